package com.quatafen.huatu.model.impl;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.CityEntity;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.CouponEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ProjectTypeEntity;
import com.quatafen.huatu.bean.ProvinceEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.RealNameEntity;
import com.quatafen.huatu.bean.ResourceEntity;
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
import com.quatafen.huatu.bean.Resume.UploadFileBean;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.bean.VersionEntity;
import com.quatafen.huatu.bean.VipPackageEntity;
import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.mvp.bean.BaseResponse;
import com.quatafen.mvp.bean.ListResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户接口service
 */

public interface ApiService {

    /******************************************** 用户 ********************************************/
    /**
     * 登录
     *
     * @param body
     * @return
     */
    @POST("api/userLogin/login")
    Observable<BaseResponse<LoginEntity>> login(@Body Object body);

    /**
     * 获取用户详情
     *
     * @param userCode
     * @return
     */
    @GET("api/userLogin/userDetails")
    Observable<BaseResponse<UserEntity>> userDetails(@Query("userCode") String userCode);

    /**
     * 获取验证码
     *
     * @param body
     * @return
     */
    @POST("api/validatecode/sendValidateCode")
    Observable<BaseResponse<SendCodeEntity>> sendCode(@Body Object body);

    /**
     * 获取邮箱验证码
     *
     * @param body
     * @return
     */
    @POST("api/validatecodeEmail/sendValidateCodeEmail")
    Observable<BaseResponse<SendCodeEntity>> sendEmailCode(@Body Object body);

    /**
     * 检测登录名
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/checkName")
    Observable<BaseResponse<String>> checkName(@Body Object body);

    /**
     * 忘记密码
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/forgetPassword")
    Observable<BaseResponse<String>> forgetPassword(@Body Object body);

    /**
     * 查询用户中心
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/selectPersonalInformation")
    Observable<BaseResponse<UserCenterBean>> getUserCenter(@Body Object body);

    /**
     * 注销账号
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/cancelAccount")
    Observable<BaseResponse<String>> cancelAccount(@Body Object body);

    /**
     * 获取余额操作密码
     *
     * @param userCode
     * @return
     */
    @GET("api/registerUser/getPayPwd")
    Observable<BaseResponse<CheckBalancePasswordBean>> getPayPwd(@Query("userCode") String userCode, @Query("payPwd") String payPwd);

    /**
     * 获取是否设置余额操作密码
     *
     * @param userCode
     * @return
     */
    @GET("api/registerUser/getIsPayPwd")
    Observable<BaseResponse<CheckBalancePasswordBean>> getIsPayPwd(@Query("userCode") String userCode);

    /**
     * 设置余额操作密码
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/setPayPwd")
    Observable<BaseResponse<CheckBalancePasswordBean>> setPayPwd(@Body Object body);


    /**
     * 重置余额操作密码
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/resetPayPwd")
    Observable<BaseResponse<CheckBalancePasswordBean>> resetPayPwd(@Body Object body);


    /**
     * 添加微信OpendId
     *
     * @param body
     * @return
     */
    @POST("api/registerUser/addOpenId")
    Observable<BaseResponse<String>> bindOpenId(@Body Object body);

    /**
     * 解绑微信OpendId
     *
     * @param body
     * @return
     */
    @POST("/api/registerUser/unbindOpenId")
    Observable<BaseResponse<String>> unbindOpenId(@Body Object body);


    /******************************************** 校验 ********************************************/
    /**
     * 校验验证码
     *
     * @return
     */
    @POST("/api/validatecode/checkValidateCode")
    Observable<BaseResponse<String>> checkCode(@Body Object body);

    /**
     * 校验邮箱验证码
     *
     * @return
     */
    @POST("/api/validatecodeEmail/checkValidateEmailCode")
    Observable<BaseResponse<String>> checkEmailCode(@Body Object body);

    /**
     * 获取檢查版本
     *
     * @return
     */
    @POST("/api/version/checkVersion")
    Observable<BaseResponse<VersionEntity>> checkVersion(@Body Object body);

    /**
     * 获取审核状态
     *
     * @return
     */
    @POST("/api/version/checkPutAway")
    Observable<BaseResponse<String>> checkPutAway(@Body Object body);

    /******************************************** 广告 ********************************************/


