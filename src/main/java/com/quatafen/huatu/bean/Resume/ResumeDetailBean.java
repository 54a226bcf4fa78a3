/*
 * Carries one full resume: personal and contact strings, id and name fields for job status,
 * industry and salary, and three nested lists for work, project and education history. Every field
 * is read-only through getters, and each nested entry class carries its own string id.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class ResumeDetailBean {
    private String sex;
    private String areaName;
    /**
     * age and workAge are strings, so they must be parsed before any numeric use.
     */
    private String age;
    private String workAge;
    private String resumeName;
    /**
     * phone is plain text, and this class does no format check on it.
     */
    private String phone;
    private String headAddress;
    private String jobStatusName;
    private String industryName;
    private String positionName;
    private String salaryRequirementName;
    /**
     * showState is free text, and no allowed values are enforced here.
     */
    private String showState;
    private String assessment;
    /**
     * The three history lists stay null unless filled from outside, so code that iterates them
     * should check for null. A null list and an empty list are different values.
     */
    private List<WorkExperienceListBean> workExperienceList;
    private List<ProjectExperienceListBean> projectExperienceList;
    private List<EducationExperienceListBean> educationExperienceList;
    /**
     * These ids are stored alongside the jobStatusName, industryName and salaryRequirementName
     * fields above, so code can read either form without a lookup.
     */
    private String jobStatusId;
    private String industryId;
    private String salaryRequirementId;
    private String invite;
    private String applicationsCode;

    public String getSex() {
        return sex;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAge() {
        return age;
    }

    public String getWorkAge() {
        return workAge;
    }

    public String getResumeName() {
        return resumeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadAddress() {
        return headAddress;
    }

    public String getJobStatusName() {
        return jobStatusName;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSalaryRequirementName() {
        return salaryRequirementName;
    }

    public String getShowState() {
        return showState;
    }

    public String getAssessment() {
        return assessment;
    }

    public List<WorkExperienceListBean> getWorkExperienceList() {
        return workExperienceList;
    }

    public List<ProjectExperienceListBean> getProjectExperienceList() {
        return projectExperienceList;
    }

    public List<EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public String getJobStatusId() {
        return jobStatusId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getSalaryRequirementId() {
        return salaryRequirementId;
    }

    /**
     * Returns the invite value as a stored String, so callers compare its text rather than treat
     * it as a boolean.
     */
    public String isInvite() {
        return invite;
    }

    public String getApplicationsCode() {
        return applicationsCode;
    }

    /**
     * One education entry: a school name, an id and name for both background and specialty, start
     * and end times as strings, and the entry's own id.
     */
    public static class EducationExperienceListBean {
        private String schoolName;
        private String educationBackgroundName;
        /**
         * startTime and endTime are strings, so ordering entries by time needs parsing. Nothing
         * here checks that the end follows the start.
         */
        private String startTime;
        private String endTime;
        private String specialtyName;
        private String educationBackgroundId;
        private String specialtyId;
        private String id;

        public String getSchoolName() {
            return schoolName;
        }

        public String getEducationBackgroundName() {
            return educationBackgroundName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public String getEducationBackgroundId() {
            return educationBackgroundId;
        }

        public String getSpecialtyId() {
            return specialtyId;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One project entry: a name, a description, start and end time strings, and an id.
     */
    public static class ProjectExperienceListBean {
        private String projectName;
        private String projectDescription;
        private String startTime;
        private String endTime;
        private String id;

        public String getProjectName() {
            return projectName;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One work entry: entry and resignation times, a company, a position id, job content and an
     * id. Unlike the parent class, it holds only the position id and no position name.
     */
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

        public String getResignationTime() {
            return resignationTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getJobContent() {
            return jobContent;
        }

        public String getId() {
            return id;
        }
    }
}
