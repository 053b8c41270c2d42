/*
 * Sets up one transaction run from its launching intent. onCreate derives the mode from the
 * navigation string (default sales order, supplier-side for purchase order and goods receipts,
 * stock mode for request, transfer and adjustment). It then loads an existing document's rows,
 * number and dates, takes a preselected customer's delivery details into DaltarexERP, builds the
 * sort options and the tabs. A tab's index plus firstTab gives a screen index, which showTab turns
 * into the right fragment. fragmentTransaction reuses a screen found in the back stack by name, so
 * revisiting a tab keeps its loaded state.
 */
package com.example.inventorynew.module.commonTransaction.transactionActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.example.inventorynew.R;
import com.example.inventorynew.module.cashCollection.model.BankTypeResponseModel;
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.TransactionAddProductFragment;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.TransactionCatalogFragment;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.view.TransactionCustomerFragment;
import com.example.inventorynew.module.commonTransaction.transactionSummary.view.TransactionSummaryFragment;
import com.example.inventorynew.module.stockRequestAndTransfer.location.view.LocationFragment;
import com.example.inventorynew.module.stockRequestAndTransfer.product.StockRequestProductFragment;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.view.StockRequestSummaryFragment;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.SortModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Host of the transaction flow (sales order, delivery order, invoice, sales return, purchase
 * order / goods receipt, stock request and transfer): three tabs, customer (or location),
 * product (or catalogue) and summary. The fragments keep the transaction's shared state in the
 * public fields below and move between the tabs with seletedPosition. After a save the summary
 * sets RESULT_OK with the saved header under SEND_DATA_TO_SALES_ORDER_LISTING and closes it.
 */
public class TransactionActivity extends BaseActivity {

    /**
     * Both are reassigned on every fragmentTransaction call; ft is the transaction last committed.
     */
    public FragmentManager fm;
    public FragmentTransaction ft;
    /**
     * Names the screen last shown and serves as both the fragment tag and the back stack name,
     * which is how fragmentTransaction finds an earlier instance.
     */
    public String fragmentName = "";
    public TabLayout tabLayout;
    public TextView totalCountTextView;

    public String navigateString = "";
    /**
     * onCreate sets the mode flags and the intent flags; isFirstTimeCall starts true, and the rest
     * start false for the screens to set.
     */
    public boolean isGoodsReceiptORPurchaseOrder, isConvertToSalesReturn, isFromCustomerScheduling, isViewCatalog,
            isEdit, isEditCheck, isCustomerAPICalled, isFirstTimeCall = true, openProductScreenDirectly, cartChanged,
            isVisited, fromToLocationCheck;
    public int listLastSize, summaryitemposition, isCheckLocationSelected;
    public double purchaseQtyCount;
    /**
     * sortBy "" and sortName "None" match the first sort option, which onCreate marks as selected.
     */
    public String deliveryDate = "", transactionDate = "", salesOrderNumber = "", overAllBillDiscount = "", uomPrice = "",
            catalogueCode = "0", sortBy = "", sortName = "None", paymodeCode = "", paymodeName = "", bankCode = "", bankName = "",
            checkNumber = "", checkDate = "", customerLatitude = "", customerLongitude = "", fromLocation = "",
            fromLocationName = "", toLocation = "", toLocationName = "", tempToLocationCode = "";
    /**
     * Holds the rows of an existing document passed in the intent; it stays empty for a new one,
     * which decides whether the transaction number is blanked.
     */
    public ArrayList<SalesOrderSingleRowResponseModel> detailList = new ArrayList<>();
    public ArrayList<CustomerDetailResponseModel.ShippingContactDetails> shippingContactDetailsArrayList = new ArrayList<>();
    public ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    public ArrayList<PaymentModeResponeModel> paymentMethodList = new ArrayList<>();
    public ArrayList<BankTypeResponseModel> bankTypeResponseModelList = new ArrayList<>();
    public ArrayList<CatalogProductResponseModel> cartList = new ArrayList<>();
    public ArrayList<SortModel> sortModelArrayList = new ArrayList<>();

