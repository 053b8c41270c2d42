package erp;

import static erp.ErpServer.array;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

/**
 * Settings and offline mode: locations and the user's login location, the offline download
 * (dashboard, masters, sales orders, product images, the device's next sales order number), the
 * per-device sales order prefix and the upload of orders taken offline.
 */
class SettingsEndpoints {

    static void register(ErpServer s) {
        Store db = s.store;

        s.get("api/DaltarexERP_Settings/GetAll_Location", r -> {
            JsonObject rd = r.rd();
            boolean activeOnly = str(rd, "IsActive").equalsIgnoreCase("true");
            return StartEndpoints.toArray(db, "Locations", l -> Store.matches(l, "CompanyCode", rd, "CompanyCode")
                    // QueryType "m" asks for all the company's locations (its LocationCode is the caller's own)
                    && (str(rd, "QueryType").equalsIgnoreCase("m") || Store.matches(l, "LocationCode", rd, "LocationCode"))
                    && (!activeOnly || str(l, "IsActive").equalsIgnoreCase("true")));
        });
        // Code is the user whose last login location changes
        s.post("api/Security/ChangeLocation_Update", r -> {
            JsonObject rd = r.rd();
            String location = str(rd, "LocationCode");
            JsonObject user = db.find("Users", "UserId", str(rd, "Code"));
            if (user == null || db.find("Locations", "LocationCode", location) == null) {
                return ErpServer.result(false, "", "No such user or location");
            }
            synchronized (db) {
                user.addProperty("LastLoginLocation", location);
            }
            return ErpServer.result(true, location, "Location changed to " + location);
        });

        s.get("api/OfflineApi/GetOfflineDashboard", r -> {
            JsonObject rd = r.rd();
            LocalDate since = Store.date(str(rd, "LastDate"));
            JsonObject out = new JsonObject();
            out.add("Company", list(db, "Company", since, c -> Store.matches(c, "CompanyCode", rd, "companyCode")));
            out.add("GeneralSettings", list(db, "GeneralSettings", since, g -> true));
            out.add("LoginUser", list(db, "Users", since, u -> Store.matches(u, "CompanyCode", rd, "companyCode")));
            out.add("SettingMobilePrint", list(db, "MobilePrintSettings", since, g -> true));
            out.add("UserPermissionMobileApp", list(db, "Permissions", since, p -> true));
            return out;
        });
        s.get("api/OfflineApi/GetOfflineMaster", r -> {
            JsonObject rd = r.rd();
            LocalDate since = Store.date(str(rd, "LastDate"));
            String company = str(rd, "companyCode");
            JsonObject out = new JsonObject();
            out.add("Customer", list(db, "Contacts", since, c -> str(c, "ContactType").equals("C") && Store.matches(c, "CompanyCode", rd, "companyCode")));
            out.add("Currency", list(db, "Currencies", since, c -> true));
            out.add("Bank", withCompany(list(db, "Banks", since, b -> true), company));
            out.add("Paymode", withCompany(list(db, "Paymodes", since, p -> true), company));
            JsonArray prices = new JsonArray();
            for (JsonElement e : list(db, "CustomerPrices", since, p -> true)) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("ContactRefNo", str(p, "ContactID"));
                p.addProperty("CompanyCode", company);
                prices.add(p);
            }
            out.add("CustomerPrice", prices);
            JsonArray products = list(db, "Products", since, p -> Store.matches(p, "CompanyCode", rd, "companyCode"));
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("TaxPerc", str(p, "TaxPercentage"));
                double qty = 0;
                for (JsonObject st : db.rows("Stock", st -> str(st, "ProductCode").equals(str(p, "ProductCode")) && str(st, "LocationCode").equalsIgnoreCase(str(rd, "LocationCode")))) {
                    qty += Store.num(st, "Qty");
                }
                p.addProperty("AvailableQty", String.valueOf(qty));
            }
            out.add("Product", products);
            out.add("Categories", categories(db, company));
            return out;
        });
        s.get("api/OfflineApi/GetOfflineTransaction", r -> {
            JsonObject rd = r.rd();
            JsonObject out = new JsonObject();
            out.add("SalesOrder", list(db, "SalesOrders", Store.date(str(rd, "LastDate")), o -> Store.matches(o, "CompanyCode", rd, "companyCode")
                    && Store.matches(o, "LocationCode", rd, "LocationCode")));
            return out;
        });
        // the products that have an image address; the app downloads each image itself
        s.get("api/OfflineApi/GetOfflineProductImages", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonElement e : list(db, "Products", Store.date(str(rd, "LastDate")), p -> !str(p, "ProductImage").isEmpty()
                    && Store.matches(p, "CompanyCode", rd, "companyCode"))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject image = new JsonObject();
                for (String key : new String[]{"CompanyCode", "ProductCode", "ProductName", "ProductImage"}) {
                    image.addProperty(key, str(p, key));
                }
                out.add(image);
            }
            return out;
        });

        // each device numbers its offline sales orders with its own prefix
        s.get("api/OfflineApi/GetNextNo", r -> {
            JsonObject device = device(db, r.rd(), false);
            return device == null ? new JsonArray() : array(device);
        });
        s.get("api/OfflineApi/UpdateNextNoPrefix", r -> {
            JsonObject rd = r.rd();
            JsonObject device = device(db, rd, true);
            synchronized (db) {
                device.addProperty("SalesOrderPrefix", str(rd, "Prefix"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Result", "true");
            answer.addProperty("Message", "Prefix " + str(rd, "Prefix") + " set for this device");
            return array(answer);
        });
        s.post("api/OfflineApi/SaveSalesOrder", r -> {
            StringBuilder numbers = new StringBuilder();
            for (JsonElement e : Store.field(r.body(), "SOMultipleDetailList").getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                JsonObject header = new JsonParser().parse(str(order, "SalesOrderHeaderModel")).getAsJsonObject();
                JsonArray detail = new JsonParser().parse(str(order, "SalesOrderDetailModel")).getAsJsonArray();
                numbers.append(numbers.length() == 0 ? "" : ",").append(saveSalesOrder(db, header, detail));
                JsonObject rd = new JsonObject();
                rd.addProperty("CompanyCode", str(header, "CompanyCode"));
                rd.addProperty("DeviceID", str(header, "DeviceID"));
                JsonObject device = device(db, rd, true);
                synchronized (db) {
                    device.addProperty("SalesOrderNo", Math.max(device.get("SalesOrderNo").getAsInt(), (int) Store.num(header, "SoNextNo")));
                }
            }
            return ErpServer.result(true, numbers.toString(), "");
        });
    }

    /**
     * Stores a sales order (header fields with its lines under "Detail") in SalesOrders, open (0),
     * and gives its number: the one the device gave it, or the next from the location's prefix.
     */
    static String saveSalesOrder(Store db, JsonObject header, JsonArray detail) {
        String tranNo = str(header, "TranNo");
        if (tranNo.isEmpty() || db.find("SalesOrders", "TranNo", tranNo) != null) {
            JsonObject location = db.find("Locations", "LocationCode", str(header, "LocationCode"));
            tranNo = (location == null ? "SO" : str(location, "SalesOrderPrefix")) + db.next("SalesOrder");
        }
        header.addProperty("TranNo", tranNo);
        // the app writes dates as MM/dd/yyyy; the server keeps its own (ISO) dates
        for (String key : new String[]{"TranDate", "DeliveryDate", "CreateDate"}) {
            String[] mdy = str(header, key).split("/");
            if (mdy.length == 3) {
                header.addProperty(key, Store.iso(LocalDate.of(Integer.parseInt(mdy[2].trim()), Integer.parseInt(mdy[0]), Integer.parseInt(mdy[1]))));
            }
        }
        header.addProperty("ModifyDate", Store.iso(LocalDate.now()));
        header.addProperty("Status", "0");
        header.add("Detail", detail);
        db.add("SalesOrders", header);
        return tranNo;
    }

    private static JsonObject device(Store db, JsonObject rd, boolean create) {
        String company = str(rd, "CompanyCode");
        String id = str(rd, "DeviceID");
        synchronized (db) {
            List<JsonObject> found = db.rows("OfflineDevices", d -> str(d, "CompanyCode").equals(company) && str(d, "DeviceID").equals(id));
            if (!found.isEmpty() || !create) {
                return found.isEmpty() ? null : found.get(0);
            }
            JsonObject device = new JsonObject();
            device.addProperty("CompanyCode", company);
            device.addProperty("DeviceID", id);
            device.addProperty("SalesOrderPrefix", "");
            device.addProperty("SalesOrderNo", 1);
            db.add("OfflineDevices", device);
            return device;
        }
    }

    /** Copies of the rows that pass the filter and changed since the date (rows without a date always go). */
    private static JsonArray list(Store db, String table, LocalDate since, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject row : db.rows(table, filter)) {
            LocalDate changed;
            try {
                changed = Store.date(str(row, str(row, "ModifyDate").isEmpty() ? "CreateDate" : "ModifyDate"));
            } catch (RuntimeException e) {
                changed = null;
            }
            if (since == null || changed == null || !changed.isBefore(since)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    private static JsonArray withCompany(JsonArray rows, String company) {
        rows.forEach(e -> e.getAsJsonObject().addProperty("CompanyCode", company));
        return rows;
    }

    /** Departments with their categories and sub-categories, each with its product count. */
    private static JsonArray categories(Store db, String company) {
        JsonArray out = new JsonArray();
        for (JsonObject d : db.rows("Departments", x -> true)) {
            String dept = str(d, "DepartmentCode");
            JsonObject row = d.deepCopy();
            row.addProperty("CompanyCode", company);
            row.addProperty("ProductCount", String.valueOf(db.rows("Products", p -> str(p, "DepartmentCode").equals(dept)).size()));
            JsonArray cats = new JsonArray();
            for (JsonObject c : db.rows("Categories", x -> str(x, "DepartmentCode").equals(dept))) {
                String cat = str(c, "CategoryCode");
                JsonObject catRow = c.deepCopy();
                catRow.addProperty("ProductCount", String.valueOf(db.rows("Products", p -> str(p, "CategoryCode").equals(cat)).size()));
                JsonArray subs = new JsonArray();
                for (JsonObject sc : db.rows("SubCategories", x -> str(x, "CategoryCode").equals(cat))) {
                    JsonObject subRow = sc.deepCopy();
                    subRow.addProperty("ProductCount", String.valueOf(db.rows("Products", p -> str(p, "SubCategoryCode").equals(str(sc, "SubCategoryCode"))).size()));
                    subs.add(subRow);
                }
                catRow.add("SubCategoryData", subs);
                cats.add(catRow);
            }
            row.add("CategoryData", cats);
            out.add(row);
        }
        return out;
    }
}
