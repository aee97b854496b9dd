// Part of the API stand-in (see ApiServer): cinema advertising and content monitoring of the cinema API
// (HttpInterfaceCinema, routes "cinema/..."): position adverts (阵地广告) with their photos by scene (pos_content/*,
// and the main API's activity/activity_store_detail that shows one), the ad flow records (sku/ad_record), the
// monitoring tasks (content_monitor_task/*) with the cinemas and ad plans they are for (supervision/*), and the
// uploaded photos, served back under "files/<name>".
//
// Seed: stubs/data/cinema.json (ids 1000-1999):
//   cinemas          cinemacode, cinemaname, platid (its store's id), agent_id (the service provider), address, lng/lat.
//                    A user sees a cinema of the own store (store_id), of a branch of the own head office store,
//                    of the provider (agent_id), or of a customer store of the cinema or regional manager.
//   content_plans    ad plans: id, subject, settlement_type (1 预充值 2 后结算), content_plan_gid, cinemacodes
//   ad_records       plays of a plan at a cinema: platid, content_plan_id, ymd, schedule_number
//   pos_contents     advert positions of a cinema: id, cinemacode, name, task_id; pos_scenes: id, pos_content_id, title
//   pos_records      promotion records: id, user_id, cinemacode, pos_content_id, task_id, remark, created_at;
//                    pos_photos: id, record_id, scene_id, file
//   monitor_tasks    id, cinemacode, content_plan_ids, auditorium_num, monitor_date, status (0 待监播 1 待审核
//                    2 审核通过 3 审核不通过), last_remark (要求), audit_nopass_remark, uploader_id, pic_files,
//                    video_files, created_at
//   plan_ads         the ads (ad resources) of a plan: id, content_plan_id, content_subject, dcp_name, duration (s),
//                    from_type (1 映前 2 贴片 3-5 单屏单场 6 分众), rank, film_name, start_ymd, end_ymd
// The ad schedule (广告排期, adpolicy/*) of the user's cinemas: a plan scheduled at a cinema on a day (ad_records)
// shows that day the plan's ads whose dates hold it; the cinema's plans (影院排期, content_plan_list) are the plans
// of its cinemacode.
package com.example.apistub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

class CinemaApi {

    static final String C = ApiServer.CINEMA;
    static final int PAGE_SIZE = 10;
    static final String[] TASK_STATUS = {"待监播", "待审核", "审核通过", "审核不通过"};

    static void register(ApiServer s) {
        // the seed photos, so that the app can show and download them
        for (Map<String, Object> p : s.db.table("pos_photos")) {
            serve(s, String.valueOf(p.get("file")), image());
        }
        for (Map<String, Object> t : s.db.table("monitor_tasks")) {
            for (Object f : (List<?>) t.get("pic_files")) {
                serve(s, String.valueOf(f), image());
            }
        }

        // cinemas and plans
        s.route(C + "supervision/get_cinema_list", CinemaApi::cinemaNames);
        s.route(C + "pos_content/get_cinema_list", CinemaApi::cinemaNames);
        s.route(C + "mumu/cinema_list", r -> {
            double lng = Db.dbl(r.param("lng"));
            double lat = Db.dbl(r.param("lat"));
            double radius = r.param("radius").trim().isEmpty() ? 50 : Db.dbl(r.param("radius"));
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> c : cinemas(r)) {
                if (km(lng, lat, Db.dbl(c.get("lng")), Db.dbl(c.get("lat"))) <= radius) {
                    near.add(c);
                }
            }
            near.sort(Comparator.comparingDouble(c -> km(lng, lat, Db.dbl(c.get("lng")), Db.dbl(c.get("lat")))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : near) {
                out.add(Db.pick(c, "cinemacode", "cinemaname", "address"));
            }
            return out;
        });
        s.route(C + "supervision/content_plan_list", r -> {
            String code = r.param("cinemacode").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.db.table("content_plans")) {
                if (code.isEmpty() || codes(p).contains(code)) {
                    out.add(Db.pick(p, "id", "subject"));
                }
            }
            return out;
        });

