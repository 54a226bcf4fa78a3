/*
 * These Robolectric tests use helpers from the base class to drive the app from its main screen
 * into four areas: the settings screens, the forum and news lists, the H5 pages opened in the web
 * activity, and that page's JavaScript upload bridge. They then check label text, toasts, started
 * activities and the JavaScript callbacks sent back to the page. The private path methods build
 * the navigation each test starts from, and each one waits for server data before handing back its
 * screen. Expected page addresses are the shared H5 prefix plus a route and query, and the web
 * helper checks both the address and the title.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Settings, forum and news, H5 pages and the upload bridge of the web pages. */
public class WebJobsTest extends JobTestBase {

    /**
     * Every expected page address in this class is this prefix plus a route and query. The one
     * search result that comes from another host is spelled out in full.
     */
    private static final String H5 = "http://203.0.113.10/drawH/#/";

    // ------------------------------------------------------------ paths

    private SettingActivity settings(String userCode) {
        return openSettings(mine(userCode));
    }

    private SettingActivity openSettings(MainActivity main) {
        click(main, R.id.tv_mine_setting);
        SettingActivity settings = next(main);
        // Account details arrive asynchronously. Reading the authorization label before this wait
        // would see an empty string, and the status assertions would fail.
        waitFor("account details", () -> !text(settings, R.id.tv_authorize).isEmpty());
        return settings;
    }

    private WebViewActivity publishPost(String userCode) {
        MainActivity main = startMain(userCode);
        publish(main, R.id.publish_post);
        // The publish entry opens the post form with the user code in its query, so the upload
        // tests start from a signed-in page.
        return web(main, H5 + "post?userCode=" + userCode, "发布帖子");
    }

    private NewsActivity forum(String userCode) {
        MainActivity main = startMain(userCode);
        click(main, R.id.tv_news);
        return next(main);
    }

    /** The list of the forum screen's tab (posts or news), once the server's first page has arrived. */
    private RecyclerView list(NewsActivity forum, Class<? extends Fragment> tab) {
        // The list lives in the tab fragment's own view, not in the activity layout, so it is
        // looked up through the fragment.
        RecyclerView list = fragment(forum, tab).getView().findViewById(R.id.rv_child);
        // The first page of rows loads from the server. Without this wait, row and title lookups
        // would hit an empty adapter.
        waitFor("rows", () -> items(list) > 0);
        return list;
    }

