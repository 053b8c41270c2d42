package erp;

import static erp.ErpServer.array;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The start chain: URL check, device activation (a licence check: always refused), login and its
 * audit, and what the landing screen loads after login.
 */
class StartEndpoints {

    private static final String SETTINGS = "api/DaltarexERP_Settings/";

    static void register(ErpServer s) {
        Store db = s.store;

        // true when the company name is this server's, or empty as the URL screen sends it
        s.get(SETTINGS + "fncValidateAPIURL", r -> {
            String name = str(r.rd(), "CompanyName");
            boolean ok = name.isEmpty() || db.find("Company", "CompanyName", name) != null;
            return array(answer(ok ? "true" : "false", null));
        });
        s.get("api/Security/fncValidateMobileActivationCode", r -> array(answer("false", "This device is not activated.")));
        s.get("api/Security/DeviceActivation", r -> {
            JsonObject attempt = new JsonObject();
            for (String key : new String[]{"ActivationCode", "DeviceID", "CompanyName", "UserName", "Remarks"}) {
                attempt.addProperty(key, r.q(key));
            }
            db.add("DeviceActivation", attempt);
            return array(answer("False", "Activation code " + r.q("ActivationCode") + " is not valid for this device."));
        });

        s.get("api/Account/Login", r -> {
            JsonObject user = db.find("Users", "UserName", r.q("Username"));
            if (user == null || !str(user, "Password").equals(r.q("Password"))) {
                JsonObject fail = answer("fail", null);
                fail.addProperty("LoginMessage", "Invalid user name or password");
                return array(fail);
            }
            JsonObject pass = user.deepCopy();
            pass.remove("Password");
            pass.addProperty("Result", "pass");
            pass.addProperty("LoginMessage", "");
            return array(pass);
        });
        s.post("api/Security/SaveAuditLoginDetails", r -> {
            JsonObject audit = r.rd();
            audit.add("Detail", r.json("Detail"));
            db.add("LoginAudit", audit);
            return ErpServer.result(true, String.valueOf(db.table("LoginAudit").size()), "");
        });

        s.get(SETTINGS + "GetCompany", r -> company(db, r.rd()));
        s.get("api/DaltarexERP_CommonMaster/GetFinanceSetting", r -> db.table("FinanceSettings"));
        s.get(SETTINGS + "GetGeneralSettings", r -> db.table("GeneralSettings"));
        s.get("api/DaltarexERP_Purchase/GetSettingMobilePrint", r -> db.table("MobilePrintSettings"));
        s.get("api/DaltarexERP_Product/GetProductMasterValidation", r -> {
            JsonObject rd = r.rd();
            return toArray(db, "MasterValidation", row -> Store.matches(row, "TranModule", rd, "TranModule"));
        });
        s.get("api/Security/GetUserPermissionMobileApp", r -> {
            String role = str(r.rd(), "Code");
            return toArray(db, "Permissions", row -> str(row, "RoleId").equals(role));
        });

        // counts of what changed since the date sent (the last login)
        s.get("api/DaltarexERP_Product/GetNewDataForNotification", r -> {
            LocalDate since = Store.date(str(r.rd(), "CreateDateString"));
            JsonObject counts = new JsonObject();
            counts.addProperty("TotalProduct", db.rows("Products", p -> after(p, "CreateDate", since)).size());
            counts.addProperty("TotalCustomer", db.rows("Contacts", c -> str(c, "ContactType").equals("C") && after(c, "CreateDate", since)).size());
            counts.addProperty("TotalProductPriceChange", db.rows("PriceChanges", p -> after(p, "LogDate", since)).size());
            return array(counts);
        });
        s.get("api/DaltarexERP_Product/GetNewDataDetailForNotification", r -> {
            JsonObject rd = r.rd();
            LocalDate since = Store.date(str(rd, "CreateDateString"));
            String mode = str(rd, "Mode");
            JsonArray out = new JsonArray();
            if (mode.equals("Product")) {
                db.rows("Products", p -> after(p, "CreateDate", since)).forEach(out::add);
            } else if (mode.equals("Customer")) {
                db.rows("Contacts", c -> str(c, "ContactType").equals("C") && after(c, "CreateDate", since)).forEach(out::add);
            } else if (mode.equals("ProductPrice")) {
                db.rows("PriceChanges", p -> after(p, "LogDate", since)).forEach(out::add);
            }
            return out;
        });
    }

    static JsonArray company(Store db, JsonObject rd) {
        return toArray(db, "Company", c -> Store.matches(c, "CompanyCode", rd, "CompanyCode"));
    }

    private static boolean after(JsonObject row, String key, LocalDate since) {
        LocalDate d = Store.date(str(row, key));
        return since == null || (d != null && !d.isBefore(since));
    }

    static JsonArray toArray(Store db, String table, java.util.function.Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        db.rows(table, filter).forEach(out::add);
        return out;
    }

    private static JsonObject answer(String result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        if (message != null) {
            o.addProperty("Message", message);
        }
        return o;
    }
}
