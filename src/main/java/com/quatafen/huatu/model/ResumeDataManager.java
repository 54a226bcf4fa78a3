/*
 * Gathers the app's resume, recruitment, course, material, case and position requests in one
 * object that is shared across the whole process. Each method turns its Java parameters into a map
 * with string keys and hands it to an ApiService. The private constructor builds that service once
 * from HttpManager and keeps it in mHttp, which is the only state the methods share. No method
 * keeps per-call data between calls, so callers can get the instance through getInstance and call
 * the request methods in any order. Every method returns the service's Observable unchanged,
 * leaving subscription, threading and error handling to the caller.
 */
package com.quatafen.huatu.model;

import android.text.TextUtils;

import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOfflineDetailBean;
import com.quatafen.huatu.bean.Resume.CourseOnlineDetailBean;
import com.quatafen.huatu.bean.Resume.DeliveryListBean;
import com.quatafen.huatu.bean.Resume.InterviewInvationInitBean;
import com.quatafen.huatu.bean.Resume.InterviewInvationListBean;
import com.quatafen.huatu.bean.Resume.InterviewWatchedBean;
import com.quatafen.huatu.bean.Resume.MaterialListBean;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.bean.Resume.PositionFilterBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.bean.Resume.RecruitmentBean;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.bean.Resume.ResumeFilterBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.bean.Resume.SentResumeBean;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.model.impl.ApiService;
import com.quatafen.huatu.model.impl.ResumeHttpHelper;
import com.quatafen.mvp.bean.BaseResponse;
import com.quatafen.mvp.bean.ListResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeDataManager implements ResumeHttpHelper {

    /**
     * Assigned once in the constructor and never reassigned. Every request method delegates to it,
     * and the holder-based construction guarantees it is set before any method can be called.
     */
    private ApiService mHttp;

    /**
     * Private, so the only instance is the one DataManagerHolder creates. Any other constructor
     * call would build a second ApiService through HttpManager.
     */
    private ResumeDataManager() {
        mHttp = HttpManager.getInstance().create(ApiService.class);
    }

    /**
     * The JVM initializes DataManagerHolder, and so runs the constructor, on the first call here.
     * Every later call, from any thread, returns that same object without explicit locking.
     */
    public static ResumeDataManager getInstance() {
        return DataManagerHolder.INSTANCE;
    }

    @Override
    public Observable<BaseResponse<List<ResumeFilterBean>>> getResumeFilter() {
        // Takes no parameters; the filter options come straight from the service as a list.
        return mHttp.getResumeFilter();
    }

    @Override
    public Observable<BaseResponse<ResumeListBean>> getResumeList(String areaCode,
                                                                  String name,
                                                                  String positionId,
                                                                  String salaryRequirementId,
                                                                  String ageGroupId,
                                                                  String workAgeId,
                                                                  String educationBackgroundId,
                                                                  String sex,
                                                                  String field,
                                                                  String pageNum,
                                                                  String pageSize,
                                                                  String loginUserCode) {
        // A raw Map holding only String values; the keys must match the names the server expects
        // exactly, because nothing here checks or renames them. With HashMap's default capacity of
        // 16 and load factor 0.75 the threshold is 12, and these twelve entries reach it without
        // causing a resize.
        Map map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("name", name);
        map.put("positionId", positionId);
        map.put("salaryRequirementId", salaryRequirementId);
        map.put("ageGroupId", ageGroupId);
        map.put("workAgeId", workAgeId);
        map.put("educationBackgroundId", educationBackgroundId);
        map.put("sex", sex);
        map.put("field", field);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("loginUserCode", loginUserCode);
        // HashMap accepts null values, so a null argument is still stored under its key. Whether
        // the request then sends or drops that key is decided by ApiService, not here.
        return mHttp.getResumeList(map);
    }

    @Override
    public Observable<BaseResponse<ResumeDetailBean>> getResumeDetail(String userCode, String resumeCode, String loginUserCode) {
        // Sends the viewer's loginUserCode together with the target userCode and resumeCode, which
        // the one-argument overload below does not.
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("resumeCode", resumeCode);
        map.put("loginUserCode", loginUserCode);
        return mHttp.getResumeDetail(map);
    }

    /**
     * This overload is not part of ResumeHttpHelper and calls getMyResumeDetail instead of
     * getResumeDetail. The same method name therefore reaches two endpoints depending on the
     * number of arguments, and this form sends only userCode.
     */
    public Observable<BaseResponse<ResumeDetailBean>> getResumeDetail(String userCode) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        return mHttp.getMyResumeDetail(map);
    }

    /**
     * showState is passed on exactly as given; this layer does not check its value.
     */
    public Observable<BaseResponse<String>> openandcloseresume(String userCode, String showState) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("showState", showState);
        return mHttp.openandcloseresume(map);
    }

    /**
     * Takes one prebuilt string instead of building a map, so the caller must serialize the whole
     * resume before calling.
     */
    public Observable<BaseResponse<String>> saveResume(String resume) {
        return mHttp.saveResume(resume);
    }

    @Override
    public Observable<BaseResponse<InterviewInvationInitBean>> getInterviewInvationInit(String userCode) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        return mHttp.getInterviewInvationInit(map);
    }

    @Override
    public Observable<BaseResponse<String>> getinterviewInvation(String resumeCode, String applicationsCode, String invitationDetails, String time, String address, String contacts, String phoneNumber, String remark) {
        // The put calls are not in parameter order, but HashMap does not keep insertion order
        // anyway, so changing their order has no effect on the request.
        Map map = new HashMap<>();
        map.put("applicationsCode", applicationsCode);
        map.put("resumeCode", resumeCode);
        map.put("invitationDetails", invitationDetails);
        map.put("time", time);
        map.put("address", address);
        map.put("contacts", contacts);
        map.put("phoneNumber", phoneNumber);
        map.put("remark", remark);
        return mHttp.getinterviewInvation(map);
    }

    /**
     * Uses the same userCode, pageNum and pageSize keys as the material, watched and sent-resume
     * lists below. Only the service method and the result type differ.
     */
    public Observable<BaseResponse<InterviewInvationListBean>> getInterviewInvationList(String userCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getInterviewInvationList(map);
    }

    /**
     * Calls listMyMaterial rather than a method with a matching name, and wraps the results in
     * ListResp, unlike the interview lists, which return their own bean types.
     */
    public Observable<BaseResponse<ListResp<MaterialListBean>>> getMaterialList(String userCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.listMyMaterial(map);
    }

    /**
     * Sends only materialId, with no userCode attached.
     */
    public Observable<BaseResponse<String>> deteleMaterial(String materialId) {
        Map map = new HashMap<>();
        map.put("materialId", materialId);
        return mHttp.deteleMaterial(map);
    }


    /**
     * Same parameters and result type as getMaterialList, but calls listMaterialOrder.
     */
    public Observable<BaseResponse<ListResp<MaterialListBean>>> getMaterialOrderList(String userCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.listMaterialOrder(map);
    }

    /**
     * Both values are passed on unchanged; shelfStatus is whatever string the caller supplies.
     */
    public Observable<BaseResponse<String>> updateShelf(String materialId, String shelfStatus) {
        Map map = new HashMap<>();
        map.put("materialId", materialId);
        map.put("shelfStatus", shelfStatus);
        return mHttp.updateShelf(map);

    }

    /**
     * Same three keys as getInterviewInvationList; the result is an InterviewWatchedBean.
     */
    public Observable<BaseResponse<InterviewWatchedBean>> getInterviewWatchedList(String userCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getInterviewWatchedList(map);
    }

    /**
     * Same three keys again; the result is a SentResumeBean.
     */
    public Observable<BaseResponse<SentResumeBean>> getSentResumeList(String userCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getSentResumeList(map);
    }


    public Observable<BaseResponse<ListResp<MyCourseBean>>> getMyCourseList(String userCode, String status, String reqSource, String pageNum, String pageSize) {
        // Typed as Map<String, String>, unlike most maps here. This changes nothing at runtime but
        // lets the compiler reject values that are not strings.
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("status", status);
        map.put("reqSource", reqSource);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getMyCourseList(map);
    }

    /**
     * getCourseOfflineDetail sends the same three keys and differs only in the service method and
     * the result bean.
     */
    public Observable<BaseResponse<CourseOnlineDetailBean>> getCourseOnlineDetail(String userCode, String isEnroll, String courseCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("isEnroll", isEnroll);
        map.put("courseCode", courseCode);
        return mHttp.getCourseOnlineDetail(map);
    }

    /**
     * Lists evaluations by courseCode and page only, with no userCode.
     */
    public Observable<BaseResponse<ListResp<CourseEvaluationBean>>> getAssessList(String courseCode, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("courseCode", courseCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getAssessList(map);
    }

    /**
     * Builds a purchase request and returns the PayEntity the service produces.
     */
    public Observable<BaseResponse<PayEntity>> buyCourse(String userCode, String pubCode, String courseCode, String payType, String paySource, String discountId) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pubCode", pubCode);
        map.put("courseCode", courseCode);
        map.put("payType", payType);
        map.put("paySource", paySource);
        map.put("discountId", discountId);
        // usePoint is fixed at "0" and is not a parameter, so every call through this overload
        // sends that value. Sending any other value would require changing the method signature.
        map.put("usePoint", "0");
        return mHttp.buyCourse(map);
    }

    /**
     * Shares the name buyCourse with the method above but takes different parameters. It sends
     * assessScore, type and assessContent to evaluateCourse and returns only a String result, so
     * the argument list alone decides which request runs.
     */
    public Observable<BaseResponse<String>> buyCourse(String userCode, String courseCode, String assessScore, String type, String assessContent) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("courseCode", courseCode);
        map.put("assessScore", assessScore);
        map.put("type", type);
        map.put("assessContent", assessContent);
        return mHttp.evaluateCourse(map);
    }


    /**
     * Mirrors getCourseOnlineDetail key for key; only the endpoint and the result bean change.
     */
    public Observable<BaseResponse<CourseOfflineDetailBean>> getCourseOfflineDetail(String userCode, String isEnroll, String courseCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("isEnroll", isEnroll);
        map.put("courseCode", courseCode);
        return mHttp.getCourseOfflineDetail(map);
    }

    /**
     * Identifies the course by courseCode alone.
     */
    public Observable<BaseResponse<String>> deleteCourse(String courseCode) {
        Map map = new HashMap<>();
        map.put("courseCode", courseCode);
        return mHttp.deleteCourse(map);
    }

    /**
     * status is passed on as a string, without checks.
     */
    public Observable<BaseResponse<String>> offLineCourse(String courseCode, String status) {
        Map map = new HashMap<>();
        map.put("courseCode", courseCode);
        map.put("status", status);
        return mHttp.offLineCourse(map);
    }

    /**
     * Combines the caller's filters and paging with one fixed key.
     */
    public Observable<BaseResponse<ListResp<PositionOnlineBean>>> getPostionOnline(String userCode, String positionNameId, String positionName, String delFlag, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("positionNameId", positionNameId);
        map.put("positionName", positionName);
        map.put("delFlag", delFlag);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // isUserCode is always "1" here and in getSendResumeList; callers cannot change it.
        map.put("isUserCode", "1");
        return mHttp.getPostionOnline(map);
    }

    /**
     * Sends applicationsCode together with userCode, unlike deleteCourse and deteleMaterial, which
     * send only an id.
     */
    public Observable<BaseResponse<String>> deletePosition(String applicationsCode, String userCode) {
        Map map = new HashMap<>();
        map.put("applicationsCode", applicationsCode);
        map.put("userCode", userCode);
        return mHttp.deletePosition(map);
    }

    /**
     * Takes no parameters and returns the service's complete list of ListBeanX.
     */
    public Observable<BaseResponse<List<ListBeanX>>> getAllPosition() {
        return mHttp.getAllPosition();
    }

    /**
     * dataType is the only key, and the caller must supply its exact value, because nothing here
     * maps or checks it.
     */
    public Observable<BaseResponse<List<DictValueBean>>> getDictValue(String dataType) {
        Map<String, String> map = new HashMap<>();
        map.put("dataType", dataType);
        return mHttp.getDictValue(map);
    }

    /**
     * Delegates to getPositionFilter; unlike getResumeFilter, it is not part of ResumeHttpHelper.
     */
    public Observable<BaseResponse<List<PositionFilterBean>>> getPosiitonFilterList() {

        return mHttp.getPositionFilter();
    }

    /**
     * Reuses the getResumeList endpoint with a smaller set of keys: sort replaces the filter
     * fields. Keys such as name or sex are absent from the map, not present with null values.
     */
    public Observable<BaseResponse<ResumeListBean>> getTalentList(String areaCode,
                                                                  String sort,
                                                                  String pageNum,
                                                                  String pageSize,
                                                                  String loginUserCode) {
        Map map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("loginUserCode", loginUserCode);
        // Both this method and getResumeList call mHttp.getResumeList, so any change to that
        // service method affects both.
        return mHttp.getResumeList(map);
    }

    public Observable<BaseResponse<ListResp<PositionListBean>>> getPositionList(String positionNameId,
                                                                                String pPositionNameId,
                                                                                String areaCode,
                                                                                String salaryRequirementId,
                                                                                String workExperience,
                                                                                String lowestEducationBackground,
                                                                                String socialBenefits,
                                                                                String sex,
                                                                                String field,
                                                                                String sort,
                                                                                String pageNum,
                                                                                String pageSize) {
        // An initial capacity of 20 is rounded up to a 32-slot table with a resize threshold of
        // 24, so the entries put here never cause a resize.
        Map map = new HashMap<>(20);
        map.put("positionNameId", positionNameId);
        map.put("pPositionNameId", pPositionNameId);
        map.put("areaCode", areaCode);
        map.put("salaryRequirementId", salaryRequirementId);
        map.put("workExperience", workExperience);
        map.put("lowestEducationBackground", lowestEducationBackground);
        map.put("socialBenefits", socialBenefits);
        map.put("sex", sex);
        map.put("workExperience", workExperience);
        map.put("field", field);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getPositionList(map);

    }

    /**
     * This overload reaches the same getPositionList endpoint but filters by a free-text
     * positionName and the viewer's loginUserCode instead of ids. Both overloads return the same
     * type, so callers choose between them only by argument list.
     */
    public Observable<BaseResponse<ListResp<PositionListBean>>> getPositionList(String positionName,
                                                                                String areaCode,
                                                                                String sort,
                                                                                String pageNum,
                                                                                String pageSize,
                                                                                String loginUserCode) {
        Map map = new HashMap<>();
        map.put("positionName", positionName);
        map.put("areaCode", areaCode);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("loginUserCode", loginUserCode);
        // Both overloads call mHttp.getPositionList, so the server receives one of two different
        // key sets from the same endpoint.
        return mHttp.getPositionList(map);
    }

    /**
     * Sends userCode only and returns a UserCenterBean.
     */
    public Observable<BaseResponse<UserCenterBean>> getUserCenter(String userCode) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        return mHttp.getUserCenter(map);
    }

    /**
     * Uses the same four keys and result type as getResumeInvation30; the two differ only in the
     * service method they call.
     */
    public Observable<BaseResponse<ResumeListBean>> getResume30(String userCode, String applicationsCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("applicationsCode", applicationsCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getResume30(map);
    }

    /**
     * Must stay in step with getResume30 if the shared keys change, because the two methods build
     * identical maps.
     */
    public Observable<BaseResponse<ResumeListBean>> getResumeInvation30(String userCode, String applicationsCode, String pageNum, String pageSize) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("applicationsCode", applicationsCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getResumeInvation30(map);
    }


    /**
     * Uses a typed map with userCode and paging keys; the result is a MyCaseBean.
     */
    public Observable<BaseResponse<MyCaseBean>> getMyCase(String userCode, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getMyCase(map);
    }

    /**
     * Deletes by id alone, with no userCode.
     */
    public Observable<BaseResponse<String>> deleteCase(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return mHttp.deleteCase(map);
    }

    /**
     * Returns the resume code for userCode as a plain String inside BaseResponse.
     */
    public Observable<BaseResponse<String>> getResumeCode(String userCode) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        return mHttp.getResumeCode(map);
    }

    /**
     * Sends eight independent keys, with sort and order as separate values. A null argument stays
     * in the map as a null value.
     */
    public Observable<BaseResponse<ListResp<MyCourseBean>>> getCourseList(String name, String type, String categoryCode, String userCode, String sort, String order, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("type", type);
        map.put("categoryCode", categoryCode);
        map.put("userCode", userCode);
        map.put("sort", sort);
        map.put("order", order);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.getCourseList(map);
    }

    /**
     * Sends the search text under the key title, not name, even though getCourseList uses name.
     */
    public Observable<BaseResponse<ListResp<MyCourseBean>>> searchCourseList(String title, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mHttp.searchCourseList(map);
    }

    /**
     * userCode String 是 用户code
     * courseCode String 是 课程code
     * name String 是 姓名
     * tel String 是 电话
     */
    public Observable<BaseResponse<String>> signUp(String userCode, String courseCode, String name, String tel) {
        // Sends the four Javadoc fields unchanged, with no check of the phone or name format.
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("courseCode", courseCode);
        map.put("name", name);
        map.put("tel", tel);
        return mHttp.signUp(map);
    }


    /**
     * The payload type is Object, so the caller must inspect or cast the data before using it.
     */
    public Observable<BaseResponse<Object>> publishCheck(String userCode) {
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        return mHttp.publishCheck(map);
    }

    /**
     * 招聘修改数据回显
     *
     * @param userCode         用户code
     * @param applicationsCode 应聘编号
     */
    public Observable<BaseResponse<RecruitmentBean>> modifyRecruitment(String userCode, String applicationsCode) {
        // Returns a RecruitmentBean for the given applicationsCode.
        Map map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("applicationsCode", applicationsCode);
        return mHttp.modifyRecruitment(map);

    }

    /**
     * 招聘发布接口
     *
     * @param userCode                 用户code
     * @param positionName             职位名称
     * @param positionNameId           职位类别id
     * @param positionId               平台职位名称id
     * @param areaCode                 工作地点编号
     * @param workAddress              工作详细地址
     * @param salaryRequirementId      薪资要求id
     * @param workExperience           工作经验
     * @param lowestEducationBackground 最低学历
     * @param jobDescription           职位描述
     * @param sex                      职位性别
     * @param skillsRequired           任职资格
     * @param jobNatureId              工作性质id
     * @param socialBenefits           福利待遇
     */
    public Observable<BaseResponse<String>> realeaseRecruitment
    (String userCode,
     String positionName,
     String positionNameId,
     String positionId,
     String areaCode,
     String workAddress,
     String salaryRequirementId,
     String workExperience,
     String lowestEducationBackground,
     String jobDescription,
     String sex,
     String skillsRequired,
     String jobNatureId,
     String socialBenefits
    ) {
        // The capacity of 20 gives a 32-slot table with a threshold of 24, which holds these
        // fourteen entries without a resize.
        Map map = new HashMap<>(20);
        map.put("userCode", userCode);
        map.put("positionName", positionName);
        map.put("positionNameId", positionNameId);
        map.put("positionId", positionId);
        map.put("areaCode", areaCode);
        map.put("workAddress", workAddress);
        map.put("salaryRequirementId", salaryRequirementId);
        map.put("workExperience", workExperience);
        map.put("lowestEducationBackground", lowestEducationBackground);
        map.put("jobDescription", jobDescription);
        map.put("sex", sex);
        map.put("skillsRequired", skillsRequired);
        map.put("jobNatureId", jobNatureId);
        map.put("socialBenefits", socialBenefits);
        // Sends the same fourteen keys as saveRecruitment, but never applicationsCode, and calls
        // realeaseRecruitment instead.
        return mHttp.realeaseRecruitment(map);

    }

    public Observable<BaseResponse<String>> saveRecruitment
            (String applicationsCode,
             String userCode,
             String positionName,
             String positionNameId,
             String positionId,
             String areaCode,
             String workAddress,
             String salaryRequirementId,
             String workExperience,
             String lowestEducationBackground,
             String jobDescription,
             String sex,
             String skillsRequired,
             String jobNatureId,
             String socialBenefits) {
        // TextUtils.isEmpty is true for both null and "", so either value leaves the
        // applicationsCode key out entirely. A value such as "A1" is included, giving fifteen
        // entries.
        Map map = new HashMap<>(20);
        // applicationsCode is only sent when editing an existing recruitment
        if (!TextUtils.isEmpty(applicationsCode)) {
            map.put("applicationsCode", applicationsCode);
        }
        // These fourteen keys are always put, even when their values are null; only
        // applicationsCode is conditional.
        map.put("userCode", userCode);
        map.put("positionName", positionName);
        map.put("positionNameId", positionNameId);
        map.put("positionId", positionId);
        map.put("areaCode", areaCode);
        map.put("workAddress", workAddress);
        map.put("salaryRequirementId", salaryRequirementId);
        map.put("workExperience", workExperience);
        map.put("lowestEducationBackground", lowestEducationBackground);
        map.put("jobDescription", jobDescription);
        map.put("sex", sex);
        map.put("skillsRequired", skillsRequired);
        map.put("jobNatureId", jobNatureId);
        map.put("socialBenefits", socialBenefits);
        return mHttp.saveRecruitment(map);

    }

    /**
     * 职位投递简历接口
     *
     * @param applicationsCode 应聘编号
     */
    public Observable<BaseResponse<ListResp<DeliveryListBean>>> getSendResumeList
    (String applicationsCode, String pageNum, String pageSize) {
        // The capacity of 20 is generous for four entries; it affects only memory, not the
        // request.
        Map map = new HashMap<>(20);
        map.put("applicationsCode", applicationsCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Adds the same fixed isUserCode value as getPostionOnline.
        map.put("isUserCode", "1");
        return mHttp.getSendResumeList(map);
    }

    /**
     * The nested class is loaded only when getInstance first reads INSTANCE, which delays creating
     * the HttpManager service until then.
     */
    private static class DataManagerHolder {
        /**
         * If the constructor throws, the first getInstance call fails with
         * ExceptionInInitializerError, and every later call fails with NoClassDefFoundError
         * instead of retrying.
         */
        private static final ResumeDataManager INSTANCE = new ResumeDataManager();
    }
}
