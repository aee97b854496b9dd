/*
 * Robolectric tests that log in as either of two manager roles, drive the cinema-side screens by
 * clicking views, and read back texts, list rows and started intents. Each test starts from login,
 * moves between screens with next, and uses waitFor for screens whose content appears after a
 * click. The private helpers work on the view tree: salesPage and tab return fragment views,
 * choose, pick and searchFor run the main looper before clicking a filter or search button, and
 * latestPopup and find locate popup and dialog content. Expected figures are either literals or
 * counts taken from api.db, so they follow the data the backend serves.
 */
package com.example.bobocorn_sj.cam;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.CinemaManagerMainActivity;
import com.example.bobocorn_sj.ui.cam.DaquMainActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamOrderActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamOrderDetailActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamSearchActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamStoreDetailActivity;
import com.example.bobocorn_sj.ui.cam.activity.ProductDescripActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cinema manager's (gid 22) and regional manager's (gid 7) apps: sales, customers' orders, cinemas, search and
 * product descriptions. Seed data: stubs/data/cam.json (orders dated this month, last month, 2 and 3 months ago).
 */
public class CamTest extends AppTest {
    /**
     * The order matches the six columns of each row passed to checkSales, so column k of a row is
     * compared with the text of SALES_IDS[k].
     */
    private static final int[] SALES_IDS = {R.id.tv_finish_volume, R.id.tv_direct_volume, R.id.tv_agency_volume,
            R.id.tv_popcorn_volume, R.id.tv_chips_volume, R.id.tv_drink_volume};

    /** Runs what the last clicks left queued (ButterKnife re-enables its clicks from the looper). */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cinemaManagerSeesTheSalesOfLastMonthThisMonthAndThisQuarter() {
        // 成品 直发 代理 米花 薯条 饮品 of the manager's customers by month (0 = this month), cancelled orders left out
        CinemaManagerMainActivity cam = login("13800000007");
        // The rows are this month, last month and two months ago; checkSales builds the three
        // pages from them, so last month's page must show row 1, starting 400.00, 1400.00.
        checkSales(cam, new double[][]{{300, 2000, 800, 1200, 500, 800}, {400, 1400, 600, 1000, 600, 0},
                {0, 0, 1500, 1500, 0, 0}});
        // The ratio and its title are read from the this-month page, index 1, whose figures are
        // row 0 above.
        assertEquals("42.86%", text(salesPage(cam, 1), R.id.tv_popcorn_ratio));
        assertEquals("米花", text(salesPage(cam, 1), R.id.tv_popcorn_title));
    }

    @Test
    public void regionalManagerSeesTheSalesOfHisRegion() {
        DaquMainActivity daqu = login("13800000008");
        // Same columns and month order as for the cinema manager, with larger region totals in
        // some places, e.g. this month's fourth column is 3200 here against 1200 there.
        checkSales(daqu, new double[][]{{300, 2700, 800, 3200, 500, 1500}, {400, 1400, 600, 1000, 600, 900},
                {0, 350, 1500, 1500, 350, 0}});
        assertEquals("吴大区", text(daqu, R.id.tv_main_name));
        waitFor(() -> text(daqu, R.id.tv_approval).equals("独立审批"));
    }

    @Test
    public void cinemaManagersMonitoringListsHisCustomersCinemasWithTheFigureOfTheirOpenTasks() {
        CinemaManagerMainActivity cam = login("13800000007");
        // Waiting for the menu label ensures the home screen has filled in before the task figure
        // beside it is read.
        waitFor(() -> "宣传监播".equals(text(cam, R.id.tv_befadvert)));
        // The figure is read from the home screen before the tap, so the list row must repeat the
        // same value; the last assertion then pins it to 1.
        String figure = text(cam, R.id.tv_jianbo_num);
        tap(cam.findViewById(R.id.befadvert_layout));
        Activity cinemas = next(cam);
        ListView lv = cinemas.findViewById(R.id.lv_jianbo_store);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        // getView with a null convertView builds a fresh row whose texts can be read without the
        // list being laid out.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("万达影城(广州天河店)", text(row, R.id.jianbo_cinema_name));
        assertEquals("待处理任务:" + figure, text(row, R.id.jianbo_no_task_num));
        assertEquals("1", figure);
    }

