/*
 * Robolectric tests of the recruitment screens for a job seeker (role "2" with a résumé code) and
 * for employers (roles "1" and "3"). Every test starts through signIn, which waits until Constants
 * holds the position tree that the pickers and filters read. Screens are reached from the home
 * recruit tile, the Mine tab, the publish sheet or the employer centre. Position-type fields open
 * PositionSelectActivity, whose result handBack passes to the calling screen. Bottom choosers are
 * dialog fragments tagged with their field's resource entry name. Assertions check list texts,
 * toasts, URLs, enabled states and started activities. Later steps see the data that earlier steps
 * changed.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.CompanyCenterActivity;
import com.quatafen.huatu.activity.home.TalentRecruitActivity;
import com.quatafen.huatu.activity.mine.DeliveryListActivity;
import com.quatafen.huatu.activity.mine.JPRecordActivity;
import com.quatafen.huatu.activity.mine.recruitment.InterviewInvationActivity;
import com.quatafen.huatu.activity.mine.recruitment.ModifyRecruitmentActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyRecruitmentActivity;
import com.quatafen.huatu.activity.mine.recruitment.PositionActivity;
import com.quatafen.huatu.activity.mine.recruitment.PositionOnlineActivity;
import com.quatafen.huatu.activity.mine.recruitment.PositionSelectActivity;
import com.quatafen.huatu.activity.mine.recruitment.ReleaseRecruitmentActivity;
import com.quatafen.huatu.activity.mine.recruitment.Resume30Activity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeAcceptActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeDetailActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeInvation30Activity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Recruitment: positions, talent, invitations, postings, the employer centre. */
public class RecruitJobsTest extends JobTestBase {

    /**
     * A seeker with a résumé sees three recommended positions in the server's order. The first is
     * opened as a position page titled with its name.
     */
    @Test
    public void seekerSeesRecommendedPositionsAndOpensOne() {
        TalentRecruitActivity home = recruitHome("U1005", "2", "R1001");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // No wait is needed here, because recruitHome returns only after the tile opened the home
        // with its list.
        assertEquals(Arrays.asList("室内设计师", "施工员", "建筑设计师"), texts(list, R.id.positionTv));
        assertEquals("北京宏图建设集团", text(row(list, 0), R.id.companyNameTv));
        assertEquals("北京市| 本科 | 3-5年", text(row(list, 0), R.id.positionDescriptionTv));
        click(row(list, 0));
        // The page address carries the seeker's code and the tapped posting's applications code.
        web(home, "http://203.0.113.10/drawH/#/zwtj?userCode=U1005&applicationsCode=A1001", "室内设计师");
    }

    /**
     * A signed-out tap on the recruit tile starts nothing; it shows the login hint instead.
     */
    @Test
    public void guestMeetsTheLoginGateOnRecruitment() {
        MainActivity main = startMain(null);
        click(main, R.id.tv_recruit);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The hint is added to HomeFragment's child fragment manager under tag "login", not to the
        // activity's own manager.
        assertTrue(fragment(main, HomeFragment.class).getChildFragmentManager().findFragmentByTag("login") instanceof HintLoginDialog);
    }

