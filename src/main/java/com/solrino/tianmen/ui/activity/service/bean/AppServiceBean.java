/*
 * Holds one service entry (menu, style, link, view, display flags and several section ids)
 * together with a list of child entries of the nested ChildStyleListBean type, which carries
 * nearly the same fields. Both classes are plain mutable beans: every getter returns its field as
 * stored, and every setter stores its argument with no check or copy. The only initializer is
 * isFakeService, which starts as false. Some field types differ between parent and child, so
 * moving values from one to the other can need conversion.
 */
package com.solrino.tianmen.ui.activity.service.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the id from the
 * class structure; adding, removing or retyping a field changes it, and data serialized before
 * that change will not deserialize. Serializing succeeds only if every non-transient value,
 * including the list implementation and its elements, is itself serializable.
 */
public class AppServiceBean implements Serializable{
    /**
     * This id exists only on the parent; children are identified by their int id field instead.
     */
    private Long   appServiceId;
    private String styleIconUrl;
    private String uniqueKey;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int orderNum;
    private String description;
    /**
     * The four section id fields are boxed Long values that stay null until set; unboxing a null
     * one into long throws NullPointerException.
     */
    private Long   announcement_section_id;
    private String menuName;
    private String styleName;
    private Long   guide_section_id;
    /**
     * Long here but int in the child class, so copying a null value from the parent into a child
     * needs its own handling.
     */
    private Long   parentId;
    private String url;
    private String styleRemark;
    private int styleType;
    /**
     * Boxed Long in the parent but primitive int in the child; comparing the two needs a
     * conversion, and a null here has no counterpart in the child.
     */
    private Long isLogin;
    /**
     * The accessor pair is getSTATUS and setSTATUS, so any code that relies on bean property names
     * must use this exact upper-case form.
     */
    private int    STATUS;
    private String androidView;
    private String androidParam;
    private Long   policy_section_id;
    private int    menuId;
    private int    style;
    /**
     * Kept separately from appServiceId; the two are not linked and setting one leaves the other
     * unchanged.
     */
    private int    id;
    private String access_path;
    private Long   message_section_id;
    /**
     * Integer rather than int, so it has three states: null when unset, or a number once set.
     */
    private Integer isShowTitle;
    /**
     * Null until setChildStyleList is called; code that iterates it must check for null first.
     */
    private List<ChildStyleListBean> childStyleList;


    public Long getAppServiceId() {
        return appServiceId;
    }

    public void setAppServiceId(Long appServiceId) {
        this.appServiceId = appServiceId;
    }

    public String getStyleIconUrl() {
        return styleIconUrl;
    }

