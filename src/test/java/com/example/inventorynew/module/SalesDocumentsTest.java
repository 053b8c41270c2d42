/*
 * Tests the one listing screen that serves sales orders, delivery orders, sales returns and
 * purchase orders, each reached from its landing tile after the fresh login logIn makes before
 * every test. Most tests open a listing through listing, choose a row's action with the Listings
 * helpers and follow into the screen that action starts. They then check the screen and the server
 * store: document status (0 open, 2 closed), stock at location HQ, the local cart table and the
 * current transaction number.
 */
package com.example.inventorynew.module;

import static com.example.inventorynew.module.Listings.action;
import static com.example.inventorynew.module.Listings.back;
import static com.example.inventorynew.module.Listings.flow;
import static com.example.inventorynew.module.Listings.frame;
import static com.example.inventorynew.module.Listings.save;
import static com.example.inventorynew.module.Listings.type;
import static com.example.inventorynew.module.Listings.actions;
import static com.example.inventorynew.module.Listings.confirm;
import static com.example.inventorynew.module.Listings.newDocument;
import static com.example.inventorynew.module.Listings.pick;
import static com.example.inventorynew.module.Listings.rows;
import static com.example.inventorynew.module.Listings.saveFlow;
import static com.example.inventorynew.module.Listings.search;
import static com.example.inventorynew.module.Listings.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.UpdateWeightQtyActivity;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.SalesOrderListingActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/**
 * The sales order, delivery order, sales return and purchase order listings (one screen, opened
 * from four landing tiles), against the stand-in server's seed documents of November and December 2026.
 */
public class SalesDocumentsTest extends AppTest {

    /**
     * Set by logIn before every test, so each test starts from a landing screen of its own.
     */
    private LandingScreen landing;

    @Before
    public void logIn() {
        landing = Host.login("admin", "admin123");
    }

