/*
 * Wraps a list of case records, each holding id, image address, title, location, name and price
 * strings.
 */
package com.quatafen.huatu.bean;

import java.util.List;

/**
 * Has no page count, unlike BidEntity or NewsEntity.
 */
public class MyCaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String caseImageUrl;
        private String caseTitle;
        private String caseLocation;
        private String name;
        /**
         * The price is text, so any formatting or arithmetic needs parsing first.
         */
        private String casePrice;

        public String getId() {
            return id;
        }

        public String getCaseImageUrl() {
            return caseImageUrl;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public String getCaseLocation() {
            return caseLocation;
        }

        public String getName() {
            return name;
        }

        public String getCasePrice() {
            return casePrice;
        }
    }
}
