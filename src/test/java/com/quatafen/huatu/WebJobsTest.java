package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.NewsActivity;
import com.quatafen.huatu.activity.mine.RealNameActivity;
import com.quatafen.huatu.activity.mine.SettingActivity;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.ShareDialog;
import com.quatafen.huatu.fragment.child.NewsFragment;
import com.quatafen.huatu.fragment.child.PostFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J100-J113: settings, forum and news, H5 pages and the upload bridge of the web pages. */
public class WebJobsTest extends JobTestBase {

    private static final String H5 = "http://203.0.113.10/drawH/#/";

    private MainActivity main;

    // ------------------------------------------------------------ paths

    private MainActivity mine(String userCode) {
        main = startMain(userCode);
        click(main, R.id.tv_bottom_mine);
        return main;
    }

    private SettingActivity settings(String userCode) {
        mine(userCode);
        return openSettings();
    }

    private SettingActivity openSettings() {
        click(main, R.id.tv_mine_setting);
        SettingActivity settings = next(main);
        waitFor("account details", () -> !text(settings, R.id.tv_authorize).isEmpty());
        return settings;
    }

    private WebViewActivity publishPost(String userCode) {
        main = startMain(userCode);
        click(main, R.id.tv_bottom_publish);
        click(dialog(main, "activity.MainActivity").getView().findViewById(R.id.publish_post));
        return web(main, "post?userCode=" + userCode, "发布帖子");
    }

    private NewsActivity forum(String userCode) {
        main = startMain(userCode);
        click(main, R.id.tv_news);
        return next(main);
    }

    /** The list of the forum screen's tab (posts or news), once the server's first page has arrived. */
    private RecyclerView list(NewsActivity forum, Class<? extends Fragment> tab) {
        RecyclerView list = tab(forum, tab).getView().findViewById(R.id.rv_child);
        waitFor("rows", () -> adapter(list).getData().size() > 0);
        return list;
    }

    private static Fragment tab(NewsActivity forum, Class<? extends Fragment> tab) {
        for (Fragment f : forum.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_post_name);
    }

