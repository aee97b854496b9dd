/*
 * Tests the mine tab and holds the static helpers that `MarketerTest` and `MineScreensTest`
 * import. `ownTab` logs in as the provider and waits through `mine` for the summary. `tab` and
 * `click` reach rows inside pager pages and lists. `sum` totals the stub's ledger rows so shown
 * money figures can be checked against stored data. The record test uses these helpers to check
 * each wallet's five period tabs against how old each seeded record is, and then opens one record.
 * The message test opens one notice and then marks all notices read, checking the status each
 * notice is stored with.
 */
package com.example.bobocorn_sj.ui.fw.own;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageWebActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.OwnFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.apistub.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "mine" tab: the account summary, the money records by period with their details, and the messages. */
public class OwnTest extends AppTest {

    /** The service provider's main screen on its "mine" tab, once the summary has arrived. */
    static MainActivity ownTab() {
        // This mobile logs in as the service provider, whose main screen is `MainActivity`.
        // Returning only after `mine` has seen the summary lets callers read figures and click
        // rows right away.
        MainActivity main = login("13800000001");
        main.findViewById(R.id.rb_own).performClick();
        mine(main, OwnFragment.class);
        return main;
    }

    /** The view of the main screen's "mine" fragment, once the summary has arrived. */
    static View mine(FragmentActivity main, Class<? extends Fragment> cls) {
        // A one-slot array is used because the lambda can only capture effectively final locals,
        // yet must pass the found view out.
        View[] v = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The fragment list is scanned on every poll, since the fragment or its view may
                // not exist yet. When several match, the last one wins.
                if (cls.isInstance(f) && f.getView() != null) {
                    v[0] = f.getView();
                }
            }
            // A non-empty balance marks the summary as arrived. A view that exists but has not
            // been filled keeps the wait going.
            return v[0] != null && !text(v[0], R.id.tv_balance).isEmpty();
        });
        return v[0];
    }

    /** The list of the pager's tab (by index) in the screen, once it holds rows. */
    static RecyclerView tab(FragmentActivity a, int index, int listId) {
        // The pager is found by type anywhere in the window, so no layout id for it is needed.
        ViewPager pager = find(a.getWindow().getDecorView(), ViewPager.class);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Both the fragment's view and at least one row are required, so the returned list always
        // has a bound row 0 for `rows` and `click`.
        waitFor(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(listId)).getAdapter().getItemCount() > 0);
        return f.getView().findViewById(listId);
    }

    /**
     * Searches depth first in child order and returns the first view of the class, which may be
     * `v` itself. It gives null when no view in the tree matches.
     */
    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(RecyclerView rv, int position) {
        // `findViewHolderForAdapterPosition` gives null for a position that is not laid out, so
        // callers first wait for rows and pass a position in view.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Totals the amounts of one user's ledger rows for one account and formats them to two
     * decimals. For example, amounts 5000 and -1280 give "3720.00", the form the screens show.
     */
    static String sum(long userId, String account) {
        double sum = 0;
        for (Map<String, Object> l : api.db.where("ledger", l -> Db.num(l.get("user_id")) == userId
                && account.equals(l.get("account")))) {
            sum += Db.dbl(l.get("amount"));
        }
        return String.format("%.2f", sum);
    }

    @Test
    public void mineTabShowsTheAccountSummary() {
        MainActivity act = ownTab();
        View main = mine(act, OwnFragment.class);
        assertEquals("张服务", text(main, R.id.tv_user_name));
        assertEquals("服务商", text(main, R.id.user_type));
        assertEquals("13800000001", text(main, R.id.tv_user_phonenum));
        assertEquals(sum(1, "money"), text(main, R.id.tv_balance));
        assertEquals(sum(1, "bbcoin"), text(main, R.id.tv_bbcoin));
        assertEquals(sum(1, "deposit"), text(main, R.id.tv_yajin));
        assertEquals(sum(1, "special_money"), text(main, R.id.tv_special_balance));
        assertEquals(sum(1, "special_bbcoin"), text(main, R.id.tv_special_bbcoin));
        assertEquals(sum(1, "special_tms"), text(main, R.id.tv_tms));
        // Marketers of provider 1 are users with gid 18 and `agency_id` 1, the pair the add test
        // stores a new marketer with.
        long marketers = api.db.where("users", u -> Db.num(u.get("gid")) == 18 && Db.num(u.get("agency_id")) == 1).size();
        assertEquals(marketers + "", text(main, R.id.tv_marketer_num));
        // Integer division puts categories 40 to 49 in the order group. Status 10 is unread, since
        // the message test sees a notice go from 10 to 20 when read.
        long unreadOrders = api.db.where("notices", n -> Db.num(n.get("user_id")) == 1
                && Db.num(n.get("category")) / 10 == 4 && Db.num(n.get("status")) == 10).size();
        assertEquals(unreadOrders + "", text(main, R.id.tv_ordermsg_num));
    }

    @Test
    public void singleStoreMineTabShowsItsOwnWallet() {
        SingleMainActivity act = login("13800000002");
        act.findViewById(R.id.rb_own).performClick();
        View main = mine(act, ZdOwnFragment.class);
        assertEquals("单店", text(main, R.id.user_type));
        assertEquals(sum(2, "money"), text(main, R.id.tv_balance));
        assertEquals(sum(2, "special_tms"), text(main, R.id.tv_special_tms));
        assertEquals("1", text(main, R.id.tv_tms_num));
        // The single store's tab hides the total wallet block and shows the TMS message block
        // instead.
        assertEquals(View.GONE, main.findViewById(R.id.total_wallet_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tms_msg).getVisibility());
    }

    /** One kind of record: its row on the mine tab, its seed rows (shown text, days old), the detail's amount view. */
    private static void records(MainActivity main, int row, String[] shown, int[] daysAgo, int detailNum) {
        main.findViewById(row).performClick();
        FragmentActivity list = next(main);
        // Tabs 0 to 3 hold records younger than these day limits, with tab 0 holding all of them.
        // Tab 4 holds those older than 183 days. For example, a record 100 days old is expected on
        // tabs 0 and 3 only.
        int[] limits = {Integer.MAX_VALUE, 31, 92, 183};
        for (int t = 0; t < 5; t++) {
            List<String> seen = rows(tab(list, t, R.id.recyclerView_balance), R.id.tv_name, R.id.tv_num);
            for (int i = 0; i < shown.length; i++) {
                // An age of exactly 183 would be expected on tab 0 alone, as it fails both `< 183`
                // and `> 183`.
                boolean in = t < 4 ? daysAgo[i] < limits[t] : daysAgo[i] > 183;
                assertEquals("tab " + t + ": " + shown[i], in, seen.contains(shown[i]));
            }
        }
        RecyclerView all = tab(list, 0, R.id.recyclerView_balance);
        click(all, rows(all, R.id.tv_name, R.id.tv_num).indexOf(shown[0]));
        Activity detail = next(list);
        // The amount is the text after the last space, so "配送收入 860.00" gives "860.00", which the
        // detail's amount view must show.
        String amount = shown[0].substring(shown[0].lastIndexOf(' ') + 1);
        waitFor(() -> amount.equals(text(detail, detailNum)));
        // Both screens are closed so that the next call starts again from the main screen's rows.
        list.finish();
        detail.finish();
    }

    @Test
    public void recordsOfEveryWalletByPeriodAndOneOpened() {
        MainActivity main = ownTab();
        records(main, R.id.balance_layout, new String[]{"配送收入 860.00", "充值 5000.00", "进货支付 -1280.00",
                "提现 -2000.00", "充值 3000.00"}, new int[]{50, 3, 20, 100, 250}, R.id.tv_num_balance);
        records(main, R.id.bbcoin_layout, new String[]{"抱抱币转出 -50.00", "活动奖励 200.00", "活动奖励 100.00"},
                new int[]{70, 5, 220}, R.id.tv_num_bbcoin);
        records(main, R.id.special_balance_layout, new String[]{"进货支付 -2500.00", "专项合作充值 10000.00", "专项合作充值 2000.00"},
                new int[]{40, 10, 190}, R.id.tv_num_special_balance);
        records(main, R.id.special_bbcoin_layout, new String[]{"进货抵扣 -100.00", "专项合作赠送 300.00"},
                new int[]{200, 15}, R.id.tv_num_special_bbcoin);
        records(main, R.id.yajin_layout, new String[]{"缴纳押金 2000.00", "押金退还 -500.00"},
                new int[]{300, 7}, R.id.tv_num_yajin);
        records(main, R.id.tms_layout, new String[]{"TMS排期收益 800.00", "TMS排期收益 1200.00", "TMS排期收益 500.00"},
                new int[]{95, 12, 210}, R.id.tv_num_tms);
    }

    @Test
    public void specialBalanceShowsTheCooperationSummary() {
        MainActivity main = ownTab();
        main.findViewById(R.id.special_balance_layout).performClick();
        FragmentActivity list = next(main);
        // The summary block sits in the page two levels above the list. The expected total
        // 20000.00 is recharge 12000.00 plus non-recharge 8000.00.
        View page = (View) tab(list, 0, R.id.recyclerView_balance).getParent().getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.special_total_layout).getVisibility());
        assertEquals("20000.00", text(page, R.id.tv_special_total));
        assertEquals("12000.00", text(page, R.id.tv_special_recharge));
        assertEquals("8000.00", text(page, R.id.tv_special_non_recharge));
        // The "other" figure must equal the ledger total of the provider's `special_money`
        // account.
        assertEquals(sum(1, "special_money"), text(page, R.id.tv_special_other));
    }

    private static Map<String, Object> notice(long sendno) {
        return api.db.find("notices", "sendno", sendno);
    }

    private static boolean bold(View row) {
        Typeface t = ((TextView) row.findViewById(R.id.tv_systemmsg_title)).getTypeface();
        // A bold title marks an unread row; a null typeface counts as not bold.
        return t != null && t.getStyle() == Typeface.BOLD;
    }

    @Test
    public void readAMessageThenMarkAllAsRead() {
        MainActivity main = ownTab();
        main.findViewById(R.id.rl_system_msg).performClick();
        MessageCenterActivity center = next(main);
        RecyclerView rv = tab(center, 1, R.id.recyclerView_order_msg);
        List<String> titles = rows(rv, R.id.tv_systemmsg_title);
        int upgrade = titles.indexOf("系统升级通知");
        int holiday = titles.indexOf("春节放假通知");
        // The holiday notice starts unread. The check uses its adapter index as the child index,
        // which matches while the list is unscrolled.
        assertTrue(bold(rv.getChildAt(holiday)));

        click(rv, upgrade);
        MessageWebActivity web = next(center);
        assertEquals("消息详情", text(web, R.id.tv_title));
        // Opening one message stores only that notice as read (20), while notice 8004 stays at 10
        // until the mark-all.
        waitFor(() -> Db.num(notice(8003).get("status")) == 20);
        assertEquals(10, Db.num(notice(8004).get("status")));

        center.findViewById(R.id.tv_other_title).performClick();
        waitFor(() -> "已全部标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, Db.num(notice(8004).get("status")));
        // After the mark-all, 8004 reads 20 while 8007 still reads 10.
        assertEquals(10, Db.num(notice(8007).get("status")));
        // the list is fetched again and shows every message as read
        waitFor(() -> !bold(rv.getChildAt(rows(rv, R.id.tv_systemmsg_title).indexOf("春节放假通知"))));
    }
}
