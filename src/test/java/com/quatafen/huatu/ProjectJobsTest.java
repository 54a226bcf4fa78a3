/*
 * Robolectric tests that drive the project, bid and portfolio-case screens from a signed-in or
 * signed-out start through to the server's reply. Each test starts MainActivity with a user code
 * and role, or with null for a signed-out user, and waits for lists to fill. It then taps views,
 * feeds JSON bridge messages to WebViewActivity as the H5 page would, and follows each started
 * activity with next(). Assertions check toasts, row texts, URLs and whether a screen finished.
 * Counts rest on the server data each test starts from. Publishing, bidding and deleting change
 * that data, so later steps in the same test see the new rows or counts.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.hall.HotProjectActivity;
import com.quatafen.huatu.activity.mine.BidDesignerActivity;
import com.quatafen.huatu.activity.mine.DesignerListActivity;
import com.quatafen.huatu.activity.mine.MineBidActivity;
import com.quatafen.huatu.activity.mine.MineCaseActivity;
import com.quatafen.huatu.activity.mine.MineProjectActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.dialog.HintLoginDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Projects, bids and portfolio cases. */
public class ProjectJobsTest extends JobTestBase {

    /** The home tab and the project hall list open projects; the hall filters and sorts them. */
    @Test
    public void browseOpenProjects() {
        // Role "0" with an empty résumé code. Row 0 of the home list is the office-building
        // project that the final 北京 filter keeps.
        MainActivity main = startMain("U1001", "0", "");
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 4);
        assertEquals("办公楼建筑方案设计", text(row(home, 0), R.id.tv_project_name));
        click(main, R.id.tv_hall);
        HotProjectActivity hall = next(main);
        RecyclerView list = hall.findViewById(R.id.rv_project);
        // The hall is checked through data() rather than count(), so only real projects are
        // counted; count() also counts an empty-view row (see trackMyProjectsByStatus).
        waitFor("hall projects", () -> data(list).size() == 4);
        click(hall, R.id.tv_project_type);
        // Wheel index 3 is the landscape type; the filter shrinks the list to the one landscape
        // project and relabels the type field.
        pickWheels(3);
        waitFor("景观 projects", () -> data(list).size() == 1);
        assertEquals("社区公园景观设计", text(row(list, 0), R.id.tv_project_name));
        assertEquals("景观设计", text(hall, R.id.tv_project_type));
        click(hall, R.id.tv_project_type);
        // Index 0 of the same wheel clears the type filter, so all four projects come back.
        pickWheels(0);
        waitFor("all projects again", () -> data(list).size() == 4);
        click(hall, R.id.tv_sort);
        // The second sort option orders by budget ascending, so the restaurant soft-furnishing
        // project moves to row 0 and the sort field reads 预算.
        click(popup(R.id.tv_sort2));
        waitFor("cheapest first", () -> "餐厅软装设计".equals(text(row(list, 0), R.id.tv_project_name)));
        assertEquals("预算", text(hall, R.id.tv_sort));
        // pickCity returns the city it picked, so the label, the filtered list and the field text
        // can all be checked against the same value.
        assertEquals("北京市", pickCity(hall, R.id.tv_city, 3, 0));
        waitFor("projects in 北京", () -> data(list).size() == 1);
        assertEquals("办公楼建筑方案设计", text(row(list, 0), R.id.tv_project_name));
        assertEquals("北京市", text(hall, R.id.tv_city));
    }

    /** The hall asks for the next page when its list end comes into view. */
    @Test
    public void hallLoadsNextPage() {
        MainActivity main = startMain("U1003", "1", "");
        WebViewActivity web = openWeb(main, "http://203.0.113.10/drawH/#/publish?userCode=U1003");
        // Seven free publishes plus the four seeded projects make eleven, one more than a first
        // page of ten, so the hall needs a second page.
        for (int i = 1; i <= 7; i++) {
            // Each copy gets a numbered title so the rows are distinct. With isDeposit "0" no
            // PayActivity opens, and the server's success toast arrives on the same page.
            bridge(web, "projectPay", "{" + PROJECT.replace("临街商铺门头改造", "门头改造" + i) + ",\"isDeposit\":\"0\",\"depositNum\":\"0\"}");
            waitFor("published", () -> "支付成功".equals(lastToast()));
            // The toast is cleared so the next loop's waitFor cannot pass on the previous
            // publish's toast.
            ShadowToast.reset();
        }
        click(main, R.id.tv_hall);
        HotProjectActivity hall = next(main);
        RecyclerView list = hall.findViewById(R.id.rv_project);
        waitFor("first page", () -> data(list).size() == 10);
        // Position 10 is past the ten loaded items. Bringing it into view is what makes the hall
        // request page two.
        row(list, 10);
        waitFor("second page", () -> data(list).size() == 11);
        // Row 10 holds the one project the first page could not fit: the restaurant project, the
        // last of the seeded four in this order.
        assertEquals("餐厅软装设计", text(row(list, 10), R.id.tv_project_name));
    }

    /** A signed-out user gets the login hint instead of the project or its bidders. */
    @Test
    public void projectTapsNeedLogin() {
        // A null user code starts the app signed out.
        MainActivity main = startMain(null);
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) > 0);
        click(row(home, 0));
        HintLoginDialog hint = loginHint(main.getSupportFragmentManager());
        assertNotNull("login hint", hint);
        // The first hint is dismissed and the looper idled, so the second lookup can only find a
        // dialog opened by the second tap.
        hint.dismiss();
        idle(main);
        // The bid-count label has its own click path, and it needs the same login gate as the row.
        click(row(home, 0).findViewById(R.id.tv_project_number));
        assertNotNull("login hint", loginHint(main.getSupportFragmentManager()));
        // Neither tap started an activity; the login hint replaced navigation both times.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** Tapping a project opens its detail page for the user and role. */
    @Test
    public void viewProjectDetail() {
        MainActivity main = startMain("U1003", "1", "");
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 4);
        // Row 1 is project P1001; row 0 is P1002 (see bidOnProject). The detail URL carries the
        // project code, the user code and the role as type.
        row(home, 1).performClick();
        WebViewActivity web = next(main);
        assertEquals("http://203.0.113.10/drawH/#/projectde?projectCode=P1001&userCode=U1003&type=1", url(web));
    }

    /** Publish a project from the publish sheet, pay its deposit from the balance, land in my projects. */
    @Test
    public void publishProjectPayingDeposit() {
        MainActivity main = startMain("U1003", "1", "");
        publish(main, R.id.publish_project);
        WebViewActivity web = next(main);
        assertEquals("http://203.0.113.10/drawH/#/publish?userCode=U1003", url(web));
        // A deposit of 50 with isDeposit "1" routes through PayActivity. The amount shown must
        // match depositNum.
        bridge(web, "projectPay", "{" + PROJECT + ",\"isDeposit\":\"1\",\"depositNum\":\"50\"}");
        PayActivity pay = next(web);
        assertEquals("¥ 50", text(pay, R.id.tv_pay_num));
        payFromBalance(pay, "654321");
        waitFor("paid", pay::isFinishing);
        assertEquals("发布项目成功", lastToast());
        // After paying, both the pay screen and the publish page close, and the app opens my
        // projects from the web activity.
        assertTrue(web.isFinishing());
        MineProjectActivity mine = next(web);
        RecyclerView list = currentList(mine);
        // Two projects existed before, and the new one is listed first with status 招标中.
        waitFor("my projects", () -> count(list) == 3);
        assertEquals("临街商铺门头改造", text(row(list, 0), R.id.tv_project_name));
        assertEquals("招标中", text(row(list, 0), R.id.tv_project_status));
    }

    /** A free publish goes straight to the server, which refuses a form without a title; a wrong pay password publishes nothing. */
    @Test
    public void publishProjectChecks() {
        MainActivity main = startMain("U1003", "1", "");
        WebViewActivity web = openWeb(main, "http://203.0.113.10/drawH/#/publish?userCode=U1003");
        // The title is empty and no deposit is due, so the form goes straight to the server. Its
        // refusal comes back as a toast.
        bridge(web, "projectPay", "{\"projectTitle\":\"\",\"areaCode\":\"330100\",\"closeDate\":\"2030-01-01\",\"preciseBudget\":\"1\",\"isDeposit\":\"0\",\"depositNum\":\"0\",\"id\":0}");
        waitFor("refusal", () -> "请输入项目名称".equals(lastToast()));
        bridge(web, "projectPay", "{" + PROJECT + ",\"isDeposit\":\"1\",\"depositNum\":\"50\"}");
        PayActivity pay = next(web);
        // The wrong password is refused and the pay screen stays open, so nothing is published by
        // this attempt.
        payFromBalance(pay, "111111");
        waitFor("refusal", () -> "支付密码错误".equals(lastToast()));
        assertFalse(pay.isFinishing());
        bridge(web, "projectPay", "{" + PROJECT + ",\"isDeposit\":\"0\",\"depositNum\":\"0\"}");
        waitFor("published", () -> "支付成功".equals(lastToast()));
        // A fresh MainActivity reloads the home list, which now holds five projects with the free
        // publish on top.
        MainActivity again = startMain("U1003", "1", "");
        RecyclerView home = again.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 5);
        assertEquals("临街商铺门头改造", text(row(home, 0), R.id.tv_project_name));
    }

    /** Bid on a project from its detail page, pay the bid fee from the balance; the page closes and the bid counts. */
    @Test
    public void bidOnProject() {
        MainActivity main = startMain("U1001", "0", "");
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 4);
        // The label reads zero bidders before the bid; it should read one after the refresh below.
        assertEquals("0人竞标>", text(row(home, 0), R.id.tv_project_number));
        row(home, 0).performClick();
        WebViewActivity web = next(main);
        // bidCost 10 with isPay "1" sends the bid through PayActivity first.
        bridge(web, "tenderPay", "{\"projectCode\":\"P1002\",\"bidCost\":\"10\",\"isPay\":\"1\",\"offer\":\"180000\",\"workCycle\":\"60\","
                + "\"areaCode\":\"330100\",\"areaAddress\":\"西湖区\",\"bidRemark\":\"含施工图\",\"contacts\":\"张三\",\"phoneNumber\":\"13800000001\",\"email\":\"\"}");
        PayActivity pay = next(web);
        assertEquals("¥ 10", text(pay, R.id.tv_pay_num));
        payFromBalance(pay, "123456");
        waitFor("paid", pay::isFinishing);
        assertEquals("项目投标成功", lastToast());
        assertTrue(web.isFinishing());
        // Unlike publishing, a paid bid only closes the detail page and starts no further screen.
        assertEquals(null, shadowOf(web).getNextStartedActivity());
        // The home list does not update by itself; a pull-to-refresh fetches the new bid count.
        refresh(home);
        waitFor("bid counted", () -> "1人竞标>".equals(text(row(home, 0), R.id.tv_project_number)));
    }

    /** A free bid goes straight to the server, which refuses a second bid on the same project. */
    @Test
    public void bidRefusedTwice() {
        MainActivity main = startMain("U1001", "0", "");
        WebViewActivity web = openWeb(main, "http://203.0.113.10/drawH/#/projectde?projectCode=P1001&userCode=U1001&type=0");
        // With isPay "0" the bid goes directly to the server. This user has already bid on P1001
        // (see trackMyBids), so the server refuses and the page stays open.
        bridge(web, "tenderPay", "{\"projectCode\":\"P1001\",\"bidCost\":\"0\",\"isPay\":\"0\",\"offer\":\"40000\",\"workCycle\":\"20\"}");
        waitFor("refusal", () -> "您已投过该项目".equals(lastToast()));
        assertFalse(web.isFinishing());
    }

    /** From my project's page, invite a designer to bid. */
    @Test
    public void inviteDesignersToBid() {
        MineProjectActivity mine = myProjects(startMain("U1006", "3", ""));
        RecyclerView list = currentList(mine);
        waitFor("my projects", () -> count(list) == 2);
        assertEquals("办公楼建筑方案设计", text(row(list, 1), R.id.tv_project_name));
        // The first child of swipe_content is the row's tap target. A plain row click is not used
        // here, perhaps because the row also carries a swipe menu.
        click(((ViewGroup) row(list, 1).findViewById(R.id.swipe_content)).getChildAt(0));
        WebViewActivity web = next(mine);
        assertEquals("http://203.0.113.3/drawH/#/projectde?projectCode=P1002&userCode=U1006&type=1", url(web));
        bridge(web, "inviteTender", "{\"projectCode\":\"P1002\"}");
        DesignerListActivity designers = next(web);
        RecyclerView rv = designers.findViewById(R.id.rv_designer_list);
        waitFor("designers", () -> count(rv) == 2);
        // Confirming with no designer checked is caught before any request is made.
        tap(designers, R.id.btn_confirm);
        assertEquals("请先邀请竞标者", lastToast());
        assertEquals("张设计", text(row(rv, 0), R.id.tv_designer_name));
        // A row click toggles that row's checkbox.
        row(rv, 0).performClick();
        assertTrue(((android.widget.CheckBox) row(rv, 0).findViewById(R.id.cb_designer)).isChecked());
        tap(designers, R.id.btn_confirm);
        waitFor("invited", designers::isFinishing);
        assertEquals("邀请成功", lastToast());
        // Reopening the designer list for the same project shows the designer invited earlier as
        // already checked.
        bridge(web, "inviteTender", "{\"projectCode\":\"P1002\"}");
        DesignerListActivity again = next(web);
        RecyclerView rv2 = again.findViewById(R.id.rv_designer_list);
        waitFor("designers", () -> count(rv2) == 2);
        assertTrue("already invited", ((android.widget.CheckBox) row(rv2, 0).findViewById(R.id.cb_designer)).isChecked());
    }

    /** As publisher, review the bidders of my project and choose the winner; the project moves on to 合作中. */
    @Test
    public void chooseWinningBid() {
        MineProjectActivity mine = myProjects(startMain("U1003", "1", ""));
        // Tab 2 is the bidding tab; this user's one project there has two bidders.
        showTab(mine, 2);
        RecyclerView list = currentList(mine);
        waitFor("projects bidding", () -> count(list) == 1);
        assertEquals("2人竞标>", text(row(list, 0), R.id.tv_project_number));
        click(row(list, 0).findViewById(R.id.tv_project_number));
        BidDesignerActivity bidders = next(mine);
        RecyclerView rv = bidders.findViewById(R.id.rv_bid_designer);
        waitFor("bidders", () -> count(rv) == 2);
        assertEquals("李绘图", text(row(rv, 0), R.id.tv_designer_name));
        assertEquals("报价: 48000", text(row(rv, 0), R.id.tv_project_quote));
        assertEquals("项目周期: 30天", text(row(rv, 0), R.id.tv_project_cycle));
        // Confirming before picking a bidder only shows a toast.
        tap(bidders, R.id.btn_confirm);
        assertEquals("请先选择中标者", lastToast());
        row(rv, 0).performClick();
        tap(bidders, R.id.btn_confirm);
        waitFor("winner chosen", bidders::isFinishing);
        assertEquals("已选定中标者", lastToast());
        // Choosing a winner moves the project to tab 3, in cooperation.
        showTab(mine, 3);
        RecyclerView working = currentList(mine);
        waitFor("projects in progress", () -> count(working) == 1);
        assertEquals("西湖区别墅室内设计", text(row(working, 0), R.id.tv_project_name));
        // Once a winner is chosen, the bid-count label only shows a toast and starts no bidder
        // screen.
        click(row(working, 0).findViewById(R.id.tv_project_number));
        assertEquals("该项目已选定中标者", lastToast());
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
    }

    /** Others see the bidders read-only (no choice) from the home tab. */
    @Test
    public void biddersReadOnlyForOthers() {
        MainActivity main = startMain("U1002", "0", "");
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 4);
        click(row(home, 1).findViewById(R.id.tv_project_number));
        BidDesignerActivity bidders = next(main);
        RecyclerView rv = bidders.findViewById(R.id.rv_bid_designer);
        waitFor("bidders", () -> count(rv) == 2);
        // When the viewer is not the publisher, both the confirm button and the per-row checkbox
        // are hidden, so no winner can be chosen.
        assertEquals(View.GONE, bidders.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.cb_designer).getVisibility());
    }

    /** My published projects, by status tab. */
    @Test
    public void trackMyProjectsByStatus() {
        MineProjectActivity mine = myProjects(startMain("U1003", "1", ""));
        RecyclerView all = currentList(mine);
        // The all tab lists both of this user's projects, open first and finished second.
        waitFor("all my projects", () -> count(all) == 2);
        assertEquals("招标中", text(row(all, 0), R.id.tv_project_status));
        assertEquals("已完成", text(row(all, 1), R.id.tv_project_status));
        showTab(mine, 4);
        RecyclerView done = currentList(mine);
        waitFor("finished projects", () -> count(done) == 1);
        assertEquals("餐厅软装设计", text(row(done, 0), R.id.tv_project_name));
        showTab(mine, 5);
        RecyclerView failed = currentList(mine);
        // An empty tab still reports one adapter item, its empty view, while its data list is
        // empty.
        waitFor("empty view", () -> count(failed) == 1 && data(failed).isEmpty());
    }

    /** Delete my projects; one open for bids needs a reason first. */
    @Test
    public void deleteMyProjects() {
        MineProjectActivity mine = myProjects(startMain("U1003", "1", ""));
        RecyclerView list = currentList(mine);
        waitFor("my projects", () -> count(list) == 2);
        // Row 1 is finished and is deleted at once. Row 0 is still open for bids and needs a
        // reason first.
        swipeDelete(list, 1);
        waitFor("deleted", () -> count(list) == 1);
        assertEquals("删除成功", lastToast());
        swipeDelete(list, 0);
        // The reason dialog is found by its fragment tag "cancel".
        DialogFragment reason = dialog(mine, "cancel");
        click(reason.getView().findViewById(R.id.btn_confirm));
        // An empty reason is refused on the client, and the row stays.
        assertEquals("请输入删除原因", lastToast());
        assertEquals(1, count(list));
        ((TextView) reason.getView().findViewById(R.id.et_reason)).setText("需求变更");
        click(reason.getView().findViewById(R.id.btn_confirm));
        waitFor("deleted", () -> data(list).isEmpty());
        // Both projects are gone from the home list too: the four seeded projects minus the two
        // deleted leaves two.
        MainActivity main = startMain("U1003", "1", "");
        RecyclerView home = main.findViewById(R.id.rv_child);
        waitFor("home projects", () -> count(home) == 2);
    }

    /** The server refuses to delete a project in cooperation. */
    @Test
    public void deleteRefusedInCooperation() {
        // This user's only project is in cooperation, which the server will not delete.
        MineProjectActivity mine = myProjects(startMain("U1004", "1", ""));
        RecyclerView list = currentList(mine);
        waitFor("my projects", () -> count(list) == 1);
        swipeDelete(list, 0);
        waitFor("refusal", () -> "合作中的项目不能删除".equals(lastToast()));
        // The row stays after the refusal.
        assertEquals(1, count(list));
    }

    /** My bids with my offer; a row opens the project, its bid count the bidders. */
    @Test
    public void trackMyBids() {
        MineBidActivity bids = openFromMine(startMain("U1001", "0", ""), R.id.tv_mine_bid);
        RecyclerView rv = bids.findViewById(R.id.rv_child);
        waitFor("my bids", () -> count(rv) == 2);
        View first = row(rv, 0);
        assertEquals("西湖区别墅室内设计", text(first, R.id.tv_project_name));
        // Each row shows this user's own offer rather than the project budget.
        assertEquals("报价: 45000", text(first, R.id.tv_project_quote));
        assertEquals("招标中", text(first, R.id.tv_project_status));
        first.performClick();
        // The row opens the project detail with type 0, this user's role.
        WebViewActivity web = next(bids);
        assertEquals("http://203.0.113.10/drawH/#/projectde?projectCode=P1001&userCode=U1001&type=0", url(web));
        // The bid-count label of the same row opens the bidder list. It is read-only because this
        // user did not publish the project.
        click(first.findViewById(R.id.tv_project_number));
        BidDesignerActivity bidders = next(bids);
        waitFor("bidders", () -> count(bidders.findViewById(R.id.rv_bid_designer)) == 2);
        assertEquals(View.GONE, bidders.findViewById(R.id.btn_confirm).getVisibility());
    }

    /** Publish a case: the case page opens for me and gets back the picture it uploads. */
    @Test
    public void publishCase() {
        MineCaseActivity cases = openFromMine(startMain("U1001", "0", ""), R.id.tv_mine_case);
        click(cases, R.id.addTv);
        WebViewActivity web = next(cases);
        assertEquals("http://203.0.113.10/drawH/#/case?userCode=U1001", url(web));
        // Choice 1 of the upload picker is the album; the file is a test PNG handed back as a file
        // URI.
        upload(web, "uploadImg", 1, android.net.Uri.fromFile(png("case.png"))); // 选择相册
        // The upload result must reach the page through a getImg call whose argument starts with a
        // files path.
        callback(web, "getImg('/files/");
        assertEquals("图片上传成功", lastToastText());
        // The page's closeWeb bridge call finishes the web activity.
        bridge(web, "closeWeb", "{}");
        assertTrue(web.isFinishing());
    }

    /** My cases; a row opens the case, delete asks first and the list reloads without it. */
    @Test
    public void reviewAndDeleteCases() {
        MineCaseActivity cases = openFromMine(startMain("U1001", "0", ""), R.id.tv_mine_case);
        RecyclerView rv = cases.findViewById(R.id.recyclerView);
        // Waits for both the row count and the bound name, because rows can exist before their
        // text is set.
        waitFor("my cases", () -> count(rv) >= 2 && text(row(rv, 0), R.id.nameTv).length() > 0);
        assertEquals("茶室新中式改造", text(row(rv, 0), R.id.nameTv));
        click(row(rv, 0).findViewById(R.id.rootView));
        // The case row starts its page from the application context, so the started intent is read
        // from the application's shadow. Its intent_web extra carries case id 2.
        assertEquals("http://203.0.113.3/drawH/#/cased?id=2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("intent_web"));
        click(row(rv, 0).findViewById(R.id.deleteCaseTv));
        // Deleting asks for confirmation first; confirm taps it by its message.
        confirm("是否确认删除");
        waitFor("deleted", () -> "删除成功".equals(lastToastText()));
        // After the deletion the list reloads, and the next case moves up to row 0.
        waitFor("reloaded", () -> "滨江公寓现代风格设计".equals(text(row(rv, 0), R.id.nameTv)));
    }

    // ---------------------------------------------------------------- helpers

    /** The form of the publish page, as it hands it to the app. */
    private static final String PROJECT = "\"projectTitle\":\"临街商铺门头改造\",\"type\":\"1\",\"areaCode\":\"330100\",\"areaAddress\":\"上城区\","
            + "\"requirement\":\"门头与招牌\",\"budgetMode\":\"1\",\"preciseBudget\":\"20000\",\"intervalBudget\":\"2\",\"closeDate\":\"2030-01-01\","
            + "\"contacts\":\"王经理\",\"phoneNumber\":\"13800000003\",\"submitType\":\"1\",\"id\":0,"
            + "\"attachmentFormList\":[{\"filePath\":\"/files/plan.pdf\",\"fileName\":\"plan.pdf\"}]";

    /** What the H5 page does: a call of the app's bridge. */
    private void bridge(WebViewActivity web, String name, String params) {
        // The message's name selects the bridge action and params carries its JSON object
        // unquoted. For example, name "closeWeb" with params "{}" gives
        // {"name":"closeWeb","params":{}}.
        js(web, "{\"name\":\"" + name + "\",\"params\":" + params + "}");
    }

    /** Opens a web page as the app's screens do. */
    private WebViewActivity openWeb(android.app.Activity from, String url) {
        // Passes the same extras the app's screens use, intent_web for the address and a title,
        // then returns the activity that was started.
        from.startActivity(new android.content.Intent(from, WebViewActivity.class).putExtra("intent_web", url).putExtra("title", "详情"));
        return next(from);
    }

    /** Mine tab -> 我的项目. */
    private MineProjectActivity myProjects(MainActivity main) {
        return openFromMine(main, R.id.tv_mine_project);
    }

    /** Taps a status tab. */
    private void showTab(MineProjectActivity mine, int tab) {
        // getTitleView returns the tab's label. Its parent is the view that handles the tap, so
        // the click goes there.
        click((View) ((SlidingTabLayout) mine.findViewById(R.id.tab_mine_project)).getTitleView(tab).getParent());
    }

    /** Taps the row's swipe menu item 删除. */
    private void swipeDelete(RecyclerView list, int position) {
        View menu = row(list, position).findViewById(R.id.swipe_right);
        // The first child of the row's right swipe menu is the delete item.
        click(((ViewGroup) menu).getChildAt(0));
    }

    /** The list of the tab shown (only that tab's fragment is resumed). */
    private static RecyclerView currentList(FragmentActivity activity) {
        // Only the visible tab's fragment is resumed with a view, so the first such fragment gives
        // the list on screen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) return f.getView().findViewById(R.id.rv_child);
        }
        // Fails the test when no tab fragment is resumed, rather than returning null.
        throw new AssertionError("no tab shown");
    }

    /** Pull to refresh. */
    private void refresh(RecyclerView list) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getParent()).autoRefresh();
        // Idles so the refresh request and its rebinding finish before the caller checks rows.
        idle(list);
    }

    /**
     * Counts adapter items, including an empty-view row; a list with no adapter yet counts as 0.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The login hint, shown by the activity or by one of its (child) fragments. */
    private static HintLoginDialog loginHint(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Searches depth-first. A fragment not yet added has no child manager to query, so it
            // is skipped.
            HintLoginDialog hint = f instanceof HintLoginDialog ? (HintLoginDialog) f : f.isAdded() ? loginHint(f.getChildFragmentManager()) : null;
            if (hint != null) return hint;
        }
        return null;
    }
}