    /**
     * 广告空间查询
     *
     * @param space
     * @return
     */
    @GET("api/mine/carousel")
    Observable<BaseResponse<List<ADEntity>>> AD(@Query("space") String space);

    /**
     * 我的广告
     *
     * @param userCode
     * @return
     */
    @GET("api/mine/advList")
    Observable<BaseResponse<ListResp<ADEntity>>> adList(@Query("userCode") String userCode,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") String pageSize);

    /**
     * 支付获取订单信息（广告）
     *
     * @param body
     * @return
     */
    @POST("api/mine/advertising")
    Observable<BaseResponse<PayEntity>> advertising(@Body Object body);

    /******************************************** 协议 ********************************************/
    /**
     * 获取协议
     *
     * @param type 1-服务协议 2-广告声明内容 3-接单规则 4-信息置顶规则 5-积分规则 6-职位申请 7-增值服务 8注册协议
     * @return
     */
    @GET("api/mine/agreement")
    Observable<BaseResponse<AgreementEntity>> agreement(@Query("type") String type);

    /******************************************** 资讯 ********************************************/

    /**
     * 资讯列表
     *
     * @return
     */
    @POST("api/information/list")
    Observable<BaseResponse<NewsEntity>> newsList(@Body Object body);

    /******************************************** 获取规则 ********************************************/
    /**
     * 获取积分和获取方式
     *
     * @return
     */
    @GET("api/common/getRule")
    Observable<BaseResponse<String>> getRule();


    /******************************************** 其他 ********************************************/
    /**
     * 品牌馆
     *
     * @return
     */
    @GET("api/mine/home")
    Observable<BaseResponse<List<HomeImgEntity>>> home();

    /**
     * 客服
     *
     * @param type
     * @return
     */
    @GET("/api/mine/customer")
    Observable<BaseResponse<List<CustomerEntity>>> customer(@Query("type") String type);

    /**
     * 用户等级
     *
     * @param userCode
     * @return
     */
    @GET("api/mine/grade")
    Observable<BaseResponse<GradeEntity>> grade(@Query("userCode") String userCode);

    /**
     * 积分明细
     *
     * @return
     */
    @GET("api/mine/pointsDetails")
    Observable<BaseResponse<PointsEntity>> pointsDetails(@Query("userCode") String userCode,
                                                               @Query("status") String status, @Query("pageNum") String pageNum);

    /**
     * 代金券接口
     *
     * @return
     */
    @GET("api/mine/coupon")
    Observable<BaseResponse<ListResp<CouponEntity>>> coupon(@Query("userCode") String userCode,
                                                                      @Query("status") String status,
                                                                      @Query("pageNum") String pageNum);

    /**
     * 钱包接口
     *
     * @return
     */
    @GET("api/mine/walletDetails")
    Observable<BaseResponse<WalletEntity>> walletDetails(@Query("userCode") String userCode,
                                                               @Query("status") String status,
                                                               @Query("pageNum") String pageNum);

    /**
     * 获取所有项目状态
     *
     * @return
     */
    @GET("pc/project/getAllSearchCondition")
    Observable<BaseResponse<List<ProjectTypeEntity>>> projectType();

    /**
     * 认证
     *
     * @return
     */
    @POST("/api/mine/authentication")
    Observable<BaseResponse<String>> authentication(@Body Object body);

    /**
     * readFlag
     *
     * @return
     */
    @GET("api/mine/readFlag")
    Observable<BaseResponse<ReadFlagEntity>> readFlag(@Query("userCode") String userCode);

    /**
     * 用户的我的项目
     *
     * @return
     */
    @GET("api/project/getMyProjectList")
    Observable<BaseResponse<ProjectEntity>> myProject(@Query("userCode") String userCode,
                                                                @Query("status") String status,
                                                                @Query("delFlag") String delFlag,
                                                                @Query("field") String field,
                                                                @Query("sort") String sort,
                                                                @Query("type") String type,
                                                                @Query("intervalBudget") String intervalBudget,
                                                                @Query("pageNum") String pageNum);


    /**
     * 设计师的我的项目 装修工人
     *
     * @return
     */
    @GET("api/project/getProjectList")
    Observable<BaseResponse<ProjectEntity>> projectList(@Query("userCode") String userCode,
                                                                  @Query("status") String status,
                                                                  @Query("delFlag") String delFlag,
                                                                  @Query("field") String field,
                                                                  @Query("sort") String sort,
                                                                  @Query("type") String type,
                                                                  @Query("intervalBudget") String intervalBudget,
                                                                  @Query("pageNum") String pageNum,
                                                                  @Query("areaCode") String areaCode,
                                                                  @Query("projectTitle") String projectTitle
    );

    /**
     * 设计师的投标列表
     *
     * @return
     */
    @GET("api/project/getMyBidProjectList")
    Observable<BaseResponse<BidEntity>> myBid(@Query("userCode") String userCode,
                                                        @Query("pageNum") String pageNum);

    /**
     * 获取用户的实名认证信息
     *
     * @return
     */
    @GET("api/designer/designerDisplay")
    Observable<BaseResponse<RealNameEntity>> realNameInfo(@Query("userCode") String userCode);


    /**
     * 选定中标
     *
     * @param body
     * @return
     */
    @POST("api/project/winningTender")
    Observable<BaseResponse<String>> winningTender(@Body Object body);

    /**
     * 获取发起雇主反馈列表
     *
     * @param body
     * @return
     */
    @POST("/api/centre/getInvited30ResumeList")
    Observable<BaseResponse<ResumeListBean>> getResumeInvation30(@Body Object body);

    /**
     * 获取发起雇主反馈列表
     *
     * @param body
     * @return
     */
    @POST("/api/centre/getSend30ResumeList")
    Observable<BaseResponse<ResumeListBean>> getResume30(@Body Object body);

    /**
     * 获取邀请面试列表
     *
     * @param body
     * @return
     */
    @POST("api/invited/getInvitedList")
    Observable<BaseResponse<InterviewInvationListBean>> getInterviewInvationList(@Body Object body);


    /**
     * 获取发起雇主邀请面试
     *
     * @param body
     * @return
     */
    @POST("api/invited/prepareInterview")
    Observable<BaseResponse<InterviewInvationInitBean>> getInterviewInvationInit(@Body Object body);

    /**
     * 发送邀请面试
     *
     * @param body
     * @return
     */
    @POST("api/invited/interview")
    Observable<BaseResponse<String>> getinterviewInvation(@Body Object body);


    /**
     * 获取投递列表
     *
     * @param body
     * @return
     */
    @POST("api/submitResume/getSendResumeList")
    Observable<BaseResponse<ListResp<DeliveryListBean>>> getSendResumeList(@Body Object body);

    /**
     * 获取已投递职位列表
     *
     * @param body
     * @return
     */
    @POST("/api/submitResume/getSendApplicationsList")
    Observable<BaseResponse<SentResumeBean>> getSentResumeList(@Body Object body);


    /**
     * 获取查看列表
     *
     * @param body
     * @return
     */
    @POST("/api/centre/getViewingHistoryList")
    Observable<BaseResponse<InterviewWatchedBean>> getInterviewWatchedList(@Body Object body);


    /**
     * 开关简历
     *
     * @param body
     * @return
     */
    @POST("api/resume/issueResume")
    Observable<BaseResponse<String>> openandcloseresume(@Body Object body);

    /**
     * 获取增值包
     *
     * @return
     */
    @GET("api/mine/vipPackage")
    Observable<BaseResponse<List<VipPackageEntity>>> vipPackage();

    /**
     * 获取职位包
     *
     * @return
     */
    @GET("api/tdPosition/jobPackage")
    Observable<BaseResponse<List<JobPackageEntity>>> jobPackage();

    /**
     * 获取用戶成为会员信息
     *
     * @param body
     * @return
     */
    @POST("api/mine/becomeVip")
    Observable<BaseResponse<PayEntity>> becomeVip(@Body Object body);

    /**
     * 获取投标列表
     *
     * @param projcode
     * @param pageNum
     * @param usercode
     * @return
     */
    @GET("/api/project/getBidDesignList")
    Observable<BaseResponse<ListResp<BidDesignerEntity>>> getBidDesignList(@Query("projectCode") String projcode,
                                                                           @Query("pageNum") String pageNum,
                                                                           @Query("loginUserCode") String usercode);

    /**
     * 获取邀请列表
     *
     * @param projcode
     * @param pageNum
     * @return
     */
    @GET("/api/project/getInviteDesignList")
    Observable<BaseResponse<ListResp<BidDesignerEntity>>> getInviteDesignList(@Query("projectCode") String projcode,
                                                                              @Query("pageNum") String pageNum);

    /**
     * 上传图片头像
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("/api/common/ImgUpload")
    Observable<BaseResponse<UploadEntity>> uploadImage(@Part MultipartBody.Part files);


    /**
     * 上传文件
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("/api/common/fileUpload")
    Observable<BaseResponse<UploadFileBean>> uploadFile(@Part MultipartBody.Part files);


    /**
     * 确认报名成功
     *
     * @return
     */
    @POST("/api/project/confirmInvite")
    Observable<BaseResponse<String>> confirmInvite(@Body Object body);

    /**
     * 设计师首页
     *
     * @param body
     * @return
     */
    @POST("/api/designer/designerIndex")
    Observable<BaseResponse<DesignerIndexEntity>> getDesignerIndex(@Body Object body);


    /**
     * 设计公司首页
     *
     * @param body
     * @return
     */
    @POST("/api/designerCompany/designerCompanyIndex")
    Observable<BaseResponse<CompanyEntity>> getDesignerCompanyIndex(@Body Object body);

    /**
     * 获取设计公司推荐列表
     *
     * @param pageNum
     * @param companyCode
     * @param locationCode
     * @return
     */
    @GET("/api/designerCompany/designerCompanyRecommend")
    Observable<BaseResponse<CompanyEntity>> companyRecommend(@Query("pageNum") String pageNum,
                                                             @Query("pageSize") String companyCode,
                                                             @Query("locationCode") String locationCode);

    /**
     * 获取个体设计师的推荐作品列表
     *
     * @param pageNum
     * @param designerCode
     * @param locationCode
     * @return
     */
    @GET("api/designer/designerRecommend")
    Observable<BaseResponse<DesignerEntity>> designerRecommend(@Query("pageNum") String pageNum,
                                                               @Query("pageSize") String designerCode,
                                                               @Query("locationCode") String locationCode);

    /**
     * 获取推荐项目列表
     *
     * @param body
     * @return
     */
    @POST("api/post/list")
    Observable<BaseResponse<PostEntity>> postList(@Body Object body);

    /**
     * 发布项目
     *
     * @param body
     * @return
     */
    @POST("/api/project/publishProject")
    Observable<BaseResponse<PayEntity>> publishProject(@Body Object body);

    /**
     * 提交投标
     *
     * @param body
     * @return
     */
    @POST("/api/project/submitTender")
    Observable<BaseResponse<PayEntity>> submitTender(@Body Object body);

    /**
     * 删除项目
     *
     * @param body
     * @return
     */
    @POST("api/project/deleteProject")
    Observable<BaseResponse<String>> deleteProject(@Body Object body);

    /**
     * 获取职位包购买记录
     *
     * @return
     */
    @GET("/api/tdPosition/purchaseRecord")
    Observable<BaseResponse<ListResp<JPRecordEntity>>> jpRecord(@Query("userCode") String userCode,
                                                                      @Query("pageNum") String pageNum);

    /**
     * 购买职位包
     *
     * @param body
     * @return
     */
    @POST("/api/tdPosition/buyJobPackage")
    Observable<BaseResponse<PayEntity>> buyJobPackage(@Body Object body);


    /**
     * 获取所有不同专业
     *
     * @return
     */
    @GET("/api/designer/getAllMainBusiness")
    Observable<BaseResponse<List<MajorFilterEntity>>> getAllMainBusiness();


    /**
     * 获取服务地区的省
     *
     * @return
     */
    @GET("/api/common/getProvince")
    Observable<BaseResponse<List<ProvinceEntity>>> getProvince();

    /**
     * 获取服务地区的市
     *
     * @param pcode
     * @return
     */
    @GET("/api/common/getCityByProvince")
    Observable<BaseResponse<List<CityEntity>>> getCity(@Query("pcode") String pcode);

    /**
     * 获取所有不同专业水准
     *
     * @return
     */
    @GET("/api/designer/getAllGoodAtProfessional")
    Observable<BaseResponse<MajorFilterEntity>> getAllGoodAtProfessional();

    /**
     * 获取所有得奖情况
     *
     * @return
     */
    @GET("api/project/getWinProjectList")
    Observable<BaseResponse<List<DynamicEntity>>> getWinProjectList();

    /**
     * 我的案例
     *
     * @return
     */
    @GET("/api/casePlan/casePlanList")
    Observable<BaseResponse<MyCaseBean>> getMyCase(@QueryMap Map<String, String> map);


    /**
     * 获取我的资源
     *
     * @return
     */
    @POST("/api/material/listMyMaterial")
    Observable<BaseResponse<ListResp<MaterialListBean>>> listMyMaterial(@Body Object body);

    /**
     * 删除我的案例
     *
     * @return
     */
    @GET("/api/casePlan/removeCasePlan")
    Observable<BaseResponse<String>> deleteCase(@QueryMap Map<String, String> map);

    /**
     * 获取字典值
     *
     * @return
     */
    @GET("api/common/getDictValue")
    Observable<BaseResponse<List<DictValueBean>>> getDictValue(@QueryMap Map<String, String> map);

    /**
     * 获取所有职位
     *
     * @return
     */
    @GET("api/position/getPositionList")
    Observable<BaseResponse<List<ListBeanX>>> getAllPosition();

    /**
     * 获取我的简历
     *
     * @param body
     * @return
     */
    @POST("api/resume/getResumeAll")
    Observable<BaseResponse<ResumeDetailBean>> getMyResumeDetail(@Body Object body);

    /**
     * 获取简历详情
     *
     * @param body
     * @return
     */
    @POST("api/resume/selectResumeAll")
    Observable<BaseResponse<ResumeDetailBean>> getResumeDetail(@Body Object body);

    /**
     * 获取简历code
     *
     * @param body
     * @return
     */
    @POST("/api/resume/getResumeCode")
    Observable<BaseResponse<String>> getResumeCode(@Body Object body);

    /**
     * 保存简历
     *
     * @param body
     * @return
     */
    @POST("api/resume/saveResumeAll")
    Observable<BaseResponse<String>> saveResume(@Body Object body);

    /**
     * 人员搜索简历标签
     *
     * @return
     */
    @GET("/api/resume/getAllSearch")
    Observable<BaseResponse<List<ResumeFilterBean>>> getResumeFilter();

    /**
     * 组织架构获取简历列表（人才搜索）
     *
     * @param body
     * @return
     */
    @POST("/api/resume/getResumeList")
    Observable<BaseResponse<ResumeListBean>> getResumeList(@Body Object body);

    /**
     * 获取职位搜索标签
     *
     * @return
     */
    @GET("/api/applications/getAllSearch")
    Observable<BaseResponse<List<PositionFilterBean>>> getPositionFilter();

    /**
     * 获取条件职位
     *
     * @param body
     * @return
     */
    @POST("api/applications/getApplicationsAttentionList")
    Observable<BaseResponse<ListResp<PositionListBean>>> getPositionList(@Body Object body);

    /**
     * 获取在线职位列表
     *
     * @param body
     * @return
     */
    @POST("api/applications/getCompanyAttentionList")
    Observable<BaseResponse<ListResp<PositionOnlineBean>>> getPostionOnline(@Body Object body);

    /**
     * 增加或修改招聘职位
     *
     * @param body
     * @return
     */
    @POST("api/applications/getInviteApplications")
    Observable<BaseResponse<RecruitmentBean>> modifyRecruitment(@Body Object body);

    /**
     * 保存在线职位
     *
     * @param body
     * @return
     */
    @POST("api/applications/updateInviteApplications")
    Observable<BaseResponse<String>> saveRecruitment(@Body Object body);

    /**
     * 发布在线职位
     *
     * @param body
     * @return
     */
    @POST("api/applications/issueInviteApplications")
    Observable<BaseResponse<String>> realeaseRecruitment(@Body Object body);

    /**
     * 获取拥有的职位包时间
     *
     * @return
     */
    @GET("api/tdPosition/expireDate")
    Observable<BaseResponse<ExpireDateEntity>> expireDate(@Query("userCode") String userCode);


    /**
     * 刷新岗位在线
     *
     * @return
     */
    @GET("api/applications/refreshPosition")
    Observable<BaseResponse<String>> issueInviteApplications(@Query("userCode") String userCode, @Query("applicationsCode") String applicationsCode);


    /**
     * 检查发布和投标
     *
     * @return
     */
    @POST("api/applications/checkUserStatus")
    Observable<BaseResponse<Object>> publishCheck(@Body Object body);


    /**
     * 删除职位
     *
     * @param body
     * @return
     */
    @POST("api//applications/delAttention")
    Observable<BaseResponse<String>> deletePosition(@Body Object body);

    /**
     * 热点资源图片列表
     *
     * @return
     */
    @GET("api/material/getMaterialPicture")
    Observable<BaseResponse<List<HotSourceBean>>> getHotSource();


    /**
     * 素材列表
     *
     * @param body
     * @return
     */
    @POST("/api/material/list")
    Observable<BaseResponse<ResourceEntity>> resourceList(@Body Object body);


    /**
     * 下载素材
     * @param id
     * @return
     */
    @GET("/api/materialOrder/downloadMaterial")
    Observable<BaseResponse<String>> downloadMaterial(@Query("id") String id);

    /**
     * 上架下架素材
     * @param body
     * @return
     */
    @POST("/api/material/updateShelf")
    Observable<BaseResponse<String>> updateShelf(@Body Object body);

    /**
     * 积分兑换素材
     * @return
     */
    @POST("/api/materialOrder/exchangeMaterial")
    Observable<BaseResponse<PayEntity>> exchangeMaterial(@Body Object body);

    /**
     * 我的资源列表
     * @param body
     * @return
     */
    @POST("/api/materialOrder/listMaterialOrder")
    Observable<BaseResponse<ListResp<MaterialListBean>>> listMaterialOrder(@Body Object body);

    /**
     * 删除素材
     * @param body
     * @return
     */
    @POST("/api/material/deteleMaterial")
    Observable<BaseResponse<String>> deteleMaterial(@Body Object body);

    /**
     * 获取资源类型
     * @param type
     * @return
     */
    @GET("/api/material/getMaterialType")
    Observable<BaseResponse<List<MaterialTypeEntity>>> getMaterialType(@Query("type") String type);

    /**
     * 获取课程列表
     *
     * @param map
     * @return
     */
    @GET("api/course/courseList")
    Observable<BaseResponse<ListResp<MyCourseBean>>> getCourseList(@QueryMap Map<String, String> map);

    /**
     * 搜索课程列表
     *
     * @param map
     * @return
     */
    @GET("api/course/searchCourse")
    Observable<BaseResponse<ListResp<MyCourseBean>>> searchCourseList(@QueryMap Map<String, String> map);

    /**
     * 获取我的课程列表
     *
     * @param map
     * @return
     */
    @GET("api/course/myCourse")
    Observable<BaseResponse<ListResp<MyCourseBean>>> getMyCourseList(@QueryMap Map<String, String> map);

    /**
     * 获取现场课详情
     *
     * @param map
     * @return
     */
    @GET("/api/course/courseDetail")
    Observable<BaseResponse<CourseOfflineDetailBean>> getCourseOfflineDetail(@QueryMap Map<String, String> map);

    /**
     * 获取直播课详情
     *
     * @param map
     * @return
     */
    @GET("/api/course/courseDetail")
    Observable<BaseResponse<CourseOnlineDetailBean>> getCourseOnlineDetail(@QueryMap Map<String, String> map);

    /**
     * 购买课程
     *
     * @param body
     * @return
     */
    @POST("/api/course/courseSubscription")
    Observable<BaseResponse<PayEntity>> buyCourse(@Body Object body);

    /**
     * 报名免费课程
     *
     * @param body
     * @return
     */
    @POST("api/course/courseEnroll")
    Observable<BaseResponse<String>> signUp(@Body Object body);

    /**
     * 课程下架
     *
     * @param body
     * @return
     */
    @POST("api/course/lowerShelf")
    Observable<BaseResponse<String>> offLineCourse(@Body Object body);

    /**
     * 删除课程
     *
     * @param body
     * @return
     */
    @POST("api/course/removeCourse")
    Observable<BaseResponse<String>> deleteCourse(@Body Object body);

    /**
     * 课程(直播课)质询
     *
     * @param body
     * @return
     */
    @POST("/api/course/courseAssess")
    Observable<BaseResponse<String>> evaluateCourse(@Body Object body);

    /**
     * 获取课程质询列表
     *
     * @param map
     * @return
     */
    @GET("api/course/assessList")
    Observable<BaseResponse<ListResp<CourseEvaluationBean>>> getAssessList(@QueryMap Map<String, String> map);

}
