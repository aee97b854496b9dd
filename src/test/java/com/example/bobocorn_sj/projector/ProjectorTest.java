/*
 * Robolectric UI tests for the projectionist role. Each test starts from home(), which logs in
 * with the projectionist's mobile number and waits until the home menu has rendered. From there
 * the test clicks entries and checks the labels shown, which screen each entry starts, the own
 * tab's details and the logout path. click() idles the main looper before every click, so work
 * posted by an earlier step has run by the time the next view is clicked.
 */
package com.example.bobocorn_sj.projector;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.LoginActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaPlanActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockRecordWaterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.projector.ProjectMainActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdCalendarTaskActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdvertFlowWaterActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboTaskActivity;
import com.example.bobocorn_sj.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The projectionist's app. */
public class ProjectorTest extends AppTest {

    /**
     * Idling the main looper first runs pending posted work, such as tab switches or adapter
     * updates, so the view with this id is present and current when clicked. If findViewById
     * returns null, performClick throws a NullPointerException.
     */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * The 广告排期 label of the ad-plan entry is the readiness signal. Once it shows, the menu has
     * been filled, so callers can read or click entries without waiting again.
     */
    static ProjectMainActivity home() {
        ProjectMainActivity home = login("13800000006");
        waitFor(() -> "广告排期".equals(text(home, R.id.tv_ad_plan)));
        return home;
    }

    @Test
    public void landsOnTheHomeTabWithTheBannerAndMenuFromTheStandIn() {
        ProjectMainActivity home = home();
        assertEquals("孙放映", text(home, R.id.tv_main_name));
        // The banner's ViewPager is its first child. Its adapter is set after data arrives, so the
        // wait checks for a non-null adapter before it checks for exactly two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        assertEquals("监播任务", text(home, R.id.tv_before_show));
        assertEquals("宣传记录", text(home, R.id.tv_position));
        assertEquals("影院排期", text(home, R.id.tv_plan));
        assertEquals("库存流水", text(home, R.id.tv_water));
        assertEquals("广告流水", text(home, R.id.tv_ad_water));
    }

    @Test
    public void opensEachMenuEntry() {
        ProjectMainActivity home = home();
        // entries and screens are parallel arrays: clicking entries[i] must start an activity of
        // class screens[i], so both arrays need the same order and length.
        int[] entries = {R.id.position_layout, R.id.before_show_layout, R.id.cinema_plan_layout,
                R.id.water_layout, R.id.ad_water_layout, R.id.ad_plan_layout};
        Class<?>[] screens = {ActiveRecordActivity.class, JianboTaskActivity.class, CamCinemaPlanActivity.class,
                StockRecordWaterActivity.class, AdvertFlowWaterActivity.class, AdCalendarTaskActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            // The started screen is never finished, so each click still goes to home, which stays
            // the activity the test drives.
            Activity screen = next(home);
            assertEquals(screens[i], screen.getClass());
        }
    }

    @Test
    public void seesOwnInfoOpensTheMessageCenterAndLogsOut() {
        ProjectMainActivity home = home();
        click(home, R.id.rb_main_own);
        // The own tab's views exist only after the tab is chosen, so the condition checks for a
        // non-null view before it reads the name.
        waitFor(() -> home.findViewById(R.id.tv_user_name) != null && "孙放映".equals(text(home, R.id.tv_user_name)));
        assertEquals("放映员", text(home, R.id.user_type));
        assertEquals("13800000006", text(home, R.id.tv_user_phonenum));
        // the store the projectionist works in
        assertEquals("电影院", text(home, R.id.tv_main_type));
        assertEquals("广东省广州市天河区", text(home, R.id.tv_belong_area));
        assertEquals("体育西路1号", text(home, R.id.tv_detail_address));

        click(home, R.id.rl_order_msg);
        MessageCenterActivity messages = next(home);
        // The message center is started with a "msg" extra of "1", read back from the started
        // intent.
        assertEquals("1", messages.getIntent().getStringExtra("msg"));

        click(home, R.id.image_setting);
        Activity setting = next(home);
        // Logging out from settings must finish home, clear the stored token and open the login
        // screen with the user name field emptied.
        click(setting, R.id.tv_exit_user);
        LoginActivity login = next(setting);
        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getValue(login, "token"));
        assertEquals("", text(login, R.id.user_name_edit));
    }
}
