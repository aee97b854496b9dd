// Part of the API stand-in (see ApiServer): buying goods. The purchase categories (GOODS_PURCHASE_CATEGORYS), goods
// categories (GOODS_CATE), goods lists (GOODS_LIST, also by goods_ids), cup styles (GOODS_CUP), the trade limit
// (GET_TRADE_LIMIT), delivery addresses / warehouses (SHIPPING_ADDRESS_LIST, SHIPPING_ADDRESS_TOTAL_LIST,
// SHIPPING_CREATE, SHIPPING_UPDATE, SHIPPING_DELETE, SHIPPING_SET_DEFAULT) and placing an order (TRADE_CREATE, stored
// by TradeApi.create in `trades`/`trade_goods`). The cup-style banner (AD_LIST, ad_type 4) is served by StoreRoleApi.
//
// Tables (seed: stubs/data/goods.json):
//   purchase_categories  purchase_category (number), title                   the purchase tabs
//   goods_categories     id, title, cover_url, purchase_category, is_index   the goods categories (is_index 1: on home)
//   goods                id, category_id, purchase_category, title, intro, price (number), unit, cover_url,
//                        is_bulk "1" (散装, needs cups), is_deposit "1" (设备), delivery_date, shelf_life ("0" = none)
//   cups                 id (cup_type 1..5), name, cup_num (cups per box)
//   trade_limits         type, gid, mix_device_trade (whether device goods may be bought with others; default false)
//   shipping_addresses   id, user_id, store_id ("" = the user's own; a store id for a head office's store),
//                        user_name, mobile, province, city, district (area codes of assets/areas.txt), address, is_default
package com.example.apistub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class GoodsApi {

    static final int PAGE_SIZE = 10;
    static final int BULK_MIN = 2;

    static void register(ApiServer s) {
        s.route("api/3/store/purchase_categorys", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.db.table("purchase_categories")) {
                out.add(Db.map("purchase_category", Db.num(c.get("purchase_category")), "title", c.get("title")));
            }
            return out;
        });
        s.route("api/3/goods/cate_list", r -> {
            boolean index = "1".equals(r.param("is_index"));
            String category = r.param("purchase_category").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.db.table("goods_categories")) {
                if (index ? Db.num(c.get("is_index")) == 1
                        : category.isEmpty() || String.valueOf(Db.num(c.get("purchase_category"))).equals(category)) {
                    out.add(Db.map("id", Db.num(c.get("id")), "title", c.get("title"), "cover_url", text(c, "cover_url"),
                            "purchase_category", Db.num(c.get("purchase_category"))));
                }
            }
            return out;
        });
        s.route("api/3/goods/list", r -> {
            List<Map<String, Object>> rows;
            if (!r.param("goods_ids").trim().isEmpty()) {
                // 按商品id取(H5购物车、再次进货)
                List<String> ids = Db.GSON.fromJson(r.param("goods_ids"), new TypeToken<List<String>>() { }.getType());
                rows = new ArrayList<>();
                for (String id : ids) {
                    Map<String, Object> g = r.db.find("goods", "id", Db.num(id));
                    if (g != null) {
                        rows.add(g);
                    }
                }
            } else {
                String category = r.need("category_id", "请选择商品分类");
                String purchase = r.param("purchase_category").trim();
                rows = r.page(r.db.where("goods", g -> String.valueOf(Db.num(g.get("category_id"))).equals(category)
                        && (purchase.isEmpty() || String.valueOf(Db.num(g.get("purchase_category"))).equals(purchase))),
                        PAGE_SIZE);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> g : rows) {
                data.add(goods(r.db, g));
            }
            return Db.map("data", data);
        });
        s.route("api/3/goods/cup", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cups(r.db)) {
                out.add(Db.map("cup_type", String.valueOf(Db.num(c.get("id"))), "name", c.get("name"),
                        "cup_num", String.valueOf(Db.num(c.get("cup_num")))));
            }
            return out;
        });
        s.route("api/3/trade/get_trade_limit", r -> Db.map("mix_device_trade", mixDeviceTrade(r)));

        // 收货地址 / 仓库
        s.route("api/3/shipping_address/list", r -> {
            String store = scope(r);
            return addresses(r, a -> store.equals(text(a, "store_id"))
                    && (!store.isEmpty() || Db.num(a.get("user_id")) == r.uid()));
        });
        s.route("api/3/shipping_address/total_list", r -> {
            List<String> stores = new ArrayList<>();
            for (Long id : StoreRoleApi.myStores(r)) {
                stores.add(String.valueOf(id));
            }
            return addresses(r, a -> Db.num(a.get("user_id")) == r.uid() && text(a, "store_id").isEmpty()
                    || stores.contains(text(a, "store_id")));
        });
        s.route("api/3/shipping_address/create", r -> {
            String store = scope(r);
            if (store.isEmpty() && StoreRoleApi.headOffice(r.user)) {
                throw Req.fail("请选择门店");
            }
            Map<String, Object> a = Db.map("user_id", r.uid(), "store_id", store);
            fill(r, a);
            r.db.insert("shipping_addresses", "id", a);
            if (Db.num(a.get("is_default")) == 1 || siblings(r.db, a).size() == 1) {
                makeDefault(r.db, a);
            }
            return Db.map("id", Db.num(a.get("id")));
        });
        s.route("api/3/shipping_address/update", r -> {
            Map<String, Object> a = address(r);
            if (Db.num(r.param("store_id")) != 0) {
                a.put("store_id", scope(r));
            }
            fill(r, a);
            if (Db.num(a.get("is_default")) == 1) {
                makeDefault(r.db, a);
            }
            return null;
        });
        s.route("api/3/shipping_address/delete", r -> {
            Map<String, Object> a = address(r);
            r.db.table("shipping_addresses").remove(a);
            List<Map<String, Object>> rest = siblings(r.db, a);
            if (Db.num(a.get("is_default")) == 1 && !rest.isEmpty()) {
                makeDefault(r.db, rest.get(0));
            }
            return null;
        });
        s.route("api/3/shipping_address/set_default", r -> {
            makeDefault(r.db, address(r));
            return null;
        });

        s.route("api/3/trade/create", GoodsApi::tradeCreate);
    }

    /** A goods row as the purchase lists read it (PurchaseListBean.ResponseBean.DataBean). */
    static Map<String, Object> goods(Db db, Map<String, Object> g) {
        Map<String, Object> c = db.find("goods_categories", "id", Db.num(g.get("category_id")));
        return Db.map("id", Db.num(g.get("id")), "title", g.get("title"), "intro", text(g, "intro"),
                "price", TradeApi.money(g.get("price")), "unit", text(g, "unit"), "cover_url", text(g, "cover_url"),
                "category_id", Db.num(g.get("category_id")), "category_title", c == null ? "" : text(c, "title"),
                "delivery_date", g.get("delivery_date") == null ? "0" : text(g, "delivery_date"),
                "shelf_life", g.get("shelf_life") == null ? "0" : text(g, "shelf_life"),
                "is_bulk", "1".equals(text(g, "is_bulk")) ? "1" : "0",
                "is_deposit", "1".equals(text(g, "is_deposit")) ? "1" : "0");
    }

    static List<Map<String, Object>> cups(Db db) {
        List<Map<String, Object>> rows = new ArrayList<>(db.table("cups"));
        rows.sort(Comparator.comparingLong(c -> Db.num(c.get("id"))));
        return rows;
    }

    /** Whether the user's role may buy device goods together with other goods (table `trade_limits`). */
    static boolean mixDeviceTrade(Req r) {
        for (Map<String, Object> l : r.db.table("trade_limits")) {
            if (Db.num(l.get("type")) == Db.num(r.user.get("type")) && Db.num(l.get("gid")) == Db.num(r.user.get("gid"))) {
                return Boolean.parseBoolean(text(l, "mix_device_trade"));
            }
        }
        return false;
    }

    // ---- addresses ----

    /** The store the addresses belong to: "" for the user's own, the store id (one of the user's) when sent. */
    static String scope(Req r) {
        return Db.num(r.param("store_id")) == 0 ? "" : String.valueOf(StoreRoleApi.storeParam(r));
    }

    static List<Map<String, Object>> addresses(Req r, java.util.function.Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> rows = r.db.where("shipping_addresses", p);
        rows.sort(Comparator.comparingLong(a -> Db.num(a.get("id"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : rows) {
            out.add(Db.map("id", Db.num(a.get("id")), "user_name", a.get("user_name"), "mobile", a.get("mobile"),
                    "area", area(a), "address", a.get("address"), "is_default", Db.num(a.get("is_default")),
                    "province", text(a, "province"), "city", text(a, "city"), "district", text(a, "district"),
                    "store_id", text(a, "store_id"),
                    "store_title", StoreRoleApi.storeTitle(r, Db.num(a.get("store_id")))));
        }
        return out;
    }

    static String area(Map<String, Object> a) {
        return StoreRoleApi.areaName(a.get("province"), a.get("city"), a.get("district"));
    }

    /** The address named by shipping_address_id, if it is the user's (or one of the user's stores'). */
    static Map<String, Object> address(Req r) {
        Map<String, Object> a = r.db.get("shipping_addresses", "id",
                Db.num(r.need("shipping_address_id", "缺少地址id")), "地址不存在");
        String store = text(a, "store_id");
        boolean mine = store.isEmpty() ? Db.num(a.get("user_id")) == r.uid()
                : StoreRoleApi.myStores(r).contains(Db.num(store));
        if (!mine) {
            throw Req.fail("地址不存在");
        }
        return a;
    }

    /** Sets the fields the app sends on create/update, refusing missing or wrong ones. */
    static void fill(Req r, Map<String, Object> a) {
        String name = r.need("user_name", "请输入收货人姓名");
        String mobile = r.need("mobile", "请输入联系电话");
        if (!mobile.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        String province = r.need("province", "请选择所在地区");
        String city = r.need("city", "请选择所在地区");
        String district = r.need("district", "请选择所在地区");
        String address = r.need("address", "请输入详细地址");
        a.put("user_name", name);
        a.put("mobile", mobile);
        a.put("province", province);
        a.put("city", city);
        a.put("district", district);
        a.put("address", address);
        a.put("is_default", r.intParam("is_default", 0) == 1 ? 1 : 0);
    }

    /** The addresses in the same place as the address: the same user's own, or the same store's. */
    static List<Map<String, Object>> siblings(Db db, Map<String, Object> a) {
        String store = text(a, "store_id");
        return db.where("shipping_addresses", o -> store.equals(text(o, "store_id"))
                && (!store.isEmpty() || Db.num(o.get("user_id")) == Db.num(a.get("user_id"))));
    }

    static void makeDefault(Db db, Map<String, Object> a) {
        for (Map<String, Object> o : siblings(db, a)) {
            o.put("is_default", 0);
        }
        a.put("is_default", 1);
    }

    // ---- order ----

    /**
     * TRADE_CREATE: goods_list [{id, num, ...}] (the lines and total come from the goods' own prices), cup_list
     * [{id: cup_type, num: boxes}] for the bulk boxes, purchase_category, shipping_address_id, remark, store_id.
     */
    static Object tradeCreate(Req r) {
        int purchase = r.intParam("purchase_category", 0);
        List<Map<String, Object>> sent;
        try {
            sent = Db.GSON.fromJson(r.param("goods_list"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (RuntimeException e) {
            sent = null;
        }
        if (sent == null || sent.isEmpty()) {
            throw Req.fail("请先选择进货商品");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        long bulk = 0;
        boolean device = false;
        boolean other = false;
        for (Map<String, Object> s : sent) {
            Map<String, Object> g = r.db.find("goods", "id", Db.num(s.get("id")));
            if (g == null || Db.num(g.get("purchase_category")) != purchase) {
                throw Req.fail("商品不存在");
            }
            long num = Db.num(s.get("num"));
            if (num <= 0) {
                throw Req.fail("请输入" + g.get("title") + "的进货数量");
            }
            if ("1".equals(text(g, "is_bulk"))) {
                bulk += num;
            }
            if ("1".equals(text(g, "is_deposit"))) {
                device = true;
            } else {
                other = true;
            }
            lines.add(Db.map("goods_id", Db.num(g.get("id")), "title", g.get("title"), "cover", text(g, "cover_url"),
                    "price", Db.dbl(g.get("price")), "goods_num", num));
        }
        if (device && other && !mixDeviceTrade(r)) {
            throw Req.fail("设备商品只可以单独进货");
        }
        List<Map<String, Object>> cups = new ArrayList<>();
        if (bulk > 0) {
            if (bulk < BULK_MIN) {
                throw Req.fail("散装最少起订为" + BULK_MIN + "箱，谢谢！");
            }
            long allotted = 0;
            List<Map<String, Object>> sentCups;
            try {
                sentCups = Db.GSON.fromJson(r.param("cup_list"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            } catch (RuntimeException e) {
                sentCups = null;
            }
            for (Map<String, Object> c : sentCups == null ? new ArrayList<Map<String, Object>>() : sentCups) {
                long num = Db.num(c.get("num"));
                Map<String, Object> cup = r.db.find("cups", "id", Db.num(c.get("id")));
                if (num > 0 && cup != null) {
                    allotted += num;
                    cups.add(Db.map("cup_type", Db.num(cup.get("id")), "name", cup.get("name"), "boxes", num));
                }
            }
            if (allotted != bulk) {
                throw Req.fail("散装" + bulk + "箱，杯桶分配了" + allotted + "箱，请重新分配");
            }
        }
        String scope = scope(r);
        Map<String, Object> a = address(r);
        if (!scope.equals(text(a, "store_id"))) {
            throw Req.fail("地址不存在");
        }
        long storeId = scope.isEmpty() ? Db.num(r.user.get("store_id")) : Db.num(scope);
        String storeTitle = StoreRoleApi.storeTitle(r, storeId);
        if (storeTitle.isEmpty()) {
            storeTitle = storeId == 0 ? "服务商仓库" : String.valueOf(r.user.get("realname"));
        }
        Map<String, Object> receive = Db.map("receiver", a.get("user_name"), "receiver_tel", a.get("mobile"),
                "area", area(a), "receiver_address", a.get("address"));
        Map<String, Object> t = TradeApi.create(r.db, r.user, storeId, storeTitle, seller(r, storeId), purchase,
                lines, receive, r.param("remark").trim());
        t.put("cups", cups);
        return Db.map("trade_id", Db.num(t.get("trade_id")), "no", t.get("no"), "price", TradeApi.money(t.get("price")));
    }

    /**
     * Who ships the order: a service provider buys from the platform (0); a store from its service provider
     * (`agency_id` of the buyer, or of the store or its main store, or of the store's marketer).
     */
    static long seller(Req r, long storeId) {
        if (Db.num(r.user.get("gid")) == 17) {
            return 0;
        }
        if (Db.num(r.user.get("agency_id")) > 0) {
            return Db.num(r.user.get("agency_id"));
        }
        Map<String, Object> st = r.db.find("stores", "id", storeId);
        for (int i = 0; st != null && i < 3; i++) {
            if (Db.num(st.get("agency_id")) > 0) {
                return Db.num(st.get("agency_id"));
            }
            Map<String, Object> m = r.db.find("users", "user_id", Db.num(st.get("marketer_id")));
            if (m != null && Db.num(m.get("agency_id")) > 0) {
                return Db.num(m.get("agency_id"));
            }
            long parent = Db.num(st.get("parent_id"));
            st = parent == 0 ? null : r.db.find("stores", "id", parent);
        }
        return 0;
    }

    static String text(Map<String, Object> row, String f) {
        Object v = row.get(f);
        return v == null ? "" : String.valueOf(v);
    }
}
