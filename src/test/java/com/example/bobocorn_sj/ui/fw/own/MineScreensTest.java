/*
 * Walks the account screens reached from the mine tab and compares what they show with the stub's
 * rows in `api.db`. It covers own account info for the provider and the marketer, the single
 * store's subject info, the bonus figure against its record list, the bonus earning text, and the
 * monthly bills. The monthly bills are opened from account messages and then confirmed or objected
 * to. Screens are reached by tapping through the UI and taking each started activity with `next`,
 * so steps depend on the screen before them.
 */
package com.example.bobocorn_sj.ui.fw.own;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MonthAccountActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SubjectInfoActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.UserSettingActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.OwnFragment;
import com.example.bobocorn_sj.ui.mp.MarketerMainActivity;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account screens of the "mine" tab: own info, subject info, bonus and its ways, the monthly bills. */
public class MineScreensTest extends AppTest {

    @Test
    public void ownAccountInfoIsShownAndChanged() {
        // The user map is fetched before anything runs, so the `finally` block can strip the
        // contact fields from it whether or not the assertions pass.
        Map<String, Object> user = api.db.find("users", "user_id", 1);
        try {
            MainActivity main = OwnTest.ownTab();
            tap(OwnTest.mine(main, OwnFragment.class).findViewById(R.id.image_setting));
            SettingActivity settings = next(main);
            assertEquals("账户设置", text(settings, R.id.account_setting));
            tap(settings.findViewById(R.id.account_setting));
            UserSettingActivity account = next(settings);
            waitFor(() -> "13800000001".equals(text(account, R.id.tv_mobile)));
            assertEquals("张服务", text(account, R.id.edit_realname));
            ((EditText) account.findViewById(R.id.edit_weixin)).setText("zhang_wx");
            ((EditText) account.findViewById(R.id.edit_email)).setText("zhang@bobocorn.cn");
            tap(account.findViewById(R.id.tv_save));
            // Saving closes the account screen. Waiting for that keeps the reopen below from
            // running before the save has finished.
            waitFor(account::isFinishing);

            // The settings screen is still open, so the same row is tapped again. The new screen
            // must show the saved WeChat and email, which proves they were stored rather than only
            // typed.
            tap(settings.findViewById(R.id.account_setting));
            UserSettingActivity again = next(settings);
            waitFor(() -> "zhang_wx".equals(text(again, R.id.edit_weixin)));
            assertEquals("zhang@bobocorn.cn", text(again, R.id.edit_email));
            assertEquals("张服务", text(again, R.id.edit_realname));

            // the marketer's 个人设置 is the same screen
            MarketerMainActivity marketer = login("13800000003");
            tap(marketer.findViewById(R.id.marketer_layout));
            Activity personal = next(marketer);
            assertEquals("个人设置", text(personal, R.id.tv_title));
            waitFor(() -> "wangshichang".equals(text(personal, R.id.tv_login_name)));
            assertEquals("wang0003", text(personal, R.id.edit_weixin));
        } finally {
            // Removes the four contact fields from the map fetched at the start, including ones
            // this test never typed.
            for (String f : new String[]{"weixin", "qq", "email", "address"}) {
                user.remove(f);
            }
        }
    }

    @Test
    public void singleStoreSeesItsSubjectInfo() {
        // This mobile logs in as a single store, whose mine tab is a `ZdOwnFragment` rather than
        // `OwnFragment`.
        SingleMainActivity main = login("13800000002");
        main.findViewById(R.id.rb_own).performClick();
        tap(OwnTest.mine(main, ZdOwnFragment.class).findViewById(R.id.subjectInfo_layout));
        SubjectInfoActivity subject = next(main);
        waitFor(() -> "广州市天河区李单店影城".equals(text(subject, R.id.tv_subject_name)));
        assertEquals("个体工商户", text(subject, R.id.tv_subject_type));
        assertEquals("92440106MA5XXXX02", text(subject, R.id.tv_credit_code));
        assertEquals("李单店", text(subject, R.id.tv_legal_person));
    }

    /** The provider's bonus records screen, opened from the mine tab's bonus row. */
    private static FragmentActivity bonusDetail(MainActivity main) {
        tap(OwnTest.mine(main, OwnFragment.class).findViewById(R.id.bonus_layout));
        return next(main);
    }

