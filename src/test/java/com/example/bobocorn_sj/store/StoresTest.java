/*
 * Tests for the service provider's store management, logged in as 13800000001. stores() opens
 * StoreActivity. tab() selects a category tab and waits for that tab's list to hold rows. titles()
 * and open() read and click rows after a tall layout, and detail() chains these to reach one
 * store's detail screen. menu() picks an entry from the title bar's popup. Create, edit and device
 * tests fill forms with type() and area(), tap save and wait for the toast through save(), and use
 * back() to hand a finished picker's result to the screen that started it. They then check the
 * rows in api.db. ChangePriceTest reuses detail(), menu() and toast().
 */
package com.example.bobocorn_sj.store;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.SelectMarketerActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StoreDistriActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.CreateMainStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.CreateSubStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.EditMainStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.EditSubStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.EquipBindActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SearchActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SelectBelongMainStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SelectShopTypeActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SubStoreListActivity;
import com.example.bobocorn_sj.ui.zd.activity.MipcaActivityCapture;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store management: the service provider's stores by category, create, edit, delete, devices, hand-over. */
public class StoresTest extends AppTest {

    /** The service provider's store management, opened from the home screen's store menu. */
    static StoreActivity stores() {
        MainActivity main = login("13800000001");
        // The store entry is ready once its text label is filled, not only when the view exists.
        waitFor(() -> main.findViewById(R.id.store_layout) != null && !text(main, R.id.tv_store).isEmpty());
        tap(main.findViewById(R.id.store_layout));
        return next(main);
    }

    /** Runs the main looper until the condition holds, letting time pass for the screens' delayed tasks. */
    static void waitLater(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the main looper clock 100 ms forward, so tasks posted with a delay
            // get to run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The store list of the category tab, once it holds rows. */
    static RecyclerView tab(StoreActivity a, int index) {
        TabLayout tabs = a.findViewById(R.id.tab_title_layout);
        // Tabs are added after data arrives, so the wait is for enough tabs to select index. The
        // order is 全部, 总店, 电影院, 私人影吧, 游乐园, 剧院, so for example index 4 is 游乐园.
        waitLater(() -> tabs.getTabCount() > index);
        tabs.getTabAt(index).select();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Takes the fragment the adapter's getItem returns for this index and waits until its view
        // exists and its store list has at least one item.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.rv_store)).getAdapter().getItemCount() > 0);
        return f.getView().findViewById(R.id.rv_store);
    }

    /** The titles the list shows, after laying it out. */
    static List<String> titles(RecyclerView rv) {
        // The tall layout makes every row a child, so the index of a title in the returned list
        // equals the child index that open() and the tests click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tv_mainstore_name));
        }
        return out;
    }

    static void open(RecyclerView rv, String title) {
        int i = titles(rv).indexOf(title);
        // titles() is called again for the failure message, so a missing store lists what the tab
        // did show.
        assertTrue(title + " in " + titles(rv), i >= 0);
        rv.getChildAt(i).performClick();
    }

    @Test
    public void listStoresByCategoryAndOpenOne() {
        StoreActivity stores = stores();
        TabLayout tabs = stores.findViewById(R.id.tab_title_layout);
        waitLater(() -> tabs.getTabCount() == 6);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[全部, 总店, 电影院, 私人影吧, 游乐园, 剧院]", names.toString());

        // Tab 4 is 游乐园: it must hold both park stores and not the theatre's.
        RecyclerView parks = tab(stores, 4);
        assertTrue(titles(parks).containsAll(List.of("欢乐谷爆米花站", "抱抱堂连锁(福田乐园店)")));
        assertFalse(titles(parks).contains("大剧院卖品部"));
        RecyclerView mains = tab(stores, 1);
        assertTrue(titles(mains).contains("抱抱堂连锁(总店)"));
        assertFalse(titles(mains).contains("欢乐谷爆米花站"));
        View mainRow = mains.getChildAt(titles(mains).indexOf("抱抱堂连锁(总店)"));
        // Main stores carry a visible sign in their row.
        assertEquals(View.VISIBLE, mainRow.findViewById(R.id.tv_mainstore_sign).getVisibility());

        // a store that is not a cinema is named by its category, in the list and in the detail
        assertEquals("游乐园", text(parks.getChildAt(titles(parks).indexOf("欢乐谷爆米花站")), R.id.tv_store_type));
        open(parks, "欢乐谷爆米花站");
        StoreDetailActivity detail = next(stores);
        waitFor(() -> "欢乐谷爆米花站".equals(text(detail, R.id.tv_store_name)));
        assertEquals("游乐园", text(detail, R.id.tv_store_type));
        assertEquals("广东省深圳市南山区", text(detail, R.id.tv_area));
        assertEquals("侨城西街18号", text(detail, R.id.tv_detail_area));
        // A store with no main store shows 未绑定总店.
        assertEquals("未绑定总店", text(detail, R.id.tv_belong_mainstore));

        // Opening a main store leads to its sub-store list rather than a store detail.
        open(mains, "抱抱堂连锁(总店)");
        SubStoreListActivity main = next(stores);
        waitFor(() -> "抱抱堂连锁(总店)".equals(text(main, R.id.tv_title)));
        assertEquals("3000.00", text(main, R.id.tv_balance));
        assertTrue(subTitles(main).contains("抱抱堂连锁(天河影城店)"));
    }

