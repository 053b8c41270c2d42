/*
 * Shows whether the app runs offline or online, lets the user flip the offline switch and set the
 * offline sales order prefix, and offers an upload button. Both actions go through a new
 * OffLinePresenter, which reports back through the IOffLineView callbacks implemented here as
 * toasts. A successful prefix update restarts the app at the login screen. The mode label, the
 * visibility of the prefix field and the visibility of the save item all follow the stored offline
 * flag at creation, not the switch position.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.module.settingsInfo.presenter.IOffLineView;
import com.daltarex.wincomlib.module.settingsInfo.presenter.OffLinePresenter;

public class OffLineInfoActivity extends BaseActivity implements IOffLineView {

    private SwitchCompat offlineSwitch;
    private TextView offlineMode;
    private TextView prefixEdittxt;
    private TextView prefixTxt;
    private EditText prefix_Edittxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_info);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Offline Info");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // prefix_Edittxt and prefixEdittxt are bound to the same view id, so text and visibility
        // changes through either act on one view.
        prefix_Edittxt = findViewById(R.id.prefix_edittxt);
        offlineSwitch = findViewById(R.id.offline_switch);
        offlineMode = findViewById(R.id.offline_mode);
        prefixTxt= findViewById(R.id.prefixtxt);
        prefixEdittxt=findViewById(R.id.prefix_edittxt);
        // While offline the prefix label and field are hidden, so the prefix can only be edited in
        // online mode.
        if (DaltarexERP.getIsOffline()) {
            offlineMode.setText("Offline");
            prefixTxt.setVisibility(View.GONE);
            prefixEdittxt.setVisibility(View.GONE);
        } else {
            offlineMode.setText("Online");
            prefixTxt.setVisibility(View.VISIBLE);
            prefixEdittxt.setVisibility(View.VISIBLE);
        }
        // A null or empty saved prefix leaves the field as the layout defines it.
        if (DaltarexERP.getOfflineSalesOrderPrefix() != null && !DaltarexERP.getOfflineSalesOrderPrefix().isEmpty()) {
            prefix_Edittxt.setText(DaltarexERP.getOfflineSalesOrderPrefix());
        }
        offlineSwitch.setChecked(DaltarexERP.getIsOffline());

        findViewById(R.id.upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh presenter with this activity as its view, so no
                // presenter state carries over between uploads.
                OffLinePresenter offLineViewimpl = new OffLinePresenter(OffLineInfoActivity.this);
                offLineViewimpl.saveSalesOrder();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cart_save, menu);

        MenuItem saveButton = menu.findItem(R.id.save_btn);
        // While offline the save item is hidden, so flipping the switch on this screen cannot then
        // be saved.
        if (DaltarexERP.getIsOffline()) {
            saveButton.setVisible(false);
        } else {
            saveButton.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save_btn) {
            // The offline flag is persisted before the presenter runs, whatever the prefix
            // update's outcome.
            DaltarexERP.setIsOffline(offlineSwitch.isChecked());
            checkOfflineDataPresentAPI();
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkOfflineDataPresentAPI() {
        OffLinePresenter offLineViewimpl = new OffLinePresenter(OffLineInfoActivity.this);
        offLineViewimpl.updateNextPrefix(prefix_Edittxt.getText().toString());
    }

    @Override
    public void onSuccess() {
        ToastMessage.toast("Data updated successfully");
    }

    @Override
    public void onFailed() {
        ToastMessage.toast("Data not saved");
    }

    @Override
    public void PrefixonSucess() throws ClassNotFoundException {
        ToastMessage.toast("Data saved successfully");
        // The login screen class is looked up by name under the package name at runtime; if it is
        // absent, ClassNotFoundException propagates to the caller. finishAffinity clears this task
        // so Back does not return here.
        Class<?> c = Class.forName(getPackageName() + ".module.login.view.LoginActivity");
        startActivity(new Intent(OffLineInfoActivity.this, c));
        finishAffinity();
    }

    @Override
    public void PrefixonFailed() {
        ToastMessage.toast("Data not saved");
    }

    @Override
    public void onemptyprefix() {
        ToastMessage.toast("Prefix is empty");
    }

}
