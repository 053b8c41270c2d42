/*
 * Runs the app once as a JUnit test. It prepares the databases and a server, optionally logs in,
 * and starts a chosen screen. Then, for a set number of seconds, it idles the looper and starts
 * each screen the current one opens. At the end it prints the server URL, the class of the front
 * screen and its visible texts, plus the showing dialog's message and the latest toast when there
 * are any.
 */
package apphost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import erp.ErpServer;

/**
 * The start command (see README): runs the app under Robolectric against the stand-in server.
 * Starts the manifest's launcher (or the screen named by -Dstart.screen, after logging in with
 * -Dstart.user / -Dstart.password when given), follows the screens the app opens for a few
 * seconds, then prints the screen in front and what it shows.
 * Not one of the tests: Surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Host.forgetDatabases();
        ErpServer server = ErpServer.start();
        Host.useServer(server, server.store.find("Company", "CompanyCode", "1").get("CompanyName").getAsString());
        // The landing screen reached by this login is not followed; the loop below watches only
        // the screen started from start.screen.
        String user = System.getProperty("start.user");
        if (user != null) {
            // logs in through the login screen first, as a user does before opening another launcher entry
            Host.login(user, System.getProperty("start.password", ""));
        }
        // Defaults to the splash screen. The name must be a fully qualified Activity class, or
        // Class.forName or the start fails.
        String screen = System.getProperty("start.screen", "com.pellezo.seabizerp.module.splashScreen.view.SplashActivity");
        Activity activity = Host.start((Class<? extends Activity>) Class.forName(screen));
        // start.seconds defaults to 5; for example, -Dstart.seconds=10 gives a 10000 ms loop.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            Host.idle();
            Intent next = Host.nextStarted(activity);
            // Intents without an explicit component are skipped. Each screen that is followed
            // becomes the one watched, so a chain of screens is followed step by step.
            if (next != null && next.getComponent() != null) {
                activity = Host.start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            }
            Thread.sleep(20);
        }
        System.out.println("== Server: " + server.url());
        System.out.println("== Screen: " + activity.getClass().getName());
        for (String text : Host.texts(activity)) {
            System.out.println(text);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog that is still showing is printed, and a missing message view prints an
        // empty message.
        if (dialog != null && dialog.isShowing()) {
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("== Dialog: " + (message == null ? "" : message.getText()));
        }
        if (Host.latestToast() != null) {
            System.out.println("== Toast: " + Host.latestToast());
        }
        server.stop();
    }
}