    /** The sub stores SubStoreListActivity lists. */
    static List<String> subTitles(SubStoreListActivity a) {
        ListView lv = a.findViewById(R.id.listView_substore);
        // Rows are built fresh from the adapter once it has items, so rows not laid out are read
        // too.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(text(lv.getAdapter().getView(i, null, lv), R.id.tv_mainstore_name));
        }
        return out;
    }

    /** The detail of the store, from the list of its category tab. */
    static StoreDetailActivity detail(int tab, String title) {
        StoreActivity stores = stores();
        // The tab index follows the order in tab(), e.g. 2 for 电影院 and 5 for 剧院.
        open(tab(stores, tab), title);
        StoreDetailActivity detail = next(stores);
        waitFor(() -> title.equals(text(detail, R.id.tv_store_name)));
        return detail;
    }

    /** Picks an entry of the screen's "more" menu (the title bar's right image). */
    static void menu(Activity a, int entry) {
        tap(a.findViewById(R.id.image_other_title));
        // The entry id is looked up inside the latest popup window, which tapping the title bar's
        // image opens.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** Hands the result of the finished screen back to the screen that started it. */
    static void back(Activity from, Activity result) {
        // Robolectric does not deliver activity results on its own. This passes the finished
        // screen's own intent, result code and result intent to from, then idles so what from does
        // with the result has run.
        assertTrue(result.isFinishing());
        shadowOf(from).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the row of a ListView that shows the text. */
    static void pick(ListView lv, String title) {
        // A one-element array carries the found index out of the lambda. The wait lasts until the
        // adapter exists and some row shows the text; the first such row is clicked.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
                if (shows(lv.getAdapter().getView(i, null, lv), title)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        lv.performItemClick(lv.getAdapter().getView(at[0], null, lv), at[0], at[0]);
    }

    /** Whether the view or one inside it shows the text. */
    static boolean shows(View v, String s) {
        // Depth-first over the view tree: a TextView matches only on exactly equal text, and a
        // ViewGroup matches when any child does.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks province, city and district in the area dialogs. */
    static void area(Activity a, int field, String province, String city, String district) {
        tap(a.findViewById(field));
        // Each of the three names is looked up in the latest dialog, since each choice opens the
        // next level. A name with no row is skipped without a click, and the final check then
        // fails.
        for (String name : new String[]{province, city, district}) {
            Dialog d = ShadowDialog.getLatestDialog();
            ListView lv = d.findViewById(R.id.listview);
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                View row = lv.getAdapter().getView(i, null, lv);
                if (name.equals(text(row, R.id.tv_area))) {
                    lv.performItemClick(row, i, i);
                    break;
                }
            }
        }
        // The field must show the three names joined, e.g. 广东省 + 深圳市 + 南山区.
        assertEquals(province + city + district, text(a, field));
    }

    /** Whether the toast has been shown (screens left open by earlier tests may toast after it). */
    static void toast(String toast) {
        // Any toast shown so far with exactly this text satisfies the wait, not only the latest
        // one.
        waitFor(() -> ShadowToast.showedToast(toast));
    }

    static void save(Activity a, String toast) {
        tap(a.findViewById(R.id.tv_save));
        toast(toast);
    }

    @Test
    public void searchAStoreByName() {
        StoreActivity stores = stores();
        tap(stores.findViewById(R.id.search_layout));
        SearchActivity search = next(stores);
        type(search, R.id.edit_search, "没有这家店");
        tap(search.findViewById(R.id.tv_search));
        // A name with no match shows the empty-state layout instead of the list.
        waitForReplies();
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_message_layout).getVisibility());
        type(search, R.id.edit_search, "欢乐谷");
        tap(search.findViewById(R.id.tv_search));
        ListView lv = search.findViewById(R.id.listView_search_store);
        waitFor(() -> lv.getVisibility() == View.VISIBLE);
        pick(lv, "欢乐谷爆米花站");
        StoreDetailActivity detail = next(search);
        waitFor(() -> "欢乐谷爆米花站".equals(text(detail, R.id.tv_store_name)));
    }

    @Test
    public void createAMainStoreRefusedWhenEmptyThenListed() {
        StoreActivity stores = stores();
        // The add popup is used only after the six tabs have loaded.
        waitLater(() -> ((TabLayout) stores.findViewById(R.id.tab_title_layout)).getTabCount() == 6);
        tap(stores.findViewById(R.id.add_store));
        // add_store opens a popup with entries for a main store and a sub-store.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.addmain_layout));
        CreateMainStoreActivity create = next(stores);
        assertEquals("新建总店", text(create, R.id.tv_title));
        save(create, "请输入总店名称");
        type(create, R.id.edit_mainstore_name, "抱抱堂新城(总店)");
        // A mobile already registered is refused; the form keeps its other fields for the next
        // try.
        type(create, R.id.edit_login_mobile, "13800000002");
        type(create, R.id.edit_name, "严总店");
        save(create, "该手机号已注册");
        type(create, R.id.edit_login_mobile, "13800003911");
        area(create, R.id.edit_area, "广东省", "深圳市", "南山区");
        type(create, R.id.edit_detail_area, "科技园1号");
        save(create, "创建成功");
        assertTrue(create.isFinishing());

        // Creating a main store also creates its login user, linked to it by store_id and given
        // type 1.
        Map<String, Object> st = api.db.find("stores", "title", "抱抱堂新城(总店)");
        assertEquals("南山区", st.get("district"));
        Map<String, Object> u = api.db.find("users", "mobile", "13800003911");
        assertEquals(st.get("id"), u.get("store_id"));
        assertEquals(1L, Db.num(u.get("type")));
        // A fresh stores() reloads the lists, and tab 1 (总店) must now hold the new store.
        assertTrue(titles(tab(stores(), 1)).contains("抱抱堂新城(总店)"));
    }

    @Test
    public void createASubStoreRefusedWhenEmptyThenListed() {
        StoreActivity stores = stores();
        waitLater(() -> ((TabLayout) stores.findViewById(R.id.tab_title_layout)).getTabCount() == 6);
        tap(stores.findViewById(R.id.add_store));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.addsub_layout));
        CreateSubStoreActivity create = next(stores);
        assertEquals("新建店铺", text(create, R.id.tv_title));
        save(create, "请输入店铺名称");
        type(create, R.id.edit_substore_name, "抱抱堂连锁(越秀剧场店)");
        // Each save is refused until the next required field is filled: name, then type, area and
        // mobile.
        save(create, "请选择店铺类型");

        tap(create.findViewById(R.id.store_type_layout));
        SelectShopTypeActivity types = next(create);
        ListView typeList = types.findViewById(R.id.listView);
        waitFor(() -> typeList.getAdapter().getCount() > 0);
        assertEquals(2, typeList.getAdapter().getCount()); // 电影院 and 私人影吧 are not offered
        pick(typeList, "剧院");
        // The type picker returns its choice as a result, which back() delivers to the form.
        back(create, types);
        assertEquals("剧院", text(create, R.id.tv_store_type));
        save(create, "请选择店铺所在地区");

        area(create, R.id.edit_substore_area, "广东省", "广州市", "越秀区");
        type(create, R.id.edit_substore_detail, "东风中路8号");
        tap(create.findViewById(R.id.select_mainstore));
        SelectBelongMainStoreActivity mains = next(create);
        pick(mains.findViewById(R.id.listView), "抱抱堂连锁(总店)");
        back(create, mains);
        assertEquals("抱抱堂连锁(总店)", text(create, R.id.tv_belong_mainstore));
        save(create, "请输入手机号");
        type(create, R.id.edit_photo_num, "13800003912");
        type(create, R.id.edit_name, "简店长");
        tap(create.findViewById(R.id.tv_save));
        // Success is shown in a dialog rather than a toast. The wait is for a showing dialog
        // containing 创建成功, and its btn_pos button finishes the form.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创建成功"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertTrue(create.isFinishing());

        Map<String, Object> st = api.db.find("stores", "title", "抱抱堂连锁(越秀剧场店)");
        // parent_id 3001 is 抱抱堂连锁(总店), the title editAMainStoreAndSeeTheChange restores on store
        // 3001. category_id 3002 is what choosing 剧院 saved.
        assertEquals(3001L, Db.num(st.get("parent_id")));
        assertEquals(3002L, Db.num(st.get("category_id")));
        // Tab 5 is 剧院.
        assertTrue(titles(tab(stores(), 5)).contains("抱抱堂连锁(越秀剧场店)"));
    }

    @Test
    public void editAStoreAndSeeTheChange() {
        StoreDetailActivity detail = detail(5, "大剧院卖品部");
        menu(detail, R.id.edit_store_layout);
        EditSubStoreActivity edit = next(detail);
        waitFor(() -> "大剧院卖品部".equals(text(edit, R.id.edit_substore_name)));
        assertEquals("东风中路300号", text(edit, R.id.edit_substore_detail));
        // Clearing the name and saving is refused before the valid edit.
        type(edit, R.id.edit_substore_name, "");
        save(edit, "请输入店铺名称");
        type(edit, R.id.edit_substore_name, "大剧院卖品部(东风店)");
        type(edit, R.id.edit_beizhu, "演出日与周末营业");
        save(edit, "修改成功");
        assertTrue(edit.isFinishing());
        waitFor(() -> "大剧院卖品部(东风店)".equals(text(detail, R.id.tv_store_name)));
        assertEquals("演出日与周末营业", text(detail, R.id.text_beizhu));
        // Store 3005's detailed address is unchanged, since only the name and remark were edited.
        assertEquals("东风中路300号", api.db.find("stores", "id", 3005L).get("address"));
    }

    @Test
    public void editAMainStoreAndSeeTheChange() {
        StoreActivity stores = stores();
        open(tab(stores, 1), "抱抱堂连锁(总店)");
        SubStoreListActivity main = next(stores);
        waitFor(() -> "抱抱堂连锁(总店)".equals(text(main, R.id.tv_title)));
        menu(main, R.id.edit_store_layout);
        EditMainStoreActivity edit = next(main);
        waitFor(() -> "抱抱堂连锁(总店)".equals(text(edit, R.id.edit_mainstore_name)));
        type(edit, R.id.edit_mainstore_name, "");
        save(edit, "请输入总店名称");
        type(edit, R.id.edit_mainstore_name, "抱抱堂连锁(广州总店)");
        save(edit, "修改成功");
        waitFor(() -> "抱抱堂连锁(广州总店)".equals(text(main, R.id.tv_title)));
        // Restores store 3001's title in api.db, so other tests can still find 抱抱堂连锁(总店) by name.
        api.db.find("stores", "id", 3001L).put("title", "抱抱堂连锁(总店)");
    }

    @Test
    public void deleteAStore() {
        StoreActivity stores = stores();
        open(tab(stores, 1), "抱抱堂连锁(总店)");
        SubStoreListActivity main = next(stores);
        assertTrue(subTitles(main).contains("抱抱堂连锁(荔湾待撤店)"));
        ListView lv = main.findViewById(R.id.listView_substore);
        pick(lv, "抱抱堂连锁(荔湾待撤店)");
        StoreDetailActivity detail = next(main);
        waitFor(() -> "抱抱堂连锁(荔湾待撤店)".equals(text(detail, R.id.tv_store_name)));
        menu(detail, R.id.delete_store_layout);
        // The delete asks for confirmation, and ok sends it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        toast("删除成功");
        assertTrue(detail.isFinishing());
        // Deleting store 3006 removes its row and sets the store_id of its device BBT3005 to 0.
        assertNull(api.db.find("stores", "id", 3006L));
        assertEquals(0L, Db.num(api.db.find("devices", "code", "BBT3005").get("store_id")));
        waitFor(() -> !subTitles(main).contains("抱抱堂连锁(荔湾待撤店)"));
    }

    /** EquipBindActivity from the store's detail menu, with its device list loaded. */
    static EquipBindActivity devices(StoreDetailActivity detail, String count) {
        menu(detail, R.id.bind_equipment_layout);
        EquipBindActivity bind = next(detail);
        // The device screen counts as loaded once its count text equals the expected value.
        waitFor(() -> count.equals(text(bind, R.id.tv_equip_num)));
        return bind;
    }

    static void bind(EquipBindActivity bind, String scanned) {
        // Camera permission is granted before the scan screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(bind.findViewById(R.id.scan_layout));
        MipcaActivityCapture scan = next(bind);
        // The code is typed into the scan screen instead of being scanned, and back() returns it
        // to the bind screen, which then binds it and confirms in a dialog.
        type(scan, R.id.edit_code, scanned);
        tap(scan.findViewById(R.id.tv_sure));
        back(bind, scan);
        tap(bind.findViewById(R.id.tv_bind_ok));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
    }

    @Test
    public void bindADeviceByScanningIt() {
        StoreDetailActivity detail = detail(2, "抱抱堂连锁(天河影城店)");
        assertEquals("1", text(detail, R.id.tv_bind_equipment));
        EquipBindActivity bind = devices(detail, "1");
        assertEquals("设备绑定", text(bind, R.id.tv_title));
        bind(bind, "QRBBT3002");
        // Scanning QRBBT3002 fills the field with BBT3002, so the QR prefix is dropped before
        // binding.
        assertEquals("BBT3002", text(bind, R.id.edit_equip_num));
        toast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(3002L, Db.num(api.db.find("devices", "code", "BBT3002").get("store_id")));
        // Reopening the device screen now counts 2 devices instead of 1.
        devices(detail, "2");
    }

    @Test
    public void aDeviceOfAnotherStoreOrAnUnknownOneIsRefused() {
        // 欢乐谷爆米花站 starts with no devices, so the count must read 0.
        EquipBindActivity bind = devices(detail(4, "欢乐谷爆米花站"), "0");
        bind(bind, "QRBBT3003");
        toast("该设备已绑定其他门店");
        bind(bind, "QRBBT9999");
        toast("设备不存在");
        // Both refusals leave the screen open, and BBT3003 stays with store 3003.
        assertFalse(bind.isFinishing());
        assertEquals(3003L, Db.num(api.db.find("devices", "code", "BBT3003").get("store_id")));
    }

    @Test
    public void handAStoreToAMarketer() {
        StoreDetailActivity detail = detail(4, "欢乐谷爆米花站");
        menu(detail, R.id.distribution_store_layout);
        StoreDistriActivity distri = next(detail);
        assertEquals("欢乐谷爆米花站", text(distri, R.id.tv_select_store));
        tap(distri.findViewById(R.id.tv_distribution));
        // Distributing before choosing a marketer is refused.
        toast("市场人员不存在");
        tap(distri.findViewById(R.id.select_person_layout));
        SelectMarketerActivity marketers = next(distri);
        RecyclerView rv = marketers.findViewById(R.id.recyclerView_balance);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // A tall layout binds the marketer rows as children so they can be found by name and
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.tv_market_person_name).equals("冯市场")) {
                rv.getChildAt(i).performClick();
            }
        }
        back(distri, marketers);
        assertEquals("冯市场", text(distri, R.id.tv_person_name));
        tap(distri.findViewById(R.id.tv_distribution));
        toast("分配成功");
        // 欢乐谷爆米花站 is store 3004, and its marketer_id becomes the chosen marketer's 3901.
        assertEquals(3901L, Db.num(api.db.find("stores", "id", 3004L).get("marketer_id")));
    }

    @Test
    public void changePriceRecordsAndOneDetail() {
        StoreDetailActivity detail = detail(2, "抱抱堂连锁(天河影城店)");
        menu(detail, R.id.price_change_history);
        ChangePriceRecordActivity records = next(detail);
        assertEquals("改价记录", text(records, R.id.tv_title));
        RecyclerView rv = records.findViewById(R.id.rv_record);
        // The store has two change records: the list shows the waiting one first and the passed
        // one second.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        assertEquals("待审核", text(rv.getChildAt(0), R.id.tv_record_status));
        assertEquals("审核通过", text(rv.getChildAt(1), R.id.tv_record_status));
        rv.getChildAt(1).performClick();
        ChangePriceRecordDetailActivity one = next(records);
        assertEquals("改价记录详情", text(one, R.id.tv_title));
        assertEquals("2024-05-06", text(one, R.id.tv_created_year));
        assertEquals("张服务", text(one, R.id.tv_created_name));
        assertEquals("改价: 焦糖爆米花(箱) 100.00→95.00", text(one, R.id.tv_price_detail));
        assertEquals("吴大区", text(one, R.id.tv_review_name));
        assertEquals("备注: 同意调价", text(one, R.id.tv_remark));
        // The review card is visible because the record has been reviewed.
        assertEquals(View.VISIBLE, one.findViewById(R.id.card_view_review).getVisibility());
    }
}
