/*
 * Drives the marketer account (user 3, phone 13800000003) through its screens under Robolectric
 * and checks what the UI shows against rows of the stub database in api.db. Each test logs in,
 * opens a screen from the main page, and compares its views with values computed from the same
 * tables, so expected counts follow the seeded data rather than fixed numbers. The helpers find a
 * tab's fragment by the value of one of its arguments, then the RecyclerView inside it. Order rows
 * are then matched by their order-number label.
 */
package com.example.bobocorn_sj.ui.mp;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.mp.activity.MarketerStoreActivity;
import com.example.bobocorn_sj.ui.mp.activity.MarketerUserSettingActivity;
import com.example.bobocorn_sj.ui.mp.activity.OrderActivity;
import com.example.bobocorn_sj.ui.mp.fragment.MarketerAllOrderFragment;
import com.example.bobocorn_sj.ui.mp.fragment.MarketerStoreFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The marketer's app: own profile and counts, assigned stores by category, delivery orders by status. */
public class MarketerAppTest extends AppTest {

    /**
     * user_id of the logged-in marketer; stores and trades belong to this account when their
     * marketer_id equals it.
     */
    static final long MARKETER = 3;

    @Test
    public void landsOnTheOwnProfileWithTheCounts() {
        MarketerMainActivity main = login("13800000003");
        Map<String, Object> me = api.db.find("users", "user_id", MARKETER);
        // The store count starts empty, so waiting until it has text makes sure the profile data
        // has arrived before any field is compared.
        waitFor(() -> !text(main, R.id.tv_store_number).isEmpty());
        assertEquals(me.get("user_name"), text(main, R.id.tv_marketer_name));
        assertEquals("13800000003", text(main, R.id.tv_marketer_mobile));
        assertEquals("王市场", text(main, R.id.name));
        assertEquals(me.get("weixin"), text(main, R.id.marketer_weixin));
        assertEquals("广东省广州市天河区", text(main, R.id.marketer_area));
        assertEquals("张服务", text(main, R.id.marketer_belong_store));
        // stores(0) applies no category filter, so this is the number of all stores assigned to
        // this marketer.
        assertEquals(String.valueOf(stores(0).size()), text(main, R.id.tv_store_number));
        // The order count covers every trade of this marketer, whatever its status.
        assertEquals(String.valueOf(api.db.where("trades", t -> Db.num(t.get("marketer_id")) == MARKETER).size()),
                text(main, R.id.tv_order_number));

        tap(main.findViewById(R.id.marketer_layout));
        MarketerUserSettingActivity setting = next(main);
        assertEquals("个人设置", text(setting, R.id.tv_title));
    }

    @Test
    public void listsTheAssignedStoresByCategoryAndOpensOne() {
        MarketerMainActivity main = login("13800000003");
        tap(main.findViewById(R.id.store_layout));
        MarketerStoreActivity page = next(main);
        assertEquals("门店管理", text(page, R.id.tv_title));
        TabLayout tabs = page.findViewById(R.id.tab_title_layout);
        int categories = api.db.table("store_categories").size();
        // One tab per store_categories row plus a leading tab for all stores, so for example 3
        // categories give 4 tabs.
        waitFor(() -> tabs.getTabCount() == categories + 1);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());

        // The leading tab's fragment carries the argument "0", the same value stores() treats as
        // no category filter.
        RecyclerView all = storeList(page, "0");
        waitFor(() -> all.getAdapter().getItemCount() == stores(0).size());
        long category = Db.num(stores(0).get(0).get("category_id"));
        // A category at index i of store_categories maps to tab i + 1 because of the leading tab;
        // if ids repeat, the last match wins.
        int tab = -1;
        for (int i = 0; i < categories; i++) {
            if (Db.num(api.db.table("store_categories").get(i).get("id")) == category) {
                tab = i + 1;
            }
        }
        tabs.getTabAt(tab).select();
        RecyclerView some = storeList(page, String.valueOf(category));
        waitFor(() -> some.getAdapter().getItemCount() == stores(category).size());
        // The first row must show the first store of stores(category) in table order, so the list
        // keeps the table's order.
        assertEquals(stores(category).get(0).get("title"), text(item(some, 0), R.id.tv_mainstore_name));

