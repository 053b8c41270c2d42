/*
 * Tests the catalogue-and-cart screen reached by its own launcher entry after a sign-in in the
 * main app. The tests pick a customer through the code field's search dialog and open the
 * catalogue. They filter by department and category, sort, fill and edit the cart, and save it.
 * The stored sales order, or the invoice when the settings choose invoice, is then checked line by
 * line with its tax. Other tests check that an emptied cart is refused, that a customer added from
 * the catalogue can be found by the search, and that the cart survives the activity being
 * recreated.
 */
package com.example.user.wincomcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.CatalogAddCustomer;
import com.example.user.wincomcategory.Module.Category.CatalogFragmentActivity.CatalogFragmentActivity;
import com.example.user.wincomcategory.Module.filter.view.CatalogFilterActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apphost.AppTest;
import apphost.Host;
import erp.Store;

/**
 * The catalogue and cart (CatalogFragmentActivity), opened by its own launcher entry with the
 * login the main app stored.
 */
public class CatalogCartTest extends AppTest {

    /**
     * Set by open on first use or by tests that sign in themselves, so open does not sign in a
     * second time.
     */
    private LandingScreen landing;

    private CatalogFragmentActivity open() {
        if (landing == null) {
            landing = Host.login("sales1", "sales123");
        }
        return (CatalogFragmentActivity) Host.launch("Catalogue");
    }

    @Test
    public void pickCustomerBrowseFilterSortAndPlaceTheCartAsASalesOrder() {
        // The contact row is changed in the server store before the screen opens, so the customer
        // the app loads already carries this second address line.
        server.store.find("Contacts", "ContactID", "13").addProperty("Address2", "#01-05");
        CatalogFragmentActivity activity = open();
        RecyclerView products = catalogue(activity, "kopi", "Kopi Corner");
        RecyclerView departments = activity.findViewById(R.id.filter_list);
        Host.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getItemCount() == 3);
        // Department row 1 renders as the texts "Food" and "(4)"; picking it narrows the catalogue
        // from five products to four.
        assertEquals("[Food, (4)]", row(departments, 1).toString());
        clickRow(departments, 1, R.id.parent_layout);
        Host.waitFor(() -> products.getAdapter().getItemCount() == 4);

        // the filter screen: the department's categories; picking one narrows the catalogue
        shadowOf(activity).clickMenuItem(R.id.ic_filter);
        Intent filterIntent = Host.nextStarted(activity);
        // The filter intent is written to a Parcel and read back, so the filter screen gets a copy
        // rebuilt from the parcel, as a real start would, rather than the same extra objects.
        Parcel parcel = Parcel.obtain();
        filterIntent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CatalogFilterActivity filter = Host.start(CatalogFilterActivity.class, Intent.CREATOR.createFromParcel(parcel));
        ExpandableListView categories = filter.findViewById(R.id.expandable_listview);
        assertEquals("Beverages (2)", title(categories, 0));
        assertEquals("Snacks (2)", title(categories, 1));
        // Clicking the first category title both picks it and finishes the filter screen; its
        // result is then fed to the catalogue by hand, leaving two products.
        categories.getExpandableListAdapter().getGroupView(0, false, null, categories).findViewById(R.id.listTitle).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.waitFor(() -> products.getAdapter().getItemCount() == 2 && row(products, 0).contains("Green Tea 500ml"));

        // sorted by name
        activity.findViewById(R.id.sort_text).performClick();
        BottomSheetDialog sort = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ListView sortList = sort.findViewById(R.id.sort_list);
        // Sort option 1 orders by name, so the coffee moves to row 0 ahead of the tea.
        sortList.performItemClick(null, 1, 1);
        Host.waitFor(() -> row(products, 0).contains("Black Coffee 250g"));
        assertTrue(row(products, 1).contains("Green Tea 500ml"));

