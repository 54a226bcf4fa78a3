// Stand-in for the app's server (the huatu API at :8089): the JSON keys of each response bean.
package standin.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean name -> its JSON keys (the bean's field names). A key is a string unless marked:
 * ":i" int, ":d" double, ":b" boolean, ":?" string left out when empty, ":[X]" list of shape X.
 * "LR_X" is the mvp ListResp page of X.
 */
final class Shapes {
    static final Map<String, String> SPEC = new HashMap<>();

    private static void s(String name, String keys) {
        SPEC.put(name, keys);
    }

    /** Page-shaped beans: list + totalPage, plus "count" as the coordinator's page convention fixes. */
    private static void page(String name, String item) {
        s(name, "list:[" + item + "] totalPage:i count");
    }

    static {
        s("LoginEntity", "userCode roleType resumeCode otherLoginType loginType");
        s("UserEntity", "invitateCode inviteQRcode inviteUrl points authStatus:? authReason authFlag qqOpenId wechatOpenId wallet name roleType headImageUrl roleStatus vipFlag vipEndTime");
        s("SendCodeEntity", "");
        s("CheckBalancePasswordBean", "data msg");
        s("UserCenterBean", "areaName name headImageUrl submit30Count interview30Count applicationsCount submitCount workAge viewingCount age financing enterpriseScale salaryRequirement sex");
        s("VersionEntity", "versionCode:i versionStatus:i downloadUrl versionInfo");
        s("ADEntity", "adverstisingUrl linkUrl timeLong applyTime account advertisingPlace");
        s("AgreementEntity", "content");
        s("NewsItem", "postTitle createBy createTime lookNum postPicturePath id");
        page("NewsEntity", "NewsItem");
        s("PostItem", "postTitle createBy createTime postContent lookNum isTop isEssence postPicturePath id");
        page("PostEntity", "PostItem");
        s("HomeImgEntity", "moudleName imgUrl");
        s("CustomerEntity", "phone qq wechat");
        s("GradeEntity", "grade");
        s("PointsItem", "pointDetailed pointFrom createTime");
        page("PointsEntity", "PointsItem");
        s("CouponEntity", "discountId discountMoneyStr conditionMoneyStr conditionMoney:i");
        s("WalletItem", "title money createTime");
        page("WalletEntity", "WalletItem");
        s("IdText", "id text");
        s("ProjectTypeEntity", "list:[IdText]");
        s("ReadFlagEntity", "readFlag");
        s("ProjectItem", "projectCode bidNumber publishCode projectTitle budget type areaAddress closeDate remark status isBid");
        page("ProjectEntity", "ProjectItem");
        s("BidItem", "projectCode bidNumber projectTitle budget type areaAddress closeDate offer bidAreaAddress workCycle bidRemark status");
        page("BidEntity", "BidItem");
        s("RealNameEntity", "realName cardNumber cardMainUrl cardBackUrl");
        s("ResumeItem", "resumeCode headAddress resumeName postition refreshTime workAge educationBackground areaName grade");
        page("ResumeListBean", "ResumeItem");
        s("InvitedItem", "headImageUrl companyName positionName salaryRequirement createTime acceptingState refusedReason areaName lowestEducationBackground workExperience enterpriseScale financing mainBusiness applicationsCode");
        s("InterviewInvationListBean", "list:[InvitedItem]");
        s("ApplicationsCodeListBean", "applicationsCode positionName");
        s("InterviewInvationInitBean", "invitationDetails applicationsCodeList:[ApplicationsCodeListBean]");
        s("DeliveryListBean", "areaName educationBackground headAddress position refreshTime resumeCode resumeName workAge");
        page("LR_DeliveryListBean", "DeliveryListBean");
        s("SentResumeBean", "list:[PositionListBean]");
        s("WatchedItem", "headImageUrl companyName updateTime enterpriseScale financing mainBusiness userCode");
        s("InterviewWatchedBean", "list:[WatchedItem]");
        s("VipPackageEntity", "price indate vipPackageName check:b");
        s("JobPackageEntity", "id price usefulLife check:b");
        s("PayEntity", "value name");
        s("BidDesignerEntity", "userCode name realName location isRecommend:i check:b vipFlag profile title bidCount evaluateLevel grade headImageUrl offer bidAreaAddress workCycle bidRemark");
        page("LR_BidDesignerEntity", "BidDesignerEntity");
        s("UploadEntity", "filePath");
        s("UploadFileBean", "filePath fileName sourePath");
        s("DesignerItem", "userCode realName name location vipFlag personalProfile title orderNumber proScoring creditScorer headImageUrl");
        page("DesignerEntity", "DesignerItem");
        page("DesignerIndexEntity", "DesignerItem");
        s("CompanyItem", "companyName userCode location enterpriseQualification orderNumber proScoring creditScorer companyIntroduction headImageUrl vipFlag");
        page("CompanyEntity", "CompanyItem");
        s("JPRecordEntity", "usefulLife comboName buyTime");
        page("LR_JPRecordEntity", "JPRecordEntity");
        s("MajorFilterEntity", "list:[IdText]");
        s("ProvinceEntity", "id areaCode areaAddress check:b");
        s("CityEntity", "areaCode areaAddress");
        s("DynamicEntity", "winningName statusName projectTitle projectCode");
        s("CaseItem", "id caseImageUrl caseTitle caseLocation name casePrice");
        s("MyCaseBean", "list:[CaseItem]");
        s("MaterialListBean", "coverPicturePath materialName createTime price integral review shelf orderNumber payTime id");
        page("LR_MaterialListBean", "MaterialListBean");
        s("DictValueBean", "key text select:b");
        s("ListBeanX", "id text select:b list:[IdText]");
        s("WorkItem", "entryTime resignationTime companyName positionId jobContent id");
        s("ProjectExpItem", "projectName projectDescription startTime endTime id");
        s("EduItem", "schoolName educationBackgroundName startTime endTime specialtyName educationBackgroundId specialtyId id");
        s("ResumeDetailBean", "sex areaName age workAge resumeName phone headAddress jobStatusName industryName positionName salaryRequirementName showState assessment "
                + "workExperienceList:[WorkItem] projectExperienceList:[ProjectExpItem] educationExperienceList:[EduItem] jobStatusId industryId salaryRequirementId invite applicationsCode");
        s("ResumeFilterBean", "name list:[ListBeanX]");
        s("PositionFilterBean", "name select:b list:[ListBeanX]");
        s("PositionListBean", "userCode applicationsCode areaName companyName createTime enterpriseScale financing headImageUrl lowestEducationBackground mainBusiness positionName salaryRequirement workExperience");
        page("LR_PositionListBean", "PositionListBean");
        s("PositionOnlineBean", "userCode vipFlag delFlag acceptingState applicationsCode areaName companyIntroduction companyName createTime enterpriseScale financing headImageUrl jobDescription "
                + "lowestEducationBackground mainBusiness positionName refusedReason resumeCount salaryRequirement socialBenefits specificAddress workExperience");
        page("LR_PositionOnlineBean", "PositionOnlineBean");
        s("RecruitmentBean", "applicationsCode positionNameId positionName positionId sex jobDescription jobNatureId areaCode workExperience workAddress skillsRequired salaryRequirementId "
                + "lowestEducationBackground positionTypeName lowestEducationBackgroundName salaryRequirementName workExperienceName areaName jobNatureName socialBenefits");
        s("ExpireDateEntity", "expireDate:?");
        s("HotSourceBean", "url id price");
        s("ResourceItem", "userCode price:d isSupport id materialName integral:i coverPicturePath");
        page("ResourceEntity", "ResourceItem");
        s("MaterialTypeEntity", "name list:[IdText]");
        s("MyCourseBean", "type status courseCode coverUrl title assessScore userName studyNumber price");
        page("LR_MyCourseBean", "MyCourseBean");
        s("CourseOfflineDetailBean", "isSelf isEnroll isAssess coverUrl title userName assessScore beginTime address price studyNumber detail content");
        s("ChapterData", "aliyunVideoUrl chapterName");
        s("CourseOnlineDetailBean", "isSelf isEnroll isAssess price chapterList:[ChapterData] courseForm coverUrl title userName assessScore beginTime userCode studyNumber detail isSupport:i");
        s("CourseEvaluationBean", "headImageUrl userName assessContent assessTime");
        page("LR_CourseEvaluationBean", "CourseEvaluationBean");
        page("LR_ADEntity", "ADEntity");
        page("LR_CouponEntity", "CouponEntity");
    }

    private Shapes() {
    }
}
