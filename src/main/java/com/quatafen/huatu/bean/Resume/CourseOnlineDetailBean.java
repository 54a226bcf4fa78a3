package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class CourseOnlineDetailBean {
    private String isSelf;
    private String isEnroll;
    private String isAssess;
    private String price;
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
    private int isSupport;

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public void setIsAssess(String isAssess) {
        this.isAssess = isAssess;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ChapterData> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterData> chapterList) {
        this.chapterList = chapterList;
    }

    public String getCourseForm() {
        return courseForm;
    }

    public void setCourseForm(String courseForm) {
        this.courseForm = courseForm;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAssessScore() {
        return assessScore;
    }

    public void setAssessScore(String assessScore) {
        this.assessScore = assessScore;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(String studyNumber) {
        this.studyNumber = studyNumber;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public static class ChapterData {
        private String aliyunVideoUrl;
        private String chapterName;

        public String getAliyunVideoUrl() {
            return aliyunVideoUrl;
        }

        public void setAliyunVideoUrl(String aliyunVideoUrl) {
            this.aliyunVideoUrl = aliyunVideoUrl;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }
    }
}
