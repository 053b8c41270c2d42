/*
 * Static helpers that drive the app under Robolectric: pointing it at a server, starting
 * activities and idling the main looper, following the next activity one started, logging in,
 * finding landing tiles and collecting visible texts. Server answers arrive on the main looper, so
 * waitFor polls by idling it, and follow and login build on waitFor. tile and openTile need the
 * LandingScreen that login returns. forgetDatabases must run before a test's first screen, so
 * cached databases are reopened in that test's data folder.
 */
package apphost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.DaltarexERP;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.login.view.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import erp.ErpServer;

/**
 * What the host does for the app under Robolectric: starts screens, runs the main looper while
 * the app waits for the stand-in server, follows the screens the app opens, and reads what a
 * screen shows.
 */
public final class Host {

    /**
     * Not instantiable; every helper is static.
     */
    private Host() {
    }

    /**
     * Stores the server's address as the URL screen does after it accepted the URL. Retrofit
     * answers on the main thread, as on a device, only where it finds an Android VM: it is shown
     * one while it sets itself up.
     */
    public static void useServer(ErpServer server, String companyName) {
        // The real VM name is saved and restored in finally, so only Platform's class
        // initialization sees Dalvik. Class.forName with initialize true runs that static setup at
        // most once per class loader; if it already ran, this call changes nothing.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Stores the URL with the validation flag set, so the splash screen goes straight to the
        // server check instead of the URL screen.
        DaltarexERP.setBaseUrl(server.url());
        DaltarexERP.setCompanyName(companyName);
        DaltarexERP.setUrlValidation(true);
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The component names the app's package and the screen class. The caller's Intent object
        // is changed and used as is, not copied.
        intent.setClassName("com.pellezo.seabizerp", screen.getName());
        // setup takes the activity through create, start and resume; idle then runs the work those
        // steps posted to the main looper.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's server calls answer), at most 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Uses a wall-clock limit. A condition that never holds fails the assertion after about
        // 15000 ms of idle-and-sleep rounds of at least 10 ms each.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The intent of the next screen the activity opened, or null. */
    public static Intent nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // only once.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until the activity opens a screen, then starts that screen with the intent it gave. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        // The intent is stored inside the condition because the poll removes it from the shadow.
        // The one-element array lets the lambda keep it.
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        try {
            // Only intents with an explicit component work; an intent without one throws
            // NullPointerException here.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return start(screen, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the login screen as a user does and waits until the landing screen shows its tiles. */
    public static LandingScreen login(String user, String password) {
        // The fields are set after the screen has started and idled, so the typed name replaces
        // the one the login screen prefilled.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        LandingScreen landing = (LandingScreen) follow(login);
        // Waits for at least one child in the tile grid, not just for the grid view, so callers
        // can look for tiles at once.
        waitFor(() -> landing.findViewById(R.id.menu_item_recycler_view) != null
                && ((RecyclerView) landing.findViewById(R.id.menu_item_recycler_view)).getChildCount() > 0);
        return landing;
    }

    /** The landing tile that shows the name, scrolled into view. */
    public static View tile(LandingScreen landing, String name) {
        RecyclerView grid = landing.findViewById(R.id.menu_item_recycler_view);
        // Makes up to 30 passes: it checks the bound tiles, then scrolls half the grid height and
        // idles so new rows bind. The scroll is at least 1 px, so a zero-height grid still moves.
        // Example: a 600 px grid scrolls 300 px per pass.
        for (int pass = 0; pass < 30; pass++) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View row = grid.getChildAt(i);
                if (name.contentEquals(((TextView) row.findViewById(R.id.recycler_text)).getText())) {
                    return row;
                }
            }
            grid.scrollBy(0, Math.max(1, grid.getHeight() / 2));
            idle();
        }
        throw new AssertionError("no tile " + name);
    }

    /** Taps the landing tile and starts the screen it opens. */
    public static Activity openTile(LandingScreen landing, String name) {
        tile(landing, name).performClick();
        return follow(landing);
    }

    /** Starts the manifest's launcher entry with the label, as a device's launcher does. */
    @SuppressWarnings("unchecked")
    public static Activity launch(String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Matches the manifest's launcher entries; this same intent is then used to start the
        // chosen one.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.pellezo.seabizerp");
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            // The label must match exactly, which tells several launcher entries apart by name.
            if (label.contentEquals(entry.loadLabel(pm))) {
                try {
                    return start((Class<? extends Activity>) Class.forName(entry.activityInfo.name), main);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new AssertionError("no launcher " + label);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews (buttons and fields included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, so texts inside a hidden
        // container never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Walks depth-first with parents before children, which gives the layout order of the
        // list; empty texts were dropped above.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The app keeps its Room databases in static fields, and FileProvider its folders; Robolectric
     * gives each test a new data folder, so each test starts them again.
     */
    public static void forgetDatabases() {
        try {
            // Clearing sCache makes the next FileProvider lookup build its paths again in this
            // test's data folder.
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String name : new String[]{"com.daltarex.wincomlib.database.MyAppDatabase", "com.daltarex.wincomlib.offLineDataBase.OffLineDatabase"}) {
            try {
                // Setting each static myAppDatabase to null makes the next instance call build a
                // new database. A missing class or field fails as IllegalStateException.
                Field f = Class.forName(name).getDeclaredField("myAppDatabase");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