        // three coffees and two teas into the cart
        for (int i = 0; i < 3; i++) {
            clickRow(products, 0, R.id.plus_btn);
        }
        clickRow(products, 1, R.id.plus_btn);
        clickRow(products, 1, R.id.plus_btn);
        // Three taps on one product and two on the other still make only two cart lines.
        assertEquals(2, activity.cartList.size());

        // the cart: one more coffee, one tea taken out
        ((TabLayout) activity.findViewById(R.id.simpleTabLayout)).getTabAt(2).select();
        Host.idle();
        RecyclerView cart = activity.findViewById(R.id.cart_list);
        assertEquals(2, cart.getAdapter().getItemCount());
        // Row 0 (P002) gets a fourth piece and row 1 (P001) drops to one, so both lines remain: 4
        // × 8.90 = 35.60 plus 1.50 gives 37.10, tax at 9 percent is 3.20 + 0.14 = 3.34, and 40.44
        // in all.
        clickRow(cart, 0, R.id.plus_btn);
        clickRow(cart, 1, R.id.minus_btn);
        assertEquals(2, cart.getAdapter().getItemCount());
        assertEquals("$37.10", ((TextView) activity.findViewById(R.id.price_text)).getText().toString());
        assertEquals("$3.34", ((TextView) activity.findViewById(R.id.cart_tax)).getText().toString());
        assertEquals("$40.44", ((TextView) activity.findViewById(R.id.total_text)).getText().toString());

