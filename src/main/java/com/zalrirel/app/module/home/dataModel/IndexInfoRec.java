/*
 * Read-only home index summary holding served-people and sold-cow counts as strings, plus a list
 * of article entries. getArticleDtoList returns the held list itself, not a copy, so changes made
 * to it by callers are seen by every other holder.
 */
package com.zalrirel.app.module.home.dataModel;

import java.util.List;

public class IndexInfoRec {

    private String servicePeopleCount;
    private String saleCowCount;
    private List<ArticleDtoListBean> articleDtoList;

    public String getSaleCowCount() {
        return saleCowCount;
    }

    public String getServicePeopleCount() {
        return servicePeopleCount;
    }

    public List<ArticleDtoListBean> getArticleDtoList() {
        return articleDtoList;
    }

    /**
     * Static nested, so entries are created without an enclosing IndexInfoRec; sort is its only
     * int field and reads 0 when never set.
     */
    public static class ArticleDtoListBean {

        private String sectionCode;
        private String title;
        private int sort;
        private String picPath;
        private String url;

        public String getSectionCode() {
            return sectionCode;
        }

        public String getTitle() {
            return title;
        }

        public int getSort() {
            return sort;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getUrl() {
            return url;
        }
    }
}
