/*
 * Holds one evaluation as four strings: a head image URL, a user name, the content text and a
 * time, with getters only.
 */
package com.quatafen.huatu.bean.Resume;

public class CourseEvaluationBean {
    private String headImageUrl;
    private String userName;
    private String assessContent;
    private String assessTime;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getAssessContent() {
        return assessContent;
    }

    public String getAssessTime() {
        return assessTime;
    }
}
