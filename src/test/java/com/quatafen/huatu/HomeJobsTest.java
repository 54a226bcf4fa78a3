/*
 * Drives the app's home screen, its designer and company directories, search, message entries,
 * customer-service call and banners, each starting from MainActivity against the local server that
 * the base class reaches through the JVM proxy. Most tests begin with home(), which polls until
 * the home tiles have their text. Lists are read through homeTab, tabList and emptyText, which
 * poll the main looper until the server's answers have landed. The counts, names and page
 * addresses asserted are the ones the server answers with, so a change to that data changes these
 * expectations.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.fragment.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home page and search. */
public class HomeJobsTest extends JobTestBase {

    /**
     * Base of every web page address checked here; web() compares the full loaded URL, so path and
     * query after it must match exactly, parameter order included.
     */
    private static final String H5 = "http://203.0.113.10/drawH/#/";

    /** Starts the app as the login screen leaves it (userCode + roleType), or signed out with null. */
    private MainActivity home(String userCode, String roleType) {
        // A null role goes through the one-argument startMain, which stores a user code only when
        // it is non-null, so home(null, null) starts signed out; with a role, the three-argument
        // overload also stores role and an empty résumé code.
        MainActivity main = roleType == null ? startMain(userCode) : startMain(userCode, roleType, "");
        // Polls until the share tile shows its label, so assertions begin on a home screen whose
        // views are filled.
        waitFor("home tiles", () -> "邀请分享".equals(text(main, R.id.tv_share)));
        return main;
    }

    /** The list of home tab 0/1/2 after swiping to it, once it holds at least `atLeast` rows. */
    private RecyclerView homeTab(MainActivity main, int tab, int atLeast) {
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(tab, false);
        // Runs the pager's pending work so the chosen tab's fragment is attached before tabList
        // searches the child fragment manager.
        idle(main);
        // tabList picks the child fragment whose intent_int argument equals tab, so on the home
        // pager tab index and status are the same number; atLeast 0 returns at once, as for an
        // empty tab.
        return tabList(fragment(main, HomeFragment.class).getChildFragmentManager(), tab, n -> n >= atLeast);
    }

