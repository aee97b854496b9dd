/*
 * Robolectric UI tests for what happens after an order is placed: viewing its logistics, a store
 * reviewing it, a store submitting check photos, and the head office buying it again. Each test
 * logs in, opens the store's order list through orders(), and waits for a trade's row, found by
 * the order number that no() reads from the trades table. It then taps an operation on that row
 * and follows into the activity returned by next(). Screen text is checked against rows of api.db,
 * and so are the rows the tests write: attachments, trade_photos and the review. The row, no, num
 * and popup helpers come statically from OrdersTest.
 */
package com.example.bobocorn_sj.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.MultiplePurchaseFragment;
import com.example.bobocorn_sj.ui.fw.order.activity.LogisticsDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderEvaluateActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderPhotoCheckActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderPhotoDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOrderFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.example.bobocorn_sj.advert.AdvertTest.photo;
import static com.example.bobocorn_sj.order.OrdersTest.no;
import static com.example.bobocorn_sj.order.OrdersTest.num;
import static com.example.bobocorn_sj.order.OrdersTest.popup;
import static com.example.bobocorn_sj.order.OrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What follows an order's delivery: its logistics, the store's review and check photos, buying again (TradeApi). */
public class OrderFollowUpTest extends AppTest {

    @Test
    public void anOrdersLogisticsAreListed() {
        SingleMainActivity main = login("13800000002");
        RecyclerView rv = orders(main);
        String no = no(6013);
        waitFor(() -> row(rv, no) != null);
        row(rv, no).performClick();
        PurchaseOrderDetailActivity detail = next(main);
        // Waiting for the order number shows the detail has loaded before the logistics link is
        // tapped.
        waitFor(() -> no.equals(text(detail, R.id.tv_order_number)));
        detail.findViewById(R.id.tv_logistics_info).performClick();
        LogisticsDetailActivity logistics = next(detail);
        ListView lv = logistics.findViewById(R.id.lv_logistics);
        waitFor(() -> lv.getAdapter().getCount() == 3);
        // the latest first: received, shipped by the marketer, placed
        Map<String, Object> t = api.db.find("trades", "trade_id", 6013);
        // The field order matches the list positions: index 0 is checked against received_at, 1
        // against deliveried_at and 2 against created_at.
        String[] times = {"received_at", "deliveried_at", "created_at"};
        for (int i = 0; i < times.length; i++) {
            // Passing a null convertView makes the adapter build a fresh row view, so the check
            // does not depend on which rows are laid out on screen.
            assertEquals(t.get(times[i]), text(lv.getAdapter().getView(i, null, lv), R.id.tv_logistics_time));
        }
        // Only index 1, the shipping step, carries the courier text, built from express_name and
        // express_tel of the same trade.
        assertEquals("订单已发货,配送人: " + t.get("express_name") + " " + t.get("express_tel"),
                text(lv.getAdapter().getView(1, null, lv), R.id.tv_logistics_info));
    }

