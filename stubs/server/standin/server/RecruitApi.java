// Stand-in for the app's server (the huatu API at :8089): recruitment - positions, résumés, applications, interviews.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import standin.server.Store.Q;
import standin.server.Store.Row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static standin.server.Store.num;
import static standin.server.Store.out;
import static standin.server.Store.outAll;
import static standin.server.Store.page;
import static standin.server.Store.pairs;
import static standin.server.Store.q;

/** Positions published by organisations, résumés of personal users and everything between them. */
final class RecruitApi extends Api {
    private static final String[] RESUME_FIELDS = {"resumeName", "sex", "age", "workAge", "areaName", "phone", "headAddress", "jobStatusName",
            "industryName", "positionName", "salaryRequirementName", "showState", "assessment", "jobStatusId", "industryId", "salaryRequirementId"};

    RecruitApi(Store db, Map<String, StandInServer.H> routes) {
        super(db, routes);
        // ------------------------------------------------ dictionaries and filters
        on("api/position/getPositionList", r -> outAll("ListBeanX", tree()));
        on("api/common/getDictValue", r -> {
            need(!db.dict(r.s("dataType")).isEmpty(), "字典类型不存在");
            return outAll("DictValueBean", flat(r.s("dataType")));
        });
        on("api/resume/getAllSearch", r -> outAll("ResumeFilterBean", Arrays.asList(group("期望职位", tree()), group("薪资要求", flat("salary_requirement")),
                group("年龄", flat("age_group")), group("工作年限", flat("work_age_group")), group("学历", flat("education_background")))));
        on("api/applications/getAllSearch", r -> outAll("PositionFilterBean", Arrays.asList(group("职位", tree()), group("薪资范围", flat("salary_requirement")),
                group("工作经验", flat("work_age_group")), group("学历要求", flat("education_background")), group("福利待遇", flat("social_benefits")),
                group("性别要求", flat("sex")))));
        // ------------------------------------------------ positions
        on("api/applications/checkUserStatus", r -> {
            publishCheck(user(r));
            return "ok";
        });
        on("api/applications/issueInviteApplications", r -> {
            Row u = user(r);
            publishCheck(u);
            savePosition(r, u, null);
            return "发布成功";
        });
        on("api/applications/updateInviteApplications", r -> {
            Row u = user(r);
            if (r.s("applicationsCode").isEmpty()) publishCheck(u);
            savePosition(r, u, r.s("applicationsCode").isEmpty() ? null : own(r, u));
            return "保存成功";
        });
        on("api/applications/getInviteApplications", r -> {
            Row a = own(r, user(r));
            return out("RecruitmentBean", a.copy().set("positionTypeName", positionText(a.s("positionNameId")))
                    .set("lowestEducationBackgroundName", db.dictText("education_background", a.s("lowestEducationBackground")))
                    .set("salaryRequirementName", db.dictText("salary_requirement", a.s("salaryRequirementId")))
                    .set("workExperienceName", db.dictText("work_age_group", a.s("workExperience")))
                    .set("jobNatureName", db.dictText("job_nature", a.s("jobNatureId"))).set("areaName", areaName(a.s("areaCode"))));
        });
        on("api/applications/refreshPosition", r -> {
            Row a = own(r, user(r));
            need("0".equals(a.s("delFlag")), "职位已下线");
            a.set("refreshTime", Store.now());
            return "刷新成功";
        });
        on("api/applications/delAttention", r -> {
            Row a = own(r, user(r));
            need("0".equals(a.s("delFlag")), "职位已下线");
            a.set("delFlag", "1");
            return "职位已下线";
        });
        on("api/applications/getApplicationsAttentionList", r -> {
            String sex = r.s("sex"), benefits = r.s("socialBenefits");
            Q q = q(positions(db.all("positions", a -> "0".equals(a.s("delFlag")) && db.find("users", "userCode", a.s("userCode")) != null)))
                    .eq("positionNameId", r.s("positionNameId")).eq("pPositionNameId", r.s("pPositionNameId")).like("positionName", r.s("positionName"))
                    .area("areaCode", r.s("areaCode")).eq("salaryRequirementId", r.s("salaryRequirementId")).eq("workExperienceId", r.s("workExperience"))
                    .eq("educationId", r.s("lowestEducationBackground"))
                    .is(a -> sex.isEmpty() || a.s("sex").isEmpty() || sex.equals(a.s("sex")))
                    .is(a -> Arrays.asList(a.s("socialBenefitIds").split(",")).containsAll(benefits.isEmpty() ? List.of() : Arrays.asList(benefits.split(","))));
            String[] keys = {"refreshTime", "refreshTime", "salaryRequirementId", "lookNum"};
            int f = num(r.s("field"), 0);
            return page(q.sort(keys[f > 0 && f < keys.length ? f : 0], true).rows, r, "LR_PositionListBean");
        });
        on("api/applications/getCompanyAttentionList", r -> {
            String me = user(r).s("userCode");
            return page(q(positions(db.all("positions", a -> me.equals(a.s("userCode"))))).eq("delFlag", r.s("delFlag"))
                    .eq("positionNameId", r.s("positionNameId")).sort("refreshTime", true).rows, r, "LR_PositionOnlineBean");
        });
        // ------------------------------------------------ résumés
        on("api/resume/getResumeCode", r -> myResume(user(r)).s("resumeCode"));
        on("api/resume/getResumeAll", r -> out("ResumeDetailBean", detail(myResume(user(r)), "")));
        on("api/resume/selectResumeAll", r -> {
            Row res = !r.s("resumeCode").isEmpty() ? db.must("resumes", "resumeCode", r.s("resumeCode"), "简历不存在") : myResume(user(r.s("userCode")));
            Row viewer = db.find("users", "userCode", r.s("loginUserCode"));
            need("1".equals(res.s("showState")) || viewer != null && viewer.s("userCode").equals(res.s("userCode"))
                    || hasApplied(res, viewer), "该简历已隐藏");
            if (viewer != null && org(viewer) && !viewer.s("userCode").equals(res.s("userCode"))) {
                Row v = db.find("views", "key", res.s("resumeCode") + "/" + viewer.s("userCode"));
                if (v == null) v = db.add("views", row("key", res.s("resumeCode") + "/" + viewer.s("userCode"), "resumeCode", res.s("resumeCode"), "viewerCode", viewer.s("userCode")));
                v.set("updateTime", Store.now());
            }
            // The employer's résumé page (ResumeDetailActivity) shows these three *Id keys as text.
            return out("ResumeDetailBean", detail(res, r.s("loginUserCode")).set("jobStatusId", res.s("jobStatusName"))
                    .set("industryId", res.s("industryName")).set("salaryRequirementId", res.s("salaryRequirementName")));
        });
        // showState "1" = published, "2" = hidden: the app's switch (隐藏简历) sends "2" when checked.
        on("api/resume/issueResume", r -> {
            Row res = myResume(user(r));
            need(r.s("showState").matches("[12]"), "简历状态不正确");
            res.set("showState", r.s("showState"));
            return "1".equals(r.s("showState")) ? "简历已发布" : "简历已隐藏";
        });
        on("api/resume/saveResumeAll", this::saveResume);
        on("api/resume/getResumeList", r -> {
            String sex = r.s("sex");
            Q q = q(resumes(db.all("resumes", x -> "1".equals(x.s("showState")) && db.find("users", "userCode", x.s("userCode")) != null)))
                    .area("areaCode", r.s("areaCode")).like("resumeName", r.s("name")).eq("positionId", r.s("positionId"))
                    .eq("salaryRequirementId", r.s("salaryRequirementId")).eq("ageGroupId", r.s("ageGroupId")).eq("workAgeId", r.s("workAgeId"))
                    .eq("educationBackgroundId", r.s("educationBackgroundId")).is(x -> sex.isEmpty() || sex.equals(x.s("sexId")));
            String[] keys = {"refreshTime", "refreshTime", "salaryRequirementId", "viewCount"};
            int f = num(r.any("field", "sort"), 0);
            return page(q.sort(keys[f > 0 && f < keys.length ? f : 0], true).rows, r, "ResumeListBean");
        });
        // ------------------------------------------------ applications, views, interviews
        on("api/submitResume/getSendResumeList", r -> {
            db.must("positions", "applicationsCode", r.s("applicationsCode"), "职位不存在");
            return page(resumesOf(db.q("submits").eq("applicationsCode", r.s("applicationsCode")).sort("createTime", true).rows), r, "LR_DeliveryListBean");
        });
        on("api/submitResume/getSendApplicationsList", r -> {
            List<Row> l = new ArrayList<>();
            for (Row s : db.q("submits").eq("userCode", user(r).s("userCode")).sort("createTime", true).rows) {
                Row a = db.find("positions", "applicationsCode", s.s("applicationsCode"));
                if (a != null) l.add(a);
            }
            return page(positions(l), r, "SentResumeBean");
        });
        on("api/centre/getSend30ResumeList", r -> page(resumesOf(recent(db.all("submits", s -> mine(r, s)))), r, "ResumeListBean"));
        on("api/centre/getInvited30ResumeList", r -> page(resumesOf(recent(db.all("invites", i -> mine(r, i)))), r, "ResumeListBean"));
        on("api/centre/getViewingHistoryList", r -> {
            Row res = myResume(user(r));
            List<Row> l = new ArrayList<>();
            for (Row v : db.q("views").eq("resumeCode", res.s("resumeCode")).sort("updateTime", true).rows) {
                Row c = db.find("users", "userCode", v.s("viewerCode"));
                if (c != null) l.add(card(c).set("companyName", displayName(c)).set("updateTime", v.s("updateTime")));
            }
            return page(l, r, "InterviewWatchedBean");
        });
        on("api/invited/prepareInterview", r -> {
            Row u = user(r);
            need(org(u), "仅企业用户可邀请面试");
            List<Row> l = db.q("positions").eq("userCode", u.s("userCode")).eq("delFlag", "0").sort("refreshTime", true).rows;
            return out("InterviewInvationInitBean", row("invitationDetails", db.cfg.s("invitationDetails"), "applicationsCodeList", l));
        });
        on("api/invited/interview", this::invite);
        on("api/invited/getInvitedList", r -> {
            List<Row> l = new ArrayList<>();
            for (Row i : db.q("invites").eq("userCode", user(r).s("userCode")).sort("createTime", true).rows) {
                Row a = db.find("positions", "applicationsCode", i.s("applicationsCode"));
                if (a != null) l.add(positions(List.of(a)).get(0).set("createTime", i.s("createTime"))
                        .set("acceptingState", i.s("acceptingState")).set("refusedReason", i.s("refusedReason")));
            }
            return page(l, r, "InterviewInvationListBean");
        });
        on("api/registerUser/selectPersonalInformation", r -> out("UserCenterBean", center(user(r))));
    }

