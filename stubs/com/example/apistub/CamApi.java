// Part of the API stand-in (see ApiServer): the cinema manager's (gid 22) and regional manager's (gid 7) endpoints
// (HttpInterface CAM_*): home menu, sales figures computed from the orders, their customers' orders (also one cinema's,
// CAM_GET_TRADE_LIST_BY_STOREID) and cinemas, cinema filters and product descriptions. Seed data: stubs/data/cam.json.
package com.example.apistub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CamApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE = 10;
    /** Order statuses: 1 待发货 2 配送中 3 已到货 4 已取消. */
    static final int CANCELED = 4;

    static void register(ApiServer s) {
        datesFromOffsets(s.db);
        s.route("api/3/handler/menu", r -> {
            long gid = Db.num(r.user.get("gid"));
            scope(r);
            List<Map<String, Object>> menu = new ArrayList<>();
            for (Map<String, Object> m : r.db.table("cam_menus")) {
                boolean forGid = false;
                for (Object g : (List<?>) m.get("gids")) {
                    forGid |= Db.num(g) == gid;
                }
                if (forGid) {
                    Map<String, Object> entry = Db.pick(m, "id", "title", "sub_title", "cover_url");
                    // the homes show the figures of these two (their credit entry is the customers', unlike HomeApi's)
                    if ("monitor".equals(m.get("id")) || "duli_price_audit".equals(m.get("id"))) {
                        entry.put("sub_title", HomeApi.subTitle(r, m.get("id"), ""));
                    }
                    menu.add(entry);
                }
            }
            return Db.map("menu", menu);
        });
        s.route("api/3/handler/sales_volume", r -> {
            String type = r.param("type");
            LocalDate[] period = period(type);
            if (period == null) {
                throw Req.fail("时间类型错误");
            }
            List<Map<String, Object>> trades = new ArrayList<>();
            for (Map<String, Object> t : trades(r)) {
                if (Db.num(t.get("status")) != CANCELED && in(t, period)) {
                    trades.add(t);
                }
            }
            double total = sum(trades, "", "");
            Map<String, Object> sales = new LinkedHashMap<>();
            sales.put("finish", sales("成品", sum(trades, "5", ""), total));
            sales.put("direct", sales("直发", sum(trades, "", "1"), total));
            sales.put("agency", sales("代理", sum(trades, "", "2"), total));
            sales.put("popcorn", sales("米花", sum(trades, "1", ""), total));
            sales.put("chips", sales("薯条", sum(trades, "2", ""), total));
            sales.put("drink", sales("饮品", sum(trades, "3", ""), total));
            return Db.map(type, sales);
        });
        s.route("api/3/handler/customer/trade/list_v1", CamApi::tradeList);
        s.route("api/3/handler/get_trade_list_by_storId", CamApi::tradeList);
        s.route("api/3/handler/customer/store/list", CamApi::storeList);
        s.route("api/3/handler/cinema_filter", r -> {
            Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
            for (Map<String, Object> st : scope(r)) {
                Map<String, Object> p = provinces.computeIfAbsent(String.valueOf(st.get("province_code")),
                        k -> Db.map("area", st.get("province"), "area_code", k, "cities", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> cities = (List<Map<String, Object>>) p.get("cities");
                Map<String, Object> city = Db.map("area", st.get("city"), "area_code", String.valueOf(st.get("city_code")));
                if (!cities.contains(city)) {
                    cities.add(city);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("region", new ArrayList<>(provinces.values()));
            out.put("cooperate_mode", options("全部", "直发", "代理", "合伙人"));
            out.put("credit", options("全部", "有欠款", "无欠款"));
            out.put("last_bought", options("全部", "上月有购买本月未下单", "本月已下单"));
            return out;
        });
        s.route("api/3/handler/product_list", r -> {
            String category = r.param("category");
            List<Map<String, Object>> rows = r.db.where("product_intros",
                    p -> category.isEmpty() || category.equals(String.valueOf(p.get("category"))));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> p : r.page(rows, PAGE)) {
                data.add(Db.map("id", p.get("id"), "title", p.get("title"),
                        "attachment_url", s.url() + p.get("attachment")));
            }
            return Db.map("current_page", Math.max(1, r.intParam("page", 1)),
                    "last_page", Math.max(1, (rows.size() + PAGE - 1) / PAGE), "data", data);
        });
    }

    /** The customers (cinemas) of the logged-in manager: his own (gid 22) or his region's (gid 7). */
    static List<Map<String, Object>> scope(Req r) {
        long gid = Db.num(r.user.get("gid"));
        String field = gid == 22 ? "handler_id" : gid == 7 ? "daqu_id" : null;
        if (field == null) {
            throw Req.fail("无权查看客户信息");
        }
        long uid = r.uid();
        return r.db.where("stores", st -> Db.num(st.get(field)) == uid);
    }

    /** The orders of the manager's customers. */
    static List<Map<String, Object>> trades(Req r) {
        Set<Long> ids = new HashSet<>();
        for (Map<String, Object> st : scope(r)) {
            ids.add(Db.num(st.get("id")));
        }
        return r.db.where("trades", t -> ids.contains(Db.num(t.get("store_id"))));
    }

    static Object tradeList(Req r) {
        LocalDate[] period = period(r.param("month_type"));
        String status = r.param("status");
        String category = r.param("category");
        String sentType = r.param("sent_type");
        String assess = r.param("assess");
        String area = r.param("area_code");
        String keyword = r.param("keyword").trim();
        String store = r.param("store_id");
        LocalDate from = date(r.param("start_date"));
        LocalDate to = date(r.param("end_date"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : trades(r)) {
            Map<String, Object> st = r.db.find("stores", "id", t.get("store_id"));
            LocalDate created = date(created(t));
            if ((period != null && !in(t, period))
                    || (!status.isEmpty() && !status.equals(String.valueOf(Db.num(t.get("status")))))
                    || !matches(t, category, sentType)
                    || ("1".equals(assess) && !reviewed(r.db, t)) || ("2".equals(assess) && reviewed(r.db, t))
                    || (!area.isEmpty() && !inArea(st, area))
                    || (!store.isEmpty() && !store.equals(String.valueOf(Db.num(t.get("store_id")))))
                    || (!keyword.isEmpty() && !String.valueOf(st.get("title")).contains(keyword)
                        && !String.valueOf(t.get("no")).contains(keyword))
                    || (from != null && (created == null || created.isBefore(from)))
                    || (to != null && (created == null || created.isAfter(to)))) {
                continue;
            }
            rows.add(t);
        }
        rows.sort(Comparator.comparing((Map<String, Object> t) -> created(t)).reversed());
        double total = 0;
        for (Map<String, Object> t : rows) {
            if (Db.num(t.get("status")) != CANCELED) {
                total += Db.dbl(t.get("price"));
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> t : r.page(rows, PAGE)) {
            Map<String, Object> st = r.db.find("stores", "id", t.get("store_id"));
            List<Map<String, Object>> operations = new ArrayList<>();
            if (reviewed(r.db, t)) {
                operations.add(Db.map("title", "查看评价", "style", "#ff6600", "action", "review_list"));
            }
            data.add(Db.map("trade_id", t.get("trade_id"), "no", t.get("no"),
                    "store_title", st == null ? "" : st.get("title"), "time", created(t),
                    "price", money(Db.dbl(t.get("price"))), "status", status(t), "operations", operations));
        }
        return Db.map("total_count", String.valueOf(rows.size()), "total_price", money(total),
                "trade_list", Db.map("current_page", Math.max(1, r.intParam("page", 1)), "data", data));
    }

    static Object storeList(Req r) {
        String area = r.param("area_code");
        String cooperate = r.param("cooperate_mode");
        String credit = r.param("credit");
        String lastBought = r.param("last_bought");
        String keyword = r.param("keyword").trim();
        List<Map<String, Object>> trades = trades(r);
        LocalDate[] thisMonth = period("this_month");
        LocalDate[] lastMonth = period("last_month");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> st : scope(r)) {
            long id = Db.num(st.get("id"));
            double arrears = 0;
            boolean boughtThisMonth = false;
            boolean boughtLastMonth = false;
            for (Map<String, Object> t : trades) {
                if (Db.num(t.get("store_id")) != id || Db.num(t.get("status")) == CANCELED) {
                    continue;
                }
                arrears += Db.dbl(t.get("remaining"));
                boughtThisMonth |= in(t, thisMonth);
                boughtLastMonth |= in(t, lastMonth);
            }
            if ((!area.isEmpty() && !inArea(st, area))
                    || (!cooperate.isEmpty() && !"0".equals(cooperate) && !cooperate.equals(String.valueOf(Db.num(st.get("cooperate_mode")))))
                    || ("1".equals(credit) && arrears <= 0) || ("2".equals(credit) && arrears > 0)
                    || ("1".equals(lastBought) && (!boughtLastMonth || boughtThisMonth))
                    || ("2".equals(lastBought) && !boughtThisMonth)
                    || (!keyword.isEmpty() && !String.valueOf(st.get("title")).contains(keyword))) {
                continue;
            }
            rows.add(st);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> st : r.page(rows, PAGE)) {
            data.add(Db.map("id", st.get("id"), "title", st.get("title"),
                    "address", "" + st.get("province") + st.get("city") + st.get("district") + st.get("address")));
        }
        return Db.map("total", rows.size(), "current_page", Math.max(1, r.intParam("page", 1)), "data", data);
    }

    /** An order matches the goods category (""/0 = all) and the delivery type (""/0 = all). */
    static boolean matches(Map<String, Object> t, String category, String sentType) {
        Object cat = t.containsKey("purchase_category") ? t.get("purchase_category") : t.get("category");
        return (category.isEmpty() || "0".equals(category) || category.equals(String.valueOf(Db.num(cat))))
                && (sentType.isEmpty() || "0".equals(sentType) || sentType.equals(String.valueOf(Db.num(t.get("sent_type")))));
    }

    static double sum(List<Map<String, Object>> trades, String category, String sentType) {
        double sum = 0;
        for (Map<String, Object> t : trades) {
            if (matches(t, category, sentType)) {
                sum += Db.dbl(t.get("price"));
            }
        }
        return sum;
    }

    static Map<String, Object> sales(String title, double volume, double total) {
        return Db.map("title", title, "sales_volume", money(volume),
                "ratio", String.format("%.2f%%", total == 0 ? 0 : volume * 100 / total));
    }

    static List<Map<String, Object>> options(String... titles) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            out.add(Db.map("value", i, "title", titles[i]));
        }
        return out;
    }

    /** The order's status as the lists show it: [{title, style}]. */
    static List<Map<String, Object>> status(Map<String, Object> t) {
        List<Map<String, Object>> out = new ArrayList<>();
        switch ((int) Db.num(t.get("status"))) {
            case 1:
                out.add(Db.map("title", "待发货", "style", "#ff6600"));
                break;
            case 2:
                out.add(Db.map("title", "配送中", "style", "#1e90ff"));
                break;
            case 3:
                out.add(Db.map("title", "已到货", "style", "#33cc33"));
                break;
            case CANCELED:
                out.add(Db.map("title", "已取消", "style", "#999999"));
                break;
            default:
                break;
        }
        return out;
    }

    static boolean reviewed(Db db, Map<String, Object> t) {
        if (Db.num(t.get("reviewed")) > 0) {
            return true;
        }
        return db.find("reviews", "trade_id", t.get("trade_id")) != null;
    }

    static boolean inArea(Map<String, Object> st, String code) {
        return st != null && (code.equals(String.valueOf(st.get("city_code")))
                || code.equals(String.valueOf(st.get("province_code"))) || code.equals(String.valueOf(st.get("district_code"))));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** [first day, first day after] of last_month / this_month / this_quarter, or null for any other value. */
    static LocalDate[] period(String type) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        switch (type) {
            case "last_month":
                return new LocalDate[]{month.minusMonths(1), month};
            case "this_month":
                return new LocalDate[]{month, month.plusMonths(1)};
            case "this_quarter":
                LocalDate quarter = month.withMonth((month.getMonthValue() - 1) / 3 * 3 + 1);
                return new LocalDate[]{quarter, quarter.plusMonths(3)};
            default:
                return null;
        }
    }

    static boolean in(Map<String, Object> t, LocalDate[] period) {
        LocalDate d = date(created(t));
        return d != null && !d.isBefore(period[0]) && d.isBefore(period[1]);
    }

    static String created(Map<String, Object> t) {
        Object c = t.get("created_at");
        return c == null ? "" : c.toString();
    }

    static LocalDate date(String s) {
        try {
            return s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Seed orders given by month_offset (0 this month, -1 last month...) and day get their times from today's date,
     * so that the sales of this month, last month and this quarter always have orders (never later than now).
     */
    static void datesFromOffsets(Db db) {
        LocalDateTime now = LocalDateTime.now();
        for (Map<String, Object> t : db.table("trades")) {
            if (t.get("created_at") != null || !t.containsKey("month_offset")) {
                continue;
            }
            LocalDateTime month = now.toLocalDate().withDayOfMonth(1).plusMonths(Db.num(t.get("month_offset"))).atStartOfDay();
            LocalDateTime created = month.plusDays(Db.num(t.get("day")) - 1).plusHours(9);
            if (created.isAfter(now)) {
                created = now.isAfter(month) ? now : month;
            }
            t.put("created_at", created.format(TIME));
            long status = Db.num(t.get("status"));
            t.put("deliveried_at", status == 2 || status == 3 ? created.plusHours(4).format(TIME) : "");
            t.put("received_at", status == 3 ? created.plusHours(8).format(TIME) : "");
        }
        // their seed reviews are written when the order is received
        for (Map<String, Object> v : db.table("reviews")) {
            Map<String, Object> t = db.find("trades", "trade_id", v.get("trade_id"));
            if ("".equals(v.get("created_at")) && t != null) {
                v.put("created_at", t.get("received_at"));
            }
        }
    }
}
