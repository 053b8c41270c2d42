/*
 * Drives the app's start-up screens end to end against the test server that AppTest provides,
 * checking activation, URL registration and login. Each test starts an activity through Host,
 * fills fields or clicks buttons, then checks toasts, started activities, the server's stored
 * tables or DaltarexERP's static settings. Host.waitFor polls wherever the result depends on a
 * server reply.
 */
package com.pellezo.seabizerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.daltarex.wincomlib.DaltarexERP;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.login.view.LoginActivity;
import com.pellezo.seabizerp.module.splashScreen.view.SplashActivity;
import com.pellezo.seabizerp.module.url.presenter.UrlPresenter;
import com.pellezo.seabizerp.module.url.view.UrlActivity;

import org.junit.Test;

import apphost.AppTest;
import apphost.Host;

public class StartChainTest extends AppTest {

    @Test
    public void launcherFindsTheDeviceNotActivatedAndTheServerRefusesActivation() {
        // Following the splash screen to whatever it starts must land on the URL screen with the
        // activation field shown.
        Activity url = Host.follow(Host.start(SplashActivity.class));
        assertTrue(url instanceof UrlActivity);
        assertEquals(View.VISIBLE, url.findViewById(R.id.activation_code).getVisibility());

        ((EditText) url.findViewById(R.id.user_name)).setText("admin");
        // A user name without an activation code is rejected at once, so no wait is needed before
        // reading the toast.
        url.findViewById(R.id.url_submit_btn).performClick();
        assertEquals("Activation is empty", Host.latestToast());

        ((EditText) url.findViewById(R.id.activation_code)).setText("X1Y2");
        url.findViewById(R.id.url_submit_btn).performClick();
        // One DeviceActivation row shows that the refused request still reached the server and was
        // stored.
        Host.waitFor(() -> server.store.table("DeviceActivation").size() == 1);
        Host.waitFor(() -> Host.latestToast().startsWith("Activation code X1Y2 is not valid"));
        // After the refusal no activity is started, so the user stays on the URL screen.
        assertEquals(null, Host.nextStarted(url));
    }

    @Test
    public void aCompanyTheServerDoesNotKnowIsNotStoredWithTheUrl() {
        UrlActivity url = (UrlActivity) Host.follow(Host.start(SplashActivity.class));
        // Reading the company name first lets the assertion below prove that a rejected URL leaves
        // it unchanged.
        String company = DaltarexERP.getCompanyName();
        // Calling the presenter directly with the test server's URL and an unknown company skips
        // the form.
        new UrlPresenter(url).urlApiCall(server.url(), "Nobody Trading");
        Host.waitFor(() -> "Url is not valid".equals(Host.latestToast()));
        assertEquals(company, DaltarexERP.getCompanyName());
    }

    @Test
    public void loginOpensTheLandingScreenWithThePermittedTiles() {
        LoginActivity login = Host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_name)).setText("sales1");
        ((EditText) login.findViewById(R.id.password)).setText("sales123");
        login.findViewById(R.id.login_btn).performClick();
        Activity landing = Host.follow(login);
        assertTrue(landing instanceof LandingScreen);
        // Waiting for Receipt first gives the tiles time to appear before the others are checked
        // together.
        Host.waitFor(() -> Host.texts(landing).contains("Receipt"));
        assertTrue(Host.texts(landing).containsAll(java.util.Arrays.asList("Customer", "Sales Order", "Invoice", "Overdue")));
        assertTrue(!Host.texts(landing).contains("Stock Take"));
        // Login also leaves these flags and the second user id in DaltarexERP's static settings.
        assertTrue(DaltarexERP.getShowItemDiscount());
        assertTrue(!DaltarexERP.getShowDeleteOption());
        assertEquals("2", DaltarexERP.getUserId_2());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyNameIsCaught() {
        LoginActivity login = Host.start(LoginActivity.class);
        // Clicking with both fields empty shows the name prompt at once, without a server reply.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("Enter the user name", Host.latestToast());
        ((EditText) login.findViewById(R.id.user_name)).setText("sales1");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.login_btn).performClick();
        // The server's own message is shown, and the check below confirms that no screen was
        // started.
        Host.waitFor(() -> "Invalid user name or password".equals(Host.latestToast()));
        assertEquals(null, Host.nextStarted(login));
    }
}
