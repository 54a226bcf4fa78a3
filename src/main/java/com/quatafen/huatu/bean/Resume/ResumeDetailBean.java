package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class ResumeDetailBean {
    private String sex;
    private String areaName;
    private String age;
    private String workAge;
    private String resumeName;
    private String phone;
    private String headAddress;
    private String jobStatusName;
    private String industryName;
    private String positionName;
    private String salaryRequirementName;
    private String showState;
    private String assessment;
    private List<WorkExperienceListBean> workExperienceList;
    private List<ProjectExperienceListBean> projectExperienceList;
    private List<EducationExperienceListBean> educationExperienceList;
    private String jobStatusId;
    private String industryId;
    private String salaryRequirementId;
    private String invite;
    private String applicationsCode;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadAddress() {
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }

    public String getJobStatusName() {
        return jobStatusName;
    }

    public void setJobStatusName(String jobStatusName) {
        this.jobStatusName = jobStatusName;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSalaryRequirementName() {
        return salaryRequirementName;
    }

    public void setSalaryRequirementName(String salaryRequirementName) {
        this.salaryRequirementName = salaryRequirementName;
    }

    public String getShowState() {
        return showState;
    }

    public void setShowState(String showState) {
        this.showState = showState;
    }

    public String getAssessment() {
        return assessment;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public List<WorkExperienceListBean> getWorkExperienceList() {
        return workExperienceList;
    }

    public void setWorkExperienceList(List<WorkExperienceListBean> workExperienceList) {
        this.workExperienceList = workExperienceList;
    }

    public List<ProjectExperienceListBean> getProjectExperienceList() {
        return projectExperienceList;
    }

    public void setProjectExperienceList(List<ProjectExperienceListBean> projectExperienceList) {
        this.projectExperienceList = projectExperienceList;
    }

    public List<EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public void setEducationExperienceList(List<EducationExperienceListBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    public String getJobStatusId() {
        return jobStatusId;
    }

    public void setJobStatusId(String jobStatusId) {
        this.jobStatusId = jobStatusId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getSalaryRequirementId() {
        return salaryRequirementId;
    }

    public void setSalaryRequirementId(String salaryRequirementId) {
        this.salaryRequirementId = salaryRequirementId;
    }

    public String isInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getApplicationsCode() {
        return applicationsCode;
    }

    public void setApplicationsCode(String applicationsCode) {
        this.applicationsCode = applicationsCode;
    }

    public static class EducationExperienceListBean {
        private String schoolName;
        private String educationBackgroundName;
        private String startTime;
        private String endTime;
        private String specialtyName;
        private String educationBackgroundId;
        private String specialtyId;
        private String id;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getEducationBackgroundName() {
            return educationBackgroundName;
        }

        public void setEducationBackgroundName(String educationBackgroundName) {
            this.educationBackgroundName = educationBackgroundName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        public String getEducationBackgroundId() {
            return educationBackgroundId;
        }

        public void setEducationBackgroundId(String educationBackgroundId) {
            this.educationBackgroundId = educationBackgroundId;
        }

        public String getSpecialtyId() {
            return specialtyId;
        }

        public void setSpecialtyId(String specialtyId) {
            this.specialtyId = specialtyId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class ProjectExperienceListBean {
        private String projectName;
        private String projectDescription;
        private String startTime;
        private String endTime;
        private String id;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class WorkExperienceListBean {
        private String entryTime;
        private String resignationTime;
        private String companyName;
        private String positionId;
        private String jobContent;
        private String id;

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getResignationTime() {
            return resignationTime;
        }

        public void setResignationTime(String resignationTime) {
            this.resignationTime = resignationTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getJobContent() {
            return jobContent;
        }

        public void setJobContent(String jobContent) {
            this.jobContent = jobContent;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
