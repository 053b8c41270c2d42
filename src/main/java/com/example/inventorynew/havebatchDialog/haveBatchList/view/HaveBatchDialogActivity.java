/*
 * Hosts the batch screen. A caller opens it with a navigation-source extra plus an optional batch
 * list and weight barcode list, and gets back the edited list, or for invoice quantity edits three
 * quantity strings, as the activity result. onCreate picks the theme, builds two or three tabs,
 * and shows either the listing fragment or the barcode settings fragment depending on the source
 * and extras. Tab clicks and start-up all load screens through fragmentTransaction, which reuses a
 * fragment already on the back stack under the current fragmentName. Cancel, save and the confirm
 * dialog decide what result, if any, goes back.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.qrcode.view.HaveBatchQRFragment;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

public class HaveBatchDialogActivity extends BaseActivity implements View.OnClickListener {

    //Declare the variable for fragment management
    public FragmentManager fm;
    /**
     * Both are reassigned on each fragmentTransaction call; onActivityResult relies on fm having
     * been set during onCreate.
     */
    public FragmentTransaction ft;
    public TabLayout tabLayout;
    /**
     * Serves as both fragment tag and back stack name, so it must name the target before
     * fragmentTransaction runs.
     */
    public String fragmentName = "";
    private ImageView qrImage;
    private ImageView saveImage;
    private LinearLayout parentLayout;
    private FrameLayout frameLayout;
    /**
     * Index into textViewsList of the highlighted tab; starts at 0 because setupTabIcons colors
     * the Product label white.
     */
    private int lastSelectedTextViewPosition = 0;
    private boolean isFromDialog;
    public String navigateString = "";
    /**
     * One label per tab, in tab order, so a tab position is also an index here.
     */
    private ArrayList<TextView> textViewsList = new ArrayList<>();
    /**
     * Entries from the BatchList extra, handed back in the result on save.
     */
    public ArrayList<HaveBatchListModelDB> list = new ArrayList<>();
    public ArrayList<HaveBatchListModelDB> stockTakelist = new ArrayList<>();
    /**
     * Ties the ScanActivity launch to the branch in onActivityResult.
     */
    private final int QR_CODE = 4;
    /**
     * Matched in onRequestPermissionsResult for the camera prompt.
     */
    private final int MY_CAMERA_REQUEST_CODE = 100;
    public ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcodeDetailArrayList = new ArrayList<>();
    /**
     * Set for purchase order, GRA and warehouse GRA sources; it changes which tabs show and how
     * cancel and clear behave.
     */
    public boolean isGoodsReceiptORPurchaseOrder = false;
    private boolean isFromTransferEdit;
    /**
     * Returned by updateInvoiceQty in the invoice quantity edit flow; updatedQty also decides
     * whether cancel asks first.
     */
    public String updatedCQty;
    public String updatedLQty;
    public String updatedQty;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The source is read and classified before super.onCreate because the dialog theme has to
        // be set before the window content is created.
        fragmentName = getResources().getString(R.string.PRODUCT_STRING);
        // This extra is expected to be present, since equals is called on it directly below.
        navigateString = getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
        checkIsGoodsReceiptORPurchaseOrder();
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            setTheme(R.style.UserDialog);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);

        // Missing extras leave the empty lists from the field initializers in place.
        if (getIntent().getParcelableArrayListExtra("BatchList") != null) {
            list = getIntent().getParcelableArrayListExtra("BatchList");
        }
        isFromDialog = getIntent().getBooleanExtra("isFromDialog", false);
        if (getIntent().getSerializableExtra("weightBarcodeList") != null) {
            weightBarcodeDetailArrayList = (ArrayList<ProductDetailResponseModel.WeightBarCode>) getIntent().getSerializableExtra("weightBarcodeList");
        }
        isFromTransferEdit = getIntent().getBooleanExtra("isFromTransferEdit", false);
        findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
        // Only these two sources change the title text.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
            ((TextView) findViewById(R.id.title_txt)).setText("Update Weight");
        } else if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            ((TextView) findViewById(R.id.title_txt)).setText("Update Quantity");
        }
        qrImage = findViewById(R.id.qr_img);
        saveImage = findViewById(R.id.save_img);
        parentLayout = findViewById(R.id.parent_layout);
        frameLayout = findViewById(R.id.frame_layout);

        tabLayout = findViewById(R.id.simpleTabLayout);
        tabLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.custome_tab_parent_layout).setVisibility(View.GONE);
        // Tabs are added before the listener exists and TabLayout selects the first tab added, so
        // that initial selection loads no fragment.
        setupTabIcons();
