/*
 * Shows one customer's details in four tabs (details, outstanding, map, salesman detail) under a
 * header with the contact name and code. On creation it builds the tabs and asks
 * TransactionCustomerFragmentPresenter for the customer named by the "contactID" intent extra. The
 * presenter answers through the ITransactionCustomerFragmentView callbacks, and only
 * getCustomerDetail does any work. That callback stores the records, fills the header and location
 * fields, and shows the details fragment. Tab selections do nothing until a non-empty record list
 * has arrived; after that, each one swaps a fragment into frame_layout through
 * fragmentTransaction.
 */
package com.example.inventorynew.module.customerDetail.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.TransactionCustomerFragmentPresenter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.view.ITransactionCustomerFragmentView;
import com.example.inventorynew.module.customerDetail.fragment.CustomerDetailFragment;
import com.example.inventorynew.module.customerDetail.fragment.CustomerMapFragment;
import com.example.inventorynew.module.customerDetail.fragment.CustomerOutstandingFragment;
import com.example.inventorynew.module.customerDetail.fragment.SalesManDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;

import java.util.ArrayList;

public class CustomerDetailActivity extends BaseActivity implements ITransactionCustomerFragmentView {

    private TabLayout tabLayout;
    private TextView customerName, customerCode;
    public FragmentManager fm;
    public FragmentTransaction ft;
    /**
     * Holds an empty list until getCustomerDetail runs, and may become null there; the tab
     * listener checks for both before swapping fragments.
     */
    public ArrayList<CustomerDetailResponseModel> customerDetailResponseModelArrayList = new ArrayList<>();
    public String customerNameString = "";
    /**
     * Both coordinates are copied from the first record as the raw strings it returns, so either
     * may be null after loading.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Set true only when both coordinates are present and parse to non-zero numbers; nothing here
     * resets it to false.
     */
    public boolean isFirstTime = false;
    private int tabLastSelectedPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is fixed before the layout is inflated: landscape on tablet screens,
        // portrait otherwise.
        if (Validation.isTabletScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detial_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Customer detail");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        tabLayout = (TabLayout) findViewById(R.id.simple_tab_layout);
        // The first tab added becomes selected automatically, so DETAILS is already selected
        // before any data exists.
        tabLayout.addTab(tabLayout.newTab().setText("DETAILS"));
        tabLayout.addTab(tabLayout.newTab().setText("OUTSTANDING"));
        tabLayout.addTab(tabLayout.newTab().setText("MAP"));
        tabLayout.addTab(tabLayout.newTab().setText("SALESMAN DETAIL"));
        customerName = findViewById(R.id.company_name);
        customerCode = findViewById(R.id.company_address);
        TransactionCustomerFragmentPresenter companyAddressFragmentPresenter = new TransactionCustomerFragmentPresenter(this);
        // The second argument is passed empty, and the result comes back through
        // getCustomerDetail.
        companyAddressFragmentPresenter.getCustomerDetail(getIntent().getStringExtra("contactID"), "");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // While records are missing, taps leave the frame as it is.
                if (customerDetailResponseModelArrayList != null && customerDetailResponseModelArrayList.size() > 0) {
                    // DETAILS and OUTSTANDING use empty tags, so they are built fresh each time
                    // and never go on the back stack; MAP and SALESMAN DETAIL are tagged so that
                    // an earlier instance can be reused.
                    if (tabPosition == 0) {
                        fragmentTransaction(new CustomerDetailFragment(), "");
                        tabLastSelectedPosition = tabPosition;
                    } else if (tabPosition == 1) {
                        fragmentTransaction(new CustomerOutstandingFragment(), "");
                    } else if (tabPosition == 2) {
                        fragmentTransaction(new CustomerMapFragment(), "Map");
                        tabLastSelectedPosition = tabPosition;
                    } else {
                        fragmentTransaction(new SalesManDetailFragment(), "SalesManDetail");
                        tabLastSelectedPosition = tabPosition;
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerIDArrayList) {

    }

    @Override
    public void getCustomerDetail(ArrayList<CustomerDetailResponseModel> customerDetailResponseModel) {
        this.customerDetailResponseModelArrayList = customerDetailResponseModel;
        if (customerDetailResponseModelArrayList != null && customerDetailResponseModelArrayList.size() > 0) {
            customerName.setText(customerDetailResponseModelArrayList.get(0).getContactName());
            customerNameString = customerDetailResponseModelArrayList.get(0).getContactName() == null ? "" : customerDetailResponseModelArrayList.get(0).getContactName();
            customerCode.setText(customerDetailResponseModelArrayList.get(0).getContactCode());
            latitude = customerDetailResponseModelArrayList.get(0).getLatitude();
            longitude = customerDetailResponseModelArrayList.get(0).getLongitude();
            // The fragment is attached here directly because tab 0 is normally still selected, so
            // select() below fires only onTabReselected, which does nothing.
            fragmentTransaction(new CustomerDetailFragment(), "");
            // Example: a latitude of "0" or an empty longitude leaves isFirstTime false, while
            // "12.9" and "77.6" set it true.
            if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty() && Validation.convertStringToDouble(latitude) != 0 && Validation.convertStringToDouble(longitude) != 0) {
                isFirstTime = true;
            }
            // If the user switched tabs during loading, this moves back to DETAILS, and the
            // listener replaces the fragment again.
            tabLayout.getTabAt(0).select();
            tabLastSelectedPosition = 0;
        } else {
            // With no records the header stays blank and the tabs stay inert.
            ToastMessage.toast("Customer don't have detail");
        }
    }

    @Override
    public void getCurrencyList(ArrayList<CurrencyResponseModel> currencyResponseModelArrayList) {

    }

    @Override
    public void clearAllData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuItemId = item.getItemId();
        switch (menuItemId) {
            // The action bar's up arrow closes the activity.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces whatever fills frame_layout. An empty tag gives a plain replace with no back-stack
     * entry. A non-empty tag first looks for a back-stack entry of that name. If one exists, the
     * fragment registered under that tag is put back and the new instance is dropped; otherwise
     * the new one is added under the tag and pushed. Example: the first MAP tap pushes "Map", and
     * a later tap reuses that same CustomerMapFragment.
     */
    private void fragmentTransaction(Fragment fragment, String tag) {
        // fm has to be assigned here, before isPresent runs, because isPresent reads it.
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        Fragment mFragment = isPresent(tag);
        if (tag.isEmpty()) {
            ft.replace(R.id.frame_layout, fragment);
        } else {
            if (mFragment == null) {
                ft.replace(R.id.frame_layout, fragment, tag);
                ft.addToBackStack(tag);
            } else {
                ft.replace(R.id.frame_layout, mFragment);
            }
        }
        ft.commit();
    }

    /**
     * Scans back-stack entries by name. On a match it returns the fragment currently registered
     * under that tag, which can still be null. It returns null when no entry matches.
     */
    private Fragment isPresent(String fragment) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fm.getBackStackEntryAt(i).getName().equals(fragment)) {
                return fm.findFragmentByTag(fragment);
            }
        }
        return null;
    }

    /**
     * Closes the activity at once instead of popping the Map or SalesManDetail entries off the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
