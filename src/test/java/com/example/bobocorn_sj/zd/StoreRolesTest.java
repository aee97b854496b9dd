/*
 * Drives the three store-side roles under Robolectric, each logged in by phone number: head office
 * (13800000004, ZdMainActivity), single store (13800000002, SingleMainActivity) and clerk
 * (13800000005, ClerkHeXiaoActivity). The tests move from screen to screen with next(...), type
 * into fields and tap views. They then check both the text on screen and rows of api.db, such as
 * coupons, users, trades and bonus_records, which the app's requests change. The helpers offset
 * ListView rows by their header views, idle the main looper before every click, and pause and
 * resume a screen so it reloads after a child screen closes. Several tests rely on seeded rows
 * such as store 5001, store 1 and trade 6013.
 */
package com.example.bobocorn_sj.zd;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.clerk.activity.ClerkHeXiaoActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;
import com.example.bobocorn_sj.ui.zd.activity.AddClerkActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusAddressActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusCreateActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusExchangeDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusExchangeRecordActivity;
import com.example.bobocorn_sj.ui.zd.activity.ClerkDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.ClerkListActivity;
import com.example.bobocorn_sj.ui.zd.activity.CreateBonusOrderActivity;
import com.example.bobocorn_sj.ui.zd.activity.EditBonusAddressActivity;
import com.example.bobocorn_sj.ui.zd.activity.EditClerkActivity;
import com.example.bobocorn_sj.ui.zd.activity.ExchangeSuccessActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoRecordActivity;
import com.example.bobocorn_sj.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store roles: head office, single store and clerk, from the login screen. */
public class StoreRolesTest extends AppTest {