// On TabSelectedListener is used for switching the fragment when tab is changed
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow setupTabIcons: Product, Add Product, Settings on stock take,
                // else Product, Settings, so position 2 exists only on stock take.
                switch (tab.getPosition()) {
                    case 0:
                        // fragmentName is set first because fragmentTransaction uses it as tag and
                        // back stack name.
                        fragmentName = getString(R.string.PRODUCT_STRING);
                        tabBackgroundColorChanges(0);
                        qrImage.setVisibility(View.GONE);
                        saveImage.setVisibility(View.VISIBLE);
                        fragmentTransaction(new HaveBatchListingFragment());
                        break;
                    case 1:
                        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                            fragmentName = getString(R.string.ADD_PRODUCT);
                            tabBackgroundColorChanges(1);
                            qrImage.setVisibility(View.GONE);
                            saveImage.setVisibility(View.VISIBLE);
                            fragmentTransaction(new HaveBatchAddFragment());
                        } else {
                            // Outside stock take, position 1 is the Settings tab.
                            navigateToBarcodeSettings();
                        }
                        break;
                    case 2:
                        navigateToBarcodeSettings();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        qrImage.setOnClickListener(this);
        saveImage.setOnClickListener(this);
        findViewById(R.id.cancel_img).setOnClickListener(this);
        // Three start paths: opened from a dialog, a case that needs the listing, or straight to
        // barcode settings.
        if (isFromDialog) {
            lastSelectedTextViewPosition = 0;
            fragmentTransaction(new HaveBatchListingFragment());
            if (isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                tabLayout.setVisibility(View.VISIBLE);
                // Tab 0 is already selected, so this only reaches the empty onTabReselected; the
                // fragment was loaded on the line above.
                tabLayout.getTabAt(0).select();
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        } else if (getIntent().getIntExtra("isVariable", 0) != 1
                || (weightBarcodeDetailArrayList != null && weightBarcodeDetailArrayList.size() > 0)
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)))
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)))
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT)))
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY)))) {
            // The listing is skipped only when isVariable is 1, the weight list is empty and the
            // source is none of the four listed; for example a stock take product with isVariable
            // 1 and no weight barcodes lands in the settings branch.
            lastSelectedTextViewPosition = 0;
            fragmentTransaction(new HaveBatchListingFragment());
            if (isGoodsReceiptORPurchaseOrder || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.getTabAt(0).select();
            } else {
                tabLayout.setVisibility(View.GONE);
            }

        } else {
            // Selecting tab 1 or 2 is a real change from tab 0, so onTabSelected fires and runs
            // the settings navigation again for that position.
            navigateToBarcodeSettings();
            if (isGoodsReceiptORPurchaseOrder) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.getTabAt(1).select();
            } else if (navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.getTabAt(2).select();
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }
        // With the dialog theme both containers shrink to their content; each LayoutParams class
        // must match the container that view sits in.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            parentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Only ever sets the flag; a missing extra leaves it false.
     */
    private void checkIsGoodsReceiptORPurchaseOrder() {
        if (navigateString != null && (navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)))
                || (navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)))))
            isGoodsReceiptORPurchaseOrder = true;
    }

    private void navigateToBarcodeSettings() {
        fragmentName = "Barcode";
        // Settings moves to index 2 when the Add Product tab exists.
        final int BARCODE_SETTING_INDEX = navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)) ? 2 : 1;
        tabBackgroundColorChanges(BARCODE_SETTING_INDEX);
        // The scan icon replaces the save icon while settings show.
        qrImage.setVisibility(View.VISIBLE);
        saveImage.setVisibility(View.GONE);
        fragmentTransaction(new HaveBatchQRFragment());
    }

    //This function is used for fragment transaction
    private void fragmentTransaction(Fragment fragment) {
        // If the back stack already has an entry named fragmentName, that fragment is reused and
        // the new instance is dropped; otherwise the new one is added under that name. Example:
        // returning to Product after its transaction ran reuses the first listing fragment.
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        Fragment isPresent = isPresent();
        if (isPresent == null) {
            ft.replace(R.id.frame_layout, fragment, fragmentName);
            ft.addToBackStack(fragmentName);
        } else {
            ft.replace(R.id.frame_layout, isPresent);
        }
        // commit schedules the change rather than applying it at once, so isPresent sees only
        // transactions that have already run.
        ft.commit();
    }


    private Fragment isPresent() {
        // Returns the fragment tagged fragmentName once any back stack entry carries that name,
        // otherwise null.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fm.getBackStackEntryAt(i).getName()
                    .equals(fragmentName)) {
                return fm.findFragmentByTag(fragmentName);
            }
        }
        return null;
    }


    /*--- When a tab is tab its color is change by using this function
     *--- The last selected tab is again set to its default color --*/
    private void tabBackgroundColorChanges(int selectedTextViewPosition) {
        // Example: moving from Product (0) to Settings (2) turns label 2 white, label 0 back to
        // the primary color and stores 2; the same position changes nothing.
        if (lastSelectedTextViewPosition != selectedTextViewPosition) {
            textViewsList.get(selectedTextViewPosition).setTextColor(getResources().getColor(R.color.white));
            textViewsList.get(lastSelectedTextViewPosition).setTextColor(getResources().getColor(R.color.colorPrimary));
            lastSelectedTextViewPosition = selectedTextViewPosition;
        }
    }

    /*--this function is use for setting the custom view in tab layout.
        --the name of the tab is added from this function--*/
    private void setupTabIcons() {

        // Cleared so each label's index equals its tab position.
        textViewsList.clear();
        tabLayout.addTab(tabLayout.newTab().setText("Product"));
        View view = LayoutInflater.from(this).inflate(R.layout.custom_view_tab_layout, null);
        TextView tvTabText = view.findViewById(R.id.tab_text_view);
        tvTabText.setText("Product");
        tvTabText.setTextColor(getResources().getColor(R.color.white));
        textViewsList.add(tvTabText);
        view.setBackground(getResources().getDrawable(R.drawable.new_tab_bg_left));
        tabLayout.getTabAt(0).setCustomView(view);
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE))) {
            tabLayout.addTab(tabLayout.newTab().setText("Add Product"));
            view = LayoutInflater.from(this).inflate(R.layout.custom_view_tab_layout, null);
            tvTabText = view.findViewById(R.id.tab_text_view);
            tvTabText.setText("Add Product");
            tvTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
            textViewsList.add(tvTabText);
            view.setBackground(getResources().getDrawable(R.drawable.new_tab_bg_center));
            tabLayout.getTabAt(1).setCustomView(view);
        }
        tabLayout.addTab(tabLayout.newTab().setText("Settings"));
        view = LayoutInflater.from(this).inflate(R.layout.custom_view_tab_layout, null);
        tvTabText = view.findViewById(R.id.tab_text_view);
        tvTabText.setText("Settings");
        tvTabText.setTextColor(getResources().getColor(R.color.colorPrimary));
        textViewsList.add(tvTabText);
        view.setBackground(getResources().getDrawable(R.drawable.new_tab_bg_right));
        // Settings goes third when the Add Product tab was added.
        tabLayout.getTabAt(navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_TAKE)) ? 2 : 1).setCustomView(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // An interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The scanner opens only after the grant, with QR_CODE so its result reaches
                // onActivityResult.
                startActivityForResult(new Intent(this, ScanActivity.class), QR_CODE);
                ToastMessage.toast("camera permission granted");
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("HaveBatchDialogActivity", "Result");
        if (resultCode == RESULT_OK && requestCode == QR_CODE) {
            // The scan icon is shown only by navigateToBarcodeSettings, which sets fragmentName to
            // Barcode, so the result goes to the settings fragment.
            Fragment isPresent = fm.findFragmentByTag(fragmentName);
            Log.d("HaveBatchDialogActivity", "Result ok");
            isPresent.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes without setResult, so the caller receives RESULT_CANCELED and none of the edits.
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Asks before closing only when something would be lost: any entry for purchase order and
        // GRA sources, a positive updatedQty for invoice quantity edits, otherwise an entry with a
        // positive qty or weight.
        if (id == R.id.cancel_img) {
            if (isGoodsReceiptORPurchaseOrder) {
                if (list != null && list.size() > 0) {
                    alertDialog();
                } else {
                    finishActivity();
                }
            } else {
                if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
                    if (Validation.convertStringToDouble(updatedQty)
                            > 0) {
                        alertDialog();
                    } else {
                        finishActivity();
                    }

                } else {
                    boolean isProductExists = false;
                    if (list != null && list.size() > 0) {
                        for (HaveBatchListModelDB haveBatchListModelDB : list) {
                            if (Validation.convertStringToDouble(haveBatchListModelDB.getQty()) > 0 ||
                                    Validation.convertStringToDouble(haveBatchListModelDB.getWeightQty()) > 0) {
                                isProductExists = true;
                                break;
                            }
                        }
                        if (isProductExists) {
                            alertDialog();
                        } else {
                            finishActivity();
                        }
                    } else {
                        finishActivity();
                    }
                }

            }
        } else if (id == R.id.save_img) {
            saveImageClick();
        } else if (id == R.id.qr_img) {
            //Check Permission for camera
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Checking the Permission
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //Require Permission from user

                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                } else {
                    //Open the QRCode
                    startActivityForResult(new Intent(this, ScanActivity.class), QR_CODE);
                }
            } else {
                //Open the QRCode
                startActivityForResult(new Intent(this, ScanActivity.class), QR_CODE);
            }
        }
    }

    private void finishActivity() {
        hideKeyboard();
        finish();
    }

    private void saveImageClick() {
        // Invoice quantity edits return three quantity strings instead of the list.
        if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
            updateInvoiceQty();
        } else {
            // The list is returned only when non-empty, or always for sales order weight edits;
            // otherwise the activity still closes with the default cancelled result.
            if (list.size() > 0 || navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT))) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("BatchList", list);
                intent.putExtra("HAVEBATCHEDIT", true);
                intent.putExtra("weightBarcodeList", weightBarcodeDetailArrayList);
                setResult(RESULT_OK, intent);
            }
            finishActivity();
        }

    }

    public void updateInvoiceQty() {
        // A zero quantity keeps the screen open with a prompt; anything else returns carton, loose
        // and total strings under keys from string resources.
        if (Validation.convertStringToDouble(updatedQty)
                == 0) {
            ToastMessage.toast("Please enter qty");
        } else {
            Intent intent = new Intent();
            intent.putExtra(getString(R.string.carton_qty), updatedCQty);
            intent.putExtra(getString(R.string.loose_qty), updatedLQty);
            intent.putExtra(getString(R.string.qty), updatedQty);
            setResult(RESULT_OK, intent);
            hideKeyboard();
            finish();
        }
    }

    private void hideKeyboard() {
        // Nothing to hide when no view has focus, since the window token comes from the focused
        // view.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /*====================================================
     * CALLBACK : Alert callback- Alert dialog is open
     *====================================================*/
    public void alertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Do you want to clear the data?");
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Entries are dropped, so saveImageClick finds an empty list and closes
                        // without a result.
                        if (isGoodsReceiptORPurchaseOrder) {
                            list.clear();
                            saveImageClick();
                        } else {
                            // The invoice quantity edit closes with no result.
                            if (navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE_EDIT_QTY))) {
                                finish();
                            } else {
                                if (list != null && list.size() > 0) {
                                    // Other sources keep the entries but zero every quantity, so
                                    // saveImageClick returns the list with RESULT_OK and each
                                    // batch reads 0.
                                    for (HaveBatchListModelDB haveBatchListModelDB : list) {
                                        haveBatchListModelDB.setWeightQty("0");
                                        haveBatchListModelDB.setQty("0");
                                        haveBatchListModelDB.setCQty("0");
                                        haveBatchListModelDB.setLQty("0");
                                    }
                                }
                                saveImageClick();
                            }
                        }
                    }
                });
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

}
