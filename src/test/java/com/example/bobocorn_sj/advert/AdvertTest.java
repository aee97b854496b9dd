package com.example.bobocorn_sj.advert;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.example.bobocorn_sj.invoice.InvoiceTest.countOf;
import static com.example.bobocorn_sj.invoice.InvoiceTest.list;
import static com.example.bobocorn_sj.invoice.InvoiceTest.num;
import static com.example.bobocorn_sj.invoice.InvoiceTest.pickDate;
import static com.example.bobocorn_sj.invoice.InvoiceTest.position;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cinema advertising and content monitoring, from the login screen (CinemaApi in the stand-in). */
public class AdvertTest extends AppTest {

    @Test
    public void promotionRecordsListedAndOneOpened() {
        Activity records = records();
        RecyclerView rv = records.findViewById(R.id.recyclerView_active);
        // the records of the provider's cinemas, whoever made them
        long seen = api.db.where("pos_records", r -> num(api.db.find("cinemas", "cinemacode", r.get("cinemacode")),
                "agent_id") == 1).size();
        waitFor(() -> rv.getAdapter().getItemCount() == seen);
        int pos = position(rv, "售票台海报");
        assertEquals("天河分店影城", text(item(rv, pos), R.id.tv_active_cinema));
        item(rv, pos).performClick();
        Activity detail = next(records);
        waitFor(() -> "天河分店影城".equals(text(detail, R.id.tv_cinema_name)));
        assertEquals("售票台海报", text(detail, R.id.tv_position_advert));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_other_title).getVisibility());
    }

    @Test
    public void positionAdvertCreatedForACinemaWithItsPhotosThenEdited() throws Exception {
        Activity advert = newAdvert(records(), "影城店");
        assertEquals("抱抱堂连锁(天河影城店)", text(advert, R.id.cinema_name));

        tap(advert.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "请选择广告名称".equals(ShadowToast.getTextOfLatestToast()));

        tap(advert.findViewById(R.id.rl_advert));
        Activity names = next(advert);
        ListView lv = names.findViewById(R.id.listview_advert);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        returnTo(advert, names);
        RecyclerView scenes = advert.findViewById(R.id.recyclerView);
        waitFor(() -> scenes.getAdapter().getItemCount() == 2);
        assertEquals("影城大堂海报", text(advert, R.id.position_advert));

        photograph(advert, scenes);
        type(advert, R.id.edit_remarks, "大堂海报已张贴");
        Map<String, Object> rec = submit(advert);
        assertEquals("44010301", rec.get("cinemacode"));
        assertEquals("大堂海报已张贴", rec.get("remark"));
        assertEquals(2, photosOf(rec).size());

        Activity again = records();
        RecyclerView rv = again.findViewById(R.id.recyclerView_active);
        item(rv, position(rv, "影城大堂海报")).performClick();
        Activity detail = next(again);
        waitFor(() -> detail.findViewById(R.id.tv_other_title).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tv_other_title));
        Activity edit = next(detail);
        RecyclerView groups = edit.findViewById(R.id.edit_recyclerView);
        RecyclerView first = item(groups, 0).findViewById(R.id.recyclerView_scene);
        waitFor(() -> downloaded(photosOf(rec)));
        item(first, 0).findViewById(R.id.image_delete_picture).performClick();
        tap(edit.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(edit::isFinishing);
        List<Map<String, Object>> left = photosOf(rec);
        assertEquals(1, left.size());
        assertEquals(1006L, num(left.get(0), "scene_id"));
    }

    @Test
    public void editGoesOnDownloadingThePhotosAfterOneFails() {
        api.db.find("pos_photos", "id", 1001L).put("file", "gone.jpg");
        Activity records = records();
        RecyclerView rv = records.findViewById(R.id.recyclerView_active);
        item(rv, position(rv, "大堂立牌")).performClick();
        Activity detail = next(records);
        waitFor(() -> detail.findViewById(R.id.tv_other_title).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tv_other_title));
        Activity edit = next(detail);
        waitFor(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> downloaded(List.of(api.db.find("pos_photos", "id", 1002L))));
        RecyclerView first = item(edit.findViewById(R.id.edit_recyclerView), 0).findViewById(R.id.recyclerView_scene);
        item(first, 0).findViewById(R.id.image_delete_picture).performClick();
        tap(edit.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(edit::isFinishing);
        List<Map<String, Object>> left = photosOf(api.db.find("pos_records", "id", 1001L));
        assertEquals(1, left.size());
        assertEquals(1002L, num(left.get(0), "scene_id"));
    }

    @Test
    public void singleStoreCreatesAPositionAdvertForItsOwnCinemaWithAnAdvertName() throws Exception {
        Activity home = login("13800000002");
        waitFor(() -> home.findViewById(R.id.position_layout).hasOnClickListeners());
        tap(home.findViewById(R.id.position_layout));
        Activity advert = newAdvert(next(home), "");
        assertEquals("李单店影城", text(advert, R.id.cinema_name));

        tap(advert.findViewById(R.id.rl_advert));
        Activity names = next(advert);
        ListView lv = names.findViewById(R.id.listview_advert);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        returnTo(advert, names);
        assertEquals("影厅门头灯箱", text(advert, R.id.position_advert));
        RecyclerView scenes = advert.findViewById(R.id.recyclerView);
        waitFor(() -> scenes.getAdapter().getItemCount() == 1);
        photograph(advert, scenes);
        Map<String, Object> rec = submit(advert);
        assertEquals("44010601", rec.get("cinemacode"));
        assertEquals(1002L, num(rec, "pos_content_id"));
        assertEquals(2L, num(rec, "user_id"));
    }

    @Test
    public void adFlowRecordsFilteredByPlanAndDate() {
        Activity home = login("13800000006");
        waitFor(() -> !text(home, R.id.tv_ad_water).isEmpty());
        tap(home.findViewById(R.id.ad_water_layout));
        Activity flow = next(home);
        RecyclerView rv = flow.findViewById(R.id.recyclerView_ad_water);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("74", text(flow, R.id.tv_schedule_number_total));

        tap(flow.findViewById(R.id.rl_spinner));
        Activity plans = next(flow);
        ((EditText) plans.findViewById(R.id.edit_search_plan)).setText("暑期");
        ListView lv = plans.findViewById(R.id.listview_search_plan);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        returnTo(flow, plans);
        assertEquals("暑期档映前广告", text(flow, R.id.tv_value));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        tap(flow.findViewById(R.id.tv_start_time));
        pickDate(2024, 7, 21);
        tap(flow.findViewById(R.id.tv_end_time));
        pickDate(2024, 7, 31);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("18", text(flow, R.id.tv_schedule_number_total));
        assertEquals("播放时间: 2024-07-21", text(item(rv, 0), R.id.advert_water_date));
    }

    @Test
    public void monitoringTaskCreatedForACinemaThenListedAndACompletedOneOpened() {
        Activity home = login("13800000001");
        waitFor(() -> home.findViewById(R.id.jiankong_layout).hasOnClickListeners());
        home.findViewById(R.id.jiankong_layout).performClick();
        Activity cinemas = next(home);
        ListView lv = cinemas.findViewById(R.id.lv_jianbo_store);
        waitFor(() -> lv.getAdapter().getCount() == 4);

        tap(cinemas.findViewById(R.id.tv_other_title));
        Activity create = next(cinemas);
        tap(create.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "请选择影院".equals(ShadowToast.getTextOfLatestToast()));

        tap(create.findViewById(R.id.rl_cinema));
        Activity pickCinema = next(create);
        ListView names = pickCinema.findViewById(R.id.listView_cinema);
        waitFor(() -> names.getAdapter().getCount() > 4);
        names.performItemClick(null, 2, 2);
        returnTo(create, pickCinema);
        assertEquals("天河分店影城", text(create, R.id.cinema_name));
        tap(create.findViewById(R.id.rl_advert_plan));
        Activity pickPlan = next(create);
        ListView plans = pickPlan.findViewById(R.id.listview_plan);
        waitFor(() -> plans.getAdapter().getCount() == 1);
        plans.setItemChecked(0, true);
        tap(pickPlan.findViewById(R.id.tv_other_title));
        returnTo(create, pickPlan);
        assertEquals("春节档映前广告", text(create, R.id.advert_plan));
        tap(create.findViewById(R.id.rl_jianbo_time));
        pickDate(2025, 2, 1);
        type(create, R.id.edit_cinema_hall, "1号厅");
        type(create, R.id.edit_beizhu, "请拍摄开场前广告");
        int before = api.db.table("monitor_tasks").size();
        tap(create.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(create::isFinishing);
        Map<String, Object> task = api.db.table("monitor_tasks").get(before);
        assertEquals("44010602", task.get("cinemacode"));
        assertEquals("2025-02-01", task.get("monitor_date"));

        lv.performItemClick(null, 1, 1);
        Activity tasks = next(cinemas);
        assertEquals("天河分店影城", lv.getAdapter().getView(1, null, lv).<android.widget.TextView>findViewById(R.id.jianbo_cinema_name).getText().toString());
        waitFor(() -> countOf(tasks, 0) > 0);
        RecyclerView open = list(tasks, 0);
        View row = item(open, position(open, "监播时间：2025-02-01"));
        assertEquals("待监播", text(row, R.id.kan_state));
        assertEquals("春节档映前广告", text(row, R.id.jianbo_name));

        lv.performItemClick(null, 0, 0);
        Activity all = next(cinemas);
        ((TabLayout) all.findViewById(R.id.tab_jianbo)).getTabAt(1).select();
        waitFor(() -> countOf(all, 1) == 1);
        item(list(all, 1), 0).performClick();
        Activity detail = next(all);
        waitFor(() -> "审核状态：审核通过".equals(text(detail, R.id.tv_audit_status)));
        assertEquals("影厅：3号厅", text(detail, R.id.tv_cinema_hall));
    }

    // ---- helpers

    /** The promotion records screen of the service provider's home. */
    static Activity records() {
        Activity home = login("13800000001");
        tap(home.findViewById(R.id.active_layout));
        return next(home);
    }

    /** The new position advert screen for the one cinema the search finds, from the promotion records screen. */
    static Activity newAdvert(Activity records, String query) {
        tap(records.findViewById(R.id.tv_other_title));
        Activity search = next(records);
        type(search, R.id.edit_search, query);
        tap(search.findViewById(R.id.tv_search));
        ListView stores = search.findViewById(R.id.listView_search_store);
        waitFor(() -> stores.getAdapter().getCount() - stores.getHeaderViewsCount() - stores.getFooterViewsCount() == 1);
        stores.performItemClick(null, 1, 1);
        return next(search);
    }

    /** Takes a photo for each scene of the advert screen. */
    static void photograph(Activity advert, RecyclerView scenes) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        for (int scene = 0; scene < scenes.getAdapter().getItemCount(); scene++) {
            RecyclerView photos = item(scenes, scene).findViewById(R.id.recyclerView_scene);
            item(photos, 0).performClick();
            Dialog pick = ShadowDialog.getLatestDialog();
            pick.findViewById(R.id.tv_camera).performClick();
            Activity camera = next(advert);
            type(camera, R.id.edit_path, photo().getAbsolutePath());
            tap(camera.findViewById(R.id.tv_photo));
            returnTo(advert, camera);
            // as when the user scrolled to the scene: it stays laid out while its photo arrives
            int shown = scene;
            waitFor(() -> rows(scenes).size() > shown && photos.getAdapter().getItemCount() == 2);
        }
    }

    /** Submits the new position advert and returns its record. */
    static Map<String, Object> submit(Activity advert) {
        int before = api.db.table("pos_records").size();
        tap(advert.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(advert::isFinishing);
        return api.db.table("pos_records").get(before);
    }

    static List<Map<String, Object>> photosOf(Map<String, Object> rec) {
        return api.db.where("pos_photos", p -> num(p, "record_id") == num(rec, "id"));
    }

    /** Whether the edit screen has downloaded these photos (it uploads them again on submitting). */
    static boolean downloaded(List<Map<String, Object>> photos) {
        for (Map<String, Object> p : photos) {
            File f = new File(Environment.getExternalStorageDirectory(), "bbtDownload/" + p.get("file"));
            if (!f.exists() || f.length() == 0) {
                return false;
            }
        }
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** A photo file as the camera would leave it. */
    public static File photo() throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }
}
