package erp;

import static erp.ErpServer.array;
import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Inventory: stock takes (counting products of an open stock count), stock requests, transfers
 * between locations and stock adjustments, goods receipts, product stock per location, product
 * barcodes, bins and images, new products with their categories and UOMs, invoice picking and the
 * sales-by-product report.
 */
class InventoryEndpoints {

    private static final String ST = "api/DaltarexERP_Stock/";

    static void register(ErpServer s) {
        Store db = s.store;

        // ---- stock take ----
        s.get(ST + "GetStockTake", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : db.rows("StockTakes", t -> Store.matches(t, "LocationCode", r.rd(), "locationCode")
                    && Store.matches(t, "StockCountNo", r.rd(), "transNo"))) {
                JsonObject o = t.deepCopy();
                o.remove("Detail");
                out.add(o);
            }
            return out;
        });
        s.get(ST + "GetStockbyStocknumber", r -> {
            JsonObject take = db.find("StockTakes", "StockCountNo", str(r.rd(), "TranNoInt"));
            return take == null ? new JsonArray() : array(take.deepCopy());
        });
        s.post(ST + "SaveStockDetailSave", r -> {
            JsonObject d = r.bodyPart("StockTakeDetail").getAsJsonObject();
            JsonObject line = stockTakeLine(db, str(d, "StockCountNo"), str(d, "ProductCode"), true);
            if (line == null) {
                return ErpServer.result(false, "", "Product is not in this stock take");
            }
            // a new count adds to what was counted before; an edit replaces it
            boolean add = !str(d, "ModeChar").toUpperCase().startsWith("E");
            for (String key : new String[]{"NewCQty", "NewLQty", "NewQty", "NewWeightQty"}) {
                line.addProperty(key, String.valueOf((add ? num(line, key) : 0) + num(d, key)));
            }
            line.addProperty("AdjustedQty", String.valueOf(num(line, "NewQty") - num(line, "QtyOnBeginStockTake")));
            JsonElement batches = r.bodyPart("BatchDetail");
            if (batches.isJsonArray() && batches.getAsJsonArray().size() > 0) {
                line.add("Batch", batches);
            }
            return ErpServer.result(true, str(d, "StockCountNo"), "");
        });
        s.post(ST + "DeleteStockTakeSummary", r -> {
            JsonObject take = db.find("StockTakes", "StockCountNo", str(r.rd(), "Code"));
            boolean removed = false;
            for (int i = take == null ? -1 : take.getAsJsonArray("Detail").size() - 1; i >= 0; i--) {
                if (str(take.getAsJsonArray("Detail").get(i).getAsJsonObject(), "ProductCode").equals(str(r.rd(), "ProductCode"))) {
                    take.getAsJsonArray("Detail").remove(i);
                    removed = true;
                }
            }
            return ErpServer.result(removed, str(r.rd(), "Code"), removed ? "" : "Line not found");
        });
    }

    /**
     * The counted line of a product in a stock take, or null when the stock take is unknown or the
     * product has no stock record at its location. With create, a missing line is added with the
     * stock on hand as its opening quantity.
     */
    static JsonObject stockTakeLine(Store db, String stockCountNo, String productCode, boolean create) {
        JsonObject take = db.find("StockTakes", "StockCountNo", stockCountNo);
        JsonObject p = db.find("Products", "ProductCode", productCode);
        if (take == null || p == null || db.rows("Stock", st -> str(st, "ProductCode").equals(productCode)
                && str(st, "LocationCode").equalsIgnoreCase(str(take, "LocationCode"))).isEmpty()) {
            return null;
        }
        JsonArray detail = take.getAsJsonArray("Detail");
        for (JsonElement e : detail) {
            if (str(e.getAsJsonObject(), "ProductCode").equals(productCode)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject line = new JsonObject();
        double onHand = onHand(db, productCode, str(take, "LocationCode"), "Qty");
        double perCarton = num(p, "PcsPerCarton");
        line.addProperty("StockCountNo", stockCountNo);
        line.addProperty("CompanyCode", str(take, "CompanyCode"));
        for (String key : new String[]{"ProductCode", "ProductName", "PcsPerCarton", "UOMName", "Weight", "IsVariable", "HaveBatch",
                "HaveExpiry", "HaveSerialNo", "HavePackingDate"}) {
            line.addProperty(key, str(p, key));
        }
        line.addProperty("UnitCost", str(p, "PurchaseUnitCost"));
        line.addProperty("QtyOnBeginStockTake", String.valueOf(onHand));
        line.addProperty("CQtyOnBeginStockTake", String.valueOf(perCarton > 0 ? Math.floor(onHand / perCarton) : 0));
        line.addProperty("LQtyOnBeginStockTake", String.valueOf(perCarton > 0 ? onHand % perCarton : onHand));
        for (String key : new String[]{"NewCQty", "NewLQty", "NewQty", "NewLooseWeight", "NewWeightQty", "AdjustedCQty", "AdjustedLQty", "AdjustedQty"}) {
            line.addProperty(key, "0");
        }
        line.add("Batch", new JsonArray());
        if (create) {
            detail.add(line);
        }
        return line;
    }

    /** The stock of a product at a location (all locations when empty). */
    static double onHand(Store db, String productCode, String location, String field) {
        return db.rows("Stock", st -> str(st, "ProductCode").equals(productCode)
                && (location.isEmpty() || str(st, "LocationCode").equalsIgnoreCase(location))).stream().mapToDouble(st -> num(st, field)).sum();
    }

    /** Adds (or with a negative amount deducts) stock of a product at a location. */
    static void moveStock(Store db, String productCode, String location, double qty, double weightQty) {
        List<JsonObject> rows = db.rows("Stock", st -> str(st, "ProductCode").equals(productCode) && str(st, "LocationCode").equalsIgnoreCase(location));
        JsonObject row;
        if (rows.isEmpty()) {
            row = new JsonObject();
            row.addProperty("ProductCode", productCode);
            row.addProperty("LocationCode", location);
            row.addProperty("Qty", "0");
            row.addProperty("WeightQty", "0");
            db.add("Stock", row);
        } else {
            row = rows.get(0);
        }
        row.addProperty("Qty", String.valueOf(num(row, "Qty") + qty));
        row.addProperty("WeightQty", String.valueOf(num(row, "WeightQty") + weightQty));
    }
}
