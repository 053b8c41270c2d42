/*
 * Static helpers that drive listing screens, and the transaction flow they open, as a user would:
 * choosing dates in pickers, reading rows, opening a row's action dialog, choosing from pick
 * lists, and creating and saving a document. The flow steps chain in a fixed order: plus opens the
 * flow, startDocument picks the contact and product and adds the line, save answers Yes on the
 * summary tab, and back waits for the flow to finish and hands its result to the listing. Most
 * steps end with Host.idle or a timed pause, so posted and delayed main-looper work runs before
 * the next step.
 */
package com.example.inventorynew.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltarex.wincomlib.commonModelClass.EditDialogResponseModel;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apphost.Host;

/** What the listing tests share: a listing's dates, rows and row actions, and the flow it opens. */
public final class Listings {

    private Listings() {
    }

    static String string(int id) {
        // Reads labels from the app's resources, so tests compare against the same text the app
        // shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Picks a date in the date field's picker (month 1-12). */
    static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 12 becomes 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's work run before the next field is touched.
        Host.idle();
    }

    /** Sets the date range and searches. */
    public static void search(Activity screen, int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        pickDate(screen, R.id.start_date, fromYear, fromMonth, fromDay);
        pickDate(screen, R.id.end_date, toYear, toMonth, toDay);
        // Both pickers are closed before the search click, so the search uses the two new dates.
        screen.findViewById(R.id.search_btn).performClick();
    }

