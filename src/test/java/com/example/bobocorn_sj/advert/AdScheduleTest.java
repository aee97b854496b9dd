/*
 * Checks the ad schedule screens and the home screen's monitoring figure against the test API
 * server's data. The first test runs the same path for two accounts: from home to the ad calendar,
 * then a day's ads, then the cinema's plans. The other two tests check that the home figure equals
 * the open tasks listed by the screen it opens, once for a single store and once for a head
 * office.
 */
package com.example.bobocorn_sj.advert;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;

import org.junit.Test;

import static com.example.bobocorn_sj.invoice.InvoiceTest.countOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ad schedule and the cinema's plans, and the monitoring figure of the homes (CinemaApi, HomeApi). */
public class AdScheduleTest extends AppTest {

    @Test
    public void projectionistAndSingleStoreSeeTheAdCalendarADaysAdsAndTheCinemasPlans() {
        // Both accounts must see the same calendar, ads and plans, so one set of asserts serves
        // both.
        for (String mobile : new String[]{"13800000006", "13800000002"}) {
            Activity home = login(mobile);
            waitFor(() -> "广告排期".equals(text(home, R.id.tv_ad_plan)));
            tap(home.findViewById(R.id.ad_plan_layout));
            Activity calendar = next(home);
            ListView days = calendar.findViewById(R.id.listView_calendar);
            waitFor(() -> days.getAdapter().getCount() == 5);
            assertEquals("2024-02-10  广告2条", days.getAdapter().getItem(0));
            RecyclerView ads = calendar.findViewById(R.id.recyclerView_ad_res);
            // Passing a null view with a position selects that day, which reloads the ads list for
            // it.
            days.performItemClick(null, 0, 0);
            waitFor(() -> ads.getAdapter().getItemCount() == 2);
            View ad = item(ads, 1);
            assertEquals("新春饮品套餐", text(ad, R.id.ad_res_name_tv));
            assertEquals("《年兽来了》", text(ad, R.id.ad_film_name_tv));
            assertEquals("30秒 | 贴片 | B", text(ad, R.id.ad_res_attribute_tv));
            assertEquals("春节档映前广告", text(ad, R.id.ad_plan_name_tv));
            // the next day the second ad's dates are over
            days.performItemClick(null, 1, 1);
            waitFor(() -> ads.getAdapter().getItemCount() == 1);
            assertEquals("2024-02-01-2024-02-29", text(item(ads, 0), R.id.ad_res_time_tv));

            tap(home.findViewById(R.id.cinema_plan_layout));
            Activity plans = next(home);
            ListView lv = plans.findViewById(R.id.listview_plan);
            waitFor(() -> lv.getAdapter().getCount() == 3);
            // getView with a null convert view builds the row afresh, so its text is read without
            // laying out the list.
            assertEquals("春节档映前广告", text(lv.getAdapter().getView(0, null, lv), R.id.tv_advert_plan));
        }
    }

    @Test
    public void singleStoresMonitoringFigureIsWhatItsTaskListShows() {
        Activity home = login("13800000002");
        // The click listener is taken as the sign that the home data has loaded, so the figure is
        // read only after it is filled.
        waitFor(() -> home.findViewById(R.id.jianbo_layout).hasOnClickListeners());
        int figure = Integer.parseInt(text(home, R.id.tv_jianbo_num));
        // A nonzero figure keeps the later equality from passing on an empty task list.
        assertTrue(figure > 0);
        tap(home.findViewById(R.id.jianbo_layout));
        Activity tasks = next(home);
        waitFor(() -> countOf(tasks, 0) > 0);
        assertEquals(figure, countOf(tasks, 0));
    }

    @Test
    public void headOfficesMonitoringFigureIsTheOpenTasksOfItsCinemas() {
        Activity home = login("13800000004");
        waitFor(() -> home.findViewById(R.id.jianbo_layout).hasOnClickListeners());
        String figure = text(home, R.id.tv_jianbo_num);
        tap(home.findViewById(R.id.jianbo_layout));
        Activity cinemas = next(home);
        ListView lv = cinemas.findViewById(R.id.lv_jianbo_store);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        int open = 0;
        for (int i = 0; i < 2; i++) {
            // Each row reads the label 待处理任务: followed by a number; dropping the label and summing
            // over both cinemas gives the head office's total.
            open += Integer.parseInt(text(lv.getAdapter().getView(i, null, lv), R.id.jianbo_no_task_num).replace("待处理任务:", ""));
        }
        assertTrue(open > 0);
        assertEquals(figure, String.valueOf(open));
    }
}
