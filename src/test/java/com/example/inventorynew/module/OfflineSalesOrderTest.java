/*
 * Drives one sales-order scenario end to end against the in-test server: an online save first,
 * then the offline switch turned on with a device prefix, then saves that the app answers by
 * asking whether to go online. Declining keeps the order in the device's database under a prefixed
 * number, and accepting sends it at once. The offline screen's upload later sends the kept order
 * with its remarks, totals and lines. A last save made with the server stopped is kept without the
 * question. The steps build on each other, so their order matters.
 */
package com.example.inventorynew.module;

import static com.example.inventorynew.module.Listings.newDocument;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/**
 * Sales orders online, then with the offline switch on: sent when the user answers the server's
 * return with going online, else kept on the device and uploaded later.
 */
public class OfflineSalesOrderTest extends AppTest {

    /** Opens the settings' offline screen from the landing screen's menu. */
    private static Activity offlineScreen(LandingScreen landing) {
        // The shadow fires the settings menu item on the landing screen, and Host.follow hands
        // back the screen that click opened; the same is done from settings to reach the offline
        // screen.
        shadowOf(landing).clickMenuItem(com.pellezo.seabizerp.R.id.action_settings);
        Activity settings = Host.follow(landing);
        settings.findViewById(R.id.offline_layout).performClick();
        return Host.follow(settings);
    }

    @Test
    public void anOrderTakenOfflineIsKeptOnTheDeviceAndUploadedWithItsLinesAndTotals() {
        // The device's ANDROID_ID is fixed first, so the OfflineDevices row the server stores when
        // the prefix is saved can be looked up under this exact value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c01d4e5b677");
        LandingScreen landing = Host.login("admin", "admin123");
        // This order is saved while online, so it takes the server's first number, SO1001.
        newDocument(Host.openTile(landing, "Sales Order"), "kopi", "Kopi Corner", "tea", "Green Tea 500ml", "10");
        assertEquals("Kopi Corner", Store.str(server.store.find("SalesOrders", "TranNo", "SO1001"), "ContactName"));

        // the switch and the device's prefix; the app then signs in again
        Activity offline = offlineScreen(landing);
        ((CompoundButton) offline.findViewById(R.id.offline_switch)).setChecked(true);
        ((EditText) offline.findViewById(R.id.prefix_edittxt)).setText("T1");
        // Saving stores the prefix on the server against the device ID and sends the app back to
        // its login screen, so the test signs in again before going on.
        shadowOf(offline).clickMenuItem(R.id.save_btn);
        Host.waitFor(() -> "Data saved successfully".equals(Host.latestToast()));
        assertEquals("T1", Store.str(server.store.find("OfflineDevices", "DeviceID", "3f2a9c01d4e5b677"), "SalesOrderPrefix"));
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(offline).getComponent().getClassName());
        landing = Host.login("admin", "admin123");

        // a product image the device keeps is replaced under its company and product code
        ITblImageDB images = OffLineDatabase.getDataBaseInstance().iTblImageDB();
        // The image table is exercised directly through its DAO: the update is keyed by company
        // and product code and must replace the base64 text of the row inserted just before.
        TblImage image = new TblImage();
        image.setCompanyCode("1");
        image.setProductCode("P001");
        image.setImageBase64("b2xk");
        images.insertImage(image);
        images.updateImage("bmV3", "1", "P001");
        assertEquals("bmV3", images.getImageByCode("1", "P001").getImageBase64());

        // the server answers, so each save asks to go online: No keeps the order on the device, Yes sends it
        saveAnswering(landing, "blue", "Blue Bay Mart", DialogInterface.BUTTON_NEGATIVE);
        saveAnswering(landing, "kopi", "Kopi Corner", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Kopi Corner", Store.str(server.store.find("SalesOrders", "TranNo", "SO1002"), "ContactName"));
        List<TblSavedSalesOrder> waiting = OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().getTblSalesOrderList();
        // Only the declined order waits on the device; its number starts with the device prefix T1
        // and the server has no row under that number yet.
        assertEquals(1, waiting.size());
        SalesOrderSummaryHeaderRequestModel kept = waiting.get(0).getHeaderList().get(0);
        String tranNo = kept.getTranNo();
        assertTrue(tranNo, tranNo.startsWith("T1"));
        assertNull(server.store.find("SalesOrders", "TranNo", tranNo));

        // Upload must send the kept order with the remarks typed in saveAnswering (escaped quote
        // intact), the same Total and NetTotal the device stored, and its one line of ten P001;
        // afterwards the device table is empty.
        offlineScreen(landing).findViewById(R.id.upload).performClick();
        Host.waitFor(() -> "Data updated successfully".equals(Host.latestToast()));
        JsonObject order = server.store.find("SalesOrders", "TranNo", tranNo);
        assertEquals("Blue Bay Mart", Store.str(order, "ContactName"));
        assertEquals("Leave 2\" pipes at gate", Store.str(order, "Remarks"));
        assertEquals(kept.getTotal(), Store.num(order, "Total"), 0.001);
        assertEquals(kept.getNetTotal(), Store.num(order, "NetTotal"), 0.001);
        // NetTotal above zero rules out the two sides matching only because both are zero.
        assertTrue(kept.getNetTotal() > 0);
        JsonArray lines = order.getAsJsonArray("Detail");
        assertEquals(1, lines.size());
        assertEquals("P001", Store.str(lines.get(0).getAsJsonObject(), "ProductCode"));
        assertEquals(10, Store.num(lines.get(0).getAsJsonObject(), "Qty"), 0);
        assertEquals(0, OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().getTblSalesOrderList().size());

        // with the server gone the order is kept on the device without asking
        Activity listing = Host.openTile(landing, "Sales Order");
        // The document is filled while the server still answers, and the server is stopped only
        // before the save, so that save finds no server and keeps the order without the online
        // question.
        TransactionActivity flow = Listings.startDocument(listing, "blue", "Blue Bay Mart", "tea", "Green Tea 500ml", "4");
        server.stop();
        Listings.save(flow);
        Listings.back(listing, flow);
        assertEquals(1, OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().getTblSalesOrderList().size());
    }

    /** A new order saved while offline, answering the app's question whether to go online. */
    private static void saveAnswering(LandingScreen landing, String search, String customer, int answer) {
        // Each call opens a fresh listing, fills a ten-piece order, types the remarks on the third
        // tab (index 2), saves, answers the go-online dialog with the given button, and goes back
        // to the listing.
        Activity listing = Host.openTile(landing, "Sales Order");
        TransactionActivity flow = Listings.startDocument(listing, search, customer, "tea", "Green Tea 500ml", "10");
        flow.tabLayout.getTabAt(2).select();
        TfScreens.pause();
        TfScreens.type(TfScreens.view(flow, R.id.remarks), "Leave 2\" pipes at gate");
        Listings.save(flow);
        // The wait needs a dialog that is showing and carries this exact message, so an earlier
        // dialog still held by the shadow cannot satisfy it.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "The server is reachable. Switch to online mode?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        Listings.back(listing, flow);
    }
}
