/*
 * Covers the customer list, the customer detail and the weekly visit plan by tapping through the
 * screens, then reading back what the server's store saved. Most tests start from customers, which
 * logs in and waits for the indexed list to fill. Rows are found by their text with rowWith or
 * indexOf. Dialogs opened by a tap are fetched with shownDialog, which polls until a dialog other
 * than a progress dialog is showing. today gives the weekday as 0 for Sunday up to 6 for Saturday,
 * the same index the plan's day list and the assign screen's day cells use.
 */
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
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;
import com.example.inventorynew.module.customerScheduling.view.CustomerSchedulingActivity;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.CatalogAddCustomer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/** Customers and their visit plan, through the screens, against the stand-in server. */
public class CustomerJobsTest extends AppTest {

    /** Logs the user in and opens the customer list from its landing tile. */
    private static Activity customers(String user, String password) {
        Activity list = Host.openTile(Host.login(user, password), "Customer");
        // The list's adapter only fills after the customers load; waiting for at least one row
        // keeps later row lookups from seeing an empty list.
        RecyclerView rows = list.findViewById(R.id.alphabet_index_listView);
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void addCustomerRefusesAMissingMandatoryFieldAndSavesACompleteOne() {
        Activity list = customers("sales1", "sales123");
        // add_btn is an options-menu item, so it is clicked through the shadow rather than as a
        // view.
        shadowOf(list).clickMenuItem(R.id.add_btn);
        CatalogAddCustomer form = (CatalogAddCustomer) Host.follow(list);
        type(form, com.example.user.wincomcategory.R.id.customer_name, "Harbour Cafe");
        type(form, com.example.user.wincomcategory.R.id.address1, "1 Marina Way");
        shadowOf(form).clickMenuItem(com.example.user.wincomcategory.R.id.save_btn);
        Host.idle();
        // With only the name and address filled, saving is refused with this toast and the form
        // stays open.
        assertEquals("Mobile Number is empty", Host.latestToast());
        assertFalse(form.isFinishing());

        type(form, com.example.user.wincomcategory.R.id.hand_phone_number, "91112222");
        shadowOf(form).clickMenuItem(com.example.user.wincomcategory.R.id.save_btn);
        // Once the mobile number is filled, saving finishes the form.
        Host.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = server.store.find("Contacts", "ContactName", "Harbour Cafe");
        // The form returns the new contact's ID in the returnResult extra, which must equal the
        // ContactID the store holds.
        assertEquals(shadowOf(form).getResultIntent().getStringExtra("returnResult"), Store.str(saved, "ContactID"));
        assertEquals("91112222", Store.str(saved, "HandphoneNo"));
        // SalesmanCodes is stored as JSON text with quoted codes, so the code is matched with its
        // quotes; without them a longer code such as 12 would also match.
        assertTrue(Store.str(saved, "SalesmanCodes").contains("\"2\""));
    }

    @Test
    public void customerDetailShowsAddressOutstandingAndItsPdfMapAndSavesSalesmen() throws Exception {
        Activity list = customers("admin", "admin123");
        CustomerDetailActivity detail = openDetail(list, "Eastside Grocers");
        assertTrue(Host.texts(detail).containsAll(List.of("Eastside Grocers", "C002", "97776666", "10000", "SGD", "4 Yishun Ave 2", "Singapore")));

        // Tab 1 lists the customer's outstanding invoices: INV-02904 must show with its amount and
        // outstanding total, while INV-02903 must not.
        tab(detail, 1);
        Host.waitFor(() -> Host.texts(detail).contains("INV-02904"));
        assertTrue(Host.texts(detail).containsAll(List.of("Outstanding : 436.00", "05/01/2026", "436.00")));
        assertFalse(Host.texts(detail).contains("INV-02903"));
        detail.findViewById(R.id.pdf_btn).performClick();
        Activity statement = Host.follow(detail);
        Host.waitFor(() -> "PDF Created".equals(Host.latestToast()));
        // The statement screen writes CustomerOutstanding.pdf into its files directory. It is read
        // as ISO_8859_1 so each byte maps to one char, and the parenthesised parts match text
        // strings as they are written inside the PDF.
        String pdf = new String(Files.readAllBytes(new File(statement.getFilesDir(), "CustomerOutstanding.pdf").toPath()), StandardCharsets.ISO_8859_1);
        for (String part : new String[]{"Eastside Grocers", "(INV-02904)", "(Grand Total: )", "(436.00)"}) {
            assertTrue(part, pdf.contains(part));
        }
        assertFalse(pdf.contains("INV-02903") || pdf.contains("INV-02981"));
        button(statement.getWindow().getDecorView(), "Next").performClick();
        // The share goes through a chooser, so the ACTION_SEND intent is the EXTRA_INTENT inside
        // the started one; its data is the file provider's content URI for the same PDF.
        Intent share = Host.nextStarted(statement).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.pellezo.seabizerp.provider/files/CustomerOutstanding.pdf"), share.getData());

        tab(detail, 2);
        // Tab 2 shows the customer's coordinates as latitude and longitude text.
        assertTrue(Host.texts(detail).contains("1.4294, 103.8354"));

        tab(detail, 3);
        assertTrue(Host.texts(detail).contains("sales1"));
        detail.findViewById(R.id.sales_man_layout).performClick();
        Dialog users = shownDialog();
        ListView userList = users.findViewById(R.id.list_view);
        // Passing a null view still selects the row at admin's index; done_txt closes the picker,
        // and the menu save then writes both salesmen.
        userList.performItemClick(null, indexOf(userList, "admin"), 0);
        users.findViewById(R.id.done_txt).performClick();
        shadowOf(detail).clickMenuItem(R.id.save_btn);
        Host.waitFor(detail::isFinishing);
        // Contact 12 is the customer edited above; its stored SalesmanCodes must now hold both
        // codes.
        assertEquals("[\"1\",\"2\"]", Store.str(server.store.find("Contacts", "ContactID", "12"), "SalesmanCodes"));

        // Reopening the detail reads the salesmen back from the server, so both names show only if
        // the save reached it.
        CustomerDetailActivity again = openDetail(list, "Eastside Grocers");
        tab(again, 3);
        assertTrue(Host.texts(again).containsAll(List.of("admin", "sales1")));
    }

    @Test
    public void orderAndInvoiceStartedFromTheListAreDatedTodayAndTheInvoiceIsOutstanding() {
        Activity list = customers("admin", "admin123");
        // Indexes 1 and 3 pick entries of the row's options dialog; each pass runs a full order or
        // invoice for the same customer.
        for (int document : new int[]{1, 3}) { // the row's "Sales Order" and "Invoice"
            rowWith(list.findViewById(R.id.alphabet_index_listView), "Blue Bay Mart").findViewById(R.id.parent_layout).performClick();
            ((ListView) shownDialog().findViewById(R.id.dialog_list)).performItemClick(null, document, document);
            // The chosen entry starts a transaction screen that already holds the customer, so
            // only the product and quantity are entered.
            TransactionActivity flow = (TransactionActivity) Host.follow(list);
            TfScreens.searchProduct(flow, "tea", "Green Tea 500ml");
            TfScreens.type(TfScreens.view(flow, R.id.qty), "5");
            TfScreens.click(flow, R.id.add_btn);
            Listings.save(flow);
            Host.waitFor(flow::isFinishing);
        }
        // Store.iso formats today's date the way the store writes dates; both documents must carry
        // today as their transaction date and delivery date.
        String today = Store.iso(LocalDate.now());
        for (JsonObject saved : new JsonObject[]{server.store.find("SalesOrders", "TranNo", "SO1001"), server.store.find("Invoices", "TranNo", "INV3001")}) {
            // ContactID 11 is the customer whose row was tapped.
            assertEquals("11", Store.str(saved, "ContactID"));
            assertEquals(today, Store.str(saved, "TranDate"));
            assertEquals(today, Store.str(saved, "DeliveryDate"));
        }
        CustomerDetailActivity detail = openDetail(list, "Blue Bay Mart");
        tab(detail, 1);
        // The new invoice is unpaid, so it must appear on the detail's outstanding tab.
        Host.waitFor(() -> Host.texts(detail).contains("INV3001"));
    }

    @Test
    public void weeklyPlanListsEachDaysCustomersAndLogsAVisit() {
        CustomerSchedulingActivity plan = (CustomerSchedulingActivity) Host.openTile(Host.login("admin", "admin123"), "Scheduling");
        // The day list is indexed from Sunday at 0; Calendar.MONDAY is 2, so Calendar.MONDAY - 1
        // gives 1.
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
        rowWith(plan.findViewById(R.id.list), "Eastside Grocers").findViewById(R.id.parent_layout).performClick();
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> Host.texts(plan).contains("Completed"));
        // A filter that is always true returns every Tasks row; the first must be the visit just
        // logged.
        assertEquals("12", Store.str(server.store.rows("Tasks", t -> true).get(0), "ContactID"));
    }

