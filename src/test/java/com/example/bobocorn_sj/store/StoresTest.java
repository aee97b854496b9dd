package com.example.bobocorn_sj.store;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.apistub.Db;
import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SubStoreListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store management (issue 4): the service provider's stores by category, create, edit, delete, devices, hand-over. */
public class StoresTest extends AppTest {

    /** The service provider's store management, opened from the home screen's store menu. */
    static StoreActivity stores() {
        MainActivity main = login("13800000001");
        waitFor(() -> main.findViewById(R.id.store_layout) != null && !text(main, R.id.tv_store).isEmpty());
        tap(main.findViewById(R.id.store_layout));
        return next(main);
    }

    /** Runs the main looper until the condition holds, letting time pass for the screens' delayed tasks. */
    static void waitLater(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The store list of the category tab, once it holds rows. */
    static RecyclerView tab(StoreActivity a, int index) {
        TabLayout tabs = a.findViewById(R.id.tab_title_layout);
        waitLater(() -> tabs.getTabCount() > index);
        tabs.getTabAt(index).select();
        ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.rv_store)).getAdapter().getItemCount() > 0);
        return f.getView().findViewById(R.id.rv_store);
    }

    /** The titles the list shows, after laying it out. */
    static List<String> titles(RecyclerView rv) {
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

        RecyclerView parks = tab(stores, 4);
        assertTrue(titles(parks).containsAll(List.of("欢乐谷爆米花站", "抱抱堂连锁(福田乐园店)")));
        assertFalse(titles(parks).contains("大剧院卖品部"));
        RecyclerView mains = tab(stores, 1);
        assertTrue(titles(mains).contains("抱抱堂连锁(总店)"));
        assertFalse(titles(mains).contains("欢乐谷爆米花站"));

        open(parks, "欢乐谷爆米花站");
        StoreDetailActivity detail = next(stores);
        waitFor(() -> "欢乐谷爆米花站".equals(text(detail, R.id.tv_store_name)));
        assertEquals("广东省深圳市南山区", text(detail, R.id.tv_area));
        assertEquals("侨城西街18号", text(detail, R.id.tv_detail_area));
        assertEquals("未绑定总店", text(detail, R.id.tv_belong_mainstore));

        open(mains, "抱抱堂连锁(总店)");
        SubStoreListActivity main = next(stores);
        waitFor(() -> "抱抱堂连锁(总店)".equals(text(main, R.id.tv_title)));
        assertEquals("3000.00", text(main, R.id.tv_balance));
        ListView subs = main.findViewById(R.id.listView_substore);
        waitFor(() -> subs.getAdapter() != null && subs.getAdapter().getCount() == 2);
    }
}
