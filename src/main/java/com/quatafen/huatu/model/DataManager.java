/*
 * Gives callers one shared entry point that turns app-level calls into requests on a Retrofit
 * service, and reads or writes a few login values in a private preferences file. Most network
 * methods either pass their arguments straight to mHttp or first have mPacket build a key-value
 * map. A few build the map inline or fill a request bean field by field, and the two upload
 * methods wrap a local file as a multipart part. Each network method returns the service's
 * Observable without subscribing, so no request runs until the caller subscribes. The preference
 * methods share mSharedP through the keys sp_flag, sp_psd and sp_user_code.
 */
package com.quatafen.huatu.model;

import android.content.Context;
import android.content.SharedPreferences;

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
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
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
import com.quatafen.huatu.bean.Resume.UploadFileBean;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.SubmitTender;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.bean.VersionEntity;
import com.quatafen.huatu.bean.VipPackageEntity;
import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.huatu.model.impl.ApiService;
import com.quatafen.huatu.model.impl.IHttpHelper;
import com.quatafen.huatu.model.impl.IPreferencesHelper;
import com.quatafen.mvp.base.MvpApp;
import com.quatafen.mvp.bean.BaseResponse;
import com.quatafen.mvp.bean.ListResp;

import io.reactivex.Observable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements both the HTTP and the preference interface, so callers reach either one through the
 * single instance from getInstance.
 */
public class DataManager implements IHttpHelper, IPreferencesHelper {

    /**
     * Service proxy created by HttpManager; every network method here ends in a call on it.
     */
    private ApiService mHttp;
    /**
     * Shared builder of the parameter maps for the methods that send form-style values.
     */
    private PacketManager mPacket;
    /**
     * Backing store for the sp_ keys, opened in private mode under the file name sp_private.
     */
    private SharedPreferences mSharedP;

    /**
     * The first call loads DataManagerHolder, whose static initializer runs the private
     * constructor once; later calls return that same object.
     */
    public static DataManager getInstance() {
        return DataManagerHolder.INSTANCE;
    }

    /**
     * Runs during DataManagerHolder's class initialization, so HttpManager, PacketManager and
     * MvpApp.getInstance() with a usable application context must all be ready at the first
     * getInstance call; an exception thrown here leaves the holder class unusable for the rest of
     * the process.
     */
    private DataManager() {
        // Retrofit builds the ApiService implementation from its annotated interface, using the
        // client and converters configured once in HttpManager.
        mHttp = HttpManager.getInstance().create(ApiService.class);
        mPacket = PacketManager.getInstance();
        mSharedP = MvpApp.getInstance().getApplicationContext()
                .getSharedPreferences("sp_private", Context.MODE_PRIVATE);
    }

    @Override
    public String getSpPhone() {
        return null;
    }

