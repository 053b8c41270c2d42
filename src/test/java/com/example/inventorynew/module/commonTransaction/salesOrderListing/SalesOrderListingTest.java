package com.example.inventorynew.module.commonTransaction.salesOrderListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.commonModelClass.EditDialogResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.printPreview.view.TransactionPrintPreview;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.UpdateWeightQtyActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.gson.JsonObject;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.SalesOrderListingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

public class SalesOrderListingTest extends AppTest {

    @Before
    public void logIn() {
        DaltarexERP.setUserName("admin");
        DaltarexERP.setUserId("1");
        DaltarexERP.setCompanyCode("1");
        DaltarexERP.setLocationCode("HQ");
        DaltarexERP.setLastLoginLocation("HQ");
        DaltarexERP.setIsAdmin(true);
        DaltarexERP.setShowEditOption(true);
        DaltarexERP.setShowDeleteOption(true);
        DaltarexERP.setWeightShow(true);
        DaltarexERP.setStockUpdate("1");
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static Activity open(Class<? extends Activity> screen, int navigate) {
        return Host.start(screen, new Intent().putExtra(string(R.string.NAVIGATE_FROM), string(navigate)));
    }

    static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** The rows' texts once the list shows n rows. */
    static List<String> rows(ListView list, int n) {
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsOrdersInRangeNarrowedByStatusAndCustomer() {
        Activity screen = open(SalesOrderListingActivity.class, R.string.NAVIGATE_FROM_SALES_ORDER);
        ListView list = screen.findViewById(R.id.sales_order_list);
        pickDate(screen, R.id.start_date, 2026, 12, 1);
        pickDate(screen, R.id.end_date, 2026, 12, 31);
        screen.findViewById(R.id.search_btn).performClick();
        assertTrue(rows(list, 4).get(3).contains("SO0996"));

        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(0);
        Host.idle();
        screen.findViewById(R.id.search_btn).performClick();
        assertTrue(rows(list, 3).toString().contains("SO0998"));

        View customer = screen.findViewById(R.id.customer_code);
        customer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AlertDialog picker = waitForDialog("Customer");
        ListView customers = first(picker.getWindow().getDecorView(), ListView.class);
        customers.performItemClick(null, 0, 0);
        assertEquals("Blue Bay Mart", ((android.widget.TextView) screen.findViewById(R.id.description)).getText().toString());
        screen.findViewById(R.id.search_btn).performClick();
        assertTrue(rows(list, 1).get(0).contains("SO0996"));
    }

    /** Opens the December orders of the listing the tile opens. */
    static Activity listing(int navigate, int rows) {
        Activity screen = open(SalesOrderListingActivity.class, navigate);
        pickDate(screen, R.id.start_date, 2026, 11, 1);
        pickDate(screen, R.id.end_date, 2026, 12, 31);
        screen.findViewById(R.id.search_btn).performClick();
        rows(screen.findViewById(R.id.sales_order_list), rows);
        return screen;
    }

    /** Taps the row holding the number and chooses the action in the dialog that opens. */
    static void action(Activity screen, int listId, String number, int label) {
        ListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))).contains(number)) {
                list.performItemClick(null, i, 0);
            }
        }
        Host.idle();
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            if (((EditDialogResponseModel) actions.getAdapter().getItem(i)).getText().equals(string(label))) {
                actions.performItemClick(null, i, 0);
                Host.idle();
                return;
            }
        }
        throw new AssertionError("no action " + string(label));
    }

    @Test
    public void viewsAnOrderInThePrintPreview() {
        Activity screen = listing(R.string.NAVIGATE_FROM_SALES_ORDER, 5);
        action(screen, R.id.sales_order_list, "SO0997", R.string.Inventory_Print_Preview);
        Activity preview = Host.follow(screen);
        assertTrue(preview instanceof TransactionPrintPreview);
        List<String> texts = Host.texts(preview);
        assertTrue(texts.toString(), texts.contains("SO0997") && texts.contains("Eastside Grocers") && texts.contains("03/12/2026"));
    }

    @Test
    public void deletesAnOpenOrder() {
        Activity screen = listing(R.string.NAVIGATE_FROM_SALES_ORDER, 5);
        action(screen, R.id.sales_order_list, "SO0997", R.string.Inventory_Delete_SO);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(rows(screen.findViewById(R.id.sales_order_list), 4).toString(), !rows(screen.findViewById(R.id.sales_order_list), 4).toString().contains("SO0997"));
        assertEquals("Data deleted successfully", Host.latestToast());
        assertNull(server.store.find("SalesOrders", "TranNo", "SO0997"));
    }

    @Test
    public void reOrderOpensTheTransactionFlowWithTheOrdersLinesAndNoNumber() {
        Activity screen = listing(R.string.NAVIGATE_FROM_SALES_ORDER, 5);
        action(screen, R.id.sales_order_list, "SO0996", R.string.Inventory_Re_Order);
        TransactionActivity flow = (TransactionActivity) Host.follow(screen);
        assertEquals(string(R.string.NAVIGATE_FROM_SALES_ORDER), flow.navigateString);
        assertTrue(flow.isEdit);
        assertEquals("", DaltarexERP.getTranNo());
        List<SalesOrderAddProductDB> cart = MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct();
        assertEquals(2, cart.size());
        assertEquals("P001", cart.get(0).getCode());
        assertEquals("48", cart.get(0).getQty());
    }

    @Test
    public void updatesTheWeightOfAnOrdersWeighedLine() {
        Activity screen = listing(R.string.NAVIGATE_FROM_SALES_ORDER, 5);
        // an order with no weighed line has nothing to weigh
        action(screen, R.id.sales_order_list, "SO0997", R.string.Update_Weight_Qty);
        Host.waitFor(() -> "Weight product not available".equals(Host.latestToast()));
        assertNull(Host.nextStarted(screen));

        action(screen, R.id.sales_order_list, "SO0998", R.string.Update_Weight_Qty);
        Activity weights = Host.follow(screen);
        assertTrue(weights instanceof UpdateWeightQtyActivity);
        RecyclerView lines = weights.findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        assertEquals(1, lines.getAdapter().getItemCount());
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDialog = Host.nextStarted(weights);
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
        assertEquals(70.0, Store.num(line, "Total"), 0.001);
        assertEquals("2", Store.str(server.store.find("SalesOrders", "TranNo", "SO0998"), "IsScanned"));
    }

    static AlertDialog waitForDialog(String title) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