        save(activity);
        Host.waitFor(activity::isFinishing);
        assertEquals("Data saved successfully", Host.latestToast());
        JsonObject order = last("SalesOrders");
        assertEquals("13", Store.str(order, "ContactID"));
        assertEquals(40.44, Store.num(order, "NetTotal"), 0.001);
        assertEquals(3.34, Store.num(order, "Tax"), 0.001);
        // the customer's second address line, not the first again
        assertEquals("#01-05", Store.str(order, "Address2"));
        assertEquals("#01-05", Store.str(order, "DeliveryAddress2"));
        assertLine(order, 0, "P002", 4, 35.60, 3.20);
        assertLine(order, 1, "P001", 1, 1.50, 0.14);
    }

    @Test
    public void theCartBecomesAnInvoiceOnceTheSettingsChooseInvoice() {
        // Choosing the invoice option in the settings' info screen and saving makes the next cart
        // save store an invoice instead of a sales order.
        landing = Host.login("sales1", "sales123");
        shadowOf(landing).clickMenuItem(com.pellezo.seabizerp.R.id.action_settings);
        Activity settings = Host.follow(landing);
        settings.findViewById(R.id.info).performClick();
        Activity info = Host.follow(settings);
        ((RadioButton) info.findViewById(R.id.invoice_radio_btn)).performClick();
        shadowOf(info).clickMenuItem(R.id.save_btn);
        assertEquals("Settings saved successfully", Host.latestToast());

        CatalogFragmentActivity activity = open();
        int orders = server.store.rows("SalesOrders", o -> true).size();
        RecyclerView products = catalogue(activity, "blue", "Blue Bay Mart");
        // Unsorted rows 0 and 3 give one P001 and two P004: 1.50 + 2.20 = 3.70, tax 0.14 + 0.20 =
        // 0.34, net 4.04, while the sales-order count stays as it was.
        clickRow(products, 0, R.id.plus_btn);
        clickRow(products, 3, R.id.plus_btn);
        clickRow(products, 3, R.id.plus_btn);
        ((TabLayout) activity.findViewById(R.id.simpleTabLayout)).getTabAt(2).select();
        Host.idle();
        save(activity);
        Host.waitFor(activity::isFinishing);
        assertEquals(orders, server.store.rows("SalesOrders", o -> true).size());
        JsonObject invoice = last("Invoices");
        assertEquals("11", Store.str(invoice, "ContactID"));
        assertEquals(0.34, Store.num(invoice, "Tax"), 0.001);
        assertEquals(4.04, Store.num(invoice, "NetTotal"), 0.001);
        assertLine(invoice, 0, "P001", 1, 1.50, 0.14);
        assertLine(invoice, 1, "P004", 2, 2.20, 0.20);
    }

    @Test
    public void anEmptiedCartIsNotPlaced() {
        CatalogFragmentActivity activity = open();
        RecyclerView products = catalogue(activity, "kopi", "Kopi Corner");
        clickRow(products, 0, R.id.plus_btn);
        // the last one taken out takes its line
        ((TabLayout) activity.findViewById(R.id.simpleTabLayout)).getTabAt(2).select();
        Host.idle();
        RecyclerView cart = activity.findViewById(R.id.cart_list);
        // One piece added, then one taken out in the cart, removes the line; the save item is then
        // hidden, and firing it anyway gives a toast and stores nothing.
        clickRow(cart, 0, R.id.minus_btn);
        assertEquals(0, cart.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_image).getVisibility());
        assertFalse(toolbar(activity).getMenu().findItem(R.id.save_btn).isVisible());
        int orders = server.store.rows("SalesOrders", o -> true).size();
        shadowOf(activity).clickMenuItem(R.id.save_btn);
        Host.idle();
        assertEquals("Add product in cart", Host.latestToast());
        assertEquals(orders, server.store.rows("SalesOrders", o -> true).size());
    }

    @Test
    public void aCustomerAddedFromTheCatalogueIsFoundByTheSearch() {
        CatalogFragmentActivity activity = open();
        // Waits for the customer dialog the screen shows on start before using its add menu item.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(activity).clickMenuItem(R.id.add_btn);
        Intent addIntent = Host.nextStarted(activity);
        // The add-customer form is started by hand from the intent the catalogue asked for; the
        // contact it saves carries menu code SA_DC, and its result is fed back before the search.
        CatalogAddCustomer form = Host.start(CatalogAddCustomer.class, addIntent);
        ((EditText) form.findViewById(R.id.customer_name)).setText("Harbour Cafe");
        ((EditText) form.findViewById(R.id.address1)).setText("1 Marina Way");
        ((EditText) form.findViewById(R.id.hand_phone_number)).setText("91112222");
        shadowOf(form).clickMenuItem(R.id.save_btn);
        Host.waitFor(form::isFinishing);
        JsonObject saved = server.store.find("Contacts", "ContactName", "Harbour Cafe");
        assertEquals("SA_DC", Store.str(saved, "MenuCode"));
        shadowOf(activity).receiveResult(addIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        pickCustomer(activity, "harb", "Harbour Cafe");
        // After the pick, the app-wide contact ID must be the new contact's ID.
        assertEquals(Store.str(saved, "ContactID"), DaltarexERP.getContactId());
    }

    @Test
    public void theCartStaysWhenTheScreenIsMadeAgain() {
        landing = Host.login("sales1", "sales123");
        // Built through the Robolectric controller instead of the launcher, so recreate() can run
        // the destroy-and-create cycle on the same controller.
        ActivityController<CatalogFragmentActivity> screen = Robolectric.buildActivity(CatalogFragmentActivity.class).setup();
        CatalogFragmentActivity activity = screen.get();
        RecyclerView products = catalogue(activity, "kopi", "Kopi Corner");
        clickRow(products, 0, R.id.plus_btn);
        clickRow(products, 1, R.id.plus_btn);

        // e.g. turned: the catalogue's next product joins the two in the cart
        screen.recreate();
        CatalogFragmentActivity again = screen.get();
        ((TabLayout) again.findViewById(R.id.simpleTabLayout)).getTabAt(1).select();
        Host.idle();
        // The new instance lists five products again; adding row 2 gives three cart lines only if
        // the two from before were kept.
        RecyclerView shown = products(again);
        clickRow(shown, 2, R.id.plus_btn);
        assertEquals(3, again.cartList.size());
        ((TabLayout) again.findViewById(R.id.simpleTabLayout)).getTabAt(2).select();
        Host.idle();
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.cart_list)).getAdapter().getItemCount());
    }

    /** Picks the customer and goes on to the catalogue, once its five products are shown. */
    private static RecyclerView catalogue(CatalogFragmentActivity activity, String search, String customer) {
        pickCustomer(activity, search, customer);
        activity.findViewById(R.id.add_product_btn).performClick();
        Host.idle();
        return products(activity);
    }

    /** The catalogue's products, once all five are shown. */
    private static RecyclerView products(CatalogFragmentActivity activity) {
        RecyclerView products = activity.findViewById(R.id.category_list);
        Host.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 5);
        return products;
    }

    /** Opens the customer search (the code field's icon), types and picks the customer. */
    private static void pickCustomer(CatalogFragmentActivity activity, String search, String name) {
        EditText code = activity.findViewById(R.id.code);
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Both events sit at x 10000, past the field's width, so the tap lands on its end icon,
        // which opens the search dialog.
        long now = SystemClock.uptimeMillis();
        code.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 0, 0));
        code.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000, 0, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        EditText filter = find(dialog.getWindow().getDecorView(), EditText.class);
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // The row count is taken before typing so the test can prove the search narrowed the list;
        // 400 ms of main-looper time lets a delayed filter run.
        int all = list.getAdapter().getCount();
        filter.setText(search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(list.getAdapter().getCount() < all);
        // Rows are rendered one by one and the first whose texts include the name is clicked, then
        // the wait holds until the screen shows that customer; if none matches, an AssertionError
        // names the missing customer.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Host.texts(list.getAdapter().getView(i, null, list)).contains(name)) {
                list.performItemClick(null, i, i);
                Host.waitFor(() -> ((TextView) activity.findViewById(R.id.customer_name)).getText().toString().equals(name));
                return;
            }
        }
        throw new AssertionError(name + " not found");
    }

    /** The document's line: its product, quantity, total and its own tax. */
    private static void assertLine(JsonObject document, int line, String product, double qty, double total, double tax) {
        // Lines are read by position in Detail, so callers pass the order in which the cart saved
        // them.
        JsonObject row = document.getAsJsonArray("Detail").get(line).getAsJsonObject();
        assertEquals(product, Store.str(row, "ProductCode"));
        assertEquals(qty, Store.num(row, "Qty"), 0);
        assertEquals(total, Store.num(row, "Total"), 0.001);
        assertEquals(tax, Store.num(row, "Tax"), 0.001);
        // the customer's rate, not the line's tax amount
        assertEquals(9, Store.num(row, "TaxPercentage"), 0.001);
    }

    private JsonObject last(String table) {
        // The newest row is taken as the table's last one; an empty table would throw.
        List<JsonObject> rows = server.store.rows(table, o -> true);
        return rows.get(rows.size() - 1);
    }

    private static void save(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.save_btn);
        // Save asks for confirmation first; its message is checked so an unrelated dialog is not
        // the one answered.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Save?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String title(ExpandableListView list, int group) {
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list).findViewById(R.id.listTitle)).getText().toString();
    }

    private static Toolbar toolbar(Activity activity) {
        return find(activity.getWindow().getDecorView(), Toolbar.class);
    }

    /**
     * Depth-first search: the root itself if it matches, else each child in order, returning the
     * first match or null when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> row(RecyclerView list, int position) {
        // Builds a holder of the row's view type and binds it off-screen, so any position can be
        // read without scrolling; the raw cast lets the wildcard-typed adapter take the new
        // holder.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, position);
        return Host.texts(holder.itemView);
    }

    /** Taps the view of the list's row (laid out on screen). */
    private static void clickRow(RecyclerView list, int position, int view) {
        // Clicks need a live holder, so the list is scrolled to the position, then measured and
        // laid out in a 1000 × 4000 area before findViewHolderForAdapterPosition is asked for it;
        // a row outside that area would give null.
        list.scrollToPosition(position);
        Host.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        Host.idle();
    }
}
