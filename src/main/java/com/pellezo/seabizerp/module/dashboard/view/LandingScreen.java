/*
 * Runs the app's main screen. It has a drawer whose entries come from the user's mobile
 * permissions, a content frame for module fragments, a notification badge with a popup of
 * new-update counts, and version and logo handling. The presenter built in onCreate takes this
 * activity as its ILandingScreen view, and the overriding methods here accept what it delivers.
 * Permission data goes through getUserPermissionDetail, which sets DaltarexERP flags, filters and
 * decorates the list and then builds the sub-module drawer. Settings data goes through
 * generalSettingsDate into the local table and DaltarexERP. The drawer has two modes, kept in
 * isInSubModuleFragment, and menuItemArrayList mirrors whichever data list the drawer shows, so a
 * tapped item's position picks its entry.
 */
package com.pellezo.seabizerp.module.dashboard.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.SalesOrderListingActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.customerList.CustomerListActivity;
import com.example.inventorynew.module.goodsReceipt.view.GoodsReceiptListingActivty;
import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;
import com.example.inventorynew.module.invoicePickingList.view.InvoicePickingListingActivity;
import com.example.inventorynew.module.overdue.view.OverDueActivity;
import com.example.inventorynew.module.productStock.view.ProductStockActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.example.inventorynew.module.stockTake.stockTakeListing.view.StockTakeListingActivity;
import com.google.android.material.navigation.NavigationView;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.chartDashboard.ChartDashboardActivity;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;
import com.pellezo.seabizerp.module.dashboard.presenter.ILandingScreenPresenter;
import com.pellezo.seabizerp.module.dashboard.presenter.LandingScreenPresenter;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.AboutCompanyActivity;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.NewUpdatesCountResponseModel;
import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;
import com.daltarex.wincomlib.module.newUpdate.view.NewUpdateActivity;
import com.daltarex.wincomlib.module.settingsInfo.SettingsActivityNew;
import com.daltarex.wincomlib.printcube.printcube.CubePrint;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Hosts the module fragments, builds the drawer from the user's mobile permissions, pushes general
 * settings and permission switches into DaltarexERP, checks the app version, and shows the company
 * logo and new-update counts.
 */
public class LandingScreen extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, ILandingScreen {

    /**
     * Shown only when checkVersion receives a non-empty logo string; otherwise it is hidden with
     * GONE.
     */
    private ImageView companyLogo;

    /**
     * Back-stack name given to every transaction made by fragmentTransaction.
     */
    private String fragmentName = "ModuleFragment";

    private NavigationView navigationView;

    /**
     * Permission entries left after the feature-switch codes are removed and only mobile-menu
     * entries are kept. Both drawer lists are derived from it, and addImageToMenu writes icons
     * into its elements.
     */
    public ArrayList<UserMobilePermissionResponseModel> userMobilePermissionList = new ArrayList<>();

    /**
     * Module whose sub-menu entries the drawer lists. It is set when a module is tapped, and to
     * "1" when permissions arrive; setNavigationSubModuleMenu filters by it.
     */
    public String selectedModuleID = "";

    /**
     * Drawer items in the order they were added, parallel to moduleArrayList or
     * subModuleArrayList, whichever list the drawer last built. The index of a tapped item here is
     * the index into that list, so both must be rebuilt together.
     */
    private ArrayList<MenuItem> menuItemArrayList = new ArrayList<>();

    /**
     * Module entries behind the drawer in module mode; setNavigationModuleMenu replaces the list
     * object each time.
     */
    private ArrayList<UserMobilePermissionResponseModel> moduleArrayList = new ArrayList<>();

    /**
     * Sub-module entries behind the drawer in sub-module mode; setNavigationSubModuleMenu replaces
     * the list object each time.
     */
    private ArrayList<UserMobilePermissionResponseModel> subModuleArrayList = new ArrayList<>();

    /**
     * Database handle used by generalSettingsDate to replace and read settings, and by onDestroy
     * to empty the settings table.
     */
    private MyAppDatabase myAppDatabase;

    /**
     * Assigned only in fragmentTransaction; checkBackStack treats null as an empty back stack.
     */
    private FragmentManager fm;

    /**
     * True while the drawer lists sub-modules. onNavigationItemSelected uses it to choose between
     * starting a screen and switching into a module.
     */
    public boolean isInSubModuleFragment;

    /**
     * Installed versionName, stored by checkVersion and read later by
     * VersionChecker.onPostExecute, so checkVersion must set it before the background check
     * finishes.
     */
    private String oldVersion;

    private boolean doubleBackToExitPressedOnce;

    /**
     * Count text inside the badge; assigned in onCreateOptionsMenu and shown only when the total
     * count is above zero.
     */
    private TextView notificationTxt;

    /**
     * Bell icon inside the badge; assigned in onCreateOptionsMenu and tinted by
     * updateNotificationCount when there are updates.
     */
    private ImageView notificationImg;

    /**
     * Starts as an empty model, so the badge and popup have counts to read before newUpdatesCount
     * supplies real ones. The popup row listeners set its fields to zero.
     */
    private NewUpdatesCountResponseModel newUpdatesCountResponseModel = new NewUpdatesCountResponseModel();

