/*
 * Tests for the service provider's warehouse (delivery address) list, reached after logging in
 * with 13800000001. Each test opens the list through warehouses() and reads the provider's rows
 * from api.db with mine(). It then adds, edits, sets the default or deletes through the screens
 * and checks both the table and the rebuilt list rows. The tests index the ListView and mine() by
 * the same position, so they rely on the list showing rows in the same id order that mine() sorts
 * them into.
 */
package com.example.bobocorn_sj.purchase;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.AddCangkuActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.CangkuMangeActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.EditCangkuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The service provider's delivery addresses (warehouses): add, edit, delete, set the default (GoodsApi). */
public class AddressTest extends AppTest {

    @Test
    public void addAWarehouseAsTheDefault() {
        CangkuMangeActivity list = warehouses();
        // The row count before adding; the saved warehouse must raise it to count + 1.
        int count = mine().size();
        tap(list.findViewById(R.id.tv_other_title));
        AddCangkuActivity add = next(list);
        assertEquals("添加仓库", text(add, R.id.tv_title));
        // Saving the empty form must be refused with a toast asking for the receiver's name.
        tap(add.findViewById(R.id.tv_save));
        waitFor(() -> "请输入收货人姓名".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.edit_recieve_name)).setText("钱仓管");
        ((EditText) add.findViewById(R.id.edit_recieve_mobile)).setText("13900004444");
        ((EditText) add.findViewById(R.id.edit_address)).setText("南山大道1号");
        // The area field opens three dialogs in turn. pick(2), pick(1) and pick(2) choose
        // province, city and district by position, which must yield 广东省深圳市南山区 and the district
        // value checked below.
        tap(add.findViewById(R.id.area_cangku));
        pick(2);
        pick(1);
        pick(2);
        assertEquals("广东省深圳市南山区", text(add, R.id.area_cangku));
        // rb_yes asks for the new warehouse to become the default.
        tap(add.findViewById(R.id.rb_yes));
        tap(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> rows = mine();
        assertEquals(count + 1, rows.size());
        // The new row has the highest id, so it is last in mine()'s ascending order.
        Map<String, Object> added = rows.get(rows.size() - 1);
        assertEquals("440305", added.get("district"));
        // The identity check means exactly the added row has is_default 1, so adding a default
        // must clear the flag on every other row of this provider.
        for (Map<String, Object> a : rows) {
            assertEquals(a == added ? 1 : 0, Db.num(a.get("is_default")));
        }
        ListView lv = list.findViewById(R.id.listView_address);
        waitFor(() -> lv.getCount() == count + 1);
        // Position count is the new last row, e.g. with 2 rows before, it is item 2 of 3.
        View item = item(lv, count);
        assertEquals("广东省深圳市南山区南山大道1号", text(item, R.id.tv_adress));
        assertEquals("默认地址", text(item, R.id.cb_select));
    }

    @Test
    public void editAWarehouse() {
        CangkuMangeActivity list = warehouses();
        ListView lv = list.findViewById(R.id.listView_address);
        // first is the live map held by api.db, so after the save its fields show the update
        // without another lookup.
        Map<String, Object> first = mine().get(0);
        tap(item(lv, 0).findViewById(R.id.edit_layout));
        EditCangkuActivity edit = next(list);
        assertEquals("编辑仓库", text(edit, R.id.tv_title));
        waitFor(() -> first.get("user_name").equals(text(edit, R.id.edit_recieve_name)));
        assertEquals(first.get("address"), text(edit, R.id.edit_address));

        ((EditText) edit.findViewById(R.id.edit_recieve_mobile)).setText("1380000");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) edit.findViewById(R.id.edit_recieve_mobile)).setText("13800001111");
        ((EditText) edit.findViewById(R.id.edit_address)).setText("黄埔大道200号仓库");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // These asserts work only because the edit writes into the same map object read before.
        assertEquals("13800001111", first.get("mobile"));
        assertEquals("黄埔大道200号仓库", first.get("address"));
        // The list reloads asynchronously, and the address text begins with the area, so only its
        // end is compared.
        waitFor(() -> text(item(lv, 0), R.id.tv_adress).endsWith("黄埔大道200号仓库"));
    }

    @Test
    public void setTheDefaultThenDeleteAWarehouse() {
        CangkuMangeActivity list = warehouses();
        ListView lv = list.findViewById(R.id.listView_address);
        List<Map<String, Object>> rows = mine();
        // Chooses a row that is not yet the default: if row 0 is the default, other is 1,
        // otherwise 0. This needs at least two rows; gone below is then the remaining one of
        // positions 0 and 1.
        int other = Db.num(rows.get(0).get("is_default")) == 1 ? 1 : 0;
        Map<String, Object> chosen = rows.get(other);
        // Tapping cb_select on that row makes it the default; afterwards every other row of the
        // provider must read 0.
        tap(item(lv, other).findViewById(R.id.cb_select));
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("默认地址", text(item(lv, other), R.id.cb_select));
        for (Map<String, Object> a : mine()) {
            assertEquals(a == chosen ? 1 : 0, Db.num(a.get("is_default")));
        }

        int gone = 1 - other;
        Object id = rows.get(gone).get("id");
        tap(item(lv, gone).findViewById(R.id.delete_layout));
        // Delete asks for confirmation first; the latest dialog is that prompt, and its ok button
        // sends the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.ok));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(api.db.find("shipping_addresses", "id", id));
        // The list count is read right after the success toast without a wait, so the list must
        // already hold one row fewer by then.
        assertEquals(rows.size() - 1, lv.getCount());
    }

    /** The warehouse list, from the home tab's 仓库 entry. */
    static CangkuMangeActivity warehouses() {
        MainActivity main = login("13800000001");
        // cangku_layout exists only once the home tab has been built, so the wait checks for it
        // before tapping.
        waitFor(() -> main.findViewById(R.id.cangku_layout) != null);
        tap(main.findViewById(R.id.cangku_layout));
        CangkuMangeActivity list = next(main);
        assertEquals("仓库管理", text(list, R.id.tv_title));
        ListView lv = list.findViewById(R.id.listView_address);
        // Waits until the list shows every one of this provider's rows and at least one, so
        // callers can index list rows by mine() positions.
        waitFor(() -> lv.getCount() == mine().size() && lv.getCount() > 0);
        return list;
    }

    /** The service provider's own addresses in the stand-in, oldest first. */
    static List<Map<String, Object>> mine() {
        // user_id goes through Db.num, so the numeric type stored in the map does not matter. Rows
        // whose store_id is anything other than an empty string are left out.
        List<Map<String, Object>> rows = api.db.where("shipping_addresses",
                a -> Db.num(a.get("user_id")) == 1 && "".equals(a.get("store_id")));
        // Ascending ids make index 0 the oldest row and the last index the newest.
        rows.sort((a, b) -> Long.compare(Db.num(a.get("id")), Db.num(b.get("id"))));
        return rows;
    }

    static View item(ListView lv, int position) {
        // Passing a null convertView makes the adapter build a fresh row for that position,
        // reflecting its current data. That view is not attached to the list, so taps on it reach
        // only the listeners the adapter set on it.
        return lv.getAdapter().getView(position, null, lv);
    }

    /** Picks the item of the area dialog that is showing (province, then city, then district). */
    static void pick(int position) {
        // Each call reads the latest dialog, because a choice leads to the next level's dialog,
        // which then becomes the latest.
        ListView areas = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The position is passed as both position and id.
        areas.performItemClick(areas.getAdapter().getView(position, null, areas), position, position);
    }
}