    /** The rows' texts once the list shows n rows. */
    public static List<String> rows(ListView list, int n) {
        // Waits until the adapter exists and holds exactly n rows; any other count keeps the test
        // waiting.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each row is rendered fresh with a null convertView, and its texts are joined with
            // spaces, so every row becomes one string for contains checks.
            out.add(String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** Taps the row holding the number and chooses the action in the dialog that opens. */
    public static void action(ListView list, String number, int label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))).contains(number)) {
                // performItemClick with a null view runs the list's item-click listener, which
                // opens the row's actions dialog.
                list.performItemClick(null, i, 0);
            }
        }
        Host.idle();
        // The actions dialog is the latest one shown; its items are EditDialogResponseModel
        // entries whose text is compared with the resource label.
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            if (((EditDialogResponseModel) actions.getAdapter().getItem(i)).getText().equals(string(label))) {
                actions.performItemClick(null, i, 0);
                Host.idle();
                return;
            }
        }
        // Reached only when no action carries the label, so the test fails with the label's text.
        throw new AssertionError("no action " + string(label));
    }

    /** The labels of the actions a row offers (its dialog stays open). */
    static List<String> actions(ListView list, int row) {
        // Opens the same dialog as action but only gathers its labels.
        list.performItemClick(null, row, 0);
        Host.idle();
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            out.add(((EditDialogResponseModel) actions.getAdapter().getItem(i)).getText());
        }
        return out;
    }

    /** Picks the row at the position in the pick-list dialog with the title (customer, supplier...). */
    static void pick(String title, int position) {
        // Waits for a showing AlertDialog whose title equals the given one, so a dialog left from
        // an earlier step is not used.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        // Takes the first ListView in the dialog's window, found depth first.
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, position, 0);
        Host.idle();
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Depth-first pre-order search; returns the first view of the type, or null when none
        // exists.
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

    /** The transaction flow the listing opened (once its detail call answered). */
    static TransactionActivity flow(Activity listing) {
        // The cast fails the test if the listing started any other activity.
        return (TransactionActivity) Host.follow(listing);
    }

    /** On the flow's summary: Save, answered with Yes. */
    static void save(TransactionActivity flow) {
        // Tab 2 is the summary, which holds the save control.
        flow.tabLayout.getTabAt(2).select();
        pause();
        frame(flow, R.id.save_layout).performClick();
        // Waits for the save confirmation before pressing its positive button.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Waits until the saved flow closes and hands its result back to the listing, as Android does. */
    static void back(Activity listing, TransactionActivity flow) {
        Host.waitFor(flow::isFinishing);
        // Robolectric does not pass results between activities on its own; receiveResult delivers
        // the flow's result code and intent to the listing, matched to the intent the flow was
        // started with.
        shadowOf(listing).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        Host.idle();
    }

    /** Saves the transaction the listing opened as it stands and returns to the listing. */
    static TransactionActivity saveFlow(Activity listing) {
        TransactionActivity flow = flow(listing);
        save(flow);
        back(listing, flow);
        return flow;
    }

    /** The transaction flow the listing's "+" opens. */
    static TransactionActivity plus(Activity listing) {
        // Choosing the plus_btn menu item starts the flow, which flow then follows.
        shadowOf(listing).clickMenuItem(R.id.plus_btn);
        return flow(listing);
    }

    /**
     * Starts a new document with the listing's "+": picks the customer (or supplier) found by the
     * search text, adds the product found by its search text with the quantity, and saves it.
     */
    static TransactionActivity newDocument(Activity listing, String contactSearch, String contact, String productSearch, String product, String qty) {
        TransactionActivity flow = startDocument(listing, contactSearch, contact, productSearch, product, qty);
        save(flow);
        back(listing, flow);
        return flow;
    }

    /** newDocument up to its summary, not saved yet. */
    static TransactionActivity startDocument(Activity listing, String contactSearch, String contact, String productSearch, String product, String qty) {
        TransactionActivity flow = plus(listing);
        // Typing waits until the contact search step is visible.
        Host.waitFor(() -> frame(flow, R.id.common_search_layout).getVisibility() == View.VISIBLE);
        type(frame(flow, R.id.customer_code), contactSearch);
        pickRow(frame(flow, R.id.listview), contact);
        // Seeing the chosen name confirms that the contact pick was taken.
        Host.waitFor(() -> ((TextView) frame(flow, R.id.customer_name)).getText().toString().equals(contact));
        frame(flow, R.id.add_product_btn).performClick();
        // The search image may not exist yet right after add_product_btn, so each poll taps it
        // when present, until the product search alert is showing.
        Host.waitFor(() -> {
            View search = frame(flow, R.id.search_img);
            if (search != null) {
                search.performClick();
                Host.idle();
            }
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // The dialog's first EditText is its search box; the pause lets the delayed search fill
        // the list before a row is picked.
        first(dialog, EditText.class).setText(productSearch);
        pause();
        pickRow(first(dialog, ListView.class), product);
        Host.waitFor(() -> ((TextView) frame(flow, R.id.product_description)).getText().toString().equals(product));
        // Quantity, then add_btn adds the line; the summary tab is not visited yet.
        type(frame(flow, R.id.qty), qty);
        frame(flow, R.id.add_btn).performClick();
        Host.idle();
        return flow;
    }

    /** A view of the flow's step in front (its own bar holds ids of the same names). */
    @SuppressWarnings("unchecked")
    static <T extends View> T frame(Activity flow, int id) {
        // Searching inside frame_layout rather than the whole window keeps the lookup off the
        // bar's views that share these ids.
        return (T) flow.findViewById(R.id.frame_layout).findViewById(id);
    }

    static void type(EditText field, String text) {
        // A down and an up event at the same time and at point 0,0 run the field's touch handling
        // as a tap would, before focus and text are set.
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        field.requestFocus();
        field.setText(text);
        pause();
    }

    /** Lets the screens' typing delays (300 ms) pass. */
    private static void pause() {
        // 400 ms covers the 300 ms delay with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void pickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Host.texts(row).contains(text)) {
                // Passing the real row view and item id gives listeners that read either the same
                // values as a real tap.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Host.idle();
                return;
            }
        }
        // The failure message lists the texts the list shows.
        throw new AssertionError(text + " not in " + Host.texts(list));
    }

    /** Answers the open confirmation with Yes. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
