/*
 * Robolectric jobs over the course screens, each starting the app as a user code, or signed out
 * with null, and checking screens, toasts and reloaded lists against the server's answers.
 * openCourses and openCourse carry a test to a loaded course list or detail, and myCourses to a
 * loaded my-course tab. Each helper waits for its data before returning, so the assertions that
 * follow read arrived content rather than an empty list. Several jobs change server data and then
 * reopen a screen within the same test to see the change.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.CourseActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOfflineActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOnlineActivity;
import com.quatafen.huatu.activity.mine.mycourse.MyCourseActivity;
import com.quatafen.huatu.activity.mine.mycourse.VideoActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.widget.TryToSeeVideo;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/** Courses. */
public class CourseJobsTest extends JobTestBase {

    /**
     * Video URL of C1001's second chapter; watchChapterAsTrial expects the trial player to be
     * given it.
     */
    private static final String C1001_CH2 = "http://sixiang-huatu.oss-cn-beijing.aliyuncs.com/courseVideo/seed-video-2.mp4";

    // ------------------------------------------------------------------ helpers

    /** Home tile 培训 -> the course list (newest first: C1003, C1002, C1001), once its first page has arrived. */
    private CourseActivity openCourses(String userCode) {
        MainActivity main = startMain(userCode);
        click(main, R.id.tv_train);
        CourseActivity courses = next(main);
        // The list loads after the screen opens, so callers continue only once at least one row
        // has arrived.
        waitFor("course list", () -> items(courses.findViewById(R.id.recyclerView)) > 0);
        return courses;
    }

    /** Taps row i of the course list and waits for the detail screen's header. */
    private <A extends Activity> A openCourse(String userCode, int i) {
        CourseActivity courses = openCourses(userCode);
        click(row(courses.findViewById(R.id.recyclerView), i));
        A detail = next(courses);
        // The teacher line begins with a fixed label and gains the uploader's name once the detail
        // arrives, so a text longer than the bare label means the header is filled.
        waitFor("course detail", () -> text(detail.findViewById(R.id.recyclerView), R.id.teacherTv).length() > "上传用户：".length());
        return detail;
    }

    /** Review texts of a course detail screen (the reviews follow the course header). */
    private String reviews(Activity detail) {
        StringBuilder b = new StringBuilder();
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        for (int i = 0; i < items(rv); i++) {
            // items(rv) counts only the reviews while row positions include the header at 0, hence
            // row i + 1; with one review the loop reads row 1 alone and returns its text followed
            // by one bar.
            b.append(text(row(rv, i + 1), R.id.contentTv)).append('|');
        }
        return b.toString();
    }

