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
    private static final String PR = "api/DaltarexERP_Product/";
    private static final String INV = "api/DaltarexERP_Inventory/";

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
        // ---- stock requests, transfers, adjustments ----
        s.post(ST + "SaveStockReq", r -> {
            JsonObject h = r.bodyPart("StockReqHeader").getAsJsonObject();
            JsonArray lines = r.bodyPart("StockReqDetail").getAsJsonArray();
            String refused = refuseMove(db, h, lines);
            if (refused != null) {
                return ErpServer.result(false, "", refused);
            }
            String no = str(h, "StockReqNo");
            if (no.isEmpty() || db.find("StockRequests", "StockReqNo", no) == null) {
                no = "REQ" + db.next("StockRequest");
            }
            String number = no;
            db.remove("StockRequests", q -> str(q, "StockReqNo").equals(number));
            JsonObject row = document(h, lines, "StockReqNo", number);
            row.addProperty("StockReqDate", usDate(str(h, "StockReqDate")));
            row.addProperty("Status", "0");
            row.addProperty("TransferNo", "");
            db.add("StockRequests", row);
            return ErpServer.result(true, number, "");
        });
        s.get(ST + "GetStockRequestHeader_Search", r -> listing(db, "StockRequests", "StockReqDate", r.rd()));
        s.get(ST + "GetSingleStockReq", r -> single(db, "StockRequests", "StockReqNo", r.rd()));
        // moves the stock from the header's from-location to its to-location; a transfer made from
        // a stock request closes that request
        s.post(ST + "SaveProductTransfer", r -> {
            JsonObject h = r.bodyPart("TransaferHeader").getAsJsonObject();
            JsonArray lines = r.bodyPart("TransferDetail").getAsJsonArray();
            String refused = refuseMove(db, h, lines);
            if (refused != null) {
                return ErpServer.result(false, "", refused);
            }
            JsonObject request = str(h, "StockReqNo").isEmpty() ? null : db.find("StockRequests", "StockReqNo", str(h, "StockReqNo"));
            if (!str(h, "StockReqNo").isEmpty() && (request == null || !str(request, "Status").equals("0"))) {
                return ErpServer.result(false, "", "Stock request " + str(h, "StockReqNo") + " is not open");
            }
            String no = "TRF" + db.next("Transfer");
            JsonObject row = document(h, lines, "TransferNo", no);
            row.addProperty("TransferDate", usDate(str(h, "TransferDate")));
            row.addProperty("Status", "1");
            db.add("Transfers", row);
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                double weight = weighed(db, l);
                moveStock(db, str(l, "ProductCode"), str(h, "FromLocation"), -num(l, "Qty"), -weight);
                moveStock(db, str(l, "ProductCode"), str(h, "ToLocation"), num(l, "Qty"), weight);
            }
            JsonElement batches = r.bodyPart("TransferBatchModel");
            for (JsonElement e : batches.isJsonArray() ? batches.getAsJsonArray() : new JsonArray()) {
                JsonObject b = e.getAsJsonObject();
                moveBatch(db, b, str(h, "FromLocation"), -1);
                moveBatch(db, b, str(h, "ToLocation"), 1);
            }
            if (request != null) {
                request.addProperty("Status", "1");
                request.addProperty("TransferNo", no);
                request.addProperty("TransferDate", str(row, "TransferDate"));
            }
            return ErpServer.result(true, no, "");
        });
        s.get(ST + "GetTransfer_Search", r -> listing(db, "Transfers", "TransferDate", r.rd()));
        s.get(ST + "GetSingleProductTrransfer", r -> single(db, "Transfers", "TransferNo", r.rd()));
        // each line adds (AddOrDeduct 1) or deducts (-1) its quantity at the header's location
        s.post(ST + "SaveStockAdjustment", r -> {
            JsonObject h = r.bodyPart("StockAdjustmentHeader").getAsJsonObject();
            JsonArray lines = r.bodyPart("StockAdjment_Details").getAsJsonArray();
            if (lines.size() == 0 || db.find("Locations", "LocationCode", str(h, "LocationCode")) == null) {
                return ErpServer.result(false, "", "Adjustment has no lines or no location");
            }
            String no = "ADJ" + db.next("StockAdjustment");
            JsonObject row = document(h, lines, "StockAdjNo", no);
            row.addProperty("StockAdjDate", usDate(str(h, "StockAdjDate")));
            row.addProperty("Status", "1");
            db.add("StockAdjustments", row);
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                double sign = num(l, "AddOrDeduct") < 0 ? -1 : 1;
                moveStock(db, str(l, "ProductCode"), str(h, "LocationCode"), sign * num(l, "Qty"), sign * weighed(db, l));
            }
            return ErpServer.result(true, no, "");
        });
        s.get(ST + "GetStockAdjustment_Search", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject a : db.rows("StockAdjustments", a -> Store.matches(a, "LocationCode", rd, "LocationCode")
                    && Store.inRange(a, "StockAdjDate", str(rd, "FromDate"), str(rd, "ToDate")))) {
                JsonObject o = a.deepCopy();
                o.remove("Detail");
                out.add(o);
            }
            return out;
        });

        // ---- sales by product: the invoice lines of the range summed per product ----
        s.get("api/DaltarexERP_Sales/GetSalesReportByDate", r -> {
            JsonObject rd = r.rd();
            java.util.Map<String, JsonObject> sums = new java.util.TreeMap<>();
            for (JsonObject inv : db.rows("Invoices", i -> Store.inRange(i, "TranDate", str(rd, "fromdate"), str(rd, "todate"))
                    && Store.matches(i, "LocationCode", rd, "LocationCode") && Store.matches(i, "ContactID", rd, "ContactId"))) {
                JsonElement lines = Store.field(inv, "Detail");
                for (JsonElement e : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject p = db.find("Products", "ProductCode", str(l, "ProductCode"));
                    if (p == null || !Store.matches(p, "CategoryCode", rd, "CategoryCode") || !Store.matches(p, "SubCategoryCode", rd, "SubCategoryCode")) {
                        continue;
                    }
                    JsonObject sum = sums.computeIfAbsent(str(p, "ProductCode"), code -> {
                        JsonObject o = new JsonObject();
                        for (String key : new String[]{"ProductCode", "ProductName", "CategoryCode", "SubCategoryCode", "DepartmentCode"}) {
                            o.addProperty(key, str(p, key));
                        }
                        o.addProperty("LocationCode", str(rd, "LocationCode"));
                        return o;
                    });
                    for (String key : new String[]{"Qty", "WeightQty", "SubTotal", "Tax", "NetTotal"}) {
                        sum.addProperty(key, String.format(java.util.Locale.ROOT, "%.2f", num(sum, key) + num(l, key)));
                    }
                    sum.addProperty("Total", str(sum, "SubTotal"));
                    double perCarton = num(p, "PcsPerCarton");
                    sum.addProperty("CQty", String.valueOf(perCarton > 0 ? (long) (num(sum, "Qty") / perCarton) : 0));
                    sum.addProperty("LQty", new java.math.BigDecimal(String.valueOf(perCarton > 0 ? num(sum, "Qty") % perCarton : num(sum, "Qty")))
                            .stripTrailingZeros().toPlainString());
                }
            }
            JsonArray out = new JsonArray();
            sums.values().forEach(out::add);
            return out;
        });

        // ---- goods receipts ----
        s.get("api/DaltarexERP_Purchase/GetGRAHeader_Search", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject g : db.rows("GoodsReceipts", g -> Store.matches(g, "LocationCode", rd, "LocationCode") && Store.matches(g, "Status", rd, "Status")
                    && Store.matches(g, "ContactID", rd, "ContactID") && Store.matches(g, "TranNo", rd, "TranNo")
                    && Store.inRange(g, "TranDate", str(rd, "FromDate"), str(rd, "ToDate")))) {
                JsonObject o = g.deepCopy();
                o.remove("Detail");
                out.add(o);
            }
            return out;
        });
        s.get("api/DaltarexERP_Purchase/GetSingleGRA", r -> {
            JsonObject g = db.find("GoodsReceipts", "TranNo", str(r.rd(), "TranNo"));
            return g == null ? new JsonArray() : array(TransactionEndpoints.singleSo(db, g));
        });

        // ---- product stock, barcodes, bins, images, new products ----
        s.get(PR + "GetProductListing", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : db.rows("Products", p -> !str(p, "IsActive").equals("false"))) {
                out.add(stockAt(db, TransactionEndpoints.productOut(db, p), str(r.rd(), "LocationCode")));
            }
            return out;
        });
        s.get(PR + "GetProductStock", r -> {
            JsonObject p = db.find("Products", "ProductCode", str(r.rd(), "CodeString"));
            JsonArray out = new JsonArray();
            for (JsonObject l : p == null ? List.<JsonObject>of() : db.rows("Locations", l -> !str(l, "IsActive").equals("false"))) {
                JsonObject o = new JsonObject();
                String location = str(l, "LocationCode");
                o.addProperty("LocationCode", location);
                o.addProperty("ProductCode", str(p, "ProductCode"));
                o.addProperty("CompanyCode", str(p, "CompanyCode"));
                o.addProperty("Qty", String.valueOf(onHand(db, str(p, "ProductCode"), location, "Qty")));
                o.addProperty("WeightQty", String.valueOf(onHand(db, str(p, "ProductCode"), location, "WeightQty")));
                for (String key : new String[]{"CartonPrice", "WholesalePrice", "RetailPrice", "PurchaseUnitCost"}) {
                    o.addProperty(key, str(p, key));
                }
                out.add(o);
            }
            return out;
        });
        s.get(PR + "GetProductBarCode", r -> {
            JsonArray out = new JsonArray();
            JsonObject p = db.find("Products", "ProductCode", str(r.rd(), "ProductCode"));
            JsonElement barcodes = Store.field(p, "Barcodes");
            for (JsonElement b : barcodes == null || !barcodes.isJsonArray() ? new JsonArray() : barcodes.getAsJsonArray()) {
                JsonObject o = new JsonObject();
                o.addProperty("ProductCode", str(p, "ProductCode"));
                o.addProperty("Barcode", b.getAsString());
                o.addProperty("CompanyCode", str(p, "CompanyCode"));
                out.add(o);
            }
            return out;
        });
        // "true" when a product already carries the barcode
        s.get(PR + "GetProductBarcodeList", r -> {
            String barcode = str(r.rd(), "BarCode").toLowerCase();
            boolean taken = !db.rows("Products", p -> TransactionEndpoints.barcodes(p).contains(barcode)).isEmpty();
            return ErpServer.result(taken, barcode, "");
        });
        s.post(PR + "SaveProduct_BarCode", r -> saveBarcodes(db, r.bodyPart("BarCodeListModel").getAsJsonArray()));
        s.post(PR + "SaveProductBarcode", r -> saveBarcodes(db, r.json("RequestData").getAsJsonArray()));
        s.get("api/DaltarexERP_Warehouse/GetAllBin", r -> {
            JsonArray out = new JsonArray();
            db.rows("Bins", b -> !str(b, "IsActive").equals("false")).forEach(out::add);
            return out;
        });
        s.post(PR + "UpDateInProductBinCode", r -> {
            JsonObject m = r.bodyPart("ProductModel").getAsJsonObject();
            JsonObject p = db.find("Products", "ProductCode", str(m, "ProductCode"));
            if (p == null || db.find("Bins", "BinCode", str(m, "BinCode")) == null) {
                return ErpServer.result(false, "", "Product or bin not found");
            }
            p.addProperty("BinCode", str(m, "BinCode"));
            return ErpServer.result(true, str(m, "ProductCode"), "");
        });
        s.post(PR + "SaveProductImageSingle", r -> {
            JsonObject m = r.body();
            if (db.find("Products", "ProductCode", str(m, "ProductCode")) == null || !str(m, "ProductImageText").contains("base64,")) {
                return ErpServer.result(false, "", "Product or image missing");
            }
            db.remove("ProductImages", i -> str(i, "ProductCode").equals(str(m, "ProductCode")));
            JsonObject image = new JsonObject();
            for (String key : new String[]{"ProductCode", "TranModule", "TranType", "FileExtension", "ProductImageText", "CreateUser"}) {
                image.addProperty(key, str(m, key));
            }
            image.addProperty("FileName", str(m, "ProductCode") + "." + str(m, "FileExtension"));
            image.addProperty("FilePath", "ProductImages/" + str(m, "ProductCode") + "." + str(m, "FileExtension"));
            db.add("ProductImages", image);
            return ErpServer.result(true, str(m, "ProductCode"), "");
        });
        s.get(PR + "GetProductImageFilePath", r -> {
            JsonArray out = new JsonArray();
            db.rows("ProductImages", i -> str(i, "ProductCode").equals(str(r.rd(), "CodeString"))).forEach(out::add);
            return out;
        });
        s.get(INV + "GetCategory", r -> {
            JsonArray out = new JsonArray();
            db.rows("Categories", c -> true).forEach(out::add);
            return out;
        });
        s.get(INV + "GetSubCategory", r -> {
            JsonArray out = new JsonArray();
            db.rows("SubCategories", c -> true).forEach(out::add);
            return out;
        });
        s.get(INV + "GetUom", r -> {
            JsonArray out = new JsonArray();
            db.rows("Uoms", c -> true).forEach(out::add);
            return out;
        });
        // a new product needs a code not in use, a name and a known category
        s.post(PR + "SaveProduct", r -> {
            JsonObject m = new com.google.gson.JsonParser().parse(str(r.json("Header").getAsJsonObject(), "ProductModel")).getAsJsonObject();
            String code = str(m, "ProductCode").trim();
            if (code.isEmpty() || str(m, "ProductName").trim().isEmpty()) {
                return ErpServer.result(false, "", "Product code and name are required");
            }
            if (db.find("Products", "ProductCode", code) != null) {
                return ErpServer.result(false, "", "Product code " + code + " is in use");
            }
            JsonObject category = db.find("Categories", "CategoryCode", str(m, "CategoryCode"));
            if (category == null) {
                return ErpServer.result(false, "", "Category not found");
            }
            JsonObject p = m.deepCopy();
            p.addProperty("ProductCode", code);
            p.addProperty("DepartmentCode", str(category, "DepartmentCode"));
            JsonObject uom = db.find("Uoms", "UOMCode", str(m, "UOMCode"));
            p.addProperty("UOMName", uom == null ? str(m, "UOMCode") : str(uom, "UOMCode"));
            p.addProperty("SalesUomCode", str(p, "UOMName"));
            for (String flag : new String[]{"HaveBatch", "HaveExpiry", "HaveSerialNo", "HavePackingDate", "IsSalesProduct", "IsPurchaseProduct"}) {
                p.addProperty(flag, str(m, flag).equals("true") ? "1" : "0");
            }
            p.addProperty("IsVariable", "0");
            p.addProperty("IsActive", "true");
            p.addProperty("BinCode", "");
            p.add("Barcodes", new JsonArray());
            p.remove("Mode");
            db.add("Products", p);
            return ErpServer.result(true, code, "");
        });
    }

    /** Why a request or transfer can't be stored: no lines, unknown or equal locations, unknown products. */
    private static String refuseMove(Store db, JsonObject h, JsonArray lines) {
        if (lines.size() == 0) {
            return "No products";
        }
        if (db.find("Locations", "LocationCode", str(h, "FromLocation")) == null || db.find("Locations", "LocationCode", str(h, "ToLocation")) == null
                || str(h, "FromLocation").equalsIgnoreCase(str(h, "ToLocation"))) {
            return "Choose two different locations";
        }
        for (JsonElement e : lines) {
            if (db.find("Products", "ProductCode", str(e.getAsJsonObject(), "ProductCode")) == null) {
                return "Product " + str(e.getAsJsonObject(), "ProductCode") + " not found";
            }
        }
        return null;
    }

    /** A stored document: the header with its number, the lines (numbered, with product name and UOM) under Detail. */
    private static JsonObject document(JsonObject header, JsonArray lines, String numberKey, String number) {
        JsonObject row = header.deepCopy();
        row.remove(Character.toLowerCase(numberKey.charAt(0)) + numberKey.substring(1));
        row.addProperty(numberKey, number);
        row.addProperty("CreateDate", Store.iso(java.time.LocalDate.now()));
        row.addProperty("ModifyDate", Store.iso(java.time.LocalDate.now()));
        JsonArray detail = lines.deepCopy();
        for (JsonElement e : detail) {
            e.getAsJsonObject().addProperty(numberKey, number);
        }
        row.add("Detail", detail);
        return row;
    }

    /** Requests or transfers of the location (made there or going there), by the listing's filters. */
    private static JsonArray listing(Store db, String table, String dateKey, JsonObject rd) {
        String location = str(rd, "LocationCode");
        JsonArray out = new JsonArray();
        for (JsonObject d : db.rows(table, d -> (location.isEmpty() || str(d, "LocationCode").equalsIgnoreCase(location)
                || str(d, "FromLocation").equalsIgnoreCase(location) || str(d, "ToLocation").equalsIgnoreCase(location))
                && Store.matches(d, "FromLocation", rd, "FromLocation") && Store.matches(d, "ToLocation", rd, "ToLocation")
                && Store.matches(d, "Status", rd, "Status") && Store.inRange(d, dateKey, str(rd, "FromDate"), str(rd, "ToDate")))) {
            JsonObject o = d.deepCopy();
            o.remove("Detail");
            out.add(o);
        }
        return out;
    }

    private static JsonArray single(Store db, String table, String numberKey, JsonObject rd) {
        JsonObject d = db.find(table, numberKey, str(rd, "TranNo"));
        return d == null ? new JsonArray() : array(d.deepCopy());
    }

    /** The app's MM/dd/yyyy save dates as ISO. */
    private static String usDate(String date) {
        return Store.iso(java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy")));
    }

    private static void moveBatch(Store db, JsonObject b, String location, int sign) {
        List<JsonObject> rows = db.rows("Batches", x -> str(x, "ProductCode").equals(str(b, "ProductCode")) && str(x, "BatchNo").equals(str(b, "BatchNo"))
                && str(x, "LocationCode").equalsIgnoreCase(location));
        JsonObject row = rows.isEmpty() ? null : rows.get(0);
        if (row == null) {
            row = new JsonObject();
            for (String key : new String[]{"ProductCode", "BatchNo", "WeightBarcode", "PurchaseUnitCost"}) {
                row.addProperty(key, str(b, key));
            }
            row.addProperty("ExpiryDate", str(b, "ExpiryString"));
            row.addProperty("LocationCode", location);
            db.add("Batches", row);
        }
        row.addProperty("Qty", String.valueOf(num(row, "Qty") + sign * num(b, "Qty")));
        row.addProperty("WeightQty", String.valueOf(num(row, "WeightQty") + sign * num(b, "WeightQty")));
    }

    /** The product listing row: a product with its stock at the location (qty split in cartons and loose) and its bin. */
    static JsonObject stockAt(Store db, JsonObject o, String location) {
        double qty = onHand(db, str(o, "ProductCode"), location, "Qty");
        double perCarton = num(o, "PcsPerCarton");
        o.addProperty("Qty", String.valueOf(qty));
        o.addProperty("CartonQty", String.valueOf(perCarton > 0 ? (long) (qty / perCarton) : 0));
        o.addProperty("LooseQty", String.valueOf(perCarton > 0 ? qty % perCarton : qty));
        o.addProperty("WeightQty", String.valueOf(onHand(db, str(o, "ProductCode"), location, "WeightQty")));
        o.addProperty("BinName", str(db.find("Bins", "BinCode", str(o, "BinCode")), "BinName"));
        return o;
    }

    /** A product's barcodes are those given: refused when one belongs to another product. */
    private static JsonObject saveBarcodes(Store db, JsonArray list) {
        if (list.size() == 0) {
            return ErpServer.result(false, "", "No barcode");
        }
        String code = str(list.get(0).getAsJsonObject(), "ProductCode");
        JsonObject product = db.find("Products", "ProductCode", code);
        JsonArray barcodes = new JsonArray();
        for (JsonElement e : list) {
            String barcode = str(e.getAsJsonObject(), "Barcode");
            for (JsonObject p : db.rows("Products", p -> !str(p, "ProductCode").equals(code))) {
                if (TransactionEndpoints.barcodes(p).contains(barcode.toLowerCase())) {
                    return ErpServer.result(false, "", "Barcode " + barcode + " belongs to " + str(p, "ProductCode"));
                }
            }
            barcodes.add(barcode);
        }
        if (product == null) {
            return ErpServer.result(false, "", "Product not found");
        }
        product.add("Barcodes", barcodes);
        return ErpServer.result(true, code, "");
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

    /** A line's weight moves stock only for a product sold by weight (else it is the piece weight). */
    private static double weighed(Store db, JsonObject line) {
        return str(db.find("Products", "ProductCode", str(line, "ProductCode")), "IsVariable").equals("1") ? num(line, "WeightQty") : 0;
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