    @Override
    public void saveSpPhone(String phone) {

    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getSpFlag right after this already sees the new flag.
     */
    @Override
    public void saveSpFlag(String flag) {
        mSharedP.edit().putString("sp_flag", flag).apply();
    }

    @Override
    public String getSpFlag() {
        // Falls back to "0" when no flag has been stored yet, never null.
        return mSharedP.getString("sp_flag", "0");
    }

    @Override
    public void saveSpPsd(String password) {
        // Stores the string exactly as given, with the same apply() behaviour as saveSpFlag.
        mSharedP.edit().putString("sp_psd", password).apply();
    }

    @Override
    public String getSpPsd() {
        // Gives an empty string, not null, when no password has been stored.
        return mSharedP.getString("sp_psd", "");
    }

    @Override
    public void saveSpUserCode(String userCode) {
        // No method in this class reads the stored code back; the network methods all take the
        // user code as an argument instead.
        mSharedP.edit().putString("sp_user_code", userCode).apply();
    }

    @Override
    public String getSpUserCode() {
        // Gives an empty string when nothing has been saved, for example before the first login.
        return mSharedP.getString("sp_user_code", "");
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(String phone, String psd,
                                                       String wxCode, String loginTag, String loginRole) {
        // mPacket packs the five inputs into the form map; nothing is written to preferences here,
        // so keeping the returned user code is left to the caller.
        Map<String, String> map = mPacket.login(phone, psd, wxCode, loginTag, loginRole);
        return mHttp.login(map);
    }

    @Override
    public Observable<BaseResponse<SendCodeEntity>> sendCode(String phone, String email) {
        Map<String, String> map = mPacket.sendCode(phone, email);
        // Only an exactly empty email takes the phone endpoint: sendCode(phone, "") calls
        // mHttp.sendCode, while any non-empty email, and also null, goes to mHttp.sendEmailCode;
        // both receive the same map from mPacket.sendCode.
        if ("".equals(email)) {
            return mHttp.sendCode(map);
        } else {
            return mHttp.sendEmailCode(map);
        }

    }


    @Override
    public Observable<BaseResponse<String>> checkName(String roleType, String keyword) {
        // The role type and keyword are packed by mPacket rather than sent as separate arguments.
        Map<String, String> map = mPacket.checkName(roleType, keyword);
        return mHttp.checkName(map);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(String phone, String password, String code) {
        // Phone, new password and code travel together in one map, so the server checks the code
        // and sets the password in a single request.
        Map<String, String> map = mPacket.forgetPassword(phone, password, code);
        return mHttp.forgetPassword(map);
    }

    @Override
    public Observable<BaseResponse<List<DynamicEntity>>> getWinProjectList() {
        return mHttp.getWinProjectList();
    }

    public Observable<BaseResponse<List<HotSourceBean>>> getHotSource() {
        return mHttp.getHotSource();
    }

    @Override
    public Observable<BaseResponse<GradeEntity>> grade(String userCode) {
        return mHttp.grade(userCode);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userDetails(String userCode) {
        return mHttp.userDetails(userCode);
    }

    /**
     * page and rows go to the service as strings exactly as given; nothing here checks or converts
     * them.
     */
    @Override
    public Observable<BaseResponse<PointsEntity>> pointsDetails(String userCode, String page, String rows) {
        return mHttp.pointsDetails(userCode, page, rows);
    }

    @Override
    public Observable<BaseResponse<WalletEntity>> walletDetails(String userCode, String page, String rows) {
        return mHttp.walletDetails(userCode, page, rows);
    }

    @Override
    public Observable<BaseResponse<List<VipPackageEntity>>> vipPackage() {
        return mHttp.vipPackage();
    }

    @Override
    public Observable<BaseResponse<BidEntity>> myBid(String userCode, String rows) {
        return mHttp.myBid(userCode, rows);
    }

    @Override
    public Observable<BaseResponse<ProjectEntity>> myProject(String userCode, String page, String rows, String type,
                                                             String keyword, String startDate, String endDate, String status) {
        // All eight filters are positional strings, so their order here must match
        // ApiService.myProject's parameter list; a swap still compiles but sends values under the
        // wrong names.
        return mHttp.myProject(userCode, page, rows, type, keyword, startDate, endDate, status);
    }

    @Override
    public Observable<BaseResponse<ProjectEntity>> projectList(String userCode, String page, String rows, String type,
                                                               String keyword, String startDate, String endDate, String status, String status2, String extra) {
        // Same positional passing as myProject, with status2 and extra added at the end.
        return mHttp.projectList(userCode, page, rows, type, keyword, startDate, endDate, status, status2, extra);
    }

    @Override
    public Observable<BaseResponse<List<ProjectTypeEntity>>> projectType() {
        return mHttp.projectType();
    }

    @Override
    public Observable<BaseResponse<String>> cancelAccount(String userCode) {
        // Only the request is sent; no preference values are cleared here, so the stored sp_
        // entries remain until the caller removes them.
        Map<String, String> map = mPacket.cancelAccount(userCode);
        return mHttp.cancelAccount(map);
    }

    @Override
    public Observable<BaseResponse<List<HomeImgEntity>>> home() {
        return mHttp.home();
    }

    @Override
    public Observable<BaseResponse<DesignerEntity>> designerRecommend(String page, String rows, String type) {
        return mHttp.designerRecommend(page, rows, type);
    }

    @Override
    public Observable<BaseResponse<CompanyEntity>> companyRecommend(String page, String rows, String type) {
        return mHttp.companyRecommend(page, rows, type);
    }

    @Override
    public Observable<BaseResponse<List<ADEntity>>> AD(String positionCode) {
        // The position code is forwarded unchanged and picks which advertisement slot the server
        // fills.
        return mHttp.AD(positionCode);
    }

    @Override
    public Observable<BaseResponse<List<ProvinceEntity>>> getProvince() {
        return mHttp.getProvince();
    }

    @Override
    public Observable<BaseResponse<List<CityEntity>>> getCity(String code) {
        // code is passed straight through; a caller would normally take it from a getProvince
        // result.
        return mHttp.getCity(code);
    }

    @Override
    public Observable<BaseResponse<NewsEntity>> newsList(String page, String rows, String typeCode, String keyword, String provinceCode, String cityCode) {
        // mPacket.newsList maps the six filters to form keys before the request is made.
        Map<String, String> map = mPacket.newsList(page, rows, typeCode, keyword, provinceCode, cityCode);
        return mHttp.newsList(map);
    }

    @Override
    public Observable<BaseResponse<PostEntity>> postList(String page, String rows, String type, String keyword, String provinceCode, String cityCode) {
        Map<String, String> map = mPacket.newsList(page, rows, type, keyword, provinceCode, cityCode);
        return mHttp.postList(map);
    }

    @Override
    public Observable<BaseResponse<List<MaterialTypeEntity>>> getMaterialType(String parentId) {
        return mHttp.getMaterialType(parentId);
    }


    @Override
    public Observable<BaseResponse<ResourceEntity>> resourceList(String page, String pageSize, String type, String keyword, String professional, String materialSource, String downloadSort) {
        // pageSize fills the place that other list methods here call rows.
        Map<String, String> map = mPacket.resourceList(page, pageSize, type, keyword, professional, materialSource, downloadSort);
        return mHttp.resourceList(map);
    }

    @Override
    public Observable<BaseResponse<PayEntity>> exchangeMaterial(String userCode, String materialId, String materialQuantity, String addressee, String phoneNumber) {
        Map<String, String> map = mPacket.exchangeMaterial(userCode, materialId, materialQuantity, addressee, phoneNumber);
        return mHttp.exchangeMaterial(map);
    }

    @Override
    public Observable<BaseResponse<ListResp<CouponEntity>>> coupon(String userCode, String page, String rows) {
        return mHttp.coupon(userCode, page, rows);
    }

    @Override
    public Observable<BaseResponse<PayEntity>> becomeVip(String userCode, String id, String payType, String payMark, String userCouponId, String wxCode, String wxPhone, String wxMail) {
        Map<String, String> map = mPacket.becomeVip(userCode, id, payType, payMark, userCouponId, wxCode, wxPhone, wxMail);
        return mHttp.becomeVip(map);
    }

    @Override
    public Observable<BaseResponse<ListResp<JPRecordEntity>>> jpRecord(String userCode, String pageNumber) {
        return mHttp.jpRecord(userCode, pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<JobPackageEntity>>> jobPackage() {
        return mHttp.jobPackage();
    }

    @Override
    public Observable<BaseResponse<ExpireDateEntity>> expireDate(String userCode) {
        return mHttp.expireDate(userCode);
    }

    @Override
    public Observable<BaseResponse<PayEntity>> buyJobPackage(String userCode, String id, String payType, String payMark, String userCouponId, String wxCode) {
        Map<String, String> map = mPacket.buyJobPackage(userCode, id, payType, payMark, userCouponId, wxCode);
        return mHttp.buyJobPackage(map);
    }

    @Override
    public Observable<BaseResponse<String>> deleteProject(String userCode, String projectCode) {
        Map<String, String> map = mPacket.deleteProject(userCode, projectCode);
        return mHttp.deleteProject(map);
    }

    @Override
    public Observable<BaseResponse<List<CustomerEntity>>> customer(String wxAppId) {
        return mHttp.customer(wxAppId);
    }

    @Override
    public Observable<BaseResponse<DesignerIndexEntity>> getDesignerIndex
            (String pageSize, String pageNumber, String keyword
                    , String provinceCode, String sort, String professionalType
                    , String serviceType, String speciality, String goodAt) {
        // The nine filters go to mPacket in the order received, so that order must match its
        // parameter list.
        Map<String, String> map = mPacket.getDesignerIndex(pageSize, pageNumber, keyword, provinceCode, sort, professionalType, serviceType, speciality, goodAt);
        return mHttp.getDesignerIndex(map);
    }

    @Override
    public Observable<BaseResponse<CompanyEntity>> getDesignerCompanyIndex
            (String pageSize, String pageNumber, String keyword
                    , String provinceCode, String sort, String professionalType, String serviceType, String speciality) {
        // Takes the same filters as getDesignerIndex except goodAt.
        Map<String, String> map = mPacket.getDesignerCompanyIndex(pageSize, pageNumber, keyword, provinceCode, sort, professionalType, serviceType, speciality);
        return mHttp.getDesignerCompanyIndex(map);
    }

    @Override
    public Observable<BaseResponse<MajorFilterEntity>> getAllGoodAtProfessional() {
        return mHttp.getAllGoodAtProfessional();
    }

    @Override
    public Observable<BaseResponse<List<MajorFilterEntity>>> getAllMainBusiness() {
        return mHttp.getAllMainBusiness();
    }

    /**
     * Wraps the file at path as a multipart part named file and returns the service's upload
     * result.
     */
    @Override
    public Observable<BaseResponse<UploadEntity>> uploadImage(String path) {
        // Creating the File does not touch the disk; a missing file only shows up when OkHttp
        // writes the body during the request.
        File file = new File(path);

        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = null;
        try {
            // Encodes the name for the Content-Disposition header: "a b.png" becomes "a+b.png",
            // and non-ASCII characters become %XX byte escapes.
            String fileName = URLEncoder.encode(file.getName(), "UTF-8");
            // An empty name, such as new File("").getName() gives, falls back to a fixed
            // placeholder name, which is encoded the same way.
            part = MultipartBody.Part.createFormData("file", fileName == null || "".equals(fileName) ? URLEncoder.encode("文件", "UTF-8") : fileName, body);
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch is not reached in practice; if it
            // were, part would stay null.
            e.printStackTrace();
        }

        return mHttp.uploadImage(part);
    }

    /**
     * Packs the file exactly as uploadImage does, but sends it to the uploadFile endpoint and
     * parses the reply as UploadFileBean.
     */
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = null;
        try {
            String fileName = URLEncoder.encode(file.getName(), "UTF-8");
            part = MultipartBody.Part.createFormData("file", fileName == null || "".equals(fileName) ? URLEncoder.encode("文件", "UTF-8") : fileName, body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return mHttp.uploadFile(part);
    }

    @Override
    public Observable<BaseResponse<String>> unbindOpenId(String wxCode, String wxEmail, String wxPhone) {
        // mPacket.unbindOpenId builds the three-key map from the given values.
        Map<String, String> map = mPacket.unbindOpenId(wxCode, wxEmail, wxPhone);
        return mHttp.unbindOpenId(map);
    }

    @Override
    public Observable<BaseResponse<String>> bindOpenId(String wxCode, String wxEmail, String wxPhone) {
        Map<String, String> map = mPacket.unbindOpenId(wxCode, wxEmail, wxPhone);
        return mHttp.bindOpenId(map);
    }

    /**
     * Copies the flat arguments into a PayProjectEntity and sends that bean instead of a map;
     * several values are renamed on the way, so adding a parameter means adding both the argument
     * and its setter call.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> publishProject(String isPay, String payType, String payMark, String userCouponId, String wxCode, String projectFlowCode, String addProjectName, String userCode, String addProjectType, String addProjectProvince, String addProjectAddressDetail, String addProjectDemandDetail, String addProjectBudgetType, String addProjectBudget, String addProjectMin, String projectEndTime, String paymentMethod, String invoiceType, String getPlace, String addProjectContact, String addProjectContactPhone, String addProjectContactEmail, List<PayProjectEntity.ListBean> list, String newsImageCode, int id) {

        PayProjectEntity entity=new PayProjectEntity();
        // isPay is stored as isDeposit, payMark as paySource and userCouponId as discountId.
        entity.setIsDeposit(isPay);
        entity.setPayType(payType);
        entity.setPaySource(payMark);
        entity.setDiscountId(userCouponId);
        entity.setWxCode(wxCode);
        // projectFlowCode fills submitType.
        entity.setSubmitType(projectFlowCode);
        entity.setProjectTitle(addProjectName);
        entity.setUserCode(userCode);
        entity.setType(addProjectType);
        // addProjectProvince fills areaCode and addProjectDemandDetail fills requirement.
        entity.setAreaCode(addProjectProvince);
        entity.setAreaAddress(addProjectAddressDetail);
        entity.setRequirement(addProjectDemandDetail);
        // Both the precise and the interval budget are set whatever addProjectBudgetType holds;
        // this method does not choose between them.
        entity.setBudgetMode(addProjectBudgetType);
        entity.setPreciseBudget(addProjectBudget);
        entity.setIntervalBudget(addProjectMin);
        entity.setCloseDate(projectEndTime);
        // paymentMethod is stored as budgetCycle, invoiceType as invoice and getPlace as site.
        entity.setBudgetCycle(paymentMethod);
        entity.setInvoice(invoiceType);
        entity.setSite(getPlace);
        entity.setContacts(addProjectContact);
        entity.setPhoneNumber(addProjectContactPhone);
        entity.setEmail(addProjectContactEmail);
        // newsImageCode becomes projectImg, and the attachment list goes in as the list object
        // passed in.
        entity.setProjectImg(newsImageCode);
        entity.setAttachmentFormList(list);
        // id is the only int field and is set as given.
        entity.setId(id);

        return mHttp.publishProject(entity);
    }

    /**
     * Works like publishProject, but fills a SubmitTender bean instead of a map.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> submitTender(String isPay, String payType, String payMark, String userCouponId, String wxCode, String projectCode, String userCode, String quotedPrice, String projectDuration, String province, String detailedAddress, String bidInfo, String bidMan, String bidPhone, String bidEmail) {
        SubmitTender submitTender=new SubmitTender();
        submitTender.setIsPay(isPay);
        submitTender.setPayType(payType);
        submitTender.setPaySource(payMark);
        submitTender.setDiscountId(userCouponId);
        submitTender.setWxCode(wxCode);
        submitTender.setProjectCode(projectCode);
        submitTender.setUserCode(userCode);
        // quotedPrice is stored as offer, projectDuration as workCycle and province as areaCode.
        submitTender.setOffer(quotedPrice);
        submitTender.setWorkCycle(projectDuration);
        submitTender.setAreaCode(province);
        submitTender.setAreaAddress(detailedAddress);
        // bidInfo becomes bidRemark and bidMan becomes contacts.
        submitTender.setBidRemark(bidInfo);
        submitTender.setContacts(bidMan);
        submitTender.setPhoneNumber(bidPhone);
        submitTender.setEmail(bidEmail);


        return mHttp.submitTender(submitTender);
    }

    @Override
    public Observable<BaseResponse<PayEntity>> advertising(PayProjectEntity body) {


        // The caller builds the whole bean, and it is forwarded unchanged.
        return mHttp.advertising(body);
    }

    @Override
    public Observable<BaseResponse<String>> checkEmailCode(String email, String validateCode) {
        // No mPacket builder is used here; the keys written below are the literal field names sent
        // to the server.
        Map map = new HashMap();
        map.put("email", email);
        map.put("validateCode", validateCode);
        return mHttp.checkEmailCode(map);
    }

    @Override
    public Observable<BaseResponse<String>> checkCode(String phone, String code) {
        Map<String, String> map = mPacket.checkCode(phone, code);
        return mHttp.checkCode(map);
    }

    @Override
    public Observable<BaseResponse<AgreementEntity>> agreement(String code) {
        return mHttp.agreement(code);
    }

    @Override
    public Observable<BaseResponse<String>> getRule() {
        return mHttp.getRule();
    }


    @Override
    public Observable<BaseResponse<ListResp<BidDesignerEntity>>> getInviteDesignList(String projectCode, String userCode) {
        return mHttp.getInviteDesignList(projectCode, userCode);
    }

    @Override
    public Observable<BaseResponse<ListResp<BidDesignerEntity>>> getBidDesignList(String projectCode, String userCode, String status) {
        return mHttp.getBidDesignList(projectCode, userCode, status);
    }

    @Override
    public Observable<BaseResponse<String>> confirmInvite(String projectCode, String userCode) {
        // Sends the same projectCode/userCode pair as winningTender; the two differ only in the
        // service endpoint.
        Map map = new HashMap();
        map.put("projectCode", projectCode);
        map.put("userCode", userCode);
        return mHttp.confirmInvite(map);
    }

    @Override
    public Observable<BaseResponse<String>> winningTender(String projectCode, String userCode) {
        Map map = new HashMap();
        map.put("projectCode", projectCode);
        map.put("userCode", userCode);
        return mHttp.winningTender(map);
    }

    @Override
    public Observable<BaseResponse<String>> authentication(String userCode, String realName, String cardCode, String frontCardPUrl, String cardReversalUrl) {
        // Argument names differ from the keys sent: cardCode goes as cardNumber, frontCardPUrl as
        // cardMainUrl and cardReversalUrl as cardBackUrl.
        Map map = new HashMap();
        map.put("realName", realName);
        map.put("userCode", userCode);
        map.put("cardNumber", cardCode);
        map.put("cardMainUrl", frontCardPUrl);
        map.put("cardBackUrl", cardReversalUrl);
        return mHttp.authentication(map);
    }

    @Override
    public Observable<BaseResponse<VersionEntity>> checkVersion(String type) {
        Map map = new HashMap();
        // type is sent under the key terminal.
        map.put("terminal", type);
        return mHttp.checkVersion(map);
    }

    @Override
    public Observable<BaseResponse<String>> checkPutAway(String type, String versionName) {
        Map map = new HashMap();
        map.put("terminal", type);
        // versionName is sent under appPutaway, next to the same terminal key that checkVersion
        // uses.
        map.put("appPutaway", versionName);
        return mHttp.checkPutAway(map);
    }

    @Override
    public Observable<BaseResponse<ReadFlagEntity>> readFlag(String userCode) {
        return mHttp.readFlag(userCode);
    }

    @Override
    public Observable<BaseResponse<ListResp<ADEntity>>> adList(String typeCode, int page) {
        // The page size is fixed here, so adList(code, 3) calls mHttp.adList(code, 3, "10").
        return mHttp.adList(typeCode, page, "10");
    }

    @Override
    public Observable<BaseResponse<RealNameEntity>> realNameInfo(String userCode) {
        return mHttp.realNameInfo(userCode);
    }

    public Observable<BaseResponse<CheckBalancePasswordBean>> getIsPayPwd(String userCode) {
       return mHttp.getIsPayPwd(userCode);
    }

    public Observable<BaseResponse<CheckBalancePasswordBean>> setPayPwd(String userCode, String payPassword) {
        // The password is sent under the key payPwd, next to userCode.
        Map<String,String> map=new HashMap();
        map.put("userCode",userCode);
        map.put("payPwd",payPassword);
        return mHttp.setPayPwd(map);
    }

    public Observable<BaseResponse<CheckBalancePasswordBean>> getPayPwd(String userCode, String payPassword) {
        // Unlike setPayPwd, the user code and password go to the service as separate arguments,
        // not in a map.
        return mHttp.getPayPwd(userCode, payPassword);
    }

    public Observable<BaseResponse<CheckBalancePasswordBean>> resetPayPwd(String userCode, String phoneNumber, String validateCode, String idCode, String payPassword) {
        // Several keys differ from the argument names: validateCode goes as code, idCode as
        // cardNumber and payPassword as newPwd.
        Map<String,String> map=new HashMap<>();
        map.put("userCode",userCode);
        map.put("phoneNumber",phoneNumber);
        map.put("code",validateCode);
        map.put("cardNumber",idCode);
        map.put("newPwd",payPassword);
        return mHttp.resetPayPwd(map);
    }

    @Override
    public Observable<BaseResponse<String>> downMaterial(String materialId) {
        // Forwards to the service's downloadMaterial, whose name differs from this method's.
        return mHttp.downloadMaterial(materialId);
    }

    @Override
    public Observable<BaseResponse<String>> issueInviteApplications(String projectCode,String userCode) {
        return mHttp.issueInviteApplications(projectCode,userCode);
    }

    /**
     * The JVM initializes this class on first access from getInstance, which gives one lazily
     * built instance without any locking in getInstance.
     */
    private static class DataManagerHolder {
        private static final DataManager INSTANCE = new DataManager();
    }


}