    @Test
    public void headOfficeLandsOnItsMainScreenWithItsData() {
        ZdMainActivity zd = login("13800000004");
        // Both must hold in the same poll: the banner adapter has two pages and the store count
        // has been filled in.
        waitFor(() -> bannerPages(zd) == 2 && "3".equals(text(zd, R.id.tv_zd_store_num)));
        assertEquals("门店", text(zd, R.id.tv_zd_store));
        assertEquals("赵总店", text(zd, R.id.title));
    }
    @Test
    public void singleStoreLandsOnItsMainScreenWithItsData() {
        SingleMainActivity single = login("13800000002");
        waitFor(() -> bannerPages(single) == 2 && "影厅中心".equals(text(single, R.id.tv_cinema_hall)));
        // The hall section is shown for this single-store account.
        assertEquals(View.VISIBLE, single.findViewById(R.id.ll_tms).getVisibility());
        assertEquals("李单店", text(single, R.id.title));
    }
    @Test
    public void clerkLandsOnTheRedeemingScreen() {
        ClerkHeXiaoActivity clerk = login("13800000005");
        assertEquals("核销管理", text(clerk, R.id.tv_title));
    }
    @Test
    public void clerkRedeemsACodeWrongRefusedRightConfirmedThenListed() {
        ClerkHeXiaoActivity home = login("13800000005");
        // The route goes from home to the channel list, then through the first channel to the code
        // input screen.
        click(home, R.id.clerk_hexiao_layout);
        Activity channels = next(home);
        item(channels, R.id.recyclerView_channel, 0).performClick();
        Activity main = next(channels);

        // An unknown code keeps the input screen and only raises a toast.
        type(main, R.id.edit_input_code, "MT0000");
        click(main, R.id.tv_sure);
        waitFor(() -> "核销码无效".equals(ShadowToast.getTextOfLatestToast()));

        // A valid code opens a confirmation screen instead of a toast.
        type(main, R.id.edit_input_code, "MT5001");
        click(main, R.id.tv_sure);
        Activity confirm = next(main);
        assertEquals("卡券号: MT5001", text(confirm, R.id.tv_confirm_code));
        click(confirm, R.id.tv_confirm);
        // The dialog's positive button sends the redemption; the coupon row is then polled until
        // it changes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Map<String, Object> coupon = api.db.find("coupons", "code", "MT5001");
        waitFor(() -> "1".equals(String.valueOf(coupon.get("status"))) && coupon.get("verifier_id") != null);
        // Expected as 5L, a Long, so the stored verifier_id must be a Long for equals to pass.
        assertEquals(5L, coupon.get("verifier_id"));

        click(main, R.id.hexiao_record_layout);
        HeXiaoRecordActivity records = next(main);
        item(records, R.id.recyclerView_record, 0).performClick();
        HeXiaoDetailActivity detail = next(records);
        assertEquals("卡券号: MT5001", text(detail, R.id.tv_datail_code));

        // the code is used now: a second redeeming is refused
        type(main, R.id.edit_input_code, "MT5001");
        click(main, R.id.tv_sure);
        waitFor(() -> "该券已核销".equals(ShadowToast.getTextOfLatestToast()));
    }
    @Test
    public void headOfficeRedeemsForTheBranchStoreItPicks() {
        ZdMainActivity home = login("13800000004");
        // The redeem label is awaited so that the main screen's data has loaded before the layout
        // is tapped.
        waitFor(() -> "核销".equals(text(home, R.id.tv_hexiao)));
        click(home, R.id.cancel_layout);
        Activity stores = next(home);
        // The first store in the choice list must be store 5001, as the store_id check below
        // shows.
        item(stores, R.id.recyclerView_choice_store, 0).performClick();
        Activity channels = next(stores);
        // Channel position 1 here, where the clerk test takes position 0.
        item(channels, R.id.recyclerView_channel, 1).performClick();
        Activity main = next(channels);
        type(main, R.id.edit_input_code, "DP5001");
        click(main, R.id.tv_sure);
        Activity confirm = next(main);
        click(confirm, R.id.tv_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Map<String, Object> coupon = api.db.find("coupons", "code", "DP5001");
        waitFor(() -> "1".equals(String.valueOf(coupon.get("status"))) && coupon.get("verifier_id") != null);
        // store_id records the branch picked in the list, not the head office.
        assertEquals(5001L, coupon.get("store_id"));

        click(main, R.id.hexiao_record_layout);
        Activity records = next(main);
        // The record count is part of the title, one record here.
        waitFor(() -> "核销记录(1)条".equals(text(records, R.id.tv_title)));
    }
    @Test
    public void singleStoreListsAddsEditsAndDeletesAClerk() {
        SingleMainActivity home = login("13800000002");
        // rb_own switches to the own-account tab, where the clerk entry lives.
        click(home, R.id.rb_own);
        ClerkListActivity list = clerkList(home);
        click(list, R.id.tv_other_title);
        AddClerkActivity add = next(list);
        type(add, R.id.edit_login_name_clerk, "sunny");
        type(add, R.id.edit_name_clerk, "吴新员");
        // This mobile number belongs to an existing user, so saving is refused and the add screen
        // stays open to be corrected.
        type(add, R.id.edit_mobile_clerk, "13800000001");
        click(add, R.id.tv_save);
        waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.edit_mobile_clerk, "13800005999");
        click(add, R.id.tv_save);
        // The add screen finishing is the sign the save worked; the new user must belong to store
        // 1.
        waitFor(add::isFinishing);
        Map<String, Object> clerk = api.db.find("users", "mobile", "13800005999");
        assertEquals(1L, clerk.get("store_id"));

        // The list is opened again so it holds the new clerk.
        list = clerkList(home);
        // The row index is the clerk's position among users with gid 20 and store_id 1 in table
        // order, so the list must use that order; indexOf gives -1 if the clerk is absent.
        clickRow(list, R.id.listView_clerk, api.db.where("users", u -> Db.num(u.get("gid")) == 20 && Db.num(u.get("store_id")) == 1).indexOf(clerk));
        ClerkDetailActivity detail = next(list);
        waitFor(() -> "吴新员".equals(text(detail, R.id.tv_clerk_name)));
        assertEquals("sunny", text(detail, R.id.clerk_login_name));

        click(detail, R.id.clerk_layout);
        EditClerkActivity edit = next(detail);
        // The edit screen fills its fields from the clerk's data; waiting for the mobile number
        // makes sure they are loaded before the name is typed.
        waitFor(() -> "13800005999".equals(text(edit, R.id.edit_mobile_clerk)));
        type(edit, R.id.edit_name_clerk, "吴店员");
        click(edit, R.id.tv_save);
        // The edit is checked in the database row's realname.
        waitFor(() -> "吴店员".equals(clerk.get("realname")));

        click(detail, R.id.image_setting);
        // The settings icon opens a popup window; its content view is taken from the application's
        // latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop, R.id.delete_person_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(detail::isFinishing);
        // find returns null once the clerk's user row is removed.
        assertNull(api.db.find("users", "mobile", "13800005999"));
    }
    @Test
    public void singleStoreSpendsBonusOnGoodsWithAnAddressAndSeesTheExchange() {
        // The balance before login is the sum of user 2's bonus_records; the shop screen must show
        // exactly this number.
        long before = bonusOf(2);
        SingleMainActivity home = login("13800000002");
        click(home, R.id.rb_own);
        waitFor(() -> home.findViewById(R.id.bonus_layout) != null);
        click(home, R.id.bonus_layout);
        BonusDetailActivity bonusDetail = next(home);
        click(bonusDetail, R.id.tv_other_title);
        BonusActivity shop = next(bonusDetail);
        waitFor(() -> (before + "").equals(text(shop, R.id.tv_bonus_num)));
        // One tap on add for the first goods row gives a total of 200.
        click(row(shop, R.id.listview_bonus, 0), R.id.add);
        assertEquals("200奖励金", text(shop, R.id.tv_totle_bonus));
        click(shop, R.id.tv_exchange);
        CreateBonusOrderActivity order = next(shop);
        // Remaining = before − 200, for example 1000 gives 800.
        assertEquals((before - 200) + "奖励金", text(order, R.id.tv_bonus_remaining));

        // no address yet: refused
        click(order, R.id.tv_submit);
        // The refusal toast follows the dialog's ok button and is checked at once, without
        // waitFor.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("请先选择配送地址", ShadowToast.getTextOfLatestToast());

        click(order, R.id.address_layout);
        BonusAddressActivity addresses = next(order);
        click(addresses, R.id.tv_other_title);
        BonusCreateActivity create = next(addresses);
        type(create, R.id.edit_recieve_name, "李收货");
        type(create, R.id.edit_recieve_mobile, "13800000002");
        type(create, R.id.edit_address, "体育西路1号");
        click(create, R.id.area_layout);
        // Row 2 is picked in the first dialog, row 0 in the second and row 2 in the third; each
        // pick must open the next dialog, since pickArea reads the latest dialog on every pass.
        pickArea(2, 0, 2);
        assertEquals("广东省广州市天河区", text(create, R.id.area_cangku));
        click(create, R.id.tv_save);
        waitFor(create::isFinishing);

        // The address list reloads on resume, so the new address becomes row 0.
        pauseAndResume(addresses);
        click(row(addresses, R.id.listView_address, 0), R.id.edit_layout);
        EditBonusAddressActivity edit = next(addresses);
        type(edit, R.id.edit_recieve_name, "李单店");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        pauseAndResume(addresses);
        clickRow(addresses, R.id.listView_address, 0);
        // Picking an address sets result code 1001; the result is handed to the order screen by
        // hand with receiveResult.
        assertEquals(1001, shadowOf(addresses).getResultCode());
        shadowOf(order).receiveResult(addresses.getIntent(), 1001, shadowOf(addresses).getResultIntent());
        // The shipping address is the area text followed by the street.
        assertEquals("广东省广州市天河区体育西路1号", text(order, R.id.tv_shipping_address));

        click(order, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ExchangeSuccessActivity success = next(order);
        // After the exchange, the sum of user 2's bonus_records must be 200 lower.
        assertEquals(before - 200, bonusOf(2));

        click(success, R.id.tv_detail);
        BonusExchangeRecordActivity records = next(success);
        clickRow(records, R.id.listView, 0);
        BonusExchangeDetailActivity detail = next(records);
        waitFor(() -> "200奖励金".equals(text(detail, R.id.tv_bonus_consume)));
        assertEquals("待发货", text(detail, R.id.tv_shop_state));
        // The receiver shows the edited name, which proves the address edit was saved.
        assertEquals("李单店|13800000002", text(detail, R.id.tv_receiver));
    }
    @Test
    public void singleStoreSeesTheTmsHallsAHallsStateAndItsPlayList() {
        SingleMainActivity home = login("13800000002");
        waitFor(() -> "影厅中心".equals(text(home, R.id.tv_cinema_hall)));
        click(home, R.id.cinema_hall_layout);
        Activity halls = next(home);
        // Row 1 is the second hall; row 0 is the one opened next.
        assertEquals("2号厅", text(row(halls, R.id.lv_tms_hall, 1), R.id.tv_hall_number));
        clickRow(halls, R.id.lv_tms_hall, 0);
        Activity hall = next(halls);
        assertEquals("1号厅", text(hall, R.id.tv_title));
        waitFor(() -> "流浪地球2".equals(text(hall, R.id.tv_movie_name)));
        assertEquals("23℃", text(hall, R.id.tv_tem));

        // The play list view exists only after that tab has built it.
        click(hall, R.id.rb_play_list);
        waitFor(() -> hall.findViewById(R.id.lv_play_list) != null);
        assertEquals("满江红", text(row(hall, R.id.lv_play_list, 2), R.id.tv_movie_name));
    }
    @Test
    public void headOfficePicksABranchStoreAndBuysForIt() {
        ZdMainActivity home = login("13800000004");
        click(home, R.id.rb_main_purchase);
        // the store categories arrive, then the tabs are made a moment later (ZdStoreFragment.returnDate)
        waitFor(() -> {
            // idleFor moves the main looper's clock on by 100 ms per poll, so delayed work such as
            // the tab creation runs; a plain idle would not run it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return home.findViewById(R.id.rv_store) != null;
        });
        // The branch count must be 3 before the first branch row is read.
        waitFor(() -> "3".equals(text(home, R.id.store_num_tv)));
        View store = item(home, R.id.rv_store, 0);
        assertEquals("总店天河分店", text(store, R.id.tv_mainstore_name));
        store.performClick();
        PurchaseActivity purchase = next(home);
        // The purchase screen gets branch 5001 as its store and also saves it under the key
        // address_store_id.
        assertEquals("5001", purchase.getSubStoreId());
        assertEquals("5001", SPUtils.getValue(purchase, "address_store_id"));
        // the purchase screen for that store, with its goods
        waitFor(() -> {
            RecyclerView goods = purchase.findViewById(R.id.mRecyclerView);
            // The adapter is checked for null first, since the goods list may exist before its
            // adapter is set.
            return goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0;
        });
        assertEquals("原料进货", ((TabLayout) purchase.findViewById(R.id.tab_purchase)).getTabAt(0).getText().toString());
    }

    @Test
    public void singleStoreBuysAgainAndFindsTheOrderGoodsInTheCart() {
        SingleMainActivity home = login("13800000002");
        click(home, R.id.rb_order);
        waitFor(() -> home.findViewById(R.id.recyclerView_history) != null);
        // The row is found by trade 6013's order-number label; the list loads later, so every poll
        // rescans all rows and skips rows that have no view.
        String no = "订单编号:" + api.db.find("trades", "trade_id", 6013).get("no");
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView rv = home.findViewById(R.id.recyclerView_history);
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                View v = item(home, R.id.recyclerView_history, i);
                if (v != null && no.equals(text(v, R.id.tv_order_no))) {
                    row[0] = v;
                }
            }
            return row[0] != null;
        });
        assertEquals("再次采购", text(row[0], R.id.tv_operation_right));
        click(row[0], R.id.tv_operation_right);

        // Buying again switches the home screen to its purchase tab.
        assertTrue(((RadioButton) home.findViewById(R.id.rb_purchase)).isChecked());
        // trade 6013: 8 boxes of goods 3 (50 each), purchase category 1
        View[] cart = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof PurchaseMainFragment && f.getView() != null && "1".equals(f.getArguments().getString("type"))) {
                    cart[0] = f.getView();
                }
            }
            return cart[0] != null && "(共8件)".equals(text(cart[0], R.id.tv_total_num));
        });
        // 8 boxes at 50 each give 400.00.
        assertEquals("￥400.00", text(cart[0], R.id.tv_totle_money));
    }

    @Test
    public void headOfficeListsItsOrdersAndOpensOne() {
        // User 4's trades, newest first by comparing created_at as strings; the first list row
        // must be the newest of these.
        List<Map<String, Object>> mine = api.db.where("trades", t -> ((Number) t.get("user_id")).longValue() == 4);
        mine.sort((a, b) -> String.valueOf(b.get("created_at")).compareTo(String.valueOf(a.get("created_at"))));
        ZdMainActivity home = login("13800000004");
        click(home, R.id.rb_main_order);
        waitFor(() -> home.findViewById(R.id.recyclerView_history) != null);
        // The total count line must equal the number of user 4's trades.
        waitFor(() -> ("订单总数: " + mine.size()).equals(text(home, R.id.total_count)));
        item(home, R.id.recyclerView_history, 0).performClick();
        Activity detail = next(home);
        waitFor(() -> String.valueOf(mine.get(0).get("no")).equals(text(detail, R.id.tv_order_number)));
    }

    // ---- helpers ----

    static int bannerPages(Activity a) {
        // The banner's first child must be a ViewPager; without an adapter the page count is 0.
        ViewGroup banner = a.findViewById(R.id.convenientBanner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The item view at the position of a RecyclerView, once its adapter holds that many rows. */
    static View item(Activity a, int rvId, int position) {
        return item((RecyclerView) a.findViewById(rvId), position);
    }

    /** Clicks the view once the main looper is idle (ButterKnife ignores a click right after another one). */
    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /**
     * The View overload does the work, so the root may also be a popup's content view or a list
     * row.
     */
    static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    /** A new view of the row of a ListView (an XListView's header not counted), once the rows are there. */
    static View row(Activity a, int listId, int row) {
        ListView lv = a.findViewById(listId);
        // Header views shift positions: with 1 header, row 0 is position 1, and the adapter count
        // must also exceed the footer views.
        int position = row + lv.getHeaderViewsCount();
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > position + lv.getFooterViewsCount());
        // A null convertView makes the adapter build a fresh view, not the one attached on screen.
        return lv.getAdapter().getView(position, null, lv);
    }

    static void clickRow(Activity a, int listId, int row) {
        ListView lv = a.findViewById(listId);
        View v = row(a, listId, row);
        // The position passed includes the header offset, and the id is the bare row index.
        lv.performItemClick(v, row + lv.getHeaderViewsCount(), row);
    }

    /** Picks province, city and district in the area dialogs. */
    static void pickArea(int... rows) {
        for (int row : rows) {
            ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
            // The row serves as both position and id; the latest dialog is read again on each pass
            // because each pick opens the next one.
            lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        }
    }

    /** The screen goes to the background and comes back (another screen was on top of it). */
    static void pauseAndResume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    static ClerkListActivity clerkList(SingleMainActivity home) {
        // clerk_layout exists only once the own-account tab has built its view.
        waitFor(() -> home.findViewById(R.id.clerk_layout) != null);
        click(home, R.id.clerk_layout);
        return next(home);
    }

    static long bonusOf(long userId) {
        long sum = 0;
        // Amounts are read through Number, so Integer and Long values both add; every record of
        // the user counts, whatever its kind.
        for (Map<String, Object> b : api.db.where("bonus_records", b -> ((Number) b.get("user_id")).longValue() == userId)) {
            sum += ((Number) b.get("amount")).longValue();
        }
        return sum;
    }
}