    public void setStyleIconUrl(String styleIconUrl) {
        this.styleIconUrl = styleIconUrl;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getAnnouncement_section_id() {
        return announcement_section_id;
    }

    public void setAnnouncement_section_id(Long announcement_section_id) {
        this.announcement_section_id = announcement_section_id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public Long getGuide_section_id() {
        return guide_section_id;
    }

    public void setGuide_section_id(Long guide_section_id) {
        this.guide_section_id = guide_section_id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStyleRemark() {
        return styleRemark;
    }

    public void setStyleRemark(String styleRemark) {
        this.styleRemark = styleRemark;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public Long getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Long isLogin) {
        this.isLogin = isLogin;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getAndroidView() {
        return androidView;
    }

    public void setAndroidView(String androidView) {
        this.androidView = androidView;
    }

    public String getAndroidParam() {
        return androidParam;
    }

    public void setAndroidParam(String androidParam) {
        this.androidParam = androidParam;
    }

    public Long getPolicy_section_id() {
        return policy_section_id;
    }

    public void setPolicy_section_id(Long policy_section_id) {
        this.policy_section_id = policy_section_id;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccess_path() {
        return access_path;
    }

    public void setAccess_path(String access_path) {
        this.access_path = access_path;
    }

    public Long getMessage_section_id() {
        return message_section_id;
    }

    public void setMessage_section_id(Long message_section_id) {
        this.message_section_id = message_section_id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<ChildStyleListBean> getChildStyleList() {
        return childStyleList;
    }

    /**
     * Keeps the caller's reference without copying; later changes to that list also change this
     * bean's children.
     */
    public void setChildStyleList(List<ChildStyleListBean> childStyleList) {
        this.childStyleList = childStyleList;
    }

    public Integer getIsShowTitle() {
        return isShowTitle;
    }

    public void setIsShowTitle(Integer isShowTitle) {
        this.isShowTitle = isShowTitle;
    }


    /**
     * Static, so an instance holds no reference to an enclosing AppServiceBean and can be built or
     * serialized on its own. Like the outer class, it declares no serialVersionUID.
     */
    public static class ChildStyleListBean implements Serializable{
        private int    id;
        /**
         * The iosView and iosParam pair exists only on children; the parent has only the android
         * view and parameter fields.
         */
        private String iosView;
        private String iosParam;
        private String uniqueKey;
        private int orderNum;
        /**
         * A primitive int that reads 0 when unset, while the parent's parentId is a nullable Long.
         */
        private int parentId;
        private String description;
        private Long   announcement_section_id;
        private String menuName;
        private String styleName;
        private Long guide_section_id;
        private String url;
        private String styleRemark;
        private int    styleType;
        /**
         * A primitive int here, defaulting to 0, whereas the parent keeps a nullable Long.
         */
        private int    isLogin;
        private int    STATUS;
        private String androidView;
        private String androidParam;
        private Long policy_section_id;
        private int menuId;
        private int style;
        /**
         * Declared with an unknown element type, so callers must cast the elements; serialization
         * needs every element to be serializable.
         */
        private List<?>          childStyleList;
        private Long             message_section_id;
        private Integer          isShowTitle;
        private String access_path;
        /** 该服务是否为虚构服务 */
        private boolean isFakeService = false;
        /**
         * Declared after isFakeService, while its accessors are the second pair in the class;
         * field order here has no effect on behaviour.
         */
        private String     styleIconUrl;


        public String getIosParam() {
            return iosParam;
        }

        public void setIosParam(String iosParam) {
            this.iosParam = iosParam;
        }

        public String getStyleIconUrl() {
            return styleIconUrl;
        }

        public void setStyleIconUrl(String styleIconUrl) {
            this.styleIconUrl = styleIconUrl;
        }

        public String getIosView() {
            return iosView;
        }

        public void setIosView(String iosView) {
            this.iosView = iosView;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }

        public void setUniqueKey(String uniqueKey) {
            this.uniqueKey = uniqueKey;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Long getAnnouncement_section_id() {
            return announcement_section_id;
        }

        public void setAnnouncement_section_id(Long announcement_section_id) {
            this.announcement_section_id = announcement_section_id;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getAccess_path() {
            return access_path;
        }

        public void setAccess_path(String access_path) {
            this.access_path = access_path;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public Long getGuide_section_id() {
            return guide_section_id;
        }

        public void setGuide_section_id(Long guide_section_id) {
            this.guide_section_id = guide_section_id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStyleRemark() {
            return styleRemark;
        }

        public void setStyleRemark(String styleRemark) {
            this.styleRemark = styleRemark;
        }

        public int getStyleType() {
            return styleType;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getAndroidView() {
            return androidView;
        }

        public void setAndroidView(String androidView) {
            this.androidView = androidView;
        }

        public String getAndroidParam() {
            return androidParam;
        }

        public void setAndroidParam(String androidParam) {
            this.androidParam = androidParam;
        }

        public Long getPolicy_section_id() {
            return policy_section_id;
        }

        public void setPolicy_section_id(Long policy_section_id) {
            this.policy_section_id = policy_section_id;
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Long getMessage_section_id() {
            return message_section_id;
        }

        public void setMessage_section_id(Long message_section_id) {
            this.message_section_id = message_section_id;
        }

        public List<?> getChildStyleList() {
            return childStyleList;
        }

        public void setChildStyleList(List<?> childStyleList) {
            this.childStyleList = childStyleList;
        }

        public Integer getIsShowTitle() {
            return isShowTitle;
        }

        public void setIsShowTitle(Integer isShowTitle) {
            this.isShowTitle = isShowTitle;
        }

        /**
         * The isFakeService and setFakeService pair follows the boolean bean pattern for a
         * property named fakeService, while the field itself is named isFakeService.
         */
        public boolean isFakeService() {
            return isFakeService;
        }

        /**
         * The only setter on this class that writes a field whose name differs from its parameter.
         */
        public void setFakeService(boolean fakeService) {
            isFakeService = fakeService;
        }

    }
}
