package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view.TotalOutstandingDetailActivity;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view.TotalOutstandingSummary;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.R;
import com.example.inventorynew.module.overdue.view.OverDueActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;

/** Cash collection, receipts, overdue and outstanding, through the screens, against the stand-in server. */
public class FinanceJobsTest extends AppTest {

    /** What login and the landing screen store for the admin user. */
    @Before
    public void login() {
        DaltarexERP.setCompanyCode("1");
        DaltarexERP.setUserId("1");
        DaltarexERP.setUserName("admin");
        DaltarexERP.setIsAdmin(true);
        DaltarexERP.setLocationCode("HQ");
        DaltarexERP.setLastLoginLocation("HQ");
        DaltarexERP.setShowCreditOnCashCollection(true);
    }

    @Test
    public void overdueListsInvoicesPastTheirTermsWithDaysAndBalance() {
        JsonObject fresh = server.store.find("Invoices", "TranNo", "INV-02904").deepCopy();
        fresh.addProperty("TranNo", "INV-03999");
        fresh.addProperty("TranDate", LocalDate.now() + "T00:00:00");
        server.store.add("Invoices", fresh);

        OverDueActivity screen = Host.start(OverDueActivity.class);
        RecyclerView list = screen.findViewById(R.id.overdue_list);
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", Host.texts(list.getChildAt(i))));
        }
        // most days first; the paid invoice and the one not yet due are left out
        long blueBay = ChronoUnit.DAYS.between(LocalDate.parse("2026-10-20").plusDays(30), LocalDate.now());
        long eastside = ChronoUnit.DAYS.between(LocalDate.parse("2026-01-05").plusDays(30), LocalDate.now());
        long kopi = ChronoUnit.DAYS.between(LocalDate.parse("2025-12-20").plusDays(14), LocalDate.now());
        assertTrue(rows.get(0), rows.get(0).startsWith("Kopi Corner|INV-02905|20/12/2025|" + kopi + "|109.00"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Eastside Grocers|INV-02904|05/01/2026|" + eastside + "|436.00"));
        assertTrue(rows.get(2), rows.get(2).startsWith("Blue Bay Mart|INV-02981|20/10/2026|" + blueBay + "|750.00"));
        String all = String.join("\n", rows);
        assertFalse(all.contains("INV-02903"));
        assertFalse(all.contains("INV-03999"));
        assertEquals(LocalDate.now().isAfter(LocalDate.parse("2026-12-28")), all.contains("INV-02995"));
    }

    @Test
    public void totalOutstandingGoesFromCustomersToInvoicesToThePreview() {
        TotalOutstandingSummary summary = Host.start(TotalOutstandingSummary.class);
        RecyclerView customers = summary.findViewById(com.daltarex.wincomlib.R.id.outstanding_list);
        Host.waitFor(() -> customers.getAdapter().getItemCount() > 0);
        assertEquals(3, customers.getAdapter().getItemCount());
        View eastside = null;
        for (int i = 0; i < customers.getChildCount(); i++) {
            List<String> row = Host.texts(customers.getChildAt(i));
            if (row.get(0).equals("Eastside Grocers")) {
                eastside = customers.getChildAt(i);
                assertEquals("436.00", row.get(1));
            }
        }
        eastside.performClick();
        TotalOutstandingDetailActivity detail = (TotalOutstandingDetailActivity) Host.follow(summary);
        assertEquals("12", detail.getIntent().getStringExtra("ContactID"));
        RecyclerView invoices = detail.findViewById(com.daltarex.wincomlib.R.id.outstanding_detail_list);
        Host.waitFor(() -> invoices.getAdapter().getItemCount() > 0);
        assertEquals(1, invoices.getAdapter().getItemCount());
        View row = invoices.getChildAt(0);
        assertTrue(Host.texts(row).containsAll(List.of("INV-02904", "436.00", "05/01/2026")));

        row.findViewById(com.daltarex.wincomlib.R.id.main_layout).performClick();
        Activity preview = Host.follow(detail);
        assertTrue(preview instanceof TransactionPrintPreview);
        String shown = String.join("\n", Host.texts(preview));
        assertTrue(shown, shown.contains("INV-02904") && shown.contains("Eastside Grocers") && shown.contains("Carton Box Large") && shown.contains("436.00"));
    }
}
