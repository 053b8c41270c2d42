/*
 * Checks two company settings that gate a sales order, each in a blocking and then a warning mode.
 * Each pass writes the setting into the server store with setting, then opens a fresh order
 * through productStep, which logs in again and loads a product with its quantity. It then acts and
 * reads the dialog in front, the local cart table or the server's saved orders.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.daltarex.wincomlib.database.MyAppDatabase;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.AppTest;
import apphost.Host;

/** The minimum selling price and credit limit rules of a sales order. */
public class PriceAndCreditRulesTest extends AppTest {

    @Test
    public void priceUnderTheMinimumSellingPrice() {
        // the company's TRAN_MSP 2: a price under the minimum is refused
        setting("GeneralSettings", "TRAN_MSP", "2");
        TransactionActivity activity = productStep("Kopi Corner", "tea", "Green Tea 500ml", "5");
        TfScreens.type(TfScreens.view(activity, R.id.price), "0.90");
        TfScreens.click(activity, R.id.add_btn);
        // The refusal's negative button dismisses it without adding the line, so the cart table,
        // read straight from the local database, stays empty.
        AlertDialog refused = TfScreens.dialog();
        assertTrue(message(refused).startsWith("Given Price Is Less Than Minimum Price"));
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, cartSize());

        // TRAN_MSP 1 only warns: Yes adds the line at that price
        setting("GeneralSettings", "TRAN_MSP", "1");
        TransactionActivity warnedOrder = productStep("Kopi Corner", "tea", "Green Tea 500ml", "5");
        TfScreens.type(TfScreens.view(warnedOrder, R.id.price), "0.90");
        TfScreens.click(warnedOrder, R.id.add_btn);
        AlertDialog warned = TfScreens.dialog();
        assertTrue(message(warned).endsWith("Do you want to add product?"));
        warned.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // Yes stores the line at the typed price, kept as the string 0.90.
        assertEquals(1, cartSize());
        assertEquals("0.90", MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct().get(0).getPrice());
    }

    @Test
    public void orderOverTheCreditLimit() {
        // the company's TRAN_CL 2 blocks an order over the customer's remaining credit
        setting("MobilePrintSettings", "TRAN_CL", "2");
        // Kopi Corner: limit 2000.00, 109.00 outstanding; 250 = 20 cartons at 86.00 and 10 at 7.50, + 9% = 1956.55
        TransactionActivity activity = productStep("Kopi Corner", "coffee", "Black Coffee 250g", "250");
        TfScreens.click(activity, R.id.add_btn);
        // Tab index 2 holds the net_total the assertion reads; pause lets it render first.
        activity.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        assertEquals(1956.55, TfScreens.number(activity, R.id.net_total), 0.001);
        TfScreens.click(activity, R.id.save_layout);
        AlertDialog refused = TfScreens.dialog();
        // The refusal text is looked for among all texts in the dialog's window rather than only
        // its message view.
        assertTrue(Host.texts(refused.getWindow().getDecorView()).toString().contains("Cannot able to create order"));
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        // The latest alert is still the refused one, so dismissing it opened nothing further, and
        // no order was stored.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == refused);
        assertEquals(null, server.store.find("SalesOrders", "TranNo", "SO1001"));

        // with TRAN_CL 1 the same order only warns, then offers the save
        setting("MobilePrintSettings", "TRAN_CL", "1");
        TransactionActivity warned = productStep("Kopi Corner", "coffee", "Black Coffee 250g", "250");
        TfScreens.click(warned, R.id.add_btn);
        warned.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        TfScreens.click(warned, R.id.save_layout);
        // Here the warning's negative button leads on rather than stopping: the next alert shown
        // is titled Save.
        TfScreens.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals("Save", String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    /** Sets the company's setting on the server (the landing loads it at the next login). */
    private void setting(String table, String id, String value) {
        // find returns null for a missing row, and addProperty on null would throw, so the setting
        // must already be in that table.
        server.store.find(table, "SettingID", id).addProperty("SettingValue", value);
    }

    /** Logged in as admin, a new sales order from the tile for the customer with the product loaded and its quantity typed. */
    private static TransactionActivity productStep(String customer, String search, String product, String qty) {
        TransactionActivity activity = Listings.plus(Host.openTile(Host.login("admin", "admin123"), "Sales Order"));
        // The first four characters of the customer name are typed as the search; a name under
        // four characters would throw StringIndexOutOfBoundsException.
        TfScreens.pickCustomer(activity, customer.substring(0, 4), customer);
        TfScreens.click(activity, R.id.add_product_btn);
        TfScreens.searchProduct(activity, search, product);
        TfScreens.type(TfScreens.view(activity, R.id.qty), qty);
        return activity;
    }

    private static String message(AlertDialog dialog) {
        // Reads the alert's standard message view; for an alert without one, findViewById returns
        // null and this throws.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int cartSize() {
        return MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct().size();
    }
}
