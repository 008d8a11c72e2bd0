/*
 * Data type for the register request's result, holding a customerId.
 */
package com.solrino.tianmen.ui.activity.login.bean;

public class RegisterBean{

    public String customerId;

}
