package com.solrino.tianmen.ui.activity.homepage.bean;

/**
 * Reply type of HomeService.loadBanner (message/getMessageList). The banner itself is loaded
 * through getInfo with infoType 6, so no field of this reply is read.
 */
public class HomePageBannerBean {

}
