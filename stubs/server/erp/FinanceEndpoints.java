package erp;

import static erp.ErpServer.array;
import static erp.Store.num;
import static erp.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Finance: what a customer owes (invoices and credit notes with a balance), paymodes and banks,
 * receipts (save, list, detail, delete, daily summary), expenses, and the invoice listing with
 * overdue days that the overdue screen reads. A saved receipt lowers the balance of each invoice
 * and credit note it settles; deleting it gives the amounts back.
 */
class FinanceEndpoints {

    private static final String FINANCE = "api/DaltarexERP_Finance/";
    private static final String MASTER = "api/DaltarexERP_CommonMaster/";
    private static final String SALES = "api/DaltarexERP_Sales/";
    // receipt headers carry the date as the app's US form
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("M/d/yyyy");

    static void register(ErpServer s) {
        Store db = s.store;

        // invoices of the customer that still have a balance, up to the date asked
        s.get(FINANCE + "GetInvoiceByCustomerCode", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject i : db.rows("Invoices", i -> str(i, "ContactID").equals(str(rd, "ContactID")) && num(i, "BalanceAmount") > 0
                    && Store.inRange(i, "TranDate", "", str(rd, "ToDateString")))) {
                JsonObject o = header(i);
                o.remove("TermCode");
                o.remove("NoOfDays");
                out.add(o);
            }
            return out;
        });
        // credit notes and sales returns of the customer that still have a balance
        s.get(FINANCE + "GetDebitByCustomerCode", r -> {
            String contact = str(r.rd(), "ContactID");
            JsonArray out = new JsonArray();
            for (String table : new String[]{"CreditNotes", "SalesReturns"}) {
                for (JsonObject c : db.rows(table, c -> str(c, "ContactID").equals(contact) && num(c, "BalanceAmount") > 0)) {
                    JsonObject o = header(c);
                    o.addProperty("TranType", str(c, "TranType").isEmpty() ? (table.equals("CreditNotes") ? "CN" : "SR") : str(c, "TranType"));
                    out.add(o);
                }
            }
            return out;
        });

        s.get(MASTER + "GetPaymode", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> modes = db.rows("Paymodes", p -> true);
            modes.sort(Comparator.comparingDouble(p -> num(p, "SortOrder")));
            for (JsonObject p : modes) {
                JsonObject o = p.deepCopy();
                String need = str(p, "NeedReferenceNo");
                o.addProperty("NeedReferenceNo", need.equals("1") || need.equalsIgnoreCase("true"));
                out.add(o);
            }
            return out;
        });
        s.get(MASTER + "GetBank", r -> StartEndpoints.toArray(db, "Banks", b -> true));

        s.post(FINANCE + "SaveReceipt", r -> saveReceipt(db, r, false));
        s.post(FINANCE + "SaveReceiptsHold", r -> saveReceipt(db, r, true));
        // the headers of a receipt's further paymodes, under the number the first save gave
        s.post(FINANCE + "SaveReceipt_Header", r -> {
            JsonElement headers = r.bodyPart("ReceiptHeaderModel");
            String no = "";
            for (JsonElement e : headers.isJsonArray() ? headers.getAsJsonArray() : array(headers)) {
                JsonObject h = receiptHeader(db, e.getAsJsonObject());
                no = str(h, "ReceiptNo");
                JsonObject first = db.find("Receipts", "ReceiptNo", no);
                if (first == null) {
                    return ErpServer.result(false, no, "No receipt " + no);
                }
                h.addProperty("Hold", str(first, "Hold"));
                h.add("Detail", new JsonArray());
                db.add("Receipts", h);
            }
            return ErpServer.result(true, no, "");
        });

        // receipt headers by number, dates, customer and user
        s.get(FINANCE + "GetReceipt_Search", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject h : db.rows("Receipts", h -> str(h, "ReceiptNo").toUpperCase(Locale.ROOT).contains(str(rd, "TranNo").toUpperCase(Locale.ROOT))
                    && Store.inRange(h, "ReceiptDate", str(rd, "FromDate"), str(rd, "ToDate"))
                    && Store.matches(h, "ContactID", rd, "ContactID") && byUser(db, h, str(rd, "UserId")))) {
                JsonObject o = h.deepCopy();
                o.remove("Detail");
                out.add(o);
            }
            return out;
        });
        // one row per document a receipt settled, with the receipt's header amounts
        s.get(FINANCE + "GetReceipt", r -> {
            String no = str(r.rd(), "TranNo");
            JsonArray out = new JsonArray();
            JsonObject h = db.find("Receipts", "ReceiptNo", no);
            if (h == null) {
                return out;
            }
            JsonObject contact = db.find("Contacts", "ContactID", str(h, "ContactID"));
            for (JsonElement e : h.getAsJsonArray("Detail")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String k : new String[]{"ReceiptNo", "ReceiptDate", "ContactID", "ContactCode", "ContactName", "ChequeNo", "ChequeDate",
                        "BankCode", "GLCode", "Remarks", "Remarks2", "PaymentType", "BankInDate", "UserName", "CompanyCode"}) {
                    o.addProperty(k, str(h, k));
                }
                for (String k : new String[]{"PaidAmount", "CreditAmount", "DebitAmount", "DepositAmount"}) {
                    o.addProperty("Header" + k, str(h, k));
                    o.addProperty(k, str(d, k));
                }
                for (String k : new String[]{"InvoiceNo", "TranType", "NetTotal", "BalanceAmount", "CurrencyCode", "CurrencyRate", "SONo",
                        "FDebitAmount", "FCreditAmount", "FGainOrLoss", "FPaidAmount", "FDepositAmount", "DepositNo"}) {
                    o.addProperty(k, str(d, k));
                }
                o.addProperty("TranNo", str(d, "InvoiceNo"));
                o.addProperty("TranDate", str(d, "TranDate"));
                for (String k : new String[]{"Address1", "Address2", "Address3", "PhoneNo", "Email"}) {
                    o.addProperty(k, str(contact, k));
                }
                JsonObject paymode = new JsonObject();
                paymode.addProperty("PaymodeName", str(h, "PaymodeName"));
                o.add("Paymode", paymode);
                out.add(o);
            }
            return out;
        });
        // removes the receipt (all its paymode headers) and gives back what it settled
        s.post(FINANCE + "DeleteReceipt", r -> {
            JsonObject rd = r.rd();
            String no = str(rd, "CodeString");
            List<JsonObject> headers = db.rows("Receipts", h -> str(h, "ReceiptNo").equals(no));
            if (headers.isEmpty()) {
                return ErpServer.result(false, no, "No receipt " + no);
            }
            for (JsonObject h : headers) {
                if (h.has("Detail")) {
                    settle(db, h.getAsJsonArray("Detail"), -1);
                }
                JsonObject deleted = h.deepCopy();
                deleted.addProperty("DeletedRemarks", str(rd, "DeletedRemarks"));
                deleted.addProperty("DeletedBy", str(rd, "User"));
                db.add("DeletedReceipts", deleted);
            }
            db.remove("Receipts", h -> str(h, "ReceiptNo").equals(no));
            return ErpServer.result(true, no, "");
        });
        // the receipts of a date range (one row per paymode header) for the daily summary
        s.get(FINANCE + "ReceiptSummaryReport", r -> {
            JsonObject rd = r.rd();
            JsonArray out = new JsonArray();
            for (JsonObject h : db.rows("Receipts", h -> Store.inRange(h, "ReceiptDate", str(rd, "fromdate"), str(rd, "todate"))
                    && Store.matches(h, "ContactID", rd, "SupplierContctId") && byUser(db, h, str(rd, "UserId")))) {
                JsonObject o = h.deepCopy();
                o.remove("Detail");
                o.addProperty("TranNo", str(h, "ReceiptNo"));
                o.addProperty("TranDate", str(h, "ReceiptDate"));
                JsonObject paymode = new JsonObject();
                paymode.addProperty("PaymodeName", str(h, "PaymodeName"));
                o.add("Paymode", paymode);
                out.add(o);
            }
            return out;
        });
        s.get(FINANCE + "GetExpense_Search", r -> {
            JsonObject rd = r.rd();
            return StartEndpoints.toArray(db, "Expenses", e -> str(e, "TranNo").contains(str(rd, "TranNo"))
                    && Store.inRange(e, "TranDate", str(rd, "FromDate"), str(rd, "ToDate")) && Store.matches(e, "ContactID", rd, "ContactID"));
        });

        // invoice headers with what is left to pay and the days past their terms
        s.get(SALES + "GetSIHeader_Search", r -> {
            JsonObject rd = r.rd();
            List<JsonObject> rows = db.rows("Invoices", i -> Store.inRange(i, "TranDate", str(rd, "FromDate"), str(rd, "ToDate"))
                    && Store.matches(i, "ContactID", rd, "ContactID") && byUser(db, i, str(rd, "User"))
                    && Store.matches(i, "LocationCode", rd, "LocationCode") && str(i, "TranNo").contains(str(rd, "TranNo"))
                    // the picking list's IsScan: 0 to pick, 1 partly picked, 2 picked, 3 all
                    && (str(rd, "IsScan").isEmpty() || str(rd, "IsScan").equals("3") || (int) num(i, "IsScan") == (int) num(rd, "IsScan")));
            JsonArray out = new JsonArray();
            for (JsonObject i : rows) {
                JsonObject o = header(i);
                JsonObject contact = db.find("Contacts", "ContactID", str(i, "ContactID"));
                int days = (int) (str(i, "NoOfDays").isEmpty() ? num(contact, "NoOfDays") : num(i, "NoOfDays"));
                LocalDate due = Store.date(str(i, "TranDate")).plusDays(days);
                o.addProperty("NoOfDays", days);
                o.addProperty("OverDuedays", Math.max(0, LocalDate.now().toEpochDay() - due.toEpochDay()));
                o.addProperty("FinalTotal", str(i, "NetTotal"));
                o.addProperty("GotSignature", SalesEndpoints.signed(db, str(i, "TranNo")));
                out.add(o);
            }
            String order = str(rd, "OrderBy");
            Comparator<JsonElement> by = order.startsWith("Days")
                    ? Comparator.comparingInt(e -> e.getAsJsonObject().get("OverDuedays").getAsInt())
                    : Comparator.comparing(e -> str(e.getAsJsonObject(), "TranDate"));
            List<JsonElement> sorted = new java.util.ArrayList<>();
            out.forEach(sorted::add);
            sorted.sort(order.equals("DaysAsc") ? by : by.reversed());
            JsonArray result = new JsonArray();
            sorted.forEach(result::add);
            return result;
        });
        // one invoice (or credit note or sales return, which a receipt also settles) with its lines
        s.get(SALES + "GetSingleSI", r -> {
            String no = str(r.rd(), "TranNo");
            for (String table : new String[]{"Invoices", "CreditNotes", "SalesReturns"}) {
                JsonObject i = db.find(table, "TranNo", no);
                if (i != null) {
                    return array(i.deepCopy());
                }
            }
            return new JsonArray();
        });
    }

    /**
     * A user's own documents (made by them or sold by them as salesman); an administrator, or no
     * user, sees all.
     */
    private static boolean byUser(Store db, JsonObject row, String user) {
        JsonObject u = db.find("Users", "UserId", user);
        return u == null || str(u, "IsAdmin").equals("true") || str(row, "CreateUser").equals(user) || str(row, "SalesmanCode").equals(user);
    }

    /** An invoice or credit note without its lines. */
    private static JsonObject header(JsonObject doc) {
        JsonObject o = doc.deepCopy();
        o.remove("Detail");
        return o;
    }

    private static JsonObject saveReceipt(Store db, ErpServer.Request r, boolean hold) {
        JsonObject h = receiptHeader(db, r.bodyPart("ReceiptHeaderModel").getAsJsonObject());
        String no = "RC" + db.next("Receipt");
        h.addProperty("ReceiptNo", no);
        h.addProperty("Hold", hold);
        JsonArray detail = r.bodyPart("ReceiptDetailModel").getAsJsonArray();
        for (JsonElement e : detail) {
            JsonObject d = e.getAsJsonObject();
            JsonObject doc = document(db, d);
            d.addProperty("TranDate", str(doc, "TranDate"));
            d.addProperty("ReceiptNo", no);
        }
        settle(db, detail, 1);
        h.add("Detail", detail);
        db.add("Receipts", h);
        return ErpServer.result(true, no, "");
    }

    /** A saved header: its date as the server keeps dates, and the paymode's and bank's names. */
    private static JsonObject receiptHeader(Store db, JsonObject h) {
        String date = str(h, "ReceiptDate");
        LocalDate d = date.contains("/") ? LocalDate.parse(date, US) : Store.date(date);
        h.addProperty("ReceiptDate", Store.iso(d == null ? LocalDate.now() : d));
        h.addProperty("PaymodeName", str(db.find("Paymodes", "PaymodeCode", str(h, "PaymodeCode")), "PaymodeName"));
        h.addProperty("BankName", str(db.find("Banks", "BankCode", str(h, "BankCode")), "BankName"));
        h.addProperty("IsActive", true);
        return h;
    }

    /** The invoice (TranType SI) or the credit note / sales return a receipt line settles. */
    private static JsonObject document(Store db, JsonObject line) {
        String no = str(line, "InvoiceNo");
        if (str(line, "TranType").equalsIgnoreCase("SI")) {
            return db.find("Invoices", "TranNo", no);
        }
        JsonObject c = db.find("CreditNotes", "TranNo", no);
        return c != null ? c : db.find("SalesReturns", "TranNo", no);
    }

    /**
     * Lowers (sign 1) or restores (sign -1) each document's balance: an invoice by what was paid
     * and credited on it, a credit note by what was used of it.
     */
    private static void settle(Store db, JsonArray lines, int sign) {
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject doc = document(db, line);
            if (doc == null) {
                continue;
            }
            double paid = num(line, "PaidAmount");
            double credit = str(line, "TranType").equalsIgnoreCase("SI") ? num(line, "CreditAmount") : 0;
            synchronized (db) {
                doc.addProperty("BalanceAmount", money(num(doc, "BalanceAmount") - sign * (paid + credit)));
                if (doc.has("PaidAmount")) {
                    doc.addProperty("PaidAmount", money(num(doc, "PaidAmount") + sign * paid));
                }
                if (credit != 0) {
                    doc.addProperty("CreditAmount", money(num(doc, "CreditAmount") + sign * credit));
                }
            }
        }
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }
}