    /** Opens the listing from its landing tile and lists November and December. */
    private Activity listing(String tile, int rows) {
        Activity screen = Host.openTile(landing, tile);
        // search takes year, month and day for the from date, then for the to date; rows then
        // reads the listing as the given count of rows.
        search(screen, 2026, 11, 1, 2026, 12, 31);
        rows(list(screen), rows);
        return screen;
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.sales_order_list);
    }

    /** Whether the listing's menu offers Print. */
    private static boolean printShown(Activity screen) throws ReflectiveOperationException {
        // optionMenu is private to the listing activity, so it is read by reflection. If the field
        // is renamed, getDeclaredField throws NoSuchFieldException, which the test passes on.
        Field menu = SalesOrderListingActivity.class.getDeclaredField("optionMenu");
        menu.setAccessible(true);
        return ((Menu) menu.get(screen)).findItem(R.id.print_btn).isVisible();
    }

    private double stock(String product) {
        // Quantity of the product at location HQ, from the first matching Stock row; with no such
        // row, get(0) throws.
        return Store.num(server.store.rows("Stock", s -> Store.str(s, "ProductCode").equals(product) && Store.str(s, "LocationCode").equals("HQ")).get(0), "Qty");
    }

    private static List<SalesOrderAddProductDB> cart() {
        // The cart is the local database table the transaction screen fills, read directly instead
        // of through its views.
        return MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct();
    }

    @Test
    public void listsOrdersInTheRangeNarrowedByStatusAndCustomer() throws ReflectiveOperationException {
        Activity screen = Host.openTile(landing, "Sales Order");
        search(screen, 2026, 12, 1, 2026, 12, 31);
        // Only the later month is searched here, so four orders are listed and the footer total
        // covers just them.
        List<String> all = rows(list(screen), 4);
        assertTrue(all.get(0), all.get(0).contains("SO0999") && all.get(0).contains("Blue Bay Mart") && all.get(0).contains("In-Progress"));
        assertEquals("369.72", ((TextView) screen.findViewById(R.id.net_total)).getText().toString());
        // the last row is ticked for printing; a new search drops the tick and hides Print
        ListView orders = list(screen);
        // The row's view is built from the adapter and its selection layout clicked; printShown
        // then shows that a ticked row turns Print on.
        orders.getAdapter().getView(3, null, orders).findViewById(R.id.selection_layout).performClick();
        assertTrue(printShown(screen));

        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(0);
        Host.idle();
        screen.findViewById(R.id.search_btn).performClick();
        assertFalse(rows(list(screen), 3).toString().contains("SO0999"));
        assertFalse(printShown(screen));

        // A lone ACTION_UP at the origin is enough for the customer field to open its picker; the
        // first customer is picked and its name fills the description.
        screen.findViewById(R.id.customer_code).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        pick("Customer", 0);
        assertEquals("Blue Bay Mart", ((TextView) screen.findViewById(R.id.description)).getText().toString());
        screen.findViewById(R.id.search_btn).performClick();
        assertTrue(rows(list(screen), 1).get(0).contains("SO0996"));

        // a from-date after the to-date finds nothing
        search(screen, 2026, 12, 31, 2026, 12, 1);
        // An empty result hides the list entirely (GONE) and shows the no-record text in its
        // place.
        Host.waitFor(() -> screen.findViewById(R.id.no_record_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(screen).getVisibility());
    }

    @Test
    public void viewsAnOrderInThePrintPreview() {
        Activity screen = listing("Sales Order", 5);
        // action is given the row's number and the string resource of the action to choose;
        // Host.follow then hands over the screen it started.
        action(list(screen), "SO0997", R.string.Inventory_Print_Preview);
        Activity preview = Host.follow(screen);
        assertTrue(preview instanceof TransactionPrintPreview);
        List<String> texts = Host.texts(preview);
        assertTrue(texts.toString(), texts.contains("SO0997") && texts.contains("Eastside Grocers") && texts.contains("03/12/2026"));
    }

    @Test
    public void deletesAnOpenOrderButNotAClosedOne() {
        Activity screen = listing("Sales Order", 5);
        // actions lists the labels offered for row 4, the closed order. Labels are compared
        // through string, so they follow the app's current resources.
        List<String> closed = actions(list(screen), 4);
        assertTrue("SO0995 is closed: " + closed, closed.contains(string(R.string.Inventory_Re_Order)) && !closed.contains(string(R.string.Inventory_Delete_SO))
                && !closed.contains(string(R.string.Inventory_Edit_SO)) && !closed.contains(string(R.string.Convert_To_Invoice)));
        // The actions dialog stays up after being read, so it is dismissed before the next action
        // opens another.
        ShadowDialog.getLatestDialog().dismiss();

        action(list(screen), "SO0997", R.string.Inventory_Delete_SO);
        confirm();
        assertFalse(rows(list(screen), 4).toString().contains("SO0997"));
        assertEquals("Data deleted successfully", Host.latestToast());
        assertNull(server.store.find("SalesOrders", "TranNo", "SO0997"));
    }

    @Test
    public void convertsAnOrderToAnInvoiceThatClosesTheOrder() {
        // Stock is read before the conversion so the check is a difference: converting the order
        // takes its 48 units off P001.
        double tea = stock("P001");
        Activity screen = listing("Sales Order", 5);
        action(list(screen), "SO0996", R.string.Convert_To_Invoice);
        TransactionActivity flow = saveFlow(screen);
        // navigateString tells which flow the transaction screen serves; a converted order opens
        // as an invoice.
        assertEquals(string(R.string.NAVIGATE_FROM_INVOICE), flow.navigateString);

        JsonObject invoice = server.store.rows("Invoices", i -> Store.str(i, "SoNo").equals("SO0996")).get(0);
        assertEquals("INV3001", Store.str(invoice, "TranNo"));
        assertEquals("Blue Bay Mart", Store.str(invoice, "ContactName"));
        assertEquals(tea - 48, stock("P001"), 0.001);
        assertEquals("2", Store.str(server.store.find("SalesOrders", "TranNo", "SO0996"), "Status"));
        // The listing refreshes after the flow closes, so the fourth row is waited on until it
        // reads Closed.
        Host.waitFor(() -> rows(list(screen), 5).get(3).contains("SO0996") && rows(list(screen), 5).get(3).contains("Closed"));

        Activity invoices = Host.openTile(landing, "Invoice");
        search(invoices, 2026, 12, 1, 2026, 12, 31);
        assertTrue(rows(invoices.findViewById(R.id.invoice_list), 1).get(0).contains("INV3001"));
    }

    @Test
    public void reOrderSavesANewOrderWithTheOrdersLines() {
        Activity screen = listing("Sales Order", 5);
        action(list(screen), "SO0996", R.string.Inventory_Re_Order);
        TransactionActivity flow = flow(screen);
        assertEquals(string(R.string.NAVIGATE_FROM_SALES_ORDER), flow.navigateString);
        // An empty transaction number marks the re-order as a new document, not an edit. The
        // source order is left open with status 0.
        assertEquals("", DaltarexERP.getTranNo());
        assertEquals(2, cart().size());
        save(flow);
        back(screen, flow);
        JsonObject copy = server.store.find("SalesOrders", "TranNo", "SO1001");
        assertEquals("Blue Bay Mart", Store.str(copy, "ContactName"));
        assertEquals(48, Store.num(copy.getAsJsonArray("Detail").get(0).getAsJsonObject(), "Qty"), 0.001);
        // a new order: open, dated today
        assertEquals("0", Store.str(copy, "Status"));
        assertEquals(Store.iso(LocalDate.now()), Store.str(copy, "TranDate"));
        assertEquals("0", Store.str(server.store.find("SalesOrders", "TranNo", "SO0996"), "Status"));
    }

    @Test
    public void updatesTheWeightOfAnOrdersWeighedLine() {
        Activity screen = listing("Sales Order", 5);
        // an order with no weighed line has nothing to weigh
        action(list(screen), "SO0997", R.string.Update_Weight_Qty);
        // With no weighed line, only a toast appears and no activity is started.
        Host.waitFor(() -> "Weight product not available".equals(Host.latestToast()));
        assertNull(Host.nextStarted(screen));

        action(list(screen), "SO0998", R.string.Update_Weight_Qty);
        Activity weights = Host.follow(screen);
        assertTrue(weights instanceof UpdateWeightQtyActivity);
        RecyclerView lines = weights.findViewById(R.id.recycler_view);
        // Measuring and laying the list out by hand gives position 0 a view holder to click;
        // without a layout, findViewHolderForAdapterPosition returns null.
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        assertEquals(1, lines.getAdapter().getItemCount());
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDialog = Host.nextStarted(weights);
        // The test starts the dialog activity itself from the intent the click produced. It then
        // feeds the dialog's result code and intent back to weights with receiveResult, where the
        // line's weight is updated.
        Activity dialog = Host.start(HaveBatchDialogActivity.class, toDialog);

        // the batch's weight barcode opens its row; the weighed quantity is typed and the row updated
        EditText barcode = dialog.findViewById(R.id.barcode_weight);
        barcode.setText("2100005012508");
        barcode.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ((EditText) dialog.findViewById(R.id.weight_qty_edittext)).setText("2.5");
        dialog.findViewById(R.id.add_button).performClick();
        dialog.findViewById(R.id.save_img).performClick();
        assertTrue(dialog.isFinishing());
        shadowOf(weights).receiveResult(toDialog, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertEquals("2.5", ((TextView) weights.findViewById(R.id.weight_qty)).getText().toString());

        weights.findViewById(R.id.save_layout).performClick();
        Host.waitFor(weights::isFinishing);
        assertEquals("Weight updated successfully", Host.latestToast());
        JsonObject line = server.store.find("SalesOrders", "TranNo", "SO0998").getAsJsonArray("Detail").get(0).getAsJsonObject();
        assertEquals(2.5, Store.num(line, "WeightQty"), 0.001);
        // The line's total is recomputed from the new weight as well: 70.0 is 2.5 times 28.0.
        assertEquals(70.0, Store.num(line, "Total"), 0.001);
        assertEquals("2", Store.str(server.store.find("SalesOrders", "TranNo", "SO0998"), "IsScanned"));
    }

    @Test
    public void deliveryOrdersListAndAnOpenOneIsDeletedWithItsStockGivenBack() {
        Activity screen = listing("Delivery Order", 2);
        assertTrue(rows(list(screen), 2).get(1).contains("DO1998"));
        double before = stock("P003");
        // Deleting the open delivery order returns its 40 units of P003 to HQ stock and leaves the
        // other order as the only row.
        action(list(screen), "DO1998", R.string.Inventory_Delete_DO);
        confirm();
        assertTrue(rows(list(screen), 1).get(0).contains("DO1999"));
        assertNull(server.store.find("DeliveryOrders", "TranNo", "DO1998"));
        assertEquals(before + 40, stock("P003"), 0.001);
    }

    @Test
    public void deliveryOrderIsCreatedThroughTheFlowAndConvertedToAnInvoice() {
        double chips = stock("P003");
        Activity screen = listing("Delivery Order", 2);
        // newDocument runs the whole flow from the listing, with the customer search and name, the
        // product search and name, then the quantity, and saves the document.
        newDocument(screen, "kopi", "Kopi Corner", "chips", "Potato Chips 150g", "10");
        JsonObject delivery = server.store.find("DeliveryOrders", "TranNo", "DO2001");
        assertEquals("Kopi Corner", Store.str(delivery, "ContactName"));
        assertEquals(23.98, Store.num(delivery, "NetTotal"), 0.001);
        assertEquals(chips - 10, stock("P003"), 0.001);

        // converting it to an invoice takes no more stock and closes it
        search(screen, 2000, 1, 1, 2100, 12, 31);
        action(list(screen), "DO2001", R.string.Convert_To_Invoice);
        saveFlow(screen);
        JsonObject invoice = server.store.rows("Invoices", i -> Store.str(i, "SoNo").equals("DO2001")).get(0);
        assertEquals(10, Store.num(invoice.getAsJsonArray("Detail").get(0).getAsJsonObject(), "Qty"), 0.001);
        // Stock is unchanged by the conversion: it was taken once, when the delivery order was
        // saved.
        assertEquals(chips - 10, stock("P003"), 0.001);
        assertEquals("2", Store.str(server.store.find("DeliveryOrders", "TranNo", "DO2001"), "Status"));
    }

    @Test
    public void deliveryOrderOpensForEditWithItsLines() {
        Activity screen = listing("Delivery Order", 2);
        action(list(screen), "DO1999", R.string.Inventory_Edit_DO);
        TransactionActivity flow = (TransactionActivity) Host.follow(screen);
        assertEquals(string(R.string.NAVIGATE_FROM_DELIVERY_ORDER), flow.navigateString);
        assertEquals("DO1999", DaltarexERP.getTranNo());
        // The cart keeps quantities as strings, so they are compared as text: 50 here, 6 for the
        // return and 100.0 after a purchase conversion.
        assertEquals("P004", cart().get(0).getCode());
        assertEquals("50", cart().get(0).getQty());
    }

    @Test
    public void salesReturnsListViewAndOpenForEdit() {
        Activity screen = listing("Sales Return", 1);
        assertTrue(rows(list(screen), 1).get(0).contains("SR3999"));
        action(list(screen), "SR3999", R.string.Inventory_Print_Preview);
        Activity preview = Host.follow(screen);
        assertTrue(Host.texts(preview).toString(), Host.texts(preview).contains("Sales Return") && Host.texts(preview).contains("SR3999"));

        action(list(screen), "SR3999", R.string.Inventory_Edit);
        TransactionActivity flow = (TransactionActivity) Host.follow(screen);
        assertEquals(string(R.string.NAVIGATE_FROM_SALES_RETURN), flow.navigateString);
        assertTrue(flow.isEdit);
        assertEquals("SR3999", DaltarexERP.getTranNo());
        assertEquals("6", cart().get(0).getQty());
    }

    @Test
    public void salesReturnIsCreatedAndEditedWithItsStock() {
        double tea = stock("P001");
        Activity screen = listing("Sales Return", 1);
        newDocument(screen, "east", "Eastside Grocers", "tea", "Green Tea 500ml", "5");
        JsonObject created = server.store.find("SalesReturns", "TranNo", "SR4001");
        assertEquals("Eastside Grocers", Store.str(created, "ContactName"));
        assertEquals(6.54, Store.num(created, "NetTotal"), 0.001);
        // A return adds stock: five units back to P001.
        assertEquals(tea + 5, stock("P001"), 0.001);

        // an edited return is stored again under its number, its stock counted once
        action(list(screen), "SR3999", R.string.Inventory_Edit);
        saveFlow(screen);
        // A single SR3999 row after saving again shows the edit replaced the stored return, and
        // stock still reflects only the new return's five units.
        assertEquals(1, server.store.rows("SalesReturns", r -> Store.str(r, "TranNo").equals("SR3999")).size());
        assertEquals(tea + 5, stock("P001"), 0.001);
    }

    @Test
    public void purchaseOrdersListByStatusAndConvertWithWhatIsStillToReceive() {
        Activity screen = listing("Purchase Order", 1);
        assertTrue(rows(list(screen), 1).get(0).contains("PO0501"));
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(0);
        Host.idle();
        screen.findViewById(R.id.search_btn).performClick();
        List<String> all = rows(list(screen), 3);
        assertTrue(all.toString(), all.get(0).contains("PO0502") && all.get(0).contains("Pacific Packaging"));

        // a closed order offers nothing
        list(screen).performItemClick(null, 2, 0);
        Host.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        action(list(screen), "PO0502", R.string.Convert_to_GRA);
        TransactionActivity flow = (TransactionActivity) Host.follow(screen);
        assertTrue(flow.isGoodsReceiptORPurchaseOrder);
        assertEquals("PO0502", DaltarexERP.getTranNo());
        assertEquals(1, cart().size());
        // The cart is filled with the quantity still to receive, not the quantity ordered.
        assertEquals("100.0", cart().get(0).getQty());
    }

    @Test
    public void purchaseOrderReceivedInFullRaisesStockAndClosesIt() {
        double boxes = stock("P004");
        Activity screen = listing("Purchase Order", 1);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(0);
        Host.idle();
        screen.findViewById(R.id.search_btn).performClick();
        rows(list(screen), 3);
        action(list(screen), "PO0502", R.string.Convert_to_GRA);
        TransactionActivity flow = flow(screen);
        // the supplier's invoice number is asked for first
        save(flow);
        // Without an invoice number, Save stops at a toast and writes no receipt.
        assertEquals("Enter invoice number", Host.latestToast());
        assertNull(server.store.find("GoodsReceipts", "TranNo", "GR6001"));
        type(frame(flow, R.id.invoice_no), "PP-7781");
        save(flow);
        back(screen, flow);
        JsonObject receipt = server.store.find("GoodsReceipts", "TranNo", "GR6001");
        assertEquals("PO0502", Store.str(receipt, "PONo"));
        assertEquals("PP-7781", Store.str(receipt, "InvoiceNo"));
        assertEquals(boxes + 100, stock("P004"), 0.001);
        JsonObject order = server.store.find("PurchaseOrders", "TranNo", "PO0502");
        assertEquals("2", Store.str(order, "Status"));
        // ReceivedQty reads 200 after receiving 100, so earlier receipts on the order are added
        // to, not replaced.
        assertEquals(200, Store.num(order.getAsJsonArray("Detail").get(0).getAsJsonObject(), "ReceivedQty"), 0.001);
    }

    @Test
    public void anOpenPurchaseOrderIsClosedFromItsRowAndListedClosed() {
        Activity screen = Host.openTile(landing, "Purchase Order");
        search(screen, 2026, 11, 1, 2026, 12, 31);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(0);
        Host.idle();
        screen.findViewById(R.id.search_btn).performClick();
        assertTrue(rows(list(screen), 3).get(1).contains("PO0501 "));
        // Actions depend on the row: the first offers only conversion, while the open order also
        // offers closing and cancelling, in that order.
        assertEquals(List.of(string(R.string.Convert_to_GRA)), actions(list(screen), 0));
        assertEquals(List.of(string(R.string.Convert_to_GRA), string(R.string.Change_Status_Closed), string(R.string.Change_Status_Canceled)),
                actions(list(screen), 1));
        action(list(screen), "PO0501", R.string.Change_Status_Closed);
        Host.waitFor(() -> "Status changed successfully".equals(Host.latestToast()));
        assertEquals("2", Store.str(server.store.find("PurchaseOrders", "TranNo", "PO0501"), "Status"));
        // Search is run again so the list refreshes and the row shows the new status.
        screen.findViewById(R.id.search_btn).performClick();
        Host.idle();
        assertTrue(rows(list(screen), 3).get(1), rows(list(screen), 3).get(1).contains("Closed"));
    }
}
