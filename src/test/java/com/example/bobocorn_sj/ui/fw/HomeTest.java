/*
 * Checks the service provider's MainActivity after logging in as 13800000001: the home fragment's
 * banner, menu, counts, contacts and categories, the bottom tabs, placing an order, buying again,
 * logout and the back key. Expected values are computed from the same api.db tables the app reads,
 * so the assertions follow the data rather than fixed numbers. The helpers wrap the repeated
 * steps. They wait for the home menu, click an entry and build the screen it starts, pick the menu
 * and contact rows tagged with ROLE, and find an order row by its number.
 */
package com.example.bobocorn_sj.ui.fw;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.events.CreateOrderEvent;
import com.example.bobocorn_sj.ui.LoginActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.CangkuMangeActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceApplyActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.OrderSuccessActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.RepaymentActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockOrderActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.MainFragment;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;
import com.example.bobocorn_sj.ui.fw.order.fragment.MyOrderFragment;
import com.example.bobocorn_sj.ui.fw.order.fragment.OrderFragment;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.OwnFragment;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoChannelActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboChoiceStoreActivity;
import com.example.bobocorn_sj.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service provider's main screen: its home with banner, menu and categories, its tabs and events. */
public class HomeTest extends AppTest {

    /**
     * Role tag looked up in each row's roles collection. Only menu and contact rows whose roles
     * contain it are expected on this user's home.
     */
    static final String ROLE = "2/17";

    @Test
    public void landsOnTheHomeTabWithTheBannerMenuAndCategoriesFromTheStandIn() {
        MainActivity main = login("13800000001");
        View home = home(main);
        // The banner's first child is its ViewPager. Its page count must match the ads whose
        // ad_type is 3.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        int ads = api.db.where("ads", a -> Db.num(a.get("ad_type")) == 3).size();
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == ads);
        assertEquals("张服务", text(home, R.id.tv_main_name));

        assertEquals(menu("store").get("title"), text(home, R.id.tv_store));
        // The store count is only checked to be positive, not matched against a table.
        assertTrue(Integer.parseInt(text(home, R.id.tv_store_num)) > 0);
        // Warehouses are user 1's shipping addresses with an empty store_id. Addresses that carry
        // a store_id are not counted.
        int warehouses = api.db.where("shipping_addresses", a -> Db.num(a.get("user_id")) == 1
                && "".equals(a.get("store_id"))).size();
        assertEquals(String.valueOf(warehouses), text(home, R.id.tv_cangku_num));
        // The amount owed sums remaining over user 1's trades whose status is not 4 and is shown
        // with two decimals. For example, 100.5 and 20 give "120.50".
        double owed = 0;
        for (Map<String, Object> t : api.db.where("trades", t -> Db.num(t.get("user_id")) == 1
                && Db.num(t.get("status")) != 4)) {
            owed += Db.dbl(t.get("remaining"));
        }
        assertEquals(String.format("%.2f", owed), text(home, R.id.tv_yingfujine));
        assertEquals(menu("credit").get("title"), text(home, R.id.tv_yingfu));
        assertEquals(menu("monitor").get("title"), text(home, R.id.tv_jianbo));
        assertEquals(menu("coupon").get("title"), text(home, R.id.tv_coupon));
        assertEquals(menu("activity").get("title"), text(home, R.id.tv_active));

        ListView contacts = home.findViewById(R.id.listview_main);
        // Contacts are filtered by ROLE, and the first list row is compared with the first
        // filtered row, so the list must keep the table's order.
        List<Map<String, Object>> mine = api.db.where("index_contactors", c -> roles(c).contains(ROLE));
        assertEquals(mine.size(), contacts.getAdapter().getCount());
        View first = contacts.getAdapter().getView(0, null, contacts);
        assertEquals(mine.get(0).get("name"), text(first, R.id.tv_contact_name));
        assertEquals(mine.get(0).get("mobile"), text(first, R.id.tv_contact_mobile));

        RecyclerView types = home.findViewById(R.id.recyclerview_shopping_type);
        // Only categories with is_index 1 appear on home, and the first of them is expected to be
        // the popcorn category.
        int index = api.db.where("goods_categories", c -> Db.num(c.get("is_index")) == 1).size();
        waitFor(() -> types.getAdapter().getItemCount() == index);
        assertEquals("爆米花", text(item(types, 0), R.id.tv_shopping_type));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = login("13800000001");
        View home = home(main);
        // A null title skips the title check for the store screen.
        opens(main, home.findViewById(R.id.store_layout), StoreActivity.class, null);
        opens(main, home.findViewById(R.id.cangku_layout), CangkuMangeActivity.class, "仓库管理");
        opens(main, home.findViewById(R.id.invoice_layout), InvoiceApplyActivity.class, "发票申请");
        opens(main, home.findViewById(R.id.active_layout), ActiveRecordActivity.class, "宣传记录");
        opens(main, home.findViewById(R.id.yingfujine_layout), RepaymentActivity.class, "应付金额");
        opens(main, home.findViewById(R.id.jiankong_layout), JianboChoiceStoreActivity.class, "选择影院");
        Intent hexiao = opens(main, home.findViewById(R.id.coupon_layout), HeXiaoChannelActivity.class, "核销");
        // The coupon entry starts the redeem screen without a store_id extra.
        assertFalse("the provider redeems for no particular store", hexiao.hasExtra("store_id"));