    @Test
    public void theOrdersBehindASalesFigureAddUpToIt() {
        CinemaManagerMainActivity cam = login("13800000007");
        View thisMonth = salesPage(cam, 1);
        // 1200.00 is the fourth column of row 0 in the first test; waiting for it ensures the
        // figure is shown before its layout is clicked.
        waitFor(() -> text(thisMonth, R.id.tv_popcorn_volume).equals("1200.00"));
        thisMonth.findViewById(R.id.popcorn_layout).performClick();
        CamOrderActivity orders = next(cam);
        assertEquals("本月", text(orders, R.id.tv_order_title));
        assertEquals("米花", text(orders, R.id.tv_shop_classify));
        RecyclerView rv = orders.findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // the cancelled one is listed but not counted in the money
        assertEquals("订单总数: 2", text(orders, R.id.tv_total_count));
        assertEquals("金额: 1200.00", text(orders, R.id.tv_total_price));
        // The rows go into a TreeSet so the assertion does not depend on adapter order; each entry
        // joins the order number and status texts.
        assertEquals("[订单编号:BT7001 已到货, 订单编号:BT7005 已取消]",
                new TreeSet<>(rows(rv, R.id.tv_order_no, R.id.tv_order_status)).toString());

        // Page 0 is last month; its finished-product total of 400.00 is the first column of row 1
        // in the first test.
        salesPage(cam, 0).findViewById(R.id.finish_product_layout).performClick();
        CamOrderActivity finished = next(cam);
        assertEquals("上月 成品", text(finished, R.id.tv_order_title) + " " + text(finished, R.id.tv_shop_classify));
        waitFor(() -> text(finished, R.id.tv_total_price).equals("金额: 400.00"));
    }

    @Test
    public void ordersAreFilteredByStateCategoryAndDeliveryTypeAndOneOpens() {
        CinemaManagerMainActivity cam = login("13800000007");
        // The fragment is found by the tag "cam_order" once the radio button has switched tabs.
        View orders = tab(cam, R.id.rb_order, "cam_order");
        RecyclerView rv = orders.findViewById(R.id.rv_order);
        // Unfiltered, the manager has 10 orders worth 6750.00.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("金额: 6750.00", text(orders, R.id.tv_total_price));

        // The filters stack: the state filter leaves 7 orders, adding the category leaves 3, and
        // adding the delivery type leaves 2 worth 2200.00.
        choose(orders, R.id.ll_order_state, R.id.ll_arrived);
        waitFor(() -> text(orders, R.id.tv_total_count).equals("订单总数: 7"));
        choose(orders, R.id.ll_shop_classify, R.id.ll_popcorn);
        waitFor(() -> text(orders, R.id.tv_total_count).equals("订单总数: 3"));
        choose(orders, R.id.ll_screening, R.id.ll_direct);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("金额: 2200.00", text(orders, R.id.tv_total_price));
        assertEquals("直发", text(orders, R.id.tv_screening));
        // latestPopup is still the delivery-type popup opened by the last choose; its partner row
        // is hidden for the cinema manager, while the regional manager's test clicks that same
        // row.
        assertEquals(View.GONE, latestPopup().getContentView().findViewById(R.id.ll_hehuoren).getVisibility());

        item(rv, 0).performClick();
        CamOrderDetailActivity detail = next(cam);
        // The order number is read from row 0 with its label prefix stripped and must match the
        // number the detail screen shows.
        String no = text(item(rv, 0), R.id.tv_order_no).replace("订单编号:", "");
        waitFor(() -> text(detail, R.id.tv_order_number).equals(no));
        assertEquals("订单详情", text(detail, R.id.tv_title));
        assertEquals("已到货", text(detail, R.id.tv_pending));
    }

    @Test
    public void regionalManagerFiltersHisPartnersOrders() {
        DaquMainActivity daqu = login("13800000008");
        View orders = tab(daqu, R.id.rb_order, "daqu_order");
        RecyclerView rv = orders.findViewById(R.id.rv_order);
        // Any row is enough here; the partner filter then leaves 2 orders, both of the same
        // cinema.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("按客户搜索订单", text(orders, R.id.tv_search));
        choose(orders, R.id.ll_screening, R.id.ll_hehuoren);
        waitFor(() -> text(orders, R.id.tv_total_count).equals("订单总数: 2"));
        assertEquals("[横店影城(长沙店), 横店影城(长沙店)]", rows(rv, R.id.tv_store_title).toString());
    }

