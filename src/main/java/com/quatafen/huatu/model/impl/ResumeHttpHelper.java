package com.quatafen.huatu.model.impl;

import com.quatafen.huatu.bean.Resume.InterviewInvationInitBean;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.bean.Resume.ResumeFilterBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.mvp.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every filter is a string, and the twelve getResumeList arguments follow the order of the notes
 * below. Adjacent strings can be swapped without any compiler error.
 */
public interface ResumeHttpHelper {
     //keyword 就职岗位或关键词  string
     //provinceid 省id string
	 //cityid 市id string
	 //jobid 就职岗位 string
	 //school 学历 string
	 //workage 工作经验 string
	 //salary 工资月薪 string
	 //age 年龄 string
	 //gender 性别 string
	 //filtercode 筛选标签 string
	 //pageindex 页码 string
	 //pagesize 每页数量 string
     Observable<BaseResponse<ResumeListBean>> getResumeList(String keyword, String provinceid, String cityid, String jobid, String school,
                                                            String workage, String salary, String age, String gender, String filtercode, String pageindex, String pagesize);

    /**
     * The filter list takes no arguments. getinterviewInvation also takes attr, address, contact
     * and remark, which the notes do not cover.
     */
    Observable<BaseResponse<List<ResumeFilterBean>>> getResumeFilter();
    //resumeid  string  简历id
    //CUID      string 当前用户id
    //SECRET     string  用户令牌
    Observable<BaseResponse<ResumeDetailBean>> getResumeDetail(String resumeid,String CUID,String SECRET);
    //uid 用户id string
    Observable<BaseResponse<InterviewInvationInitBean>>getInterviewInvationInit(String uid);
    //resumeid 简历id
    //projectid 工程id
    //uid 用户id
    //token  邀请token
    Observable<BaseResponse<String>> getinterviewInvation(String resumeid,String projectid,String uid,String token,String attr,String address,String contact,String remark);

}
