package erp;

import static erp.ErpServer.array;
import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sales and purchase documents besides the sales order's save: the listings of sales orders,
 * delivery orders, sales returns and purchase orders, their single documents, deletes, saving
 * delivery orders, invoices, sales returns and goods receipts (stock moves with each), weight
 * quantities of an order, a purchase order's status, delivery (POD) listings and picking scans.
 * A document saved from an order (SoNo, or a delivery order keeping the order's number) counts
 * against that order, whose status becomes in-progress (1) or closed (2) as its lines are covered.
 */
class SalesEndpoints {

    private static final String SALES = "api/DaltarexERP_Sales/";
    private static final String PURCHASE = "api/DaltarexERP_Purchase/";

    static void register(ErpServer s) {
        Store db = s.store;

        s.get(SALES + "GetSoHeader_Search", r -> headers(db, "SalesOrders", r.rd()));
        s.get(SALES + "GetDoHeader_Search", r -> headers(db, "DeliveryOrders", r.rd()));
        s.get(SALES + "GetSrHeader_Search", r -> headers(db, "SalesReturns", r.rd()));
        s.get(PURCHASE + "GetPoHeader_Search", r -> headers(db, "PurchaseOrders", r.rd()));
        s.get(SALES + "GetSingleDo", r -> single(db, "DeliveryOrders", r.rd()));
        s.get(SALES + "GetSingleSr", r -> single(db, "SalesReturns", r.rd()));
        s.get(PURCHASE + "GetSinglePo", r -> single(db, "PurchaseOrders", r.rd()));

        s.post(SALES + "DeleteSo", r -> {
            String no = str(r.rd(), "CodeString");
            JsonObject so = db.find("SalesOrders", "TranNo", no);
            if (so == null || !status(so).equals("0")) {
                return ErpServer.result(false, no, so == null ? "Sales order not found" : "Sales order is already converted");
            }
            db.remove("SalesOrders", o -> str(o, "TranNo").equals(no));
            return ErpServer.result(true, no, "");
        });
        s.post(SALES + "DeleteDo", r -> delete(db, "DeliveryOrders", str(r.rd(), "CodeString")));
        s.post(SALES + "DeleteSI", r -> delete(db, "Invoices", str(r.rd(), "CodeString")));

        s.post(SALES + "SaveDo", r -> save(db, r, "DeliveryOrder", "DeliveryOrders", "DeliveryOrder", "DeliveryOrderPrefix", null, -1));
        s.post(SALES + "SaveSI", r -> save(db, r, "SalesInvoice", "Invoices", "Invoice", "SalesInvoicePrefix", "SalesBatchModel", -1));
        s.post(SALES + "SaveSr", r -> save(db, r, "SalesReturn", "SalesReturns", "SalesReturn", "SalesReturnPrefix", null, 1));
        s.post(PURCHASE + "SaveGRA", r -> save(db, r, "Gra", "GoodsReceipts", "GoodsReceipt", "GoodsReceiptPrefix", "GraBatchModel", 1));

        s.post(PURCHASE + "ChangeStatusInPuchase", r -> {
            JsonObject po = db.find("PurchaseOrders", "TranNo", str(r.rd(), "CodeString"));
            if (po == null) {
                return ErpServer.result(false, "", "Purchase order not found");
            }
            po.addProperty("Status", str(r.rd(), "Status"));
            return ErpServer.result(true, str(po, "TranNo"), "");
        });

        s.post(SALES + "SoUpdateWeightQty", r -> {
            JsonArray lines = r.bodyPart("DetailModel").getAsJsonArray();
            JsonArray batches = r.bodyPart("BatchModel").getAsJsonArray();
            JsonObject so = lines.size() == 0 ? null : db.find("SalesOrders", "TranNo", str(lines.get(0).getAsJsonObject(), "TranNo"));
            if (so == null) {
                return ErpServer.result(false, "", "Sales order not found");
            }
            boolean allWeighed = true;
            for (JsonElement e : lines) {
                JsonObject in = e.getAsJsonObject();
                for (JsonElement d : detail(so)) {
                    JsonObject line = d.getAsJsonObject();
                    if (str(line, "SlNo").equals(str(in, "SlNo")) && str(line, "ProductCode").equals(str(in, "ProductCode"))) {
                        line.addProperty("WeightQty", str(in, "WeightQty"));
                        JsonArray own = new JsonArray();
                        for (JsonElement b : batches) {
                            if (str(b.getAsJsonObject(), "SlNo").equals(str(line, "SlNo"))) {
                                own.add(b);
                            }
                        }
                        line.add("BatchDetail", own);
                        double price = num(in, "WholesalePrice") > 0 ? num(in, "WholesalePrice") : num(line, "WholesalePrice");
                        lineTotals(line, num(in, "WeightQty") * price);
                        allWeighed &= num(in, "WeightQty") > 0;
                    }
                }
            }
            headerTotals(so);
            so.addProperty("IsScanned", allWeighed ? 2 : 1);
            return ErpServer.result(true, str(so, "TranNo"), "");
        });

        // delivery orders to confirm (POD), as invoice listing rows
        s.get(SALES + "GetDeliveryHeader_Search", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject d : filtered(db, "DeliveryOrders", rd)) {
                JsonObject o = withoutLines(d);
                o.addProperty("GotSignature", signed(db, str(d, "TranNo")));
                o.addProperty("FinalTotal", str(d, "NetTotal"));
                out.add(o);
            }
            return out;
        });

        // the quantities picked of an invoice's lines: IsScan 1 while some are short, 2 when all are picked
        s.post(SALES + "UpdateInvoiceScannedStatus", r -> {
            JsonArray scans = r.bodyPart("ScannedModel").getAsJsonArray();
            JsonObject inv = scans.size() == 0 ? null : db.find("Invoices", "TranNo", str(scans.get(0).getAsJsonObject(), "TranNo"));
            if (inv == null) {
                return ErpServer.result(false, "", "Invoice not found");
            }
            for (JsonElement e : scans) {
                for (JsonElement d : detail(inv)) {
                    if (str(d.getAsJsonObject(), "SlNo").equals(str(e.getAsJsonObject(), "SlNo"))) {
                        d.getAsJsonObject().addProperty("ScannedQty", str(e.getAsJsonObject(), "ScannedQty"));
                    }
                }
            }
            boolean all = true;
            for (JsonElement d : detail(inv)) {
                all &= num(d.getAsJsonObject(), "ScannedQty") >= num(d.getAsJsonObject(), "Qty");
            }
            inv.addProperty("IsScan", all ? 2 : 1);
            return ErpServer.result(true, str(inv, "TranNo"), "");
        });
    }

    // ---- listings ----

    /**
     * The documents of a table that pass the RequestData filters: dates (dd/MM/yyyy, days and
     * months with or without a leading zero), status (-1 or empty for all), contact, location and
     * user (a user's own documents; an administrator sees all). Newest first.
     */
    static List<JsonObject> filtered(Store db, String table, JsonObject rd) {
        String wanted = str(rd, "Status");
        String user = str(rd, "User").isEmpty() || str(rd, "User").equals("0") ? str(rd, "UserId") : str(rd, "User");
        JsonObject u = db.find("Users", "UserId", user);
        List<JsonObject> rows = db.rows(table, d -> Store.inRange(d, "TranDate", str(rd, "FromDate"), str(rd, "ToDate"))
                && (wanted.isEmpty() || wanted.equals("-1") || wanted.equals("null") || wanted.equals(status(d)))
                && Store.matches(d, "ContactID", rd, "ContactID") && Store.matches(d, "LocationCode", rd, "LocationCode")
                && (u == null || str(u, "IsAdmin").equals("true") || str(d, "CreateUser").equals(user)));
        rows.sort(Comparator.comparing((JsonObject d) -> str(d, "TranDate")).thenComparing(d -> str(d, "TranNo")).reversed());
        return rows;
    }

    private static JsonArray headers(Store db, String table, JsonObject rd) {
        JsonArray out = new JsonArray();
        for (JsonObject d : filtered(db, table, rd)) {
            JsonObject o = withoutLines(d);
            o.addProperty("Status", status(d));
            o.addProperty("contactID", str(d, "ContactID"));
            o.addProperty("CreateUserName", str(db.find("Users", "UserId", str(d, "CreateUser")), "FullName"));
            o.addProperty("FinalTotal", str(d, "NetTotal"));
            o.addProperty("IsScanned", (int) num(d, "IsScanned"));
            out.add(o);
        }
        return out;
    }

    private static JsonArray single(Store db, String table, JsonObject rd) {
        JsonObject d = db.find(table, "TranNo", str(rd, "TranNo"));
        return d == null ? new JsonArray() : array(TransactionEndpoints.singleSo(db, d));
    }

    /** Whether a signature was uploaded for the document (its proof of delivery). */
    static boolean signed(Store db, String tranNo) {
        for (JsonObject t : db.rows("TransactionImages", t -> str(t, "TranNo").equalsIgnoreCase(tranNo))) {
            JsonElement images = Store.field(t, "Images");
            if (images != null && images.toString().contains("SIGNATURE_IMAGE")) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject withoutLines(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.remove("Detail");
        return o;
    }

    private static String status(JsonObject d) {
        return str(d, "Status").isEmpty() ? "0" : String.valueOf((int) num(d, "Status"));
    }

    private static JsonArray detail(JsonObject d) {
        JsonElement e = Store.field(d, "Detail");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- saves ----

    /**
     * Stores a document (header and lines from the body's {model}HeaderModel / DetailModel): a
     * known number is replaced (its stock given back first), else the next number is taken. Stock
     * moves by the lines' quantities in the given direction (-1 out, +1 in), except for an
     * invoice made from a delivery order, whose stock has already gone out. A document made from
     * an order (sales, delivery or purchase order) updates that order.
     */
    private static JsonObject save(Store db, ErpServer.Request r, String model, String table, String counter, String numberPrefix, String batchKey, int direction) {
        JsonElement h = r.bodyPart(model + "HeaderModel");
        JsonElement d = r.bodyPart(model + "DetailModel");
        if (!h.isJsonObject() || !d.isJsonArray() || d.getAsJsonArray().size() == 0) {
            return ErpServer.result(false, "", "The document has no lines");
        }
        JsonObject header = h.getAsJsonObject();
        if (db.find("Contacts", "ContactID", str(header, "ContactID")) == null) {
            return ErpServer.result(false, "", "Contact not found");
        }
        String tranNo = str(header, "TranNo");
        String source = table.equals("GoodsReceipts") ? str(header, "PONo") : str(header, "SoNo");
        if (source.isEmpty() && table.equals("DeliveryOrders") && db.find("SalesOrders", "TranNo", tranNo) != null) {
            source = tranNo;
        }
        JsonObject existing = tranNo.isEmpty() ? null : db.find(table, "TranNo", tranNo);
        if (source.isEmpty() && existing != null) {
            source = str(existing, "SoNo");
        }
        if (existing != null) {
            moveStock(db, existing, -num(existing, "StockMoved"));
            String no = tranNo;
            db.remove(table, x -> str(x, "TranNo").equals(no));
        } else {
            JsonObject location = db.find("Locations", "LocationCode", str(header, "LocationCode"));
            tranNo = str(location, numberPrefix) + db.next(counter);
        }
        JsonObject row = header.deepCopy();
        row.addProperty("TranNo", tranNo);
        row.addProperty("SoNo", source);
        row.addProperty("TranDate", TransactionEndpoints.iso(str(header, "TranDate")));
        row.addProperty("DeliveryDate", TransactionEndpoints.iso(str(header, "DeliveryDate")));
        row.addProperty("Status", "0");
        if (existing != null) {
            row.addProperty("CreateDate", str(existing, "CreateDate"));
            row.addProperty("CreateUser", str(existing, "CreateUser"));
        }
        JsonArray lines = d.getAsJsonArray().deepCopy();
        for (JsonElement line : lines) {
            line.getAsJsonObject().addProperty("TranNo", tranNo);
        }
        row.add("Detail", lines);
        if (batchKey != null && r.bodyPart(batchKey).isJsonArray()) {
            row.add("BatchDetail", r.bodyPart(batchKey));
        }
        boolean fromDelivery = table.equals("Invoices") && db.find("DeliveryOrders", "TranNo", source) != null;
        boolean moves = !fromDelivery && (!table.equals("Invoices") || str(header, "StockUpdated").equals("1"));
        row.addProperty("StockMoved", moves ? direction : 0);
        moveStock(db, row, moves ? direction : 0);
        db.add(table, row);
        updateSource(db, source);
        if (existing != null && !str(existing, "SoNo").equals(source)) {
            updateSource(db, str(existing, "SoNo"));
        }
        return ErpServer.result(true, tranNo, "");
    }

    /** Removes a document, gives back the stock it moved and reopens its order as far as it is no longer covered. */
    private static JsonObject delete(Store db, String table, String no) {
        JsonObject doc = db.find(table, "TranNo", no);
        if (doc == null) {
            return ErpServer.result(false, no, "Document not found");
        }
        moveStock(db, doc, -num(doc, "StockMoved"));
        db.remove(table, x -> str(x, "TranNo").equals(no));
        updateSource(db, str(doc, "SoNo"));
        return ErpServer.result(true, no, "");
    }

    /** Moves each line's quantity (weight for weighed products; free quantity included) at the document's location. */
    private static void moveStock(Store db, JsonObject doc, double direction) {
        if (direction == 0) {
            return;
        }
        String location = str(doc, "LocationCode");
        for (JsonElement e : detail(doc)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = db.find("Products", "ProductCode", str(line, "ProductCode"));
            boolean weighed = str(product, "IsVariable").equals("1");
            String field = weighed ? "WeightQty" : "Qty";
            double qty = weighed ? num(line, "WeightQty") : num(line, "Qty") + num(line, "FocQty");
            List<JsonObject> stock = db.rows("Stock", st -> str(st, "ProductCode").equals(str(line, "ProductCode"))
                    && str(st, "LocationCode").equalsIgnoreCase(location));
            JsonObject st = stock.isEmpty() ? null : stock.get(0);
            if (st == null) {
                st = new JsonObject();
                st.addProperty("ProductCode", str(line, "ProductCode"));
                st.addProperty("LocationCode", location);
                st.addProperty("Qty", "0");
                st.addProperty("WeightQty", "0");
                db.add("Stock", st);
            }
            st.addProperty(field, fmt(num(st, field) + direction * qty));
        }
    }

    /**
     * The order a document was made from: its status from how far the documents made from it
     * cover its lines (by product), and for a purchase order each line's received quantity.
     */
    private static void updateSource(Store db, String no) {
        if (no.isEmpty()) {
            return;
        }
        String[][] sources = {{"SalesOrders", "Invoices", "DeliveryOrders"}, {"DeliveryOrders", "Invoices"}, {"PurchaseOrders", "GoodsReceipts"}};
        for (String[] kind : sources) {
            JsonObject order = db.find(kind[0], "TranNo", no);
            if (order == null) {
                continue;
            }
            Map<String, Double> done = new HashMap<>();
            for (int i = 1; i < kind.length; i++) {
                for (JsonObject doc : db.rows(kind[i], x -> str(x, "SoNo").equals(no))) {
                    for (JsonElement e : detail(doc)) {
                        done.merge(str(e.getAsJsonObject(), "ProductCode"), num(e.getAsJsonObject(), "Qty"), Double::sum);
                    }
                }
            }
            boolean any = false, all = true;
            for (JsonElement e : detail(order)) {
                JsonObject line = e.getAsJsonObject();
                double got = done.getOrDefault(str(line, "ProductCode"), 0.0);
                double take = Math.min(got, num(line, "Qty"));
                done.put(str(line, "ProductCode"), got - take);
                if (kind[0].equals("PurchaseOrders")) {
                    line.addProperty("ReceivedQty", fmt(take));
                }
                any |= take > 0;
                all &= take >= num(line, "Qty");
            }
            order.addProperty("Status", all ? "2" : any ? "1" : "0");
            return;
        }
    }

    // ---- totals ----

    /** A line's totals from its gross amount: less its discounts, plus tax when the tax is exclusive. */
    private static void lineTotals(JsonObject line, double total) {
        double sub = total - num(line, "TotalDiscount");
        double tax = str(line, "TaxType").equals("E") ? round(sub * num(line, "TaxPercentage") / 100) : 0;
        line.addProperty("Total", fmt(total));
        line.addProperty("SubTotal", fmt(sub));
        line.addProperty("Tax", fmt(tax));
        line.addProperty("NetTotal", fmt(sub + tax));
    }

    private static void headerTotals(JsonObject doc) {
        double total = 0, sub = 0, tax = 0, net = 0;
        for (JsonElement e : detail(doc)) {
            JsonObject line = e.getAsJsonObject();
            total += num(line, "Total");
            sub += num(line, "SubTotal");
            tax += num(line, "Tax");
            net += num(line, "NetTotal");
        }
        doc.addProperty("Total", fmt(total));
        doc.addProperty("SubTotal", fmt(sub));
        doc.addProperty("Tax", fmt(tax));
        doc.addProperty("NetTotal", fmt(net));
        doc.addProperty("BalanceAmount", fmt(net - num(doc, "PaidAmount")));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", round(v));
    }
}