    @Test
    public void assignedSalesmanAndDayAreSavedAndShownInThePlan() {
        LandingScreen landing = Host.login("admin", "admin123");
        CustomerSchedulingActivity plan = (CustomerSchedulingActivity) Host.openTile(landing, "Scheduling");
        shadowOf(plan).clickMenuItem(R.id.assign_sales_man);
        Activity assign = Host.follow(plan);
        RecyclerView list = assign.findViewById(R.id.list);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The cells run from Sunday to Saturday, so dayCells[today()] is today's cell, and the
        // plan opened afterwards lists Kopi Corner without changing day.
        int[] dayCells = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat};
        rowWith(assign.findViewById(R.id.list), "Kopi Corner").findViewById(dayCells[today()]).performClick();
        rowWith(assign.findViewById(R.id.list), "Kopi Corner").findViewById(R.id.selected_user).performClick();
        // The user picker is found as the first ListView in the dialog's view tree rather than by
        // an id.
        ListView users = firstOf(shownDialog().getWindow().getDecorView(), ListView.class);
        users.performItemClick(null, indexOf(users, "admin"), 0);
        shadowOf(assign).clickMenuItem(R.id.save_btn);
        Host.waitFor(assign::isFinishing);

        // The plan is opened again from the same landing screen, so it loads the saved assignment
        // afresh.
        CustomerSchedulingActivity again = (CustomerSchedulingActivity) Host.openTile(landing, "Scheduling");
        Host.waitFor(() -> Host.texts(again).contains("Kopi Corner"));
        assertTrue(Host.texts(again).containsAll(List.of("admin", "88 Jurong West St 41", "Open")));
    }

    /** Taps the customer in the list and chooses View Detail; waits until the detail shows. */
    private static CustomerDetailActivity openDetail(Activity list, String name) {
        rowWith(list.findViewById(R.id.alphabet_index_listView), name).findViewById(R.id.parent_layout).performClick();
        ((ListView) shownDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        CustomerDetailActivity detail = (CustomerDetailActivity) Host.follow(list);
        // The detail is ready once its response list fills; idling then lets the views bind before
        // their texts are read.
        Host.waitFor(() -> !detail.customerDetailResponseModelArrayList.isEmpty());
        Host.idle();
        return detail;
    }

    private static void tab(CustomerDetailActivity detail, int position) {
        ((TabLayout) detail.findViewById(R.id.simple_tab_layout)).getTabAt(position).select();
        // Selecting a tab swaps the visible page; idling lets that page build before it is read.
        Host.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void pickDay(Activity plan, int day) {
        ListView days = plan.findViewById(R.id.day_list);
        // The day's index serves as both the position and the row id of the click.
        days.performItemClick(null, day, day);
    }

    /** The shown row of the list that holds the text (scrolled to). */
    private static View rowWith(RecyclerView list, String text) {
        // Rows are recycled, so each position is scrolled to and idled before its holder is taken.
        // If no row holds the text, an AssertionError names it.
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
            // Calling getView without a convertView builds each item afresh, so items that are off
            // screen are checked too.
            if (Host.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        // The search is depth-first and counts the root itself; it returns null when no view of
        // the type exists.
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
        // A one-element array lets the lambda keep the dialog it finds, since locals used in a
        // lambda must be effectively final.
        Dialog[] shown = new Dialog[1];
        Host.waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Dialogs are scanned newest first and the scan stops at the first showing
            // non-progress dialog. Progress dialogs show while data loads and would otherwise be
            // returned in place of the dialog just opened.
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
        // DAY_OF_WEEK runs from SUNDAY at 1 to SATURDAY at 7, so subtracting SUNDAY gives 0 to 6;
        // for example, a Wednesday (4) gives 3.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static View button(View view, String text) {
        // The button's text must match exactly. The search is depth-first and returns null when no
        // button matches, in which case the caller's performClick throws NullPointerException.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