    @Test
    public void bonusFigureIsWhatItsListAddsUpTo() {
        MainActivity main = OwnTest.ownTab();
        String figure = text(OwnTest.mine(main, OwnFragment.class), R.id.tv_bonus);
        // Tab 0 of the bonus screen's pager holds all records. Each row's `tv_num` text is parsed
        // as a double and summed.
        RecyclerView all = OwnTest.tab(bonusDetail(main), 0, R.id.recyclerView_balance);
        List<String> amounts = rows(all, R.id.tv_num);
        double sum = 0;
        for (String a : amounts) {
            sum += Double.parseDouble(a);
        }
        assertEquals(2, amounts.size());
        assertEquals("600.00", figure);
        // Both sides are compared as two-decimal text. For example, two records of 400 and 200 sum
        // to 600.0, which formats to "600.00" to match the figure.
        assertEquals(figure, String.format("%.2f", sum));
    }

    @Test
    public void howBonusIsEarnedFromTheBonusShop() {
        Activity detail = bonusDetail(OwnTest.ownTab());
        // The path to the earning rules is the bonus screen, then its top-right title (the shop),
        // then `tv_bonus_own`, each step taking the activity it started.
        tap(detail.findViewById(R.id.tv_other_title));
        Activity shop = next(detail);
        tap(shop.findViewById(R.id.tv_bonus_own));
        Activity ways = next(shop);
        assertEquals("奖励金获取方式", text(ways, R.id.tv_title));
        waitFor(() -> text(ways, R.id.tv_bonus_method).startsWith("1. 监播奖励\n按时完成影院映前广告的监播任务"));
        assertTrue(text(ways, R.id.tv_bonus_method).contains("2. 宣传奖励\n参与展前广告活动"));
    }

    /** Opens the account message with the text from the message center and returns its monthly bill screen. */
    private static MonthAccountActivity bill(MessageCenterActivity center, String message) {
        RecyclerView rv = OwnTest.tab(center, 2, R.id.recyclerView_order_msg);
        // `indexOf` gives the position of the message with this exact text in the account tab's
        // list (pager tab 2), which is the adapter position `click` needs.
        OwnTest.click(rv, rows(rv, R.id.tv_accountmsg_content).indexOf(message));
        return next(center);
    }

    @Test
    public void monthlyBillsFromTheirMessagesConfirmedOrObjectedTo() {
        MainActivity main = OwnTest.ownTab();
        tap(OwnTest.mine(main, OwnFragment.class).findViewById(R.id.rl_account_msg));
        MessageCenterActivity center = next(main);

        MonthAccountActivity april = bill(center, "您2024年4月的挂账账单待确认");
        waitFor(() -> "2060.50".equals(text(april, R.id.tv_bill_amount)));
        assertEquals("2024-04", text(april, R.id.tv_bill_month));
        assertEquals("待确认", text(april, R.id.tv_bill_status));
        // The bill's item list must hold its two lines before the confirm is tapped.
        waitFor(() -> ((ListView) april.findViewById(R.id.listview_bill)).getAdapter().getCount() == 2);
        tap(april.findViewById(R.id.tv_confirm));
        waitFor(() -> "已确认".equals(text(april, R.id.tv_bill_status)));
        assertEquals(1, Db.num(api.db.find("bills", "id", 1001).get("status")));
        // Once confirmed, the bill is stored with status 1 and the confirm/objection buttons are
        // hidden.
        assertEquals(View.GONE, april.findViewById(R.id.bill_operate_layout).getVisibility());

        MonthAccountActivity may = bill(center, "您2024年5月的挂账账单待确认");
        waitFor(() -> "3150.00".equals(text(may, R.id.tv_bill_amount)));
        tap(may.findViewById(R.id.tv_objection));
        // Objecting without a reason only raises a toast, and the bill keeps status 0.
        waitFor(() -> "请填写异议原因".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Db.num(api.db.find("bills", "id", 1002).get("status")));
        ((EditText) may.findViewById(R.id.edit_objection)).setText("5月18日的订单未收到货");
        tap(may.findViewById(R.id.tv_objection));
        waitFor(() -> "有异议".equals(text(may, R.id.tv_bill_status)));
        assertEquals("5月18日的订单未收到货", text(may, R.id.tv_bill_objection));
        // With a reason typed, the same button stores the objection text and the screen shows it
        // with status "有异议".
        assertEquals("5月18日的订单未收到货", api.db.find("bills", "id", 1002).get("objection"));
    }
}
