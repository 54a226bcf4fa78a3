/*
 * Loads and saves a recruitment record tied to a resume and supplies its option lists.
 * modifyRecruitment fetches the existing RecruitmentBean, and saveRecruitment submits all fields
 * and reports a String reply. getDircValue fetches one dictionary list per call and routes it by
 * dataType to one of six view callbacks. Each call goes through ResumeDataManager, the view's
 * lifecycle binding, RxUtils.rxScheduler and RxUtils.handleEvent before a BaseObserver forwards
 * the result.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.Resume.RecruitmentBean;
import com.quatafen.huatu.contract.resume.ModifyRecruitmentContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class ModifyRecruitmentPresenter extends BasePresenter<ModifyRecruitmentContact.view>
        implements ModifyRecruitmentContact.Presenter{

    @Override
    public void modifyRecruitment(String userId, String resumeId) {
        addRxSubscribe(ResumeDataManager.getInstance().modifyRecruitment(userId, resumeId)
                .compose(mView.<RecruitmentBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<RecruitmentBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<RecruitmentBean>(mView) {
                    @Override
                    public void onNext(RecruitmentBean bean) {
                        super.onNext(bean);
                        mView.modifyRecruitment(bean);
                    }
                })
        );
    }

    @Override
    public void saveRecruitment(String userId, String resumeId, String companyName, String companyAddress,
                                String companyIntro, String position, String jobNature, String salaryRange, String workAge,
                                String education, String benefits, String contact, String phone, String email,
                                String address) {
        // The fifteen strings are forwarded by position in parameter order, so this order must
        // match the parameters of ResumeDataManager.saveRecruitment. Two swapped strings would
        // still compile and send mixed-up fields.
        addRxSubscribe(ResumeDataManager.getInstance().saveRecruitment(userId, resumeId, companyName, companyAddress,
                companyIntro, position, jobNature, salaryRange, workAge, education, benefits, contact, phone, email, address)
                .compose(mView.<String>getProvider().bindToLifecycle())
                .compose(RxUtils.<String>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.saveRecruitment(s);
                    }
                })
        );
    }

    /**
     * The view requests each option list with its own call, such as one call with "position" and
     * another with "job_nature". Each observer captures its own dataType, so concurrent replies
     * are routed correctly whatever order they finish in.
     */
    @Override
    public void getDircValue(String dataType) {
        addRxSubscribe(ResumeDataManager.getInstance().getDictValue(dataType)
                .compose(mView.<List<DictValueBean>>getProvider().bindToLifecycle())
                .compose(RxUtils.<List<DictValueBean>>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<DictValueBean>>(mView) {
                    @Override
                    public void onNext(List<DictValueBean> resp) {
                        super.onNext(resp);
                        // equals is called on dataType itself, so a null dataType would throw here
                        // once a reply arrives. Any value other than the six keys drops the list
                        // after super.onNext and calls no view method. For example,
                        // "work_age_group" fails the first three tests and reaches
                        // getDircValueWorkAge.
                        if (dataType.equals("position")) {//职位
                            mView.getDircValuePosiiton(resp);
                        } else if (dataType.equals("job_nature")) {//性质
                            mView.getDircValuePosiitonNature(resp);
                        } else if (dataType.equals("salary_requirement")) {//薪资
                            mView.getDircValueSalaryRange(resp);
                        } else if (dataType.equals("work_age_group")) {//工龄
                            mView.getDircValueWorkAge(resp);
                        } else if (dataType.equals("education_background")) {//学历
                            mView.getDircValueLowEducation(resp);
                        } else if (dataType.equals("social_benefits")) {//福利
                            mView.getDircValueFringeBenefits(resp);
                        }
                    }
                })
        );
    }
}
