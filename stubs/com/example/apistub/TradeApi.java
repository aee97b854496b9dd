// Part of the API stand-in (see ApiServer): orders. Purchase orders (the buyer's side: TRADE_LIST_PURCHASE,
// TRADE_DETAIL_PURCHASE), delivery orders (the shipping side: TRADE_LIST_SHIPPING, TRADE_DETAIL_SHIPPING), their
// operations (TRADE_OPERATION_DONE, TRADE_OPERATION_CANCEL, TRADE_OPERATION_SHIPPING_PROCESS), the goods of an order
// for buying again (TRADE_GOODS_LIST), its logistics (LOGISTICS_DETAIL), reviews (GET_REVIEW, CREATE_REVIEW) and the
// photos a store submits on delivery (SUBMIT_PHOTO, CHECK_PHOTO_DETAIL). The marketers an order is handed to are
// listed by StaffApi (MANAGER_LIST).
//
// Table `trades`, one row per order (seed: stubs/data/trades.json; ids 6000-6999 there):
//   trade_id            order id
//   no                  order number shown to the user (text)
//   store_id            the store the goods go to (0: the buyer's own warehouse, e.g. a service provider's purchase)
//   store_title         that store's name, kept on the order
//   user_id             the buyer (users.user_id)
//   seller_id           the service provider who ships it (users.user_id, gid 17); 0 = bought from the platform
//   marketer_id         the marketer delivering it (users.user_id, gid 18), 0 = none
//   status              1 待发货, 2 配送中, 3 已到货, 4 已取消 (the filters send 1/2/3)
//   price               order total (number), the sum of its lines; cash, bbcoin, remaining: how it was paid
//   purchase_category   the purchase category the goods were bought in (number)
//   created_at          "yyyy-MM-dd HH:mm:ss"; deliveried_at, received_at, canceled_at likewise ("" until then)
//   receiver, receiver_tel, area, receiver_address, note      delivery address and remark
//   canceled_note       why it was cancelled
//   ship_type           how it is delivered once processed: 0 platform, 1 marketer, 2 other (express_name/express_tel)
//   express_name, express_tel                                  who delivers it
// Table `trade_goods`, the order lines: id, trade_id, goods_id, title, cover, price (unit price), goods_num.
// Table `reviews`, an order's reviews: id, trade_id, user_id, realname (the reviewer's name), content, created_at.
// Table `trade_photos`, the photos a store submits for an order in delivery: id, trade_id, attachment_id (an upload
// of UPLOAD_FILE, table `attachments`), user_id, created_at.
// TradeApi.create(...) stores a new order with its lines in this shape (for TRADE_CREATE).
package com.example.apistub;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TradeApi {

    static final int PAGE_SIZE = 10;
    static final int CANCELED = 4;
    static final String[] STATUS_TITLES = {"", "待发货", "配送中", "已到货", "已取消"};
    static final String[] STATUS_STYLES = {"", "#FF9800", "#2196F3", "#4CAF50", "#999999"};

    static void register(ApiServer s) {
        s.route("api/3/trade/list_purchase_v1", r -> list(r, false));
        s.route("api/3/trade/list_shipping_v1", r -> list(r, true));
        s.route("api/3/trade/detail_purchase", r -> detail(r.db, trade(r), r.uid(), false));
        s.route("api/3/trade/detail_shipping", r -> detail(r.db, trade(r), r.uid(), true));
        s.route("api/3/trade/operation/done", r -> {
            Map<String, Object> t = trade(r);
            if (Db.num(t.get("status")) != 2) {
                throw Req.fail("只有配送中的订单可以确认到货");
            }
            t.put("status", 3);
            t.put("received_at", now());
            return null;
        });
        s.route("api/3/trade/operation/cancel", r -> {
            Map<String, Object> t = trade(r);
            if (Db.num(t.get("user_id")) != r.uid() && Db.num(t.get("seller_id")) != r.uid()) {
                throw Req.fail("无权撤销该订单");
            }
            if (Db.num(t.get("status")) != 1) {
                throw Req.fail("订单已处理,不能撤销");
            }
            t.put("canceled_note", r.need("canceled_note", "请输入撤销原因"));
            t.put("status", CANCELED);
            t.put("canceled_at", now());
            return null;
        });
        s.route("api/3/trade/operation/shipping_process", r -> {
            Map<String, Object> t = trade(r);
            if (Db.num(t.get("seller_id")) != r.uid()) {
                throw Req.fail("无权处理该订单");
            }
            if (Db.num(t.get("status")) != 1) {
                throw Req.fail("订单已处理");
            }
            int type = r.intParam("type", 0);
            String name = "";
            String tel = "";
            long marketer = 0;
            if (type == 1) {
                Map<String, Object> m = r.db.find("users", "user_id", r.need("marketer_id", "请选择配送人员"));
                if (m == null || Db.num(m.get("gid")) != 18) {
                    throw Req.fail("配送人员不存在");
                }
                marketer = Db.num(m.get("user_id"));
                name = String.valueOf(m.get("realname"));
                tel = String.valueOf(m.get("mobile"));
            } else if (type == 2) {
                name = r.need("express_name", "请填写配送人姓名");
                tel = r.need("express_tel", "请填写配送人电话");
            }
            t.put("ship_type", type);
            t.put("marketer_id", marketer);
            t.put("express_name", name);
            t.put("express_tel", tel);
            t.put("status", 2);
            t.put("deliveried_at", now());
            return null;
        });
        s.route("api/3/trade/goods_list", r -> {
            Map<String, Object> t = trade(r);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> line : lines(r.db, t)) {
                goods.add(Db.map("id", Db.num(line.get("goods_id")), "title", line.get("title"),
                        "goods_num", String.valueOf(Db.num(line.get("goods_num"))), "price", money(line.get("price"))));
            }
            return Db.map("plat_id", Db.num(t.get("store_id")), "goods_list", goods);
        });
        s.route("api/3/trade/get_trade_branch_list", r ->
                logistics(visible(r, r.db.get("trades", "no", r.need("no", "缺少订单编号"), "订单不存在"))));
        s.route("api/3/trade/get_review", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : reviews(r.db, trade(r))) {
                out.add(Db.pick(v, "realname", "content", "created_at"));
            }
            return out;
        });
        s.route("api/3/trade/create_review", r -> {
            Map<String, Object> t = bought(r);
            if (Db.num(t.get("status")) != 3 || !reviews(r.db, t).isEmpty()) {
                throw Req.fail("只有已到货且未评价的订单可以评价");
            }
            r.db.insert("reviews", "id", Db.map("trade_id", t.get("trade_id"), "user_id", r.uid(),
                    "realname", r.user.get("realname"), "content", r.need("content", "请输入评价内容"), "created_at", now()));
            return item(r.db, t, r.uid(), false);
        });
        s.route("api/3/trade/verify_photo/post", r -> {
            Map<String, Object> t = bought(r);
            if (Db.num(t.get("status")) != 2 || !photos(r.db, t).isEmpty()) {
                throw Req.fail("只有配送中且未验货的订单可以提交验货照片");
            }
            List<String> ids = r.param("attachment_ids").trim().isEmpty() ? new ArrayList<>()
                    : Db.GSON.fromJson(r.param("attachment_ids"), new TypeToken<List<String>>() { }.getType());
            if (ids.isEmpty()) {
                throw Req.fail("请上传验货照片");
            }
            for (String id : ids) {
                r.db.get("attachments", "attachment_id", Db.num(id), "图片不存在");
                r.db.insert("trade_photos", "id", Db.map("trade_id", t.get("trade_id"), "attachment_id", Db.num(id),
                        "user_id", r.uid(), "created_at", now()));
            }
            return item(r.db, t, r.uid(), false);
        });
        s.route("api/3/trade/verify_photo/get", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : photos(r.db, trade(r))) {
                Map<String, Object> a = r.db.find("attachments", "attachment_id", p.get("attachment_id"));
                out.add(Db.map("url", a == null ? "" : a.get("url"), "created_at", p.get("created_at")));
            }
            return out;
        });
    }

    /**
     * Stores a new order for the buyer with its lines and returns the row. Each line: goods_id, title, cover,
     * price (unit price), goods_num. The total is computed from the lines; status starts at 1 (待发货).
     */
    public static Map<String, Object> create(Db db, Map<String, Object> buyer, long storeId, String storeTitle,
                                             long sellerId, int purchaseCategory, List<Map<String, Object>> lines,
                                             Map<String, Object> receive, String note) {
        double total = 0;
        for (Map<String, Object> line : lines) {
            total += Db.dbl(line.get("price")) * Db.num(line.get("goods_num"));
        }
        String now = now();
        Map<String, Object> t = Db.map("no", "BB" + now.replaceAll("\\D", "") + (int) (Math.random() * 900 + 100),
                "store_id", storeId, "store_title", storeTitle, "user_id", Db.num(buyer.get("user_id")),
                "seller_id", sellerId, "marketer_id", 0L, "status", 1, "price", Math.round(total * 100) / 100.0,
                "cash", Math.round(total * 100) / 100.0, "bbcoin", 0, "remaining", 0,
                "purchase_category", purchaseCategory, "created_at", now, "deliveried_at", "", "received_at", "",
                "canceled_at", "", "note", note == null ? "" : note, "canceled_note", "");
        for (String f : new String[]{"receiver", "receiver_tel", "area", "receiver_address"}) {
            t.put(f, receive == null || receive.get(f) == null ? "" : String.valueOf(receive.get(f)));
        }
        db.insert("trades", "trade_id", t);
        for (Map<String, Object> line : lines) {
            Map<String, Object> row = Db.pick(line, "goods_id", "title", "cover", "price", "goods_num");
            row.put("trade_id", t.get("trade_id"));
            db.insert("trade_goods", "id", row);
        }
        return t;
    }

    /** An order as the order lists show it; shipping = the delivering side's view (its operations differ). */
    public static Map<String, Object> item(Db db, Map<String, Object> t, long uid, boolean shipping) {
        return Db.map("trade_id", Db.num(t.get("trade_id")), "no", t.get("no"), "store_title", storeTitle(db, t),
                "time", t.get("created_at"), "price", "¥" + money(t.get("price")),
                "purchase_category", Db.num(t.get("purchase_category")),
                "status", status(t), "operations", listOperations(db, t, uid, shipping));
    }

    static Object list(Req r, boolean shipping) {
        long uid = r.uid();
        String status = r.param("status").trim();
        String storeId = r.param("store_id").trim();
        String marketerId = r.param("marketer_id").trim();
        String start = r.param("start_date").trim();
        String end = r.param("end_date").trim();
        List<Map<String, Object>> rows = r.db.where("trades", t -> {
            boolean mine;
            if (shipping) {
                mine = Db.num(t.get("seller_id")) == uid || Db.num(t.get("marketer_id")) == uid;
            } else {
                mine = Db.num(t.get("user_id")) == uid || (!storeId.isEmpty() && ownsStore(r.db, t, uid));
            }
            String day = String.valueOf(t.get("created_at"));
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            return mine
                    && (status.isEmpty() || String.valueOf(Db.num(t.get("status"))).equals(status))
                    && (storeId.isEmpty() || String.valueOf(Db.num(t.get("store_id"))).equals(storeId))
                    && (marketerId.isEmpty() || String.valueOf(Db.num(t.get("marketer_id"))).equals(marketerId))
                    && (start.isEmpty() || day.compareTo(start) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0);
        });
        rows.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("created_at")))
                .thenComparing(t -> Db.num(t.get("trade_id"))).reversed());
        double total = 0;
        for (Map<String, Object> t : rows) {
            total += Db.dbl(t.get("price"));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> t : r.page(rows, PAGE_SIZE)) {
            data.add(item(r.db, t, uid, shipping));
        }
        int lastPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        // trade_list.data for the order tabs, data/last_page for the per-store order list (MyOrderBean)
        return Db.map("total_count", String.valueOf(rows.size()), "total_price", money(total),
                "trade_list", Db.map("data", data, "current_page", r.intParam("page", 1), "last_page", lastPage),
                "data", data, "last_page", lastPage);
    }

    static Object detail(Db db, Map<String, Object> t, long uid, boolean shipping) {
        long status = Db.num(t.get("status"));
        Map<String, Object> store = db.find("stores", "id", t.get("store_id"));
        Map<String, Object> buyer = db.find("users", "user_id", t.get("user_id"));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> line : lines(db, t)) {
            goods.add(Db.map("title", line.get("title"), "cover", line.get("cover") == null ? "" : line.get("cover"),
                    "price", "¥" + money(line.get("price")), "goods_num", String.valueOf(Db.num(line.get("goods_num")))));
        }
        String price = "¥ " + money(t.get("price"));
        String zero = "¥ 0";
        Map<String, Object> out = Db.map("trade_id", Db.num(t.get("trade_id")), "no", t.get("no"),
                "type", Db.num(t.get("seller_id")) == 0 ? 1 : 2, "progress", status == CANCELED ? 0 : status,
                "note", text(t, "note"), "canceled_note", status == CANCELED ? text(t, "canceled_note") : null,
                "reviews_num", status == 3 ? String.valueOf(reviews(db, t).size()) : null,
                "store", Db.map("title", storeTitle(db, t), "cover", store == null ? "" : text(store, "cover"),
                        "address", store == null ? "" : text(store, "address"),
                        "customer_phone", store == null ? "" : text(store, "mobile")),
                "submitter", Db.map("name", buyer == null ? "" : buyer.get("realname"),
                        "mobile", buyer == null ? "" : buyer.get("mobile")),
                "payment", Db.map("price", price, "cash", t.containsKey("cash") ? pay(t.get("cash")) : price,
                        "bbcoin", pay(t.get("bbcoin")), "remaining", pay(t.get("remaining")),
                        "special_money", zero, "special_bbcoin", zero, "special_tms", zero, "offset_fee", zero,
                        "play_change", zero),
                "receive", Db.map("receiver", text(t, "receiver"), "receiver_tel", text(t, "receiver_tel"),
                        "area", text(t, "area"), "receiver_address", text(t, "receiver_address")),
                "status", status(t), "operations", operations(t, uid, shipping), "goods", goods,
                "express", text(t, "express_name").isEmpty() ? null
                        : Db.map("express_name", t.get("express_name"), "express_tel", text(t, "express_tel")),
                "times", Db.map("created_at", text(t, "created_at"), "deliveried_at", text(t, "deliveried_at"),
                        "received_at", text(t, "received_at")));
        return out;
    }

    /** The order named by the trade_id param, if the user may see it. */
    static Map<String, Object> trade(Req r) {
        return visible(r, r.db.get("trades", "trade_id", r.need("trade_id", "缺少订单id"), "订单不存在"));
    }

    /** The order, if the user may see it. */
    static Map<String, Object> visible(Req r, Map<String, Object> t) {
        long uid = r.uid();
        if (Db.num(t.get("user_id")) != uid && Db.num(t.get("seller_id")) != uid
                && Db.num(t.get("marketer_id")) != uid && !ownsStore(r.db, t, uid) && !managesStore(r, t)) {
            throw Req.fail("订单不存在");
        }
        return t;
    }

    /** The order named by the trade_id param, if the user bought it (for the user or for a store of the user). */
    static Map<String, Object> bought(Req r) {
        Map<String, Object> t = trade(r);
        if (Db.num(t.get("user_id")) != r.uid() && !ownsStore(r.db, t, r.uid())) {
            throw Req.fail("无权操作该订单");
        }
        return t;
    }

    /** An order's way so far, the latest first: placed, shipped (and by whom), received or cancelled. */
    static List<Map<String, Object>> logistics(Map<String, Object> t) {
        List<Map<String, Object>> out = new ArrayList<>();
        String by = text(t, "express_name").isEmpty() ? "平台配送"
                : "配送人: " + text(t, "express_name") + " " + text(t, "express_tel");
        String[][] steps = {{"created_at", "订单已提交,等待发货"}, {"deliveried_at", "订单已发货," + by},
                {"received_at", "订单已到货,已确认收货"}, {"canceled_at", "订单已取消"}};
        for (String[] step : steps) {
            if (!text(t, step[0]).isEmpty()) {
                out.add(0, Db.map("ftime", t.get(step[0]), "context", step[1]));
            }
        }
        return out;
    }

    static List<Map<String, Object>> reviews(Db db, Map<String, Object> t) {
        return db.where("reviews", v -> Db.num(v.get("trade_id")) == Db.num(t.get("trade_id")));
    }

    static List<Map<String, Object>> photos(Db db, Map<String, Object> t) {
        return db.where("trade_photos", p -> Db.num(p.get("trade_id")) == Db.num(t.get("trade_id")));
    }

    /** Whether the user is the cinema or regional manager of the order's store (CamOrderDetailActivity). */
    static boolean managesStore(Req r, Map<String, Object> t) {
        long gid = Db.num(r.user.get("gid"));
        return (gid == 22 || gid == 7) && CamApi.trades(r).contains(t);
    }

    /** Whether the user owns the order's store or the main store it belongs to. */
    static boolean ownsStore(Db db, Map<String, Object> t, long uid) {
        Map<String, Object> store = db.find("stores", "id", t.get("store_id"));
        for (int i = 0; store != null && i < 3; i++) {
            if (Db.num(store.get("user_id")) == uid) {
                return true;
            }
            long parent = Db.num(store.get("parent_id"));
            store = parent == 0 ? null : db.find("stores", "id", parent);
        }
        return false;
    }

    /** The store's current name, or the one kept on the order. */
    static Object storeTitle(Db db, Map<String, Object> t) {
        Map<String, Object> store = db.find("stores", "id", t.get("store_id"));
        return store != null && store.get("title") != null ? store.get("title") : t.get("store_title");
    }

    static List<Map<String, Object>> lines(Db db, Map<String, Object> t) {
        return db.where("trade_goods", g -> Db.num(g.get("trade_id")) == Db.num(t.get("trade_id")));
    }

    static List<Map<String, Object>> status(Map<String, Object> t) {
        int s = (int) Db.num(t.get("status"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (s > 0 && s < STATUS_TITLES.length) {
            out.add(Db.map("title", STATUS_TITLES[s], "style", STATUS_STYLES[s]));
        }
        return out;
    }

    /** What the user can do with the order now: the buyer's side, or the delivering side (shipping). */
    static List<Map<String, Object>> operations(Map<String, Object> t, long uid, boolean shipping) {
        long s = Db.num(t.get("status"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (shipping) {
            boolean seller = Db.num(t.get("seller_id")) == uid;
            if (s == 1 && seller) {
                out.add(op("处理订单", "#F44336", "process"));
                out.add(op("撤销订单", "#999999", "cancel"));
            } else if (s == 2) {
                out.add(op("确认到货", "#F44336", "done"));
            }
        } else if (s == 1) {
            out.add(op("撤销订单", "#999999", "cancel"));
        } else if (s == 2) {
            out.add(op("确认到货", "#F44336", "done"));
        } else {
            out.add(op("再次采购", "#FF9800", "purchase_again"));
        }
        return out;
    }

    /**
     * The operations of an order in the lists: the buyer's side also checks an order in delivery with photos and
     * reviews a received one (the detail shows the review by reviews_num instead).
     */
    static List<Map<String, Object>> listOperations(Db db, Map<String, Object> t, long uid, boolean shipping) {
        List<Map<String, Object>> out = operations(t, uid, shipping);
        long s = Db.num(t.get("status"));
        if (!shipping && s == 2) {
            out.add(photos(db, t).isEmpty() ? op("提交验货", "#FF9800", "verify_photo_submit")
                    : op("验货照片", "#2196F3", "verify_photo_list"));
        } else if (!shipping && s == 3) {
            out.add(reviews(db, t).isEmpty() ? op("评价", "#FF9800", "review_submit")
                    : op("查看评价", "#2196F3", "review_list"));
        }
        return out;
    }

    static Map<String, Object> op(String title, String style, String action) {
        return Db.map("title", title, "style", style, "action", action);
    }

    static String pay(Object v) {
        return Db.dbl(v) == 0 ? "¥ 0" : "¥ " + money(v);
    }

    static String money(Object v) {
        return String.format("%.2f", Db.dbl(v));
    }

    static String text(Map<String, Object> row, String f) {
        Object v = row.get(f);
        return v == null ? "" : String.valueOf(v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
