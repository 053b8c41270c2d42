package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.commonAPICalls.printerSettings.PrinterSeetingsAPICall;
import com.example.inventorynew.R;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;
import com.example.inventorynew.module.customerScheduling.view.CustomerSchedulingActivity;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.CatalogAddCustomer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** Customers and their visit plan, through the screens, against the stand-in server. */
public class CustomerJobsTest extends AppTest {

    /** Stores what login and the landing screen store for the user. */
    private void login(String userName) {
        JsonObject user = server.store.find("Users", "UserName", userName);
        DaltarexERP.setCompanyCode(Store.str(user, "CompanyCode"));
        DaltarexERP.setUserId(Store.str(user, "UserId"));
        DaltarexERP.setUserName(userName);
        DaltarexERP.setRoleId(Store.str(user, "RoleId"));
        DaltarexERP.setLocationCode(Store.str(user, "LocationCode"));
        DaltarexERP.setLastLoginLocation(Store.str(user, "LastLoginLocation"));
        DaltarexERP.setIsAdmin(Store.str(user, "IsAdmin").equals("true"));
        DaltarexERP.setCurrencyCode("SGD");
        DaltarexERP.setTaxCode("1");
        new PrinterSeetingsAPICall(() -> { }).masterValidationApi();
        Host.waitFor(() -> !DaltarexERP.getMasterValidationList().isEmpty());
    }

    @Test
    public void addCustomerRefusesAMissingMandatoryFieldAndSavesACompleteOne() {
        login("sales1");
        CatalogAddCustomer form = Host.start(CatalogAddCustomer.class, new Intent()
                .putExtra("isFromERP", DaltarexERP.getBaseUrl()).putExtra("CompanyTaxCode", DaltarexERP.getTaxCode())
                .putExtra("MenuCode", "MA_CUST"));
        type(form, com.example.user.wincomcategory.R.id.customer_name, "Harbour Cafe");
        type(form, com.example.user.wincomcategory.R.id.address1, "1 Marina Way");
        shadowOf(form).clickMenuItem(com.example.user.wincomcategory.R.id.save_btn);
        Host.idle();
        assertEquals("Mobile Number is empty", Host.latestToast());
        assertFalse(form.isFinishing());

        type(form, com.example.user.wincomcategory.R.id.hand_phone_number, "91112222");
        shadowOf(form).clickMenuItem(com.example.user.wincomcategory.R.id.save_btn);
        Host.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = server.store.find("Contacts", "ContactName", "Harbour Cafe");
        assertEquals(shadowOf(form).getResultIntent().getStringExtra("returnResult"), Store.str(saved, "ContactID"));
        assertEquals("91112222", Store.str(saved, "HandphoneNo"));
        assertTrue(Store.str(saved, "SalesmanCodes").contains("\"2\""));
    }

    @Test
    public void customerDetailShowsDetailsOutstandingMapAndSavesSalesmen() {
        login("admin");
        CustomerDetailActivity detail = openDetail("11");
        assertTrue(Host.texts(detail).containsAll(List.of("Blue Bay Mart", "C001", "98887777", "5000", "SGD")));

        tab(detail, 1);
        Host.waitFor(() -> Host.texts(detail).contains("INV-02995"));
        List<String> outstanding = Host.texts(detail);
        assertTrue(outstanding.containsAll(List.of("Outstanding : 1070.00", "INV-02981", "20/10/2026", "1200.00", "450.00", "750.00", "INV-02995", "320.00")));

        tab(detail, 2);
        assertTrue(Host.texts(detail).contains("1.3048, 103.8318"));

        tab(detail, 3);
        assertTrue(Host.texts(detail).contains("sales1"));
        detail.findViewById(R.id.sales_man_layout).performClick();
        Dialog users = shownDialog();
        ListView list = users.findViewById(R.id.list_view);
        list.performItemClick(null, indexOf(list, "admin"), 0);
        users.findViewById(R.id.done_txt).performClick();
        shadowOf(detail).clickMenuItem(R.id.save_btn);
        Host.waitFor(detail::isFinishing);
        assertEquals("[\"1\",\"2\"]", Store.str(server.store.find("Contacts", "ContactID", "11"), "SalesmanCodes"));

        CustomerDetailActivity again = openDetail("11");
        tab(again, 3);
        assertTrue(Host.texts(again).containsAll(List.of("admin", "sales1")));
    }

