/*
 * Screen where the user enters the server URL and, when needed, the company and activation details
 * that register this device. Submit either asks the presenter to check the URL, or, once the
 * activation fields are showing and the URL matches the saved base URL, sends an activation
 * request with the device's Android ID. The presenter answers through the IUrlView callbacks. A
 * failed validation reveals the activation fields or resends them, and a successful activation
 * opens the login screen and closes this one. The visibility of constraintGroup and the stored
 * base URL together decide which path submit takes.
 */
package com.pellezo.seabizerp.module.url.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;

import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.login.view.LoginActivity;
import com.pellezo.seabizerp.module.url.presenter.IUrlPresenter;
import com.pellezo.seabizerp.module.url.presenter.UrlPresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;

public class UrlActivity extends BaseActivity implements IUrlView {


    private EditText urlEditText;
    private EditText companyNameEditText;
    private EditText activationCodeEditText;
    private EditText remarksEditText;
    private EditText userNameEditText;

    private IUrlPresenter iUrlPresenter;
    /**
     * Holds the activation fields; its visibility acts as the mode switch, GONE meaning URL check
     * only and VISIBLE meaning activation.
     */
    private Group constraintGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed: landscape on tablet screens, portrait otherwise.
        if(Validation.isTabletScreen(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.url_activity);

        iUrlPresenter = new UrlPresenter(this);
        urlEditText = findViewById(R.id.url_edittext);
        companyNameEditText = findViewById(R.id.company_name);
        activationCodeEditText = findViewById(R.id.activation_code);
        remarksEditText = findViewById(R.id.remarks);
        userNameEditText = findViewById(R.id.user_name);
        constraintGroup = findViewById(R.id.constrint_group);

        findViewById(R.id.url_submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = urlEditText.getText().toString();
                    if(!url.isEmpty() && !url.endsWith("/"))
                    {
                        url += "/";
                    }

                    // Activate the device only when the activation form is shown and the URL is unchanged
                    if(constraintGroup.getVisibility() == View.GONE || !DaltarexERP.getBaseUrl().equals(url)) {
                        iUrlPresenter.urlApiCall(url, "");
                    } else {

                        // ANDROID_ID is sent as the device identifier with the activation request.
                        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        iUrlPresenter.deviceActivationAPI(activationCodeEditText.getText().toString(), deviceId, companyNameEditText.getText().toString(), userNameEditText.getText().toString(), remarksEditText.getText().toString());
                    }
                } catch (Exception e)
                {
                    // Any failure here, including a null base URL in the comparison above, which
                    // would throw, is shown as a toast instead of crashing the screen.
                    ToastMessage.toast(e.getMessage());
                }
            }
        });

        urlEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(urlEditText.getText().toString().isEmpty())
                {
                    urlEditText.setText("http://");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            urlEditText.setSelection(urlEditText.getText().toString().length());
                        }
                    },50);
                }
                return false;
            }
        });

        // When a URL was validated before, the saved URL and company name are filled in; unless
        // the screen was opened to change the URL, it calls deviceValidationFailed to move into
        // activation mode.
        if(DaltarexERP.getUrlValidation()) {
            urlEditText.setText(DaltarexERP.getBaseUrl());
            companyNameEditText.setText(DaltarexERP.getCompanyName());
            if (!getIntent().getBooleanExtra(getString(R.string.IS_FROM_CHANGE_URL), false))
            {
                deviceValidationFailed();
            }
        }
    }

    @Override
    public void urlEmpty() {
        ToastMessage.toast("Url is empty");
    }

    @Override
    public void companyNameEmpty() {
        ToastMessage.toast("Company name is empty");
    }

    @Override
    public void urlNotValid() {
        ToastMessage.toast("Url is not valid");
    }

    @Override
    public void urlAPIFailed() {
        ToastMessage.toast("Connection Failed");
    }

    @Override
    public void actionCodeEmpty() {
        ToastMessage.toast("Activation is empty");
    }

    @Override
    public void userNameEmpty() {
        ToastMessage.toast("Username is empty");
    }

    @Override
    public void deviceActicationFailed() {

        ToastMessage.toast("Device Activation Failed");
    }

    @Override
    public void deviceValidationFailed() {
        try {
            // Runs both from the presenter and from onCreate. If the activation fields are already
            // showing, it resends activation with the current field values. Otherwise it reveals
            // them and puts the cursor at the end of the company name.
            if (constraintGroup.getVisibility() == View.VISIBLE) {
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                iUrlPresenter.deviceActivationAPI(activationCodeEditText.getText().toString(), deviceId, companyNameEditText.getText().toString(), userNameEditText.getText().toString(), remarksEditText.getText().toString());
            }
            else
            {
                constraintGroup.setVisibility(View.VISIBLE);
                companyNameEditText.requestFocus();
                companyNameEditText.setSelection(companyNameEditText.getText().toString().length());
            }
        }catch (Exception e)
        {
            ToastMessage.toast(e.getMessage());
        }
    }

    @Override
    public void deviceActicationSuccess() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        // finish removes this screen, so pressing back on the login screen does not return here.
        finish();
    }
}
