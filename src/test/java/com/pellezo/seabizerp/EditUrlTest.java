/*
 * Walks from the landing menu through settings to the base-URL editor and checks three steps on
 * it. A URL with no matching endpoint is refused by toast and not stored. The second server's URL
 * is stored. Tapping that row switches the app to it and restarts at the splash screen.
 */
package com.pellezo.seabizerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.module.editURL.view.EditURLActivity;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.splashScreen.view.SplashActivity;

import org.junit.Test;

import apphost.AppTest;
import apphost.Host;
import erp.ErpServer;

public class EditUrlTest extends AppTest {

    /**
     * Counts rows in the app's local base-URL table; the test expects exactly one before any add.
     */
    private int storedUrls() {
        return MyAppDatabase.getDataBaseInstance().iBaseURLDB().getBaseURLList().size();
    }

    @Test
    public void addsAnAcceptedUrlRefusesAnotherAndSwitchesToAStoredOne() {
        // Stopped in finally so that a failing assertion does not leave this server running into
        // the next test.
        ErpServer second = ErpServer.start();
        try {
            LandingScreen landing = Host.login("admin", "admin123");
            shadowOf(landing).clickMenuItem(R.id.action_settings);
            Activity settings = Host.follow(landing);
            settings.findViewById(com.daltarex.wincomlib.R.id.change_url).performClick();
            EditURLActivity screen = (EditURLActivity) Host.follow(settings);
            assertEquals(1, storedUrls());
            EditText url = screen.findViewById(R.id.base_url_edit_text);

            url.setText(server.url() + "nothing");
            screen.findViewById(R.id.url_add_btn).performClick();
            // The refusal comes as a toast, so the test polls for it before checking that the
            // stored count has not changed.
            Host.waitFor(() -> Host.latestToast() != null && Host.latestToast().startsWith("No endpoint"));
            assertEquals(1, storedUrls());

            url.setText(second.url());
            screen.findViewById(R.id.url_add_btn).performClick();
            Host.waitFor(() -> storedUrls() == 2);

            ListView list = screen.findViewById(R.id.url_list);
            // Lets the list lay out its rows first, so that getChildAt(1), the newly stored second
            // URL, exists when it is clicked.
            Host.idle();
            list.performItemClick(list.getChildAt(1), 1, 0);
            assertEquals(second.url(), DaltarexERP.getBaseUrl());
            Intent restart = Host.nextStarted(screen);
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            second.stop();
        }
    }
}
