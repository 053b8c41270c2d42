/*
 * Exercises the landing screen after login. A tile and a drawer item each start their screen. The
 * notification badge counts data newer than the stored last-login time, and its popup leads to the
 * new-product list. The info icon opens the company details. Which tiles appear depends on the
 * logged-in user's role.
 */
package com.pellezo.seabizerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.AboutCompanyActivity;
import com.daltarex.wincomlib.module.newUpdate.view.NewUpdateActivity;
import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.google.android.material.navigation.NavigationView;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import apphost.AppTest;
import apphost.Host;

public class LandingTest extends AppTest {

    @Test
    public void tilesAndDrawerOpenTheirScreens() {
        LandingScreen landing = Host.login("admin", "admin123");
        Host.tile(landing, "Invoice").performClick();
        Intent next = Host.nextStarted(landing);
        assertEquals(InvoiceListingActivity.class.getName(), next.getComponent().getClassName());
        // The listing learns where it came from through an extra whose key and value are both
        // string resources, so the sender and the receiver must use the same resources.
        assertEquals(landing.getString(R.string.NAVIGATE_FROM_INVOICE), next.getStringExtra(landing.getString(R.string.NAVIGATE_FROM)));

        NavigationView drawer = landing.findViewById(R.id.nav_view);
        assertEquals("Customer", drawer.getMenu().getItem(0).getTitle().toString());
        // Fires the drawer item directly by its id, without opening the drawer first.
        drawer.getMenu().performIdentifierAction(R.id.SA_REC, 0);
        assertEquals(ReceiptActivity.class.getName(), Host.nextStarted(landing).getComponent().getClassName());
    }

    @Test
    public void badgeCountsNewDataSinceTheLastLoginAndItsPopupOpensTheRows() {
        // Set before login so that the badge compares the server's data against this time; the
        // expected count of three depends on it.
        DaltarexERP.setLastLoginTime("2026-11-30 08:00");
        LandingScreen landing = Host.login("admin", "admin123");
        TextView count = landing.findViewById(R.id.count);
        // The badge is shown only once its count has loaded, so the test waits for it to become
        // visible.
        Host.waitFor(() -> count != null && count.getVisibility() == View.VISIBLE);
        assertEquals("3", count.getText().toString());

        ((View) count.getParent()).performClick();
        // Clicking the badge's parent opens a popup, not an activity, so it is read from the
        // window that Robolectric last recorded on the application's shadow.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Host.texts(popup.getContentView()).contains("You have 3 new notification"));
        popup.getContentView().findViewById(R.id.new_product_layout).performClick();
        Activity updates = Host.follow(landing);
        assertTrue(updates instanceof NewUpdateActivity);
        Host.waitFor(() -> Host.texts(updates).contains("Potato Chips 150g"));
        assertTrue(!Host.texts(updates).contains("Green Tea 500ml"));
    }

    @Test
    public void infoIconShowsTheCompany() {
        LandingScreen landing = Host.login("sales1", "sales123");
        assertTrue(Host.texts(landing).contains("Customer"));
        // The sales role hides the Stock Take tile while Customer stays.
        assertTrue(!Host.texts(landing).contains("Stock Take"));
        landing.findViewById(R.id.info_img).performClick();
        Activity about = Host.follow(landing);
        assertTrue(about instanceof AboutCompanyActivity);
        assertTrue(Host.texts(about).containsAll(java.util.Arrays.asList("Harbour Trading", "Tel: 61234567", "Tax Reg No: M2-0012345-6")));
    }
}
