/*
 * Builds a ChildStyleListBean from a top-level AppServiceBean by copying it field by field, so an
 * entry of either kind can be handled as a child entry. The iOS view and parameter are set to
 * empty strings instead of copied. The boxed fields parentId, isLogin and isShowTitle are copied
 * only when not null, which leaves the new bean's own values otherwise. The id prefers
 * appServiceId over id.
 */
package com.solrino.tianmen.utils;

import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

/**
 * 功能描述:DataConvertUtils
 */

public class DataConvertUtils {
    public static AppServiceBean.ChildStyleListBean buildChildStyleListBean(AppServiceBean appServiceBeans){
        AppServiceBean.ChildStyleListBean childStyleListBean = new AppServiceBean.ChildStyleListBean();

        childStyleListBean.setIosParam("");
        childStyleListBean.setStyleIconUrl(appServiceBeans.getStyleIconUrl());
        childStyleListBean.setIosView("");
        childStyleListBean.setUniqueKey(appServiceBeans.getUniqueKey());
        childStyleListBean.setOrderNum(appServiceBeans.getOrderNum());
        childStyleListBean.setDescription(appServiceBeans.getDescription());
        childStyleListBean.setAnnouncement_section_id(appServiceBeans.getAnnouncement_section_id());
        childStyleListBean.setMenuName(appServiceBeans.getMenuName());
        childStyleListBean.setStyleName(appServiceBeans.getStyleName());
        childStyleListBean.setGuide_section_id(appServiceBeans.getGuide_section_id());
        // The boxed Long-style values are narrowed with intValue. A null value skips the setter
        // instead of causing a NullPointerException on unboxing.
        if (appServiceBeans.getParentId() != null) {
            childStyleListBean.setParentId(appServiceBeans.getParentId().intValue());
        }
        childStyleListBean.setUrl(appServiceBeans.getUrl());
        childStyleListBean.setStyleRemark(appServiceBeans.getStyleRemark());
        childStyleListBean.setStyleType(appServiceBeans.getStyleType());

        if (appServiceBeans.getIsLogin() != null) {

            childStyleListBean.setIsLogin(appServiceBeans.getIsLogin().intValue());
        }
        childStyleListBean.setSTATUS(appServiceBeans.getSTATUS());
        childStyleListBean.setAndroidView(appServiceBeans.getAndroidView());
        childStyleListBean.setAndroidParam(appServiceBeans.getAndroidParam());
        childStyleListBean.setPolicy_section_id(appServiceBeans.getPolicy_section_id());
        childStyleListBean.setMenuId(appServiceBeans.getMenuId());
        childStyleListBean.setStyle(appServiceBeans.getStyle());
        childStyleListBean.setAccess_path(appServiceBeans.getAccess_path());
        if (appServiceBeans.getIsShowTitle() != null) {

            childStyleListBean.setIsShowTitle(appServiceBeans.getIsShowTitle());
        }

        // For example, appServiceId 12 with id 5 gives the child id 12. ActivityTurnToUtil sends
        // that id as serviceId in its analytics event and URL parameters.
        if (appServiceBeans.getAppServiceId() != null) {
            childStyleListBean.setId(appServiceBeans.getAppServiceId().intValue());
        } else {
            childStyleListBean.setId(appServiceBeans.getId());
        }

        childStyleListBean.setMessage_section_id(appServiceBeans.getMessage_section_id());

        return childStyleListBean;
    }
}
