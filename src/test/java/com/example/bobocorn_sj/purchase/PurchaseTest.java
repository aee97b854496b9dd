/*
 * Tests for buying goods as the service provider, logged in as 13800000001. purchaseTab() opens
 * the purchase tab, and page() finds the PurchaseMainFragment for one category, laying out the
 * pager until that fragment has a view. row(), titles() and texts() then read goods rows from that
 * fragment's RecyclerView by title. Tests fill the cart with plus and minus taps or typed
 * quantities, check totals and refusal toasts, and follow the order into StockOrderActivity. They
 * then check the trades and trade_goods rows in api.db. lastTrade() gives user 1's highest
 * trade_id, so a new order is found by comparing that value before and after submitting.
 */
package com.example.bobocorn_sj.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.CupStyleActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.GoodsDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.OrderSuccessActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockOrderActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;
import com.example.bobocorn_sj.ui.fw.order.fragment.MyOrderFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying goods as the service provider: the purchase tab, goods detail, cup styles, cart and order (GoodsApi). */
public class PurchaseTest extends AppTest {

    @Test
    public void browseCategoriesAndGoods() {
        MainActivity main = purchaseTab();
        TabLayout tabs = main.findViewById(R.id.tab_purchase);
        assertEquals("原料进货", tabs.getTabAt(0).getText().toString());
        // Page "1" is the pager's first tab (原料进货); the tab at index i holds the page whose type
        // argument is i + 1.
        View page = page(main, 1);
        ListView cats = page.findViewById(R.id.lv_goods_catogray);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        // Waiting for one known title means the first category's goods have loaded; the four-entry
        // category list is checked only after that.
        waitFor(() -> titles(rv).contains("焦糖爆米花(箱)"));
        assertEquals(4, cats.getCount());
        assertEquals("[焦糖爆米花(箱), 奶油爆米花(箱), 散装焦糖爆米花(箱)]", titles(rv).toString());
        assertEquals("￥100.00", text(row(rv, "焦糖爆米花(箱)"), R.id.tv_goods_price));

        // Choosing a category replaces the goods list, so the wait compares the full list in
        // order.
        category(page, "饮料浓浆");
        waitFor(() -> titles(rv).toString().equals("[可乐糖浆(桶), 橙汁浓浆(桶)]"));

        // Selecting tab 1 makes the pager create the type "2" page that is read next.
        tabs.getTabAt(1).select();
        RecyclerView snacks = page(main, 2).findViewById(R.id.recyclerview);
        waitFor(() -> titles(snacks).toString().equals("[即食爆米花(袋装), 波纹薯条(箱)]"));
    }