        RecyclerView types = home.findViewById(R.id.recyclerview_shopping_type);
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        // The first category opens PurchaseActivity with its category id, location 0, an empty
        // sub_store_id and purchase_category 1.
        Intent buy = opens(main, item(types, 0), PurchaseActivity.class, "进货");
        assertEquals("4001", buy.getStringExtra("catogray_id"));
        assertEquals("0", buy.getStringExtra("location"));
        assertEquals("", buy.getStringExtra("sub_store_id"));
        assertEquals(1, buy.getIntExtra("purchase_category", -1));
    }

    @Test
    public void switchesToPurchaseOrdersAndMine() {
        MainActivity main = login("13800000001");
        home(main);
        tap(main.findViewById(R.id.rb_purchase));
        TabLayout tabs = main.findViewById(R.id.tab_purchase);
        List<Map<String, Object>> categories = api.db.table("purchase_categories");
        // One purchase tab is expected per purchase_categories row, in table order. Tab 1 is
        // checked against row 1.
        waitFor(() -> tabs.getTabCount() == categories.size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.purchase_layout).getVisibility());
        // The purchase tab shows its own layout and hides the frame that holds the other tabs'
        // fragments.
        assertEquals(View.GONE, main.findViewById(R.id.frame_main_content).getVisibility());
        assertEquals(categories.get(1).get("title"), tabs.getTabAt(1).getText().toString());
        assertNotNull(fragment(main, PurchaseMainFragment.class));

        tap(main.findViewById(R.id.rb_order));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frame_main_content).getVisibility());
        // The orders and home fragments share frame_main_content, so switching tabs must hide the
        // one that was shown before.
        assertTrue(fragment(main, OrderFragment.class).isShown());
        assertFalse(fragment(main, MainFragment.class).isShown());

        tap(main.findViewById(R.id.rb_own));
        View own = fragment(main, OwnFragment.class);
        waitFor(() -> "13800000001".equals(text(own, R.id.tv_user_phonenum)));
        assertTrue(own.isShown());
        assertFalse(fragment(main, OrderFragment.class).isShown());
    }

    @Test
    public void placingAnOrderLandsOnTheOrdersTabWithTheNewOrder() {
        MainActivity main = login("13800000001");
        home(main);
        tap(main.findViewById(R.id.rb_purchase));
        View purchase = fragment(main, PurchaseMainFragment.class);
        RecyclerView goods = purchase.findViewById(R.id.recyclerview);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        String title = text(item(goods, 0), R.id.tv_goods_title);
        item(goods, 0).findViewById(R.id.image_add).performClick();
        tap(purchase.findViewById(R.id.tv_purchase));
        StockOrderActivity confirm = next(main);
        waitFor(() -> "张服务".equals(text(confirm, R.id.tv_address_name)));
        // New trades are appended, so the created order is at index before in the trades table.
        int before = api.db.table("trades").size();
        tap(confirm.findViewById(R.id.tv_submit_order));
        OrderSuccessActivity success = next(confirm);
        Map<String, Object> created = api.db.table("trades").get(before);
        assertEquals(1L, Db.num(created.get("user_id")));
        assertEquals(title, api.db.where("trade_goods", g -> g.get("trade_id").equals(created.get("trade_id")))
                .get(0).get("title"));

        // Checking the order restarts MainActivity, switches it to the orders tab and shows the
        // new order number as the first history row.
        tap(success.findViewById(R.id.tv_check_order));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order)).isChecked());
        assertTrue(fragment(main, OrderFragment.class).isShown());
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        RecyclerView orders = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        String no = "订单编号:" + created.get("no");
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0
                && no.equals(text(item(orders, 0), R.id.tv_order_no)));
    }

    @Test
    public void buyingAgainLandsOnThePurchaseTabAtTheOrdersCategory() {
        MainActivity main = login("13800000001");
        home(main);
        TabLayout tabs = main.findViewById(R.id.tab_purchase);
        // The purchase tabs must be loaded before buying again, or the pager has no category page
        // to move to.
        waitFor(() -> tabs.getTabCount() > 1);
        tap(main.findViewById(R.id.rb_order));
        RecyclerView orders = fragment(main, MyOrderFragment.class).findViewById(R.id.recyclerView_history);
        Map<String, Object> trade = api.db.find("trades", "trade_id", 2001);
        String no = "订单编号:" + trade.get("no");
        // A one-element array lets the lambda hand the found row back to the test.
        View[] row = new View[1];
        waitFor(() -> (row[0] = row(orders, no)) != null);
        TextView again = row[0].findViewById(R.id.tv_operation_right);
        assertEquals("再次采购", again.getText().toString());

        again.performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_purchase)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.purchase_layout).getVisibility());
        ViewPager pager = main.findViewById(R.id.viewpager_purchase);
        Map<String, Object> category = api.db.find("purchase_categories", "purchase_category", trade.get("purchase_category"));
        // The trade's purchase category gives the expected pager page. An index above 0 proves the
        // pager really moved off the default first page.
        int index = api.db.table("purchase_categories").indexOf(category);
        assertTrue(index > 0);
        assertEquals(index, pager.getCurrentItem());
        assertEquals(category.get("title"), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        // the order's goods are in that category's cart
        long num = 0;
        // Sums goods_num over trade 2001's lines. For example, lines of 2 and 3 give a total label
        // of 5 pieces.
        for (Map<String, Object> line : api.db.where("trade_goods", g -> Db.num(g.get("trade_id")) == 2001)) {
            num += Db.num(line.get("goods_num"));
        }
        String total = "(共" + num + "件)";
        String type = String.valueOf(Db.num(trade.get("purchase_category")));
        View[] cart = new View[1];
        // Several PurchaseMainFragments may exist, one per category. The one whose type argument
        // equals the trade's category is taken, and the wait lasts until its cart total matches.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PurchaseMainFragment && f.getView() != null
                        && type.equals(f.getArguments().getString("type"))) {
                    cart[0] = f.getView();
                }
            }
            return cart[0] != null && total.equals(text(cart[0], R.id.tv_total_num));
        });
    }

    @Test
    public void logsOutFromTheSettingsOfTheMineTab() {
        MainActivity main = login("13800000001");
        tap(main.findViewById(R.id.rb_own));
        View own = fragment(main, OwnFragment.class);
        tap(own.findViewById(R.id.image_setting));
        SettingActivity settings = next(main);
        // The token is read before logout so the test can show a session existed and was then
        // cleared.
        String token = SPUtils.getValue(main, "token");
        tap(settings.findViewById(R.id.tv_exit_user));
        LoginActivity login = next(settings);
        assertEquals("", SPUtils.getValue(login, "token"));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertFalse(token.isEmpty());
    }

    @Test
    public void ordersOfOtherRolesLeaveTheTabAndBackTwiceExits() {
        MainActivity main = login("13800000001");
        home(main);
        // An order event naming another role's main screen makes this screen return to its home
        // tab.
        EventBus.getDefault().post(new CreateOrderEvent("zdMain"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());

        // The first back press only shows the exit toast and keeps the activity. A second press
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    // ---- helpers

    /** The home tab's view once its menu has arrived. */
    static View home(MainActivity main) {
        // The home is treated as ready once the store menu title is non-empty.
        View home = fragment(main, MainFragment.class);
        waitFor(() -> !text(home, R.id.tv_store).isEmpty());
        return home;
    }

    /** Clicks the entry and checks the screen it starts (and its title when given); returns the intent. */
    static Intent opens(Activity from, View entry, Class<? extends Activity> cls, String title) {
        tap(entry);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen starts from " + entry, started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // The started intent is used to build the target activity, so its title view can be read.
        Activity screen = Robolectric.buildActivity(cls, started).setup().get();
        if (title != null) {
            assertEquals(title, text(screen, R.id.tv_title));
        }
        return started;
    }

    static Map<String, Object> menu(String id) {
        // Returns the first ROLE-visible menu with this menu_id. If there is none, it throws
        // AssertionError instead of returning null.
        for (Map<String, Object> m : api.db.where("index_menus", m -> roles(m).contains(ROLE))) {
            if (id.equals(m.get("menu_id"))) {
                return m;
            }
        }
        throw new AssertionError("no menu " + id);
    }

    static Collection<?> roles(Map<String, Object> row) {
        // Each row stores its roles as a collection, and the caller tests membership in it.
        return (Collection<?>) row.get("roles");
    }

    static View row(RecyclerView rv, String no) {
        // Returns null when the adapter is still missing or no row carries that number, so waitFor
        // can keep retrying.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View v = item(rv, i);
            if (v != null && no.equals(text(v, R.id.tv_order_no))) {
                return v;
            }
        }
        return null;
    }
}
