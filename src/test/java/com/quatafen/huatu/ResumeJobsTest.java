/*
 * Drives the app under Robolectric through the job seeker's screens, reached from the recruitment
 * home and the Mine tab, and checks texts, list rows and the page each tap opens. The private
 * helpers chain the navigation: seekerCentre starts MainActivity for a user and résumé code, goes
 * through TalentRecruitActivity to MineCenterActivity, and waits for the profile to load; myResume
 * builds on it to reach MyResumeDetailActivity. Content and toasts arrive asynchronously, so
 * assertions on them go through waitFor polls. The hide-and-publish test changes what an employer
 * is recommended and reads it back through talentOf, which starts a fresh app signed in as that
 * employer.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.MineCenterActivity;
import com.quatafen.huatu.activity.home.TalentRecruitActivity;
import com.quatafen.huatu.activity.mine.recruitment.InterviewWatchedActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyJobWanted;
import com.quatafen.huatu.activity.mine.recruitment.MyResumeDetailActivity;
import com.quatafen.huatu.activity.mine.recruitment.SentResumeActivity;
import com.quatafen.huatu.fragment.interview.InterviewInvitionFragment;
import com.quatafen.huatu.fragment.interview.InterviewWatchedFragment;

import org.junit.Test;

import java.util.Arrays;

/** The job seeker's side: centre, who viewed me, applications, invitations, my résumé. */
public class ResumeJobsTest extends JobTestBase {

    @Test
    public void seekerOpensJobSeekerCentre() {
        // Seeker U1005 with résumé R1001, the same user every test here signs in as; the
        // assertions expect that user's loaded profile.
        MineCenterActivity centre = seekerCentre("U1005", "R1001");
        View v = centre.getWindow().getDecorView();
        assertEquals("王求职", text(v, R.id.tv_center_name));
        assertEquals("27岁 | 工作3年 | 杭州市", text(v, R.id.tv_center_info));
        // The viewer count 2 matches the two companies in seekerSeesWhoViewedTheResume, and the
        // application count 1 matches the single position in seekerSeesPositionsAppliedTo.
        assertEquals("2", text(v, R.id.tv_see_number));
        assertEquals("1", text(v, R.id.tv_CV_number));
    }

    @Test
    public void seekerWithoutResumeIsToldToWriteOne() {
        // An empty résumé code still loads the centre, but tapping the résumé entry must only show
        // the "no résumé yet" toast.
        MineCenterActivity centre = seekerCentre("U1007", "");
        click(centre, R.id.tv_mine_CV);
        waitFor("refusal", () -> "你还没创建简历".equals(lastToastText()));
        // getNextStartedActivity returns null because the tap started nothing.
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void seekerSeesWhoViewedTheResume() {
        MineCenterActivity centre = seekerCentre("U1005", "R1001");
        click(centre, R.id.tv_see_number);
        InterviewWatchedActivity watched = next(centre);
        RecyclerView list = watched.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("北京宏图建设集团", "杭州匠心设计有限公司"), texts(list, R.id.companyNameTv));
        // Only the suffix, two spaces and the "viewed you" text, is checked, because the time
        // before it is not fixed.
        assertTrue(text(row(list, 0), R.id.timeTv).endsWith("  查看了您"));
        click(row(list, 0).findViewById(R.id.rootLayout));
        WebViewActivity company = next(watched);
        // Row 0's company page carries that company's code and the viewing seeker's userCode.
        assertEquals("http://203.0.113.10/drawH/#/companyde?companyCode=U1006&userCode=U1005", url(company));
    }

    @Test
    public void seekerSeesWhoViewedTheResumeInMyJobSearch() {
        MyJobWanted jobs = myJobSearch();
        ((ViewPager) jobs.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle(jobs);
        RecyclerView list = tab(jobs, InterviewWatchedFragment.class);
        assertEquals(Arrays.asList("北京宏图建设集团", "杭州匠心设计有限公司"), texts(list, R.id.companyNameTv));
    }

    @Test
    public void seekerSeesPositionsAppliedTo() {
        MineCenterActivity centre = seekerCentre("U1005", "R1001");
        click(centre, R.id.tv_CV_number);
        SentResumeActivity sent = next(centre);
        RecyclerView list = sent.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("室内设计师"), texts(list, R.id.positionTv));
        assertEquals("北京宏图建设集团", text(row(list, 0), R.id.companyNameTv));
        assertEquals("北京市| 本科 | 3-5年", text(row(list, 0), R.id.positionDescriptionTv));
    }

    @Test
    public void seekerSeesInterviewInvitations() {
        MyJobWanted jobs = myJobSearch();
        // No page switch is needed here, unlike the viewers tab, because the invitations fragment
        // is already there.
        RecyclerView list = tab(jobs, InterviewInvitionFragment.class);
        assertEquals(Arrays.asList("建筑设计师"), texts(list, R.id.positionTv));
        assertEquals("邀请您参加面试", text(row(list, 0), R.id.statusTv));
        assertEquals("北京宏图建设集团", text(row(list, 0), R.id.companyNameTv));
        click(row(list, 0).findViewById(R.id.rootLayout));
        // web checks the started page's URL and title; applicationsCode identifies the tapped
        // invitation.
        web(jobs, "http://203.0.113.3/drawH/#/interviewd?userCode=U1005&applicationsCode=A1002", "建筑设计师");
    }

