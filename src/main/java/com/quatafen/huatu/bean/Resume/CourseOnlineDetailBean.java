/*
 * Carries the detail of one online course: status flags, price, cover, title, author fields and a
 * list of chapters. Each chapter pairs a chapter name with a video URL. Every field is read-only
 * through getters.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class CourseOnlineDetailBean {
    private String isSelf;
    private String isEnroll;
    private String isAssess;
    private String price;
    /**
     * No code here assigns this list, so it stays null unless something fills it from outside.
     * Check it before iterating.
     */
    private List<ChapterData> chapterList;
    private String courseForm;
    private String coverUrl;
    private String title;
    private String userName;
    private String assessScore;
    private String beginTime;
    private String userCode;
    private String studyNumber;
    private String detail;
    /**
     * Unlike the string flags above, isSupport is an int and defaults to 0, so 0 cannot be told
     * apart from a missing value.
     */
    private int isSupport;

    public String getIsSelf() {
        return isSelf;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public String getPrice() {
        return price;
    }

    public List<ChapterData> getChapterList() {
        return chapterList;
    }

    public String getCourseForm() {
        return courseForm;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getAssessScore() {
        return assessScore;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public String getDetail() {
        return detail;
    }

    public int getIsSupport() {
        return isSupport;
    }

    /**
     * One chapter, holding its name and a video URL string. Nothing here checks the URL.
     */
    public static class ChapterData {
        private String aliyunVideoUrl;
        private String chapterName;

        public String getAliyunVideoUrl() {
            return aliyunVideoUrl;
        }

        public String getChapterName() {
            return chapterName;
        }
    }
}
