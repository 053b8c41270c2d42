/*
 * Walks one sales order through touches alone on a 360 by 740 dp screen, from login to a saved
 * order whose contact name is then read back from the server store. Every touch goes through tap,
 * which runs checkControls over the window in front, hit-tests the view's centre with hit and
 * fails if anything clickable lies between the hit view and the target. type taps a field before
 * setting its text, so fields get the same checks.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.google.android.material.tabs.TabLayout;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apphost.AppTest;
import apphost.Host;

/**
 * A phone of 360 by 740 dp, walked by touch from the sign-in screen to a saved sales order: each
 * touch lands where the control shows, and every control on each screen has a size and lies on
 * the screen.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest extends AppTest {

    @Test
    public void aSalesOrderIsTakenByTouchOnAPhone() {
        LoginActivity login = Host.start(LoginActivity.class);
        type(login.findViewById(com.pellezo.seabizerp.R.id.user_name), "admin");
        type(login.findViewById(com.pellezo.seabizerp.R.id.password), "admin123");
        tap(login.findViewById(com.pellezo.seabizerp.R.id.login_btn));
        LandingScreen landing = (LandingScreen) Host.follow(login);
        // The landing fills its menu after it starts, so the recycler view is waited on until it
        // exists and has children; before then no tile could be found.
        Host.waitFor(() -> landing.findViewById(com.pellezo.seabizerp.R.id.menu_item_recycler_view) != null
                && ((RecyclerView) landing.findViewById(com.pellezo.seabizerp.R.id.menu_item_recycler_view)).getChildCount() > 0);
        tap(Host.tile(landing, "Sales Order"));
        Activity listing = Host.follow(landing);

        tap(listing.findViewById(R.id.plus_btn));
        TransactionActivity flow = (TransactionActivity) Host.follow(listing);
        Host.waitFor(() -> Listings.frame(flow, R.id.common_search_layout).getVisibility() == View.VISIBLE);
        type(Listings.frame(flow, R.id.customer_code), "kopi");
        // row waits until the filtered list has a child at position 0, so the typed code must
        // match at least one customer before the first row is touched.
        tap(row(Listings.frame(flow, R.id.listview), 0));
        tap(Listings.frame(flow, R.id.add_product_btn));

        tap(Listings.frame(flow, R.id.search_img));
        // The product search is a dialog with its own window. tap uses getRootView, so it checks
        // and hit-tests the dialog's window rather than the activity's.
        View search = TfScreens.dialog().getWindow().getDecorView();
        type(TfScreens.find(search, EditText.class), "tea");
        tap(row(TfScreens.find(search, ListView.class), 0));
        Host.waitFor(() -> TfScreens.text(flow, R.id.product_description).equals("Green Tea 500ml"));
        type(Listings.frame(flow, R.id.qty), "30");
        tap(Listings.frame(flow, R.id.add_btn));

        TabLayout tabs = flow.findViewById(R.id.simpleTabLayout);
        // The TabLayout's first child holds the tab views, so index 2 is the third tab, tapped as
        // a plain view so it passes the same hit-test.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        TfScreens.pause();
        assertEquals(34.80, TfScreens.number(flow, R.id.total), 0.001);
        tap(Listings.frame(flow, R.id.save_layout));
        tap(TfScreens.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Host.waitFor(flow::isFinishing);
        assertEquals("Kopi Corner", server.store.find("SalesOrders", "TranNo", "SO1001").get("ContactName").getAsString());
    }

    /** Checks the screen the view is on, then touches the middle of the view through its window, as a finger does. */
    private static void tap(View view) {
        View root = view.getRootView();
        Host.idle();
        checkControls(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates: a view at (20, 100) of width
        // 80 and height 40 is touched at (60, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name(view) + " is not shown at a size on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < root.getWidth() && y < root.getHeight());
        View hit = hit(root, x, y);
        // Every view from the hit view up to the target must be non-clickable. A clickable view
        // covering the target fails, and so does a hit outside the target's subtree, which reaches
        // the top without meeting it.
        for (View v = hit; v != view; v = (View) v.getParent()) {
            assertTrue("a touch on " + name(view) + " lands on " + name(hit), v.getParent() instanceof View && !v.isClickable());
        }
        long now = SystemClock.uptimeMillis();
        // Down and up share one point and are 50 ms apart, a short press. Both go to the root, so
        // the hierarchy dispatches them as it would a finger's.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TfScreens.pause();
    }

    private static void type(EditText field, String text) {
        tap(field);
        field.setText(text);
        TfScreens.pause();
    }

    /** The deepest shown view under the point, the last drawn first. */
    private static View hit(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first, as later ones draw on top. Left and top edges
            // count as inside but right and bottom do not: a child at x 0 of width 100 takes x
            // 99.5 but not 100.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight()) {
                    return hit(child, x, y);
                }
            }
        }
        return view;
    }

    /** Fails on a control of the screen that has no size or lies off it (a list's or a scroll's own rows aside). */
    private static void checkControls(View view) {
        // A hidden view ends the walk for its subtree. Lists and scroll views are skipped with all
        // they hold, as their rows can lie past the screen while scrolled.
        if (!view.isShown() || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView || view instanceof HorizontalScrollView) {
            return;
        }
        if (view.isClickable() || view instanceof EditText) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name(view) + " lies off the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View row(ListView list, int position) {
        // getChildAt counts laid-out children, so position is an index among the rows on screen,
        // not in the adapter.
        Host.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String name(View view) {
        // A view without an id has getId() of View.NO_ID, -1, and is named by its class instead.
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }
}
