/*
 * Robolectric tests for invoice applications, invoice history, invoice-title templates, repayments
 * and stock records. Each test logs in, steps through screens with next, acts with tap, type and
 * performClick, and checks what the screens show against rows read from api.db. The same tables,
 * trades, invoices and invoice_templates, are read again after a submit to check that the new or
 * changed rows arrived. The static helpers walk the window's view tree: list and countOf find the
 * RecyclerView on a ViewPager page, position polls for the row showing a text, and pickDate sets
 * the wheels of the latest dialog, all through collect.
 */
package com.example.bobocorn_sj.invoice;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoices, repayments and stock records, from the login screen (InvoiceApi in the stand-in). */
public class InvoiceTest extends AppTest {

    @Test
    public void pickOrdersAndApplyForAnInvoiceOfTheirTotal() {
        Activity apply = invoiceApply("13800000001");
        // The total is only matched by prefix, so any amount is accepted once the label has
        // loaded.
        waitFor(() -> text(apply, R.id.tv_bbt_invoice).startsWith("开具青禾发票 (￥"));
        tap(apply.findViewById(R.id.tv_bbt_sells_invoice));
        Activity make = next(apply);
        RecyclerView rv = make.findViewById(R.id.recyclerView_invoice);
        List<Long> ids = new ArrayList<>();
        double sum = 0;
        // For the first two rows, the shown order number is looked up in trades to collect its
        // trade_id and price, then the row's checkbox is ticked.
        for (int i = 0; i < 2; i++) {
            View row = item(rv, i);
            Map<String, Object> t = api.db.find("trades", "no", text(row, R.id.tv_order_invoice_no));
            ids.add(((Number) t.get("trade_id")).longValue());
            sum += ((Number) t.get("price")).doubleValue();
            row.findViewById(R.id.cb_order_invoice).performClick();
        }
        // Concatenating a double uses its plain toString, so the selection label is expected in
        // that form, e.g. 1300.0 gives "￥1300.0", while the detail below expects two decimals
        // through %.2f, "￥1300.00".
        assertEquals("￥" + sum, text(make, R.id.tv_invoice_this));
        assertEquals("(2订单)", text(make, R.id.tv_invoice_order_num));

        tap(make.findViewById(R.id.tv_next));
        Activity detail = next(make);
        String total = String.format("￥%.2f", sum);
        waitFor(() -> total.equals(text(detail, R.id.tv_invoice_sum)));
        assertEquals("2个订单", text(detail, R.id.tv_order_num));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listview_order_invoice)).getAdapter().getCount());
        tap(detail.findViewById(R.id.tv_submit_order));
        // Submitting without a title must show the prompt toast.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());

        // The size before submitting is also the index where the new invoice is expected, since it
        // is read back with get(before).
        int before = api.db.table("invoices").size();
        type(detail, R.id.edit_company_rise, "广州张服务贸易有限公司");
        type(detail, R.id.edit_mail, "zhang@example.com");
        tap(detail.findViewById(R.id.tv_submit_order));
        waitFor(detail::isFinishing);
        assertEquals(before + 1, api.db.table("invoices").size());
        Map<String, Object> inv = api.db.table("invoices").get(before);
        // price_sum is compared with a 0.001 tolerance as a double; trade_ids must equal the ids
        // in the order they were ticked.
        assertEquals(sum, ((Number) inv.get("price_sum")).doubleValue(), 0.001);
        assertEquals(ids, inv.get("trade_ids"));
    }

    @Test
    public void pickAStoresOrdersByTheStoreTab() {
        Activity apply = invoiceApply("13800000001");
        tap(apply.findViewById(R.id.tv_bbt_sells_invoice));
        Activity make = next(apply);
        ((TabLayout) make.findViewById(R.id.tab_invoice_channel)).getTabAt(1).select();
        RecyclerView stores = make.findViewById(R.id.recyclerView_store_invoice);
        View store = item(stores, 0);
        String title = text(store, R.id.tv_store_invoice_title);
        store.performClick();
        Activity orders = next(make);
        assertEquals(title + "的订单", text(orders, R.id.tv_store_title));
        RecyclerView rv = orders.findViewById(R.id.recyclerView_invoice);
        // Row 0 is fetched only to reach the loaded list; after the header button is tapped, every
        // row must belong to the store and the picked count must equal the list size.
        item(rv, 0);
        tap(orders.findViewById(R.id.tv_other_title));
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertEquals(title, text(item(rv, i), R.id.tv_order_invoice_store));
        }
        assertEquals("(" + rv.getAdapter().getItemCount() + "订单)", text(orders, R.id.tv_invoice_order_num));
        tap(orders.findViewById(R.id.tv_next));
        Activity detail = next(orders);
        // The detail must count every row of the store's list.
        assertEquals(rv.getAdapter().getItemCount() + "个订单", text(detail, R.id.tv_order_num));
    }

    @Test
    public void invoiceHistoryByKindThenItsOrders() {
        Activity apply = invoiceApply("13800000001");
        tap(apply.findViewById(R.id.tv_bbt_invoice_history));
        Activity history = next(apply);
        // Expected history counts come from the invoices of user 1 with seller_type 0: tab 0 must
        // show them all, tab 2 only those with object_type 2.
        long all = api.db.where("invoices", v -> num(v, "user_id") == 1 && num(v, "seller_type") == 0).size();
        // countOf gives -1 until the page's list exists, so the condition stays false until then.
        waitFor(() -> countOf(history, 0) == all);
        ((TabLayout) history.findViewById(R.id.tab_invoice)).getTabAt(2).select();
        long bought = api.db.where("invoices", v -> num(v, "user_id") == 1 && num(v, "seller_type") == 0
                && num(v, "object_type") == 2).size();
        waitFor(() -> countOf(history, 2) == bought);
        View row = item(list(history, 2), 0);
        assertEquals("进货发票", text(row, R.id.tv_invoice_object_type));
        row.performClick();
        Activity detail = next(history);
        waitFor(() -> "进货发票".equals(text(detail, R.id.tv_invoice_type)));
        assertEquals("待审核", text(detail, R.id.tv_detail_state));
        assertEquals("(1)", text(detail, R.id.tv_order_num));
        detail.findViewById(R.id.order_invoice_layout).performClick();
        Activity orders = next(detail);
        ListView lv = orders.findViewById(R.id.listview_contains_order);
        // The invoice's orders list must mention the number of trade 6003 in its first item.
        assertTrue(lv.getAdapter().getItem(0).toString().contains(String.valueOf(
                api.db.find("trades", "trade_id", 6003).get("no"))));
    }

    @Test
    public void createEditAndDeleteAnInvoiceTitleTemplate() {
        Activity manage = templates();
        RecyclerView rv = manage.findViewById(R.id.recyclerView_template);
        // Only templates of user 1 are counted, as the list shows that user's own.
        long mine = api.db.where("invoice_templates", m -> num(m, "user_id") == 1).size();
        waitFor(() -> rv.getAdapter().getItemCount() == mine);

        tap(manage.findViewById(R.id.tv_other_title));
        Activity create = next(manage);
        tap(create.findViewById(R.id.tv_save));
        // Saving with no title must show the prompt toast; it is polled rather than read once.
        waitFor(() -> "请输入发票抬头".equals(ShadowToast.getTextOfLatestToast()));
        type(create, R.id.edit_company_rise, "广州新抬头有限公司");
        type(create, R.id.edit_mail_address, "new@example.com");
        tap(create.findViewById(R.id.tv_save));
        waitFor(create::isFinishing);
        // After returning to the list it must have one more template, found by its title.
        returnTo(manage, create);
        waitFor(() -> rv.getAdapter().getItemCount() == mine + 1);
        int pos = position(rv, "广州新抬头有限公司");

        item(rv, pos).findViewById(R.id.tv_template_edit).performClick();
        Activity edit = next(manage);
        waitFor(() -> "new@example.com".equals(text(edit, R.id.edit_mail_address)));
        type(edit, R.id.edit_company_rise, "广州改名抬头有限公司");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        returnTo(manage, edit);
        // The renamed template must stay at the same row.
        assertEquals(pos, position(rv, "广州改名抬头有限公司"));
        assertNotNull(api.db.find("invoice_templates", "company_name", "广州改名抬头有限公司"));

        item(rv, pos).findViewById(R.id.tv_template_delete).performClick();
        // Deleting asks for confirmation in a dialog; its ok button must remove the row from both
        // the list and the table.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == mine);
        assertNull(api.db.find("invoice_templates", "company_name", "广州改名抬头有限公司"));
    }

    @Test
    public void createATemplateChoosingPaperThenElectronic() {
        Activity manage = templates();
        tap(manage.findViewById(R.id.tv_other_title));
        Activity create = next(manage);
        EditText mail = create.findViewById(R.id.edit_mail_address);
        // Ticking paper switches the label and hint to a postal address; ticking electronic
        // switches them back to an email, and the save ends with category 1.
        tap(create.findViewById(R.id.checkbox_zhizhi));
        assertEquals("邮寄地址:", text(create, R.id.tv_mail_address));
        assertEquals("请输入详细地址", mail.getHint().toString());
        tap(create.findViewById(R.id.checkbox_dianzi));
        assertEquals("电子邮箱:", text(create, R.id.tv_mail_address));
        assertEquals("请输入电子邮箱", mail.getHint().toString());
        type(create, R.id.edit_company_rise, "广州纸电抬头有限公司");
        mail.setText("paper@example.com");
        tap(create.findViewById(R.id.tv_save));
        waitFor(create::isFinishing);
        Map<String, Object> saved = api.db.find("invoice_templates", "company_name", "广州纸电抬头有限公司");
        // The row is removed before the assertions, so it leaves the table even when one of them
        // fails.
        api.db.table("invoice_templates").remove(saved);
        assertEquals(1L, num(saved, "category"));
        assertEquals("paper@example.com", saved.get("email"));
    }

    @Test
    public void advertiserInvoiceOfPurchasesLessTheirBbcoinThenInHistory() {
        Activity home = login("13800000002");
        tap(home.findViewById(R.id.single_invoice_layout));
        Activity apply = next(home);
        tap(apply.findViewById(R.id.tv_make_invoice));
        Activity make = next(apply);
        RecyclerView rv = make.findViewById(R.id.recyclerView_invoice);
        // position polls until a row shows the order number, then its checkbox is ticked.
        int pos = position(rv, "AD202403121002");
        item(rv, pos).findViewById(R.id.cb_order_invoice).performClick();
        tap(make.findViewById(R.id.tv_next));
        Activity detail = next(make);
        // The detail splits the amount: 1300.00 can be invoiced, 200.00 is shown as bbcoin, and
        // the section for what cannot be invoiced is visible.
        waitFor(() -> "￥1300.00".equals(text(detail, R.id.tv_caninvoice_sum)));
        assertEquals("￥200.00", text(detail, R.id.tv_bbcoin_sum));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_nocan_layout).getVisibility());
        type(detail, R.id.edit_company_rise, "李单店文化传媒");
        type(detail, R.id.edit_mail, "li@example.com");
        tap(detail.findViewById(R.id.tv_submit_order));
        waitFor(detail::isFinishing);

        // The history is opened from the same apply screen and must list the new invoice at the
        // invoiceable amount.
        tap(apply.findViewById(R.id.tv_invoice_history));
        Activity history = next(apply);
        RecyclerView list = history.findViewById(R.id.recyclerView_history);
        View row = item(list, position(list, "李单店文化传媒"));
        assertEquals("￥1300.00", text(row, R.id.tv_invoice_price));
        assertEquals("待审核", text(row, R.id.tv_invoice_status));
    }

    @Test
    public void repaymentsByPeriod() {
        Activity home = login("13800000001");
        // The layout is clicked only once it has a click listener, so the click is not lost.
        waitFor(() -> home.findViewById(R.id.yingfujine_layout).hasOnClickListeners());
        home.findViewById(R.id.yingfujine_layout).performClick();
        Activity repay = next(home);
        // Orders still owed: user 1's trades with remaining above 0 and status other than 4; num
        // reads a missing status as 0, which counts.
        long owed = api.db.where("trades", t -> num(t, "user_id") == 1 && num(t, "remaining") > 0
                && num(t, "status") != 4).size();
        waitFor(() -> countOf(repay, 0) == owed);
        ((TabLayout) repay.findViewById(R.id.tab_repayment)).getTabAt(1).select();
        waitFor(() -> countOf(repay, 1) == 1);
        View row = item(list(repay, 1), 0);
        assertEquals("订单号:BB1011", text(row, R.id.tv_name));
        assertEquals("￥500.00", text(row, R.id.tv_num));
        ((TabLayout) repay.findViewById(R.id.tab_repayment)).getTabAt(4).select();
        waitFor(() -> countOf(repay, 4) == 1);
        assertEquals("订单号:BB1013", text(item(list(repay, 4), 0), R.id.tv_name));
    }

    @Test
    public void stockRecordsFilteredByPlanGroupAndDate() {
        Activity home = login("13800000002");
        // Waits for the stock section to show before its entry is tapped.
        waitFor(() -> home.findViewById(R.id.ll_cinema_stock).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.water_layout));
        Activity water = next(home);
        // The account has 5 stock records before any filter.
        waitFor(() -> countOf(water, 0) == 5);
        tap(water.findViewById(R.id.tv_ad_group_name));
        Activity groups = next(water);
        RecyclerView rv = groups.findViewById(R.id.recyclerView_search);
        waitFor(() -> rv.getAdapter().getItemCount() > 1); // the groups come from the stand-in, then the name filters them
        ((EditText) groups.findViewById(R.id.edit_search_store)).setText("春节");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        item(rv, 0).performClick();
        // Back on the records, the chosen group's name is shown and 3 records remain.
        returnTo(water, groups);
        assertEquals("春节档广告组", text(water, R.id.tv_ad_group_name));
        waitFor(() -> countOf(water, 0) == 3);

        // A start and an end date are set through pickDate, leaving 1 record of -30.
        tap(water.findViewById(R.id.tv_start_time));
        pickDate(2024, 2, 1);
        tap(water.findViewById(R.id.tv_end_time));
        pickDate(2024, 2, 11);
        waitFor(() -> countOf(water, 0) == 1);
        View row = item(list(water, 0), 0);
        assertEquals("-30", text(row, R.id.tv_num));
        assertEquals("春节档映前广告 播放扣减", text(row, R.id.tv_name));
    }

    // ---- helpers

    static Activity invoiceApply(String mobile) {
        // Logs in with the mobile and opens the invoice screen from the home screen.
        Activity home = login(mobile);
        tap(home.findViewById(R.id.invoice_layout));
        return next(home);
    }

    /** The service provider's invoice-title templates screen. */
    static Activity templates() {
        Activity apply = invoiceApply("13800000001");
        tap(apply.findViewById(R.id.invoice_manage));
        return next(apply);
    }

    /**
     * Reads a field as a long; a missing or non-numeric value gives 0, e.g. a price of 12.5 gives
     * 12 and a missing status gives 0.
     */
    public static long num(Map<String, Object> row, String field) {
        Object v = row.get(field);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    /** The list of the tab's page of the screen's ViewPager. */
    public static RecyclerView list(Activity a, int tab) {
        List<ViewPager> pagers = new ArrayList<>();
        // Only the first ViewPager in the window's tree is used.
        collect(a.getWindow().getDecorView(), ViewPager.class, pagers);
        // The page view is null until its fragment has created one, and then no list is returned.
        View page = ((FragmentPagerAdapter) pagers.get(0).getAdapter()).getItem(tab).getView();
        List<RecyclerView> lists = new ArrayList<>();
        if (page != null) {
            collect(page, RecyclerView.class, lists);
        }
        // The first RecyclerView in tree order, or null when the page has none yet.
        return lists.isEmpty() ? null : lists.get(0);
    }

    /**
     * Gives -1 while the list or its adapter is missing, a value no real count equals.
     */
    public static int countOf(Activity a, int tab) {
        RecyclerView rv = list(a, tab);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The position of the row showing the text, once it is there. */
    public static int position(RecyclerView rv, String shown) {
        // An array element is used because the lambda cannot assign a local; it stays -1 until a
        // row matches.
        int[] found = {-1};
        waitFor(() -> {
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                List<TextView> texts = new ArrayList<>();
                // Every TextView of the row is checked, and the whole text must match exactly.
                collect(item(rv, i), TextView.class, texts);
                for (TextView t : texts) {
                    if (shown.equals(t.getText().toString())) {
                        found[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Sets the wheels of the date picker now showing and confirms. */
    public static void pickDate(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are found in tree order and set as year, month and day.
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        List<TextView> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, texts);
        // Every TextView whose text is the confirm label is clicked.
        for (TextView t : texts) {
            if ("确定".equals(t.getText().toString())) {
                t.performClick();
            }
        }
    }

    /**
     * Adds v when it is of the class, then recurses into children, except inside a NumberPicker,
     * so texts within the wheels are never collected, e.g. pickDate's text scan skips them.
     */
    public static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }
}