    /**
     * Holds the popup built by displayPopupMenu; the badge click checks it to decide whether to
     * close or open.
     */
    private PopupWindow popupWindow;

    /**
     * Action view of the notification menu item; the popup is anchored below it.
     */
    private RelativeLayout badgeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The orientation is requested before super.onCreate and before the layout is inflated:
        // landscape on tablet screens, portrait on phones.
        if (Validation.isTabletScreen(this)) {
            //If tablet set to landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //If phone set to portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_screen);

        // setStatusBarColor exists only from API 21. The system-bar-background flag lets the
        // window paint the status bar in the primary dark color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_primary_dark));
        }

        // The presenter is held only in this local variable. It receives this activity as its
        // view, and its results come in through the ILandingScreen overrides further down.
        ILandingScreenPresenter iLandingScreenPresenter = new LandingScreenPresenter((ILandingScreen) this);


        // Shared database instance, kept in a field for generalSettingsDate and onDestroy.
        myAppDatabase = MyAppDatabase.getDataBaseInstance();

        iLandingScreenPresenter.getCompany();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState draws the icon
        // for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer taps are delivered to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

        companyLogo = findViewById(R.id.company_logo);

        //Company Info
        findViewById(R.id.info_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info icon opens the company details screen; nothing is passed in the intent.
                startActivity(new Intent(LandingScreen.this, AboutCompanyActivity.class));
            }
        });

        // Clear glide cache on background thread.
        new AsyncTask<Void, Void, Void>() {
            // Glide's disk cache clearing does file work off the main thread, so it runs in
            // doInBackground. This happens on every creation of the activity, so images such as
            // the logo are not served from an older disk cache.
            @Override
            protected Void doInBackground(Void... voids) {
                // This should be called on background thread
                Glide.get(LandingScreen.this).clearDiskCache();
                Log.d("clearCache", "true");
                return null;
            }
        }.execute();

    }

    /**
     * Runs a test print. When a printer is configured and its type is the generic 3-inch one, a
     * CubePrint is created for the stored address and initialised. printABCD runs only inside the
     * init callback, and a success toast follows when the completion listener fires. Any other
     * printer type gets a toast asking for that printer, and any exception is only printed.
     */
    private void bluetoothPrinters() {
        try {
            if (Validationss.checkPrinterConfiguration()) {
                if (DaltarexERP.getPrinterType().equals(getString(R.string.generic_3inch))) {
                    final CubePrint print = new CubePrint(this, DaltarexERP.getPrinterAddress());
                    print.initGenericPrinter();
                    // Printing starts from the init callback, so it runs only after initialisation
                    // has reported completion; the completion listener is attached inside the same
                    // callback.
                    print.setInitCompletionListener(new CubePrint.InitCompletionListener() {
                        @Override
                        public void initCompleted() {
                            print.printABCD();
                            print.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                                @Override
                                public void onCompleted() {
                                    ToastMessage.toast(getResources().getString(R.string.printed_successfully));


                                }
                            });
                        }
                    });
                } else {
                    ToastMessage.toast("Please Select 3 Inch Bluetooth Generic printer in settings");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An open drawer is closed first. Otherwise back goes straight to the exit dialog, without
     * popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            alertDialogExit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.landing_screen, menu);
        // The notification item uses a custom action view, and the badge image and count text are
        // found inside it. updateNotificationCount writes to these views, so it depends on this
        // method having run.
        badgeLayout = (RelativeLayout)
                menu.findItem(R.id.notification_menu).getActionView();
        notificationImg = badgeLayout.findViewById(R.id.notification_img);
        notificationTxt = badgeLayout.findViewById(R.id.count);


        badgeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the badge while the popup is showing closes it and drops the reference.
                // Otherwise a new popup is built from the current counts.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    popupWindow = null;
                    displayPopupMenu();
                }
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Settings returns true at once. The overdue and dashboard items start their screens and
        // then still return the superclass result.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivityNew.class));
            return true;
        }
        if (id == R.id.action_over_due) {
            startActivity(new Intent(this, OverDueActivity.class));
        } else if (id == R.id.dashboard_menu) {
            startActivity(new Intent(this, ChartDashboardActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The tapped item's position in menuItemArrayList indexes the list that built the drawer. For
     * example, with three sub-modules added in order, tapping the second gives index 1 and reads
     * subModuleArrayList entry 1. In sub-module mode the entry's menu code picks the screen, and
     * several codes share one listing activity that differs only by the NAVIGATE_FROM extra. In
     * module mode the drawer switches to the tapped module's sub-modules. In both modes the drawer
     * closes afterwards.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = menuItemArrayList.indexOf(item);


        if (isInSubModuleFragment) {

            String menuCode = subModuleArrayList.get(id).getMenuCode();
            if (menuCode.equals("MA_CUST")) {
                startActivity(new Intent(this, CustomerListActivity.class));
            } else if (menuCode.equals("PU_PO")) {
                //purchase Order
                Intent intent = new Intent(this, SalesOrderListingActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER));
                startActivity(intent);
            } else if (menuCode.equals("SA_SO")) {
                //Sales Order
                startActivity(new Intent(this, SalesOrderListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_ORDER)));
            } else if (menuCode.equals("SA_DEL")) {
                //Delivery Order
                startActivity(new Intent(this, SalesOrderListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)));
            } else if (menuCode.equals("SA_PODI")) {
                //POD Invoice
                startActivity(new Intent(this, InvoiceListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_POD_INVOICE)));
            } else if (menuCode.equals("SA_PODDO")) {
                //POD Delivery Order
                startActivity(new Intent(this, InvoiceListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_POD_DO)));
            } else if (menuCode.equals("SA_SR")) {
                //Sales Return
                startActivity(new Intent(this, SalesOrderListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_RETURN)));
            } else if (menuCode.equals("SA_INV")) {
                //Invoice
                startActivity(new Intent(this, InvoiceListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_INVOICE)));
            } else if (menuCode.equals("POS_CU")) {

            } else if (menuCode.equals("STK_ST")) {

                startActivity(new Intent(this, StockTakeListingActivity.class));

            } else if (menuCode.equals("STK_SR")) {

                //Stock Request
                Intent intent = new Intent(this, InvoiceListingActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_REQUEST));
                startActivity(intent);
            } else if (menuCode.equals("STK_TRN")) {
                //Transfer
                Intent intent = new Intent(this, InvoiceListingActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_TRANSFER));
                startActivity(intent);
            } else if (menuCode.equals("STK_SA")) {
                //Stock Adjustment
                Intent intent = new Intent(this, InvoiceListingActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT));
                startActivity(intent);
            } else if (menuCode.equals("SA_DC")) {
                // Before the catalogue opens, the stored sales-order products and the product,
                // saved and signature images are reset, so the transaction starts with nothing
                // carried over.
                MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
                DaltarexERP.setProductImage("");
                new SharedPreference(this).setSaveImage("");
                DaltarexERP.setSignatureImage("");
                // An empty customer list is passed, with flags that open the product screen
                // directly in catalogue view. The activity is started for a result with request
                // code 1.
                ArrayList<Object> customerDetailListResponseModelArrayList = new ArrayList<>();
                Intent intent = new Intent(this, TransactionActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_ORDER));
                intent.putExtra(getString(R.string.CUSTOMER_DETAIL_LIST), customerDetailListResponseModelArrayList);
                intent.putExtra(getString(R.string.is_from_scheduling), true);
                intent.putExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), true);
                intent.putExtra("isViewCatalog", true);
                startActivityForResult(intent, 1);
            } else if (menuCode.equals("PU_GR")) {
                startActivity(new Intent(this, GoodsReceiptListingActivty.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_GRA)));
            } else if (menuCode.equals("EC_SI")) {
            } else if (menuCode.equals("MR_PR")) {
                startActivity(new Intent(this, ProductStockActivity.class));
            } else if (menuCode.equals("RO_TRIP")) {
            } else if (menuCode.equals("SA_OD")) {
                startActivity(new Intent(this, OverDueActivity.class));
            } else if (menuCode.equals("SA_IP")) {
                startActivity(new Intent(this, InvoicePickingListingActivity.class));
            } else if (menuCode.equals("SA_REC")
                    || menuCode.equals("FI_REC")) {
                startActivity(new Intent(this, ReceiptActivity.class));
            }
        } else {
            // The flag and selectedModuleID are set before setNavigationSubModuleMenu, because it
            // filters the entries by selectedModuleID. A later tap on this drawer is then read as
            // a sub-module choice.
            isInSubModuleFragment = true;
            selectedModuleID = moduleArrayList.get(id).getModuleID();
            setNavigationSubModuleMenu();
            fragmentTransaction(new SubModuleFragment());
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Replaces the content frame and records the change on the back stack under fragmentName, so a
     * later pop brings back the previous fragment. The manager is kept in fm for checkBackStack.
     */
    private void fragmentTransaction(Fragment fragment) {
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.addToBackStack(fragmentName);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }

    /**
     * Back handling for the fragment stack. The mode flag is cleared first, so the next drawer tap
     * counts as a module choice. With exactly one back-stack entry it asks to exit. Otherwise it
     * restores the module drawer and lets the activity pop the top fragment; for example, a count
     * of 2 pops to 1.
     */
    private void checkBackStack() {
        int fragmentCount = 0;
        if (fm != null)
            fragmentCount = fm.getBackStackEntryCount();

        isInSubModuleFragment = false;
        if (fragmentCount == 1) {
            alertDialogExit();
        } else {
            setNavigationModuleMenu();
            super.onBackPressed();
        }
    }

    /**
     * Replaces the whole general settings table with the list, then reads single keys back from
     * the database rather than from the list. A null or empty list leaves the table and all
     * DaltarexERP values unchanged.
     */
    @Override
    public void generalSettingsDate(ArrayList<GeneralSettingsDB> generalSettingsList) {
        try {
            if (generalSettingsList != null && generalSettingsList.size() > 0) {
                // Delete then insert, so the table holds only the rows of this list. Every setting
                // below is read back from the table by key.
                myAppDatabase.iGeneralSettingsDB().deleteAllDataFromGeneralSettingsDB();
                myAppDatabase.iGeneralSettingsDB().insertGeneralSettings(generalSettingsList);

                //Check weight available
                GeneralSettingsDB generalSettingsDB = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("HAVE_WEIGHT");
                // Only the exact value "1" turns weight display on; a missing row, a null value or
                // any other text turns it off.
                if (generalSettingsDB != null
                        && generalSettingsDB.getSettingValue() != null
                        && generalSettingsDB.getSettingValue().equals("1")) {
                    DaltarexERP.setWeightShow(true);
                } else {
                    DaltarexERP.setWeightShow(false);
                }

                //Currency Symbol
                GeneralSettingsDB symbolDB = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("CURRENCYSYMBOL");
                // A missing symbol sets an empty string, so a symbol from an earlier call does not
                // remain.
                if (symbolDB != null && symbolDB.getSettingValue() != null) {
                    DaltarexERP.setCurrencySymbol(symbolDB.getSettingValue());
                } else {
                    DaltarexERP.setCurrencySymbol("");
                }

                //Currency Code
                GeneralSettingsDB currencyCodeDB = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("CURRENCY_DEFAULT");
                // A missing currency code also sets an empty string rather than keeping the
                // previous code.
                if (currencyCodeDB != null && currencyCodeDB.getSettingValue() != null) {
                    DaltarexERP.setCurrencyCode(currencyCodeDB.getSettingValue());
                } else {
                    DaltarexERP.setCurrencyCode("");
                }

                GeneralSettingsDB minimumSellingPriceDB = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("TRAN_MSP");
                // A missing row gives 0. A present row's value, whatever it is, goes through
                // convertStringToInteger.
                if (minimumSellingPriceDB != null) {
                    DaltarexERP.setMinimumSellingPriceValidation(com.pellezo.seabizerp.validator.Validation.convertStringToInteger(minimumSellingPriceDB.getSettingValue()));
                } else {
                    //Default Minimum Selling Price Validation is set to "0"
                    DaltarexERP.setMinimumSellingPriceValidation(0);
                }

                GeneralSettingsDB stockUpdate = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("TRAN_STK");
                // A missing, null or empty value falls back to "0"; any other text is stored as it
                // is.
                if (stockUpdate != null
                        && stockUpdate.getSettingValue() != null
                        && !stockUpdate.getSettingValue().isEmpty()) {
                    DaltarexERP.setStockUpdate(stockUpdate.getSettingValue());
                } else {
                    DaltarexERP.setStockUpdate("0");
                }

                //Carton price for sales
                GeneralSettingsDB salesEnableCartonWise = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("HAVE_CARTON_PRICE_SALES");
                // Only "1" enables carton-wise prices for sales; every other case sets the flag
                // false.
                if (salesEnableCartonWise != null
                        && salesEnableCartonWise.getSettingValue() != null
                        && !salesEnableCartonWise.getSettingValue().isEmpty()
                        && salesEnableCartonWise.getSettingValue().equals("1")) {
                    DaltarexERP.setIsCartonPriceEnable(true);
                } else {
                    DaltarexERP.setIsCartonPriceEnable(false);
                }

                //Is Hold Receipt Enable
                GeneralSettingsDB isHoldReceiptEnableDB = myAppDatabase.iGeneralSettingsDB().getParticularValueinGeneralSettings("TRAN_RECV");
                // Only "1" enables holding receipts; every other case sets the flag false.
                if (isHoldReceiptEnableDB != null
                        && isHoldReceiptEnableDB.getSettingValue() != null
                        && !isHoldReceiptEnableDB.getSettingValue().isEmpty()
                        && isHoldReceiptEnableDB.getSettingValue().equals("1")) {
                    DaltarexERP.setIsHoldReceipt(true);
                } else {
                    DaltarexERP.setIsHoldReceipt(false);
                }


            }
        } catch (Exception e) {
            // An exception stops the remaining steps. Flags already set stay set, and the table
            // may already have been replaced.
            Log.e("", "generalSettingsDate: ");
        }
    }


    /**
     * Permission codes that act as feature switches are read first, copied into DaltarexERP flags
     * and removed, so they do not become menu entries. SA_REC sets the cash collection flag but is
     * kept, because it is also a drawer entry for receipts. A null or empty list changes no flag
     * and no menu and only shows a toast.
     */
    @Override
    public void getUserPermissionDetail(ArrayList<UserMobilePermissionResponseModel> userMobilePermissionList) {

        if (userMobilePermissionList != null && userMobilePermissionList.size() > 0) {

            // The list passed in is changed: each switch entry found is removed from it. A switch
            // whose code is absent is set false, so a flag from an earlier call does not remain.
            UserMobilePermissionResponseModel editableItemDiscount = getValue("SA_EID", userMobilePermissionList);
            if (editableItemDiscount != null) {
                DaltarexERP.setShowItemDiscount(true);
                // remove(Object) drops only the first equal element, so a second entry with the
                // same code would stay in the list and could reach the drawer.
                userMobilePermissionList.remove(editableItemDiscount);
            } else {
                DaltarexERP.setShowItemDiscount(false);
            }

            UserMobilePermissionResponseModel freeOfCharge = getValue("SA_EFO", userMobilePermissionList);
            if (freeOfCharge != null) {
                DaltarexERP.setShowFocQty(true);
                userMobilePermissionList.remove(freeOfCharge);
            } else {
                DaltarexERP.setShowFocQty(false);
            }

            //Enable Sales Return Amount

            UserMobilePermissionResponseModel enableSalesReturn = getValue("SA_RSR", userMobilePermissionList);

            if (enableSalesReturn != null) {
                DaltarexERP.setShowSalesReturnOnCashCollection(true);
                userMobilePermissionList.remove(enableSalesReturn);

            } else {
                DaltarexERP.setShowSalesReturnOnCashCollection(false);
            }

            //Enable  Credit Notes Amount
            UserMobilePermissionResponseModel enableCreditNotes = getValue("SA_RCN", userMobilePermissionList);
            if (enableCreditNotes != null) {
                DaltarexERP.setShowCreditOnCashCollection(true);
                userMobilePermissionList.remove(enableCreditNotes);
            } else {
                DaltarexERP.setShowCreditOnCashCollection(false);
            }

            //Show price in invoice
            UserMobilePermissionResponseModel showPriceInInvoice = getValue("SA_IEP", userMobilePermissionList);

            if (showPriceInInvoice != null) {
                DaltarexERP.setShowPriceInInvoice(true);
                userMobilePermissionList.remove(showPriceInInvoice);
            } else {
                DaltarexERP.setShowPriceInInvoice(false);
            }

            //SA_IE
            UserMobilePermissionResponseModel showEditOption = getValue("SA_IE", userMobilePermissionList);

            if (showEditOption != null) {
                DaltarexERP.setShowEditOption(true);
                userMobilePermissionList.remove(showEditOption);
            } else {
                DaltarexERP.setShowEditOption(false);
            }

            //SA_ID
            UserMobilePermissionResponseModel deleteOption = getValue("SA_ID", userMobilePermissionList);

            if (deleteOption != null) {
                DaltarexERP.setShowDeleteOption(true);
                userMobilePermissionList.remove(deleteOption);
            } else {
                DaltarexERP.setShowDeleteOption(false);
            }

            // SA_EBD
            UserMobilePermissionResponseModel showBillDiscount = getValue("SA_EBD", userMobilePermissionList);

            if (showBillDiscount != null) {
                DaltarexERP.setShowBillDiscount(true);
                userMobilePermissionList.remove(showBillDiscount);
            } else {
                DaltarexERP.setShowBillDiscount(false);
            }

            //enable Cash collection
            UserMobilePermissionResponseModel enableCashCollection = getValue("SA_REC", userMobilePermissionList);

            if (enableCashCollection != null) {
                DaltarexERP.setShowCashCollection(true);
            } else {
                DaltarexERP.setShowCashCollection(false);

            }

            // The parameter shadows the field, so "this." picks the field. The field is cleared
            // and refilled, keeping only entries whose isMobileMenu is true, in their original
            // order.
            this.userMobilePermissionList.clear();
            for (int i = 0; i < userMobilePermissionList.size(); i++) {
                if (userMobilePermissionList.get(i).isMobileMenu()) {
                    this.userMobilePermissionList.add(userMobilePermissionList.get(i));
                }
            }

            //Reclassify the images
            addImageToMenu();

            // Icons are assigned before the sub-module drawer is built, because
            // setNavigationSubModuleMenu reads getNavigationMenuImage. The screen then opens
            // directly in sub-module mode for module "1".
            isInSubModuleFragment = true;
            selectedModuleID = "1";
            setNavigationSubModuleMenu();
            fragmentTransaction(new SubModuleFragment());
        } else {
            // The drawer, the flags and the content frame are left exactly as they were.
            ToastMessage.toast("No permission available for this user.Contact your admin.");
        }
    }

    /**
     * Scans linearly and returns the first entry whose menu code equals the given code, skipping
     * null entries and null codes; returns null when nothing matches. For example, with codes
     * [null, "SA_EID", "SA_EID"], asking for "SA_EID" returns the element at index 1.
     */
    private UserMobilePermissionResponseModel getValue(String menuCode, ArrayList<UserMobilePermissionResponseModel> userMobilePermissionList) {
        for (int i = 0; i < userMobilePermissionList.size(); i++) {
            if (userMobilePermissionList.get(i) != null && userMobilePermissionList.get(i).getMenuCode() != null)
                if (userMobilePermissionList.get(i).getMenuCode().equals(menuCode)) {
                    return userMobilePermissionList.get(i);
                }
        }
        return null;
    }

    //Set Module Menu
    public void setNavigationModuleMenu() {
        // menuItemArrayList is cleared and refilled in step with moduleArrayList, which keeps
        // their indexes aligned for onNavigationItemSelected.
        menuItemArrayList.clear();
        moduleArrayList.clear();
        // updateListItem returns a new list, which replaces the one just cleared.
        moduleArrayList = com.pellezo.seabizerp.validator.Validation.updateListItem(userMobilePermissionList);
        Menu m = navigationView.getMenu();
        m.clear();
        for (int i = 0; i < moduleArrayList.size(); i++) {
            // The item id is the id resource named after the menu code, or 0 when there is none.
            // The title is the module name, and every module gets the same add_button icon.
            MenuItem myMoveGroupItem = m.add(Menu.NONE, getResourceID(moduleArrayList.get(i).getMenuCode()), Menu.NONE, moduleArrayList.get(i).getModuleName());
            myMoveGroupItem.setIcon(R.drawable.add_button);
            menuItemArrayList.add(myMoveGroupItem);
        }
        // Asks the navigation view to redraw with the rebuilt menu.
        navigationView.invalidate();
    }

    //Set Sub Module Menu
    public void setNavigationSubModuleMenu() {
        menuItemArrayList.clear();
        subModuleArrayList.clear();
        // Entries come from userMobilePermissionList filtered for selectedModuleID, so that field
        // must be set before this call.
        subModuleArrayList = com.pellezo.seabizerp.validator.Validation.updateSubModuleListItem(userMobilePermissionList, selectedModuleID);
        Menu m = navigationView.getMenu();
        m.clear();
        for (int i = 0; i < subModuleArrayList.size(); i++) {
            // The title is the menu name, where module items use the module name. The id is built
            // the same way as for modules.
            MenuItem myMoveGroupItem = m.add(Menu.NONE, getResourceID(subModuleArrayList.get(i).getMenuCode()), Menu.NONE, subModuleArrayList.get(i).getMenuName());
            // The icon is the navigation image that addImageToMenu stored on the entry.
            myMoveGroupItem.setIcon(subModuleArrayList.get(i).getNavigationMenuImage());
            menuItemArrayList.add(myMoveGroupItem);

        }
        navigationView.invalidate();
    }

    /**
     * getIdentifier returns 0 when the package has no id resource with this name.
     */
    private int getResourceID(String menuCode) {
        return getResources().getIdentifier(menuCode, "id", getPackageName());
    }

    /**
     * Empties the general settings table when the activity is destroyed. The values already copied
     * into DaltarexERP are not reset here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAppDatabase.iGeneralSettingsDB().deleteAllDataFromGeneralSettingsDB();
    }

    /**
     * Gives each entry both a grid image and a drawer icon chosen by menu code. Several codes
     * share one picture, and FI_REC and SA_REC fall through to the same case. Unknown codes get
     * the default pair, which uses different images for the two slots. Every entry needs a
     * non-null menu code, because a switch on a null String throws NullPointerException.
     */
    private void addImageToMenu() {
        for (int i = 0; i < userMobilePermissionList.size(); i++) {
            switch (userMobilePermissionList.get(i).getMenuCode()) {
                case "MA_CUST":
                    userMobilePermissionList.get(i).setImage(R.drawable.customer);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.customer);
                    break;
                case "PU_PO":
                    userMobilePermissionList.get(i).setImage(R.drawable.purchaseorder);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.purchaseorder);
                    break;
                case "SA_SO":
                    userMobilePermissionList.get(i).setImage(R.drawable.salesorder);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.salesorder);
                    break;
                case "SA_DEL":
                    userMobilePermissionList.get(i).setImage(R.drawable.delivery);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.delivery);
                    break;
                case "SA_PODDO":
                    userMobilePermissionList.get(i).setImage(R.drawable.delivery);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.delivery);
                    break;
                case "SA_PODI":
                    userMobilePermissionList.get(i).setImage(R.drawable.delivery);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.delivery);
                    break;
                case "SA_SR":
                    userMobilePermissionList.get(i).setImage(R.drawable.salesreturn);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.salesreturn);
                    break;
                case "SA_INV":
                    userMobilePermissionList.get(i).setImage(R.drawable.invoice);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.invoice);
                    break;
                case "POS_CU":
                    userMobilePermissionList.get(i).setImage(R.drawable.customer);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.customer);
                    break;
                case "STK_ST":
                    userMobilePermissionList.get(i).setImage(R.drawable.stocktake);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.stocktake);
                    break;
                case "STK_SR":
                    userMobilePermissionList.get(i).setImage(R.drawable.stockrequest);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.stockrequest);
                    break;
                case "STK_TRN":
                    userMobilePermissionList.get(i).setImage(R.drawable.transfer);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.transfer);
                    break;
                case "STK_SA":
                    userMobilePermissionList.get(i).setImage(R.drawable.stockadjust);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.stockadjust);
                    break;
                case "SA_DC":
                    userMobilePermissionList.get(i).setImage(R.drawable.catalogue);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.catalogue);
                    break;
                case "PU_GR":
                    userMobilePermissionList.get(i).setImage(R.drawable.receivegoods);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.receivegoods);
                    break;
                case "EC_SI":
                    userMobilePermissionList.get(i).setImage(R.drawable.invoice);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.invoice);
                    break;
                case "RO_TRIP":
                    userMobilePermissionList.get(i).setImage(R.drawable.route);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.route);
                    break;
                case "MR_PR":
                    userMobilePermissionList.get(i).setImage(R.drawable.product);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.product);
                    break;
                case "SC_VW":
                    userMobilePermissionList.get(i).setImage(R.mipmap.menu_scheduling);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.mipmap.menu_scheduling);
                    break;
                case "SA_IP": // Invoice picking
                    userMobilePermissionList.get(i).setImage(R.mipmap.menu_invoice_picking);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.mipmap.menu_invoice_picking);
                    break;
                case "SA_OD":
                    userMobilePermissionList.get(i).setImage(R.mipmap.menu_overdue);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.mipmap.menu_overdue);
                    break;
                case "FI_REC":
                case "SA_REC":
                    userMobilePermissionList.get(i).setImage(R.mipmap.menu_ic_receipt);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.mipmap.menu_ic_receipt);
                    break;
                default:
                    userMobilePermissionList.get(i).setImage(R.drawable.sales_automation_ic);
                    userMobilePermissionList.get(i).setNavigationMenuImage(R.drawable.sales_ic_act);
                    break;
            }
        }
    }

    /**
     * Checks the Play Store page in the background. The page is fetched with Jsoup, one element is
     * picked by a CSS selector, and that element's own text is taken as the published version. The
     * comparison runs on the main thread in onPostExecute, against the oldVersion field.
     */
    public class VersionChecker extends AsyncTask<String, String, String> {
        /**
         * Stays null when the request fails or the selector matches nothing; onPostExecute then
         * receives null.
         */
        String newVersion;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The request uses a 20-second timeout, a desktop browser user agent and a
                // referrer. Only IOException is caught here.
                Element versionElement = Jsoup.connect("https://play.google.com/store/apps/details?id="
                        + getPackageName() + "&hl=en")
                        .timeout(20000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first();
                if (versionElement != null) {
                    newVersion = versionElement.ownText();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            try {
                // For example, installed "1.2" and online "1.3" convert to 1.2 and 1.3. These are
                // not equal and the old value is not greater, so the update dialog appears. With
                // "1.3" against "1.2", or equal values, nothing is shown. The test amounts to
                // online greater than installed. Exceptions from conversion or from the dialog are
                // printed and ignored.
                double onlineVersionInDouble = Validation.convertStringToDouble(onlineVersion);
                double oldVersionInDouble = Validation.convertStringToDouble(oldVersion);

                //Check the new version is available
                if (oldVersionInDouble != onlineVersionInDouble
                        && !(oldVersionInDouble > onlineVersionInDouble)) {
                    alertDialogPlayStoreVersion();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Compares the installed versionName against one of two sources. When newVersionPlayStore is
     * true, the check runs asynchronously through VersionChecker and the dialog may appear later.
     * Otherwise the server-supplied apkVersion is compared right away: versionName "2.4" with
     * apkVersion 2.5 shows the administrator dialog, while 2.4 or 2.3 show nothing. The logo is
     * handled afterwards, outside the try, so a version failure does not stop it.
     */
    @Override
    public void checkVersion(double apkVersion, String companyLogoImage, boolean newVersionPlayStore) {

        try {
            oldVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (newVersionPlayStore) {
                VersionChecker versionChecker = new VersionChecker();
                versionChecker.execute();

            } else {
                //Compare with the version supplied by the server
                if (Validation.convertStringToDouble(oldVersion).doubleValue() != apkVersion
                        && !(Validation.convertStringToDouble(oldVersion) > apkVersion)) {
                    alertDialogLocalVersion();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (companyLogoImage != null && !companyLogoImage.isEmpty()) {
            companyLogo.setVisibility(View.VISIBLE);
            // Drops everything up to and including the first comma, as in
            // "data:image/png;base64,AAAA". With no comma, indexOf gives -1, so substring(0) keeps
            // the whole text. DaltarexERP stores the stripped text.
            companyLogoImage = companyLogoImage.substring(companyLogoImage.indexOf(",") + 1);
            DaltarexERP.setCompanyLogo(companyLogoImage);
            // The stripped text is decoded with Base64.DEFAULT, and Glide loads the resulting
            // bytes into the logo view.
            byte[] imageAsBytes = Base64.decode(companyLogoImage, Base64.DEFAULT);
            Glide.with(this).load(imageAsBytes).into(companyLogo);
        } else {
            // A null or empty logo also clears the stored logo, so no earlier logo stays in
            // DaltarexERP.
            DaltarexERP.setCompanyLogo("");
            companyLogo.setVisibility(View.GONE);
        }
    }

    void alertDialogPlayStoreVersion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Updated Version is available. " + "Do you want to update to newer version?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int paramInt) {
                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.cancel();
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int paramInt) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * This dialog can be cancelled, and its single OK button only dismisses it; it offers no link.
     */
    void alertDialogLocalVersion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Updated Version is available. Please contact administrator");
        builder.setCancelable(true);
        builder.setNegativeButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int paramInt) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Yes ends the whole process with System.exit(0) rather than finishing the activity. No, or
     * cancelling the dialog, keeps the app running.
     */
    void alertDialogExit() {        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Do you want to exit?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int paramInt) {
                        System.exit(0);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int paramInt) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();

        alert11.show();

    }

    /**
     * Builds a new popup on every call, anchored below the badge. Rows with a zero count are
     * hidden together with one separator, and rows with a positive count show that count. Tapping
     * a row sets its count to zero, opens NewUpdateActivity with the matching mode, closes the
     * popup and refreshes the badge.
     */
    private void displayPopupMenu() {
        View popupMenuView = getLayoutInflater().inflate(R.layout.notification_layout, null);
        popupWindow = new PopupWindow(popupMenuView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(badgeLayout);

        // These touch and focus settings are applied after showAsDropDown.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        TextView newProductCountView = popupMenuView.findViewById(R.id.new_product_count);
        TextView newCustomerCountView = popupMenuView.findViewById(R.id.new_customer_count);
        TextView priceCountView = popupMenuView.findViewById(R.id.price_count);

        LinearLayout newProductLayout = popupMenuView.findViewById(R.id.new_product_layout);
        LinearLayout newCustomerLayout = popupMenuView.findViewById(R.id.new_customer_layout);
        LinearLayout priceLayout = popupMenuView.findViewById(R.id.price_layout);

        View notificationView = popupMenuView.findViewById(R.id.notification_view);
        View productView = popupMenuView.findViewById(R.id.product_view);
        View customerView = popupMenuView.findViewById(R.id.customer_view);

        if (newUpdatesCountResponseModel != null) {
            // For example, 3 products, 2 customers and 0 price changes give "You have 5 new
            // notification". The product and customer rows show 3 and 2, and the price row is
            // hidden.
            double totalCount = newUpdatesCountResponseModel.getTotalProduct() +
                    newUpdatesCountResponseModel.getTotalCustomer() + newUpdatesCountResponseModel.getTotalProductPriceChange();
            TextView notificationHint = popupMenuView.findViewById(R.id.notification_hint);

            notificationHint.setText("You have " + com.pellezo.seabizerp.validator.Validation.getValueInZeroDigit(totalCount) + " new notification");

            // Each zero count hides its row and one separator view: product hides
            // notification_view, customer hides product_view, and price hides customer_view.
            if (newUpdatesCountResponseModel.getTotalProduct() > 0) {
                newProductCountView.setVisibility(View.VISIBLE);
                newProductCountView.setText(com.pellezo.seabizerp.validator.Validation.getValueInZeroDigit(newUpdatesCountResponseModel.getTotalProduct()));
            } else {
                newProductLayout.setVisibility(View.GONE);
                notificationView.setVisibility(View.GONE);
            }

            if (newUpdatesCountResponseModel.getTotalCustomer() > 0) {
                newCustomerCountView.setVisibility(View.VISIBLE);
                newCustomerCountView.setText(com.pellezo.seabizerp.validator.Validation.getValueInZeroDigit(newUpdatesCountResponseModel.getTotalCustomer()));
            } else {
                newCustomerLayout.setVisibility(View.GONE);
                productView.setVisibility(View.GONE);
            }

            if (newUpdatesCountResponseModel.getTotalProductPriceChange() > 0) {
                priceCountView.setVisibility(View.VISIBLE);
                priceCountView.setText(com.pellezo.seabizerp.validator.Validation.getValueInZeroDigit(newUpdatesCountResponseModel.getTotalProductPriceChange()));
            } else {
                priceLayout.setVisibility(View.GONE);
                customerView.setVisibility(View.GONE);
            }
        }

        newProductLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is set to zero in the held model before navigating, so
                // updateNotificationCount shows the lower total as soon as the popup closes.
                newUpdatesCountResponseModel.setTotalProduct(0);
                navigateToNewUpdates("Product");
                popupWindow.dismiss();
                updateNotificationCount();
            }
        });

        newCustomerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newUpdatesCountResponseModel.setTotalCustomer(0);
                navigateToNewUpdates("Customer");
                popupWindow.dismiss();
                updateNotificationCount();
            }
        });

        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newUpdatesCountResponseModel.setTotalProductPriceChange(0);
                navigateToNewUpdates("ProductPrice");
                popupWindow.dismiss();
                updateNotificationCount();
            }
        });

    }

    /**
     * The mode extra carries which popup row was tapped: "Product", "Customer" or "ProductPrice".
     */
    private void navigateToNewUpdates(String mode) {
        startActivity(new Intent(LandingScreen.this, NewUpdateActivity.class).putExtra("mode", mode));
    }

    /**
     * Replaces the held model and refreshes the badge. A popup that is already open keeps showing
     * the old numbers until it is built again.
     */
    @Override
    public void newUpdatesCount(NewUpdatesCountResponseModel mNewUpdatesCountResponseModel) {
        newUpdatesCountResponseModel = mNewUpdatesCountResponseModel;
        updateNotificationCount();
    }

    /**
     * Adds the three counts into an int. For example, 2 customers, 1 price change and 3 products
     * give the badge text "6" and a tinted icon. A total of zero shows the plain icon and hides
     * the text. The views used here come from onCreateOptionsMenu.
     */
    private void updateNotificationCount() {
        int count = 0;
        count += newUpdatesCountResponseModel.getTotalCustomer();
        count += newUpdatesCountResponseModel.getTotalProductPriceChange();
        count += newUpdatesCountResponseModel.getTotalProduct();

        if (count > 0) {
            notificationImg.setImageDrawable(Validation.selectedColorChangeDrawable(LandingScreen.this, R.drawable.ic_notifications));
            notificationTxt.setText(String.valueOf(count));
            notificationTxt.setVisibility(View.VISIBLE);
        } else {
            notificationImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications));
            notificationTxt.setVisibility(View.GONE);
        }
    }
}
