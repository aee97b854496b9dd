// Part of the API stand-in (see ApiServer): invoices, repayments and stock records. Invoices are applied for on the
// orders of TradeApi's `trades` table (INVOICE_GET_MONEY, INVOICE_TRADE, INVOICE_STORE, INVOICE_GET_ORDERS,
// INVOICE_CREATE, INVOICE_LS, INVOICE_DETAIL) with invoice-title templates (INVOICE_TEMPLATE_LIST/_DETAIL/_DELETE,
// TEMPLATE_SAVE); repayments are the orders still owed (CREDIT); the cinema API's stock records of a store's
// advert stock (CINEMA_STOCK_RECORD) with their plan groups (CINEMA_GROUP_NAME_SEARCH).
//
// Seed: stubs/data/invoices.json (ids 1000-1999). Fields this module reads or adds:
//   trades.seller_type       0 (absent) goods of the platform, 1 advertising bought from advertisers
//   trades.remaining         the part of the price still owed (a credit order while > 0)
//   trades.bbcoin/deposit/special_bbcoin   parts paid in ways that can't be invoiced
//   trades.created_at        rows may give `days_ago` instead (counted back from the stand-in's start)
//   invoices                 invoice_id, user_id, object_type (1 出货 = orders the user shipped, 2 进货 = orders the
//                            user bought), seller_type, type (0 普通 1 专用), category (0 纸质 1 电子), company_name,
//                            taxpayer_number, billing_*, bank_*, recipient_*, email, remark, price_sum, status,
//                            created_at, trade_ids (the orders it covers; an order is invoiced once)
//   invoice_templates        id, user_id and the same title/receiver fields
//   stock_records            id, platid (the cinema's store id), title, num (+ added, - deducted), settlement_type
//                            (1 预充值 2 后结算), content_plan_gid, created_at
//   content_plan_groups      content_plan_gid, group_name
package com.example.apistub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class InvoiceApi {

    static final int PAGE_SIZE = 10;
    static final String[] STATUS_NAMES = {"待审核", "开票中", "已驳回", "已开票", "已邮寄", "已作废", "待邮寄", "已取消"};
    static final String[] TEMPLATE_FIELDS = {"company_name", "recipient_name", "recipient_phone", "recipient_area",
            "recipient_address", "email", "taxpayer_number", "billing_address", "billing_phone", "bank_name",
            "bank_number"};

    static void register(ApiServer s) {
        for (Map<String, Object> t : s.db.table("trades")) {
            if (t.get("created_at") == null && t.get("days_ago") != null) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -(int) Db.num(t.remove("days_ago")));
                t.put("created_at", new SimpleDateFormat(MoneyApi.DATE, Locale.US).format(c.getTime()));
            }
        }

        s.route("api/3/invoice/get_money", r -> {
            double total = 0;
            for (String type : new String[]{"1", "2"}) {
                for (Map<String, Object> t : invoiceable(r, type, "0", "", "", "")) {
                    total += canInvoice(t);
                }
            }
            return Db.map("total_invoice", total == 0 ? "0" : TradeApi.money(total));
        });
        s.route("api/3/invoice/trade", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : r.page(invoiceable(r, type(r), sellerType(r), r.param("store_id").trim(),
                    r.param("start_ymd").trim(), r.param("end_ymd").trim()), PAGE_SIZE)) {
                out.add(Db.map("trade_id", Db.num(t.get("trade_id")), "trade_no", t.get("no"),
                        "store_title", TradeApi.storeTitle(r.db, t), "total_price", TradeApi.money(t.get("price")),
                        "created_at", t.get("created_at"), "is_selected", "0"));
            }
            return Db.map("trade_list", out);
        });
        s.route("api/3/invoice/store", r -> {
            Map<Long, Map<String, Object>> stores = new LinkedHashMap<>();
            for (Map<String, Object> t : invoiceable(r, type(r), sellerType(r), "", "", "")) {
                long id = Db.num(t.get("store_id"));
                stores.putIfAbsent(id, Db.map("store_id", id, "store_title", TradeApi.storeTitle(r.db, t)));
            }
            return Db.map("data", r.page(new ArrayList<>(stores.values()), PAGE_SIZE));
        });
        s.route("api/3/invoice/get_orders", r -> {
            List<Map<String, Object>> picked = picked(r, type(r), sellerType(r));
            List<Map<String, Object>> orders = new ArrayList<>();
            double sum = 0, bbcoin = 0, deposit = 0, special = 0;
            for (Map<String, Object> t : picked) {
                orders.add(Db.map("trade_no", t.get("no"), "total_price", TradeApi.money(t.get("price"))));
                sum += Db.dbl(t.get("price"));
                bbcoin += Db.dbl(t.get("bbcoin"));
                deposit += Db.dbl(t.get("deposit"));
                special += Db.dbl(t.get("special_bbcoin"));
            }
            double nocan = bbcoin + deposit + special;
            return Db.map("orders", orders, "invoice_sum", TradeApi.money(sum),
                    "caninvoice_sum", TradeApi.money(sum - nocan), "nocaninvoice_sum", TradeApi.money(nocan),
                    "bbcoin_sum", TradeApi.money(bbcoin), "deposit_sum", TradeApi.money(deposit),
                    "special_bbcoin_sum", TradeApi.money(special));
        });
        s.route("api/3/invoice/create", r -> {
            String objectType = r.param("object_type").trim().isEmpty() ? "1" : r.param("object_type").trim();
            List<Map<String, Object>> picked = picked(r, objectType, sellerType(r));
            Map<String, Object> row = template(r, new LinkedHashMap<>());
            int category = r.intParam("category", 1);
            if (category == 1 && r.param("email").trim().isEmpty()) {
                throw Req.fail("请输入电子邮箱");
            }
            if (category == 0 && r.param("recipient_address").trim().isEmpty()) {
                throw Req.fail("请输入邮寄地址");
            }
            if (row.get("type").equals(1) && (r.param("billing_address").trim().isEmpty()
                    || r.param("billing_phone").trim().isEmpty() || r.param("bank_name").trim().isEmpty()
                    || r.param("bank_number").trim().isEmpty())) {
                throw Req.fail("专用发票请填写注册地址、电话、银行名称和银行账户");
            }
            double sum = 0;
            List<Long> ids = new ArrayList<>();
            for (Map<String, Object> t : picked) {
                sum += canInvoice(t);
                ids.add(Db.num(t.get("trade_id")));
            }
            row.put("user_id", r.uid());
            row.put("object_type", Integer.parseInt(objectType));
            row.put("seller_type", Integer.parseInt(sellerType(r)));
            row.put("remark", r.param("remark").trim());
            row.put("price_sum", Math.round(sum * 100) / 100.0);
            row.put("status", 0);
            row.put("created_at", TradeApi.now());
            row.put("trade_ids", ids);
            return Db.map("invoice_id", r.db.insert("invoices", "invoice_id", row).get("invoice_id"));
        });
        s.route("api/3/invoice/ls", r -> {
            String type = r.param("type").trim();
            String sellerType = r.param("seller_type").trim();
            List<Map<String, Object>> rows = r.db.where("invoices", v -> Db.num(v.get("user_id")) == r.uid()
                    && (type.isEmpty() || "0".equals(type) || String.valueOf(Db.num(v.get("object_type"))).equals(type))
                    && (sellerType.isEmpty() || String.valueOf(Db.num(v.get("seller_type"))).equals(sellerType)));
            rows.sort(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("created_at")))
                    .thenComparing(v -> Db.num(v.get("invoice_id"))).reversed());
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> v : r.page(rows, PAGE_SIZE)) {
                data.add(Db.map("invoice_id", Db.num(v.get("invoice_id")), "object_type", Db.num(v.get("object_type")),
                        "company_name", v.get("company_name"), "price_sum", TradeApi.money(v.get("price_sum")),
                        "status_name", statusName(v), "created_at", v.get("created_at")));
            }
            return Db.map("data", data);
        });
        s.route("api/3/invoice/detail", r -> {
            Map<String, Object> v = r.db.get("invoices", "invoice_id", r.need("invoice_id", "发票不存在"), "发票不存在");
            if (Db.num(v.get("user_id")) != r.uid()) {
                throw Req.fail("发票不存在");
            }
            Map<String, Object> out = Db.pick(v, "object_type", "status", "type", "category", "company_name",
                    "taxpayer_number", "billing_address", "billing_phone", "bank_name", "bank_number", "recipient_name",
                    "recipient_phone", "recipient_area", "recipient_address", "email", "remark", "created_at");
            out.put("status_name", statusName(v));
            out.put("price_sum", TradeApi.money(v.get("price_sum")));
            List<Map<String, Object>> relation = new ArrayList<>();
            for (Object id : (List<?>) v.get("trade_ids")) {
                Map<String, Object> t = r.db.find("trades", "trade_id", Db.num(id));
                if (t != null) {
                    relation.add(Db.map("trade_id", Db.num(id), "trade_no", t.get("no"),
                            "total_price", TradeApi.money(t.get("price"))));
                }
            }
            out.put("relation", relation);
            return out;
        });

        s.route("api/3/invoice/template_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : r.db.where("invoice_templates", m -> Db.num(m.get("user_id")) == r.uid())) {
                out.add(Db.pick(m, "id", "company_name", "type", "category"));
            }
            return out;
        });
        s.route("api/3/invoice/template_detail", r -> {
            Map<String, Object> m = Db.pick(mine(r, r.param("template_id")));
            m.remove("user_id");
            return m;
        });
        s.route("api/3/invoice/template_save", r -> {
            if (r.param("id").trim().isEmpty()) {
                Map<String, Object> m = template(r, Db.map("user_id", r.uid()));
                return Db.map("id", r.db.insert("invoice_templates", "id", m).get("id"));
            }
            Map<String, Object> m = mine(r, r.param("id"));
            template(r, m);
            return Db.map("id", m.get("id"));
        });
        s.route("api/3/invoice/template_delete", r -> {
            r.db.table("invoice_templates").remove(mine(r, r.param("template_id")));
            return null;
        });

        s.route("api/3/credit/no_repayment_trade", r -> {
            String period = r.param("time_condition").trim();
            List<Map<String, Object>> rows = r.db.where("trades", t -> Db.num(t.get("user_id")) == r.uid()
                    && Db.dbl(t.get("remaining")) > 0 && Db.num(t.get("status")) != TradeApi.CANCELED
                    && inPeriod(t, period));
            rows.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("created_at"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : "1".equals(r.param("is_page")) ? r.page(rows, PAGE_SIZE) : rows) {
                list.add(Db.map("trade_id", Db.num(t.get("trade_id")), "trade_no", t.get("no"),
                        "total_price", TradeApi.money(t.get("remaining")), "created_at", t.get("created_at")));
            }
            return Db.map("list", list);
        });

        s.route(ApiServer.CINEMA + "sku/stock_record", r -> {
            long store = Db.num(r.user.get("store_id"));
            String type = r.param("type").trim();
            String settlement = r.param("settlement_type").trim();
            String gid = r.param("content_plan_gid").trim();
            String start = r.param("start_ymd").trim();
            String end = r.param("end_ymd").trim();
            List<Map<String, Object>> rows = r.db.where("stock_records", x -> {
                long num = Db.num(x.get("num"));
                String day = day(x.get("created_at"));
                return Db.num(x.get("platid")) == store
                        && (!"1".equals(type) || num > 0) && (!"2".equals(type) || num < 0)
                        && (settlement.isEmpty() || "-1".equals(settlement)
                        || String.valueOf(Db.num(x.get("settlement_type"))).equals(settlement))
                        && (gid.isEmpty() || String.valueOf(Db.num(x.get("content_plan_gid"))).equals(gid))
                        && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
            });
            rows.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("created_at"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : r.page(rows, PAGE_SIZE)) {
                long num = Db.num(x.get("num"));
                list.add(Db.map("title", x.get("title"), "num", (num > 0 ? "+" : "") + num,
                        "created_at", x.get("created_at")));
            }
            return Db.map("list", list);
        });
        s.route(ApiServer.CINEMA + "sku/content_plan_group", r -> {
            long store = Db.num(r.user.get("store_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.db.table("content_plan_groups")) {
                if (!r.db.where("stock_records", x -> Db.num(x.get("platid")) == store
                        && Db.num(x.get("content_plan_gid")) == Db.num(g.get("content_plan_gid"))).isEmpty()) {
                    out.add(Db.pick(g, "content_plan_gid", "group_name"));
                }
            }
            return out;
        });
    }

    static String type(Req r) {
        String t = r.param("type").trim();
        return t.isEmpty() ? "1" : t;
    }

    static String sellerType(Req r) {
        String t = r.param("seller_type").trim();
        return t.isEmpty() ? "0" : t;
    }

    /**
     * The user's orders that can still be invoiced: type 1 the orders the user shipped (出货), 2 the orders the user
     * bought (进货); sent on their way (配送中 or 已到货), of the seller type, not in an invoice yet.
     */
    static List<Map<String, Object>> invoiceable(Req r, String type, String sellerType, String storeId, String start,
                                                 String end) {
        long uid = r.uid();
        List<Object> invoiced = new ArrayList<>();
        for (Map<String, Object> v : r.db.table("invoices")) {
            for (Object id : (List<?>) v.get("trade_ids")) {
                invoiced.add(Db.num(id));
            }
        }
        List<Map<String, Object>> rows = r.db.where("trades", t -> {
            long status = Db.num(t.get("status"));
            String day = day(t.get("created_at"));
            return Db.num("1".equals(type) ? t.get("seller_id") : t.get("user_id")) == uid
                    && (status == 2 || status == 3)
                    && String.valueOf(Db.num(t.get("seller_type"))).equals(sellerType)
                    && !invoiced.contains(Db.num(t.get("trade_id")))
                    && (storeId.isEmpty() || String.valueOf(Db.num(t.get("store_id"))).equals(storeId))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
        });
        rows.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("created_at")))
                .thenComparing(t -> Db.num(t.get("trade_id"))).reversed());
        return rows;
    }

    /** The orders of the trade_ids[] param, each refused unless it can be invoiced by the user. */
    static List<Map<String, Object>> picked(Req r, String type, String sellerType) {
        List<String> ids = r.all("trade_ids[]");
        if (ids.isEmpty()) {
            throw Req.fail("请至少选择一笔订单");
        }
        List<Map<String, Object>> open = invoiceable(r, type, sellerType, "", "", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> t = null;
            for (Map<String, Object> o : open) {
                if (String.valueOf(Db.num(o.get("trade_id"))).equals(id.trim())) {
                    t = o;
                }
            }
            if (t == null) {
                throw Req.fail("订单" + id + "不可开票");
            }
            out.add(t);
        }
        return out;
    }

    /** The part of the order's price that can be invoiced. */
    static double canInvoice(Map<String, Object> t) {
        return Db.dbl(t.get("price")) - Db.dbl(t.get("bbcoin")) - Db.dbl(t.get("deposit"))
                - Db.dbl(t.get("special_bbcoin"));
    }

    /** Copies the title and receiver fields of the request into the row (a template or an invoice). */
    static Map<String, Object> template(Req r, Map<String, Object> row) {
        String company = r.need("company_name", "请输入发票抬头");
        for (String f : TEMPLATE_FIELDS) {
            row.put(f, r.param(f).trim());
        }
        row.put("company_name", company);
        row.put("type", r.intParam("type", 0) == 1 ? 1 : 0);
        row.put("category", r.intParam("category", 1) == 0 ? 0 : 1);
        return row;
    }

    /** The user's template by id, refused otherwise. */
    static Map<String, Object> mine(Req r, String id) {
        Map<String, Object> m = r.db.find("invoice_templates", "id", Db.num(id.trim()));
        if (m == null || Db.num(m.get("user_id")) != r.uid()) {
            throw Req.fail("模板不存在");
        }
        return m;
    }

    static String statusName(Map<String, Object> v) {
        int s = (int) Db.num(v.get("status"));
        return s >= 0 && s < STATUS_NAMES.length ? STATUS_NAMES[s] : "";
    }

    static String day(Object time) {
        String d = String.valueOf(time);
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** time_condition: 0 all, 1 within a month, 2 within three months, 3 within half a year, 4 before half a year. */
    static boolean inPeriod(Map<String, Object> row, String timeCondition) {
        int months = "1".equals(timeCondition) ? 1 : "2".equals(timeCondition) ? 3
                : "3".equals(timeCondition) || "4".equals(timeCondition) ? 6 : 0;
        if (months == 0) {
            return true;
        }
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -months);
        Date created = MoneyApi.date(row.get("created_at"));
        boolean within = created != null && !created.before(from.getTime());
        return "4".equals(timeCondition) ? created != null && !within : within;
    }
}
