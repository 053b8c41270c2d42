/*
 * Lets fragments use the same IBaseView calls as screens. Progress and the plain offline notice
 * are forwarded to the host when it is a BaseActivity, and skipped silently otherwise. The
 * online/offline prompt is built by BaseActivity.offLineDialog with this fragment as the listener
 * and kept in the fragment's own field, so its Yes/No answers reach the fragment's handlers.
 */
package com.daltarex.wincomlib.common;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.daltarex.wincomlib.DaltarexERP;

/**
 * Base of the app's fragments: progress goes through the host screen (a BaseActivity); the
 * online / offline dialogs answer to the fragment itself.
 */
public class BaseFragment extends Fragment implements IBaseView {

    private AlertDialog offLineDialog;

    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public void hideOffLineDialog() {
        if (offLineDialog != null && offLineDialog.isShowing()) {
            offLineDialog.dismiss();
        }
    }

    @Override
    public void convertToOffLineDialog(boolean conversionStatus) {
        convertToOffLineDialog(conversionStatus, null);
    }

    @Override
    public void convertToOffLineDialog(boolean conversionStatus, Object objData) {
        hideOffLineDialog();
        // A detached fragment has no activity to host the dialog, so no prompt is shown.
        if (getActivity() != null) {
            offLineDialog = BaseActivity.offLineDialog(getActivity(), this, conversionStatus);
        }
    }

    @Override
    public void offlineDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).offlineDialog();
        }
    }

    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        DaltarexERP.setIsOffline(toOffLine);
    }

    @Override
    public void onLineOffLineCancelClickListener() {
    }
}
