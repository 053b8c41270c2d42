package erp;

import static erp.ErpServer.array;
import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The transaction flow: customers (and suppliers) and currencies for the first step, products
 * with their UOM, stock, customer prices, batches and weight-barcode layout, the product filter
 * tree, the e-commerce catalogue and its PDF, batch weights, saving a weight-barcode layout, and
 * saving / loading a sales order.
 */
class TransactionEndpoints {

    private static final String CM = "api/DaltarexERP_CommonMaster/";
    private static final String PR = "api/DaltarexERP_Product/";
    private static final String[] FLAGS = {"IsVariable", "HaveBatch", "HaveExpiry", "HaveSerialNo", "HavePackingDate",
            "IsSalesProduct", "IsPurchaseProduct", "HaveServiceCharge"};
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(ErpServer s) {
        Store db = s.store;

        s.get(CM + "GetCustomer_Search", r -> contactSearch(db, r.rd(), "C"));
        s.get(CM + "GetSupplier_Autocomplete", r -> contactSearch(db, r.rd(), "S"));
        s.get(CM + "GetCustomer", r -> contactDetail(db, r.rd(), "C"));
        s.get(CM + "GetSupplier", r -> contactDetail(db, r.rd(), "S"));
        s.get(CM + "GetCurrency", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.rows("Currencies", c -> Store.matches(c, "CurrencyCode", r.rd(), "CodeString"))) {
                JsonObject o = c.deepCopy();
                o.addProperty("IsActive", "true");
                o.addProperty("CompanyCode", str(r.rd(), "CompanyCode"));
                out.add(o);
            }
            return out;
        });

        s.get(PR + "GetProduct_Search", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : products(db, r.rd())) {
                if (Store.matches(p, "ProductCode", r.rd(), "Code")) {
                    out.add(productOut(db, p));
                }
            }
            return out;
        });
        s.get(PR + "GetProduct_Detail", r -> productDetail(db, r.rd()));
        s.get(PR + "GetProductListing_AdvancedSearch", r -> {
            JsonObject rd = r.rd();
            String code = str(rd, "ProductCodeOrBarcode").toLowerCase(Locale.ROOT);
            String name = str(rd, "ProductName").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject p : products(db, rd)) {
                if (Store.matches(p, "DepartmentCode", rd, "Department") && Store.matches(p, "CategoryCode", rd, "Category")
                        && Store.matches(p, "SubCategoryCode", rd, "SubCategory")
                        && (code.isEmpty() || str(p, "ProductCode").toLowerCase(Locale.ROOT).equals(code) || barcodes(p).contains(code))
                        && str(p, "ProductName").toLowerCase(Locale.ROOT).contains(name)) {
                    JsonObject o = productOut(db, p);
                    double qty = stock(db, p, str(rd, "Locationcode"), "Qty");
                    o.addProperty("Qty", qty);
                    o.addProperty("StockQty", qty);
                    o.addProperty("BalanceQty", qty);
                    o.addProperty("WeightQty", stock(db, p, str(rd, "Locationcode"), "WeightQty"));
                    if (str(rd, "ShowSales").equals("1")) {
                        InventoryEndpoints.stockAt(db, o, str(rd, "Locationcode"));
                    }
                    out.add(o);
                }
            }
            return out;
        });
        s.get(CM + "GetAllCategories", r -> {
            JsonObject o = new JsonObject();
            o.add("PromoNames", new JsonArray());
            o.add("Categories", departments(db, str(r.rd(), "CompanyCode")));
            return o;
        });
        s.get("api/ERP_EC/LoadHomePageData", r -> {
            JsonObject o = new JsonObject();
            o.add("Department", departments(db, str(r.rd(), "companyCode")));
            return o;
        });
        s.get("api/ERP_EC/GetProduct_Ecommerce_Catalog", r -> {
            JsonObject page = new JsonObject();
            page.add("Products", catalogue(db, r.rd()));
            return array(page);
        });
        s.get("api/ReportPDF/GetPdfReport", r -> {
            JsonObject rd = r.rd();
            JsonObject query = new JsonObject();
            query.addProperty("CatalogCode", str(rd, "TranNo"));
            query.addProperty("locationCode", str(rd, "LocationCode"));
            query.addProperty("QtyStock", "2");
            List<String> lines = new ArrayList<>();
            JsonObject company = db.find("Company", "CompanyCode", str(rd, "CompanyCode"));
            lines.add(str(company, "CompanyName") + " - " + str(rd, "TranType"));
            lines.add("");
            for (JsonElement e : catalogue(db, query)) {
                JsonObject p = e.getAsJsonObject();
                lines.add(str(p, "ProductCode") + "   " + str(p, "ProductName") + "   " + str(p, "UOMName") + "   "
                        + String.format(Locale.ROOT, "%.2f", num(p, "WholesalePrice")));
            }
            String path = "ReportPDF/" + str(rd, "TranType") + "_" + (str(rd, "TranNo").isEmpty() ? "0" : str(rd, "TranNo")) + ".pdf";
            s.file(path, pdf(lines));
            JsonObject o = new JsonObject();
            o.addProperty("Result", true);
            o.addProperty("Url", "http://" + r.headers.get("host") + "/" + path);
            return o;
        });

        // the stock batch that carries the scanned weight barcode
        s.get(PR + "GetProductStockBatchByWeight", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject b : db.rows("Batches", b -> str(b, "WeightBarcode").equals(str(rd, "CodeString"))
                    && Store.matches(b, "ProductCode", rd, "ProductCode"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ProductCode", str(b, "ProductCode"));
                o.addProperty("WeightQty", str(b, "WeightQty"));
                o.addProperty("LocationCode", str(b, "LocationCode"));
                o.addProperty("CompanyCode", str(rd, "CompanyCode"));
                out.add(o);
            }
            return out;
        });
        // one layout per product and supplier; saving again replaces it
        s.post("api/DaltarexERP_Purchase/SaveWeighBarcode", r -> {
            JsonObject rd = r.rd();
            if (db.find("Products", "ProductCode", str(rd, "ProductCode")) == null) {
                return ErpServer.result(false, "", "Product not found");
            }
            db.remove("WeightBarcodes", w -> str(w, "ProductCode").equals(str(rd, "ProductCode")) && str(w, "ContactID").equals(str(rd, "ContactID")));
            db.add("WeightBarcodes", rd);
            return ErpServer.result(true, str(rd, "ProductCode"), "");
        });

        s.post("api/DaltarexERP_Sales/SaveSo", r -> saveSo(db, r));
        s.get("api/DaltarexERP_Sales/GetSingleSo", r -> {
            JsonObject so = db.find("SalesOrders", "TranNo", str(r.rd(), "TranNo"));
            return so == null ? new JsonArray() : array(singleSo(db, so));
        });
    }

    // ---- contacts ----

    private static JsonArray contactSearch(Store db, JsonObject rd, String type) {
        JsonObject user = db.find("Users", "UserId", str(rd, "User"));
        boolean all = user == null || str(user, "IsAdmin").equals("true");
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("Contacts", c -> str(c, "ContactType").equals(type) && !str(c, "IsActive").equals("false")
                && Store.matches(c, "ContactID", rd, "Code"))) {
            if (all || str(c, "SalesmanCodes").contains("\"" + str(user, "UserId") + "\"")) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"ContactID", "ContactCode", "ContactName", "TypeCode", "Address1", "HandphoneNo"}) {
                    o.addProperty(key, str(c, key));
                }
                o.addProperty("OutStandingAmount", String.format(Locale.ROOT, "%.2f", outstanding(db, c).stream().mapToDouble(i -> num(i, "BalanceAmount")).sum()));
                out.add(o);
            }
        }
        return out;
    }

    private static JsonArray contactDetail(Store db, JsonObject rd, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("Contacts", c -> str(c, "ContactType").equals(type) && str(c, "ContactID").equals(str(rd, "Code")))) {
            JsonObject o = c.deepCopy();
            o.remove("SalesmanCodes");
            JsonArray shipping = new JsonArray();
            db.rows("ShippingAddresses", a -> str(a, "ContactId").equals(str(c, "ContactID"))).forEach(shipping::add);
            o.add("ShippingContactDetails", shipping);
            JsonArray terms = new JsonArray();
            double total = 0;
            List<JsonObject> open = outstanding(db, c);
            for (JsonObject inv : open) {
                JsonObject t = new JsonObject();
                t.addProperty("TermName", str(c, "TermName"));
                t.addProperty("InvoiceNo", str(inv, "TranNo"));
                t.addProperty("InvoiceDate", str(inv, "TranDate"));
                t.addProperty("NoOfDays", str(c, "NoOfDays"));
                t.addProperty("BalanceAmount", str(inv, "BalanceAmount"));
                terms.add(t);
                total += num(inv, "BalanceAmount");
            }
            o.add("Terms", terms);
            JsonObject sum = new JsonObject();
            sum.addProperty("InvoiceCount", String.valueOf(open.size()));
            sum.addProperty("OustandingAmount", String.format(Locale.ROOT, "%.2f", total));
            o.add("OutstandingDetail", array(sum));
            JsonArray salesmen = new JsonArray();
            if (c.has("SalesmanCodes")) {
                for (com.google.gson.JsonElement code : c.getAsJsonArray("SalesmanCodes")) {
                    JsonObject sm = new JsonObject();
                    sm.addProperty("SalesmanCode", code.getAsString());
                    sm.addProperty("SalesManName", CustomerEndpoints.userName(db, code.getAsString()));
                    salesmen.add(sm);
                }
            }
            o.add("Contact_SalesManModel", salesmen);
            out.add(o);
        }
        return out;
    }

    /** The contact's invoices that still have a balance. */
    private static List<JsonObject> outstanding(Store db, JsonObject contact) {
        return db.rows("Invoices", i -> str(i, "ContactID").equals(str(contact, "ContactID")) && num(i, "BalanceAmount") > 0);
    }

    // ---- products ----

    /** Active products of the company that are sales (or purchase) products as asked. */
    private static List<JsonObject> products(Store db, JsonObject rd) {
        return db.rows("Products", p -> !str(p, "IsActive").equals("false")
                && (!str(rd, "SalesProduct").equals("1") || str(p, "IsSalesProduct").equals("1"))
                && (!str(rd, "PurchaseProduct").equals("1") || str(p, "IsPurchaseProduct").equals("1")));
    }

    static List<String> barcodes(JsonObject p) {
        List<String> out = new ArrayList<>();
        JsonElement e = Store.field(p, "Barcodes");
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(b -> out.add(b.getAsString().toLowerCase(Locale.ROOT)));
        }
        return out;
    }

    /** The product as the app reads it: yes/no fields as booleans, UOM and group names added. */
    static JsonObject productOut(Store db, JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String flag : FLAGS) {
            o.addProperty(flag, str(p, flag).equals("1") || str(p, flag).equals("true"));
        }
        o.add("SalesUomIsVariable", o.get("IsVariable"));
        JsonObject uom = db.find("Uoms", "UOMCode", str(p, "SalesUomCode"));
        o.addProperty("SalesUom", uom == null ? str(p, "UOMName") : str(uom, "UOMCode"));
        o.addProperty("UomName", str(p, "UOMName"));
        o.addProperty("TaxPerc", str(p, "TaxPercentage"));
        o.addProperty("BarCode", barcodes(p).isEmpty() ? "" : barcodes(p).get(0));
        JsonObject dept = db.find("Departments", "DepartmentCode", str(p, "DepartmentCode"));
        JsonObject cat = db.find("Categories", "CategoryCode", str(p, "CategoryCode"));
        JsonObject sub = db.find("SubCategories", "SubCategoryCode", str(p, "SubCategoryCode"));
        o.addProperty("DepartmentName", str(dept, "DepartmentName"));
        o.addProperty("CategoryName", str(cat, "CategoryName"));
        o.addProperty("SubCategoryName", str(sub, "SubCategoryName"));
        return o;
    }

    private static double stock(Store db, JsonObject p, String location, String field) {
        return db.rows("Stock", st -> str(st, "ProductCode").equals(str(p, "ProductCode"))
                && (location.isEmpty() || str(st, "LocationCode").equalsIgnoreCase(location))).stream().mapToDouble(st -> num(st, field)).sum();
    }

    /** The weight-barcode layouts of a product: saved ones (the supplier's first), else the product's own. */
    private static JsonArray layouts(Store db, JsonObject p, String contactId) {
        JsonArray out = new JsonArray();
        List<JsonObject> saved = db.rows("WeightBarcodes", w -> str(w, "ProductCode").equals(str(p, "ProductCode")));
        saved.sort(Comparator.comparing(w -> str(w, "ContactID").equals(contactId) ? 0 : 1));
        saved.forEach(out::add);
        if (out.size() == 0 && num(p, "WeightBarcodeEndsOn") > 0) {
            JsonObject w = new JsonObject();
            w.addProperty("ProductCode", str(p, "ProductCode"));
            for (String key : new String[]{"WeightBarcodeStartsOn", "WeightBarcodeEndsOn", "WeightBarcodeDecimalPoints"}) {
                w.addProperty(key, str(p, key));
            }
            w.addProperty("CompanyCode", str(p, "CompanyCode"));
            out.add(w);
        }
        return out;
    }

    /**
     * Product, UOMs, stock at the location, the customer's prices, batches and weight-barcode
     * layouts. The code may be the product code, one of its barcodes or a weight barcode that
     * starts with one (its weight read by the layout).
     */
    private static JsonObject productDetail(Store db, JsonObject rd) {
        String code = str(rd, "ProductCode");
        String location = str(rd, "LocationCode");
        JsonObject found = null;
        String weight = "";
        for (JsonObject p : db.rows("Products", p -> !str(p, "IsActive").equals("false"))) {
            if (str(p, "ProductCode").equalsIgnoreCase(code) || barcodes(p).contains(code.toLowerCase(Locale.ROOT))) {
                found = p;
                break;
            }
            JsonArray layout = layouts(db, p, str(rd, "ContactID"));
            for (String barcode : barcodes(p)) {
                if (layout.size() > 0 && code.length() > barcode.length() && code.startsWith(barcode)) {
                    JsonObject l = layout.get(0).getAsJsonObject();
                    int start = (int) num(l, "WeightBarcodeStartsOn"), end = (int) num(l, "WeightBarcodeEndsOn"), dec = (int) num(l, "WeightBarcodeDecimalPoints");
                    if (end <= code.length() && start < end) {
                        found = p;
                        weight = String.valueOf(Long.parseLong(code.substring(start, end)) / Math.pow(10, dec));
                    }
                }
            }
            if (found != null) {
                break;
            }
        }
        JsonObject o = new JsonObject();
        JsonObject prod = found;
        JsonArray product = new JsonArray(), uoms = new JsonArray(), stock = new JsonArray(), prices = new JsonArray(), batches = new JsonArray();
        JsonArray layout = new JsonArray();
        if (prod != null) {
            JsonObject p = productOut(db, prod);
            p.addProperty("sWeightOnBarcode", weight);
            product.add(p);
            if (str(rd, "NeedUOM").equals("1")) {
                JsonObject u = new JsonObject();
                for (String key : new String[]{"ProductCode", "PcsPerCarton", "WholesalePrice", "RetailPrice", "CartonPrice", "PurchaseUnitCost"}) {
                    u.addProperty(key, str(prod, key));
                }
                u.addProperty("UOMCode", str(prod, "SalesUomCode"));
                u.addProperty("UOMDescription", str(prod, "UOMName"));
                u.addProperty("Barcode", p.get("BarCode").getAsString());
                uoms.add(u);
            }
            JsonObject st = new JsonObject();
            double qty = stock(db, prod, location, "Qty");
            double perCarton = num(prod, "PcsPerCarton");
            st.addProperty("LocationCode", location);
            st.addProperty("Qty", String.valueOf(qty));
            st.addProperty("CartonQty", String.valueOf(perCarton > 0 ? Math.floor(qty / perCarton) : 0));
            st.addProperty("WeightQty", String.valueOf(stock(db, prod, location, "WeightQty")));
            stock.add(st);
            for (JsonObject cp : db.rows("CustomerPrices", cp -> str(cp, "ProductCode").equals(str(prod, "ProductCode"))
                    && !str(rd, "ContactID").isEmpty() && str(cp, "ContactID").equals(str(rd, "ContactID")))) {
                JsonObject c = cp.deepCopy();
                c.addProperty("FWholesalePrice", str(cp, "WholesalePrice"));
                c.addProperty("FCartonPrice", str(cp, "CartonPrice"));
                prices.add(c);
            }
            if (str(rd, "NeedBatchStock").equals("1")) {
                for (JsonObject b : db.rows("Batches", b -> str(b, "ProductCode").equals(str(prod, "ProductCode"))
                        && str(b, "LocationCode").equalsIgnoreCase(location))) {
                    JsonObject c = b.deepCopy();
                    c.addProperty("CartonQty", String.valueOf(perCarton > 0 ? Math.floor(num(b, "Qty") / perCarton) : 0));
                    batches.add(c);
                }
            }
            layout = layouts(db, prod, str(rd, "ContactID"));
        }
        o.add("Product", product);
        o.add("Uom", uoms);
        o.add("Stock", stock);
        o.add("CustomerPrice", prices);
        o.add("BatchStock", batches);
        o.add("WeightBarCode", layout);
        JsonObject counted = prod == null || !str(rd, "TranModule").equals("ST") ? null : InventoryEndpoints.stockTakeLine(db, str(rd, "RefNoInt"), str(prod, "ProductCode"), false);
        o.add("StockTake", counted == null ? new JsonArray() : array(counted.deepCopy()));
        o.addProperty("PromotionPrice", "");
        return o;
    }

    /** Departments with their categories and sub-categories, each with its count of sales products. */
    private static JsonArray departments(Store db, String companyCode) {
        List<JsonObject> sales = db.rows("Products", p -> !str(p, "IsActive").equals("false") && str(p, "IsSalesProduct").equals("1"));
        JsonArray out = new JsonArray();
        for (JsonObject d : db.rows("Departments", d -> true)) {
            JsonObject dep = d.deepCopy();
            dep.addProperty("CompanyCode", companyCode);
            dep.addProperty("ProductCount", String.valueOf(sales.stream().filter(p -> str(p, "DepartmentCode").equals(str(d, "DepartmentCode"))).count()));
            JsonArray cats = new JsonArray();
            for (JsonObject c : db.rows("Categories", c -> str(c, "DepartmentCode").equals(str(d, "DepartmentCode")))) {
                JsonObject cat = c.deepCopy();
                cat.addProperty("ProductCount", String.valueOf(sales.stream().filter(p -> str(p, "CategoryCode").equals(str(c, "CategoryCode"))).count()));
                JsonArray subs = new JsonArray();
                for (JsonObject sc : db.rows("SubCategories", sc -> str(sc, "CategoryCode").equals(str(c, "CategoryCode")))) {
                    JsonObject sub = sc.deepCopy();
                    sub.addProperty("ProductCount", String.valueOf(sales.stream().filter(p -> str(p, "SubCategoryCode").equals(str(sc, "SubCategoryCode"))).count()));
                    subs.add(sub);
                }
                cat.add("SubCategoryData", subs);
                cats.add(cat);
            }
            dep.add("CategoryData", cats);
            out.add(dep);
        }
        return out;
    }

    /**
     * One page of the catalogue: sales products filtered by group, name, stock and catalogue code,
     * sorted as asked, each with the customer's price and the stock at the location.
     */
    private static JsonArray catalogue(Store db, JsonObject rd) {
        String name = str(rd, "ProductName").toLowerCase(Locale.ROOT);
        String stockFilter = str(rd, "QtyStock");
        String location = str(rd, "locationCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : db.rows("Products", p -> !str(p, "IsActive").equals("false") && str(p, "IsSalesProduct").equals("1"))) {
            double qty = stock(db, p, location, str(p, "IsVariable").equals("1") ? "WeightQty" : "Qty");
            if (Store.matches(p, "DepartmentCode", rd, "deptCode") && Store.matches(p, "CategoryCode", rd, "catCode")
                    && Store.matches(p, "SubCategoryCode", rd, "subCode") && Store.matches(p, "CatalogCode", rd, "CatalogCode")
                    && (str(p, "ProductName").toLowerCase(Locale.ROOT).contains(name) || str(p, "ProductCode").toLowerCase(Locale.ROOT).contains(name))
                    && (!stockFilter.equals("1") || qty > 0) && (!stockFilter.equals("0") || qty <= 0)) {
                JsonObject o = productOut(db, p);
                o.addProperty("AvailableQty", String.valueOf(qty));
                JsonObject st = new JsonObject();
                st.addProperty("Qty", String.valueOf(stock(db, p, location, "Qty")));
                st.addProperty("WeightQty", String.valueOf(stock(db, p, location, "WeightQty")));
                st.addProperty("CartonQty", String.valueOf(num(p, "PcsPerCarton") > 0 ? Math.floor(stock(db, p, location, "Qty") / num(p, "PcsPerCarton")) : 0));
                o.add("Stock", array(st));
                for (JsonObject cp : db.rows("CustomerPrices", cp -> str(cp, "ProductCode").equals(str(p, "ProductCode")) && str(cp, "ContactID").equals(str(rd, "ContactID")))) {
                    o.addProperty("WholesalePrice", str(cp, "WholesalePrice"));
                    o.addProperty("CartonPrice", str(cp, "CartonPrice"));
                }
                o.add("ProductUomDetail", new JsonArray());
                o.addProperty("count", "0");
                list.add(o);
            }
        }
        String order = str(rd, "OrderBy");
        if (order.startsWith("Name")) {
            list.sort(Comparator.comparing(p -> str(p, "ProductName").toLowerCase(Locale.ROOT)));
        } else if (order.startsWith("Price")) {
            list.sort(Comparator.comparingDouble(p -> num(p, "WholesalePrice")));
        }
        if (order.endsWith("Desc")) {
            java.util.Collections.reverse(list);
        }
        int page = Math.max(1, (int) num(rd, "pageCount"));
        int size = (int) num(rd, "recordCount");
        JsonArray out = new JsonArray();
        for (int i = size > 0 ? (page - 1) * size : 0; i < list.size() && (size <= 0 || i < page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    // ---- sales orders ----

    /**
     * Stores header and lines; a new order takes the next number and today's date and is open (0),
     * one with a known number is replaced and keeps its status (documents made from it move it on).
     */
    private static JsonObject saveSo(Store db, ErpServer.Request r) {
        JsonElement h = r.bodyPart("SalesOrderHeaderModel");
        JsonElement d = r.bodyPart("SalesOrderDetailModel");
        if (!h.isJsonObject() || !d.isJsonArray() || d.getAsJsonArray().size() == 0) {
            return ErpServer.result(false, "", "Sales order has no lines");
        }
        JsonObject header = h.getAsJsonObject();
        if (db.rows("Contacts", c -> str(c, "ContactID").equals(str(header, "ContactID"))).isEmpty()) {
            return ErpServer.result(false, "", "Customer not found");
        }
        String tranNo = str(header, "TranNo");
        JsonObject existing = tranNo.isEmpty() ? null : db.find("SalesOrders", "TranNo", tranNo);
        if (existing == null) {
            JsonObject location = db.find("Locations", "LocationCode", str(header, "LocationCode"));
            tranNo = (location == null ? "SO" : str(location, "SalesOrderPrefix")) + db.next("SalesOrder");
        }
        JsonObject row = header.deepCopy();
        row.addProperty("TranNo", tranNo);
        row.addProperty("TranDate", existing == null ? Store.iso(LocalDate.now()) : iso(str(header, "TranDate")));
        row.addProperty("DeliveryDate", iso(str(header, "DeliveryDate")));
        row.addProperty("Status", existing == null ? "0" : str(existing, "Status"));
        JsonArray lines = d.getAsJsonArray().deepCopy();
        for (JsonElement line : lines) {
            line.getAsJsonObject().addProperty("TranNo", tranNo);
        }
        row.add("Detail", lines);
        if (existing != null) {
            row.addProperty("CreateDate", str(existing, "CreateDate"));
            row.addProperty("CreateUser", str(existing, "CreateUser"));
            String no = tranNo;
            db.remove("SalesOrders", so -> str(so, "TranNo").equals(no));
        }
        db.add("SalesOrders", row);
        return ErpServer.result(true, tranNo, "");
    }

    /** A stored order as GetSingleSo gives it: currency, customer tax, and per line its unit price and product details. */
    static JsonObject singleSo(Store db, JsonObject so) {
        JsonObject o = so.deepCopy();
        JsonObject currency = db.find("Currencies", "CurrencyCode", str(so, "CurrencyCode"));
        o.add("Currency", currency == null ? null : currency.deepCopy());
        JsonObject contact = db.find("Contacts", "ContactID", str(so, "ContactID"));
        for (String key : new String[]{"TaxType", "TaxCode", "TaxPercentage"}) {
            o.addProperty(key, str(contact, key));
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : Store.field(so, "Detail").getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject p = db.find("Products", "ProductCode", str(line, "ProductCode"));
            if (p != null) {
                JsonObject out = productOut(db, p);
                for (String key : new String[]{"IsVariable", "HaveBatch", "HaveExpiry", "HaveSerialNo", "HavePackingDate", "DepartmentCode", "DepartmentName"}) {
                    line.add(key, out.get(key));
                }
                line.addProperty("UOMName", str(p, "UOMName"));
                line.addProperty("UOMCode", str(p, "SalesUomCode"));
            }
            if (num(line, "Price") == 0) {
                line.addProperty("Price", str(line, "WholesalePrice"));
            }
            if (!line.has("BatchDetail")) {
                line.add("BatchDetail", new JsonArray());
            }
            lines.add(line);
        }
        o.add("Detail", lines);
        return o;
    }

    /** The app's MM/dd/yyyy save dates (or ISO) as ISO; empty stays empty. */
    static String iso(String date) {
        if (date.isEmpty()) {
            return "";
        }
        return Store.iso(date.contains("/") ? LocalDate.parse(date, US) : LocalDate.parse(date.substring(0, 10)));
    }

    // ---- PDF ----

    /** A plain PDF (A4, Helvetica) holding the lines, 50 to a page. */
    static byte[] pdf(List<String> lines) {
        int pages = Math.max(1, (lines.size() + 49) / 50);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : lines.subList(i * 50, Math.min(lines.size(), (i + 1) * 50))) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
