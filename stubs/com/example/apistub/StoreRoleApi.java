// Part of the API stand-in (see ApiServer): the store roles (head office, single store, clerk) and the projectionist:
// the home banner and menu, the head office's branch stores, redeeming coupon codes (hexiao), the store's clerks,
// the bonus shop (goods, addresses, exchanges, bonus records) and the TMS halls with their play lists.
// How bonus is earned (bonus/bonus_info) is told by the `bonus_methods` rows.
package com.example.apistub;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StoreRoleApi {

    static final int PAGE_SIZE = 10;
    static final int RECORD_PAGE_SIZE = 20;
    static final String CINEMA = ApiServer.CINEMA;

    /** Exchange states as the exchange record adapter reads them. */
    static final int SHIPPED = 1;
    static final int WAITING = 2;

    static void register(ApiServer s) {
        // 首页: 轮播图/公告, 菜单和联系人
        s.route("api/3/ad_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ad : r.db.where("ads", a -> String.valueOf(Db.num(a.get("ad_type"))).equals(r.param("ad_type")))) {
                out.add(Db.pick(ad, "cover", "redirect_url", "ad_desc"));
            }
            return out;
        });
        s.route("api/3/index/menu_4_2", StoreRoleApi::menu);

        // 总店的分店
        s.route("api/3/manager/manage_branch_store", StoreRoleApi::branchStores);

        // 核销
        s.route("api/3/coupon/get_channels_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.db.table("coupon_channels")) {
                out.add(Db.pick(c, "id", "group_platform_name", "group_platform_pic"));
            }
            return out;
        });
        s.route("api/3/coupon/getinfo", r -> couponInfo(r, coupon(r)));
        s.route("api/3/coupon/hexiao", r -> {
            Map<String, Object> c = coupon(r);
            c.put("status", 1);
            c.put("store_id", storeParam(r));
            c.put("verifier_id", r.uid());
            c.put("position", r.param("position"));
            c.put("created_at", now());
            return couponInfo(r, c);
        });
        s.route("api/3/coupon/verification_list", StoreRoleApi::verificationList);

        // 店员
        s.route("api/3/clerk/list", r -> {
            List<Long> stores = myStores(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : r.db.where("users", u -> Db.num(u.get("gid")) == 20
                    && stores.contains(Db.num(u.get("store_id"))))) {
                out.add(Db.map("id", Db.num(u.get("user_id")), "realname", u.get("realname"),
                        "store_title", storeTitle(r, u.get("store_id"))));
            }
            return out;
        });
        s.route("api/3/clerk/detail", r -> clerkInfo(r, clerk(r)));
        s.route("api/3/clerk/create", StoreRoleApi::clerkCreate);
        s.route("api/3/clerk/update", StoreRoleApi::clerkUpdate);
        s.route("api/3/clerk/delete", r -> {
            r.db.table("users").remove(clerk(r));
            return null;
        });

        // 奖励金商城
        s.route(CINEMA + "bonus/goods", r -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : r.db.table("bonus_goods")) {
                goods.add(Db.map("id", Db.num(g.get("id")), "title", g.get("title"), "pic_file", g.get("pic_file"),
                        "describe", g.get("describe"), "price", String.valueOf(Db.num(g.get("price"))),
                        "exchange_times", Db.num(g.get("exchange_times"))));
            }
            return Db.map("after_bonus", String.valueOf(bonus(r)), "realname", r.user.get("realname"),
                    "bonus_goods_list", goods);
        });
        s.route(CINEMA + "bonus/goods_exchange", StoreRoleApi::exchange);
        s.route(CINEMA + "bonus/exchange_list", r -> {
            List<Map<String, Object>> rows = r.db.where("bonus_exchanges", e -> Db.num(e.get("user_id")) == r.uid());
            rows.sort((a, b) -> Long.compare(Db.num(b.get("id")), Db.num(a.get("id"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : rows) {
                out.add(Db.pick(e, "id", "status", "status_fmt", "cost_bonus", "created_at", "num", "cate"));
            }
            return out;
        });
        s.route(CINEMA + "bonus/exchange_detail", r -> {
            Map<String, Object> e = r.db.get("bonus_exchanges", "id", r.need("id", "兑换记录不存在"), "兑换记录不存在");
            if (Db.num(e.get("user_id")) != r.uid()) {
                throw Req.fail("兑换记录不存在");
            }
            Map<String, Object> out = Db.pick(e, "status", "status_fmt", "address", "remark", "consignee", "mobile",
                    "logistics_company", "logistics_number", "goods");
            out.put("bouns_pay", e.get("cost_bonus"));
            out.put("bonus_remain", e.get("bonus_remain"));
            out.put("express_data", new ArrayList<>());
            return out;
        });
        s.route(CINEMA + "bonus/record", r -> {
            String type = r.param("type");
            List<Map<String, Object>> rows = r.db.where("bonus_records", b -> Db.num(b.get("user_id")) == r.uid()
                    && ("1".equals(type) ? Db.num(b.get("amount")) > 0 : !"2".equals(type) || Db.num(b.get("amount")) < 0));
            rows.sort((a, b) -> Long.compare(Db.num(b.get("id")), Db.num(a.get("id"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : rows) {
                long amount = Db.num(b.get("amount"));
                out.add(Db.map("from_id", Db.num(b.get("from_id")), "type", Db.num(b.get("type")),
                        "type_fmt", b.get("type_fmt"), "created_at", b.get("created_at"),
                        "amount", (amount > 0 ? "+" : "") + amount));
            }
            return out;
        });
        s.route(CINEMA + "bonus/bonus_info", r -> {
            List<Map<String, Object>> ways = new ArrayList<>(r.db.table("bonus_methods"));
            ways.sort((a, b) -> Long.compare(Db.num(a.get("type")), Db.num(b.get("type"))));
            return ways;
        });
        s.route(CINEMA + "bonus/address_list", r -> {
            List<Map<String, Object>> rows = r.db.where("bonus_addresses", a -> Db.num(a.get("user_id")) == r.uid());
            rows.sort((a, b) -> Long.compare(Db.num(b.get("is_default")), Db.num(a.get("is_default"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : rows) {
                Map<String, Object> o = Db.pick(a);
                o.remove("user_id");
                out.add(o);
            }
            return out;
        });
        s.route(CINEMA + "bonus/address_create", r -> {
            Map<String, Object> a = Db.map("user_id", r.uid());
            fillAddress(r, a);
            return Db.map("id", r.db.insert("bonus_addresses", "id", a).get("id"));
        });
        s.route(CINEMA + "bonus/address_update", r -> {
            fillAddress(r, address(r));
            return null;
        });
        s.route(CINEMA + "bonus/address_delete", r -> {
            r.db.table("bonus_addresses").remove(address(r));
            return null;
        });

        // TMS 影厅
        s.route(CINEMA + "tms_data/auditorium_center", r -> {
            List<Long> stores = myStores(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : r.db.where("tms_halls", h -> stores.contains(Db.num(h.get("store_id"))))) {
                out.add(Db.pick(h, "id", "audit_name", "is_online_fmt", "playing", "cpl_name", "lang_text",
                        "stereoscopic", "cpl_postion_fmt", "cpl_duration_fmt", "cpl_fmt"));
            }
            return out;
        });
        s.route(CINEMA + "tms_data/auditorium_detail", r -> {
            Map<String, Object> hall = hall(r, r.param("id"));
            Map<String, Object> out = Db.pick(hall);
            out.remove("store_id");
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(out);
            return list;
        });
        s.route(CINEMA + "tms_data/get_play_list", r -> {
            Map<String, Object> hall = hall(r, r.param("audit_num"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.db.where("tms_plays", p -> Db.num(p.get("hall_id")) == Db.num(hall.get("id")))) {
                out.add(Db.pick(p, "playing", "play_date", "title", "kind", "duration"));
            }
            return out;
        });
    }

    // ---- roles and stores ----

    static boolean headOffice(Map<String, Object> u) {
        return Db.num(u.get("type")) == 1 && Db.num(u.get("gid")) == 19;
    }

    /** The stores the user works for: the own store, and for a head office also its branch stores. */
    static List<Long> myStores(Req r) {
        long own = Db.num(r.user.get("store_id"));
        List<Long> out = new ArrayList<>();
        if (own > 0) {
            out.add(own);
        }
        if (headOffice(r.user) && own > 0) {
            for (Map<String, Object> st : r.db.where("stores", st -> Db.num(st.get("parent_id")) == own)) {
                out.add(Db.num(st.get("id")));
            }
        }
        return out;
    }

    /** The store the app names in `store_id`, which must be one of the user's; the user's own store when none. */
    static long storeParam(Req r) {
        long id = Db.num(r.param("store_id"));
        if (id == 0) {
            return Db.num(r.user.get("store_id"));
        }
        if (!myStores(r).contains(id)) {
            throw Req.fail("门店不存在");
        }
        return id;
    }

    static String storeTitle(Req r, Object storeId) {
        Map<String, Object> st = r.db.find("stores", "id", Db.num(storeId));
        return st == null ? "" : MoneyApi.text(st.get("title"));
    }

    /** The name of the store's category (table `store_categories`), "" when it has none. */
    static String storeCategory(Req r, Map<String, Object> store) {
        Map<String, Object> c = r.db.find("store_categories", "id", Db.num(store.get("category_id")));
        return c == null ? "" : MoneyApi.text(c.get("type_name"));
    }

    private static Object menu(Req r) {
        String role = Db.num(r.user.get("type")) + "/" + Db.num(r.user.get("gid"));
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Map<String, Object> m : r.db.where("index_menus", m -> roles(m).contains(role))) {
            String subTitle = HomeApi.subTitle(r, m.get("menu_id"), MoneyApi.text(m.get("sub_title")));
            menu.add(Db.map("id", m.get("menu_id"), "title", m.get("title"), "sub_title", subTitle,
                    "cover_url", m.get("cover_url"), "url", MoneyApi.text(m.get("url"))));
        }
        List<Map<String, Object>> contactor = new ArrayList<>();
        for (Map<String, Object> c : r.db.where("index_contactors", c -> roles(c).contains(role))) {
            contactor.add(Db.pick(c, "title", "name", "mobile"));
        }
        return Db.map("contactor", contactor, "menu", menu);
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> roles(Map<String, Object> row) {
        Object roles = row.get("roles");
        return roles instanceof Collection ? (Collection<Object>) roles : new ArrayList<>();
    }

    private static Object branchStores(Req r) {
        long own = Db.num(r.user.get("store_id"));
        long category = Db.num(r.param("category_id"));
        List<Map<String, Object>> rows = r.db.where("stores", st -> own > 0 && Db.num(st.get("parent_id")) == own
                && (category == 0 || Db.num(st.get("category_id")) == category));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> st : r.page(rows, PAGE_SIZE)) {
            long id = Db.num(st.get("id"));
            double sales = 0;
            for (Map<String, Object> t : r.db.where("trades", t -> Db.num(t.get("store_id")) == id)) {
                sales += Db.dbl(t.get("price"));
            }
            data.add(Db.map("id", id, "title", st.get("title"), "type", 0, "parent_platid", own,
                    "category", Db.num(st.get("category_id")), "sales", MoneyApi.money(sales),
                    "cover", MoneyApi.text(st.get("cover")), "cm_contact", MoneyApi.text(st.get("cm_contact")),
                    "cm_name", MoneyApi.text(st.get("cm_name")), "cm_mobile", MoneyApi.text(st.get("cm_mobile"))));
        }
        return Db.map("total", rows.size(), "data", data);
    }

    // ---- hexiao ----

    /** The unused coupon of the code in the channel; a wrong or used code is refused. */
    private static Map<String, Object> coupon(Req r) {
        String code = r.need("code", "请输入核销码");
        String channel = r.param("channel");
        storeParam(r);
        for (Map<String, Object> c : r.db.table("coupons")) {
            if (code.equals(c.get("code")) && String.valueOf(Db.num(c.get("channel"))).equals(channel)) {
                if (Db.num(c.get("status")) == 1) {
                    throw Req.fail("该券已核销");
                }
                return c;
            }
        }
        throw Req.fail("核销码无效");
    }

    private static Map<String, Object> couponInfo(Req r, Map<String, Object> c) {
        Map<String, Object> out = Db.pick(c, "good_name", "use_time", "code", "card_sdate", "card_edate",
                "use_condition", "bbcoin");
        out.put("status", Db.num(c.get("status")) == 1);
        Map<String, Object> channel = r.db.find("coupon_channels", "id", Db.num(c.get("channel")));
        out.put("platform_name", channel == null ? "" : channel.get("group_platform_name"));
        return out;
    }

    private static Object verificationList(Req r) {
        List<Long> stores = new ArrayList<>();
        if (Db.num(r.param("store_id")) != 0) {
            stores.add(storeParam(r));
        } else {
            stores.addAll(myStores(r));
        }
        long platform = Db.num(r.param("platform_id"));
        List<Map<String, Object>> rows = r.db.where("coupons", c -> Db.num(c.get("status")) == 1
                && stores.contains(Db.num(c.get("store_id"))) && (platform == 0 || Db.num(c.get("channel")) == platform));
        rows.sort((a, b) -> MoneyApi.text(b.get("created_at")).compareTo(MoneyApi.text(a.get("created_at"))));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> c : r.page(rows, RECORD_PAGE_SIZE)) {
            data.add(Db.pick(c, "good_name", "code", "use_time", "use_condition", "bbcoin", "created_at"));
        }
        return Db.map("record_list", Db.map("total", rows.size(), "data", data));
    }

    // ---- clerks ----

    /** The clerk named by `uid`, who must work in one of the user's stores. */
    private static Map<String, Object> clerk(Req r) {
        Map<String, Object> u = r.db.get("users", "user_id", Db.num(r.need("uid", "店员不存在")), "店员不存在");
        if (Db.num(u.get("gid")) != 20 || !myStores(r).contains(Db.num(u.get("store_id")))) {
            throw Req.fail("店员不存在");
        }
        return u;
    }

    private static Object clerkInfo(Req r, Map<String, Object> u) {
        long uid = Db.num(u.get("user_id"));
        long count = 0;
        long bbcoin = 0;
        for (Map<String, Object> c : r.db.where("coupons", c -> Db.num(c.get("verifier_id")) == uid)) {
            count++;
            bbcoin += Db.num(c.get("bbcoin"));
        }
        Map<String, Object> out = Db.map("id", uid, "store_title", storeTitle(r, u.get("store_id")));
        for (String f : new String[]{"realname", "mobile", "user_name", "weixin", "qq", "email", "address"}) {
            out.put(f, MoneyApi.text(u.get(f)));
        }
        out.put("area", areaName(u.get("province"), u.get("city"), u.get("district")));
        out.put("verification_count", count);
        out.put("verification_bbcoin", bbcoin);
        return out;
    }

    private static Object clerkCreate(Req r) {
        String userName = r.need("user_name", "请输入登录名");
        String mobile = mobile(r, null);
        String realname = r.need("realname", "请输入姓名");
        long store;
        if (headOffice(r.user)) {
            r.need("store_id", "请选择所属门店");
            store = storeParam(r);
        } else {
            store = Db.num(r.user.get("store_id"));
        }
        Map<String, Object> u = Db.map("mobile", mobile, "password", "123456", "realname", realname, "type", 0,
                "gid", 20, "store_id", store, "user_name", userName);
        for (String f : new String[]{"email", "weixin", "qq", "address"}) {
            u.put(f, r.param(f));
        }
        for (String f : new String[]{"province", "city", "district"}) {
            u.put(f, "-1".equals(r.param(f)) ? "" : r.param(f));
        }
        return Db.map("id", r.db.insert("users", "user_id", u).get("user_id"));
    }

    /** Without `is_save` the clerk's data for the edit screen; with is_save=1 the edit saved. */
    private static Object clerkUpdate(Req r) {
        Map<String, Object> u = clerk(r);
        if (!"1".equals(r.param("is_save"))) {
            return clerkInfo(r, u);
        }
        String mobile = mobile(r, u);
        String realname = r.need("realname", "请输入姓名");
        if (headOffice(r.user) && Db.num(r.param("store_id")) != 0) {
            u.put("store_id", storeParam(r));
        }
        u.put("mobile", mobile);
        u.put("realname", realname);
        for (String f : new String[]{"email", "weixin", "qq", "address"}) {
            u.put(f, r.param(f));
        }
        if (!"-1".equals(r.param("province")) && !r.param("province").isEmpty()) {
            for (String f : new String[]{"province", "city", "district"}) {
                u.put(f, r.param(f));
            }
        }
        return null;
    }

    /** The mobile param: required, 11 digits, and no other user's. */
    private static String mobile(Req r, Map<String, Object> self) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Req.fail("手机号格式不正确");
        }
        Map<String, Object> other = r.db.find("users", "mobile", mobile);
        if (other != null && other != self) {
            throw Req.fail("该手机号已被注册");
        }
        return mobile;
    }

    // ---- bonus ----

    static long bonus(Req r) {
        long sum = 0;
        for (Map<String, Object> b : r.db.where("bonus_records", b -> Db.num(b.get("user_id")) == r.uid())) {
            sum += Db.num(b.get("amount"));
        }
        return sum;
    }

    private static Object exchange(Req r) {
        String[] ids = r.need("id", "请选择兑换商品").split(",");
        String[] nums = r.param("num").split(",");
        if (ids.length != nums.length) {
            throw Req.fail("兑换商品数量不正确");
        }
        Map<String, Object> address = r.db.find("bonus_addresses", "id", Db.num(r.param("address_id")));
        if (address == null || Db.num(address.get("user_id")) != r.uid()) {
            throw Req.fail("请先选择配送地址");
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        long cost = 0;
        long total = 0;
        for (int i = 0; i < ids.length; i++) {
            Map<String, Object> g = r.db.get("bonus_goods", "id", Db.num(ids[i].trim()), "商品不存在");
            long num = Db.num(nums[i].trim());
            if (num <= 0) {
                throw Req.fail("兑换商品数量不正确");
            }
            cost += Db.num(g.get("price")) * num;
            total += num;
            rows.add(g);
            goods.add(Db.map("title", g.get("title"), "pic_file", g.get("pic_file"), "describe", g.get("describe"),
                    "num", String.valueOf(num), "price", String.valueOf(Db.num(g.get("price")))));
        }
        long balance = bonus(r);
        if (cost > balance) {
            throw Req.fail("奖励金不足");
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("exchange_times", Db.num(rows.get(i).get("exchange_times")) + Db.num(nums[i].trim()));
        }
        Map<String, Object> e = r.db.insert("bonus_exchanges", "id", Db.map("user_id", r.uid(), "status", WAITING,
                "status_fmt", "待发货", "cost_bonus", String.valueOf(cost), "bonus_remain", String.valueOf(balance - cost),
                "created_at", now(), "num", total, "cate", rows.size(),
                "address", address.get("province") + "" + address.get("city") + address.get("district") + address.get("address"),
                "consignee", address.get("consignee"), "mobile", address.get("mobile"), "remark", r.param("remark"),
                "logistics_company", "", "logistics_number", "", "goods", goods));
        r.db.insert("bonus_records", "id", Db.map("user_id", r.uid(), "from_id", e.get("id"), "type", 3,
                "type_fmt", "奖励金兑换", "amount", -cost, "created_at", e.get("created_at")));
        return Db.map("id", e.get("id"));
    }

    private static Map<String, Object> address(Req r) {
        Map<String, Object> a = r.db.get("bonus_addresses", "id", Db.num(r.need("id", "地址不存在")), "地址不存在");
        if (Db.num(a.get("user_id")) != r.uid()) {
            throw Req.fail("地址不存在");
        }
        return a;
    }

    private static void fillAddress(Req r, Map<String, Object> a) {
        String consignee = r.need("consignee", "请输入收货人");
        String mobile = r.need("mobile", "请输入手机号");
        String province = r.need("province_id", "请选择所在地区");
        String address = r.need("address", "请输入详细地址");
        a.put("consignee", consignee);
        a.put("mobile", mobile);
        a.put("province_id", Db.num(province));
        a.put("city_id", Db.num(r.param("city_id")));
        a.put("district_id", Db.num(r.param("district_id")));
        a.put("province", areaName(province));
        a.put("city", areaName(r.param("city_id")));
        a.put("district", areaName(r.param("district_id")));
        a.put("address", address);
        int isDefault = "1".equals(r.param("is_default")) ? 1 : 0;
        if (isDefault == 1) {
            for (Map<String, Object> o : r.db.where("bonus_addresses", o -> Db.num(o.get("user_id")) == r.uid())) {
                o.put("is_default", 0);
            }
        }
        a.put("is_default", isDefault);
    }

    // ---- TMS ----

    private static Map<String, Object> hall(Req r, String id) {
        Map<String, Object> hall = r.db.find("tms_halls", "id", Db.num(id));
        if (hall == null || !myStores(r).contains(Db.num(hall.get("store_id")))) {
            throw Req.fail("影厅不存在");
        }
        return hall;
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat(MoneyApi.DATE, Locale.US).format(new Date());
    }

    private static Map<String, String> areaNames;

    /** Area names by code, from the app's own area list (src/main/assets/areas.txt), joined. */
    static synchronized String areaName(Object... codes) {
        if (areaNames == null) {
            areaNames = new LinkedHashMap<>();
            File data = new File(System.getProperty("apistub.data", "stubs/data")).getAbsoluteFile();
            File areas = new File(data.getParentFile().getParentFile(), "src/main/assets/areas.txt");
            try {
                List<Map<String, Object>> list = Db.GSON.fromJson(
                        new String(Files.readAllBytes(areas.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<List<Map<String, Object>>>() { }.getType());
                collect(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Object c : codes) {
            String name = areaNames.get(MoneyApi.text(c));
            sb.append(name == null ? "" : name);
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static void collect(List<Map<String, Object>> list) {
        if (list == null) {
            return;
        }
        for (Map<String, Object> a : list) {
            areaNames.put(MoneyApi.text(a.get("area_code")), MoneyApi.text(a.get("area")));
            collect((List<Map<String, Object>>) a.get("list"));
        }
    }
}