    /** The text of the empty view a list shows instead of rows, once it shows it. */
    private String emptyText(RecyclerView list) {
        // items() counts adapter data, which excludes the empty view, so no data with an adapter
        // count of 1 means the one row shown is the empty view.
        waitFor("empty view", () -> items(list) == 0 && list.getAdapter().getItemCount() == 1);
        // Reads the empty view's first child, which must be a TextView.
        return ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void homePageShowsTilesBannersWinnersAndProjects() {
        // Set before startup; the base clears it before each test, so other tests run without a
        // location fix.
        System.setProperty("device.location.city", "宁波市");
        MainActivity main = home("U1001", "0");
        assertEquals("宁波市", text(main, R.id.tv_city)); // the device's location
        // tiles and ids are parallel arrays: label i belongs to view i.
        String[] tiles = {"项目大厅", "设计师", "设计公司", "培训课程", "素材库", "论坛资讯", "人才招聘", "邀请分享"};
        int[] ids = {R.id.tv_hall, R.id.tv_designer, R.id.tv_company, R.id.tv_train, R.id.tv_resource, R.id.tv_news, R.id.tv_recruit, R.id.tv_share};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tiles[i], text(main, ids[i]));
        }
        Banner ads = main.findViewById(R.id.banner1);
        Banner hot = main.findViewById(R.id.banner2);
        // pages() is 0 until a banner has an adapter, so this waits for 4 ad pages and 3 hot pages
        // to arrive.
        waitFor("banners", () -> pages(ads) == 4 && pages(hot) == 3);
        ViewGroup ticker = main.findViewById(R.id.rv_dynamic);
        waitFor("winners", () -> ticker.getChildCount() == 1);
        assertEquals("李四", text(ticker.getChildAt(0), R.id.tv_dynamic_name));
        assertEquals("社区公园景观设计", text(ticker.getChildAt(0), R.id.tv_dynamic_type));
        assertEquals("张三", text(ticker.getChildAt(0), R.id.tv_dynamic_name2));
        RecyclerView projects = homeTab(main, 0, 4);
        assertEquals(4, items(projects));
        // The ticker row's button opens the project detail with the project code, the signed-in
        // user code and type 0.
        click(ticker.getChildAt(0).findViewById(R.id.btn_to_see));
        web(main, H5 + "projectde?projectCode=P1003&userCode=U1001&type=0", "项目详情");
    }

    @Test
    public void pickedCityFiltersTheHomeTabs() {
        MainActivity main = home("U1001", "0");
        // Province row 2, city row 0 of the city screen; pickCity also hands the result back to
        // main.
        assertEquals("上海市", pickCity(main, R.id.tv_city, 2, 0));
        assertEquals("上海市", text(main, R.id.tv_city));
        RecyclerView projects = homeTab(main, 0, 1);
        // homeTab(…, 1) would also accept rows loaded before the city changed, so the count is
        // polled until it is exactly one.
        waitFor("projects in Shanghai", () -> items(projects) == 1);
        assertEquals("社区公园景观设计", text(row(projects, 0), R.id.tv_project_name));
        RecyclerView designers = homeTab(main, 1, 1);
        waitFor("designers in Shanghai", () -> items(designers) == 1);
        assertEquals("李四", text(row(designers, 0), R.id.tv_designer_name));
        RecyclerView companies = homeTab(main, 2, 0);
        assertEquals("暂无推荐", emptyText(companies));
        // 北京 has no recommended designer nor company: the companies tab shows its empty view a second time
        assertEquals("北京市", pickCity(main, R.id.tv_city, 3, 0));
        // Waits for every counted request and an idle looper, so the reloads for the new city are
        // done before the tabs are read.
        settle();
        assertEquals("暂无推荐", emptyText(homeTab(main, 1, 0)));
        assertEquals("暂无推荐", emptyText(homeTab(main, 2, 0)));
    }

    /** Opens a filter panel of a directory screen and picks one of its rows. */
    private void filter(Activity a, int button, int panelList, int position) {
        click(a, button);
        // The panel list must already have rows; row() fails when no holder exists at the
        // position.
        click(row(a.findViewById(panelList), position));
    }

    @Test
    public void designerDirectoryFilters() {
        MainActivity main = home("U1001", "0");
        click(main, R.id.tv_designer);
        Activity designers = next(main);
        RecyclerView list = designers.findViewById(R.id.rv_designer);
        waitFor("designers", () -> items(list) == 2);
        // Province row 1, city row 0; the directory reloads for that city.
        assertEquals("杭州市", pickCity(designers, R.id.tv_city, 1, 0));
        waitFor("designers in Hangzhou", () -> items(list) == 1);
        assertEquals("张三", text(row(list, 0), R.id.tv_designer_name));
        filter(designers, R.id.tv_position, R.id.filter2Recyclerview, 1); // 初级职称
        assertEquals("暂无数据", emptyText(list));
    }

    @Test
    public void companyDirectoryFilters() {
        MainActivity main = home("U1001", "0");
        click(main, R.id.tv_company);
        Activity companies = next(main);
        RecyclerView list = companies.findViewById(R.id.rv_company);
        waitFor("companies", () -> items(list) == 2);
        // row() needs an adapter on the panel list, so the filter data from the server must arrive
        // before the panel is opened.
        waitFor("main business filter", () -> ((RecyclerView) companies.findViewById(R.id.filter1Recyclerview)).getAdapter() != null);
        filter(companies, R.id.tv_main_classification, R.id.filter1Recyclerview, 3); // 景观设计
        waitFor("landscape companies", () -> items(list) == 1);
        assertEquals("上海新筑景观工程有限公司", text(row(list, 0), R.id.tv_company_name));
        filter(companies, R.id.tv_company_info, R.id.filter2Recyclerview, 1); // 行业甲级
        assertEquals("暂无数据", emptyText(list));
    }

    @Test
    public void designerAndCompanyHomePagesOpenWithTheirCodes() {
        // Signed in as a different user with role 2; the company page below carries this viewer's
        // code.
        MainActivity main = home("U1005", "2");
        RecyclerView designers = homeTab(main, 1, 2);
        assertEquals(2, items(designers));
        // Row order matters: row 0 is the first designer, row 1 the second.
        assertEquals("杭州市", text(row(designers, 0), R.id.tv_designer_city));
        assertEquals("李四", text(row(designers, 1), R.id.tv_designer_name));
        assertEquals("张三", text(row(designers, 0), R.id.tv_designer_name));
        click(row(designers, 0));
        // The designer page takes only the designer's code, unlike the company page below.
        web(main, H5 + "designerde?designerCode=U1001", "设计师首页");
        RecyclerView companies = homeTab(main, 2, 1);
        assertEquals(1, items(companies));
        assertEquals("杭州市", text(row(companies, 0), R.id.tv_company_city));
        assertEquals("杭州匠心设计有限公司", text(row(companies, 0), R.id.tv_company_name));
        click(row(companies, 0));
        web(main, H5 + "companyde?companyCode=U1003&userCode=U1005", "杭州匠心设计有限公司");
    }

    @Test
    public void searchFindsTheKeywordInEveryTab() {
        MainActivity main = home("U1001", "0");
        click(main, R.id.tv_search);
        Activity search = next(main);
        // searchTab takes the pager index and the fragment's intent_int separately; they differ
        // for the last tab asked (index 7, status 8). With no keyword, tab 0 lists 4 rows.
        searchTab(search, 0, 0, n -> n == 4);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("室内");
        // Fires the box's editor action as the keyboard's search key would, which starts the
        // keyword search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(search);
        assertEquals("西湖区别墅室内设计", text(row(searchTab(search, 0, 0, n -> n == 1), 0), R.id.tv_project_name));
        assertEquals("暂无推荐", emptyText(searchTab(search, 1, 1, n -> n == 0)));
        assertEquals("SketchUp 室内建模入门", text(row(searchTab(search, 3, 3, n -> n == 1), 0), R.id.nameTv));
        assertEquals("今年室内设计流行色盘点", text(row(searchTab(search, 6, 6, n -> n == 1), 0), R.id.tv_post_name));
        assertEquals("室内设计师", text(row(searchTab(search, 7, 8, n -> n == 1), 0), R.id.positionTv));
    }

    @Test
    public void messagesShowUnreadDotAndOpenTheMessagePage() {
        MainActivity main = home("U1001", "0");
        waitFor("unread dot", () -> main.findViewById(R.id.iv_red_point).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_message);
        web(main, H5 + "sysMess?type=0&userCode=U1001", "消息");
        // The recruitment screen has its own message button, opening the message page rather than
        // the system message page.
        click(main, R.id.tv_recruit);
        Activity recruit = next(main);
        click(recruit, R.id.tv_message);
        web(recruit, H5 + "message?type=0&userCode=U1001", "消息");
    }

    @Test
    public void customerServiceCallsTheServersNumber() {
        MainActivity main = home("U1001", "0");
        HomeFragment homeFragment = fragment(main, HomeFragment.class);
        String tag = HomeFragment.class.getName();
        // Clicks only while no dialog tagged with HomeFragment's class name exists; when the
        // number has not yet arrived, a click shows a toast and no dialog (see
        // serviceNumberWaitsForTheServer), so the click is repeated on a later poll.
        waitFor("call dialog", () -> {
            if (homeFragment.getChildFragmentManager().findFragmentByTag(tag) == null) {
                click(main, R.id.iv_service);
            }
            return homeFragment.getChildFragmentManager().findFragmentByTag(tag) != null;
        });
        View dialog = homeFragment.getChildFragmentManager().findFragmentByTag(tag).getView();
        assertEquals("400-800-0000", text(dialog, R.id.tv_phone));
        click(dialog.findViewById(R.id.btn_call));
        // Takes the call intent the button started; the base grants CALL_PHONE before each test.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0000", call.getDataString());
    }

    /** Taps the given page of a banner, as the user taps the picture shown. */
    private void tapBanner(Banner banner, int position) {
        // A banner's first child is its ViewPager, as pages() also assumes.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        // Gives the pager real bounds; after a jump without smooth scrolling, the page on screen
        // is the child whose left edge equals scrollX.
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("banner page " + position + " not shown");
    }

    @Test
    public void bannerOpensItsAdLinkAndIgnoresAdsWithout() {
        MainActivity main = home(null, null);
        Banner ads = main.findViewById(R.id.banner1);
        waitFor("ads", () -> pages(ads) == 4);
        tapBanner(ads, 0);
        web(main, "http://www.example.com/promo/spring.html", "详情");
        tapBanner(ads, 1);
        // The first ad's page was already consumed by web(), so null here means tapping the second
        // ad started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void guestIsAskedToLogInForMessagesAndProfiles() {
        MainActivity main = home(null, null);
        // A guest sees no unread dot and no toast at startup.
        assertTrue(main.findViewById(R.id.iv_red_point).getVisibility() != View.VISIBLE);
        assertEquals(0, ShadowToast.shownToastCount());
        click(main, R.id.iv_message);
        // Signed out, the message button shows a login dialog in the home fragment instead of
        // opening a page.
        assertNotNull(fragment(main, HomeFragment.class).getChildFragmentManager().findFragmentByTag("login"));
        click(main, R.id.tv_designer);
        Activity designers = next(main);
        RecyclerView list = designers.findViewById(R.id.rv_designer);
        waitFor("designers", () -> items(list) == 2);
        click(row(list, 0));
        assertNotNull(((FragmentActivity) designers).getSupportFragmentManager().findFragmentByTag("login"));
        // Tapping a designer as a guest shows login and starts no screen.
        assertNull(shadowOf(designers).getNextStartedActivity());
    }

    @Test
    public void serviceNumberWaitsForTheServer() {
        // Overrides the proxy port set before the test, so the app's requests get no answer and
        // the service number never arrives.
        System.setProperty("http.proxyPort", "1"); // nothing answers there
        MainActivity main = startMain("U1001");
        click(main, R.id.iv_service);
        // Without the number, a tap on the service button shows only this toast and no call
        // dialog.
        assertTrue(ShadowToast.showedToast("网络慢，请稍候"));
        assertNull(fragment(main, HomeFragment.class).getChildFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
    }

    private static int pages(Banner banner) {
        PagerAdapter a = ((ViewPager) banner.getChildAt(0)).getAdapter();
        // A banner without an adapter yet counts as 0 pages.
        return a == null ? 0 : a.getCount();
    }
}
