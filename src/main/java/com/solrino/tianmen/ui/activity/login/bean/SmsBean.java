/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.solrino.tianmen.ui.activity.login.bean;

public class SmsBean {
}
