/*
 * Lets the user edit catalog display settings (column count, text size, text style, and whether
 * only available stock is shown). onCreate loads the saved values into views, the plus/minus
 * buttons and the spinner change them only on screen, and the save menu item writes them all back.
 * Until save, pending edits live only in the two TextViews, the switch and textStyleInt, so
 * leaving with the up arrow discards them. The allowed ranges depend on whether the device has a
 * tablet screen.
 */
package com.daltarex.wincomlib.module.settingsInfo;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;

public class CatalogInfoActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private TextView columnCount, textSize;
    private SwitchCompat availableStockSwitch;
    /**
     * Spinner entries; the selected position itself is stored as the style value, so their order
     * fixes the mapping (0 Normal, 1 Bold, 2 Italic).
     */
    private String[] textStyles = {"Normal", "Bold", "Italic"};
    /**
     * Pending style index: seeded from the saved style in onCreate and overwritten by
     * onItemSelected, then persisted on save.
     */
    private int textStyleInt;
    /**
     * Picks the upper bounds in onClick: tablets allow text up to 24 and up to 6 columns, phones
     * 16 and 4.
     */
    private boolean isTabletView = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before the layout is inflated, landscape for tablets and
        // portrait otherwise.
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_info);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Catalog Info");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        isTabletView = Validation.isTabletScreen(this);
        columnCount = findViewById(R.id.column_no_text);
        textSize = findViewById(R.id.no_text);
        availableStockSwitch = findViewById(R.id.available_stock_switch);

        Spinner textStylesSpinner = findViewById(R.id.text_style);
        textStylesSpinner.setOnItemSelectedListener(this);
        ArrayAdapter ad = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, textStyles);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        textStylesSpinner.setAdapter(ad);
        // The saved index both selects the spinner entry and seeds textStyleInt, so saving without
        // touching the spinner keeps the stored style.
        textStylesSpinner.setSelection(DaltarexERP.getCatalogTextStyle());
        textStyleInt = DaltarexERP.getCatalogTextStyle();

        // Numbers are shown as text and parsed back with convertStringToInteger on save, so these
        // views are the only holder of pending sizes.
        columnCount.setText(String.valueOf(DaltarexERP.getCatalogColumnCount()));
        textSize.setText(String.valueOf(DaltarexERP.getCatalogTextSize()));
        availableStockSwitch.setChecked(DaltarexERP.getShowOnlyAvailableItemInCatalog());

        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.minus_btn).setOnClickListener(this);

        findViewById(R.id.column_add_btn).setOnClickListener(this);
        findViewById(R.id.column_minus_btn).setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cart_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save_btn) {
            // Persists every field in one go, then closes; nothing is saved before this point.
            DaltarexERP.setCatalogColumnCount(Validation.convertStringToInteger(columnCount.getText().toString()));
            DaltarexERP.setCatalogTextSize(Validation.convertStringToInteger(textSize.getText().toString()));
            DaltarexERP.setCatalogTextStyle(textStyleInt);
            DaltarexERP.setShowOnlyAvailableItemInCatalog(availableStockSwitch.isChecked());
            ToastMessage.toast("Catalog information saved successfully");
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position becomes the style value directly, e.g. choosing Italic stores 2.
        textStyleInt = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View view) {
        int columnSize, textSizeInt;
        int id = view.getId();
        if (id == R.id.add_btn) {
            // The new value is shown only when it is within bounds; otherwise the display keeps
            // its last value. For example, on a phone any result above 16 is dropped, and on a
            // tablet any result above 24.
            textSizeInt = Validation.plusMinusValidation(textSize.getText().toString(), true);
            if (isTabletView) {
                if (textSizeInt <= 24)
                    textSize.setText(String.valueOf(textSizeInt));
            } else {
                if (textSizeInt <= 16)
                    textSize.setText(String.valueOf(textSizeInt));
            }
        } else if (id == R.id.minus_btn) {
            textSizeInt = Validation.plusMinusValidation(textSize.getText().toString(), false);
            // The lower bound of 12 applies on both phones and tablets.
            if (textSizeInt >= 12) {
                textSize.setText(String.valueOf(textSizeInt));
            }
        } else if (id == R.id.column_add_btn) {
            // Column count follows the same rule with bounds 2 to 6 on tablets and 2 to 4 on
            // phones; out-of-range results are dropped, not clamped.
            columnSize = Validation.plusMinusValidation(columnCount.getText().toString(), true);
            if (isTabletView) {
                if (columnSize <= 6)
                    columnCount.setText(String.valueOf(columnSize));
            } else {
                if (columnSize <= 4)
                    // set the value
                    columnCount.setText(String.valueOf(columnSize));
            }
        } else if (id == R.id.column_minus_btn) {
            columnSize = Validation.plusMinusValidation(columnCount.getText().toString(), false);
            if (columnSize >= 2) {
                // set the value
                columnCount.setText(String.valueOf(columnSize));
            }
        }
    }
}
