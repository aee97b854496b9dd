// Part of the API stand-in (see ApiServer): the "mine" screens' account side: the account summary (get_mine_info),
// the money records of the `ledger` table (balance, bb-coin, special balance/bb-coin, deposit, TMS) by time period
// with their details, and the messages of the `notices` table with their read state.
// The summary's bonus figure (ad_cash) is the sum of the user's bonus records, which the bonus screens list.
package com.example.apistub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MoneyApi {

    static final String DATE = "yyyy-MM-dd HH:mm:ss";
    static final int PAGE_SIZE = 10;

    /** Notice state: 10 unread, 20 read (as the message adapters read `status`). */
    static final int UNREAD = 10;
    static final int READ = 20;

    static void register(ApiServer s) {
        // Seed rows may give their age as `days_ago` instead of a date: their date is then counted back from now,
        // so that the time-period tabs keep meaning the same thing whenever the stand-in starts.
        datesFromAge(s.db, "ledger");
        datesFromAge(s.db, "notices");

        s.route("api/3/get_mine_info", MoneyApi::mineInfo);

        record(s, "money", "api/3/finance/money/record_list", "api/3/finance/money/detail");
        record(s, "bbcoin", "api/3/finance/bbcoin/record_list", "api/3/finance/bbcoin/detail");
        record(s, "deposit", "api/3/finance/deposit/record_list", "api/3/finance/deposit/detail");
        record(s, "special_money", "api/3/finance/special_money/record_list", "api/3/finance/special_money/detail");
        record(s, "special_bbcoin", "api/3/finance/special_bbcoin/record_list", "api/3/finance/special_bbcoin/detail");
        record(s, "special_tms", "api/3/finance/special_tms/record_list", "api/3/finance/special_tms/detail");

        s.route("api/3/notice/notices_list", r -> {
            int group = group(r.intParam("category", 0));
            List<Map<String, Object>> rows = r.db.where("notices",
                    n -> Db.num(n.get("user_id")) == r.uid() && group(Db.num(n.get("category"))) == group);
            rows.sort((a, b) -> {
                int c = String.valueOf(b.get("created_at")).compareTo(String.valueOf(a.get("created_at")));
                return c != 0 ? c : Long.compare(Db.num(b.get("sendno")), Db.num(a.get("sendno")));
            });
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> n : r.page(rows, PAGE_SIZE)) {
                Map<String, Object> out = Db.pick(n);
                out.remove("user_id");
                data.add(out);
            }
            int lastPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            return Db.map("per_page", PAGE_SIZE, "current_page", Math.max(1, r.intParam("page", 1)),
                    "last_page", lastPage, "total", rows.size(), "data", data);
        });
        s.route("api/3/notice/read", r -> {
            Map<String, Object> n = r.db.get("notices", "sendno", r.need("sendno", "消息不存在"), "消息不存在");
            if (Db.num(n.get("user_id")) != r.uid()) {
                throw Req.fail("消息不存在");
            }
            n.put("status", READ);
            return null;
        });
        s.route("api/3/notice/already_read", r -> {
            int group = group(Long.parseLong(r.need("category", "请选择消息类别")));
            int count = 0;
            for (Map<String, Object> n : r.db.table("notices")) {
                if (Db.num(n.get("user_id")) == r.uid() && group(Db.num(n.get("category"))) == group
                        && Db.num(n.get("status")) != READ) {
                    n.put("status", READ);
                    count++;
                }
            }
            return Db.map("count", count);
        });
    }

    /** The list and detail endpoints of one kind of money record (`account` of the ledger row). */
    private static void record(ApiServer s, String account, String listPath, String detailPath) {
        s.route(listPath, r -> {
            List<Map<String, Object>> rows = r.db.where("ledger", l -> account.equals(l.get("account"))
                    && owned(r, l, r.param("status")) && inPeriod(l, r.param("time_condition")));
            rows.sort((a, b) -> {
                int c = String.valueOf(b.get("created_at")).compareTo(String.valueOf(a.get("created_at")));
                return c != 0 ? c : Long.compare(Db.num(b.get("id")), Db.num(a.get("id")));
            });
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : r.page(rows, PAGE_SIZE)) {
                list.add(Db.map("id", Db.num(l.get("id")), "type_name", l.get("type_name"),
                        "created_at", l.get("created_at"), account, money(Db.dbl(l.get("amount")))));
            }
            Map<String, Object> out = Db.map("list", list);
            if ("special_money".equals(account)) {
                specialCooperation(r, out);
            }
            return out;
        });
        s.route(detailPath, r -> {
            Map<String, Object> l = r.db.get("ledger", "id", r.need("id", "记录不存在"), "记录不存在");
            if (!account.equals(l.get("account")) || !owned(r, l, "1")) {
                throw Req.fail("记录不存在");
            }
            Map<String, Object> store = r.db.find("stores", "id", l.get("store_id"));
            return Db.map("id", Db.num(l.get("id")), "type_name", l.get("type_name"),
                    "created_at", l.get("created_at"), account, money(Db.dbl(l.get("amount"))),
                    "remark", text(l.get("remark")), "trade_id", Db.num(l.get("trade_id")),
                    "trade_no", text(l.get("trade_no")), "switch_page", text(l.get("switch_page")),
                    "store_name", store == null ? "" : text(store.get("title")));
        });
    }

    /**
     * Whether the ledger row is the user's: status "2" (the app's own wallet, `direction` 2) only the user's own
     * rows; otherwise (the totals a head office opens) also the rows of the stores under the user's store.
     */
    private static boolean owned(Req r, Map<String, Object> l, String status) {
        if (Db.num(l.get("user_id")) == r.uid()) {
            return true;
        }
        if ("2".equals(status)) {
            return false;
        }
        long own = Db.num(r.user.get("store_id"));
        Map<String, Object> store = r.db.find("stores", "id", l.get("store_id"));
        return own > 0 && store != null && Db.num(store.get("parent_id")) == own;
    }

    /** time_condition: 0 all, 1 within a month, 2 within three months, 3 within half a year, 4 before half a year. */
    private static boolean inPeriod(Map<String, Object> row, String timeCondition) {
        int months;
        switch (timeCondition) {
            case "1":
                months = 1;
                break;
            case "2":
                months = 3;
                break;
            case "3":
            case "4":
                months = 6;
                break;
            default:
                return true;
        }
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -months);
        Date created = date(row.get("created_at"));
        boolean within = created != null && !created.before(from.getTime());
        return "4".equals(timeCondition) ? created != null && !within : within;
    }

    /** The special cooperation summary shown above the special balance list, when the user has such a contract. */
    private static void specialCooperation(Req r, Map<String, Object> out) {
        Map<String, Object> contract = r.db.find("special_cooperation", "user_id", r.uid());
        if (contract == null) {
            out.put("switch_record", "0");
            return;
        }
        double total = Db.dbl(contract.get("amount"));
        double recharged = 0;
        double balance = 0;
        for (Map<String, Object> l : r.db.where("ledger", l -> "special_money".equals(l.get("account"))
                && Db.num(l.get("user_id")) == r.uid())) {
            double a = Db.dbl(l.get("amount"));
            balance += a;
            if (a > 0) {
                recharged += a;
            }
        }
        out.put("switch_record", "1");
        out.put("special_cooperation_total_amount", money(total));
        out.put("not_special_cooperation_amount", money(Math.max(0, total - recharged)));
        out.put("already_special_cooperation_amount", money(recharged));
        out.put("already_not_used_amount", money(balance));
    }

    private static Object mineInfo(Req r) {
        Map<String, Object> u = r.user;
        long uid = r.uid();
        Map<String, Object> head = Db.map("real_name", u.get("realname"), "user_mobile", u.get("mobile"),
                "user_type", roleName(u));
        String[] accounts = {"money", "deposit", "special_tms", "bbcoin", "special_money", "special_bbcoin", "ad_cash"};
        Map<String, Object> money = Db.map();
        Map<String, Object> total = Db.map();
        for (String a : accounts) {
            money.put(a, money(sum(r, a, "2")));
            total.put("ad_cash".equals(a) ? a : "total_" + a, money(sum(r, a, "1")));
        }
        long storeId = Db.num(u.get("store_id"));
        int clerks = 0;
        int marketers = 0;
        for (Map<String, Object> o : r.db.table("users")) {
            long gid = Db.num(o.get("gid"));
            if (gid == 20 && storeId > 0 && Db.num(o.get("store_id")) == storeId) {
                clerks++;
            } else if (gid == 18 && Db.num(o.get("agency_id")) == uid) {
                marketers++;
            }
        }
        String contact = "";
        Map<String, Object> store = storeId > 0 ? r.db.find("stores", "id", storeId) : null;
        Map<String, Object> marketer = store == null ? null : r.db.find("users", "user_id", store.get("marketer_id"));
        if (marketer != null) {
            contact = marketer.get("realname") + " " + marketer.get("mobile");
        }
        Map<String, Object> list = Db.map("cm_contact", contact, "clerks_num", clerks, "marketer_num", marketers);
        if (store != null) {
            // the store the user works for (the projectionist's "mine" tab shows it)
            Map<String, Object> category = r.db.find("store_categories", "id", store.get("category_id"));
            list.put("type", category == null ? "" : text(category.get("type_name")));
            list.put("title", text(store.get("title")));
            list.put("area", text(store.get("province")) + text(store.get("city")) + text(store.get("district")));
            list.put("address", text(store.get("address")));
        }
        if (store != null) {
            // the store the user works in (the projectionist's "mine" page: ProMineInfo list)
            list.put("type", StoreRoleApi.storeCategory(r, store));
            list.put("title", store.get("title"));
            list.put("area", text(store.get("province")) + text(store.get("city")) + text(store.get("district")));
            list.put("address", text(store.get("address")));
        }
        Map<String, Object> message = Db.map("order_num", unread(r, 40), "sys_num", unread(r, 10),
                "account_num", unread(r, 50), "ad_num", unread(r, 30), "tms_num", unread(r, 60));
        return Db.map("head", head, "money", money, "total_money", total, "list", list, "message", message);
    }

    private static double sum(Req r, String account, String status) {
        if ("ad_cash".equals(account)) {
            return StoreRoleApi.bonus(r); // 奖励金: the user's bonus records, as the bonus screens list them
        }
        double sum = 0;
        for (Map<String, Object> l : r.db.table("ledger")) {
            if (account.equals(l.get("account")) && owned(r, l, status)) {
                sum += Db.dbl(l.get("amount"));
            }
        }
        return sum;
    }

    private static int unread(Req r, int group) {
        return r.db.where("notices", n -> Db.num(n.get("user_id")) == r.uid()
                && group(Db.num(n.get("category"))) == group && Db.num(n.get("status")) != READ).size();
    }

    /** Message categories come in groups of ten: 40 orders (41, 42...), 10 system, 50 account, 30 ads, 60 TMS. */
    static int group(long category) {
        return (int) (category / 10 * 10);
    }

    static String roleName(Map<String, Object> u) {
        long type = Db.num(u.get("type"));
        switch ((int) Db.num(u.get("gid"))) {
            case 17:
                return "服务商";
            case 18:
                return "市场人员";
            case 19:
                return type == 1 ? "总店" : "单店";
            case 20:
                return "店员";
            case 31:
                return "放映员";
            case 22:
                return "影城管理";
            case 7:
                return "大区经理";
            default:
                return "";
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String text(Object o) {
        return o == null ? "" : o.toString();
    }

    static Date date(Object o) {
        if (o == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE, Locale.US).parse(o.toString());
        } catch (ParseException e) {
            return null;
        }
    }

    private static void datesFromAge(Db db, String table) {
        for (Map<String, Object> row : db.table(table)) {
            if (row.get("created_at") == null && row.get("days_ago") != null) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -(int) Db.num(row.remove("days_ago")));
                row.put("created_at", new SimpleDateFormat(DATE, Locale.US).format(c.getTime()));
            }
        }
    }
}