    /**
     * True for stock request, transfer and adjustment, which use the location and stock request
     * screens instead of the customer and transaction ones.
     */
    private boolean isStockMode;
    /** A stock adjustment has no location tab: its tabs start at the product (1). */
    private int firstTab;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        navigateString = getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
        if (navigateString == null) {
            // A launch without a navigation extra is treated as a sales order.
            navigateString = getString(R.string.NAVIGATE_FROM_SALES_ORDER);
        }
        // These three navigations label the first tab "Supplier" instead of "Customer".
        isGoodsReceiptORPurchaseOrder = navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))
                || navigateString.equals(getString(R.string.NAVIGATE_FROM_GRA)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA));
        isStockMode = navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)) || navigateString.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))
                || navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT));
        // For example, an adjustment gets firstTab 1, so its tab 0 shows screen 1 (product) and
        // tab 1 shows screen 2 (summary).
        firstTab = navigateString.equals(getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT)) ? 1 : 0;
        isFromCustomerScheduling = getIntent().getBooleanExtra(getString(R.string.is_from_scheduling), false);
        openProductScreenDirectly = getIntent().getBooleanExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), false);
        isViewCatalog = getIntent().getBooleanExtra("isViewCatalog", false);
        isEdit = getIntent().getBooleanExtra(getString(R.string.SALES_EDITSO), false);
        String soNumber = getIntent().getStringExtra(getString(R.string.CONVERT_TO_INVOICE_SALESORDER_NUMBER));
        // Missing extras become "" so that later comparisons and isEmpty checks need no null test.
        salesOrderNumber = soNumber == null ? "" : soNumber;
        String toLocationCode = getIntent().getStringExtra(getString(R.string.TO_LOCATION));
        tempToLocationCode = toLocationCode == null ? "" : toLocationCode;

        // An existing document (edit, convert, re-order) brings its rows; its number is the one
        // the save sends (the listing blanks it for a re-order or a conversion to invoice).
        ArrayList<SalesOrderSingleRowResponseModel> editList = (ArrayList<SalesOrderSingleRowResponseModel>) getIntent().getSerializableExtra(getString(R.string.SALES_EDITSO_MODEL));
        if (editList != null) {
            detailList = editList;
        }
        if (detailList.size() > 0) {
            // The first row alone supplies the number and dates; a null number becomes "", and a
            // null or empty date leaves the field at "".
            SalesOrderSingleRowResponseModel first = detailList.get(0);
            DaltarexERP.setTranNo(first.getTranNo() == null ? "" : first.getTranNo());
            if (first.getTranDate() != null && !first.getTranDate().isEmpty()) {
                transactionDate = Validation.changeToLocalFormat(first.getTranDate());
            }
            if (first.getDeliveryDate() != null && !first.getDeliveryDate().isEmpty()) {
                deliveryDate = Validation.changeUpdateFromatter(first.getDeliveryDate());
            }
        } else {
            // A new document blanks the number, so one left from an earlier transaction is not
            // sent.
            DaltarexERP.setTranNo("");
        }

        // A customer chosen before (customer list) brings its detail: its delivery addresses and
        // position, and a new document is dated today.
        Object customers = getIntent().getSerializableExtra(getString(R.string.CUSTOMER_DETAIL_LIST));
        // The extra is used only if it is a non-empty list whose first element is a customer
        // detail; otherwise the customer fields keep their defaults.
        if (customers instanceof ArrayList && !((ArrayList<?>) customers).isEmpty()
                && ((ArrayList<?>) customers).get(0) instanceof CustomerDetailResponseModel) {
            CustomerDetailResponseModel customer = (CustomerDetailResponseModel) ((ArrayList<?>) customers).get(0);
            // A null shipping list leaves the empty one in place.
            if (customer.getShippingContactDetails() != null) {
                shippingContactDetailsArrayList = customer.getShippingContactDetails();
            }
            customerLatitude = customer.getLatitude();
            customerLongitude = customer.getLongitude();
            // Starts without a delivery contact, so one stored for an earlier customer is not
            // sent.
            setDeliveryNameAndAddress(null);
            if (detailList.isEmpty()) {
                // The customer step, which dates a new document, is skipped: today, in its form.
                Calendar today = Calendar.getInstance();
                // The date has no zero padding, and the month gets +1 because Calendar months
                // start at 0; the fifth day of the third month gives "5-3-" followed by the year.
                transactionDate = deliveryDate = today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR);
            }
        }

        // The two arrays pair up by index (name i with code i), and only index 0, "None" with code
        // "", starts selected.
        String[] sortNames = {"None", "Name: A-Z", "Name: Z-A", "Cost: Low to High", "Cost: High to Low"};
        String[] sortCodes = {"", "NameAsc", "NameDesc", "PriceAsc", "PriceDesc"};
        for (int i = 0; i < sortNames.length; i++) {
            SortModel sortModel = new SortModel(sortCodes[i], sortNames[i]);
            sortModel.setSelect(i == 0);
            sortModelArrayList.add(sortModel);
        }

        // Hides the shared layout's header, its action icons and its custom tab bar; this screen
        // uses simpleTabLayout.
        findViewById(R.id.title_layout).setVisibility(View.GONE);
        findViewById(R.id.qr_img).setVisibility(View.GONE);
        findViewById(R.id.save_img).setVisibility(View.GONE);
        findViewById(R.id.cancel_img).setVisibility(View.GONE);
        findViewById(R.id.custome_tab_parent_layout).setVisibility(View.GONE);
        totalCountTextView = findViewById(R.id.total_count);
        tabLayout = findViewById(R.id.simpleTabLayout);
        // A normal flow has three tabs; an adjustment has two, product and summary.
        if (firstTab == 0) {
            tabLayout.addTab(tabLayout.newTab().setText(isStockMode ? "Location" : isGoodsReceiptORPurchaseOrder ? "Supplier" : "Customer"));
        }
        tabLayout.addTab(tabLayout.newTab().setText("Product"));
        tabLayout.addTab(tabLayout.newTab().setText("Summary"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turns the tab index into a screen index.
                showTab(tab.getPosition() + firstTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Stock request / transfer starts on the locations, an adjustment on its products; a customer chosen before (or the
        // catalogue) opens the product screen directly.
        if (openProductScreenDirectly && !isStockMode) {
            seletedPosition(1);
        } else {
            showTab(firstTab);
        }
    }

    /**
     * Moves to tab 0 (customer or location), 1 (product or catalogue) or 2 (summary).
     */
    public void seletedPosition(int position) {
        // Takes a tab index, not a screen index; in an adjustment, tab 1 is the summary. A
        // position past the last tab gives null and nothing happens.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            // select() on the tab already selected would fire only the empty reselect callback, so
            // the screen is shown directly.
            if (tab.isSelected()) {
                showTab(position + firstTab);
            } else {
                tab.select();
            }
        }
    }

    private void showTab(int position) {
        Fragment fragment;
        // Screen index 0 is customer or location, 1 is product, and any other value is summary.
        if (position == 0) {
            fragmentName = isStockMode ? "Location" : "Customer";
            fragment = isStockMode ? new LocationFragment() : new TransactionCustomerFragment();
        } else if (position == 1) {
            fragmentName = getString(R.string.PRODUCT_STRING);
            if (isStockMode) {
                fragment = new StockRequestProductFragment();
            } else if (isViewCatalog || (navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER)) && DaltarexERP.getTemplateSelectedPosition() == 1)) {
                fragment = new TransactionCatalogFragment();
            } else {
                fragment = new TransactionAddProductFragment();
            }
        } else {
            fragmentName = "Summary";
            fragment = isStockMode ? new StockRequestSummaryFragment() : new TransactionSummaryFragment();
        }
        fragmentTransaction(fragment);
    }

    /**
     * Shows the fragment in the frame; a screen visited before comes back from the back stack with
     * what it had loaded.
     */
    private void fragmentTransaction(Fragment fragment) {
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        Fragment present = null;
        // Scans the back stack for an entry named like the screen and, if one exists, looks up the
        // fragment under that tag.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fragmentName.equals(fm.getBackStackEntryAt(i).getName())) {
                present = fm.findFragmentByTag(fragmentName);
            }
        }
        // First visit: the new fragment goes in under its name and is added to the back stack, so
        // a later visit finds it.
        if (present == null) {
            ft.replace(R.id.frame_layout, fragment, fragmentName);
            ft.addToBackStack(fragmentName);
        } else {
            // Revisit: the earlier instance returns with its state and the newly built fragment is
            // discarded; no second back stack entry is added.
            ft.replace(R.id.frame_layout, present, fragmentName);
        }
        ft.commit();
    }

    /**
     * Stores the delivery contact the save sends; null clears it (a new customer was chosen).
     */
    public void setDeliveryNameAndAddress(CustomerDetailResponseModel.ShippingContactDetails details) {
        // Every delivery field is written, each as "" when details is null, so no field keeps a
        // value from an earlier contact.
        boolean none = details == null;
        DaltarexERP.setCustomerDeliveryName(none ? "" : details.getDeliveryName());
        DaltarexERP.setCustomerDeliveryAddress1(none ? "" : details.getAddress1());
        DaltarexERP.setCustomerDeliveryAddress2(none ? "" : details.getAddress2());
        DaltarexERP.setCustomerDeliveryAddress3(none ? "" : details.getAddress3());
        DaltarexERP.setCustomerDeliveryCountry(none ? "" : details.getCountry());
        DaltarexERP.setCustomerDeliveryPostalCode(none ? "" : details.getPostalcode());
        DaltarexERP.setCustomerDeliverySiNo(none ? "" : details.getSlNo());
        DaltarexERP.setCustomerDeliveryPhoneNumber(none ? "" : details.getPhoneNo());
    }

    /**
     * The last print job after a save has finished: the transaction is done.
     */
    public void onCompleted() {
        // Closes the activity once nothing remains to be done after the save.
        finish();
    }

    /**
     * Back leaves the transaction (the summary calls it after a save, its result already set).
     */
    @Override
    public void onBackPressed() {
        // Closes the whole flow directly instead of popping the tab back stack, so back from any
        // tab leaves the transaction.
        finish();
    }
}
