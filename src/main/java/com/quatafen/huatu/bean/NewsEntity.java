/*
 * One page of news posts: totalPage plus ListBean rows with postTitle, createBy, createTime,
 * lookNum, picture path and id.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class NewsEntity {
    private List<ListBean> list;
    /**
     * It is 0 when the response leaves it out.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ListBean {
        private String postTitle;
        private String createBy;
        private String createTime;
        /**
         * A string, so it is shown as received and not counted.
         */
        private String lookNum;
        private String postPicturePath;
        private String id;

        public String getPostTitle() {
            return postTitle;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLookNum() {
            return lookNum;
        }

        public String getPostPicturePath() {
            return postPicturePath;
        }

        public String getId() {
            return id;
        }
    }
}
