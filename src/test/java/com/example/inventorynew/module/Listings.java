package com.example.inventorynew.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.daltarex.wincomlib.DaltarexERP;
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

/** What the listing tests share: the login values, opening a listing as its tile does, and its rows and row actions. */
final class Listings {

    private Listings() {
    }

    /** What login and the landing screen store for the admin user (with the edit, delete and weight switches on). */
    static void login() {
        DaltarexERP.setUserName("admin");
        DaltarexERP.setUserId("1");
        DaltarexERP.setCompanyCode("1");
        DaltarexERP.setLocationCode("HQ");
        DaltarexERP.setLastLoginLocation("HQ");
        DaltarexERP.setIsAdmin(true);
        DaltarexERP.setShowEditOption(true);
        DaltarexERP.setShowDeleteOption(true);
        DaltarexERP.setWeightShow(true);
        DaltarexERP.setStockUpdate("1");
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens a listing with the NAVIGATE_FROM extra its tile sends. */
    static Activity open(Class<? extends Activity> screen, int navigate) {
        return Host.start(screen, new Intent().putExtra(string(R.string.NAVIGATE_FROM), string(navigate)));
    }

    /** Picks a date in the date field's picker (month 1-12). */
    static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Sets the date range and searches. */
    static void search(Activity screen, int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        pickDate(screen, R.id.start_date, fromYear, fromMonth, fromDay);
        pickDate(screen, R.id.end_date, toYear, toMonth, toDay);
        screen.findViewById(R.id.search_btn).performClick();
    }

    /** The rows' texts once the list shows n rows. */
    static List<String> rows(ListView list, int n) {
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** Taps the row holding the number and chooses the action in the dialog that opens. */
    static void action(ListView list, String number, int label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.join(" ", Host.texts(list.getAdapter().getView(i, null, list))).contains(number)) {
                list.performItemClick(null, i, 0);
            }
        }
        Host.idle();
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            if (((EditDialogResponseModel) actions.getAdapter().getItem(i)).getText().equals(string(label))) {
                actions.performItemClick(null, i, 0);
                Host.idle();
                return;
            }
        }
        throw new AssertionError("no action " + string(label));
    }

    /** The labels of the actions a row offers (its dialog stays open). */
    static List<String> actions(ListView list, int row) {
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
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, position, 0);
        Host.idle();
    }

    static <T extends View> T first(View root, Class<T> type) {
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

    /**
     * Saves the transaction the listing opened from its summary (answering the save question
     * with Yes) and hands its result back to the listing, as Android does when the flow closes.
     */
    static TransactionActivity saveFlow(Activity listing) {
        Intent started = Host.nextStarted(listing);
        TransactionActivity flow = (TransactionActivity) Host.start(TransactionActivity.class, started);
        flow.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        flow.findViewById(R.id.frame_layout).findViewById(R.id.save_layout).performClick();
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(flow::isFinishing);
        shadowOf(listing).receiveResult(started, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        Host.idle();
        return flow;
    }

    /** Answers the open confirmation with Yes. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