    @Test
    public void goodsDetailAddsToTheCart() {
        MainActivity main = purchaseTab();
        ((TabLayout) main.findViewById(R.id.tab_purchase)).getTabAt(1).select();
        View page = page(main, 2);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "即食爆米花(袋装)") != null);
        tap(row(rv, "即食爆米花(袋装)"));
        GoodsDetailActivity detail = next(main);
        assertEquals("即食爆米花(袋装)", text(detail, R.id.tv_goods_name));
        assertEquals("￥30.00", text(detail, R.id.tv_goods_price));
        assertEquals("180天 有效期不低于保质期1/3", text(detail, R.id.tv_goods_sell_date));
        assertEquals("袋装即食爆米花,每袋100克", text(detail, R.id.tv_goods_intro));

        // tv_add_shopcar adds 10 at once: the total ￥300.00 is 10 × ￥30.00, and the button then
        // reads 立即进货.
        tap(detail.findViewById(R.id.tv_add_shopcar));
        assertEquals("(共10件)", text(detail, R.id.tv_totle_num));
        assertEquals("￥300.00", text(detail, R.id.tv_totle_money));
        assertEquals("立即进货", text(detail, R.id.tv_add_shopcar));

        // tv_back_goods finishes the detail with a result. Robolectric does not deliver that
        // result on its own, so the test takes the intent main started for a result and hands main
        // the detail's result code and intent.
        tap(detail.findViewById(R.id.tv_back_goods));
        assertTrue(detail.isFinishing());
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After the result arrives, the page's cart shows the 10 items, and the goods row shows
        // them too.
        assertEquals("(共10件)", text(page, R.id.tv_total_num));
        assertEquals("10", text(row(rv, "即食爆米花(袋装)"), R.id.edit_goods_num));
    }

    @Test
    public void cartQuantitiesAndTradeLimits() {
        MainActivity main = purchaseTab();
        View page = page(main, 1);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "奶油爆米花(箱)") != null);
        // Purchasing with an empty cart only toasts; nothing is started.
        tap(page.findViewById(R.id.tv_purchase));
        assertEquals("请先选择进货商品，谢谢。", ShadowToast.getTextOfLatestToast());

        View cream = row(rv, "奶油爆米花(箱)");
        // Plus, plus, minus leaves one step, and the quantity reads 10, so one step is 10 items: 0
        // → 10 → 20 → 10. The total ￥1100.00 is for those 10.
        tap(cream.findViewById(R.id.image_add));
        tap(cream.findViewById(R.id.image_add));
        tap(cream.findViewById(R.id.image_less));
        assertEquals("10", text(row(rv, "奶油爆米花(箱)"), R.id.edit_goods_num));
        assertEquals("(共10件)", text(page, R.id.tv_total_num));
        assertEquals("￥1100.00", text(page, R.id.tv_totle_money));

        // 散装最少2箱
        type(row(rv, "散装焦糖爆米花(箱)").findViewById(R.id.edit_goods_num), "1");
        assertEquals("(共11件)", text(page, R.id.tv_total_num));
        tap(page.findViewById(R.id.tv_purchase));
        // One box of bulk goods is below the two-box minimum, so the purchase is refused.
        assertEquals("散装最少起订为2箱，谢谢！", ShadowToast.getTextOfLatestToast());
        // Typing 0 takes the bulk goods out of the total again: 11 − 1 = 10.
        type(row(rv, "散装焦糖爆米花(箱)").findViewById(R.id.edit_goods_num), "0");
        assertEquals("(共10件)", text(page, R.id.tv_total_num));

        // 服务商的进货限制: 设备商品不能和其他商品一起进货
        category(page, "设备");
        waitFor(() -> row(rv, "爆米花机(台)") != null);
        // One plus on the device adds a step of 10, for 20 in all. Device goods mixed with other
        // goods are refused, and no screen is started.
        tap(row(rv, "爆米花机(台)").findViewById(R.id.image_add));
        assertEquals("(共20件)", text(page, R.id.tv_total_num));
        tap(page.findViewById(R.id.tv_purchase));
        assertEquals("设备商品只可以单独进货", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void emptyingOneGoodsKeepsTheOthersInTheCart() {
        MainActivity main = purchaseTab();
        View page = page(main, 1);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "散装焦糖爆米花(箱)") != null);
        // One step of 焦糖爆米花 (10) plus a typed 2 of bulk gives 12. Typing 0 into the first then
        // leaves 2, and the bulk row keeps its own quantity.
        tap(row(rv, "焦糖爆米花(箱)").findViewById(R.id.image_add));
        type(row(rv, "散装焦糖爆米花(箱)").findViewById(R.id.edit_goods_num), "2");
        assertEquals("(共12件)", text(page, R.id.tv_total_num));

        type(row(rv, "焦糖爆米花(箱)").findViewById(R.id.edit_goods_num), "0");
        assertEquals("(共2件)", text(page, R.id.tv_total_num));
        assertEquals("2", text(row(rv, "散装焦糖爆米花(箱)"), R.id.edit_goods_num));
    }

    @Test
    public void placeOrderThenSeeItInTheOrders() {
        MainActivity main = purchaseTab();
        View page = page(main, 1);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "焦糖爆米花(箱)") != null);
        // One step of goods from each of two categories makes ￥3000.00, so the cart keeps goods
        // across category switches.
        tap(row(rv, "焦糖爆米花(箱)").findViewById(R.id.image_add));
        category(page, "饮料浓浆");
        waitFor(() -> row(rv, "可乐糖浆(桶)") != null);
        tap(row(rv, "可乐糖浆(桶)").findViewById(R.id.image_add));
        assertEquals("￥3000.00", text(page, R.id.tv_totle_money));

        tap(page.findViewById(R.id.tv_purchase));
        StockOrderActivity order = next(main);
        // The order screen shows the provider's default address, so the first row of user 1 with
        // is_default 1 gives the expected receiver.
        Map<String, Object> address = api.db.where("shipping_addresses",
                a -> Db.num(a.get("user_id")) == 1 && Db.num(a.get("is_default")) == 1).get(0);
        waitFor(() -> address.get("user_name").equals(text(order, R.id.tv_address_name)));
        assertEquals(2, ((ListView) order.findViewById(R.id.listview_goods)).getCount());
        assertEquals("(共20件)", text(order, R.id.tv_total_num));
        // No bulk goods are in the cart, so the cup line states that none is needed.
        assertEquals("本次进货不含散装无杯桶", text(order, R.id.tv_cup_number));
        ((EditText) order.findViewById(R.id.edit_remark)).setText("周末前送到");
        // The highest trade id before submitting; a larger one afterwards proves the submit wrote
        // a new trade.
        long before = lastTrade();
        tap(order.findViewById(R.id.tv_submit_order));
        OrderSuccessActivity success = next(order);
        assertEquals("进货中心", text(success, R.id.tv_title));

        // Once the order is written, lastTrade() is that trade's id.
        Map<String, Object> t = api.db.find("trades", "trade_id", lastTrade());
        assertTrue(lastTrade() > before);
        assertEquals(3000.0, Db.dbl(t.get("price")), 0.001);
        assertEquals("周末前送到", t.get("note"));
        assertEquals(address.get("address"), t.get("receiver_address"));
        // The order writes one trade_goods row for each of the two cart goods.
        assertEquals(2, api.db.where("trade_goods", g -> g.get("trade_id").equals(t.get("trade_id"))).size());

        // Checking the order goes to the orders tab, where the wait looks for the new trade's
        // number.
        tap(success.findViewById(R.id.tv_check_order));
        RecyclerView orders = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        waitFor(() -> texts(orders, R.id.tv_order_no).contains("订单编号:" + t.get("no")));
    }

    @Test
    public void bulkGoodsNeedCupStylesBeforeTheOrder() {
        MainActivity main = purchaseTab();
        View page = page(main, 1);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "散装焦糖爆米花(箱)") != null);
        // One plus adds 10 boxes of bulk goods, so purchasing leads to the cup-style screen, which
        // must split all 10 boxes first.
        tap(row(rv, "散装焦糖爆米花(箱)").findViewById(R.id.image_add));
        tap(page.findViewById(R.id.tv_purchase));
        CupStyleActivity cups = next(main);
        assertEquals("选择杯桶", text(cups, R.id.tv_title));
        // The surplus starts at the 10 boxes. Entering 6 small boxes shows 6000 (6 × 1000, from
        // 小杯/1000) and leaves 10 − 6 = 4.
        assertEquals("10", text(cups, R.id.tv_surplus_num));
        waitFor(() -> "小杯/1000".equals(text(cups, R.id.tv_small_cupNum)));
        ((EditText) cups.findViewById(R.id.edit_small)).setText("6");
        assertEquals("6000", text(cups, R.id.tv_small_num));
        assertEquals("4", text(cups, R.id.tv_surplus_num));
        tap(cups.findViewById(R.id.tv_next));
        // Next is refused while boxes remain unassigned; four middle boxes bring the surplus to 0.
        assertEquals("还有4箱散装货物未分配箱数", ShadowToast.getTextOfLatestToast());
        ((EditText) cups.findViewById(R.id.edit_middle)).setText("4");
        tap(cups.findViewById(R.id.tv_next));

        StockOrderActivity order = next(cups);
        waitFor(() -> !text(order, R.id.tv_address_name).isEmpty());
        tap(order.findViewById(R.id.tv_submit_order));
        next(order);
        Map<String, Object> t = api.db.find("trades", "trade_id", lastTrade());
        // The trade stores its cup split as a list of maps in the order entered, small then
        // middle.
        assertEquals(800.0, Db.dbl(t.get("price")), 0.001);
        assertEquals("[{cup_type=1, name=小杯, boxes=6}, {cup_type=2, name=中杯, boxes=4}]", t.get("cups").toString());
    }

    @Test
    public void buyAgainPutsTheOrderGoodsInTheCart() {
        MainActivity main = login("13800000001");
        tap(main.findViewById(R.id.rb_order));
        RecyclerView orders = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        // The order number of trade 6003 identifies its row in the order list.
        String no = "订单编号:" + api.db.find("trades", "trade_id", 6003).get("no");
        waitFor(() -> texts(orders, R.id.tv_order_no).contains(no));
        View again = null;
        // Scans all rows for that number; the last match supplies the right-hand operation button.
        for (View v : rows(orders)) {
            if (no.equals(text(v, R.id.tv_order_no))) {
                again = v.findViewById(R.id.tv_operation_right);
            }
        }
        assertEquals("再次采购", ((TextView) again).getText().toString());
        tap(again);

        // Buying again switches the purchase pager to its first page and fills the cart with the
        // order's goods, (共14件) for ￥1200.00.
        View page = page(main, 1);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager_purchase)).getCurrentItem());
        waitFor(() -> "(共14件)".equals(text(page, R.id.tv_total_num)));
        assertEquals("￥1200.00", text(page, R.id.tv_totle_money));
    }

    // ---- helpers ----

    /** Types the number into a goods row's quantity box (it counts only while focused). */
    static void type(EditText edit, String number) {
        edit.requestFocus();
        edit.setText(number);
    }

    static MainActivity purchaseTab() {
        MainActivity main = login("13800000001");
        tap(main.findViewById(R.id.rb_purchase));
        // The purchase tab is ready once its two category tabs exist.
        waitFor(() -> ((TabLayout) main.findViewById(R.id.tab_purchase)).getTabCount() == 2);
        return main;
    }

    static long lastTrade() {
        // Starts from 0, so with no trades for user 1 the result is 0; ids are compared as numbers
        // through Db.num.
        long max = 0;
        for (Map<String, Object> t : api.db.where("trades", t -> Db.num(t.get("user_id")) == 1)) {
            max = Math.max(max, Db.num(t.get("trade_id")));
        }
        return max;
    }

    /** The purchase page of the purchase category, once the category pager has created it. */
    static View page(MainActivity main, int category) {
        View pager = main.findViewById(R.id.viewpager_purchase);
        // A one-element array lets the lambda hand the found view out, since a local captured by a
        // lambda cannot be reassigned.
        View[] v = new View[1];
        waitFor(() -> {
            // The pager creates its fragments only when measured and laid out, so each poll lays
            // it out at 1000 × 2000 px before searching the fragments.
            layout(pager, 2000);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PurchaseMainFragment && f.getView() != null
                        && String.valueOf(category).equals(f.getArguments().getString("type"))) {
                    v[0] = f.getView();
                }
            }
            return v[0] != null;
        });
        return v[0];
    }

    /** Clicks the goods category of the page by its title. */
    static void category(View page, String title) {
        ListView cats = page.findViewById(R.id.lv_goods_catogray);
        for (int i = 0; i < cats.getCount(); i++) {
            // Each row is built fresh with a null convertView, only to read its category title.
            View item = cats.getAdapter().getView(i, null, cats);
            if (title.equals(text(item, R.id.tv_catogray))) {
                cats.performItemClick(item, i, i);
                return;
            }
        }
        // Fails the test when no category has that title, instead of leaving the page unchanged.
        throw new AssertionError("no category " + title);
    }

    static void layout(View v, int height) {
        // Both dimensions are EXACTLY specs, so the view gets a width of 1000 px and the given
        // height whatever its layout asks for.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, height);
    }

    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Reads the view with this id in each row rows(rv) yields, keeping that order.
        for (View v : rows(rv)) {
            out.add(text(v, id));
        }
        return out;
    }

    static List<String> titles(RecyclerView rv) {
        return texts(rv, R.id.tv_goods_title);
    }

    static View row(RecyclerView rv, String title) {
        for (View v : rows(rv)) {
            if (title.equals(text(v, R.id.tv_goods_title))) {
                return v;
            }
        }
        // Null when no row shows the title, so callers can use it as a waitFor condition.
        return null;
    }
}
