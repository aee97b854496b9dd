// Part of the API stand-in (see ApiServer): a store's goods prices and their changes (独立定价, table `price_changes`:
// store_id, goods_id, old_price, new_price, created, create_user_id, price_detail, status 0 待审核 1 通过 2 不通过,
// review_time, review_user_id, remark). A store pays the goods' price, or the new price of its last passed change.
// The service provider changes a price of his store (waiting for review); the store's records list them; the
// regional manager (gid 7) reviews those of his region (stores with his `daqu_id`, or whose agency has it).
package com.example.apistub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PriceApi {
    static final int WAITING = 0;
    static final int PASSED = 1;
    static final int REJECTED = 2;

    static void register(ApiServer s) {
        s.route("api/3/goods/goods_price_list", r -> {
            long store = Db.num(StoreApi.store(r, r.param("store_id")).get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.db.table("goods")) {
                Map<String, Object> waiting = last(r, store, g, WAITING);
                out.add(Db.map("goods_id", Db.num(g.get("id")), "title", g.get("title"), "unit", g.get("unit"),
                        "price", MoneyApi.money(price(r, store, g)),
                        "audit_price", waiting == null ? "" : MoneyApi.money(Db.dbl(waiting.get("new_price")))));
            }
            return out;
        });
        s.route("api/3/goods/save_goods_price", r -> {
            long store = Db.num(StoreApi.store(r, r.param("store_id")).get("id"));
            Map<String, Object> g = r.db.get("goods", "id", Db.num(r.param("goods_id")), "商品不存在");
            double now = price(r, store, g);
            double price = Db.dbl(r.param("price").trim());
            if (price <= 0) {
                throw Req.fail("请输入正确的价格");
            }
            if (price == now) {
                throw Req.fail("价格未改变");
            }
            r.db.insert("price_changes", "id", Db.map("store_id", store, "goods_id", Db.num(g.get("id")),
                    "old_price", now, "new_price", price, "created", LocalDateTime.now().format(CamApi.TIME),
                    "create_user_id", r.uid(),
                    "price_detail", g.get("title") + " " + MoneyApi.money(now) + "→" + MoneyApi.money(price),
                    "status", WAITING, "review_time", "", "review_user_id", 0, "remark", ""));
            return null;
        });
        // a store's records (with store_id), else those of all the user's stores
        s.route("api/3/handler/customer/duli_price/list", r -> {
            if (r.param("store_id").trim().isEmpty()) {
                return list(r, r.db.where("price_changes", p -> {
                    Map<String, Object> st = store(r, p);
                    return st != null && StoreApi.mine(r, st);
                }));
            }
            long id = Db.num(StoreApi.store(r, r.param("store_id")).get("id"));
            return list(r, r.db.where("price_changes", p -> Db.num(p.get("store_id")) == id));
        });
        s.route("api/3/goods/duli_price_audit", r -> list(r, region(r)));
        s.route("api/3/handler/customer/duli_price/detail", r -> {
            Map<String, Object> p = change(r);
            Map<String, Object> g = r.db.find("goods", "id", Db.num(p.get("goods_id")));
            return Db.map("id", Db.num(p.get("id")), "store_title", store(r, p).get("title"),
                    "goods_title", g == null ? MoneyApi.text(p.get("price_detail")) : g.get("title"),
                    "price_before", MoneyApi.money(Db.dbl(p.get("old_price"))),
                    "price_after", MoneyApi.money(Db.dbl(p.get("new_price"))), "created", p.get("created"),
                    "create_user_name", StoreApi.userName(r, p.get("create_user_id")), "status", Db.num(p.get("status")));
        });
        s.route("api/3/handler/customer/duli_price/pass", r -> review(r, PASSED, r.param("remark").trim()));
        s.route("api/3/handler/customer/duli_price/reject",
                r -> review(r, REJECTED, r.need("remark", "请填写审核不通过的原因")));
    }

    /** The price the store pays for the goods: the new price of its last passed change, else the goods' price. */
    static double price(Req r, long store, Map<String, Object> g) {
        Map<String, Object> passed = last(r, store, g, PASSED);
        return passed == null ? Db.dbl(g.get("price")) : Db.dbl(passed.get("new_price"));
    }

    /** The store's last change of the goods in the state (by review time, then by creation), or null. */
    static Map<String, Object> last(Req r, long store, Map<String, Object> g, int status) {
        Map<String, Object> last = null;
        for (Map<String, Object> p : r.db.where("price_changes", p -> Db.num(p.get("store_id")) == store
                && Db.num(p.get("goods_id")) == Db.num(g.get("id")) && Db.num(p.get("status")) == status)) {
            String key = MoneyApi.text(p.get("review_time")) + MoneyApi.text(p.get("created"));
            if (last == null || key.compareTo(MoneyApi.text(last.get("review_time")) + MoneyApi.text(last.get("created"))) >= 0) {
                last = p;
            }
        }
        return last;
    }

    static Map<String, Object> store(Req r, Map<String, Object> p) {
        return r.db.find("stores", "id", Db.num(p.get("store_id")));
    }

    /** Whether the store is in the logged-in regional manager's region. */
    static boolean inRegion(Req r, Map<String, Object> st) {
        long uid = r.uid();
        if (Db.num(r.user.get("gid")) != 7) {
            return false;
        }
        Map<String, Object> agency = r.db.find("users", "user_id", StoreApi.agencyOf(r, st));
        return Db.num(st.get("daqu_id")) == uid || agency != null && Db.num(agency.get("daqu_id")) == uid;
    }

    /** The changes of the manager's region. */
    static List<Map<String, Object>> region(Req r) {
        return r.db.where("price_changes", p -> {
            Map<String, Object> st = store(r, p);
            return st != null && inRegion(r, st);
        });
    }

    /** The change by the "id" param, among those of the manager's region. */
    private static Map<String, Object> change(Req r) {
        Map<String, Object> p = r.db.find("price_changes", "id", Db.num(r.param("id")));
        if (p == null || store(r, p) == null || !inRegion(r, store(r, p))) {
            throw Req.fail("改价记录不存在");
        }
        return p;
    }

    private static Object review(Req r, int status, String remark) {
        Map<String, Object> p = change(r);
        if (Db.num(p.get("status")) != WAITING) {
            throw Req.fail("该改价已审核");
        }
        p.put("status", status);
        p.put("review_time", LocalDateTime.now().format(CamApi.TIME));
        p.put("review_user_id", r.uid());
        p.put("remark", remark);
        return null;
    }

    /** A page of the changes, newest first, as ChangePriceRecordBean reads them. */
    private static Object list(Req r, List<Map<String, Object>> rows) {
        rows.sort((a, b) -> MoneyApi.text(b.get("created")).compareTo(MoneyApi.text(a.get("created"))));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> p : r.page(rows, StoreApi.PAGE_SIZE)) {
            data.add(Db.map("id", Db.num(p.get("id")), "store_id", Db.num(p.get("store_id")),
                    "store_title", store(r, p).get("title"),
                    "created", p.get("created"), "create_user_name", StoreApi.userName(r, p.get("create_user_id")),
                    "price_detail", p.get("price_detail"), "status", Db.num(p.get("status")),
                    "review_time", MoneyApi.text(p.get("review_time")),
                    "review_user_name", StoreApi.userName(r, p.get("review_user_id")),
                    "remark", MoneyApi.text(p.get("remark"))));
        }
        return Db.map("total", rows.size(), "data", data);
    }

    /** How many changes of the manager's region wait for review (the 独立审批 menu's count). */
    static int waiting(Req r) {
        int n = 0;
        for (Map<String, Object> p : region(r)) {
            n += Db.num(p.get("status")) == WAITING ? 1 : 0;
        }
        return n;
    }
}
