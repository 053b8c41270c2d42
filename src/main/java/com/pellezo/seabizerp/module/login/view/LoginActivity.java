/*
 * Shows the login form, prefilled with the saved user name. On the button it writes the typed name
 * and password into DaltarexERP's shared values before passing them to the presenter. The
 * presenter answers through emptyUserName, emptyPassword or onSuccess. On success, unless the mode
 * is online only, the offline download runs first, and offLineResult then opens the landing screen
 * and closes this one.
 */
package com.pellezo.seabizerp.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.offLineApi.IOffLineApi;
import com.daltarex.wincomlib.offLineApi.OffLineAPICall;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.view.LandingScreen;
import com.pellezo.seabizerp.module.login.presenter.ILoginPresenter;
import com.pellezo.seabizerp.module.login.presenter.LoginPresenter;

/**
 * Signs the user in to the stored server. The presenter stores the profile; this screen keeps the
 * user name and password (the web calls authenticate with them) and opens the landing screen.
 */
public class LoginActivity extends BaseActivity implements ILoginView, IOffLineApi {

    private EditText userNameEditText;
    private EditText passwordEditText;
    private ILoginPresenter iLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app works online, and offline when the user switches or the server can't be reached.
        DaltarexERP.setOfflineMode(OffLineMode.BOTH);
        setContentView(R.layout.activity_login);
        iLoginPresenter = new LoginPresenter(this);
        userNameEditText = findViewById(R.id.user_name);
        passwordEditText = findViewById(R.id.password);
        ((TextView) findViewById(R.id.company_name)).setText(DaltarexERP.getCompanyName());
        // Prefills the name kept from the last attempt; the password is never restored.
        userNameEditText.setText(DaltarexERP.getUserName());
        findViewById(R.id.login_btn).setOnClickListener(v -> {
            // Only the name is trimmed; the password is kept exactly as typed, spaces included.
            // Both are stored before the presenter validates them, so even a blank entry
            // overwrites the saved values.
            DaltarexERP.setUserName(userNameEditText.getText().toString().trim());
            DaltarexERP.setPassword(passwordEditText.getText().toString());
            iLoginPresenter.apiCall(DaltarexERP.getUserName(), DaltarexERP.getPassword());
        });
    }

    @Override
    public void emptyUserName() {
        userNameEditText.setError("Enter the user name");
        ToastMessage.toast("Enter the user name");
    }

    @Override
    public void emptyPassword() {
        passwordEditText.setError("Enter the password");
        ToastMessage.toast("Enter the password");
    }

    /**
     * Where offline mode is allowed, the offline data is downloaded before the landing screen opens.
     */
    @Override
    public void onSuccess() {
        // Because onCreate sets BOTH, this branch is taken only if the mode is changed to ONLINE
        // afterwards. That path calls the callback directly with false, so both routes end in
        // offLineResult.
        if (DaltarexERP.getOfflineMode() == OffLineMode.ONLINE) {
            offLineResult(false);
        } else {
            showProgress();
            // This activity is passed as the IOffLineApi callback, and its offLineResult hides the
            // progress shown above.
            new OffLineAPICall(this);
        }
    }

    @Override
    public void offLineResult(boolean isDownload) {
        // isDownload is not read: the landing screen opens whether or not the download ran, and
        // finish keeps Back from returning to the login.
        hideProgress();
        startActivity(new Intent(this, LandingScreen.class));
        finish();
    }
}