    /** Mine tab -> 我的课程, on the tab at index tab (0 已购买, 1 已上架, 2 未上架) once its list has arrived. */
    private RecyclerView myCourses(String userCode, int tab) {
        MyCourseActivity mine = openFromMine(startMain(userCode), R.id.tv_mine_course);
        ((SlidingTabLayout) mine.findViewById(R.id.interviewTabLayout)).setCurrentTab(tab);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        waitFor("my courses", () -> {
            // The pager is laid out on every check so the selected page gets a view; the wait ends
            // when that view exists and its pull-to-refresh spinner has stopped.
            layout(pager);
            return page.getView() != null && !((SwipeRefreshLayout) page.getView().findViewById(R.id.refreshLayout)).isRefreshing();
        });
        return page.getView().findViewById(R.id.recyclerView);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void browseCoursesByCategoryTypeAndSort() {
        CourseActivity courses = openCourses("U1005");
        RecyclerView rv = courses.findViewById(R.id.recyclerView);
        // All three courses show before any filter is picked.
        assertEquals(3, items(rv));
        click(courses, R.id.typeTv);
        RecyclerView categories = courses.findViewById(R.id.filterRecyclerview);
        // Four categories are expected once their answer arrives; row 1 is the software-teaching
        // one, whose name then shows in the type label.
        waitFor("categories", () -> items(categories) == 4);
        click(row(categories, 1));
        assertEquals("软件教学", text(courses, R.id.typeTv));
        // Each tap reloads the list, so the wait below checks the final content instead of
        // counting loads.
        settle(); // each tap reloads the list; answers of overlapping loads may come back in any order
        click(courses, R.id.priceTv);
        settle();
        // Category and price sort together leave two courses, cheapest first; the second is the
        // online C1001 with a 5.0 rating.
        waitFor("软件教学 courses by price, lowest first", () -> items(rv) == 2
                && "AutoCAD 施工图快速上手".equals(text(row(rv, 0), R.id.nameTv)));
        assertEquals("线上", text(row(rv, 1), R.id.typeTv));
        assertEquals("评价：5.0分", text(row(rv, 1), R.id.evaluateTv));
        click(row(rv, 1));
        // getNextStartedActivity only reads the recorded start; the detail screen itself is not
        // built here.
        assertEquals("C1001", shadowOf(courses).getNextStartedActivity().getStringExtra("courseCode"));
        // The offline switch, combined with the chosen category, leaves no rows.
        click(courses, R.id.tv_offline_course);
        waitFor("no offline 软件教学 course", () -> items(rv) == 0);
    }

    @Test
    public void viewOnlineCourse() {
        // Row 2 of the newest-first list is C1001, opened as U1003, for whom the buy bar still
        // shows.
        CourseOnlineActivity online = openCourse("U1003", 2);
        RecyclerView rv = online.findViewById(R.id.recyclerView);
        assertEquals("SketchUp 室内建模入门", text(rv, R.id.courseNameTv));
        assertEquals("上传用户：张三", text(rv, R.id.teacherTv));
        assertEquals("评分：5.0分", text(rv, R.id.evaluateScoreTv));
        assertEquals("价格：\u00a599", text(rv, R.id.priceTv));
        assertEquals("2人已学", text(rv, R.id.studyNumberTv));
        // Both chapters are listed before any purchase.
        assertEquals(2, items(rv.findViewById(R.id.chapterRecyclerView)));
        // Reviews arrive after the header, hence the separate wait.
        waitFor("reviews", () -> items(rv) == 1);
        assertEquals("讲得很清楚，适合入门。|", reviews(online));
        assertEquals(View.VISIBLE, online.findViewById(R.id.buyLayout).getVisibility());
        assertEquals("立即购买", text(online, R.id.buyTv));
    }

    @Test
    public void buyCourseWithBalance() {
        CourseOnlineActivity online = openCourse("U1003", 2);
        click(online, R.id.buyTv);
        PayActivity pay = next(online);
        // Pays from balance with the right password; success finishes the pay screen and shows the
        // purchase toast.
        payFromBalance(pay, "654321");
        waitFor("payment", pay::isFinishing);
        assertEquals("购买课程成功", lastToastText());
        // back on the course, now bought: no buy bar, a review bar, full chapters
        online.onRefresh();
        waitFor("bought course", () -> online.findViewById(R.id.evaluateLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, online.findViewById(R.id.buyLayout).getVisibility());
        // Once bought, the header's play button opens the video with the trial limit off.
        click(online.findViewById(R.id.recyclerView).findViewById(R.id.playIv));
        VideoActivity video = next(online);
        assertFalse(((TryToSeeVideo) video.findViewById(R.id.jz_video)).tryWatch);
    }

    @Test
    public void watchChapterAsTrial() {
        CourseOnlineActivity online = openCourse("U1003", 2);
        RecyclerView chapters = online.findViewById(R.id.recyclerView).findViewById(R.id.chapterRecyclerView);
        // Tapping chapter row 1 before buying opens that chapter in trial mode, with its URL and
        // title in the player.
        click(row(chapters, 1));
        VideoActivity video = next(online);
        TryToSeeVideo player = video.findViewById(R.id.jz_video);
        assertTrue(player.tryWatch);
        assertEquals(C1001_CH2, player.jzDataSource.getCurrentUrl());
        assertEquals("第2章 户型建模", player.titleTextView.getText().toString());
    }

    @Test
    public void signUpForOfflineCourse() {
        // Row 0 is C1003, an offline course, so the detail screen is CourseOfflineActivity.
        CourseOfflineActivity offline = openCourse("U1002", 0);
        assertEquals("地址：杭州市西湖区文三路1号", text(offline.findViewById(R.id.recyclerView), R.id.addressTv));
        TextView signup = offline.findViewById(R.id.signupTv);
        assertEquals(offline.getString(R.string.course_signup), signup.getText().toString());
        click(signup);
        // The sign-up form is a dialog; a name and a valid phone are typed into it.
        View form = dialogView(offline, "signup");
        type(form, R.id.nameEt, "李四");
        type(form, R.id.telEt, "13900000002");
        click(form.findViewById(R.id.signupBtn));
        // A successful sign-up closes the detail screen.
        waitFor("sign-up", offline::isFinishing);
        assertEquals("报名成功", lastToastText());
        // Reopening the course as the same user shows the button turned into the review action.
        CourseOfflineActivity again = openCourse("U1002", 0);
        assertEquals("评价", ((TextView) again.findViewById(R.id.signupTv)).getText().toString());
    }

    @Test
    public void rateAndReviewOnlineCourse() {
        // U1006 gets the review bar on C1001, as a buyer does.
        CourseOnlineActivity online = openCourse("U1006", 2);
        waitFor("review bar", () -> online.findViewById(R.id.evaluateLayout).getVisibility() == View.VISIBLE);
        click(online, R.id.evaluateTv);
        View form = dialogView(online, "courseEvaluate");
        ((RatingBar) form.findViewById(R.id.evaluateRatingBar)).setRating(4);
        type(form, R.id.contentEt, "案例很实用");
        click(form.findViewById(R.id.signupBtn));
        waitFor("review saved", () -> "评价成功".equals(lastToastText()));
        // Saving reloads the screen: the review bar hides and the list holds two reviews, the new
        // one first.
        waitFor("reloaded", () -> online.findViewById(R.id.evaluateLayout).getVisibility() == View.GONE
                && items(online.findViewById(R.id.recyclerView)) == 2);
        assertEquals("评分：4.5分", text(online.findViewById(R.id.recyclerView), R.id.evaluateScoreTv));
        assertTrue(reviews(online).startsWith("案例很实用|"));
    }

    @Test
    public void myCoursesByTab() {
        // Tab 0, bought courses, holds two for U1005; tapping the second row's root starts the
        // online detail with isEnroll set to 1.
        RecyclerView bought = myCourses("U1005", 0);
        assertEquals(2, items(bought));
        click(row(bought, 1).findViewById(R.id.rootView));
        Intent detail = shadowOf((Activity) bought.getContext()).getNextStartedActivity();
        assertEquals(CourseOnlineActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("isEnroll"));
        // U1001's uploads: one course on shelf in tab 1 and one off shelf in tab 2.
        RecyclerView onShelf = myCourses("U1001", 1);
        assertEquals("SketchUp 室内建模入门", text(row(onShelf, 0), R.id.nameTv));
        assertEquals(1, items(onShelf));
        RecyclerView offShelf = myCourses("U1001", 2);
        assertEquals("手绘效果图特训", text(row(offShelf, 0), R.id.nameTv));
    }

    @Test
    public void publishCourseUploadsVideo() throws Exception {
        MainActivity main = startMain("U1001");
        // Publishing opens the web course form with the user code and type=0 in its URL fragment,
        // while editing uses type=1 plus the course id.
        publish(main, R.id.publish_course);
        WebViewActivity web = next(main);
        assertTrue(web.getIntent().getStringExtra("intent_web").contains("#/course?userCode=U1001&type=0"));
        // the page asks for a video; the user picks one from the device
        js(web, "{\"name\":\"uploadVideo\"}");
        File video = File.createTempFile("lesson", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("lesson video bytes".getBytes("UTF-8"));
        }
        // Registering a 4 x 4 frame for the file's path at time 1 gives
        // ShadowMediaMetadataRetriever a thumbnail to return for it.
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        pickFile(web, Uri.fromFile(video));
        waitFor("video uploaded", () -> "视频上传成功".equals(lastToastText()));
        // the page gets the object key back and the object is at the OSS stand-in
        String info = callback(web, "getVideo('courseVideo/");
        // The text between the opening quote of getVideo(' and the first comma is taken as the
        // uploaded object's key.
        String key = info.substring("javascript:getVideo('".length(), info.indexOf(','));
        // The request goes through an HTTP proxy at the local test server's port, so that server
        // answers for the storage host and hands back what was uploaded.
        HttpURLConnection c = (HttpURLConnection) new URL("http://sixiang-huatu.oss-cn-beijing.aliyuncs.com/" + key).openConnection(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
        try (InputStream in = c.getInputStream()) {
            // Matching the bytes written to the temp file shows the upload carried the file's
            // content.
            assertEquals("lesson video bytes", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void editOffShelfCourseOpensCoursePage() {
        RecyclerView offShelf = myCourses("U1001", 2);
        // type1Tv on an off-shelf row opens the edit page with type=1 and the course id C1004.
        click(row(offShelf, 0).findViewById(R.id.type1Tv));
        WebViewActivity web = next((Activity) offShelf.getContext());
        assertEquals("修改课程", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("intent_web").endsWith("#/course?userCode=U1001&type=1&id=C1004"));
        // The page's closeWeb message finishes the web screen at once, with no wait needed.
        js(web, "{\"name\":\"closeWeb\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void takeCourseOffShelf() {
        RecyclerView onShelf = myCourses("U1001", 1);
        TextView action = row(onShelf, 0).findViewById(R.id.type2Tv);
        // On shelf, the row's second action is the take-off one.
        assertEquals("下架", action.getText().toString());
        click(action);
        confirm("是否确认下架");
        // Confirming empties the on-shelf tab, and the off-shelf tab then holds two: the earlier
        // one and the one just taken off.
        waitFor("taken off", () -> "下架成功".equals(lastToastText()) && items(onShelf) == 0);
        RecyclerView offShelf = myCourses("U1001", 2);
        assertEquals(2, items(offShelf));
    }

    @Test
    public void deleteOffShelfCourse() {
        RecyclerView offShelf = myCourses("U1001", 2);
        TextView action = row(offShelf, 0).findViewById(R.id.type2Tv);
        // Off shelf, the same action slot deletes; the tab held one course, so confirming leaves
        // none.
        assertEquals("删除", action.getText().toString());
        click(action);
        confirm("是否确认删除");
        waitFor("deleted", () -> "删除成功".equals(lastToastText()) && items(offShelf) == 0);
    }

    // ------------------------------------------------------------------ checks

    @Test
    public void balancePayNeedsRightPasswordAndAlipayStaysUnpaid() {
        CourseOnlineActivity online = openCourse("U1003", 2);
        click(online, R.id.buyTv);
        PayActivity pay = next(online);
        // A wrong balance password is refused with an error toast and the pay screen stays open.
        payFromBalance(pay, "000000");
        waitFor("refusal", () -> "支付密码错误".equals(lastToastText()));
        click(pay, R.id.ll_pay_alipay);
        // The other payment option cannot complete here, so either the failure or the cancel toast
        // is accepted, and the pay screen does not finish.
        waitFor("alipay answer", () -> "支付失败".equals(lastToastText()) || "您取消了支付".equals(lastToastText()));
        assertFalse(pay.isFinishing());
        // Reopening still shows two learners, so neither attempt counted as a purchase.
        CourseOnlineActivity again = openCourse("U1003", 2);
        assertEquals("2人已学", text(again.findViewById(R.id.recyclerView), R.id.studyNumberTv));
    }

    @Test
    public void signedOutTapAsksToSignIn() {
        // A null user code starts signed out; tapping a course shows the sign-in hint dialog and
        // starts nothing.
        CourseActivity courses = openCourses(null);
        click(row(courses.findViewById(R.id.recyclerView), 0));
        assertTrue(dialog(courses, "login") instanceof HintLoginDialog);
        assertNull(shadowOf(courses).getNextStartedActivity());
    }

    @Test
    public void freeCourseWatchesWithoutTrial() {
        // Row 1, C1002, shows a watch button rather than a buy button, and it opens the video with
        // the trial limit off.
        CourseOnlineActivity online = openCourse("U1003", 1);
        assertEquals("立即观看", text(online, R.id.buyTv));
        click(online, R.id.buyTv);
        VideoActivity video = next(online);
        assertFalse(((TryToSeeVideo) video.findViewById(R.id.jz_video)).tryWatch);
    }

    @Test
    public void signUpFormChecksNameAndPhone() {
        CourseOfflineActivity offline = openCourse("U1002", 0);
        click(offline, R.id.signupTv);
        View form = dialogView(offline, "signup");
        // Checks run in order: missing name, then missing phone, then a phone in the wrong format,
        // each keeping the dialog open and the screen unfinished.
        click(form.findViewById(R.id.signupBtn));
        assertEquals("请输入姓名", lastToastText());
        type(form, R.id.nameEt, "李四");
        click(form.findViewById(R.id.signupBtn));
        assertEquals("请输入联系方式", lastToastText());
        type(form, R.id.telEt, "12345");
        click(form.findViewById(R.id.signupBtn));
        assertEquals("请输入正确的联系方式", lastToastText());
        assertTrue(dialog(offline, "signup").isAdded());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void reviewNeedsContentThenOfflineReviewSaves() {
        // U1005 on C1003 already has the review action in place of sign-up.
        CourseOfflineActivity offline = openCourse("U1005", 0);
        TextView signup = offline.findViewById(R.id.signupTv);
        assertEquals("评价", signup.getText().toString());
        click(signup);
        View form = dialogView(offline, "courseEvaluate");
        click(form.findViewById(R.id.signupBtn));
        // Submitting without text is refused before anything is sent.
        assertEquals("请输入评价内容", lastToastText());
        type(form, R.id.contentEt, "老师很耐心");
        click(form.findViewById(R.id.signupBtn));
        waitFor("review saved", () -> "评价成功".equals(lastToastText()));
        // After saving, the review button hides and the one new review shows, with the score line
        // at 5.0.
        waitFor("reloaded", () -> signup.getVisibility() == View.GONE && items(offline.findViewById(R.id.recyclerView)) == 1);
        assertEquals("老师很耐心|", reviews(offline));
        assertEquals("评分：5.0分", text(offline.findViewById(R.id.recyclerView), R.id.evaluateTv));
    }
}
