package com.example.inventorynew.module.commonTransaction.salesOrderListing;

import static org.junit.Assert.assertEquals;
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
import android.widget.ListView;
import android.widget.Spinner;

import com.daltarex.wincomlib.DaltarexERP;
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

    static AlertDialog waitForDialog(String title) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