        // the ad flow records of the user's cinema
        s.route(C + "sku/ad_record", r -> {
            long store = Db.num(r.user.get("store_id"));
            String settlement = r.param("settlement_type").trim();
            String plan = r.param("content_plan_id").trim();
            String start = r.param("start_ymd").trim();
            String end = r.param("end_ymd").trim();
            List<Map<String, Object>> mine = r.db.where("ad_records", a -> Db.num(a.get("platid")) == store);
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Map<String, Object> p : r.db.table("content_plans")) {
                if (mine.stream().anyMatch(a -> Db.num(a.get("content_plan_id")) == Db.num(p.get("id")))) {
                    plans.add(Db.pick(p, "id", "subject"));
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> a : mine) {
                Map<String, Object> p = r.db.find("content_plans", "id", Db.num(a.get("content_plan_id")));
                String day = String.valueOf(a.get("ymd"));
                if ((settlement.isEmpty() || "-1".equals(settlement) || (p != null
                        && String.valueOf(Db.num(p.get("settlement_type"))).equals(settlement)))
                        && (plan.isEmpty() || "0".equals(plan) || String.valueOf(Db.num(a.get("content_plan_id"))).equals(plan))
                        && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(a);
                    total += Db.num(a.get("schedule_number"));
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> a) -> String.valueOf(a.get("ymd"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : r.page(rows, PAGE_SIZE)) {
                Map<String, Object> p = r.db.find("content_plans", "id", Db.num(a.get("content_plan_id")));
                list.add(Db.map("ymd", a.get("ymd"), "schedule_number", String.valueOf(Db.num(a.get("schedule_number"))),
                        "content_plan_name", p == null ? "" : p.get("subject")));
            }
            return Db.map("total", String.valueOf(total), "content_plan_list", plans, "list", list);
        });

        // position adverts
        s.route(C + "pos_content/get_pos_content_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.db.where("pos_contents",
                    p -> String.valueOf(p.get("cinemacode")).equals(r.param("cinemacode").trim()))) {
                out.add(Db.map("id", Db.num(p.get("id")), "name", p.get("name"), "task_id", Db.num(p.get("task_id"))));
            }
            return out;
        });
        s.route(C + "pos_content/get_scene_tpl", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sc : scenes(r, Db.num(r.param("pos_content_id")))) {
                out.add(Db.pick(sc, "id", "title"));
            }
            return out;
        });
        s.route(C + "pos_content/pos_content_create", r -> {
            Map<String, Object> cinema = cinema(r, r.need("cinemacode", "请选择影院"));
            Map<String, Object> pos = r.db.get("pos_contents", "id", Db.num(r.need("pos_content_id", "请选择广告名称")),
                    "广告不存在");
            if (!String.valueOf(pos.get("cinemacode")).equals(String.valueOf(cinema.get("cinemacode")))) {
                throw Req.fail("广告不属于该影院");
            }
            List<long[]> scenesOfFiles = sceneIds(r, Db.num(pos.get("id")));
            Map<String, Object> rec = r.db.insert("pos_records", "id", Db.map("user_id", r.uid(),
                    "cinemacode", cinema.get("cinemacode"), "pos_content_id", Db.num(pos.get("id")),
                    "task_id", Db.num(r.param("task_id")), "remark", r.param("remark").trim(), "created_at", TradeApi.now()));
            savePhotos(r, Db.num(rec.get("id")), scenesOfFiles);
            return Db.map("id", rec.get("id"));
        });
        s.route(C + "pos_content/edit", r -> {
            Map<String, Object> rec = record(r, r.need("id", "记录不存在"));
            List<long[]> scenesOfFiles = sceneIds(r, Db.num(rec.get("pos_content_id")));
            r.db.table("pos_photos").removeIf(p -> Db.num(p.get("record_id")) == Db.num(rec.get("id")));
            savePhotos(r, Db.num(rec.get("id")), scenesOfFiles);
            return null;
        });
        s.route(C + "pos_content/pos_content_list", r -> {
            List<Map<String, Object>> rows = r.db.where("pos_records", rec -> visible(r, rec.get("cinemacode")));
            rows.sort(Comparator.comparing((Map<String, Object> rec) -> String.valueOf(rec.get("created_at")))
                    .thenComparing(rec -> Db.num(rec.get("id"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : r.page(rows, PAGE_SIZE)) {
                list.add(Db.map("id", Db.num(rec.get("id")), "cinemaname", cinemaName(r, rec.get("cinemacode")),
                        "name", posName(r, rec), "created_at", rec.get("created_at")));
            }
            return Db.map("list", list);
        });
        s.route("api/3/activity/activity_store_detail", r -> {
            Map<String, Object> rec = record(r, r.need("id", "记录不存在"));
            List<Map<String, Object>> sceneList = new ArrayList<>();
            List<List<Map<String, Object>>> photos = new ArrayList<>();
            for (Map<String, Object> sc : scenes(r, Db.num(rec.get("pos_content_id")))) {
                sceneList.add(Db.map("id", Db.num(sc.get("id")), "name", sc.get("title")));
                List<Map<String, Object>> group = new ArrayList<>();
                for (Map<String, Object> p : r.db.where("pos_photos", p -> Db.num(p.get("record_id"))
                        == Db.num(rec.get("id")) && Db.num(p.get("scene_id")) == Db.num(sc.get("id")))) {
                    group.add(Db.map("id", Db.num(p.get("id")), "scene_id", Db.num(p.get("scene_id")),
                            "pic_file", url(r, p.get("file"))));
                }
                if (!group.isEmpty()) {
                    photos.add(group);
                }
            }
            return Db.map("pos_content_id", String.valueOf(Db.num(rec.get("pos_content_id"))),
                    "name", posName(r, rec), "cinemacode", rec.get("cinemacode"),
                    "cinemaname", cinemaName(r, rec.get("cinemacode")), "remark", rec.get("remark"),
                    "scene_list", sceneList, "pos_content_photo_record", photos);
        });

        // the ad schedule and the plans of the user's cinemas
        s.route(C + "adpolicy/calendar", r -> {
            TreeSet<String> days = new TreeSet<>();
            for (Map<String, Object> a : r.db.table("ad_records")) {
                days.add(String.valueOf(a.get("ymd")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String day : days) {
                int ads = adsOn(r, day).size();
                if (ads > 0) {
                    out.add(Db.map("ymd", day, "num", ads));
                }
            }
            return out;
        });
        s.route(C + "adpolicy/list", r -> adsOn(r, r.need("ymd", "请选择日期")));
        s.route(C + "content_plan_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.db.table("content_plans")) {
                if (cinemas(r).stream().anyMatch(c -> codes(p).contains(String.valueOf(c.get("cinemacode"))))) {
                    out.add(Db.pick(p, "id", "subject"));
                }
            }
            return out;
        });

        // content monitoring
        s.route(C + "content_monitor_task/cinema", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long all = 0;
            for (Map<String, Object> c : cinemas(r)) {
                long open = openTasks(r, c);
                all += open;
                list.add(Db.map("platid", Db.num(c.get("platid")), "cinemaname", c.get("cinemaname"),
                        "not_completed_task_num", open));
            }
            return Db.map("not_completed_task_num", all, "list", list);
        });
        s.route(C + "content_monitor_task/list", r -> {
            List<Map<String, Object>> rows = tasks(r, r.param("platid").trim(), "2".equals(r.param("status").trim()));
            rows.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("created_at")))
                    .thenComparing(t -> Db.num(t.get("id"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : r.page(rows, PAGE_SIZE)) {
                Map<String, Object> u = r.db.find("users", "user_id", Db.num(t.get("uploader_id")));
                out.add(Db.map("id", Db.num(t.get("id")), "content_subject", subject(r, t),
                        "cinema_name", cinemaName(r, t.get("cinemacode")),
                        "realname", u == null ? "" : u.get("realname"), "monitor_date", MoneyApi.text(t.get("monitor_date")),
                        "type_fmt", statusFmt(t)));
            }
            return out;
        });
        s.route(C + "content_monitor_task/detail", r -> {
            Map<String, Object> t = task(r, r.need("id", "任务不存在"));
            List<String> pics = new ArrayList<>();
            for (Object f : (List<?>) t.get("pic_files")) {
                pics.add(url(r, f));
            }
            List<String> videos = new ArrayList<>();
            for (Object f : (List<?>) t.get("video_files")) {
                videos.add(url(r, f));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(Db.map("cinemaname", cinemaName(r, t.get("cinemacode")), "status_fmt", statusFmt(t),
                    "subject", subject(r, t), "auditorium_num", MoneyApi.text(t.get("auditorium_num")),
                    "monitor_date", MoneyApi.text(t.get("monitor_date")), "status", String.valueOf(Db.num(t.get("status"))),
                    "last_remark", MoneyApi.text(t.get("last_remark")),
                    "audit_nopass_remark", MoneyApi.text(t.get("audit_nopass_remark")),
                    "pic_file_arr", pics, "video_file_arr", videos));
            return out;
        });
        s.route(C + "content_monitor_task/upload", r -> {
            String date = r.param("monitor_date").trim();
            String hall = r.param("auditorium_id").trim();
            if (!r.param("id").trim().isEmpty()) {
                // the monitoring photos of a task
                Map<String, Object> t = task(r, r.param("id"));
                if (!open(t)) {
                    throw Req.fail("该任务已提交");
                }
                if (date.isEmpty() && MoneyApi.text(t.get("monitor_date")).isEmpty()) {
                    throw Req.fail("请选择监播时间");
                }
                if (r.allFiles("input_file[]").isEmpty()) {
                    throw Req.fail("请上传监播照片或视频");
                }
                saveFiles(r, t);
                if (!date.isEmpty()) {
                    t.put("monitor_date", date);
                }
                if (!hall.isEmpty()) {
                    t.put("auditorium_num", hall);
                }
                t.put("status", 1);
                t.put("audit_nopass_remark", "");
                return null;
            }
            // a new monitoring task for a cinema (with its photos when they were taken already)
            Map<String, Object> c = cinema(r, r.need("cinemacode", "请选择影院"));
            List<Long> plans = new ArrayList<>();
            for (String id : r.all("content_plan_ids[]")) {
                Map<String, Object> p = r.db.find("content_plans", "id", Db.num(id));
                if (p == null || !codes(p).contains(String.valueOf(c.get("cinemacode")))) {
                    throw Req.fail("广告方案不存在");
                }
                plans.add(Db.num(id));
            }
            if (plans.isEmpty()) {
                throw Req.fail("请选择广告方案");
            }
            if (date.isEmpty()) {
                throw Req.fail("请选择监播时间");
            }
            Map<String, Object> t = Db.map("cinemacode", c.get("cinemacode"), "content_plan_ids", plans,
                    "auditorium_num", hall, "monitor_date", date, "status", 0, "last_remark", r.param("last_remark").trim(),
                    "audit_nopass_remark", "", "uploader_id", 0L, "pic_files", new ArrayList<>(),
                    "video_files", new ArrayList<>(), "created_at", TradeApi.now());
            if (!r.allFiles("input_file[]").isEmpty()) {
                saveFiles(r, t);
                t.put("status", 1);
            }
            return Db.map("id", r.db.insert("monitor_tasks", "id", t).get("id"));
        });
    }

    // ---- cinemas

    /** The cinemas the user may see. */
    static List<Map<String, Object>> cinemas(Req r) {
        return r.db.where("cinemas", c -> visible(r, c.get("cinemacode")));
    }

    static boolean visible(Req r, Object cinemacode) {
        Map<String, Object> c = r.db.find("cinemas", "cinemacode", cinemacode);
        if (c == null) {
            return false;
        }
        long own = Db.num(r.user.get("store_id"));
        long platid = Db.num(c.get("platid"));
        Map<String, Object> store = r.db.find("stores", "id", platid);
        return Db.num(c.get("agent_id")) == r.uid() || (own > 0 && (platid == own
                || (store != null && Db.num(store.get("parent_id")) == own))) || (store != null && managed(r, store));
    }

    /** A customer store of the cinema manager (handler_id) or of the regional manager (daqu_id), as CamApi.scope. */
    static boolean managed(Req r, Map<String, Object> store) {
        long gid = Db.num(r.user.get("gid"));
        String field = gid == 22 ? "handler_id" : gid == 7 ? "daqu_id" : null;
        return field != null && Db.num(store.get(field)) == r.uid();
    }

    static Map<String, Object> cinema(Req r, String code) {
        if (!visible(r, code)) {
            throw Req.fail("影院不存在");
        }
        return r.db.find("cinemas", "cinemacode", code);
    }

    static Object cinemaNames(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cinemas(r)) {
            out.add(Db.pick(c, "cinemaname", "cinemacode"));
        }
        return out;
    }

    static String cinemaName(Req r, Object code) {
        Map<String, Object> c = r.db.find("cinemas", "cinemacode", code);
        return c == null ? "" : String.valueOf(c.get("cinemaname"));
    }

    static List<String> codes(Map<String, Object> plan) {
        List<String> out = new ArrayList<>();
        for (Object o : (List<?>) plan.get("cinemacodes")) {
            out.add(String.valueOf(o));
        }
        return out;
    }

    /** Distance in km. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- the ad schedule

    /** The ads scheduled on the day at the user's cinemas, as AdPlanRvAdapter shows them. */
    static List<Map<String, Object>> adsOn(Req r, String day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : r.db.where("ad_records", a -> day.equals(String.valueOf(a.get("ymd"))))) {
            Map<String, Object> c = r.db.find("cinemas", "platid", Db.num(a.get("platid")));
            Map<String, Object> plan = r.db.find("content_plans", "id", Db.num(a.get("content_plan_id")));
            if (c == null || plan == null || !visible(r, c.get("cinemacode"))) {
                continue;
            }
            for (Map<String, Object> ad : r.db.where("plan_ads", ad -> Db.num(ad.get("content_plan_id"))
                    == Db.num(plan.get("id")) && day.compareTo(String.valueOf(ad.get("start_ymd"))) >= 0
                    && day.compareTo(String.valueOf(ad.get("end_ymd"))) <= 0)) {
                Map<String, Object> row = Db.pick(ad, "content_subject", "dcp_name", "duration", "from_type", "rank",
                        "film_name", "start_ymd", "end_ymd");
                row.put("subject", plan.get("subject"));
                out.add(row);
            }
        }
        return out;
    }

    // ---- position adverts

    static List<Map<String, Object>> scenes(Req r, long posContentId) {
        return r.db.where("pos_scenes", sc -> Db.num(sc.get("pos_content_id")) == posContentId);
    }

    static String posName(Req r, Map<String, Object> rec) {
        Map<String, Object> pos = r.db.find("pos_contents", "id", Db.num(rec.get("pos_content_id")));
        return pos == null ? "" : String.valueOf(pos.get("name"));
    }

    /** A promotion record of a cinema the user sees, refused otherwise. */
    static Map<String, Object> record(Req r, String id) {
        Map<String, Object> rec = r.db.find("pos_records", "id", Db.num(id.trim()));
        if (rec == null || !visible(r, rec.get("cinemacode"))) {
            throw Req.fail("记录不存在");
        }
        return rec;
    }

    /** The uploaded photos (input_file[]) with the scene of each (scene_ids[]), checked against the advert. */
    static List<long[]> sceneIds(Req r, long posContentId) {
        List<byte[]> files = r.allFiles("input_file[]");
        List<String> ids = r.all("scene_ids[]");
        if (files.isEmpty()) {
            throw Req.fail("请上传照片");
        }
        if (ids.size() != files.size()) {
            throw Req.fail("照片与场景不符");
        }
        List<long[]> out = new ArrayList<>();
        for (String id : ids) {
            long scene = Db.num(id);
            if (scenes(r, posContentId).stream().noneMatch(sc -> Db.num(sc.get("id")) == scene)) {
                throw Req.fail("场景不存在");
            }
            out.add(new long[]{scene});
        }
        return out;
    }

    static void savePhotos(Req r, long recordId, List<long[]> scenesOfFiles) {
        List<byte[]> files = r.allFiles("input_file[]");
        for (int i = 0; i < files.size(); i++) {
            String name = "pos_" + UUID.randomUUID().toString().replace("-", "") + ext(files.get(i));
            serve(r.server, name, files.get(i));
            r.db.insert("pos_photos", "id", Db.map("record_id", recordId, "scene_id", scenesOfFiles.get(i)[0],
                    "file", name));
        }
    }

    // ---- monitoring tasks

    /** Waiting for its photos: new or refused. */
    static boolean open(Map<String, Object> t) {
        long s = Db.num(t.get("status"));
        return s == 0 || s == 3;
    }

    /** The tasks of a cinema waiting for their photos. */
    static long openTasks(Req r, Map<String, Object> c) {
        return r.db.where("monitor_tasks", t -> String.valueOf(t.get("cinemacode"))
                .equals(String.valueOf(c.get("cinemacode"))) && open(t)).size();
    }

    /** The tasks of the user's cinemas (of the one with the platid, when given): approved ones, or those to do. */
    static List<Map<String, Object>> tasks(Req r, String platid, boolean done) {
        return r.db.where("monitor_tasks", t -> {
            Map<String, Object> c = r.db.find("cinemas", "cinemacode", t.get("cinemacode"));
            return c != null && visible(r, c.get("cinemacode"))
                    && (platid.isEmpty() || String.valueOf(Db.num(c.get("platid"))).equals(platid))
                    && (done ? Db.num(t.get("status")) == 2 : open(t) || Db.num(t.get("status")) == 1);
        });
    }

    static String statusFmt(Map<String, Object> t) {
        int s = (int) Db.num(t.get("status"));
        return s >= 0 && s < TASK_STATUS.length ? TASK_STATUS[s] : "";
    }

    static String subject(Req r, Map<String, Object> t) {
        List<String> names = new ArrayList<>();
        for (Object id : (List<?>) t.get("content_plan_ids")) {
            Map<String, Object> p = r.db.find("content_plans", "id", Db.num(id));
            if (p != null) {
                names.add(String.valueOf(p.get("subject")));
            }
        }
        return String.join(",", names);
    }

    static Map<String, Object> task(Req r, String id) {
        Map<String, Object> t = r.db.find("monitor_tasks", "id", Db.num(id.trim()));
        if (t == null || !visible(r, t.get("cinemacode"))) {
            throw Req.fail("任务不存在");
        }
        return t;
    }

    /** Keeps the uploaded photos and videos of a task, by the user. */
    @SuppressWarnings("unchecked")
    static void saveFiles(Req r, Map<String, Object> t) {
        List<Object> pics = new ArrayList<>();
        List<Object> videos = new ArrayList<>();
        for (byte[] f : r.allFiles("input_file[]")) {
            String ext = ext(f);
            String name = "jb_" + UUID.randomUUID().toString().replace("-", "") + ext;
            serve(r.server, name, f);
            (".mp4".equals(ext) ? videos : pics).add(name);
        }
        t.put("pic_files", pics);
        t.put("video_files", videos);
        t.put("uploader_id", r.uid());
    }

    // ---- files

    static void serve(ApiServer s, String name, byte[] bytes) {
        s.openRoute("files/" + name, r -> bytes);
    }

    static String url(Req r, Object file) {
        return r.server.url() + "files/" + file;
    }

    /** ".mp4" for an MP4 video (its "ftyp" box), ".jpg" otherwise. */
    static String ext(byte[] f) {
        return f.length > 8 && f[4] == 'f' && f[5] == 't' && f[6] == 'y' && f[7] == 'p' ? ".mp4" : ".jpg";
    }

    /** A small picture standing in for a photo taken on site. */
    static byte[] image() {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, new Color(200, 40 + x * 20, 40 + y * 20).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