    @Test
    public void cinemasAreListedByEachFilterAndOneOpens() {
        CinemaManagerMainActivity cam = login("13800000007");
        View cinemas = tab(cam, R.id.rb_cinema, "cam_cinema");
        RecyclerView rv = cinemas.findViewById(R.id.rv_cinema);
        // The cinema manager has 4 cinemas before any filter.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("4", text(cinemas, R.id.tv_cinema_total));

        // Each filter is picked at position 1 and then reset at position 0, after which the total
        // is back to 4, so every filter is checked against the full list rather than the previous
        // filter's result.
        pick(cinemas, R.id.ll_credit_arrears, 1);
        waitFor(() -> rows(rv, R.id.tv_cinema_title).toString().equals("[金逸影城(广州番禺店), 星美国际影城(佛山店)]"));
        assertEquals("有欠款", text(cinemas, R.id.tv_credit_arrears));
        assertEquals("2", text(cinemas, R.id.tv_cinema_total));
        pick(cinemas, R.id.ll_credit_arrears, 0);
        waitFor(() -> text(cinemas, R.id.tv_cinema_total).equals("4"));
        pick(cinemas, R.id.ll_method_cooperation, 1);
        waitFor(() -> rows(rv, R.id.tv_cinema_title).toString().equals("[万达影城(广州天河店), 大地影院(深圳福田店)]"));
        pick(cinemas, R.id.ll_method_cooperation, 0);
        waitFor(() -> text(cinemas, R.id.tv_cinema_total).equals("4"));
        pick(cinemas, R.id.ll_last_purchase, 1);
        waitFor(() -> rows(rv, R.id.tv_cinema_title).toString().equals("[星美国际影城(佛山店)]"));
        pick(cinemas, R.id.ll_last_purchase, 0);
        waitFor(() -> text(cinemas, R.id.tv_cinema_total).equals("4"));

        // The region row opens a dialog of NumberPicker wheels; find gathers them in tree order,
        // the second one is set to 1 and the confirm text is clicked, leaving 1 cinema.
        cinemas.findViewById(R.id.ll_by_region).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_select_region).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = find(picker, v -> v instanceof NumberPicker);
        ((NumberPicker) wheels.get(1)).setValue(1);
        find(picker, v -> v instanceof TextView && "确定".equals(((TextView) v).getText().toString())).get(0).performClick();
        waitFor(() -> text(cinemas, R.id.tv_cinema_total).equals("1"));
        assertEquals("深圳市", text(cinemas, R.id.tv_by_region));
        assertEquals("[广东省深圳市福田区深南中路3018号]", rows(rv, R.id.tv_cinema_address).toString());

