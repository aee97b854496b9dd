/*
 * Drives the service provider's marketer screens through their UI and checks the results both on
 * screen and in the stub's `api.db` tables. The helpers chain together. `list` opens the marketer
 * list from a main screen already on the mine tab. `detail` logs in again through `ownTab`, finds
 * a marketer's row by mobile and opens it. `menu` works the detail's setting popup and then
 * confirms the dialog. The add, edit, unbind and delete tests write to the `users` and `stores`
 * rows, then read those rows back to see what the server side stored.
 */
package com.example.bobocorn_sj.ui.fw.own;

import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.AddMarketPersonnelActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.EditMarketPersonnelActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.MarketPersonnelActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.MarketPersonnelDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.MarketPersonnelStoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.example.bobocorn_sj.ui.fw.own.OwnTest.click;
import static com.example.bobocorn_sj.ui.fw.own.OwnTest.ownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service provider's marketers: list, add, edit, unbind, delete, and the stores assigned to one. */
public class MarketerTest extends AppTest {

    /** The marketer list opened from the "mine" tab, once loaded, and what its rows show. */
    private static MarketPersonnelActivity list(MainActivity main) {
        // Clicking this row starts the list screen, which `next(main)` returns. The wait for a
        // non-zero item count means callers get bound rows, so `shown` and `click` have view
        // holders to read.
        main.findViewById(R.id.marketer_layout).performClick();
        MarketPersonnelActivity list = next(main);
        waitFor(() -> recycler(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView recycler(MarketPersonnelActivity list) {
        return list.findViewById(R.id.recyclerView_balance);
    }

    /**
     * Each entry joins name and mobile with a space, as in "陈市场 13800008001", which is the form
     * every `contains` check in this class matches.
     */
    private static List<String> shown(MarketPersonnelActivity list) {
        return rows(recycler(list), R.id.tv_market_person_name, R.id.tv_market_person_mobile);
    }

    /** The detail of the marketer with this mobile, opened from the list, once loaded. */
    private static MarketPersonnelDetailActivity detail(String mobile) {
        MarketPersonnelActivity list = list(ownTab());
        List<String> rows = shown(list);
        // A row is matched on its end, the mobile after the name, and the loop index is the
        // adapter position handed to `click`.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).endsWith(mobile)) {
                click(recycler(list), i);
            }
        }
        MarketPersonnelDetailActivity detail = next(list);
        // The wait is on the detail's phone field showing this same mobile, so the fields callers
        // read next have been filled from the server.
        waitFor(() -> mobile.equals(text(detail, R.id.tv_market_personnel_phonenum)));
        return detail;
    }

    /** Picks an action of the detail's setting menu and confirms its dialog. */
    private static void menu(MarketPersonnelDetailActivity detail, int action) {
        // The order is required: the setting image must open the popup before the action can be
        // looked up inside the latest popup's content view, and that action must raise the dialog
        // whose `ok` is clicked last.
        detail.findViewById(R.id.image_setting).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    private static Map<String, Object> user(long id) {
        // Looks the row up by `user_id`; `deleteAMarketer` expects null here once the user is
        // gone.
        return api.db.find("users", "user_id", id);
    }

    @Test
    public void listShowsTheProvidersMarketersAndOnesStores() {
        MarketPersonnelActivity list = list(ownTab());
        assertEquals("市场人员", text(list, R.id.tv_title));
        assertTrue(shown(list).contains("陈市场 13800008001"));
        assertTrue(shown(list).contains("王市场 13800000003"));

        MarketPersonnelDetailActivity detail = detail("13800008001");
        assertEquals("陈市场", text(detail, R.id.tv_market_personnel_name));
        // The store count "2" agrees with the two store rows the store screen lists below.
        assertEquals("2", text(detail, R.id.tv_store));
        detail.findViewById(R.id.store_layout).performClick();
        MarketPersonnelStoreActivity stores = next(detail);
        ListView lv = stores.findViewById(R.id.listview_store);
        // The ListView has header views, so its adapter is a `HeaderViewListAdapter`; unwrapping
        // it makes position 0 the first store rather than a header.
        ListAdapter adapter = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        waitFor(() -> adapter.getCount() == 2);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, lv);
            titles.add(text(row, R.id.tv_market_store_title));
            // The checkbox stays hidden on every row, so this store list only shows the stores and
            // offers no selection.
            assertEquals(View.GONE, row.findViewById(R.id.cb_market_store).getVisibility());
        }
        assertEquals("[抱抱爆米花(静安店), 抱抱爆米花(徐汇店)]", titles.toString());

        // a category keeps to the marketer's own stores
        tap(item(stores.findViewById(R.id.recycler_type), 0).findViewById(R.id.tv_store_type));
        // After the category tap and its replies, the count is still 2: the filter does not bring
        // in stores of other marketers.
        waitForReplies();
        assertEquals(2, adapter.getCount());
    }

