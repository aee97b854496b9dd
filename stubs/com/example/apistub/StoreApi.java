// Part of the API stand-in (see ApiServer): store management (api/3/store/*, ui/fw/store): the stores a user manages
// by category, main stores (`store_type` 1) with their sub stores (`parent_id`), detail, create, edit and delete;
// store categories and channels; picture upload (table `attachments`); devices bound to a store (table `devices`).
// Whose stores: a service provider (gid 17) those of its agency (`agency_id`, else the marketer's `agency_id`, else
// the main store's), a marketer (gid 18) those with its `marketer_id`, a store user (gid 19) its own store and, for a
// head office, the sub stores; a cinema manager (gid 22) / regional manager (gid 7) those of `handler_id` / `daqu_id`.
package com.example.apistub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class StoreApi {

    static final int PAGE_SIZE = 10;
    /** `store_type` of a main store (总店), as the app reads it. */
    static final int MAIN = 1;

    static void register(ApiServer s) {
        s.route("api/3/store/get_store_category", r -> {
            boolean removeCinema = "1".equals(r.param("remove_cinema"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.db.table("store_categories")) {
                if (!(removeCinema && Boolean.TRUE.equals(c.get("cinema")))) {
                    out.add(Db.map("id", Db.num(c.get("id")), "type_name", c.get("type_name")));
                }
            }
            return out;
        });
        s.route("api/3/store/channel_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.db.table("store_channels")) {
                out.add(Db.map("id", Db.num(c.get("id")), "title", c.get("title")));
            }
            return out;
        });
        s.route("api/3/store/total_store_list", r -> list(r, r.param("store_type"), true));
        s.route("api/3/store/all_main_store_list", r -> list(r, String.valueOf(MAIN), true));
        s.route("api/3/store/all_sub_store_list", r -> list(r, r.param("store_type"), false));
        s.route("api/3/store/sub_store_list", r -> {
            Map<String, Object> main = store(r, r.param("main_store_id"));
            if (!isMain(r, main)) {
                throw Req.fail("总店不存在");
            }
            long id = Db.num(main.get("id"));
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map<String, Object> st : r.db.where("stores", st -> Db.num(st.get("parent_id")) == id)) {
                subs.add(Db.map("id", Db.num(st.get("id")), "title", st.get("title"), "cover", cover(st),
                        "category", Db.num(st.get("category_id"))));
            }
            return Db.map("main_store_id", String.valueOf(id), "main_store_title", main.get("title"),
                    "bbcoin", MoneyApi.money(balance(r, id, "bbcoin")), "money", MoneyApi.money(balance(r, id, "money")),
                    "agency_title", agencyTitle(r, main), "main_manager_list", managers(r, id, 1),
                    "sub_store_list", subs);
        });
        s.route("api/3/store/sub_store_details", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            long id = Db.num(st.get("id"));
            Map<String, Object> parent = parent(r, st);
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> d : devicesOf(r, id)) {
                devices.add(Db.map("code", d.get("code")));
            }
            return Db.map("store_id", id, "title", st.get("title"), "cover", cover(st),
                    "category", Db.num(st.get("category_id")), "agency_title", agencyTitle(r, st),
                    "main_store_id", parent == null ? 0 : Db.num(parent.get("id")),
                    "main_store_title", parent == null ? "" : parent.get("title"),
                    "zzb", zzb(r, st), "area", area(st), "address", MoneyApi.text(st.get("address")),
                    "is_consume_enable", flag(st, "is_consume_enable"), "is_purchase_enable", flag(st, "is_purchase_enable"),
                    "status", flag(st, "status"), "remark", MoneyApi.text(st.get("remark")),
                    "store_manager_list", managers(r, id, 0), "device_list", devices);
        });
        s.route("api/3/store/create_main_store", r -> {
            String title = r.need("title", "请输入总店名称");
            Map<String, Object> st = Db.map("title", title, "store_type", MAIN, "parent_id", 0, "category_id", 0);
            owner(r, st);
            st.put("cover", attachment(r, r.param("cover")));
            st.put("remark", r.param("remark").trim());
            area(r, st, "user_province", "user_city", "user_district");
            st.put("address", r.param("user_address").trim());
            account(r, st, 1);
            return Db.map("store_id", st.get("id"));
        });
        s.route("api/3/store/create_sub_store", r -> {
            String title = r.need("title", "请输入店铺名称");
            Map<String, Object> st = Db.map("title", title, "store_type", 0, "parent_id", 0);
            st.put("category_id", category(r));
            if (r.param("district").trim().isEmpty()) {
                throw Req.fail("请选择店铺所在地区");
            }
            st.put("address", r.need("address", "请输入详细地址"));
            owner(r, st);
            st.put("cover", attachment(r, r.param("cover")));
            area(r, st, "province", "city", "district");
            subFields(r, st);
            account(r, st, 0);
            return Db.map("store_id", st.get("id"));
        });
        s.route("api/3/store/update_main_store", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            if (!isMain(r, st)) {
                throw Req.fail("总店不存在");
            }
            if (!"1".equals(r.param("is_save"))) {
                return Db.map("title", st.get("title"), "cover", cover(st), "remark", MoneyApi.text(st.get("remark")),
                        "store_managers_list", managers(r, Db.num(st.get("id")), 1));
            }
            st.put("title", r.need("title", "请输入总店名称"));
            if (!r.param("cover").isEmpty()) {
                st.put("cover", attachment(r, r.param("cover")));
            }
            st.put("remark", r.param("remark").trim());
            return null;
        });
        s.route("api/3/store/update_sub_store", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            if (!"1".equals(r.param("is_save"))) {
                return subStore(r, st);
            }
            String title = r.need("title", "请输入店铺名称");
            long category = category(r);
            String address = r.need("address", "请输入详细地址");
            st.put("title", title);
            st.put("category_id", category);
            st.put("address", address);
            String district = r.param("district").trim();
            if (!district.isEmpty() && !"-1".equals(district) && !district.equals(MoneyApi.text(st.get("district_code")))) {
                area(r, st, "province", "city", "district");
            }
            if (!r.param("cover").isEmpty()) {
                st.put("cover", attachment(r, r.param("cover")));
            }
            subFields(r, st);
            return null;
        });
        s.route("api/3/store/delete_store", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            if (Db.num(r.user.get("gid")) != 17) {
                throw Req.fail("没有删除门店的权限");
            }
            long id = Db.num(st.get("id"));
            for (Map<String, Object> sub : r.db.where("stores", o -> Db.num(o.get("parent_id")) == id)) {
                // a main store's sub stores stay, as single stores of the same agency
                sub.put("agency_id", agencyOf(r, sub));
                sub.put("parent_id", 0);
            }
            for (Map<String, Object> d : devicesOf(r, id)) {
                d.put("store_id", 0);
                d.put("status", 1);
            }
            r.db.table("stores").remove(st);
            return null;
        });
        s.route("api/3/upload_file", r -> {
            String file = r.param("file");
            byte[] upload = r.files.get("file");
            if (file.trim().isEmpty() && (upload == null || upload.length == 0)) {
                throw Req.fail("请选择图片");
            }
            Map<String, Object> a = r.db.insert("attachments", "attachment_id",
                    Db.map("type", r.param("type"), "size", upload != null ? upload.length : file.length(),
                            "user_id", r.uid()));
            a.put("url", r.server.url() + "uploads/" + a.get("attachment_id") + ".jpg");
            return Db.map("attachment_id", String.valueOf(a.get("attachment_id")), "url", a.get("url"));
        });
        s.route("api/3/device/device_list", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : devicesOf(r, Db.num(st.get("id")))) {
                out.add(Db.map("code", d.get("code")));
            }
            return out;
        });
        s.route("api/3/device/device_status_renew", r -> {
            Map<String, Object> st = store(r, r.param("store_id"));
            long id = Db.num(st.get("id"));
            Map<String, Object> d = r.db.get("devices", "code", r.need("code", "请输入设备编号"), "设备不存在");
            long at = Db.num(d.get("store_id"));
            if ("2".equals(r.param("status"))) {
                if (at != 0 && at != id) {
                    throw Req.fail("该设备已绑定其他门店");
                }
                d.put("store_id", id);
                d.put("status", 2);
            } else if ("1".equals(r.param("status"))) {
                if (at != id) {
                    throw Req.fail("该设备未绑定本门店");
                }
                d.put("store_id", 0);
                d.put("status", 1);
            } else {
                throw Req.fail("设备状态不正确");
            }
            return null;
        });
    }

    // ---- whose stores ----

    /** The agency (service provider) the store belongs to. */
    static long agencyOf(Req r, Map<String, Object> st) {
        long agency = Db.num(st.get("agency_id"));
        if (agency > 0) {
            return agency;
        }
        long marketer = Db.num(st.get("marketer_id"));
        Map<String, Object> m = marketer == 0 ? null : r.db.find("users", "user_id", marketer);
        if (m != null && Db.num(m.get("agency_id")) > 0) {
            return Db.num(m.get("agency_id"));
        }
        Map<String, Object> parent = parent(r, st);
        return parent == null || parent == st ? 0 : agencyOf(r, parent);
    }

    /** Whether the logged-in user manages the store. */
    static boolean mine(Req r, Map<String, Object> st) {
        long uid = r.uid();
        long gid = Db.num(r.user.get("gid"));
        if (gid == 17) {
            return agencyOf(r, st) == uid;
        } else if (gid == 18) {
            return Db.num(st.get("marketer_id")) == uid;
        } else if (gid == 19) {
            long own = Db.num(r.user.get("store_id"));
            return own > 0 && (Db.num(st.get("id")) == own
                    || Db.num(r.user.get("type")) == 1 && Db.num(st.get("parent_id")) == own);
        } else if (gid == 22) {
            return Db.num(st.get("handler_id")) == uid;
        } else if (gid == 7) {
            return Db.num(st.get("daqu_id")) == uid;
        }
        return false;
    }

    /** One of the user's stores by id, refused otherwise. */
    static Map<String, Object> store(Req r, String id) {
        Map<String, Object> st = r.db.find("stores", "id", Db.num(id));
        if (st == null || !mine(r, st)) {
            throw Req.fail("门店不存在");
        }
        return st;
    }

    /** A main store (总店): marked so, or the parent of other stores. */
    static boolean isMain(Req r, Map<String, Object> st) {
        if (Db.num(st.get("store_type")) == MAIN) {
            return true;
        }
        long id = Db.num(st.get("id"));
        return Db.num(st.get("parent_id")) == 0 && r.db.find("stores", "parent_id", id) != null;
    }

    static Map<String, Object> parent(Req r, Map<String, Object> st) {
        long parent = Db.num(st.get("parent_id"));
        return parent == 0 ? null : r.db.find("stores", "id", parent);
    }

    /**
     * The user's stores, newest first: of a store category (0 or empty: all; 1: the main stores) and, with `store_title`,
     * whose title holds it; main stores left out when withMain is false. Paged when `is_page` is 1.
     */
    private static Object list(Req r, String storeType, boolean withMain) {
        long type = Db.num(storeType);
        String q = r.param("store_title").trim();
        List<Map<String, Object>> rows = r.db.where("stores", st -> {
            if (!mine(r, st) || !MoneyApi.text(st.get("title")).contains(q)) {
                return false;
            }
            boolean main = isMain(r, st);
            if (type == MAIN) {
                return main;
            }
            return (withMain || !main) && (type == 0 || !main && Db.num(st.get("category_id")) == type);
        });
        rows.sort((a, b) -> Long.compare(Db.num(b.get("id")), Db.num(a.get("id"))));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> st : "1".equals(r.param("is_page")) ? r.page(rows, PAGE_SIZE) : rows) {
            list.add(Db.map("id", Db.num(st.get("id")), "title", st.get("title"), "cover", cover(st),
                    "store_type", isMain(r, st) ? MAIN : 0, "category", Db.num(st.get("category_id")),
                    "parent_platid", Db.num(st.get("parent_id")),
                    "store_cinema", Db.map("zzb", zzb(r, st))));
        }
        return Db.map("total", rows.size(), "lastPage", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "total_store_list", list);
    }

    // ---- fields ----

    private static String cover(Map<String, Object> st) {
        return MoneyApi.text(st.get("cover"));
    }

    /** The store's cinema code: as set on the store, else that of the cinema the cinema API ties to it (platid). */
    static String zzb(Req r, Map<String, Object> st) {
        String zzb = MoneyApi.text(st.get("zzb"));
        Map<String, Object> c = r.db.find("cinemas", "platid", Db.num(st.get("id")));
        return zzb.isEmpty() && c != null ? MoneyApi.text(c.get("cinemacode")) : zzb;
    }

    private static String area(Map<String, Object> st) {
        return MoneyApi.text(st.get("province")) + MoneyApi.text(st.get("city")) + MoneyApi.text(st.get("district"));
    }

    /** 1 unless the store says otherwise (is_consume_enable, is_purchase_enable, status). */
    private static long flag(Map<String, Object> st, String field) {
        return st.get(field) == null ? 1 : Db.num(st.get(field));
    }

    private static String agencyTitle(Req r, Map<String, Object> st) {
        Map<String, Object> a = r.db.find("users", "user_id", agencyOf(r, st));
        return a == null ? "" : MoneyApi.text(a.get("realname"));
    }

    /** The store's accounts: head office managers (type 1) or store managers (type 0), gid 19. */
    private static List<Map<String, Object>> managers(Req r, long storeId, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : r.db.where("users", u -> Db.num(u.get("gid")) == 19
                && Db.num(u.get("type")) == type && Db.num(u.get("store_id")) == storeId)) {
            out.add(Db.map("realname", u.get("realname"), "mobile", u.get("mobile")));
        }
        return out;
    }

    private static double balance(Req r, long storeId, String account) {
        double sum = 0;
        for (Map<String, Object> l : r.db.where("ledger", l -> Db.num(l.get("store_id")) == storeId
                && account.equals(l.get("account")))) {
            sum += Db.dbl(l.get("amount"));
        }
        return sum;
    }

    private static List<Map<String, Object>> devicesOf(Req r, long storeId) {
        return r.db.where("devices", d -> Db.num(d.get("store_id")) == storeId);
    }

    static String userName(Req r, Object id) {
        Map<String, Object> u = Db.num(id) == 0 ? null : r.db.find("users", "user_id", Db.num(id));
        return u == null ? "" : MoneyApi.text(u.get("realname"));
    }

    /** The uploaded picture's url by its attachment id ("" for none). */
    private static String attachment(Req r, String id) {
        if (id == null || id.trim().isEmpty()) {
            return "";
        }
        return MoneyApi.text(r.db.get("attachments", "attachment_id", Db.num(id), "图片不存在").get("url"));
    }

    /** The new store's agency and marketer: the creating provider's, or the creating marketer and its agency. */
    private static void owner(Req r, Map<String, Object> st) {
        long gid = Db.num(r.user.get("gid"));
        if (gid == 17) {
            st.put("agency_id", r.uid());
            st.put("marketer_id", 0);
        } else if (gid == 18) {
            st.put("agency_id", Db.num(r.user.get("agency_id")));
            st.put("marketer_id", r.uid());
        } else {
            throw Req.fail("没有创建门店的权限");
        }
    }

    /** The area names and codes of the store from the province/city/district code params. */
    private static void area(Req r, Map<String, Object> st, String province, String city, String district) {
        String[] codes = {r.param(province).trim(), r.param(city).trim(), r.param(district).trim()};
        String[] fields = {"province", "city", "district"};
        for (int i = 0; i < 3; i++) {
            String code = "-1".equals(codes[i]) ? "" : codes[i];
            st.put(fields[i], StoreRoleApi.areaName(code));
            st.put(fields[i] + "_code", code);
        }
    }

    private static long category(Req r) {
        String c = r.need("category", "请选择店铺类型");
        if (r.db.find("store_categories", "id", Db.num(c)) == null) {
            throw Req.fail("请选择店铺类型");
        }
        return Db.num(c);
    }

    /** The sub store's fields of the create and edit forms. */
    private static void subFields(Req r, Map<String, Object> st) {
        if (!r.param("parent_platid").trim().isEmpty() && Db.num(r.param("parent_platid")) != 0) {
            Map<String, Object> main = r.db.find("stores", "id", Db.num(r.param("parent_platid")));
            if (main == null || main == st || !mine(r, main) || !isMain(r, main)) {
                throw Req.fail("总店不存在");
            }
            st.put("parent_id", Db.num(main.get("id")));
        }
        List<Long> channels = new ArrayList<>();
        for (String c : r.param("channel_ids").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!c.isEmpty() && r.db.find("store_channels", "id", Db.num(c)) != null) {
                channels.add(Db.num(c));
            }
        }
        st.put("channel_ids", channels);
        if (Db.num(st.get("category_id")) == 100) {
            st.put("zzb", r.param("zzb").trim());
            st.put("cinema_halls", Db.num(r.param("cinema_halls")));
        }
        long paper = Db.num(r.param("paper_type"));
        st.put("paper_type", paper);
        String[] papers = paper == 1 ? new String[]{"company", "taxpayer_number"} : new String[]{"id_card"};
        for (String f : papers) {
            st.put(f, r.param(f).trim());
        }
        String[] pictures = paper == 1 ? new String[]{"licence"} : new String[]{"cert_idcard_front", "cert_idcard_back"};
        for (String f : pictures) {
            if (!r.param(f).trim().isEmpty()) {
                st.put(f, attachment(r, r.param(f)));
            }
        }
        st.put("is_purchase_enable", "0".equals(r.param("is_purchase_enable")) ? 0 : 1);
        st.put("is_consume_enable", "0".equals(r.param("is_consume_enable")) ? 0 : 1);
        st.put("remark", r.param("remark").trim());
    }

    /** EditSubStoreActivity's form: the sub store as it is (GetSubStoreBean). */
    private static Object subStore(Req r, Map<String, Object> st) {
        List<Map<String, Object>> channels = new ArrayList<>();
        Object ids = st.get("channel_ids");
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                Map<String, Object> c = r.db.find("store_channels", "id", Db.num(id));
                if (c != null) {
                    channels.add(Db.map("id", Db.num(id), "title", c.get("title")));
                }
            }
        }
        Map<String, Object> parent = parent(r, st);
        return Db.map("cover", cover(st), "title", st.get("title"), "category", Db.num(st.get("category_id")),
                "zzb", zzb(r, st), "cinema_halls", Db.num(st.get("cinema_halls")),
                "channel_ids", channels, "area", area(st),
                "province", MoneyApi.text(st.get("province_code")), "city", MoneyApi.text(st.get("city_code")),
                "district", MoneyApi.text(st.get("district_code")), "address", MoneyApi.text(st.get("address")),
                "paper_type", Db.num(st.get("paper_type")), "id_card", MoneyApi.text(st.get("id_card")),
                "cert_idcard_front", MoneyApi.text(st.get("cert_idcard_front")),
                "cert_idcard_back", MoneyApi.text(st.get("cert_idcard_back")),
                "company", MoneyApi.text(st.get("company")), "taxpayer_number", MoneyApi.text(st.get("taxpayer_number")),
                "licence", MoneyApi.text(st.get("licence")), "is_consume_enable", flag(st, "is_consume_enable"),
                "is_purchase_enable", flag(st, "is_purchase_enable"),
                "parent_platid", parent == null ? 0 : Db.num(parent.get("id")),
                "parent_title", parent == null ? "" : parent.get("title"), "remark", MoneyApi.text(st.get("remark")));
    }

    /**
     * The store's manager account from the form (user_name, mobile, realname, weixin, qq, email, user_* area):
     * a head office (type 1) or store (type 0) user of gid 19; then the store is added with it as owner.
     */
    private static void account(Req r, Map<String, Object> st, int type) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        if (r.db.find("users", "mobile", mobile) != null) {
            throw Req.fail("该手机号已注册");
        }
        String realname = r.need("realname", "请输入姓名");
        st.put("status", 1);
        st.put("contact", realname);
        st.put("mobile", mobile);
        r.db.insert("stores", "id", st);
        String userName = r.param("user_name").trim();
        Map<String, Object> u = Db.map("mobile", mobile, "password", "123456", "realname", realname, "type", type,
                "gid", 19, "store_id", st.get("id"), "user_name", userName.isEmpty() ? mobile : userName);
        for (String f : new String[]{"weixin", "qq", "email"}) {
            u.put(f, r.param(f).trim());
        }
        for (String f : new String[]{"province", "city", "district"}) {
            String code = r.param("user_" + f).trim();
            u.put(f, "-1".equals(code) ? "" : code);
        }
        u.put("address", r.param("user_address").trim());
        r.db.insert("users", "user_id", u);
        st.put("user_id", u.get("user_id"));
    }
}
