package com.example.inventorynew.module.commonTransaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apphost.AppTest;
import apphost.Host;

public class SalesOrderFlowTest extends AppTest {

    @Test
    public void createSalesOrder() {
        TfScreens.login(server, "sales1");
        TransactionActivity activity = TfScreens.openNew(R.string.NAVIGATE_FROM_SALES_ORDER);
        TfScreens.pickCustomer(activity, "kopi", "Kopi Corner");
        TfScreens.click(activity, R.id.add_product_btn);

        // first product through the product search, 10 pieces
        TfScreens.searchProduct(activity, "tea", "Green Tea 500ml");
        assertEquals("1.20", TfScreens.text(activity, R.id.price));
        TfScreens.type(TfScreens.view(activity, R.id.qty), "10");
        TfScreens.click(activity, R.id.add_btn);

        // second product by scanning its barcode; its quantity typed, then changed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TfScreens.click(activity, R.id.qr_img);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8880001000028"));
        Host.waitFor(() -> TfScreens.text(activity, R.id.product_description).equals("Black Coffee 250g"));
        TfScreens.type(TfScreens.view(activity, R.id.qty), "2");
        TfScreens.type(TfScreens.view(activity, R.id.qty), "3");
        assertEquals(22.50, Double.parseDouble(TfScreens.text(activity, R.id.total)), 0.001);
        TfScreens.click(activity, R.id.add_btn);

        activity.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        System.out.println("SUMMARY " + Host.texts(activity));
        TfScreens.click(activity, R.id.save_layout);
        android.app.AlertDialog save = TfScreens.dialog();
        System.out.println("DIALOG " + Host.texts(save.getWindow().getDecorView()));
        save.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(activity::isFinishing);
        System.out.println("RESULT " + shadowOf(activity).getResultCode() + " " + server.store.table("SalesOrders") + " TOAST " + Host.latestToast());
    }
}
