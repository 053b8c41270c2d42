package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import apphost.AppTest;
import apphost.Host;

/** The minimum selling price and credit limit rules of a sales order. */
public class PriceAndCreditRulesTest extends AppTest {

    @Test
    public void priceUnderTheMinimumSellingPrice() {
        TfScreens.login(server, "admin");
        // TRAN_MSP 2 (as the landing screen stores it): a price under the minimum is refused
        DaltarexERP.setMinimumSellingPriceValidation(2);
        TransactionActivity activity = productStep("Kopi Corner", "tea", "Green Tea 500ml", "5");
        TfScreens.type(TfScreens.view(activity, R.id.price), "0.90");
        TfScreens.click(activity, R.id.add_btn);
        AlertDialog refused = TfScreens.dialog();
        assertTrue(message(refused).startsWith("Given Price Is Less Than Minimum Price"));
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, cartSize());

        // TRAN_MSP 1 only warns: Yes adds the line at that price
        DaltarexERP.setMinimumSellingPriceValidation(1);
        TfScreens.click(activity, R.id.add_btn);
        AlertDialog warned = TfScreens.dialog();
        assertTrue(message(warned).endsWith("Do you want to add product?"));
        warned.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(1, cartSize());
        assertEquals("0.90", MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct().get(0).getPrice());
    }

    @Test
    public void orderOverTheCreditLimit() {
        // the company's TRAN_CL 2 blocks an order over the customer's remaining credit
        JsonObject setting = server.store.find("MobilePrintSettings", "SettingID", "TRAN_CL");
        setting.addProperty("SettingValue", "2");
        TfScreens.login(server, "admin");
        // Kopi Corner: limit 2000.00, 109.00 outstanding; 250 x 7.50 + 9% = 2043.75
        TransactionActivity activity = productStep("Kopi Corner", "coffee", "Black Coffee 250g", "250");
        TfScreens.click(activity, R.id.add_btn);
        activity.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        TfScreens.click(activity, R.id.save_layout);
        AlertDialog refused = TfScreens.dialog();
        assertTrue(Host.texts(refused.getWindow().getDecorView()).toString().contains("Cannot able to create order"));
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == refused);
        assertEquals(null, server.store.find("SalesOrders", "TranNo", "SO1001"));

        // with TRAN_CL 1 the same order only warns, then offers the save
        DaltarexERP.setCheckCreditLimit(1);
        TfScreens.click(activity, R.id.save_layout);
        TfScreens.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals("Save", String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    /** A new sales order for the customer with the product loaded and its quantity typed. */
    private static TransactionActivity productStep(String customer, String search, String product, String qty) {
        TransactionActivity activity = TfScreens.openNew(R.string.NAVIGATE_FROM_SALES_ORDER);
        TfScreens.pickCustomer(activity, customer.substring(0, 4), customer);
        TfScreens.click(activity, R.id.add_product_btn);
        TfScreens.searchProduct(activity, search, product);
        TfScreens.type(TfScreens.view(activity, R.id.qty), qty);
        return activity;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int cartSize() {
        return MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct().size();
    }
}