    private List<Row> tree() {
        List<Row> l = new ArrayList<>();
        for (Row t : db.t("positionTree")) l.add(row("id", t.s("id"), "text", t.s("text"), "list", pairs(t.s("list"))));
        return l;
    }

    private List<Row> flat(String dictKey) {
        return pairs(db.dict(dictKey));
    }

    private static Row group(String name, List<Row> list) {
        return row("name", name, "list", list);
    }

    private String positionText(String id) {
        for (Row t : tree()) for (Row c : t.rows("list")) if (c.s("id").equals(id)) return c.s("text");
        return "";
    }

    private String parentOf(String id) {
        for (Row t : tree()) for (Row c : t.rows("list")) if (c.s("id").equals(id)) return t.s("id");
        return "";
    }

    // ------------------------------------------------ positions

    /** Only certified organisations with a running job package may publish positions. */
    private void publishCheck(Row u) {
        need(org(u), "个人用户不能发布职位");
        need("1".equals(u.s("roleStatus")), " 您未资质认证，请前去认证！");
        need(jobPackage(u), "请购买职位套餐");
    }

    private Row own(Req r, Row u) {
        Row a = db.must("positions", "applicationsCode", r.s("applicationsCode"), "职位不存在");
        need(u.s("userCode").equals(a.s("userCode")), "只能操作自己发布的职位");
        return a;
    }

