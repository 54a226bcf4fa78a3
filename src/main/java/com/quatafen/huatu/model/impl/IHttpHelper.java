/*
 * Declares the app's server calls as RxJava streams. Every method returns an Observable of
 * BaseResponse wrapping the payload, which may be a plain String acknowledgement, an entity, a
 * List or a ListResp page. All inputs are strings except three: the list and the int useCoupon
 * flag in publishProject, the PayProjectEntity in advertising, and the int page in adList. Paged
 * queries use three styles: a page index with a page count or size, take with skip, or a page
 * alone. The presenters in this document call same-named methods on DataManager and subscribe to
 * what they return.
 */
package com.quatafen.huatu.model.impl;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.huatu.bean.CityEntity;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.CouponEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayProjectEntity;
import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ProjectTypeEntity;
import com.quatafen.huatu.bean.ProvinceEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.RealNameEntity;
import com.quatafen.huatu.bean.ResourceEntity;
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

public interface IHttpHelper {

    /**
     * login sends the phone and password together with device id, device type and wxId, and yields
     * a LoginEntity. Every value is supplied as a string.
     */
    Observable<BaseResponse<LoginEntity>> login(String phone, String password, String deviceId, String deviceType, String wxId);

    Observable<BaseResponse<SendCodeEntity>> sendCode(String mobile, String type);

    /**
     * bindOpenId and unbindOpenId take the same three values in the same order, and both reply
     * with only a String payload.
     */
    Observable<BaseResponse<String>> bindOpenId(String openId, String nickname, String userId);

    Observable<BaseResponse<String>> unbindOpenId(String openId, String nickname, String userId);

    Observable<BaseResponse<UserEntity>> userDetails(String userId);

    /**
     * checkCode and checkEmailCode verify a code against a mobile number or an email address, and
     * answer with a String rather than an entity.
     */
    Observable<BaseResponse<String>> checkCode(String mobile, String code);

    Observable<BaseResponse<String>> checkEmailCode(String email, String code);

    Observable<BaseResponse<String>> cancelAccount(String userId);

    Observable<BaseResponse<List<ProvinceEntity>>> getProvince();

    /**
     * getCity takes a province id, such as one from a getProvince result, and returns the cities
     * as a plain List.
     */
    Observable<BaseResponse<List<CityEntity>>> getCity(String provinceId);

    Observable<BaseResponse<String>> checkName(String name, String userId);

    Observable<BaseResponse<UploadEntity>> uploadImage(String filePath);

    Observable<BaseResponse<String>> forgetPassword(String mobile, String code, String password);

    /**
     * Filters, tab index and paging all travel as strings, so a page index of 1 is passed as "1".
     */
    Observable<BaseResponse<CompanyEntity>> getDesignerCompanyIndex(String userId, String properties, String provinceId, String cityId, String keyword, String tabIndex, String pageIndex, String pageCount);

    Observable<BaseResponse<DesignerEntity>> designerRecommend(String createrId, String pageIndex, String pageCount);

    Observable<BaseResponse<CompanyEntity>> companyRecommend(String createrId, String pageIndex, String pageCount);

    Observable<BaseResponse<DesignerIndexEntity>> getDesignerIndex(String userId, String profession, String sort, String cityId, String proId, String filter, String keyword, String pageIndex, String pageCount);

    Observable<BaseResponse<List<HomeImgEntity>>> home();

    Observable<BaseResponse<List<MaterialTypeEntity>>> getMaterialType(String materialTypeId);

    Observable<BaseResponse<String>> downMaterial(String materialId);

    /**
     * exchangeMaterial also carries the user's secret. It is one of the calls that answer with a
     * PayEntity, along with publishProject, becomeVip, advertising, buyJobPackage and
     * submitTender.
     */
    Observable<BaseResponse<PayEntity>> exchangeMaterial(String userId, String secret, String purcType, String materialId, String money);

    Observable<BaseResponse<ProjectEntity>> projectList(String userId, String province, String city, String projectid, String maxMoney, String minMoney, String status, String proName, String pageIndex, String pageCount);

    Observable<BaseResponse<ProjectEntity>> myProject(String userId, String status, String proTitle, String proType, String province, String city, String pageIndex, String pageCount);

    /**
     * getBidDesignList wraps its rows in ListResp, while projectList and myProject return a single
     * ProjectEntity for the page.
     */
    Observable<BaseResponse<ListResp<BidDesignerEntity>>> getBidDesignList(String biddingId, String pageIndex, String pageCount);

    Observable<BaseResponse<GradeEntity>> grade(String userId);

    /**
     * myBid takes a page index but no page size, unlike most other paged calls here.
     */
    Observable<BaseResponse<BidEntity>> myBid(String userId, String pageIndex);

    Observable<BaseResponse<List<JobPackageEntity>>> jobPackage();

    Observable<BaseResponse<List<VipPackageEntity>>> vipPackage();