    @Test
    public void weeklyPlanListsEachDaysCustomersAndLogsAVisit() {
        login("admin");
        CustomerSchedulingActivity plan = Host.start(CustomerSchedulingActivity.class);
        pickDay(plan, Calendar.MONDAY - 1);
        Host.waitFor(() -> Host.texts(plan).contains("Blue Bay Mart"));
        assertFalse(Host.texts(plan).contains("Eastside Grocers"));
        pickDay(plan, Calendar.WEDNESDAY - 1);
        Host.waitFor(() -> Host.texts(plan).contains("Eastside Grocers"));
        assertTrue(Host.texts(plan).containsAll(List.of("sales1", "Open")));
        assertFalse(Host.texts(plan).contains("Blue Bay Mart"));

        // a visit is logged today, so it completes the plan of today's weekday
        server.store.find("SalesmanSchedules", "ContactID", "12").addProperty("ScheduleDay", String.valueOf(today()));
        pickDay(plan, today());
        Host.waitFor(() -> Host.texts(plan).contains("Eastside Grocers"));
        rowWith(plan, "Eastside Grocers").findViewById(R.id.parent_layout).performClick();
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> Host.texts(plan).contains("Completed"));
        assertEquals("12", Store.str(server.store.rows("Tasks", t -> true).get(0), "ContactID"));
    }

    @Test
    public void assignedSalesmanAndDayAreSavedAndShownInThePlan() {
        login("admin");
        CustomerSchedulingActivity plan = Host.start(CustomerSchedulingActivity.class);
        shadowOf(plan).clickMenuItem(R.id.assign_sales_man);
        Activity assign = Host.follow(plan);
        RecyclerView list = assign.findViewById(R.id.list);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        int[] dayCells = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat};
        rowWith(assign, "Kopi Corner").findViewById(dayCells[today()]).performClick();
        rowWith(assign, "Kopi Corner").findViewById(R.id.selected_user).performClick();
        ListView users = firstOf(shownDialog().getWindow().getDecorView(), ListView.class);
        users.performItemClick(null, indexOf(users, "admin"), 0);
        shadowOf(assign).clickMenuItem(R.id.save_btn);
        Host.waitFor(assign::isFinishing);

        CustomerSchedulingActivity again = Host.start(CustomerSchedulingActivity.class);
        Host.waitFor(() -> Host.texts(again).contains("Kopi Corner"));
        assertTrue(Host.texts(again).containsAll(List.of("admin", "88 Jurong West St 41", "Open")));
    }

    private CustomerDetailActivity openDetail(String contactId) {
        CustomerDetailActivity detail = Host.start(CustomerDetailActivity.class, new Intent().putExtra("contactID", contactId));
        Host.waitFor(() -> !detail.customerDetailResponseModelArrayList.isEmpty());
        Host.idle();
        return detail;
    }

    private static void tab(CustomerDetailActivity detail, int position) {
        ((TabLayout) detail.findViewById(R.id.simple_tab_layout)).getTabAt(position).select();
        Host.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void pickDay(Activity plan, int day) {
        ListView days = plan.findViewById(R.id.day_list);
        days.performItemClick(null, day, day);
    }

    /** The shown row of the screen's list that holds the text (scrolled to). */
    private static View rowWith(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (Host.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static int indexOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Host.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog in front, once one (other than the progress dialog) shows. */
    private static Dialog shownDialog() {
        Dialog[] shown = new Dialog[1];
        Host.waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && shown[0] == null; i--) {
                if (dialogs.get(i).isShowing() && !(dialogs.get(i) instanceof ProgressDialog)) {
                    shown[0] = dialogs.get(i);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
