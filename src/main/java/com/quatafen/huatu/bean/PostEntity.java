/*
 * Describes one page of posts: a list of post entries plus the total number of pages, all
 * read-only through getters.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class PostEntity {
    /**
     * No code here assigns this list, so callers must expect null when nothing filled it.
     */
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * One post. Every field is a string except id, which is an int and defaults to 0.
     */
    public static class ListBean {
        private String postTitle;
        private String createBy;
        private String createTime;
        private String postContent;
        /**
         * lookNum is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String lookNum;
        /**
         * isTop and isEssence are strings rather than booleans, so callers compare their text
         * values.
         */
        private String isTop;
        private String isEssence;
        private String postPicturePath;
        private int id;

        public String getPostTitle() {
            return postTitle;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getLookNum() {
            return lookNum;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getIsEssence() {
            return isEssence;
        }

        public String getPostPicturePath() {
            return postPicturePath;
        }

        public int getId() {
            return id;
        }
    }
}