    @Test
    public void seekerViewsRefreshesEditsAndSavesResume() {
        MyResumeDetailActivity resume = myResume();
        View v = resume.getWindow().getDecorView();
        assertEquals("男 | 3年经验 | 27岁 | 杭州市", text(v, R.id.descriptionTv));
        assertEquals("离职-随时到岗", text(v, R.id.workstateTv));
        assertEquals("5-8千", text(v, R.id.wantedSalaryTv));
        assertEquals(Arrays.asList("杭州某装饰公司"), texts(resume.findViewById(R.id.recyclerViewJobHistory), R.id.companyTv));
        assertEquals("室内设计师", text(row(resume.findViewById(R.id.recyclerViewJobHistory), 0), R.id.positionTv));
        click(resume, R.id.jobAddIv);
        // The add button opens the experience form with type=0 and an empty id, so no existing
        // entry is edited.
        web(resume, "http://203.0.113.3/drawH/#/resume_addExperience?userCode=U1005&type=0&id=", "新增工作经历");
        click(resume, R.id.refreshIv);
        waitFor("refreshed", () -> "刷新成功".equals(lastToastText()));
        click(resume, R.id.saveTv);
        // Saving both shows the toast and finishes the screen; the poll waits for both.
        waitFor("saved", () -> "简历已保存".equals(lastToastText()) && resume.isFinishing());
    }

    @Test
    public void seekerHidesAndPublishesResume() {
        MyResumeDetailActivity resume = myResume();
        // The view id is literally "Switch"; checked means the résumé is hidden from employers.
        Switch hide = resume.findViewById(R.id.Switch);
        assertFalse(hide.isChecked());
        // press, not click, because the app only sends changes made while the switch is pressed.
        press(hide);
        waitFor("hidden", () -> "简历已隐藏".equals(lastToastText()));
        // Employer U1003 is recommended two résumés before hiding and one after.
        RecyclerView talent = talentOf("U1003");
        waitFor("only the other résumé", () -> items(talent) == 1);
        assertEquals(Arrays.asList("张三"), texts(talent, R.id.nameTv));

        // A fresh résumé screen reads the hidden state back, so this switch starts checked.
        MyResumeDetailActivity again = myResume();
        Switch hidden = again.findViewById(R.id.Switch);
        assertTrue(hidden.isChecked());
        press(hidden);
        RecyclerView back = talentOf("U1003");
        waitFor("both résumés", () -> items(back) == 2);
    }

    @Test
    public void seekerOpensResumeFormFromPublish() {
        MainActivity main = startMain("U1005", "2", "R1001");
        click(main, R.id.tv_bottom_publish);
        View sheet = dialog(main, "activity.MainActivity").getView();
        // For this seeker the publish sheet hides the post-a-job entry and offers only the résumé
        // form.
        assertEquals(View.GONE, sheet.findViewById(R.id.publish_recruit).getVisibility());
        click(sheet.findViewById(R.id.publish_resume));
        web(main, "http://203.0.113.10/drawH/#/resume?userCode=U1005", "发布简历");
    }

    @Test
    public void seekerOpensFollowedCompanies() {
        MineCenterActivity centre = seekerCentre("U1005", "R1001");
        click(centre, R.id.tv_follow_company);
        // The followed-companies page takes the user code as its attention parameter.
        web(centre, "http://203.0.113.1/drawH/#/attention?attention=U1005", "关注公司");
    }

    // ---------------------------------------------------------------- helpers

    /** Recruitment home -> 我的 (the job-seeker centre). */
    private MineCenterActivity seekerCentre(String userCode, String resumeCode) {
        // The second argument is "2" here and "1" in talentOf, which signs in as an employer.
        MainActivity main = startMain(userCode, "2", resumeCode);
        click(main, R.id.tv_recruit);
        TalentRecruitActivity home = next(main);
        click(home, R.id.tv_mine_center);
        MineCenterActivity centre = nextWhenStarted(home);
        // The centre loads the profile asynchronously; a non-empty name marks it ready, so callers
        // can read the counters at once.
        waitFor("centre", () -> !text(centre, R.id.tv_center_name).isEmpty());
        return centre;
    }

    /** Mine tab -> 我的求职. */
    private MyJobWanted myJobSearch() {
        // Always seeker U1005 with résumé R1001, the same user as the centre tests.
        return openFromMine(startMain("U1005", "2", "R1001"), R.id.tv_mine_job);
    }

    /** Job-seeker centre -> 我的简历. */
    private MyResumeDetailActivity myResume() {
        MineCenterActivity centre = seekerCentre("U1005", "R1001");
        click(centre, R.id.tv_mine_CV);
        MyResumeDetailActivity resume = next(centre);
        // Waits until the résumé shows this seeker's name, so callers need no wait of their own.
        waitFor("résumé", () -> "王求职".equals(text(resume, R.id.nameTv)));
        return resume;
    }

    /** The talent an employer is recommended, in a fresh start of the app signed in as that employer. */
    private RecyclerView talentOf(String userCode) {
        // A new MainActivity on each call, so a change made in another screen, such as hiding a
        // résumé, is read fresh; no résumé code is given.
        MainActivity main = startMain(userCode, "1", "");
        click(main, R.id.tv_recruit);
        TalentRecruitActivity home = next(main);
        // Returned before it is filled; callers poll items for the expected count.
        return home.findViewById(R.id.recyclerView);
    }

    private RecyclerView tab(MyJobWanted jobs, Class<? extends Fragment> type) {
        // The fragment must already have a view, or getView returns null and this throws.
        return fragment(jobs, type).getView().findViewById(R.id.recyclerView);
    }

    /** A user's tap on a switch (the app sends only pressed changes). */
    private void press(Switch s) {
        // Pressed around performClick so the listener sees a user change, released after so later
        // taps start the same way; idle then runs the work the click queued.
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
        idle(s);
    }
}
