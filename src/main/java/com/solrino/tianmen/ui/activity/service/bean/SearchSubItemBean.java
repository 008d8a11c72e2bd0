/*
 * Holds one group of search results as a list of ListBean rows; getList returns the stored list
 * itself, or null when none was set.
 */
package com.solrino.tianmen.ui.activity.service.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * 搜索结果中的一组（资讯或消息）。
 */
public class SearchSubItemBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 搜索结果列表的一行：分组标题（isHeader 为 true，header 为组名），资讯或消息条目，
     * 或带着 serviceBean 的服务条目。
     */
    public static class ListBean extends SectionEntity<Object> {
        private int id;
        private String title;
        private String url;
        private String coverImgUrl;
        private AppServiceBean serviceBean;

        /**
         * Only the header flag and header text are set here; the other fields stay at their
         * defaults until they are filled elsewhere.
         */
        public ListBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public AppServiceBean getServiceBean() {
            return serviceBean;
        }

        /**
         * Whenever this is non-null, ServiceSearchAdapter takes the service name and icon from it
         * in place of title and coverImgUrl.
         */
        public void setServiceBean(AppServiceBean serviceBean) {
            this.serviceBean = serviceBean;
        }
    }
}
