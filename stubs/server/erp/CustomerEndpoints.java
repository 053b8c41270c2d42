package erp;

import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Customers (search and detail are with the transaction endpoints): areas, new customers, their map position and salesmen; the users
 * (salesmen) list; the weekly visit schedule and its visit log; a customer's open invoices.
 */
class CustomerEndpoints {

    private static final String MASTER = "api/DaltarexERP_CommonMaster/";
    private static final String SALES = "api/DaltarexERP_Sales/";

    static void register(ErpServer s) {
        Store db = s.store;

        s.get(MASTER + "GetArea", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject a : db.rows("Areas", a -> Store.matches(a, "AreaCode", rd, "Code"))) {
                JsonObject o = a.deepCopy();
                o.addProperty("CompanyCode", str(rd, "CompanyCode"));
                out.add(o);
            }
            return out;
        });
        s.post(MASTER + "SaveCustomer", r -> {
            JsonObject m = r.bodyPart("Model").getAsJsonObject();
            if (str(m, "ContactName").trim().isEmpty()) {
                return ErpServer.result(false, "", "Customer name is empty");
            }
            JsonObject auto = db.find("GeneralSettings", "SettingID", "CODE_CONTACT_AUTO");
            int n = db.next("Customer");
            String code = auto != null && str(auto, "SettingValue").equals("1") ? String.format("C%03d", n) : str(m, "ContactCode").trim();
            if (code.isEmpty() || db.find("Contacts", "ContactCode", code) != null) {
                return ErpServer.result(false, "", "Customer code " + code + " is empty or taken");
            }
            JsonObject c = new JsonObject();
            JsonArray salesmen = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> e : m.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    c.addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
            JsonElement sm = Store.field(m, "Contact_SalesManModel");
            if (sm != null && sm.isJsonArray()) {
                sm.getAsJsonArray().forEach(x -> salesmen.add(str(x.getAsJsonObject(), "SalesmanCode")));
            }
            c.addProperty("ContactID", String.valueOf(n));
            c.addProperty("ContactCode", code);
            c.addProperty("ContactType", "C");
            c.addProperty("IsActive", "true");
            c.add("SalesmanCodes", salesmen);
            db.add("Contacts", c);
            return ErpServer.result(true, String.valueOf(n), "Customer " + code + " saved");
        });
        s.post(MASTER + "UpdateContactLatitute", r -> {
            JsonObject rd = r.rd();
            JsonObject c = db.find("Contacts", "ContactID", str(rd, "ContactID"));
            if (c == null) {
                return ErpServer.result(false, "", "No customer " + str(rd, "ContactID"));
            }
            c.addProperty("Latitude", str(rd, "Latitude"));
            c.addProperty("Longitude", str(rd, "Longitude"));
            c.addProperty("ModifyUser", str(rd, "ModifyUser"));
            return ErpServer.result(true, str(c, "ContactID"), "");
        });
        s.post(MASTER + "SaveSalesMan", r -> {
            JsonObject m = r.bodyPart("Model").getAsJsonObject();
            JsonObject c = db.find("Contacts", "ContactID", str(m, "ContactID"));
            if (c == null) {
                return ErpServer.result(false, "", "No customer " + str(m, "ContactID"));
            }
            JsonArray codes = new JsonArray();
            Store.field(m, "Contact_SalesManModel").getAsJsonArray().forEach(x -> codes.add(str(x.getAsJsonObject(), "SalesmanCode")));
            c.add("SalesmanCodes", codes);
            return ErpServer.result(true, str(c, "ContactID"), "");
        });

        s.get("api/Security/GetUser", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject u : db.rows("Users", u -> Store.matches(u, "UserId", rd, "Code"))) {
                JsonObject o = u.deepCopy();
                o.remove("Password");
                out.add(o);
            }
            return out;
        });

        // one row per customer with its schedule (day -1 when it has none)
        s.get(MASTER + "GetSalesmanSchedule_Search", r -> {
            JsonObject rd = r.rd();
            String day = str(rd, "ScheduleDay");
            String name = str(rd, "ContactName").toLowerCase();
            String scheduled = str(rd, "Schedule");
            String wantUser = str(rd, "SalesManUserID");
            boolean anyUser = wantUser.isEmpty() || wantUser.equals("0") || wantUser.equalsIgnoreCase("null");
            JsonArray out = new JsonArray();
            for (JsonObject c : db.rows("Contacts", c -> str(c, "ContactType").equals("C") && Store.matches(c, "AreaCode", rd, "AreaCode"))) {
                JsonObject plan = db.find("SalesmanSchedules", "ContactID", str(c, "ContactID"));
                String user = plan != null ? str(plan, "SalesManUserID") : firstSalesman(c);
                int planDay = plan != null ? (int) num(plan, "ScheduleDay") : -1;
                boolean hasDay = planDay >= 0 && planDay <= 6;
                if (!str(c, "ContactName").toLowerCase().contains(name)
                        || !anyUser && !wantUser.equals(user)
                        || day.matches("[0-6]") && !day.equals(String.valueOf(planDay))
                        || scheduled.equals("1") && !hasDay || scheduled.equals("2") && hasDay) {
                    continue;
                }
                JsonObject o = new JsonObject();
                for (String k : new String[]{"CompanyCode", "ContactID", "ContactCode", "ContactName", "ContactType", "AreaCode", "Address1", "Address2", "Address3"}) {
                    o.addProperty(k, str(c, k));
                }
                o.addProperty("SalesManUserID", user);
                o.addProperty("SalesManUserName", userName(db, user));
                o.addProperty("ScheduleType", plan != null ? str(plan, "ScheduleType") : "");
                o.addProperty("ScheduleDay", planDay);
                out.add(o);
            }
            return out;
        });
        s.post(MASTER + "SaveSalesmanSchedule", r -> {
            for (JsonElement e : r.bodyPart("Model").getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                String contact = str(m, "ContactID");
                db.remove("SalesmanSchedules", p -> str(p, "ContactID").equals(contact));
                JsonObject plan = new JsonObject();
                for (String k : new String[]{"CompanyCode", "ContactID", "SalesManUserID", "ScheduleType", "ScheduleDay", "CreateUser", "ModifyUser"}) {
                    plan.addProperty(k, str(m, k));
                }
                db.add("SalesmanSchedules", plan);
            }
            return ErpServer.result(true, "", "");
        });

        // the customers planned for the day asked, grouped by salesman; done once a visit is logged that day
        s.get(SALES + "GetScheduleWeekly", r -> {
            JsonObject rd = r.rd();
            LocalDate date = Store.date(str(rd, "FromDate"));
            List<JsonObject> plans = db.rows("SalesmanSchedules", p -> str(p, "ScheduleDay").equals(str(rd, "ScheduleDay"))
                    && Store.matches(p, "SalesManUserID", rd, "SalesManUserID"));
            plans.sort(Comparator.comparing((JsonObject p) -> userName(db, str(p, "SalesManUserID"))));
            JsonArray out = new JsonArray();
            for (JsonObject p : plans) {
                JsonObject c = db.find("Contacts", "ContactID", str(p, "ContactID"));
                if (c == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                for (String k : new String[]{"CompanyCode", "ContactID", "ContactName", "Address1", "Address2", "Address3", "Postalcode", "Country"}) {
                    o.addProperty(k, str(c, k));
                }
                o.addProperty("ScheduleType", str(p, "ScheduleType"));
                o.addProperty("SalesManUserID", str(p, "SalesManUserID"));
                o.addProperty("SalesManUserName", userName(db, str(p, "SalesManUserID")));
                o.addProperty("scheduleDay", (int) num(p, "ScheduleDay"));
                o.addProperty("TranDate", date == null ? "" : Store.iso(date));
                o.addProperty("Status", db.rows("Tasks", t -> str(t, "ContactID").equals(str(c, "ContactID"))
                        && date != null && date.equals(LocalDate.parse(str(t, "TranDate"), US))).isEmpty() ? 0 : 1);
                out.add(o);
            }
            return out;
        });
        // a visit; the app sends the date as MM/dd/yyyy
        s.post(SALES + "SaveTask", r -> {
            JsonObject task = r.rd();
            LocalDate.parse(str(task, "TranDate"), US);
            String no = "T" + db.next("Task");
            task.addProperty("TranNo", no);
            db.add("Tasks", task);
            return ErpServer.result(true, no, "");
        });

        // open invoices of a customer, within the dates asked
        s.get(SALES + "GetCustomerOutStandingDetail", r -> {
            JsonObject rd = r.rd();
            JsonObject c = db.find("Contacts", "ContactID", str(rd, "SupplierContctId"));
            JsonArray out = new JsonArray();
            if (c == null) {
                return out;
            }
            for (JsonObject i : openInvoices(db, str(c, "ContactID"))) {
                if (!Store.inRange(i, "TranDate", str(rd, "fromdate"), str(rd, "todate"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("TranType", "SI");
                for (String k : new String[]{"TranNo", "TranDate", "NetTotal", "PaidAmount", "BalanceAmount", "ContactID"}) {
                    o.addProperty(k, str(i, k));
                }
                o.addProperty("CustomerCode", str(c, "ContactCode"));
                o.addProperty("CustomerName", str(c, "ContactName"));
                LocalDate due = Store.date(str(i, "TranDate")).plusDays((long) num(c, "NoOfDays"));
                o.addProperty("OverDueDays", String.valueOf(Math.max(0, LocalDate.now().toEpochDay() - due.toEpochDay())));
                out.add(o);
            }
            return out;
        });
    }

    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static List<JsonObject> openInvoices(Store db, String contactId) {
        return db.rows("Invoices", i -> str(i, "ContactID").equals(contactId) && num(i, "BalanceAmount") > 0);
    }

    private static String firstSalesman(JsonObject c) {
        JsonArray codes = c.has("SalesmanCodes") ? c.getAsJsonArray("SalesmanCodes") : new JsonArray();
        return codes.size() > 0 ? codes.get(0).getAsString() : "";
    }

    static String userName(Store db, String userId) {
        JsonObject u = db.find("Users", "UserId", userId);
        return u == null ? "" : str(u, "UserName");
    }

}
