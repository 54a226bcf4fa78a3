/*
 * Exercises the material library under Robolectric. It lists materials with type, buy-type and
 * sort filters, opens a material's H5 detail page, gets free materials and pays for paid ones. It
 * also covers the publish, edit, shelf and delete actions on the My materials screens. Tests start
 * a main screen for a seeded user code, move on with clicks and next, and play the H5 pages by
 * injecting bridge messages with js and file picks with upload. Lists are read through the rows
 * helpers, and waitFor polls until the server's answer reaches a list or a toast.
 */
package com.quatafen.huatu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.ResourceActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyMaterialActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.dialog.CommonTipDialog;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.fragment.child.MaterialOrderFragment;
import com.quatafen.huatu.fragment.child.MyMaterialFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The material library, getting and buying materials, publishing and managing my materials. */
public class MaterialJobsTest extends JobTestBase {

    /**
     * Material names as the test server lists them; list assertions match rows against them.
     */
    private static final String FREE = "现代简约客厅效果图", POINTS = "中式庭院景观 SU 模型", PAID = "全套别墅施工图", PENDING = "欧式吊顶节点详图",
            BUNDLE = "园林小品合集";

    // ---------------------------------------------------------------- library, detail, get, buy

    @Test
    public void browseTheLibraryWithFiltersAndSort() {
        ResourceActivity lib = openLibrary("U1001");
        // The default order is newest first, the reverse of the oldest-first sort checked at the
        // end.
        assertEquals(asList(PAID, POINTS, FREE), rows(lib, R.id.rv_resource, R.id.tv_resource_name));

        click(lib, R.id.project_type);
        pickWheels(1, 1); // 室内 / 施工图
        waitFor("type filter", () -> rows(lib, R.id.rv_resource, R.id.tv_resource_name).equals(asList(PAID)));
        assertEquals("施工图", text(lib, R.id.project_type));

        click(lib, R.id.project_type);
        // Setting both wheels back to their first entry clears the type filter before the buy
        // filter is tried.
        pickWheels(0, 0);
        settle(); // a pick while the list is still reloading is dropped
        click(lib, R.id.buy_type);
        pickWheels(2); // 积分
        waitFor("buy filter", () -> rows(lib, R.id.rv_resource, R.id.tv_resource_name).equals(asList(POINTS)));

        click(lib, R.id.buy_type);
        pickWheels(0);
        settle();
        click(lib, R.id.tv_sort);
        // The fourth popup entry sorts by time, oldest first, and the sort label changes to show
        // it.
        click(popup(R.id.tv_sort4));
        waitFor("oldest first", () -> rows(lib, R.id.rv_resource, R.id.tv_resource_name).equals(asList(FREE, POINTS, PAID)));
        assertEquals("时间", text(lib, R.id.tv_sort));
    }

    @Test
    public void openAMaterialsDetailPage() {
        ResourceActivity lib = openLibrary("U1001");
        // Position 0 is the paid material; the detail address carries its id and the user code.
        WebViewActivity page = openDetail(lib, 0);
        assertEquals("http://203.0.113.10/drawH/#/scxq?id=3&userCode=U1001", url(page));
    }

    @Test
    public void getAFreeMaterialFromItsPage() {
        WebViewActivity page = openDetail(openLibrary("U1001"), 2);
        // The same payMatter message is sent for every material; a free one completes without a
        // payment screen.
        js(page, "{\"name\":\"payMatter\",\"params\":{}}");
        waitFor("exchange", () -> "兑换成功".equals(lastToast()));
        assertTrue(page.isFinishing());
        // next(page) is the My materials screen the exchange started, whose order tab now holds
        // the free material.
        assertEquals(asList(FREE), orders(next(page)));
    }