    private void savePosition(Req r, Row u, Row a) {
        String[][] checks = {{"positionName", "职位名称不能为空"}, {"areaCode", "你还没选择发布地区"}, {"workAddress", "你还没填写工作地点"},
                {"salaryRequirementId", "你还没选择薪资范围"}, {"lowestEducationBackground", "你还没选择学历要求"}, {"jobDescription", "你还没填写职位描述"}};
        need(!r.any("positionNameId", "positionId").isEmpty(), "你还没选择职位类型");
        for (String[] c : checks) need(!r.s(c[0]).isEmpty(), c[1]);
        if (a == null) a = db.add("positions", row("applicationsCode", db.id("A"), "userCode", u.s("userCode"), "acceptingState", "1",
                "refusedReason", "", "lookNum", "0"));
        for (String k : new String[]{"positionName", "positionId", "areaCode", "workAddress", "salaryRequirementId", "workExperience",
                "lowestEducationBackground", "jobDescription", "sex", "skillsRequired", "jobNatureId", "socialBenefits"}) a.set(k, r.s(k));
        String type = r.any("positionNameId", "positionId");
        a.set("positionNameId", type).set("pPositionNameId", parentOf(type)).set("delFlag", "0").set("refreshTime", Store.now());
    }

    /** Positions as the lists show them: with the company's card and dictionary texts. */
    private List<Row> positions(List<Row> as) {
        List<Row> l = new ArrayList<>();
        for (Row a : as) {
            Row c = db.find("users", "userCode", a.s("userCode"));
            String code = a.s("applicationsCode");
            List<String> benefits = new ArrayList<>();
            for (String b : a.s("socialBenefits").split(",")) if (!b.isEmpty()) benefits.add(db.dictText("social_benefits", b));
            Row v = a.copy().set("companyName", displayName(c)).set("headImageUrl", c == null ? "" : c.s("headImageUrl"))
                    .set("enterpriseScale", c == null ? "" : c.s("enterpriseScale")).set("financing", c == null ? "" : c.s("financing"))
                    .set("mainBusiness", c == null ? "" : db.dictText("major", c.s("mainBusiness")))
                    .set("companyIntroduction", c == null ? "" : c.s("companyIntroduction")).set("vipFlag", c == null ? "0" : vip(c))
                    .set("areaName", areaName(a.s("areaCode"))).set("createTime", a.s("refreshTime")).set("specificAddress", a.s("workAddress"))
                    .set("salaryRequirement", db.dictText("salary_requirement", a.s("salaryRequirementId")))
                    .set("workExperienceId", a.s("workExperience")).set("workExperience", db.dictText("work_age_group", a.s("workExperience")))
                    .set("educationId", a.s("lowestEducationBackground"))
                    .set("lowestEducationBackground", db.dictText("education_background", a.s("lowestEducationBackground")))
                    .set("socialBenefitIds", a.s("socialBenefits")).set("socialBenefits", String.join("、", benefits))
                    .set("resumeCount", String.valueOf(db.count("submits", s -> code.equals(s.s("applicationsCode")))));
            l.add(v);
        }
        return l;
    }

