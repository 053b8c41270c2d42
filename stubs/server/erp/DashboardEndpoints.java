package erp;

import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The chart dashboard: a role's dashboard rights, and the sales (invoices, NetTotal), income (the
 * same sales), receipts (PaidAmount) and expenses (NetTotal) of a location summed by month over
 * the requested range and by day over its last seven days, with the day / week / month totals and
 * what is still outstanding.
 */
class DashboardEndpoints {

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH);

    static void register(ErpServer s) {
        Store db = s.store;

        s.get("api/Security/GetDashBoardPermission", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : db.rows("DashboardPermissions", p -> str(p, "RoleId").equals(str(r.rd(), "Code")))) {
                JsonObject o = p.deepCopy();
                o.remove("RoleId");
                out.add(o);
            }
            return out;
        });

        s.get("api/DaltarexERP_Sales/GetDashboard_Receipt", r -> {
            JsonObject rd = r.rd();
            LocalDate to = Store.date(str(rd, "todate"));
            LocalDate from = Store.date(str(rd, "fromdate"));
            List<JsonObject> sales = rows(db, "Invoices", "TranDate", rd);
            List<JsonObject> receipts = rows(db, "Receipts", "ReceiptDate", rd);
            List<JsonObject> expenses = rows(db, "Expenses", "TranDate", rd);
            JsonObject o = new JsonObject();
            String[][] lists = {{"Sales", "Invoices"}, {"Income", "Invoices"}, {"Receipt", "Receipts"}, {"Expense", "Expenses"}};
            for (String[] list : lists) {
                List<JsonObject> docs = list[1].equals("Invoices") ? sales : list[1].equals("Receipts") ? receipts : expenses;
                JsonArray monthly = new JsonArray();
                for (LocalDate m = from.withDayOfMonth(1); !m.isAfter(to); m = m.plusMonths(1)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("MonthNamee", m.format(MONTH));
                    row.addProperty("SubTotal", sum(docs, m, m.plusMonths(1).minusDays(1)));
                    monthly.add(row);
                }
                JsonArray weekly = new JsonArray();
                for (LocalDate d = to.minusDays(6); !d.isAfter(to); d = d.plusDays(1)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Day", d.format(DAY));
                    row.addProperty("TranDate", Store.iso(d));
                    row.addProperty("W1", sum(docs, d, d));
                    row.addProperty("SubTotal", sum(docs, d, d));
                    weekly.add(row);
                }
                o.add("Monthly" + list[0] + "List", monthly);
                o.add("Weekly" + list[0] + "List", weekly);
            }
            JsonArray cards = new JsonArray();
            double outstanding = 0;
            for (JsonObject i : db.rows("Invoices", i -> Store.matches(i, "LocationCode", rd, "LocationCode"))) {
                outstanding += num(i, "BalanceAmount");
            }
            cards.add(card(rd, "Outstanding", String.format(Locale.ROOT, "%.2f", outstanding)));
            LocalDate[] starts = {to, to.minusDays(6), to.withDayOfMonth(1)};
            String[] periods = {"Day", "Week", "Month"};
            for (int k = 0; k < 3; k++) {
                cards.add(card(rd, periods[k] + "Sales", sum(sales, starts[k], to)));
                cards.add(card(rd, periods[k] + "Collection", sum(receipts, starts[k], to)));
            }
            o.add("DashBoardSales", cards);
            return o;
        });
    }

    /** The location's documents dated within the request's range. */
    private static List<JsonObject> rows(Store db, String table, String dateKey, JsonObject rd) {
        return db.rows(table, d -> Store.matches(d, "CompanyCode", rd, "CompanyCode") && Store.matches(d, "LocationCode", rd, "LocationCode")
                && Store.inRange(d, dateKey, str(rd, "fromdate"), str(rd, "todate")));
    }

    /** The amount of the documents dated from..to (receipts by what was paid, others by their net total). */
    private static String sum(List<JsonObject> docs, LocalDate from, LocalDate to) {
        double total = 0;
        for (JsonObject d : docs) {
            boolean receipt = d.has("ReceiptNo");
            LocalDate date = Store.date(str(d, receipt ? "ReceiptDate" : "TranDate"));
            if (date != null && !date.isBefore(from) && !date.isAfter(to)) {
                total += num(d, receipt ? "PaidAmount" : "NetTotal");
            }
        }
        return String.format(Locale.ROOT, "%.2f", total);
    }

    private static JsonObject card(JsonObject rd, String type, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("CompanyCode", str(rd, "CompanyCode"));
        o.addProperty("TranType", type);
        o.addProperty("TranValue", value);
        return o;
    }
}
