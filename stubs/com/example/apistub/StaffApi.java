// Part of the API stand-in (see ApiServer): a service provider's marketer staff (api/3/manager/*): users with gid 18
// whose `agency_id` is the provider; list, detail with sales from `trades`, create, update, store assignment
// (`stores.marketer_id`), cancelling the assignment and deleting the marketer.
package com.example.apistub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

class StaffApi {

    static final int MARKETER = 18;

    static void register(ApiServer s) {
        s.route("api/3/manager/list", StaffApi::list);
        s.route("api/3/manager/detail", r -> {
            Map<String, Object> u = marketer(r, r.param("uid"));
            long uid = Db.num(u.get("user_id"));
            Calendar c = Calendar.getInstance();
            String thisMonth = String.format("%tY-%<tm", c);
            c.add(Calendar.MONTH, -1);
            String lastMonth = String.format("%tY-%<tm", c);
            double curr = 0;
            double last = 0;
            double total = 0;
            int waiting = 0;
            for (Map<String, Object> t : r.db.table("trades")) {
                if (!isMarketers(r, t, uid)) {
                    continue;
                }
                double price = Db.dbl(t.get("price"));
                String created = MoneyApi.text(t.get("created_at"));
                total += price;
                if (created.startsWith(thisMonth)) {
                    curr += price;
                } else if (created.startsWith(lastMonth)) {
                    last += price;
                }
                if (Db.num(t.get("status")) == 1) {
                    waiting++;
                }
            }
            return Db.map("uid", uid, "realname", u.get("realname"), "mobile", u.get("mobile"),
                    "curr_month_price", MoneyApi.money(curr), "last_month_price", MoneyApi.money(last),
                    "total_price", MoneyApi.money(total), "trade_wait_shipping", waiting,
                    "store_num", storesOf(r, uid, "0").size());
        });
        s.route("api/3/manager/create", r -> {
            String mobile = mobile(r, 0);
            String realname = r.need("realname", "请输入姓名");
            Map<String, Object> u = Db.map("mobile", mobile, "password", "123456", "realname", realname,
                    "type", 2, "gid", MARKETER, "store_id", 0, "agency_id", r.uid(),
                    "user_name", r.param("user_name").trim().isEmpty() ? mobile : r.param("user_name").trim());
            fill(r, u);
            r.db.insert("users", "user_id", u);
            return Db.map("uid", u.get("user_id"));
        });
        s.route("api/3/manager/update", r -> {
            Map<String, Object> u = marketer(r, r.param("uid"));
            if ("1".equals(r.param("is_save"))) {
                u.put("mobile", mobile(r, Db.num(u.get("user_id"))));
                u.put("realname", r.need("realname", "请输入姓名"));
                fill(r, u);
                return null;
            }
            return Db.map("uid", Db.num(u.get("user_id")), "user_name", MoneyApi.text(u.get("user_name")),
                    "mobile", u.get("mobile"), "realname", u.get("realname"),
                    "weixin", MoneyApi.text(u.get("weixin")), "qq", MoneyApi.text(u.get("qq")),
                    "email", MoneyApi.text(u.get("email")), "area", MoneyApi.text(u.get("area")),
                    "address", MoneyApi.text(u.get("address")));
        });
        s.route("api/3/manager/store_list", r -> {
            Map<String, Object> u = marketer(r, r.param("user_id"));
            List<Map<String, Object>> rows = storesOf(r, Db.num(u.get("user_id")), r.param("store_type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> st : "1".equals(r.param("is_page")) ? r.page(rows, MoneyApi.PAGE_SIZE) : rows) {
                list.add(Db.pick(st, "id", "title", "parent_id", "category_id", "province", "city", "district",
                        "address", "contact", "mobile"));
            }
            return Db.map("lastPage", Math.max(1, (rows.size() + MoneyApi.PAGE_SIZE - 1) / MoneyApi.PAGE_SIZE),
                    "total_store_list", list);
        });
        s.route("api/3/manager/user_store_bind", r -> {
            Map<String, Object> u = marketer(r, r.param("user_id"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (String id : r.need("store_id", "请选择门店").split(",")) {
                stores.add(r.db.get("stores", "id", id.trim(), "门店不存在"));
            }
            for (Map<String, Object> st : stores) {
                st.put("marketer_id", u.get("user_id"));
            }
            return null;
        });
        s.route("api/3/manager/cancel_store_bind", r -> {
            Map<String, Object> u = marketer(r, r.param("user_id"));
            release(r, Db.num(u.get("user_id")));
            return null;
        });
        s.route("api/3/manager/delete", r -> {
            Map<String, Object> u = marketer(r, r.param("user_id"));
            release(r, Db.num(u.get("user_id")));
            r.db.table("users").remove(u);
            return null;
        });
    }

    /** MANAGER_LIST: the provider's marketers (also the choice of SelectMarketDistributionActivity/SelectMarketerActivity). */
    static Object list(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : marketers(r)) {
            out.add(Db.map("uid", Db.num(u.get("user_id")), "realname", u.get("realname"), "mobile", u.get("mobile")));
        }
        return out;
    }

    /** The logged-in provider's marketers. */
    static List<Map<String, Object>> marketers(Req r) {
        return r.db.where("users", u -> Db.num(u.get("gid")) == MARKETER && Db.num(u.get("agency_id")) == r.uid());
    }

    /** One of the provider's marketers by id, refused otherwise. */
    static Map<String, Object> marketer(Req r, String id) {
        for (Map<String, Object> u : marketers(r)) {
            if (String.valueOf(Db.num(u.get("user_id"))).equals(id.trim())) {
                return u;
            }
        }
        throw Req.fail("市场人员不存在");
    }

    /** The stores assigned to the marketer, of one store category (0 or empty: all). */
    static List<Map<String, Object>> storesOf(Req r, long marketerId, String storeType) {
        long type = Db.num(storeType);
        return r.db.where("stores", st -> Db.num(st.get("marketer_id")) == marketerId
                && (type == 0 || Db.num(st.get("category_id")) == type));
    }

    /** Whether the order is the marketer's: marked with the marketer or placed by one of the marketer's stores. */
    private static boolean isMarketers(Req r, Map<String, Object> t, long uid) {
        if (t.get("marketer_id") != null && Db.num(t.get("marketer_id")) != 0) {
            return Db.num(t.get("marketer_id")) == uid;
        }
        Map<String, Object> st = r.db.find("stores", "id", t.get("store_id"));
        return st != null && Db.num(st.get("marketer_id")) == uid;
    }

    /** The marketer's stores go back to the provider. */
    private static void release(Req r, long uid) {
        for (Map<String, Object> st : storesOf(r, uid, "0")) {
            st.put("marketer_id", 0);
        }
    }

    /** The mobile param: 11 digits and not another user's. */
    private static String mobile(Req r, long self) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        Map<String, Object> other = r.db.find("users", "mobile", mobile);
        if (other != null && Db.num(other.get("user_id")) != self) {
            throw Req.fail("该手机号已注册");
        }
        return mobile;
    }

    /** The optional fields of the add and edit forms; area codes of "-1" (not chosen) keep the old area. */
    private static void fill(Req r, Map<String, Object> u) {
        for (String f : new String[]{"weixin", "qq", "email", "address"}) {
            u.put(f, r.param(f).trim());
        }
        if (!r.param("district").isEmpty() && !"-1".equals(r.param("district"))) {
            u.put("province", r.param("province"));
            u.put("city", r.param("city"));
            u.put("district", r.param("district"));
        }
    }
}
