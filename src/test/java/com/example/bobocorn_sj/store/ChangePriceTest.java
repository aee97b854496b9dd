/*
 * Tests for store price changes. A provider submits a new price for one goods of a store. The
 * regional manager, logged in as 13800000008, passes or rejects waiting changes. The store's
 * change-price records then show the outcome. row() finds a RecyclerView row by the exact text of
 * one of its views, forcing a tall layout so the rows become children. review() taps a waiting
 * change and waits for a newly shown review dialog. Store screens are reached through StoresTest's
 * detail() and menu().
 */
package com.example.bobocorn_sj.store;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.DaquMainActivity;
import com.example.bobocorn_sj.ui.cam.activity.ChangePriceReviewActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store prices: the provider's 改价 of a store's goods, the regional manager's 独立审批, the records. */
public class ChangePriceTest extends AppTest {

    /** The row of the list whose view `id` shows the text, once the list holds it (laid out). */
    static View row(RecyclerView rv, int id, String s) {
        View[] row = new View[1];
        waitFor(() -> {
            // Laying out at 1000 × 20000 px on every poll binds the rows as children; without a
            // layout getChildCount stays 0. The poll returns the first child whose view with this
            // id shows exactly s.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 20000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (s.equals(text(rv.getChildAt(i), id))) {
                    row[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The store's change-price records, from its detail's menu. */
    static ChangePriceRecordActivity records(StoreDetailActivity detail) {
        StoresTest.menu(detail, R.id.price_change_history);
        return next(detail);
    }

    @Test
    public void changeAGoodsPriceAndFindItWaitingInTheStoresRecords() {
        StoreDetailActivity detail = StoresTest.detail(4, "抱抱堂连锁(福田乐园店)");
        StoresTest.menu(detail, R.id.price_change_layout);
        ChangePriceActivity change = next(detail);
        assertEquals("改价", text(change, R.id.tv_title));
        RecyclerView goods = change.findViewById(R.id.rv_goods);
        View popcorn = row(goods, R.id.tv_goods_title, "焦糖爆米花(箱)");
        assertEquals("￥100.00/箱", text(popcorn, R.id.tv_goods_price));
        // Tapping the goods row opens a popup window with the price field; the latest popup window
        // gives its content.
        tap(popcorn);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming with no price entered is refused with a toast, and the popup is reused for
        // the second try.
        tap(pop.findViewById(R.id.tv_change_ok));
        StoresTest.toast("请输入正确的价格");
        ((EditText) pop.findViewById(R.id.number)).setText("98");
        tap(pop.findViewById(R.id.tv_change_ok));
        StoresTest.toast("改价已提交,等待审核");
        // Once submitted, the row shows the waiting price beside the current ￥100.00.
        waitFor(() -> "待审核: ￥98.00".equals(text(row(goods, R.id.tv_goods_title, "焦糖爆米花(箱)"),
                R.id.tv_goods_audit_price)));

        // The change appears in the store's records as 100.00→98.00 with status 待审核.
        View record = row(records(detail).findViewById(R.id.rv_record), R.id.tv_record_price_detail, "改价: 焦糖爆米花(箱) 100.00→98.00");
        assertEquals("待审核", text(record, R.id.tv_record_status));
        assertEquals("抱抱堂连锁(福田乐园店)", text(record, R.id.tv_record_store));
    }

    /** The review dialog the manager's tap on a waiting change opens, once it shows. */
    static Dialog review(RecyclerView rv, String change, Dialog before) {
        tap(row(rv, R.id.tv_record_price_detail, change));
        Dialog[] d = new Dialog[1];
        // The assignment inside the condition keeps the latest dialog. A dialog equal to before is
        // rejected, so a dialog left from the previous review is never returned; only a showing
        // dialog with the pass button counts.
        waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != before && d[0].isShowing()
                && d[0].findViewById(R.id.tv_review_pass) != null);
        return d[0];
    }

    @Test
    public void regionalManagerPassesOneChangeAndRejectsAnotherWithAReason() {
        DaquMainActivity daqu = login("13800000008");
        // The manager's approval entry opens the list of changes waiting for review.
        daqu.findViewById(R.id.approval_daqu_layout).performClick();
        ChangePriceReviewActivity reviews = next(daqu);
        assertEquals("独立审批", text(reviews, R.id.tv_title));
        RecyclerView rv = reviews.findViewById(R.id.rv_record);

        Dialog cups = review(rv, "改价: 爆米花纸杯(箱) 50.00→48.00", null);
        // The dialog's fields are read through its window's decor view.
        assertEquals("欢乐谷爆米花站", text(cups.getWindow().getDecorView(), R.id.tv_review_store));
        assertEquals("改价前: ￥50.00", text(cups.getWindow().getDecorView(), R.id.tv_price_before));
        assertEquals("改价后: ￥48.00", text(cups.getWindow().getDecorView(), R.id.tv_price_after));
        tap(cups.findViewById(R.id.tv_review_pass));
        StoresTest.toast("审核通过");
        // Passing updates the row's status in the list without reopening it.
        waitFor(() -> "审核通过".equals(text(row(rv, R.id.tv_record_price_detail, "改价: 爆米花纸杯(箱) 50.00→48.00"),
                R.id.tv_record_status)));

        // cups is passed as before, so the wait does not return the dialog already used for the
        // first change.
        Dialog syrup = review(rv, "改价: 可乐糖浆(桶) 200.00→190.00", cups);
        tap(syrup.findViewById(R.id.tv_review_reject));
        // Rejecting without a reason is refused, and the dialog stays open for the remark.
        StoresTest.toast("请填写审核不通过的原因");
        assertTrue(syrup.isShowing());
        ((EditText) syrup.findViewById(R.id.edit_review_remark)).setText("低于区域指导价");
        tap(syrup.findViewById(R.id.tv_review_reject));
        StoresTest.toast("审核未通过");

        // the store's records show the outcome, and the passed price is the store's price
        StoreDetailActivity detail = StoresTest.detail(4, "欢乐谷爆米花站");
        ChangePriceRecordActivity recordList = records(detail);
        RecyclerView records = recordList.findViewById(R.id.rv_record);
        assertEquals("审核通过", text(row(records, R.id.tv_record_price_detail, "改价: 爆米花纸杯(箱) 50.00→48.00"),
                R.id.tv_record_status));
        View syrupRecord = row(records, R.id.tv_record_price_detail, "改价: 可乐糖浆(桶) 200.00→190.00");
        assertEquals("审核未通过", text(syrupRecord, R.id.tv_record_status));
        tap(syrupRecord);
        ChangePriceRecordDetailActivity one = next(recordList);
        // The record detail names the reviewer and shows the rejection remark with a 备注 prefix.
        assertEquals("吴大区", text(one, R.id.tv_review_name));
        assertEquals("备注: 低于区域指导价", text(one, R.id.tv_remark));

        StoresTest.menu(detail, R.id.price_change_layout);
        ChangePriceActivity change = next(detail);
        // The passed change becomes the store's price: 50.00 → 48.00.
        assertEquals("￥48.00/箱", text(row(change.findViewById(R.id.rv_goods), R.id.tv_goods_title, "爆米花纸杯(箱)"),
                R.id.tv_goods_price));
    }
}