        item(some, 0).performClick();
        // Tapping a row starts the store detail screen, with the store id passed as a String
        // extra, not a number.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(Db.num(stores(category).get(0).get("id"))), detail.getStringExtra("sub_store_id"));
    }

    @Test
    public void listsDeliveryOrdersByStatusAndConfirmsOneAsArrived() {
        MarketerMainActivity main = login("13800000003");
        tap(main.findViewById(R.id.order_layout));
        OrderActivity page = next(main);
        // Tab index 2 is the delivering tab; the fragments below are found by the status argument
        // "2" and "3", the trades.status values read next.
        assertEquals("配送中", ((TabLayout) page.findViewById(R.id.tab_distributionOrder_state)).getTabAt(2).getText());
        RecyclerView delivering = orderList(page, "2");
        RecyclerView arrived = orderList(page, "3");
        List<Map<String, Object>> mine = api.db.where("trades", t -> Db.num(t.get("marketer_id")) == MARKETER
                && Db.num(t.get("status")) == 2);
        waitFor(() -> delivering.getAdapter().getItemCount() == mine.size());
        // allMatch is true on an empty list, which is why the row count is awaited first.
        assertTrue(statuses(delivering).stream().allMatch("配送中"::equals));
        waitFor(() -> arrived.getAdapter().getItemCount() > 0);
        assertTrue(statuses(arrived).stream().allMatch("已到货"::equals));

        // The status is read from this same map after the confirmation, so the check depends on
        // where() handing out the table's own row maps.
        Map<String, Object> trade = mine.get(0);
        View row = row(delivering, String.valueOf(trade.get("no")));
        TextView done = row.findViewById(R.id.tv_operation_right);
        assertEquals("确认到货", done.getText().toString());
        // The button opens a dialog, and only its ok button sends the confirmation; the toast text
        // then signals success.
        done.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "确认到货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3L, Db.num(trade.get("status")));
        // Both conditions must hold in one poll: the trade's row has appeared in the arrived list
        // and left the delivering list.
        waitFor(() -> row(arrived, String.valueOf(trade.get("no"))) != null
                && row(delivering, String.valueOf(trade.get("no"))) == null);
    }

    // ---- helpers

    static List<Map<String, Object>> stores(long category) {
        // category 0 means every category; any other value keeps only stores whose category_id
        // equals it.
        return api.db.where("stores", s -> Db.num(s.get("marketer_id")) == MARKETER
                && (category == 0 || Db.num(s.get("category_id")) == category));
    }

    static RecyclerView storeList(FragmentActivity a, String category) {
        // The fragment is chosen by its category argument as a string, for example "0" for the all
        // tab.
        View v = fragment(a, MarketerStoreFragment.class, "catogery_id", category);
        return v.findViewById(R.id.rv_store);
    }

    static RecyclerView orderList(FragmentActivity a, String status) {
        View v = fragment(a, MarketerAllOrderFragment.class, "status", status);
        return v.findViewById(R.id.rv_order);
    }

    /** The view of the screen's fragment of the class whose argument has the value. */
    static View fragment(FragmentActivity a, Class<? extends Fragment> cls, String arg, String value) {
        // A one-element array lets the lambda hand the found view back, since locals a lambda
        // captures must be effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not created yet are skipped; every fragment of cls is
                // expected to have arguments to read.
                if (cls.isInstance(f) && f.getView() != null && value.equals(f.getArguments().getString(arg))) {
                    // If several fragments match, the one last in the manager's list is returned.
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static View row(RecyclerView rv, String no) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = item(rv, i);
            // Rows are matched on the full label, prefix plus number; null is returned when no row
            // matches, which the arrival test uses to see a row leave a list.
            if (("订单编号:" + no).equals(text(v, R.id.tv_order_no))) {
                return v;
            }
        }
        return null;
    }

    static List<String> statuses(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // One status text per adapter position, in adapter order; an empty adapter gives an
            // empty list.
            out.add(text(item(rv, i), R.id.tv_order_status));
        }
        return out;
    }
}