    private String title(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_post_name);
    }

    /** Picks a sort in the popup under the sort label, then waits for the reloaded first row. */
    private void sort(View sortLabel, int item, RecyclerView list, String firstTitle) {
        click(sortLabel);
        click(popup(item));
        // A changed first title proves the list was reloaded with the new order. Checking only the
        // label would pass before the data arrived.
        waitFor("sorted list", () -> firstTitle.equals(title(list, 0)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the spinner closes a second later
    }

    /** The toolbar's right icon (report / share). */
    private static View toolbarIcon(WebViewActivity web) {
        // The icon is reached by position: the toolbar's third child is the right-hand slot, and
        // the icon is its first child. Reordering the toolbar layout breaks this lookup.
        ViewGroup right = (ViewGroup) ((ViewGroup) web.findViewById(R.id.bar_web)).getChildAt(2);
        return right.getChildAt(0);
    }

    private void card(RealNameActivity real, int side, String name) {
        click(real, side);
        choose(real, 1);
        pickFile(real, Uri.fromFile(png(name)));
        // The wait ends only when this side's ImageView shows the picked picture, so both card
        // sides are filled before any submit.
        waitFor("card picture", () -> ((ImageView) real.findViewById(side)).getDrawable() != null);
    }

    // ------------------------------------------------------------ settings

    @Test
    public void verifyRealNameWithIdCard() {
        MainActivity main = mine("U1002");
        SettingActivity settings = openSettings(main);
        // This user starts unverified, so the status label reads as not verified before the flow.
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

        // Settings is reopened from the same main screen so the label is read fresh after the
        // verification page finished.
        SettingActivity again = openSettings(main);
        assertEquals("已实名认证", text(again, R.id.tv_authorize));
        click(again, R.id.ll_authorize);
        RealNameActivity shown = next(again);
        waitFor("submitted details", () -> "11010519900307123X".equals(text(shown, R.id.et_ID_num)));
        assertEquals("李四", text(shown, R.id.et_real_name));
        // Once verified, the saved details are shown read-only and the submit button is gone.
        assertEquals(View.GONE, shown.findViewById(R.id.btn_real_name).getVisibility());
    }

    @Test
    public void rejectedRealNameShowsReasonAndNeedsEveryFieldAndAValidIdNumber() {
        SettingActivity settings = settings("U1004");
        assertEquals("审核未通过", text(settings, R.id.tv_authorize));
        click(settings, R.id.ll_authorize);
        RealNameActivity real = next(settings);
        // This user was rejected: the page shows the refusal reason and relabels the button for
        // resubmission.
        assertEquals("拒绝原因：身份证照片不清晰", text(real, R.id.tv_reason));
        assertEquals("重新提交", text(real, R.id.btn_real_name));
        waitFor("submitted details", () -> "310101198501012345".equals(text(real, R.id.et_ID_num)));
        type(real, R.id.et_real_name, "王五");
        tap(real, R.id.btn_real_name);
        // With a name typed but no card pictures, submission stops at the incomplete-details
        // toast.
        assertEquals("请完善认证信息", lastToastText());

        card(real, R.id.iv_card_front, "front.png");
        card(real, R.id.iv_card_back, "back.png");
        type(real, R.id.et_ID_num, "12345");
        tap(real, R.id.btn_real_name);
        // A five-digit ID number is refused by toast, and the page stays open.
        waitFor("refusal", () -> "请输入正确的身份证号".equals(lastToastText()));
        assertFalse(real.isFinishing());
    }

    @Test
    public void unbindQqAndBindWechat() {
        SettingActivity settings = settings("U1001");
        assertEquals("解绑", text(settings, R.id.tv_qq));
        assertEquals("+绑定", text(settings, R.id.tv_wechat));
        click(settings, R.id.ll_bind_qq);
        // Unbinding QQ flips its label back to the bind text and toasts success.
        waitFor("unbound", () -> "+绑定".equals(text(settings, R.id.tv_qq)));
        assertEquals("解绑成功", lastToastText());

        click(settings, R.id.ll_bind_wechat);
        // Binding WeChat fails right away with an authorization toast, and the WeChat label stays
        // unchanged.
        assertEquals("授权失败：未接入第三方登录与分享服务", lastToastText());
        assertEquals("+绑定", text(settings, R.id.tv_wechat));
    }

    @Test
    public void changeBoundPhonePage() {
        SettingActivity settings = settings("U1001");
        click(settings, R.id.ll_change_phone);
        web(settings, H5 + "changePhone?userCode=U1001", "更换手机");
    }

    @Test
    public void changeLoginPasswordPage() {
        SettingActivity settings = settings("U1001");
        click(settings, R.id.ll_change_psd);
        WebViewActivity web = web(settings, H5 + "editPas?userCode=U1001", "修改密码");
        // A closeWeb message from the page through the JavaScript bridge finishes the web
        // activity.
        js(web, "{\"name\":\"closeWeb\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void contactUsPage() {
        MainActivity main = mine("U1001");
        click(main, R.id.tv_mine_service);
        web(main, H5 + "service", "联系我们");
    }

    // ------------------------------------------------------------ forum and news

    @Test
    public void browseForumPosts() {
        NewsActivity forum = forum(null);
        RecyclerView posts = list(forum, PostFragment.class);
        // The server's first page holds three posts.
        assertEquals(3, items(posts));
        assertEquals("分享一套小户型收纳设计思路", title(posts, 0));
        assertEquals("230人浏览过", text(row(posts, 0), R.id.tv_person_num));
        // Choosing the second sort entry moves a different post to the top, and the sort label
        // takes the chosen entry's text.
        sort(forum.findViewById(R.id.tv_sort), R.id.tv_sort2, posts, "求推荐好用的渲染器");
        assertEquals("施工图标注规范讨论", title(posts, 1));
        assertEquals("人气", text(forum, R.id.tv_sort));

        click(forum, R.id.tv_main_classification);
        // Picking a category in the wheel filters the list down to one post, and the category
        // label shows the chosen name.
        pickWheels(1, 1);
        waitFor("one category", () -> items(posts) == 1);
        assertEquals("求助问答", text(forum, R.id.tv_main_classification));
        assertEquals("求推荐好用的渲染器", title(posts, 0));
    }

    @Test
    public void browseDesignNews() {
        NewsActivity forum = forum(null);
        click(forum, R.id.tv_hot_news);
        RecyclerView news = list(forum, NewsFragment.class);
        assertEquals(3, items(news));
        assertEquals("今年室内设计流行色盘点", title(news, 0));
        // Both tabs have a view with the sort-label id. Searching from the news list's grandparent
        // finds the news tab's own label, not the first match in the activity.
        View sortLabel = ((View) news.getParent().getParent()).findViewById(R.id.tv_sort);
        // The first sort entry puts the quoting article on top, and the previous first article
        // drops to second place.
        sort(sortLabel, R.id.tv_sort1, news, "设计师如何做好项目报价");
        assertEquals("今年室内设计流行色盘点", title(news, 1));
    }

    private WebViewActivity readPost() {
        NewsActivity forum = forum("U1001");
        click(row(list(forum, PostFragment.class), 0));
        // A post row opens the detail page with type 0 and the post's id.
        return web(forum, H5 + "postde?id=1&type=0&userCode=U1001", "帖子详情");
    }

    private WebViewActivity readNews() {
        NewsActivity forum = forum("U1001");
        click(forum, R.id.tv_hot_news);
        click(row(list(forum, NewsFragment.class), 0));
        // A news row opens the same detail route with type 1 and the article's id.
        return web(forum, H5 + "postde?id=11&type=1&userCode=U1001", "资讯详情");
    }

    @Test
    public void reportForumPost() {
        WebViewActivity post = readPost();
        click(toolbarIcon(post));
        web(post, H5 + "report?postId=1&userCode=U1001", "举报");
        // a post found by search is reported under its own id too
        MainActivity main = startMain("U1001");
        click(main, R.id.tv_search);
        Activity search = next(main);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("渲染器");
        // Sending the IME search action runs the search, just as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(search);
        click(row(searchTab(search, 5, 5, n -> n == 1), 0));
        // This result's detail page comes from another host and has no user code in its query. The
        // report page below still carries the signed-in user code and this post's id.
        WebViewActivity found = web(search, "http://203.0.113.7/drawH/#/postde?id=2&type=0", "帖子详情");
        click(toolbarIcon(found));
        web(found, H5 + "report?postId=2&userCode=U1001", "举报");
    }

    @Test
    public void newWindowOfAPostKeepsOnlyItsOwnSiteInThePage() {
        WebViewActivity post = readPost();
        String address = url(post);
        // The X5 wrapper view is unwrapped to the platform WebView, because the shadow's chrome
        // and web clients are registered there.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) post.findViewById(R.id.webView)).getView();
        WebView.WebViewTransport transport = page.new WebViewTransport();
        Message open = Message.obtain(new Handler(Looper.getMainLooper()));
        open.obj = transport;
        // Calling onCreateWindow with a transport message acts as if the page had opened a new
        // window. The app places its new WebView into the transport.
        shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true, open);
        idle(post);
        WebView window = transport.getWebView();
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://outside.example/login");
        assertEquals(address, url(post));
        // An outside address from the new window leaves the post page as it was and is handed to
        // another activity as its data.
        assertEquals("http://outside.example/login", shadowOf(post).getNextStartedActivity().getDataString());
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, H5 + "postde?id=2&type=0");
        // An address under the app's own H5 prefix is loaded into the post page itself.
        assertEquals(H5 + "postde?id=2&type=0", url(post));
    }

    @Test
    public void shareNewsArticle() {
        WebViewActivity article = readNews();
        click(toolbarIcon(article));
        ShareDialog share = (ShareDialog) dialog(article, "news");
        assertNotNull("share sheet", share);
        click(share.getView().findViewById(R.id.share_wechat));
        // Choosing WeChat closes the share sheet, so no dialog with that tag is left.
        assertNull("sheet closes after the choice", dialog(article, "news"));
    }

    @Test
    public void postAndNewsNeedSignIn() {
        NewsActivity forum = forum(null);
        click(row(list(forum, PostFragment.class), 0));
        // Without a signed-in user, tapping a row shows the sign-in hint dialog in the tab's child
        // fragment manager instead of opening the detail page.
        assertTrue(fragment(forum, PostFragment.class).getChildFragmentManager().findFragmentByTag("login") instanceof HintLoginDialog);
        click(forum, R.id.tv_hot_news);
        click(row(list(forum, NewsFragment.class), 0));
        assertTrue(fragment(forum, NewsFragment.class).getChildFragmentManager().findFragmentByTag("login") instanceof HintLoginDialog);
        // Neither tap started an activity.
        assertNull(shadowOf(forum).getNextStartedActivity());
    }

    @Test
    public void publishForumPostWithPicture() {
        WebViewActivity web = publishPost("U1001");
        upload(web, "uploadImg", 1, Uri.fromFile(png("post.png")));
        // The page's getImg callback receives the server path of the uploaded picture.
        assertTrue(callback(web, "getImg").matches("javascript:getImg\\('/files/IMG\\w+\\.png'\\)"));
        assertEquals("图片上传成功", lastToastText());
    }

    @Test
    public void viewMyPosts() {
        MainActivity main = mine("U1001");
        click(main, R.id.tv_mine_post);
        web(main, H5 + "information?userCode=U1001", "我的帖子");
    }

    @Test
    public void uploadFileAndVideoFromWebForm() {
        WebViewActivity web = publishPost("U1001");
        upload(web, "uploadFile", 0, Uri.fromFile(png("plan.dwg")));
        // For a file upload, getFile receives the server path and the original file name,
        // separated by a comma.
        assertTrue(callback(web, "getFile").matches("javascript:getFile\\('/files/FILE\\w+\\.dwg,plan\\.dwg'\\)"));
        assertEquals("文件上传成功", lastToastText());

        // after an authentication picture, the video's thumbnail still goes with the video
        upload(web, "uploadAuthenImg", 1, Uri.fromFile(png("licence.png")));
        // The authentication picture's getImg callback is consumed here, so it cannot be mistaken
        // for the video upload's callback below.
        callback(web, "getImg('/files/");
        File video = png("clip.mp4");
        // A frame at time 1 is registered for the video path, so the metadata retriever can give a
        // thumbnail bitmap for the video.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        js(web, "{\"name\":\"uploadVideo\"}");
        pickFile(web, Uri.fromFile(video));
        // getVideo receives the video path, a number followed by course, and the thumbnail's
        // server path, all separated by commas.
        assertTrue(callback(web, "getVideo").matches("javascript:getVideo\\('courseVideo/\\d+\\.mp4,\\d+course,/files/IMG\\w+\\.\\w+'\\)"));
        assertEquals("视频上传成功", lastToastText());
    }
}
