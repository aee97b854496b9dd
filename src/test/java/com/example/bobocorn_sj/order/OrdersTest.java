/*
 * Robolectric UI tests for the order lists of the service-provider MainActivity and the store's
 * SingleMainActivity. They filter the lists by status and store, open details, confirm receipt,
 * hand a delivery order to a marketer, buy again and revoke. After each operation the test
 * compares the screens with the trades and users tables of api.db, including the numeric status
 * written to the trade. The static helpers at the end find rows by their displayed order number,
 * read statuses and store titles from the list, and reach the latest popup. OrderFollowUpTest
 * reuses these helpers.
 */
package com.example.bobocorn_sj.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.RevokeOrderActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.SelectMarketDistributionActivity;
import com.example.bobocorn_sj.ui.fw.order.fragment.DeliveryOrderFragment;
import com.example.bobocorn_sj.ui.fw.order.fragment.MyOrderFragment;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: purchase and delivery lists with their filters, details and operations (TradeApi in the stand-in). */
public class OrdersTest extends AppTest {

    @Test
    public void purchaseOrdersByStatusThenOpenOne() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.rb_order).performClick();
        View list = fragment(main, MyOrderFragment.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView_history);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The header count must equal the number of trades rows whose user_id is 1.
        long mine = api.db.where("trades", t -> num(t, "user_id") == 1).size();
        assertEquals("订单总数: " + mine, text(list, R.id.total_count));

        list.findViewById(R.id.ll_by_state).performClick();
        // popup() returns only the latest popup window, so it is read right after the click that
        // opens the filter.
        popup().findViewById(R.id.ll_arrived).performClick();
        String no = no(6003);
        // allMatch is also true on an empty list, so the wait requires row 6003 to be present as
        // well.
        waitFor(() -> row(rv, no) != null && statuses(rv).stream().allMatch("已到货"::equals));
        assertEquals("已到货", text(list, R.id.tv_by_state));

        row(rv, no).performClick();
        PurchaseOrderDetailActivity detail = next(main);
        waitFor(() -> no.equals(text(detail, R.id.tv_order_number)));
        assertEquals("已到货", text(detail, R.id.tv_distribution_ing));
        assertEquals("¥ 1200.00", text(detail, R.id.tv_pay_money));
        assertEquals(2, ((ListView) detail.findViewById(R.id.list_view_store)).getAdapter().getCount());
    }

    @Test
    public void deliveryOrdersByStateThenByStore() {
        MainActivity main = login("13800000001");
        deliveryTab(main);
        View list = fragment(main, DeliveryOrderFragment.class);
        RecyclerView rv = list.findViewById(R.id.mRvDeliveryOrder);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The delivery list counts the trades rows whose seller_id is 1, not their user_id.
        long shipped = api.db.where("trades", t -> num(t, "seller_id") == 1).size();
        assertEquals("订单总数: " + shipped, text(list, R.id.mTotalCount));

        list.findViewById(R.id.ll_by_state).performClick();
        popup().findViewById(R.id.ll_wait_ship).performClick();
        waitFor(() -> row(rv, no(6024)) != null && statuses(rv).stream().allMatch("待发货"::equals));

        // The store title is read from row 6011 before filtering and is used to choose the
        // matching entry in the store popup.
        String store = text(row(rv, no(6011)), R.id.tv_store_title);
        list.findViewById(R.id.ll_by_store).performClick();
        ListView stores = popup().findViewById(R.id.lv_pop_store);
        // If the title is missing pos stays -1; if it is listed more than once, the last match
        // wins.
        int pos = -1;
        for (int i = 0; i < stores.getAdapter().getCount(); i++) {
            if (store.equals(stores.getAdapter().getItem(i))) {
                pos = i;
            }
        }
        // pos > 0 rules out both no match (-1) and a match at index 0.
        assertTrue("store listed in the filter", pos > 0);
        stores.performItemClick(null, pos, pos);
        // Order 6024 dropping out of the list shows the store filter took effect, since it belongs
        // to another store than 6011.
        waitFor(() -> row(rv, no(6011)) != null && row(rv, no(6024)) == null);
        assertTrue(titles(rv).stream().allMatch(store::equals));
        assertEquals(store, text(list, R.id.mTvByStore));
        // The earlier status filter still holds after the store filter is applied.
        assertTrue(statuses(rv).stream().allMatch("待发货"::equals));
    }

    @Test
    public void storeConfirmsReceiptAndSeesTheStatusChange() {
        SingleMainActivity main = login("13800000002");
        main.findViewById(R.id.rb_order).performClick();
        RecyclerView rv = fragment(main, ZdOrderFragment.class).findViewById(R.id.recyclerView_history);
        String no = no(6014);
        waitFor(() -> row(rv, no) != null);
        assertEquals("配送中", text(row(rv, no), R.id.tv_order_status));
        TextView done = row(rv, no).findViewById(R.id.tv_operation_right);
        assertEquals("确认到货", done.getText().toString());

        done.performClick();
        // The confirm button opens a dialog, and receipt is only sent once its ok button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "确认到货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the trade's status to 3, the row to the arrived label and the
        // right operation to buy again.
        assertEquals(3L, num(api.db.find("trades", "trade_id", 6014), "status"));
        waitFor(() -> "已到货".equals(text(row(rv, no), R.id.tv_order_status)));
        assertEquals("再次采购", text(row(rv, no), R.id.tv_operation_right));
    }

    @Test
    public void deliveryOrderIsProcessedAndHandedToAMarketer() {
        MainActivity main = login("13800000001");
        deliveryTab(main);
        RecyclerView rv = fragment(main, DeliveryOrderFragment.class).findViewById(R.id.mRvDeliveryOrder);
        String no = no(6021);
        waitFor(() -> row(rv, no) != null);
        TextView process = row(rv, no).findViewById(R.id.tv_operation_right);
        assertEquals("处理订单", process.getText().toString());

        process.performClick();
        DistributionOrderDetailActivity detail = next(main);
        // The processing popup opens with the detail, so the wait also requires its marketer
        // option to exist.
        waitFor(() -> no.equals(text(detail, R.id.ordernumbertext)) && popup().findViewById(R.id.rb_marketer) != null);
        View pop = popup();
        pop.findViewById(R.id.rb_marketer).performClick();
        pop.findViewById(R.id.ok).performClick();
        // Pressing ok with the marketer option chosen but no person picked is refused with a
        // toast.
        waitFor(() -> "请选择配送人员".equals(ShadowToast.getTextOfLatestToast()));

        pop.findViewById(R.id.ordersperson_layout).performClick();
        Intent[] asked = new Intent[1];
        // Robolectric records the picker launch without starting it, so the test builds that
        // activity itself from the recorded intent.
        waitFor(() -> (asked[0] = shadowOf(detail).getNextStartedActivity()) != null);
        SelectMarketDistributionActivity select =
                Robolectric.buildActivity(SelectMarketDistributionActivity.class, asked[0]).setup().get();
        RecyclerView marketers = select.findViewById(R.id.recyclerView_balance);
        waitFor(() -> marketers.getAdapter().getItemCount() > 0);
        View first = rows(marketers).get(0);
        String name = text(first, R.id.tv_market_person_name);
        String mobile = text(first, R.id.tv_market_person_mobile);
        first.performClick();
        assertTrue(select.isFinishing());
        // The picker's result code and intent are delivered back to the detail by hand, answering
        // the recorded request.
        shadowOf(detail).receiveResult(asked[0], shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(name, text(pop, R.id.tv_orders_person));

        pop.findViewById(R.id.ok).performClick();
        waitFor(() -> "订单处理成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> t = api.db.find("trades", "trade_id", 6021);
        // Processing sets status 2 and marketer_id to the user_id of the users row whose mobile
        // the chosen row showed.
        assertEquals(2L, num(t, "status"));
        assertEquals(num(api.db.find("users", "mobile", mobile), "user_id"), num(t, "marketer_id"));
        waitFor(() -> "配送中".equals(text(detail, R.id.pending_text)));
        // The detail joins the marketer's name and mobile with " | ".
        assertEquals(name + " | " + mobile, text(detail, R.id.tv_distribution_person));
        waitFor(() -> "配送中".equals(text(row(rv, no), R.id.tv_order_status)));
    }

    @Test
    public void buyAgainLandsOnThePurchaseTab() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.rb_order).performClick();
        RecyclerView rv = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        String no = no(6003);
        waitFor(() -> row(rv, no) != null);
        TextView again = row(rv, no).findViewById(R.id.tv_operation_right);
        assertEquals("再次采购", again.getText().toString());

        again.performClick();
        // In this list buy again does not open a new page. It checks the purchase tab, shows
        // purchase_layout, hides the main frame and starts MainActivity itself.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_purchase)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.purchase_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.frame_main_content).getVisibility());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void revokingNeedsAReasonThenTheOrderIsCancelled() {
        MainActivity main = login("13800000001");
        main.findViewById(R.id.rb_order).performClick();
        RecyclerView rv = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        String no = no(6001);
        waitFor(() -> row(rv, no) != null);
        TextView revoke = row(rv, no).findViewById(R.id.tv_operation_right);
        assertEquals("撤销订单", revoke.getText().toString());

        revoke.performClick();
        RevokeOrderActivity page = next(main);
        page.findViewById(R.id.tv_revoke_submit).performClick();
        waitFor(() -> "请输入撤销原因".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit leaves the trade at status 1.
        assertEquals(1L, num(api.db.find("trades", "trade_id", 6001), "status"));

        ((EditText) page.findViewById(R.id.et_revoke_reason)).setText("重复下单");
        page.findViewById(R.id.tv_revoke_submit).performClick();
        waitFor(page::isFinishing);
        assertEquals("撤销订单成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> t = api.db.find("trades", "trade_id", 6001);
        // Revoking sets status 4 and stores the entered reason in canceled_note.
        assertEquals(4L, num(t, "status"));
        assertEquals("重复下单", t.get("canceled_note"));
        waitFor(() -> "已取消".equals(text(row(rv, no), R.id.tv_order_status)));
    }

    // ---- helpers

    /** The orders tab of the service provider's main screen, switched to its delivery orders. */
    static void deliveryTab(MainActivity main) {
        main.findViewById(R.id.rb_order).performClick();
        // The delivery orders button exists only once the orders tab is showing, so the test waits
        // for it before clicking.
        waitFor(() -> main.findViewById(R.id.rb_distribution_order) != null);
        main.findViewById(R.id.rb_distribution_order).performClick();
    }

    static long num(Map<String, Object> row, String field) {
        // Db.num turns the stored value into a long, which is why the tests compare against
        // literals such as 3L.
        return Db.num(row.get(field));
    }

    static String no(long tradeId) {
        // The order number is read from the trade's "no" field, so tests need no hard-coded
        // numbers.
        return String.valueOf(api.db.find("trades", "trade_id", tradeId).get("no"));
    }

    static View popup() {
        // Only the most recently shown popup is reachable; the helper asserts that one exists and
        // returns its content view.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is shown", p);
        return p.getContentView();
    }

    /** The order row showing the order number, or null. */
    static View row(RecyclerView rv, String no) {
        for (View v : rows(rv)) {
            // The whole label is compared, so a number that is a prefix of a longer one does not
            // match. The first matching row is returned.
            if (("订单编号:" + no).equals(text(v, R.id.tv_order_no))) {
                return v;
            }
        }
        return null;
    }

    static List<String> statuses(RecyclerView rv) {
        // Statuses come in row order; with no rows the list is empty.
        List<String> out = new ArrayList<>();
        for (View v : rows(rv)) {
            out.add(text(v, R.id.tv_order_status));
        }
        return out;
    }

    static List<String> titles(RecyclerView rv) {
        // Store titles come in row order, the same way as statuses().
        List<String> out = new ArrayList<>();
        for (View v : rows(rv)) {
            out.add(text(v, R.id.tv_store_title));
        }
        return out;
    }
}
