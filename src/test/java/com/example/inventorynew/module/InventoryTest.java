/*
 * Base for the inventory screen tests: every test starts logged in and holds the landing screen.
 * The static helpers read text from views, type into fields, find a view by type, force a
 * RecyclerView to lay out its rows, and let delayed main-looper work run. stock reads the test
 * server's store directly, so a test can check quantities after the UI has acted.
 */
package com.example.inventorynew.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Before;

import apphost.AppTest;
import apphost.Host;

/** Inventory screens, opened from the landing tiles after the admin user (at HQ) logged in. */
public abstract class InventoryTest extends AppTest {

    protected LandingScreen landing;

    @Before
    public void logIn() {
        // Runs before every test, so each subclass test begins from a fresh landing screen.
        landing = Host.login("admin", "admin123");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types into a field and presses the keyboard's done key. */
    protected static void enter(View root, int id, String value) {
        EditText field = root.findViewById(id);
        field.setText(value);
        // Sending IME_ACTION_DONE runs the field's editor-action listener as the keyboard's done
        // key would; setText alone does not trigger it. Host.idle then lets the work that listener
        // posts run.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Host.idle();
    }

    /** The first view of the type under root (depth first), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Pre-order search: the root is tested before its children, so a matching root is returned
        // even when it also holds matching descendants.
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

    /** The row the list shows at the position (laid out as on a tall screen). */
    protected static View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // The exact 1080 by 4000 px specs give the list room to bind many rows. Without this
        // measure and layout pass the list has no view holders, and the lookup below would find
        // none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the time pass that a user takes before the next tap (the app's delayed keyboard work runs). */
    protected static void pause() {
        // Advances the main looper's clock by 500 ms and runs every task due within that time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    protected double stock(String productCode, String location) {
        // Sums Qty over every Stock row matching both codes, so several rows at one location add
        // up and no match gives 0.
        return server.store.rows("Stock", s -> erp.Store.str(s, "ProductCode").equals(productCode)
                && erp.Store.str(s, "LocationCode").equals(location)).stream().mapToDouble(s -> erp.Store.num(s, "Qty")).sum();
    }
}