    /**
     * An employer gets recommended talent instead of positions.
     */
    @Test
    public void employerSeesRecommendedTalent() {
        TalentRecruitActivity home = recruitHome("U1003", "1", "");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("王求职", "张三"), texts(list, R.id.nameTv));
        assertEquals("3年 | 本科 | 杭州市A级", text(row(list, 0), R.id.areaTv));
        // openTalent returns the résumé page, so its name field must match row 1 of the list.
        assertEquals("张三", text(openTalent(home, 1), R.id.nameTv));
    }

    @Test
    public void seekerFiltersPositionsByEducationAndPosition() {
        TalentRecruitActivity home = recruitHome("U1005", "2", "R1001");
        click(home, R.id.tv_position);
        PositionActivity search = next(home);
        RecyclerView tabs = search.findViewById(R.id.filterTitleRecyclerview);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits for the five filter tabs and the three positions together, since they load
        // separately.
        waitFor("filters and positions", () -> items(tabs) == 5 && items(list) == 3);
        // Filter tab 2 shows education levels; row 4, master's and above, leaves one position.
        click(row(tabs, 2));
        RecyclerView education = search.findViewById(R.id.filter2Recyclerview);
        assertEquals("硕士及以上", text(row(education, 4), R.id.nameTv));
        click(row(education, 4));
        waitFor("master's positions", () -> items(list) == 1);
        assertEquals(Arrays.asList("建筑设计师"), texts(list, R.id.positionTv));
        // Reopening tab 2 and picking row 0 clears the education filter, so all three positions
        // come back.
        click(row(tabs, 2));
        click(row(education, 0));
        waitFor("all positions", () -> items(list) == 3);

        // Filter tab 0 opens the position picker activity instead of an inline list.
        click(row(tabs, 0));
        PositionSelectActivity picker = next(search);
        // Parent row 1 and child row 0 select 施工员. The filter and tab 0's label both take that
        // name.
        click(row(picker.findViewById(R.id.positionParentRecyclerview), 1));
        click(row(picker.findViewById(R.id.positionChildRecyclerview), 0));
        // Passes the picker's result back to the search screen, which then reloads.
        handBack(search, picker);
        waitFor("施工员 only", () -> items(list) == 1);
        assertEquals(Arrays.asList("施工员"), texts(list, R.id.positionTv));
        assertEquals("施工员", text(row(tabs, 0), R.id.nameTv));
    }

    @Test
    public void employerFiltersResumesByWorkYearsAndPosition() {
        TalentRecruitActivity home = recruitHome("U1006", "3", "");
        click(home, R.id.tv_CV);
        ResumeActivity search = next(home);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Also waits for the work-years label, so its filter list exists before it is clicked.
        waitFor("résumés and filters", () -> items(list) == 2 && "工作年限".equals(text(search, R.id.filter2Tv)));
        click(search, R.id.filter2Tv);
        RecyclerView years = search.findViewById(R.id.filter2Recyclerview);
        assertEquals("5年以上", text(row(years, 4), R.id.nameTv));
        // Row 4, more than five years, keeps only the résumé with the longest experience.
        click(row(years, 4));
        waitFor("10 years", () -> items(list) == 1);
        assertEquals(Arrays.asList("张三"), texts(list, R.id.nameTv));
        click(search, R.id.filter2Tv);
        click(row(years, 0));
        waitFor("all", () -> items(list) == 2);

        // Child 0 of the first position group is 室内设计师; the list and the field label both follow
        // it.
        pickPositionType(search, R.id.positionTv, 0);
        waitFor("室内设计师 only", () -> items(list) == 1);
        assertEquals(Arrays.asList("王求职"), texts(list, R.id.nameTv));
        assertEquals("室内设计师", text(search, R.id.positionTv));
    }

    @Test
    public void employerReadsCandidateResume() {
        // U1003 still has invitations available, so the invite bar is visible and enabled.
        ResumeDetailActivity detail = openTalent(recruitHome("U1003", "1", ""), 0);
        View v = detail.getWindow().getDecorView();
        assertEquals("王求职", text(v, R.id.nameTv));
        assertEquals("男 | 3年经验 | 27岁", text(v, R.id.descriptionTv));
        assertEquals("13800000005", text(v, R.id.phoneTv));
        assertEquals("离职-随时到岗", text(v, R.id.workstateTv));
        assertEquals("室内设计师", text(v, R.id.wantedJobTv));
        assertEquals("5-8千", text(v, R.id.wantedSalaryTv));
        assertEquals("建筑设计", text(v, R.id.wantedIndustryTv));
        assertEquals(Arrays.asList("杭州某装饰公司"), texts(detail.findViewById(R.id.recyclerViewJobHistory), R.id.companyTv));
        assertEquals(Arrays.asList("浙江某大学"), texts(detail.findViewById(R.id.recyclerViewEducationHistory), R.id.nameTv));
        // The invite layout is shown and its button is enabled because this candidate has not been
        // invited yet.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.invationLayout).getVisibility());
        assertEquals("邀请面试", text(v, R.id.invationTv));
        assertTrue(detail.findViewById(R.id.invationTv).isEnabled());
    }

    @Test
    public void employerInvitesCandidateToInterview() {
        TalentRecruitActivity home = recruitHome("U1003", "1", "");
        ResumeDetailActivity detail = openTalent(home, 0);
        click(detail, R.id.invationTv);
        InterviewInvationActivity invite = next(detail);
        // The invitation text is filled in asynchronously; the wait is for its greeting.
        waitFor("invitation text", () -> text(invite, R.id.detailTv).startsWith("您好"));
        click(invite, R.id.positionTv);
        // Finishing the position dialog without scrolling keeps its default entry, which the field
        // then shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("施工员", text(invite, R.id.positionTv));
        click(invite, R.id.timeTv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        // The time picker's default is the current time, so only its format is checked.
        assertTrue(text(invite, R.id.timeTv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(invite, R.id.sendBtn);
        // The location is checked before any request, so the empty field stops the send.
        assertEquals("请输入面试地点", lastToastText());
        type(invite, R.id.locationTv, "杭州市西湖区文三路1号");
        type(invite, R.id.contactTv, "人事");
        type(invite, R.id.phonenumberTv, "12345");
        click(invite, R.id.sendBtn);
        // A five-digit phone number is refused, and the invitation is not sent.
        waitFor("refusal", () -> "请输入正确的手机号".equals(lastToastText()));
        type(invite, R.id.phonenumberTv, "13800000003");
        click(invite, R.id.sendBtn);
        waitFor("sent", () -> "邀请成功".equals(lastToastText()) && invite.isFinishing());

        // Reopening the same candidate shows them as invited, and the button is disabled so a
        // second invitation cannot be sent.
        ResumeDetailActivity again = openTalent(home, 0);
        waitFor("invited", () -> "已邀请面试".equals(text(again, R.id.invationTv)));
        assertFalse(again.findViewById(R.id.invationTv).isEnabled());
    }

    /**
     * U1004 has neither a package nor free invitations, so the invite tap shows a toast and opens
     * JPRecordActivity instead of the invitation form.
     */
    @Test
    public void employerWithoutPackageOrFreeInvitesIsSentToBuy() {
        TalentRecruitActivity home = recruitHome("U1004", "1", "");
        ResumeDetailActivity detail = openTalent(home, 0);
        click(detail, R.id.invationTv);
        assertEquals("免费邀请已结束，请购买套餐后继续使用！", lastToastText());
        assertEquals(JPRecordActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void employerPublishesPosition() {
        MainActivity main = signIn("U1003", "1", "");
        ReleaseRecruitmentActivity form = openPublishForm(main);
        // Publishing an empty form fails on the missing title first.
        click(form, R.id.publishTv);
        assertEquals("职位名称不能为空", lastToastText());
        type(form, R.id.positionTv, "软装设计师");
        // Chooser row 0 of the category field gives 室内设计师.
        choose(form, R.id.positioncategoryTv, 0);
        assertEquals("室内设计师", text(form, R.id.positioncategoryTv));
        // City indices 1 and 0 give 杭州市.
        pickCity(form, R.id.areaTv, 1, 0);
        assertEquals("杭州市", text(form, R.id.areaTv));
        type(form, R.id.workplaceEt, "杭州市西湖区文三路1号");
        choose(form, R.id.salaryRangeTv, 2);
        choose(form, R.id.lowestEducationBackgroundTv, 1);
        type(form, R.id.jobDescriptionEt, "负责软装方案");
        RecyclerView benefits = form.findViewById(R.id.recyclerView);
        // The benefit tags load from the server; the first one is selected.
        waitFor("benefits", () -> items(benefits) == 4);
        click(row(benefits, 0));
        click(form, R.id.publishTv);
        click(form, R.id.publishTv); // a quick second tap publishes nothing more
        waitFor("published", () -> "发布成功".equals(lastToastText()) && form.isFinishing());
        settle();

        // The new posting is listed first, beside this employer's earlier one.
        MyRecruitmentActivity mine = myPostings(main);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor("two postings", () -> items(list) == 2);
        assertEquals("软装设计师", text(row(list, 0), R.id.positionTv));
        // The description ends in an empty part, because no work-years value was set on the form.
        assertEquals("杭州市 | 大专 | ", text(row(list, 0), R.id.positionDescriptionTv));
        // 在线职位 filtered by its type (室内设计师) lists it, whatever its title
        CompanyCenterActivity centre = companyCentre(main);
        // The online-positions count opens the list of online postings.
        click(centre, R.id.tv_see_number);
        PositionOnlineActivity online = next(centre);
        RecyclerView typed = online.findViewById(R.id.recyclerView);
        waitFor("online postings", () -> items(typed) == 2);
        // Filtering by the first type keeps the new posting even though its title differs, because
        // the filter matches the category chosen on the form.
        pickPositionType(online, R.id.titleTv, 0);
        waitFor("室内设计师 postings", () -> items(typed) == 1);
        assertEquals("软装设计师", text(row(typed, 0), R.id.positionTv));
    }

    @Test
    public void uncertifiedCompanyIsSentToCertification() {
        // U1004's company is not certified, so the publish sheet opens the certification page with
        // a toast instead of the form.
        MainActivity main = signIn("U1004", "1", "");
        publish(main, R.id.publish_recruit);
        WebViewActivity page = nextWhenStarted(main);
        assertEquals("http://203.0.113.10/drawH/#/companyApprov?userCode=U1004", url(page));
        assertEquals(" 您未资质认证，请前去认证！", lastToastText());
    }

    @Test
    public void employerManagesPostingsAndFiltersThem() {
        MyRecruitmentActivity mine = myPostings(signIn("U1006", "3", ""));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Three postings, the third offline; the first has one application.
        waitFor("postings", () -> items(list) == 3);
        assertEquals(Arrays.asList("室内设计师", "建筑设计师", "项目经理"), texts(list, R.id.positionTv));
        assertEquals("已下线", text(row(list, 2), R.id.deletePositionTv));
        assertEquals("1人投递>", text(row(list, 0), R.id.numberTv));
        // The right-hand menu's offline entry filters the list down to the offline posting.
        click(mine, R.id.rightIv);
        click(popup(R.id.offLineTv));
        waitFor("offline only", () -> items(list) == 1);
        assertEquals(Arrays.asList("项目经理"), texts(list, R.id.positionTv));
    }

    @Test
    public void employerRepublishesOfflinePosition() {
        MyRecruitmentActivity mine = myPostings(signIn("U1006", "3", ""));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor("postings", () -> items(list) == 3);
        // An offline posting's row opens the edit form rather than its page.
        click(row(list, 2));
        ModifyRecruitmentActivity edit = next(mine);
        View v = edit.getWindow().getDecorView();
        waitFor("prefilled", () -> "项目经理".equals(text(v, R.id.positionTv)));
        assertEquals("北京市", text(v, R.id.areaTv));
        assertEquals("1.2万以上", text(v, R.id.salaryRangeTv));
        // A cleared workplace is refused before saving.
        type(edit, R.id.workplaceEt, "");
        click(edit, R.id.publishTv);
        assertEquals("你还没填写工作地点", lastToastText());
        type(edit, R.id.workplaceEt, "北京市海淀区中关村1号");
        choose(edit, R.id.salaryRangeTv, 3);
        click(edit, R.id.publishTv);
        waitFor("saved", () -> "保存成功".equals(lastToastText()) && edit.isFinishing());
        // The result is passed back so the list reloads. The republished posting moves to the top,
        // and its button offers 下线 again.
        handBack(mine, edit);
        waitFor("back online", () -> "项目经理".equals(text(row(list, 0), R.id.positionTv)));
        assertEquals("下线", text(row(list, 0), R.id.deletePositionTv));

        // An online posting is edited through its edit button rather than a row tap.
        click(row(list, 1).findViewById(R.id.editPositionTv));
        ModifyRecruitmentActivity edit2 = next(mine);
        waitFor("prefilled", () -> "室内设计师".equals(text(edit2, R.id.positionTv)));
        choose(edit2, R.id.salaryRangeTv, 0);
        click(edit2, R.id.publishTv);
        waitFor("saved", () -> edit2.isFinishing());
        handBack(mine, edit2);
        // Salary chooser row 0 gives the lowest range, and the saved posting moves to row 0.
        waitFor("list refreshed", () -> "¥3千以下".equals(text(row(list, 0), R.id.salaryRangeTv)));
        assertEquals("室内设计师", text(row(list, 0), R.id.positionTv));
    }

    @Test
    public void employerTakesPositionOffline() {
        MyRecruitmentActivity mine = myPostings(signIn("U1006", "3", ""));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor("postings", () -> items(list) == 3);
        click(row(list, 0).findViewById(R.id.deletePositionTv));
        // Taking a posting offline asks for confirmation first.
        confirm("是否确认下线");
        waitFor("offline", () -> "职位已下线".equals(lastToastText()) && "已下线".equals(text(row(list, 0), R.id.deletePositionTv)));
        // An offline posting's edit button is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.editPositionTv).getVisibility());
    }

    @Test
    public void employerOpensApplicantsOfPosition() {
        MyRecruitmentActivity mine = myPostings(signIn("U1006", "3", ""));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor("postings", () -> items(list) == 3);
        // The delivery count opens the list of applicants for that posting.
        click(row(list, 0).findViewById(R.id.numberTv));
        DeliveryListActivity applicants = next(mine);
        RecyclerView rows = applicants.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("王求职"), texts(rows, R.id.tv_designer_name));
        assertEquals("3年 | 本科 | 杭州市", text(row(rows, 0), R.id.tv_designer_city));
        click(row(rows, 0));
        ResumeDetailActivity detail = next(applicants);
        // The résumé page receives the applicant's applications code through its intent.
        assertEquals("A1001", detail.getIntent().getStringExtra("applicationsCode"));
        waitFor("résumé", () -> "王求职".equals(text(detail, R.id.nameTv)));
    }

    @Test
    public void employerBumpsOwnPositionFromItsPage() {
        MyRecruitmentActivity mine = myPostings(signIn("U1006", "3", ""));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor("postings", () -> items(list) == 3);
        // Row 1 is this employer's own posting, so its page shows a 刷新 button.
        click(row(list, 1));
        WebViewActivity page = next(mine);
        assertEquals("http://203.0.113.10/drawH/#/zwtj?userCode=U1006&applicationsCode=A1002", url(page));
        assertEquals("刷新", text(page, R.id.iv_bar_right_text));
        click(page, R.id.iv_bar_right_text);
        waitFor("bumped", () -> "刷新成功".equals(lastToastText()));
        // onRefresh is called directly to reload the list, which now shows the refreshed posting
        // first.
        mine.onRefresh();
        waitFor("bumped to the top", () -> "建筑设计师".equals(text(row(list, 0), R.id.positionTv)));
    }

    @Test
    public void positionPageOfAnotherCompanyHasNoBumpButOpensCandidates() {
        TalentRecruitActivity home = recruitHome("U1005", "2", "R1001");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor("positions", () -> items(list) == 3);
        click(row(list, 0));
        WebViewActivity page = next(home);
        // Another company's posting page hides the refresh button.
        assertEquals(View.GONE, page.findViewById(R.id.iv_bar_right_text).getVisibility());
        // The page's resume bridge call opens the résumé with the given code.
        js(page, "{\"name\":\"resume\",\"params\":{\"resumeCode\":\"R1002\"}}");
        ResumeDetailActivity detail = next(page);
        waitFor("résumé", () -> "张三".equals(text(detail, R.id.nameTv)));
    }

    @Test
    public void employerOpensRecruitmentCentre() {
        // U1006, the employer whose centre shows these counts.
        CompanyCenterActivity centre = companyCentre();
        View v = centre.getWindow().getDecorView();
        assertEquals("北京宏图建设集团", text(v, R.id.companyNameTv));
        assertEquals("已上市|500人以上|", text(v, R.id.companyDescriptionTv));
        // The counts are online postings, résumés received in thirty days and invitations sent in
        // thirty days.
        assertEquals("2", text(v, R.id.tv_see_number));
        assertEquals("1", text(v, R.id.tv_job_30));
        assertEquals("1", text(v, R.id.tv_invite_30));
        click(centre, R.id.tv_company_info);
        WebViewActivity page = next(centre);
        assertEquals("http://203.0.113.10/drawH/#/companyde?companyCode=U1006&userCode=U1006", url(page));
    }

    @Test
    public void employerReviewsOnlinePositionsAndTheirCandidates() {
        CompanyCenterActivity centre = companyCentre();
        click(centre, R.id.tv_see_number);
        PositionOnlineActivity online = next(centre);
        RecyclerView list = online.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("室内设计师", "建筑设计师"), texts(list, R.id.positionTv));
        assertEquals("1", text(row(list, 0), R.id.resumeCountTv));
        assertEquals("已上市|500人以上|建筑设计", text(row(list, 0), R.id.companyDescriptionTv));
        click(row(list, 0).findViewById(R.id.resumeCountTv));
        // The résumé count opens the candidate web page for that posting's applications code.
        web(online, "http://203.0.113.10/drawH/#/invited?applicationsCode=A1001", "候选人列表");

        pickPositionType(online, R.id.titleTv, 1);
        waitFor("建筑设计师 only", () -> items(list) == 1);
        assertEquals("建筑设计师", text(row(list, 0), R.id.positionTv));

        click(row(list, 0));
        WebViewActivity page = next(online);
        assertEquals("http://203.0.113.10/drawH/#/zwtj?userCode=U1006&applicationsCode=A1002", url(page));
        // The applYresume bridge call opens all résumés this employer received, listed with their
        // positions.
        js(page, "{\"name\":\"applYresume\",\"params\":{}}");
        ResumeAcceptActivity received = next(page);
        assertEquals(Arrays.asList("室内设计师", "建筑设计师"), texts(received.findViewById(R.id.recyclerView), R.id.positionTv));
    }

    @Test
    public void employerSeesResumesReceivedInThirtyDays() {
        CompanyCenterActivity centre = companyCentre();
        click(centre, R.id.tv_job_30);
        Resume30Activity received = next(centre);
        RecyclerView list = received.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("王求职"), texts(list, R.id.nameTv));
        // The avatar opens the résumé detail.
        click(row(list, 0).findViewById(R.id.headIv));
        ResumeDetailActivity detail = next(received);
        waitFor("résumé", () -> "王求职".equals(text(detail, R.id.nameTv)));

        pickPositionType(received, R.id.titleTv, 1);
        // No résumé was received for 建筑设计师, so filtering leaves the list empty.
        waitFor("none for 建筑设计师", () -> items(list) == 0);
    }

    @Test
    public void employerSeesCandidatesInvitedInThirtyDays() {
        CompanyCenterActivity centre = companyCentre();
        click(centre, R.id.tv_invite_30);
        ResumeInvation30Activity invited = next(centre);
        RecyclerView list = invited.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("王求职"), texts(list, R.id.nameTv));
        click(row(list, 0));
        ResumeDetailActivity detail = next(invited);
        waitFor("invited", () -> "已邀请面试".equals(text(detail, R.id.invationTv)));
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app signed in as the login screen leaves it, and opens the recruitment home from the home tile. */
    private TalentRecruitActivity recruitHome(String userCode, String roleType, String resumeCode) {
        // Signs in with the given role and résumé code, then taps the home tile that opens the
        // recruitment home.
        MainActivity main = signIn(userCode, roleType, resumeCode);
        click(main, R.id.tv_recruit);
        return next(main);
    }

    /** Starts the app signed in as the login screen leaves it (SP userCode, roleType, resumeCode and the saved user code). */
    private MainActivity signIn(String userCode, String roleType, String resumeCode) {
        MainActivity main = startMain(userCode, roleType, resumeCode);
        // Pickers and filters read the position tree from Constants, so every test waits for it
        // before touching a screen.
        waitFor("position tree", () -> Constants.getInstance().getAllPositionBean() != null);
        return main;
    }

    private ResumeDetailActivity openTalent(TalentRecruitActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Assumes the recommended talent list has exactly two entries, the ones these employers
        // see.
        waitFor("talent", () -> items(list) == 2);
        click(row(list, position));
        ResumeDetailActivity detail = next(home);
        // The résumé page binds its name after loading, so callers can read fields at once.
        waitFor("résumé", () -> !text(detail, R.id.nameTv).isEmpty());
        return detail;
    }

    /** U1006 (employer): recruitment home -> 我的 (the recruitment centre). */
    private CompanyCenterActivity companyCentre() {
        return companyCentre(signIn("U1006", "3", ""));
    }

    private CompanyCenterActivity companyCentre(MainActivity main) {
        click(main, R.id.tv_recruit);
        TalentRecruitActivity home = next(main);
        click(home, R.id.tv_mine_center);
        CompanyCenterActivity centre = nextWhenStarted(home);
        // The centre is ready only once the company name has loaded.
        waitFor("centre", () -> !text(centre, R.id.companyNameTv).isEmpty());
        return centre;
    }

    private ReleaseRecruitmentActivity openPublishForm(MainActivity main) {
        publish(main, R.id.publish_recruit);
        return nextWhenStarted(main);
    }

    /** Mine tab -> 我的招聘. */
    private MyRecruitmentActivity myPostings(MainActivity main) {
        return openFromMine(main, R.id.tv_mine_recruit);
    }

    /** Opens the position type picker behind a field and picks a type of the first group. */
    private void pickPositionType(Activity screen, int field, int type) {
        click(screen, field);
        PositionSelectActivity picker = next(screen);
        // Leaves the parent list at its default first group and picks the child at index type.
        click(row(picker.findViewById(R.id.positionChildRecyclerview), type));
        handBack(screen, picker);
    }

    /** Opens the bottom chooser behind a form field and taps one of its rows. */
    private void choose(FragmentActivity form, int fieldId, int position) {
        click(form, fieldId);
        // The chooser's dialog tag is the field's resource entry name, for example salaryRangeTv
        // for the salary field.
        String tag = form.getResources().getResourceEntryName(fieldId);
        click(row(dialog(form, tag).getView().findViewById(R.id.recyclerView), position));
    }
}
