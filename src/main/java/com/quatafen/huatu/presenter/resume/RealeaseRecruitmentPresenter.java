/*
 * Supports the job-posting form. getDircValue loads one dictionary list per call and routes it to
 * a view callback chosen by dataType. realeaseRecruitment sends the completed form to the server
 * and reports the result string. A screen that needs several dictionaries calls getDircValue once
 * per type. Each request runs separately, so their results can reach the view in any order, and
 * the routing happens inside each observer.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.contract.resume.RealeaseRecruitmentContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 发布招聘
 */

public class RealeaseRecruitmentPresenter extends BasePresenter<RealeaseRecruitmentContact.view> implements RealeaseRecruitmentContact.Presenter {


    @Override
    public void getDircValue(final String dataType) {
        // dataType is final because the anonymous observer reads it later to pick the callback.
        // The request itself sends the same value to getDictValue.
        addRxSubscribe(ResumeDataManager.getInstance().getDictValue(dataType).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<List<DictValueBean>>handleEvent())
                .subscribeWith(new BaseObserver<List<DictValueBean>>(mView) {
                    @Override
                    public void onNext(List<DictValueBean> result) {
                        super.onNext(result);
                        // dataType.equals throws NullPointerException for a null type, so callers
                        // must pass a non-null string.
                        if (dataType.equals("position")){
                            mView.getDircValuePosiiton(result);
                        }else if (dataType.equals("job_nature")){
                            mView.getDircValuePosiitonNature(result);
                        }else if (dataType.equals("salary_requirement")){
                            mView.getDircValueSalaryRange(result);
                        }else if (dataType.equals("work_age_group")){
                            mView.getDircValueWorkAge(result);
                        }else if (dataType.equals("education_background")){
                            mView.getDircValueLowEducation(result);
                        }else if (dataType.equals("social_benefits")){
                            // A dataType that matches none of the six literals, for example
                            // "city", still makes the request, but the result is dropped and no
                            // view callback is called.
                            mView.getDircValueFringeBenefits(result);
                        }
                    }
                }));
    }

    @Override
    public void realeaseRecruitment(
            String userId,
            String companyName,
            String contactsPhone,
            String email,
            String companyInviteTitle,
            String companyInviteCode,
            String salaryRequirement,
            String workingAge,
            String jobNature,
            String workingPlace,
            String lowEducation,
            String jobDescription,
            String fringeBenefits,
            String positionId) {

        // All fourteen fields are strings passed positionally, so their order must match the data
        // manager's realeaseRecruitment signature. Nothing is validated here, and empty fields
        // reach the request unchanged.
        addRxSubscribe(ResumeDataManager.getInstance().realeaseRecruitment(
                userId,
                companyName,
                contactsPhone,
                email,
                companyInviteTitle,
                companyInviteCode,
                salaryRequirement,
                workingAge,
                jobNature,
                workingPlace,
                lowEducation,
                jobDescription,
                fringeBenefits,
                positionId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.realeaseRecruitment(result);
                    }
                }));
    }
}