    /** Picks a sort in the popup under the sort label, then waits for the reloaded first row. */
    private void sort(View sortLabel, int item, RecyclerView list, String firstTitle) {
        click(sortLabel);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
        waitFor("sorted list", () -> firstTitle.equals(title(list, 0)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the spinner closes a second later
    }

    /** Turns the two wheels of the open picker to the given rows and confirms. */
    private void pickWheels(int first, int second) {
        List<View> views = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        wheels.get(0).setValue(first);
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, first);
        wheels.get(1).setValue(second);
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                click(v);
            }
        }
    }

    private static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The H5 page the activity opened, with its title. */
    private WebViewActivity web(Activity from, String route, String title) {
        WebViewActivity web = next(from);
        assertEquals(H5 + route, page(web).getLastLoadedUrl());
        assertEquals(title, web.getIntent().getStringExtra("title"));
        return web;
    }

    private static ShadowWebView page(WebViewActivity web) {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** The toolbar's right icon (report / share). */
    private static View toolbarIcon(WebViewActivity web) {
        ViewGroup right = (ViewGroup) ((ViewGroup) web.findViewById(R.id.bar_web)).getChildAt(2);
        return right.getChildAt(0);
    }

    /** What the page's script sends through the bridge. */
    private void js(WebViewActivity web, String json) throws Exception {
        ((WebViewActivity.NativeInterface) page(web).getJavascriptInterface("android")).jsToOcFunctionTwo(json);
        idle(web);
    }

    /** Waits for the page's javascript callback and returns it. */
    private String callback(WebViewActivity web, String function) {
        waitFor(function, () -> String.valueOf(page(web).getLastLoadedUrl()).startsWith("javascript:" + function));
        return page(web).getLastLoadedUrl();
    }

    /** Taps a row of the bottom chooser (拍照 / 选择相册 or 选择文件 / 选择图片). */
    private void choose(FragmentActivity activity, int row) {
        DialogFragment chooser = dialog(activity, "commonDialog");
        assertNotNull("chooser shown", chooser);
        click(row(chooser.getDialog().findViewById(R.id.recyclerView), row));
    }

    /** Answers the picker the activity started with a file, as the system picker would. */
    private void pick(Activity activity, File file) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle(activity);
    }

    private static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void card(RealNameActivity real, int side, String name) throws IOException {
        click(real, side);
        choose(real, 1);
        pick(real, file(name));
        waitFor("card picture", () -> ((ImageView) real.findViewById(side)).getDrawable() != null);
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    // ------------------------------------------------------------ settings

    @Test
    public void verifyRealNameWithIdCard() throws Exception {
        SettingActivity settings = settings("U1002");
        assertEquals("未实名认证", text(settings, R.id.tv_authorize));
        click(settings, R.id.ll_authorize);
        RealNameActivity real = next(settings);
        card(real, R.id.iv_card_front, "front.png");
        card(real, R.id.iv_card_back, "back.png");
        type(real, R.id.et_real_name, "李四");
        type(real, R.id.et_ID_num, "11010519900307123X");
        click(real, R.id.btn_real_name);
        waitFor("verification", real::isFinishing);
        assertEquals("认证成功", lastToastText());

        SettingActivity again = openSettings();
        assertEquals("已实名认证", text(again, R.id.tv_authorize));
        click(again, R.id.ll_authorize);
        RealNameActivity shown = next(again);
        waitFor("submitted details", () -> "11010519900307123X".equals(text(shown, R.id.et_ID_num)));
        assertEquals("李四", text(shown, R.id.et_real_name));
        assertEquals(View.GONE, shown.findViewById(R.id.btn_real_name).getVisibility());
    }

    @Test
    public void rejectedRealNameShowsReasonAndNeedsEveryFieldAndAValidIdNumber() throws Exception {
        SettingActivity settings = settings("U1004");
        assertEquals("审核未通过", text(settings, R.id.tv_authorize));
        click(settings, R.id.ll_authorize);
        RealNameActivity real = next(settings);
        assertEquals("拒绝原因：身份证照片不清晰", text(real, R.id.tv_reason));
        assertEquals("重新提交", text(real, R.id.btn_real_name));
        waitFor("submitted details", () -> "310101198501012345".equals(text(real, R.id.et_ID_num)));
        type(real, R.id.et_real_name, "王五");
        click(real, R.id.btn_real_name);
        assertEquals("请完善认证信息", lastToastText());

        card(real, R.id.iv_card_front, "front.png");
        card(real, R.id.iv_card_back, "back.png");
        type(real, R.id.et_ID_num, "12345");
        Thread.sleep(1100); // the button takes one tap a second
        click(real, R.id.btn_real_name);
        waitFor("refusal", () -> "请输入正确的身份证号".equals(lastToastText()));
        assertFalse(real.isFinishing());
    }

    @Test
    public void unbindQqAndBindWechat() {
        SettingActivity settings = settings("U1001");
        assertEquals("解绑", text(settings, R.id.tv_qq));
        assertEquals("+绑定", text(settings, R.id.tv_wechat));
        click(settings, R.id.ll_bind_qq);
        waitFor("unbound", () -> "+绑定".equals(text(settings, R.id.tv_qq)));
        assertEquals("解绑成功", lastToastText());

        click(settings, R.id.ll_bind_wechat);
        assertEquals("授权失败：未接入第三方登录与分享服务", lastToastText());
        assertEquals("+绑定", text(settings, R.id.tv_wechat));
    }

    @Test
    public void changeBoundPhonePage() {
        SettingActivity settings = settings("U1001");
        click(settings, R.id.ll_change_phone);
        web(settings, "changePhone?userCode=U1001", "更换手机");
    }

    @Test
    public void changeLoginPasswordPage() throws Exception {
        SettingActivity settings = settings("U1001");
        click(settings, R.id.ll_change_psd);
        WebViewActivity web = web(settings, "editPas?userCode=U1001", "修改密码");
        js(web, "{\"name\":\"closeWeb\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void contactUsPage() {
        click(mine("U1001"), R.id.tv_mine_service);
        web(main, "service", "联系我们");
    }

    // ------------------------------------------------------------ forum and news

    @Test
    public void browseForumPosts() {
        NewsActivity forum = forum(null);
        RecyclerView posts = list(forum, PostFragment.class);
        assertEquals(3, adapter(posts).getData().size());
        assertEquals("分享一套小户型收纳设计思路", title(posts, 0));
        assertEquals("230人浏览过", text(row(posts, 0), R.id.tv_person_num));
        sort(forum.findViewById(R.id.tv_sort), R.id.tv_sort2, posts, "求推荐好用的渲染器");
        assertEquals("施工图标注规范讨论", title(posts, 1));
        assertEquals("人气", text(forum, R.id.tv_sort));

        click(forum, R.id.tv_main_classification);
        pickWheels(1, 1);
        waitFor("one category", () -> adapter(posts).getData().size() == 1);
        assertEquals("求助问答", text(forum, R.id.tv_main_classification));
        assertEquals("求推荐好用的渲染器", title(posts, 0));
    }

    @Test
    public void browseDesignNews() {
        NewsActivity forum = forum(null);
        click(forum, R.id.tv_hot_news);
        RecyclerView news = list(forum, NewsFragment.class);
        assertEquals(3, adapter(news).getData().size());
        assertEquals("今年室内设计流行色盘点", title(news, 0));
        View sortLabel = ((View) news.getParent().getParent()).findViewById(R.id.tv_sort);
        sort(sortLabel, R.id.tv_sort1, news, "设计师如何做好项目报价");
        assertEquals("今年室内设计流行色盘点", title(news, 1));
    }

    private WebViewActivity readPost() {
        NewsActivity forum = forum("U1001");
        click(row(list(forum, PostFragment.class), 0));
        return web(forum, "postde?id=1&type=0&userCode=U1001", "帖子详情");
    }

    private WebViewActivity readNews() {
        NewsActivity forum = forum("U1001");
        click(forum, R.id.tv_hot_news);
        click(row(list(forum, NewsFragment.class), 0));
        return web(forum, "postde?id=11&type=1&userCode=U1001", "资讯详情");
    }

    @Test
    public void readForumPost() {
        readPost();
    }

    @Test
    public void reportForumPost() {
        WebViewActivity post = readPost();
        click(toolbarIcon(post));
        web(post, "report?postId=1&userCode=U1001", "举报");
    }

    @Test
    public void readNewsArticle() {
        readNews();
    }

    @Test
    public void shareNewsArticle() {
        WebViewActivity article = readNews();
        click(toolbarIcon(article));
        ShareDialog share = (ShareDialog) dialog(article, "news");
        assertNotNull("share sheet", share);
        click(share.getView().findViewById(R.id.share_wechat));
        assertNull("sheet closes after the choice", dialog(article, "news"));
    }

    @Test
    public void postAndNewsNeedSignIn() {
        NewsActivity forum = forum(null);
        click(row(list(forum, PostFragment.class), 0));
        assertTrue(tab(forum, PostFragment.class).getChildFragmentManager().findFragmentByTag("login") instanceof HintLoginDialog);
        click(forum, R.id.tv_hot_news);
        click(row(list(forum, NewsFragment.class), 0));
        assertTrue(tab(forum, NewsFragment.class).getChildFragmentManager().findFragmentByTag("login") instanceof HintLoginDialog);
        assertNull(shadowOf(forum).getNextStartedActivity());
    }

    @Test
    public void publishForumPostWithPicture() throws Exception {
        WebViewActivity web = publishPost("U1001");
        js(web, "{\"name\":\"uploadImg\"}");
        choose(web, 1);
        pick(web, file("post.png"));
        assertTrue(callback(web, "getImg").matches("javascript:getImg\\('/files/IMG\\w+\\.png'\\)"));
        assertEquals("图片上传成功", lastToastText());
    }

    @Test
    public void viewMyPosts() {
        click(mine("U1001"), R.id.tv_mine_post);
        web(main, "information?userCode=U1001", "我的帖子");
    }

    @Test
    public void uploadFileAndVideoFromWebForm() throws Exception {
        WebViewActivity web = publishPost("U1001");
        js(web, "{\"name\":\"uploadFile\"}");
        choose(web, 0);
        pick(web, file("plan.dwg"));
        assertTrue(callback(web, "getFile").matches("javascript:getFile\\('/files/FILE\\w+\\.dwg,plan\\.dwg'\\)"));
        assertEquals("文件上传成功", lastToastText());

        File video = file("clip.mp4");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        js(web, "{\"name\":\"uploadVideo\"}");
        pick(web, video);
        assertTrue(callback(web, "getVideo").matches("javascript:getVideo\\('courseVideo/\\d+\\.mp4,\\d+course,[^']*'\\)"));
        assertEquals("视频上传成功", lastToastText());
    }

    @Test
    public void certificationPictureWarnsBeforeUpload() throws Exception {
        mine("U1001");
        waitFor("account details", () -> "张设计".equals(text(main, R.id.tv_mine_name)));
        click(main, R.id.tv_real_check);
        WebViewActivity web = web(main, "myApprov?userCode=U1001", "个人认证");
        js(web, "{\"name\":\"uploadAuthenImg\"}");
        choose(web, 1);
        pick(web, file("licence.png"));
        assertTrue(callback(web, "getImg").startsWith("javascript:getImg('/files/IMG"));
        assertEquals("请认真检查图片，认证通过后将无法修改", lastToastText());
    }
}