    @Test
    public void buyAPaidMaterialWithTheBalance() {
        WebViewActivity page = openDetail(openLibrary("U1001"), 0);
        js(page, "{\"name\":\"payMatter\",\"params\":{}}");
        // For a paid material, the same call starts the payment screen instead.
        PayActivity pay = next(page);
        assertEquals("¥ 30.0", text(pay, R.id.tv_pay_num));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_coupon).getVisibility()); // the material takes coupons
        payFromBalance(pay, "123456");
        waitFor("paid", () -> pay.isFinishing());
        assertEquals("兑换素材成功", lastToast());
        assertEquals(asList(PAID), orders(next(page)));
    }

    @Test
    public void purchaseNeedsTheRightPasswordAndAlipayStaysUnpaid() {
        WebViewActivity page = openDetail(openLibrary("U1001"), 0);
        js(page, "{\"name\":\"payMatter\",\"params\":{}}");
        PayActivity pay = next(page);
        // A wrong pay password is refused by the server, and the pay screen stays open for another
        // try.
        payFromBalance(pay, "000000");
        waitFor("refusal", () -> "支付密码错误".equals(lastToast()));
        click(pay, R.id.ll_pay_alipay);
        // The alternative payment option answers with a failure and leaves the material unpaid.
        waitFor("alipay answer", () -> "支付失败".equals(lastToast()));
        assertFalse(pay.isFinishing());
        // getNextStartedActivity takes the queued intent; null here means the detail page started
        // nothing after the pay screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void signedOutVisitorIsAskedToLogIn() { // login gate
        ResourceActivity lib = openLibrary(startMain(null));
        click(row(lib.findViewById(R.id.rv_resource), 0));
        // Both a row tap and the row's exchange button must show the login hint; the first dialog
        // is dismissed before the second try.
        assertTrue(dialog(lib, "login") instanceof HintLoginDialog);
        dialog(lib, "login").dismiss();
        idle(lib);
        click(row(lib.findViewById(R.id.rv_resource), 2).findViewById(R.id.btn_exchange));
        assertTrue(dialog(lib, "login") instanceof HintLoginDialog);
        assertNull(shadowOf(lib).getNextStartedActivity());
    }

    @Test
    public void libraryRefusesOwnAndOwnedMaterialsAndShowsEmpty() {
        ResourceActivity lib = openLibrary("U1001");
        // Row 1 is the user's own material, refused at once by a local toast.
        click(row(lib.findViewById(R.id.rv_resource), 1).findViewById(R.id.btn_exchange));
        assertEquals("自己的素材，不用兑换", lastToast());
        // The first exchange of the free material succeeds and opens My materials; the second is
        // refused because it is owned.
        click(row(lib.findViewById(R.id.rv_resource), 2).findViewById(R.id.btn_exchange));
        waitFor("exchange", () -> "兑换成功".equals(lastToast()));
        assertEquals(MyMaterialActivity.class.getName(), shadowOf(lib).getNextStartedActivity().getComponent().getClassName());
        click(row(lib.findViewById(R.id.rv_resource), 2).findViewById(R.id.btn_exchange));
        waitFor("refusal", () -> "您已拥有该素材".equals(lastToast()));

        click(lib, R.id.project_type);
        pickWheels(2, 1); // 景观 / 小品: only an unlisted material
        // textId 0 reads the first text in the row, which for the empty state is the placeholder
        // row.
        waitFor("empty page", () -> rows(lib, R.id.rv_resource, 0).equals(asList("暂无内容")));
    }

    // ---------------------------------------------------------------- publish and my materials

    @Test
    public void publishAMaterialWithAnUploadedFile() throws Exception {
        // The publish entry starts the H5 publish page; the empty id in its address marks a new
        // material.
        WebViewActivity page = next(openMaterialsPublishPage());
        assertEquals("http://203.0.113.10/drawH/#/matter?userCode=U1001&id=", url(page));

        // A small file written to the app's cache dir is offered as the picked file.
        File file = new File(page.getCacheDir(), "plan.dwg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("drawing".getBytes());
        }
        assertEquals(Intent.ACTION_GET_CONTENT, upload(page, "uploadFile", 0, Uri.fromFile(file)).getAction());
        waitFor("upload", () -> "文件上传成功".equals(lastToastText()));
        // The callback gets the stored path and the original file name, separated by a comma.
        assertTrue(url(page).matches("javascript:getFile\\('/files/.+,plan\\.dwg'\\)"));

        // A toast message with success 1 shows the text and opens My materials.
        js(page, "{\"name\":\"toast\",\"params\":{\"success\":\"1\",\"text\":\"发布成功\"}}");
        assertEquals("发布成功", lastToast());
        MyMaterialActivity mine = next(page);
        // The pager opens on its second page.
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void unreadableFileIsReported() {
        WebViewActivity page = next(openMaterialsPublishPage());
        // Nothing serves this content URI, so the file cannot be read and a damaged-file toast is
        // shown.
        assertEquals(Intent.ACTION_GET_CONTENT, upload(page, "uploadFile", 0, Uri.parse("content://nowhere/missing")).getAction());
        assertEquals("文件已损坏", lastToastText());
    }

    @Test
    public void viewMyMaterialOrders() {
        MyMaterialActivity mine = openFromMine(startMain("U1005"), R.id.tv_mine_material);
        assertEquals(asList(FREE), orders(mine));
        MaterialOrderFragment orders = fragment(mine, MaterialOrderFragment.class);
        assertEquals(asList("订单编号：MO1001"), rows(orders, R.id.numberTv));
        // The bottom action of an order row opens the common tip dialog.
        click(row(orders.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.typeTvBottom));
        assertTrue(dialog(mine, "commonDialog") instanceof CommonTipDialog);
    }

    @Test
    public void viewMyPublishedMaterials() {
        MyMaterialFragment list = myMaterials("U1001");
        // Under review comes first, then the listed one.
        assertEquals(asList(PENDING, POINTS), rows(list, R.id.nameTv));
        assertEquals(asList("审核中", "已上线"), rows(list, R.id.typeTv));
        // The bottom action follows the state: edit while under review, take off the shelf once
        // listed.
        assertEquals(asList("编辑", "下架"), rows(list, R.id.typeTvBottom));
    }

    @Test
    public void editAPendingMaterial() {
        MyMaterialFragment list = myMaterials("U1001");
        click(row(list.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.typeTvBottom));
        WebViewActivity page = next(list.getActivity());
        // Editing row 0 opens the publish page with that material's id filled in.
        assertEquals("http://203.0.113.10/drawH/#/matter?userCode=U1001&id=4", url(page));
    }

    @Test
    public void putAMaterialOnTheShelfAndTakeItOff() {
        // One main screen is kept so the list and the library opened later belong to the same
        // session.
        MainActivity main = startMain("U1002");
        MyMaterialFragment list = myMaterials(main);
        assertEquals(asList(FREE, BUNDLE), rows(list, R.id.nameTv));
        assertEquals(asList("下架", "上架"), rows(list, R.id.typeTvBottom));
        // Row 1 is unlisted, so its bottom action puts it on the shelf.
        click(row(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.typeTvBottom));
        waitFor("on shelf", () -> asList("已上线", "已上线").equals(rows(list, R.id.typeTv)));
        assertEquals("上架成功", lastToast());

        ResourceActivity lib = openLibrary(main);
        click(lib, R.id.buy_type);
        pickWheels(4); // 积分+金额
        waitFor("listed", () -> rows(lib, R.id.rv_resource, R.id.tv_resource_name).equals(asList(BUNDLE)));

        // The same button, pressed again, now takes the material off the shelf.
        click(row(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.typeTvBottom));
        waitFor("off shelf", () -> asList("已上线", "未上线").equals(rows(list, R.id.typeTv)));
        assertEquals("下架成功", lastToast());
    }

    @Test
    public void deleteOneOfMyMaterials() {
        MyMaterialFragment list = myMaterials("U1001");
        click(row(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.type2Tv));
        // Cancelling the confirmation leaves the list untouched.
        confirm("是否确认删除", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(asList(PENDING, POINTS), rows(list, R.id.nameTv));
        click(row(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.type2Tv));
        // The one-argument confirm is followed by the deletion, so it accepts the dialog.
        confirm("是否确认删除");
        waitFor("deleted", () -> asList(PENDING).equals(rows(list, R.id.nameTv)));
        assertEquals("删除成功", lastToast());
    }

    // ---------------------------------------------------------------- steps

    private ResourceActivity openLibrary(String userCode) {
        return openLibrary(startMain(userCode));
    }

    private ResourceActivity openLibrary(MainActivity main) {
        click(main, R.id.tv_resource);
        ResourceActivity lib = next(main);
        // Waits for the first page of materials, so callers can assert on rows at once.
        waitFor("materials", () -> !rows(lib, R.id.rv_resource, R.id.tv_resource_name).isEmpty());
        return lib;
    }

    private WebViewActivity openDetail(ResourceActivity lib, int position) {
        click(row(lib.findViewById(R.id.rv_resource), position));
        return next(lib);
    }

    private MainActivity openMaterialsPublishPage() {
        MainActivity main = startMain("U1001");
        publish(main, R.id.publish_resource);
        return main;
    }

    private MyMaterialFragment myMaterials(String userCode) {
        return myMaterials(startMain(userCode));
    }

    private MyMaterialFragment myMaterials(MainActivity main) {
        // Opens My materials from the Mine tab and takes its published-materials fragment, waiting
        // until it has rows.
        MyMaterialFragment list = fragment(openFromMine(main, R.id.tv_mine_material), MyMaterialFragment.class);
        waitFor("my materials", () -> !rows(list, R.id.nameTv).isEmpty());
        return list;
    }

    /** The names in the order tab of a freshly opened MyMaterialActivity. */
    private List<String> orders(MyMaterialActivity mine) {
        MaterialOrderFragment orders = fragment(mine, MaterialOrderFragment.class);
        // Waits until at least one order name shows, so it suits only users who have orders.
        waitFor("orders", () -> !rows(orders, R.id.nameTv).isEmpty());
        return rows(orders, R.id.nameTv);
    }

    private List<String> rows(Fragment f, int textId) {
        // Inside a fragment the list always has the id recyclerView.
        return rows(f.getView().findViewById(R.id.recyclerView), textId);
    }

    private List<String> rows(Activity a, int listId, int textId) {
        return rows(a.findViewById(listId), textId);
    }

    /** The texts the list shows in the given view of each row (textId 0: the row itself is a text). */
    private List<String> rows(RecyclerView list, int textId) {
        // Laying out first binds the rows. Rows without a view holder, or whose view is not a
        // TextView, are skipped, so the result can be shorter than the adapter count.
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            View v = h == null ? null : textId == 0 ? first(h.itemView) : h.itemView.findViewById(textId);
            if (v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Follows first children down until it reaches a view that is not a group or has no children,
     * e.g. a row whose layout wraps a single TextView yields that TextView.
     */
    private static View first(View v) {
        return v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? first(((ViewGroup) v).getChildAt(0)) : v;
    }
}