    Observable<BaseResponse<NewsEntity>> newsList(String kind, String keyword, String province, String city, String pageIndex, String pageCount);

    Observable<BaseResponse<PostEntity>> postList(String kind, String keyword, String province, String city, String pageIndex, String pageCount);

    /**
     * resourceList names its size argument pageSize and takes keyword before kind, which is the
     * reverse of newsList and postList.
     */
    Observable<BaseResponse<ResourceEntity>> resourceList(String keyword, String kind, String selectIndex, String propId, String cityId, String pageIndex, String pageSize);

    Observable<BaseResponse<ExpireDateEntity>> expireDate(String userId);

    Observable<BaseResponse<RealNameEntity>> realNameInfo(String userId);

    Observable<BaseResponse<String>> authentication(String fullName, String pid, String phoneNum, String code, String userId);

    /**
     * coupon returns its page as ListResp<CouponEntity>. CouponPresenter passes user id, page and
     * page size in this order.
     */
    Observable<BaseResponse<ListResp<CouponEntity>>> coupon(String userId, String pageIndex, String pageCount);

    Observable<BaseResponse<String>> checkPutAway(String proId, String uId);

    Observable<BaseResponse<String>> deleteProject(String proId, String uId);

    Observable<BaseResponse<MajorFilterEntity>> getAllGoodAtProfessional();

    Observable<BaseResponse<List<MajorFilterEntity>>> getAllMainBusiness();

    Observable<BaseResponse<List<ProjectTypeEntity>>> projectType();

    /**
     * Every value here is positional and nearly all are Strings, so swapping two of them still
     * compiles; callers must follow this exact order. The signature carries userId and user_id as
     * separate parameters and ends with couponId followed by the int useCoupon.
     */
    Observable<BaseResponse<PayEntity>> publishProject(String projectName, String projectAddress, String projectType,
                                                       String province, String city, String projectArea, String buildMode,
                                                       String designer, String projectRequire, String projectEnclosure,
                                                       String projectEnclosureImg, String designerUnitRequire,
                                                       String designerPersonRequire, String contact, String contactTel,
                                                       String contactEmail, String userId, String projectContentNew,
                                                       String package_id, String user_id, String remark, String attr,
                                                       List<PayProjectEntity.ListBean> listBeans, String couponId,
                                                       int useCoupon);

    Observable<BaseResponse<PayEntity>> becomeVip(String users, String secret, String name,
                                                  String days, String money, String purcType,
                                                  String remark, String attr);

    /**
     * advertising takes a whole PayProjectEntity instead of separate fields.
     */
    Observable<BaseResponse<PayEntity>> advertising(PayProjectEntity payProject);

    Observable<BaseResponse<PayEntity>> buyJobPackage(String userId, String secret, String purcType, String times, String packCount, String remark);

    Observable<BaseResponse<AgreementEntity>> agreement(String type);

    /**
     * submitTender takes fifteen positional strings, running from the user id and secret through
     * to the bid bond, so the same ordering care applies as for publishProject.
     */
    Observable<BaseResponse<PayEntity>> submitTender(String userId, String secret, String pjId, String bidPrice, String bidPeriod,
                                                     String biddingPerson, String bidingFile,
                                                     String bidingFileJpg, String biddingEnclosure, String relaPerson,
                                                     String relaPhone, String relaEmail, String projectAddress, String remark, String bidBond);

    Observable<BaseResponse<ReadFlagEntity>> readFlag(String userId);

    Observable<BaseResponse<String>> confirmInvite(String id, String uId);

    Observable<BaseResponse<String>> issueInviteApplications(String proId, String uId);

    Observable<BaseResponse<VersionEntity>> checkVersion(String type);

    /**
     * walletDetails and pointsDetails page by take and skip rather than by page index, and both
     * values come before the user id.
     */
    Observable<BaseResponse<WalletEntity>> walletDetails(String take, String skip, String userId);

    Observable<BaseResponse<PointsEntity>> pointsDetails(String take, String skip, String userId);

    Observable<BaseResponse<List<DynamicEntity>>> getWinProjectList();

    /**
     * getInviteDesignList takes only a page string, with no page size.
     */
    Observable<BaseResponse<ListResp<BidDesignerEntity>>> getInviteDesignList(String proId, String page);

    Observable<BaseResponse<String>> winningTender(String bidDesignerId, String cId);

    Observable<BaseResponse<String>> getRule();

    Observable<BaseResponse<List<CustomerEntity>>> customer(String type);

    Observable<BaseResponse<List<ADEntity>>> AD(String type);

    /**
     * adList is the only call that takes its page as an int. priceSort comes first, which is why
     * ADPresenter reorders its arguments.
     */
    Observable<BaseResponse<ListResp<ADEntity>>> adList(String priceSort, int page);

    /**
     * jpRecord pages by skip alone, with no take or page size.
     */
    Observable<BaseResponse<ListResp<JPRecordEntity>>> jpRecord(String userId, String skip);
}
