/*
 * Opens the chart dashboard from the landing menu and checks three things: its monthly chart
 * against the server's invoice store, which sections each role sees, and where its links lead. The
 * open helper waits until the month chart has data before any test reads it, since the chart is
 * filled after the screen starts.
 */
package com.pellezo.seabizerp.module.chartDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view.TotalOutstandingSummary;
import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** The chart dashboard that the landing screen's dashboard menu opens, against the stand-in server. */
public class ChartDashboardTest extends AppTest {

    /** Logs the user in and opens the dashboard from the landing screen's menu. */
    private ChartDashboardActivity open(String user, String password) {
        LandingScreen landing = Host.login(user, password);
        shadowOf(landing).clickMenuItem(R.id.dashboard_menu);
        ChartDashboardActivity dashboard = (ChartDashboardActivity) Host.follow(landing);
        CombinedChart months = dashboard.findViewById(R.id.invoice_Collection_MonthChart);
        Host.waitFor(() -> months.getData() != null);
        return dashboard;
    }

    /**
     * A section counts as shown only when it is VISIBLE; GONE and INVISIBLE both count as hidden.
     */
    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void monthlySalesBarIsTheSumOfThatMonthsInvoicesAndTheRolesSectionsShow() {
        YearMonth month = YearMonth.now().minusMonths(1);
        // Copies an existing invoice under a new number and dates it to the first day of last
        // month. That month then holds at least one known invoice whose total must be part of its
        // bar.
        JsonObject extra = server.store.find("Invoices", "TranNo", "INV-02904").deepCopy();
        extra.addProperty("TranNo", "INV-03998");
        extra.addProperty("TranDate", month.atDay(1) + "T00:00:00");
        server.store.add("Invoices", extra);
        // The expected bar value is the NetTotal sum over every stored invoice whose TranDate
        // falls in that month, taken after the extra row is added; stored totals of 100 and 250.5
        // would give 350.5.
        double stored = 0;
        for (JsonObject i : server.store.rows("Invoices", i -> YearMonth.from(Store.date(Store.str(i, "TranDate"))).equals(month))) {
            stored += Store.num(i, "NetTotal");
        }

        ChartDashboardActivity dashboard = open("admin", "admin123");
        CombinedData data = ((CombinedChart) dashboard.findViewById(R.id.invoice_Collection_MonthChart)).getData();
        // Finds the bar by its label, a three-letter English month followed by the four-digit
        // year, so this pattern must match the chart's labels exactly or indexOf gives -1.
        int x = data.getXVals().indexOf(month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
        // Compared within 0.01 because the chart holds float values while the expected sum is a
        // double.
        assertEquals(stored, data.getBarData().getDataSetByIndex(0).getEntryForXIndex(x).getVal(), 0.01);
        assertEquals(13, data.getXValCount());
        assertTrue(shown(dashboard, R.id.tableRow1) && shown(dashboard, R.id.recent_invoice) && shown(dashboard, R.id.recent_receipt));
    }

    @Test
    public void aRoleWithoutTheReceiptRightDoesNotSeeTheCollectionSection() {
        ChartDashboardActivity dashboard = open("sales1", "sales123");
        assertTrue(shown(dashboard, R.id.tableRow3) && shown(dashboard, R.id.recent_invoice));
        // The sales role lacks the receipt right, so both collection rows and the recent-receipt
        // list are hidden.
        assertTrue(!shown(dashboard, R.id.tableRow5) && !shown(dashboard, R.id.tableRow6) && !shown(dashboard, R.id.recent_receipt));
    }

    @Test
    public void linksOpenTheInvoiceListingTheReceiptsAndTheOutstandingSummary() {
        ChartDashboardActivity dashboard = open("admin", "admin123");
        dashboard.findViewById(R.id.viewInvoiceList).performClick();
        Activity invoices = Host.follow(dashboard);
        assertTrue(invoices instanceof InvoiceListingActivity);
        // Checked by literal key and value, which must match the string resources that the landing
        // tile sends for the same extra.
        assertEquals("NAVIGATE_FROM_INVOICE", invoices.getIntent().getStringExtra("NAVIGATE_FROM"));
        dashboard.findViewById(R.id.viewReceiptList).performClick();
        assertTrue(Host.follow(dashboard) instanceof ReceiptActivity);
        dashboard.findViewById(R.id.tableRow2).performClick();
        assertTrue(Host.follow(dashboard) instanceof TotalOutstandingSummary);
    }
}