    private static void type(AddMarketPersonnelActivity add, String name, String mobile) {
        ((EditText) add.findViewById(R.id.edit_name_market)).setText(name);
        ((EditText) add.findViewById(R.id.edit_mobile_market)).setText(mobile);
        // Saving happens inside `type`, so any other field, such as the WeChat one in the add
        // test, must be filled before calling it.
        add.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void addAMarketerWhoThenShowsInTheList() {
        MainActivity main = ownTab();
        MarketPersonnelActivity list = list(main);
        list.findViewById(R.id.tv_other_title).performClick();
        AddMarketPersonnelActivity add = next(list);
        assertEquals("添加人员", text(add, R.id.tv_title));
        ((EditText) add.findViewById(R.id.edit_weixin_market)).setText("qian8888");
        type(add, "钱市场", "13800008888");
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        Map<String, Object> u = api.db.find("users", "mobile", "13800008888");
        // gid 18 together with `agency_id` 1 is the pair that `OwnTest` counts as the provider's
        // marketers, so the new user joins that count.
        assertEquals(18, Db.num(u.get("gid")));
        assertEquals(1, Db.num(u.get("agency_id")));
        assertEquals("qian8888", u.get("weixin"));
        // The add screen finished, so a freshly opened list is read to see the new row.
        assertTrue(shown(list(main)).contains("钱市场 13800008888"));
    }

    @Test
    public void addRefusesAMissingOrTakenMobile() {
        MarketPersonnelActivity list = list(ownTab());
        list.findViewById(R.id.tv_other_title).performClick();
        AddMarketPersonnelActivity add = next(list);
        // An empty mobile is refused with a toast. The second try uses 13800000002, the mobile
        // other tests log in with as the single store, and it is refused as already registered.
        type(add, "重复", "");
        waitFor(() -> "请输入手机号".equals(ShadowToast.getTextOfLatestToast()));
        type(add, "重复", "13800000002");
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // Neither attempt may store a user, checked by looking for any row with the typed name.
        assertTrue(api.db.where("users", x -> "重复".equals(x.get("realname"))).isEmpty());
    }

    @Test
    public void editAMarketer() {
        MarketPersonnelDetailActivity detail = detail("13800008002");
        detail.findViewById(R.id.market_personnel_layout).performClick();
        EditMarketPersonnelActivity edit = next(detail);
        // The form is prefilled from the server, so this waits for the name before reading. The
        // login name is only shown in a TextView here, not offered for editing.
        waitFor(() -> "刘市场".equals(text(edit, R.id.edit_name_market)));
        assertEquals("liushichang", text(edit, R.id.tv_login_name_markrt));
        assertEquals("liu8002", text(edit, R.id.edit_weixin_market));
        ((EditText) edit.findViewById(R.id.edit_name_market)).setText("刘小市");
        ((EditText) edit.findViewById(R.id.edit_qq_market)).setText("80028002");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        assertEquals("刘小市", user(8002).get("realname"));
        assertEquals("80028002", user(8002).get("qq"));
        // The WeChat field was left untouched, so saving keeps its old value next to the changed
        // name and QQ.
        assertEquals("liu8002", user(8002).get("weixin"));
    }

    @Test
    public void unbindHandsTheStoresBack() {
        MarketPersonnelDetailActivity detail = detail("13800008003");
        assertEquals("1", text(detail, R.id.tv_store));
        menu(detail, R.id.break_person_layout);
        waitFor(() -> "解约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        assertEquals(0, Db.num(api.db.find("stores", "id", 8003).get("marketer_id")));
        assertEquals("赵市场", user(8003).get("realname"));
    }

    @Test
    public void deleteAMarketer() {
        MarketPersonnelDetailActivity detail = detail("13800008004");
        menu(detail, R.id.delete_person_layout);
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        // Deleting removes the user row, and a reopened list no longer shows the marketer.
        assertNull(user(8004));
        assertFalse(shown(list(ownTab())).contains("孙市场 13800008004"));
    }
}