    // ------------------------------------------------ résumés

    private Row myResume(Row u) {
        return db.must("resumes", "userCode", u.s("userCode"), "你还没创建简历");
    }

    private boolean hasApplied(Row res, Row viewer) {
        if (viewer == null) return false;
        for (Row s : db.all("submits", s -> res.s("resumeCode").equals(s.s("resumeCode")))) {
            Row a = db.find("positions", "applicationsCode", s.s("applicationsCode"));
            if (a != null && viewer.s("userCode").equals(a.s("userCode"))) return true;
        }
        return db.count("invites", i -> res.s("resumeCode").equals(i.s("resumeCode")) && viewer.s("userCode").equals(i.s("companyCode"))) > 0;
    }

    private List<Row> resumes(List<Row> rs) {
        List<Row> l = new ArrayList<>();
        for (Row x : rs) {
            String code = x.s("resumeCode");
            l.add(x.copy().set("postition", x.s("positionName")).set("position", x.s("positionName"))
                    .set("educationBackground", db.dictText("education_background", x.s("educationBackgroundId")))
                    .set("viewCount", String.valueOf(db.count("views", v -> code.equals(v.s("resumeCode"))))));
        }
        return l;
    }

    /** The résumés behind submissions or invitations, newest first, each once. */
    private List<Row> resumesOf(List<Row> links) {
        List<Row> l = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Row s : links) {
            Row x = db.find("resumes", "resumeCode", s.s("resumeCode"));
            if (x != null && !seen.contains(x.s("resumeCode"))) {
                seen.add(x.s("resumeCode"));
                l.add(x);
            }
        }
        return resumes(l);
    }

    /** Links (submissions / invitations) to the calling organisation's positions, optionally one position. */
    private boolean mine(Req r, Row link) {
        Row a = db.find("positions", "applicationsCode", link.s("applicationsCode"));
        String only = r.s("applicationsCode");
        return a != null && a.s("userCode").equals(r.s("userCode"))
                && (only.isEmpty() || only.equals(a.s("applicationsCode")) || only.equals(a.s("positionNameId")));
    }

    private List<Row> recent(List<Row> links) {
        return q(links).is(s -> Store.daysUntil(s.s("createTime")) >= -30).sort("createTime", true).rows;
    }

    private Row detail(Row res, String viewerCode) {
        Row v = res.copy().set("invite", "").set("applicationsCode", "");
        Row viewer = db.find("users", "userCode", viewerCode);
        if (viewer != null && org(viewer)) {
            Row done = null;
            for (Row i : db.all("invites", i -> res.s("resumeCode").equals(i.s("resumeCode")) && viewerCode.equals(i.s("companyCode")))) done = i;
            if (done != null) v.set("invite", "true").set("applicationsCode", done.s("applicationsCode"));
            else if (jobPackage(viewer) || num(viewer.s("freeInvites"), 0) > 0) v.set("invite", "false");
        }
        return v;
    }

    /** The app posts the Gson text of the ResumeDetailBean it was given; the résumé is found by its phone or its entries' ids. */
    private Object saveResume(Req r) {
        JsonElement e = r.body;
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        need(e != null && e.isJsonObject(), "简历内容为空");
        Row in = (Row) Store.conv(e);
        Row res = db.find("resumes", "phone", in.s("phone"));
        for (String list : new String[]{"workExperienceList", "projectExperienceList", "educationExperienceList"})
            for (Row item : in.rows(list))
                if (res == null && !item.s("id").isEmpty())
                    for (Row x : db.t("resumes")) for (Row y : x.rows(list)) if (y.s("id").equals(item.s("id"))) res = x;
        need(res != null, "简历不存在");
        for (String k : RESUME_FIELDS) if (in.containsKey(k)) res.set(k, in.s(k));
        for (String list : new String[]{"workExperienceList", "projectExperienceList", "educationExperienceList"}) {
            if (!in.containsKey(list)) continue;
            for (Row item : in.rows(list)) if (item.s("id").isEmpty()) item.set("id", db.id(""));
            res.set(list, in.rows(list));
        }
        res.set("refreshTime", Store.now());
        return "简历已保存";
    }

    // ------------------------------------------------ interviews and the user centre

    private Object invite(Req r) {
        Row a = db.must("positions", "applicationsCode", r.s("applicationsCode"), "请选择面试职位");
        need("0".equals(a.s("delFlag")), "职位已下线");
        Row res = db.must("resumes", "resumeCode", r.s("resumeCode"), "简历不存在");
        Row company = user(a.s("userCode"));
        need(!r.s("address").isEmpty(), "请输入面试地点");
        need(!r.s("contacts").isEmpty(), "请输入联系人");
        need(r.s("phoneNumber").matches("1\\d{10}"), "请输入正确的手机号");
        need(db.count("invites", i -> res.s("resumeCode").equals(i.s("resumeCode")) && a.s("applicationsCode").equals(i.s("applicationsCode"))) == 0, "已邀请过该候选人");
        if (!jobPackage(company)) {
            need(num(company.s("freeInvites"), 0) > 0, "免费邀请已结束，请购买套餐后继续使用！");
            company.set("freeInvites", String.valueOf(num(company.s("freeInvites"), 0) - 1));
        }
        db.add("invites", row("applicationsCode", a.s("applicationsCode"), "resumeCode", res.s("resumeCode"), "userCode", res.s("userCode"),
                "companyCode", company.s("userCode"), "invitationDetails", r.s("invitationDetails"), "time", r.s("time"), "address", r.s("address"),
                "contacts", r.s("contacts"), "phoneNumber", r.s("phoneNumber"), "remark", r.s("remark"), "acceptingState", "0",
                "refusedReason", "", "createTime", Store.now()));
        return "邀请成功";
    }

    private Row center(Row u) {
        String me = u.s("userCode");
        Row v = u.copy().set("name", displayName(u)).set("areaName", areaName(u.s("locationCode")));
        if (org(u)) {
            List<Row> sent = db.all("submits", s -> {
                Row a = db.find("positions", "applicationsCode", s.s("applicationsCode"));
                return a != null && me.equals(a.s("userCode"));
            });
            return v.set("applicationsCount", String.valueOf(db.count("positions", a -> me.equals(a.s("userCode")) && "0".equals(a.s("delFlag")))))
                    .set("submitCount", String.valueOf(sent.size())).set("submit30Count", String.valueOf(recent(sent).size()))
                    .set("interview30Count", String.valueOf(recent(db.all("invites", i -> me.equals(i.s("companyCode")))).size()))
                    .set("viewingCount", String.valueOf(db.count("views", x -> me.equals(x.s("viewerCode")))));
        }
        Row res = db.find("resumes", "userCode", me);
        if (res != null) v.set("sex", res.s("sex")).set("age", res.s("age")).set("workAge", res.s("workAge"))
                .set("salaryRequirement", res.s("salaryRequirementName")).set("areaName", res.s("areaName")).set("headImageUrl", res.s("headAddress"));
        List<Row> sent = db.all("submits", s -> me.equals(s.s("userCode")));
        List<Row> invited = db.all("invites", i -> me.equals(i.s("userCode")));
        String resume = res == null ? "-" : res.s("resumeCode");
        return v.set("submitCount", String.valueOf(sent.size())).set("submit30Count", String.valueOf(recent(sent).size()))
                .set("applicationsCount", String.valueOf(invited.size())).set("interview30Count", String.valueOf(recent(invited).size()))
                .set("viewingCount", String.valueOf(db.count("views", x -> resume.equals(x.s("resumeCode")))));
    }
}
