/*
 * Gestures shared by the transaction-flow tests, each acting on the screen as a user would and
 * then letting the main looper run so the app responds before the next step. view resolves an id
 * inside the transaction's frame first, and text, number, click and type all build on it.
 * pickCustomer and searchProduct chain these into the customer and product steps. All timing goes
 * through Robolectric's main looper, so waits use Host.waitFor or pause instead of real sleeps.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import apphost.Host;

/** What the transaction-flow tests share: a user's gestures on the flow's steps. */
final class TfScreens {

    private TfScreens() {
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Lets the screens' typing delays (300 ms) pass. */
    static void pause() {
        // 400 ms is 100 ms more than the 300 ms delay, so the delayed work has surely run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static void type(EditText field, String text) {
        // A tap before focusing and typing lets any touch listener on the field react as it would
        // for a real user.
        touch(field);
        field.requestFocus();
        field.setText(text);
        pause();
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same instant make one tap at the view's corner.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A view of the screen in front (the transaction's frame holds it; its own bar holds ids of the same names). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity activity, int id) {
        View frame = activity.findViewById(R.id.frame_layout);
        // Without a frame the lookup falls back to the whole activity.
        View found = frame == null ? null : frame.findViewById(id);
        // The cast is unchecked, so a view of another type fails with ClassCastException only
        // where the caller uses it.
        return (T) (found != null ? found : activity.findViewById(id));
    }

    static void click(Activity activity, int id) {
        view(activity, id).performClick();
        // Runs the work the click queued before returning.
        Host.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static double number(Activity activity, int id) {
        // Empty or non-numeric text throws NumberFormatException and fails the test.
        return Double.parseDouble(text(activity, id));
    }

    /** Taps the list row that shows the text. */
    static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Host.texts(row).contains(text)) {
                // The real row view and item id are passed so item-click listeners see what a real
                // tap would give them.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Host.idle();
                return;
            }
        }
        // The failure lists every text the list holds, to show what was offered instead.
        throw new AssertionError(text + " not in " + Host.texts(list));
    }

    /** The dialog in front, once it shows. */
    static AlertDialog dialog() {
        // The latest dialog must be showing, not just created, before it is returned.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search in child order; the first match wins, and null means no view of that
        // type.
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

    /** On the customer step: searches the customer list and picks the customer. */
    static void pickCustomer(TransactionActivity activity, String search, String name) {
        // The customer step is ready only once its search layout is visible.
        Host.waitFor(() -> view(activity, R.id.common_search_layout).getVisibility() == View.VISIBLE);
        type(view(activity, R.id.customer_code), search);
        pick(view(activity, R.id.listview), name);
        Host.waitFor(() -> text(activity, R.id.customer_name).equals(name));
    }

    /** On the product step: opens the product search, filters it and picks the product. */
    static void searchProduct(TransactionActivity activity, String search, String name) {
        // The search icon is clicked again on every poll until a dialog is showing.
        Host.waitFor(() -> {
            click(activity, R.id.search_img);
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        AlertDialog dialog = dialog();
        // The first EditText in the dialog is taken as its filter field.
        EditText filter = find(dialog.getWindow().getDecorView(), EditText.class);
        assertNotNull(filter);
        filter.setText(search);
        // The filter applies after the typing delay, so rows are read only after the pause.
        pause();
        pick(find(dialog.getWindow().getDecorView(), ListView.class), name);
        Host.waitFor(() -> text(activity, R.id.product_description).equals(name));
    }
}
