/*
 * Represents one page of resource entries with a total page count. Each entry carries ids, a name,
 * a cover path, a double price and an int integral value.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class ResourceEntity {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userCode;
        /**
         * price is a double, so decimal amounts can carry binary rounding error. integral is an
         * int and defaults to 0.
         */
        private double price;
        /**
         * isSupport is a string here, unlike the int isSupport in CourseOnlineDetailBean, so the
         * two cannot be compared directly.
         */
        private String isSupport;
        private String id;
        private String materialName;
        private int integral;
        private String coverPicturePath;

        public String getUserCode() {
            return userCode;
        }

        public double getPrice() {
            return price;
        }

        public String getIsSupport() {
            return isSupport;
        }

        public String getId() {
            return id;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getIntegral() {
            return integral;
        }

        public String getCoverPicturePath() {
            return coverPicturePath;
        }
    }
}
