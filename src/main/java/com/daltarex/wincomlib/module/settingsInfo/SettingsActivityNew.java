/*
 * Acts as a settings hub whose rows open the URL editor, printer configuration, settings info,
 * catalog info and offline screens. Nothing is read or saved here apart from the offline mode
 * setting, which decides whether the offline row is shown.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.module.editURL.view.EditURLActivity;

public class SettingsActivityNew extends BaseActivity implements View.OnClickListener {
    private ActionBar actionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Settings");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout offlinelayout = findViewById(R.id.offline_layout);
        offlinelayout.setOnClickListener(this);

        findViewById(R.id.change_url).setOnClickListener(this);
        findViewById(R.id.config_printer).setOnClickListener(this);
        findViewById(R.id.info).setOnClickListener(this);
        findViewById(R.id.catalog_info).setOnClickListener(this);

        // The offline row appears only for the BOTH or OFFLINE mode. This is checked once in
        // onCreate, so a later mode change shows up only when the activity is recreated.
        if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH || DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE) {
            offlinelayout.setVisibility(View.VISIBLE);
        } else {
            offlinelayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up simply closes the hub, and super still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to exactly one activity; clicks from any other id are ignored.
        int id = view.getId();
        if (id == R.id.change_url) {
            startActivity(new Intent(SettingsActivityNew.this, EditURLActivity.class));
        } else if (id == R.id.config_printer) {
            startActivity(new Intent(SettingsActivityNew.this, ConfigPrinterActivity.class));
        } else if (id == R.id.info) {
            startActivity(new Intent(SettingsActivityNew.this, SettingsInfoActivity.class));
        } else if (id == R.id.catalog_info) {
            startActivity(new Intent(SettingsActivityNew.this, CatalogInfoActivity.class));
        } else if (id == R.id.offline_layout) {
            startActivity(new Intent(SettingsActivityNew.this, OffLineInfoActivity.class));
        }
    }
}