        item(rv, 0).performClick();
        CamStoreDetailActivity detail = next(cam);
        // The detail receives the cinema's id as the sub_store_id extra, 7003 for the single
        // remaining row.
        assertEquals("7003", detail.getIntent().getStringExtra("sub_store_id"));
        assertEquals("影城详情", text(detail, R.id.tv_title));
    }

    @Test
    public void aCinemasDetailListsItsOrdersAndOpensOne() {
        CinemaManagerMainActivity cam = login("13800000007");
        RecyclerView rv = tab(cam, R.id.rb_cinema, "cam_cinema").findViewById(R.id.rv_cinema);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        item(rv, rows(rv, R.id.tv_cinema_title).indexOf("万达影城(广州天河店)")).performClick();
        CamStoreDetailActivity detail = next(cam);
        RecyclerView orders = detail.findViewById(R.id.rv_order);
        // The expected count is taken from api.db's trades of store 7001, so it follows the served
        // data instead of a literal.
        int count = api.db.where("trades", t -> ((Number) t.get("store_id")).longValue() == 7001).size();
        waitFor(() -> orders.getAdapter().getItemCount() == count);
        assertEquals("订单总数: " + count, text(detail, R.id.tv_total_count));
        // Comparing sets checks that every order row carries this one cinema's title, whatever
        // their count.
        assertEquals(new TreeSet<>(List.of("万达影城(广州天河店)")), new TreeSet<>(rows(orders, R.id.tv_store_title)));

        item(orders, 0).performClick();
        // The order detail is started from the cinema detail screen, so next is asked of detail
        // rather than the main activity.
        CamOrderDetailActivity order = next(detail);
        String no = text(item(orders, 0), R.id.tv_order_no).replace("订单编号:", "");
        waitFor(() -> text(order, R.id.tv_order_number).equals(no));
    }

    @Test
    public void homeMenuListsTheRegionsCustomersInArrearsAndThoseThatStoppedOrdering() {
        DaquMainActivity daqu = login("13800000008");
        daqu.findViewById(R.id.credit_layout).performClick();
        CamCinemaActivity credit = next(daqu);
        RecyclerView rv = credit.findViewById(R.id.rv_cinema);
        // The arrears list shows 2 customers and the no-order list 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("赊销欠款", text(credit, R.id.tv_title));
        daqu.findViewById(R.id.noorder_layout).performClick();
        CamCinemaActivity noOrder = next(daqu);
        RecyclerView rv2 = noOrder.findViewById(R.id.rv_cinema);
        waitFor(() -> rv2.getAdapter().getItemCount() == 1);
        assertEquals("[星美国际影城(佛山店)]", rows(rv2, R.id.tv_cinema_title).toString());

        View customers = tab(daqu, R.id.rb_cinema, "daqu_cinema");
        assertEquals("客户", text(customers, R.id.tv_head));
        assertEquals("搜索客户", text(customers, R.id.tv_search));
        // The regional manager's customer tab counts 6 cinemas, against 4 for the cinema manager.
        waitFor(() -> text(customers, R.id.tv_cinema_total).equals("6"));
    }

    @Test
    public void ordersAndCinemasAreSearchedByName() {
        CinemaManagerMainActivity cam = login("13800000007");
        cam.findViewById(R.id.rl_search_order).performClick();
        CamSearchActivity search = next(cam);
        assertEquals("按影城搜索订单", text(search, R.id.tv_title));
        // Confirming with the field still empty must only show the prompt toast.
        search.findViewById(R.id.tv_search_ok).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = search.findViewById(R.id.rv_search);
        searchFor(search, "万达");
        // The 3 results all belong to one cinema, so the TreeSet holds a single title.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("[万达影城(广州天河店)]", new TreeSet<>(rows(rv, R.id.tv_store_title)).toString());
        // another region's cinema is not the cinema manager's customer
        searchFor(search, "横店");
        // The same keyword finds 2 orders for the regional manager in
        // regionalManagerSearchesOrdersByCustomer.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty_view).getVisibility());

        // The cinema search is reached from the cinema tab, not from the home screen.
        tab(cam, R.id.rb_cinema, "cam_cinema").findViewById(R.id.rl_search_cinema).performClick();
        CamSearchActivity cinemas = next(cam);
        assertEquals("搜索影城", text(cinemas, R.id.tv_title));
        RecyclerView rv2 = cinemas.findViewById(R.id.rv_search);
        searchFor(cinemas, "影城");
        // Three of the manager's four cinemas match, in the asserted order; row 0 opens with id
        // 7001.
        waitFor(() -> rv2.getAdapter().getItemCount() == 3);
        assertEquals("[万达影城(广州天河店), 金逸影城(广州番禺店), 星美国际影城(佛山店)]",
                rows(rv2, R.id.tv_cinema_title).toString());
        item(rv2, 0).performClick();
        assertEquals("7001", AppTest.<CamStoreDetailActivity>next(cinemas).getIntent().getStringExtra("sub_store_id"));
    }

    @Test
    public void regionalManagerSearchesOrdersByCustomer() {
        DaquMainActivity daqu = login("13800000008");
        daqu.findViewById(R.id.rl_search_order).performClick();
        CamSearchActivity byCustomer = next(daqu);
        assertEquals("按客户搜索订单", text(byCustomer, R.id.tv_title));
        RecyclerView rv3 = byCustomer.findViewById(R.id.rv_search);
        searchFor(byCustomer, "横店");
        waitFor(() -> rv3.getAdapter().getItemCount() == 2);
    }

    @Test
    public void productDescriptionsAreReadByCategory() {
        CinemaManagerMainActivity cam = login("13800000007");
        // The entry is clicked only after its label shows, so the home menu has filled in.
        waitFor(() -> text(cam, R.id.tv_introduce).equals("产品介绍"));
        cam.findViewById(R.id.introduce_layout).performClick();
        ProductDescripActivity products = next(cam);
        assertEquals("产品介绍", text(products, R.id.tv_title));
        ViewPager pager = products.findViewById(R.id.viewpager_product);
        // One expected title list per pager page, in page order.
        String[] expected = {"[焦糖爆米花产品介绍, 奶油爆米花产品介绍]", "[波纹薯条产品介绍]", "[可乐糖浆产品介绍, 橙汁浓浆产品介绍]",
                "[爆米花专用玉米粒介绍, 椰子油介绍]", "[即食爆米花(袋装)产品介绍]"};
        for (int i = 0; i < expected.length; i++) {
            // Page titles are consecutive two-character slices of one string: page i takes
            // characters 2i and 2i+1, so i = 2 takes characters 4 and 5.
            assertEquals("米花薯条饮品原料成品".substring(i * 2, i * 2 + 2), pager.getAdapter().getPageTitle(i));
            // A final copy is needed because the lambda below cannot capture the changing loop
            // variable i.
            int page = i;
            waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView() != null);
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.listView);
            // Waits until the list has rows besides headers and footers; the loop then reads only
            // those rows, e.g. with 1 header, 1 footer and 2 products the count is 4 and k runs
            // from 1 to 2.
            waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
            List<String> titles = new ArrayList<>();
            for (int k = list.getHeaderViewsCount(); k < list.getAdapter().getCount() - list.getFooterViewsCount(); k++) {
                titles.add(text(list.getAdapter().getView(k, null, list), R.id.tv_product_title));
            }
            assertEquals(expected[i], titles.toString());
            if (i == 0) {
                // Only the first page's click is checked; the position counts header rows too, and
                // the click must start an ACTION_VIEW intent for the product PDF.
                list.performItemClick(null, 1, 0);
                Intent open = shadowOf(products).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertTrue(open.getDataString().endsWith("product/7001.pdf"));
            }
        }
    }

    /**
     * Checks the three sales pages against byMonth, whose rows count months back from this one:
     * page 0 shows row 1, page 1 shows row 0, and page 2 sums the rows of the months already
     * passed in the current calendar quarter.
     */
    private static void checkSales(Activity main, double[][] byMonth) {
        // Months since the quarter began: May gives (5 - 1) % 3 = 1, so rows 0 and 1 are summed;
        // April gives 0, only this month; June gives 2, all three rows, e.g. the cinema manager's
        // fourth column becomes 1200 + 1000 + 1500 = 3700.00.
        int inQuarter = (LocalDate.now().getMonthValue() - 1) % 3;
        // Pages 0 and 1 reuse the rows as given; page 2 starts at zero and is filled by the loops
        // below.
        double[][] pages = {byMonth[1], byMonth[0], new double[6]};
        for (int k = 0; k < 6; k++) {
            for (int m = 0; m <= inQuarter; m++) {
                pages[2][k] += byMonth[m][k];
            }
        }
        for (int p = 0; p < 3; p++) {
            View page = salesPage(main, p);
            StringBuilder want = new StringBuilder();
            for (double v : pages[p]) {
                // Each value gets two decimals and a trailing space, and the shown texts are
                // joined the same way, so a page compares as one string.
                want.append(String.format("%.2f ", v));
            }
            // Waits until the last of the six texts is non-empty before all six are read.
            waitFor(() -> !text(page, R.id.tv_drink_volume).isEmpty());
            StringBuilder shown = new StringBuilder();
            for (int id : SALES_IDS) {
                shown.append(text(page, id)).append(' ');
            }
            // The failure message is the page's two-character label, taken at p * 2.
            assertEquals("上月本月本季".substring(p * 2, p * 2 + 2), want.toString(), shown.toString());
        }
    }

    /** The sales page (0 上月, 1 本月, 2 本季) of the home tab. */
    private static View salesPage(Activity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // getItem(i).getView() is null until the fragment's view exists, so it is polled before
        // being returned.
        waitFor(() -> adapter.getItem(i).getView() != null);
        return adapter.getItem(i).getView();
    }

    /** Switches the main screen to the tab and returns the view of its fragment. */
    private static View tab(Activity main, int tab, String tag) {
        main.findViewById(tab).performClick();
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        // The fragment must have been added under the tag and have created its view, as either can
        // lag behind the click.
        waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).getView();
    }

    private static PopupWindow latestPopup() {
        // Robolectric's application shadow keeps the popup windows shown; the latest is the one
        // the previous click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a filter popup and clicks one of its rows. */
    private static void choose(View screen, int filter, int row) {
        shadowOf(Looper.getMainLooper()).idle(); // the filters take no second click before the looper runs
        screen.findViewById(filter).performClick();
        // The row is looked up by id inside the popup's content view, not in the screen.
        latestPopup().getContentView().findViewById(row).performClick();
    }

    /** Opens a cinema filter popup and picks the option at the position in its list. */
    private static void pick(View screen, int filter, int position) {
        shadowOf(Looper.getMainLooper()).idle(); // the filters take no second click before the looper runs
        screen.findViewById(filter).performClick();
        // Every cinema filter popup holds its options in a list with this same id.
        ListView list = latestPopup().getContentView().findViewById(R.id.lv_cinema_conditions);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position); // the options come from the stand-in
        // The position is passed both as list position and as row id.
        list.performItemClick(null, position, position);
    }

    private static void searchFor(CamSearchActivity search, String keyword) {
        shadowOf(Looper.getMainLooper()).idle(); // the button takes no second click before the looper runs
        ((EditText) search.findViewById(R.id.edit_search)).setText(keyword);
        search.findViewById(R.id.tv_search_ok).performClick();
    }

    /**
     * Depth-first search that tests the root first and then each child in order, so results come
     * in layout order; unlike InvoiceTest.collect it also descends into NumberPicker.
     */
    private static List<View> find(View v, java.util.function.Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), p));
            }
        }
        return out;
    }
}