    @Test
    public void storeReviewsAReceivedOrderThenTheReviewIsListed() {
        SingleMainActivity main = login("13800000002");
        RecyclerView rv = orders(main);
        String no = no(6013);
        waitFor(() -> row(rv, no) != null);
        TextView review = row(rv, no).findViewById(R.id.tv_operation_left);
        assertEquals("评价", review.getText().toString());
        review.performClick();
        OrderEvaluateActivity page = next(main);
        // Submitting with an empty text first checks the validation toast while the page stays
        // open.
        tap(page.findViewById(R.id.tv_review_submit));
        waitFor(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) page.findViewById(R.id.et_review_content)).setText("货品齐全,送货及时");
        tap(page.findViewById(R.id.tv_review_submit));
        waitFor(page::isFinishing);
        // After the page finishes, main is brought back so the same row can be read again with its
        // changed label.
        returnTo(main, page);
        TextView reviewed = row(rv, no).findViewById(R.id.tv_operation_left);
        assertEquals("查看评价", reviewed.getText().toString());
        reviewed.performClick();
        OrderEvaluateActivity list = next(main);
        ListView lv = list.findViewById(R.id.lv_review);
        // The adapter can be null until the review list loads, so both conditions are needed.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        assertEquals("李单店", text(lv.getAdapter().getView(0, null, lv), R.id.tv_review_user));
        assertEquals("货品齐全,送货及时", text(lv.getAdapter().getView(0, null, lv), R.id.tv_review_content));
    }

    @Test
    public void storeSubmitsPhotosForAnOrderAndTheCheckShowsThem() throws Exception {
        // This account's main is a ZdMainActivity, so orders() picks that activity's tab id.
        ZdMainActivity main = login("13800000004");
        RecyclerView rv = orders(main);
        String no = no(6022);
        waitFor(() -> row(rv, no) != null);
        TextView submit = row(rv, no).findViewById(R.id.tv_operation_left);
        assertEquals("提交验货", submit.getText().toString());
        submit.performClick();
        OrderPhotoCheckActivity check = next(main);
        tap(check.findViewById(R.id.tv_photo_submit));
        waitFor(() -> "请上传验货照片".equals(ShadowToast.getTextOfLatestToast()));

        // Camera and storage permissions are granted before the grid is tapped, so the picker is
        // driven with both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        GridView grid = check.findViewById(R.id.grid_photo);
        // The attachments count is taken first, so the later check counts only the two uploads
        // made here.
        int uploads = api.db.table("attachments").size();
        for (int n = 1; n <= 2; n++) {
            // the add cell opens the picker; the gallery hands back the picked file
            grid.performItemClick(null, n - 1, n - 1);
            popup().findViewById(R.id.photo_album).performClick();
            // Choosing the album starts an ACTION_GET_CONTENT request for result, which the test
            // answers itself with RESULT_OK and a file Uri of the test photo.
            Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
            // The loop variable changes, so it is copied to an effectively final local that the
            // lambda can capture.
            int shown = n;
            waitFor(() -> grid.getAdapter().getCount() == shown + 1);
        }
        assertEquals(uploads + 2, api.db.table("attachments").size());
        tap(check.findViewById(R.id.tv_photo_submit));
        waitFor(check::isFinishing);
        // Submitting stores one trade_photos row per uploaded photo of trade 6022.
        assertEquals(2, api.db.where("trade_photos", p -> num(p, "trade_id") == 6022).size());

        returnTo(main, check);
        TextView photos = row(rv, no).findViewById(R.id.tv_operation_left);
        assertEquals("验货照片", photos.getText().toString());
        photos.performClick();
        OrderPhotoDetailActivity detail = next(main);
        RecyclerView shown = detail.findViewById(R.id.rv_photo);
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
        // The header uses the same number label as the list rows.
        assertEquals("订单编号:" + no, text(detail, R.id.tv_order_no));
    }

    @Test
    public void headOfficeBuysAgainForTheOrdersStore() {
        ZdMainActivity main = login("13800000004");
        RecyclerView rv = orders(main);
        String no = no(6023);
        waitFor(() -> row(rv, no) != null);
        TextView again = row(rv, no).findViewById(R.id.tv_operation_right);
        assertEquals("再次采购", again.getText().toString());
        again.performClick();
        PurchaseActivity purchase = next(main);
        // trade 6023: 12 boxes of goods 3 (50 each), purchase category 1, for the head office's store 5001
        String store = String.valueOf(api.db.find("trades", "trade_id", 6023).get("store_id"));
        // The one-element array lets the wait lambda keep the cart view it found for the
        // assertions after it.
        View[] cart = new View[1];
        waitFor(() -> (cart[0] = cartPage(purchase)) != null && "(共12件)".equals(text(cart[0], R.id.tv_total_num)));
        // 12 items at 50 each gives 600, shown with two decimals.
        assertEquals("￥600.00", text(cart[0], R.id.tv_totleMoney));
        assertEquals(store, purchase.getSubStoreId());
        // the order placed from this cart goes to that store
        tap(cart[0].findViewById(R.id.tv_purchase));
        // The page started by the purchase button carries a sub_store_id extra, which must equal
        // the trade's store_id.
        assertEquals(store, shadowOf(purchase).getNextStartedActivity().getStringExtra("sub_store_id"));
    }

    // ---- helpers

    /** The order list of a store's main screen. */
    static RecyclerView orders(FragmentActivity main) {
        // A ZdMainActivity uses rb_main_order and any other main uses rb_order. Both store mains
        // used in these tests host a ZdOrderFragment, whose history list is returned.
        main.findViewById(main instanceof ZdMainActivity ? R.id.rb_main_order : R.id.rb_order).performClick();
        return fragment(main, ZdOrderFragment.class).findViewById(R.id.recyclerView_history);
    }

    /** The purchase page of category 1, null until it is there. */
    static View cartPage(PurchaseActivity purchase) {
        // Returns the view of the MultiplePurchaseFragment whose "type" argument is "1" once that
        // view exists. It returns null until then, which cartPage's caller treats as not ready
        // yet.
        for (Fragment f : purchase.getSupportFragmentManager().getFragments()) {
            if (f instanceof MultiplePurchaseFragment && f.getView() != null && "1".equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        return null;
    }
}
