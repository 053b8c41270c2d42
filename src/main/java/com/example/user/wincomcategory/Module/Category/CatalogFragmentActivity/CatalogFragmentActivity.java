/*
 * Hosts the catalogue's three tab screens in frame_layout and holds the state they share: the
 * cart, the chosen customer, the sort options and the sort choice. Each tab's fragment is tagged
 * with its tab title, created once, added to the back stack and found again by tag on later
 * visits. The cart and customer survive re-creation through the saved instance state, while the
 * sort list is rebuilt with None selected each time the activity is created.
 */
package com.example.user.wincomcategory.Module.Category.CatalogFragmentActivity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.example.user.wincomcategory.Module.Cart.View.CartActivity;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.View.CustomerFragment;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.SortModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.View.CatalogProductFragment;
import com.example.user.wincomcategory.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Host of the catalogue: three tabs, the customer (0), the catalogue (1) and the cart (2). The
 * fragments share the chosen customer, the cart, and the sort order through the public fields
 * below and move between the tabs through simpleTabLayout.
 */
public class CatalogFragmentActivity extends BaseActivity {

    private static final String[] TABS = {"Customer", "Catalogue", "Cart"};

    public FragmentTransaction ft;
    public String fragmentName = "";
    public boolean cartChanged;
    public String sortBy = "";
    public ArrayList<CatalogProductResponseModel> cartList = new ArrayList<>();
    public CatalogCustomerDetailResponseModel catalogCustomerDetailResponseModel;
    public ArrayList<SortModel> sortModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Both are read back only on re-creation; on a first start cartList stays the empty
            // list and the customer stays null.
            cartList = savedInstanceState.getParcelableArrayList("cartList");
            catalogCustomerDetailResponseModel = (CatalogCustomerDetailResponseModel) savedInstanceState.getSerializable("catalogCustomerDetailResponseModel");
        }
        setContentView(R.layout.activity_catalog_fragment);
        String[] sortNames = {"None", "Name: A-Z", "Name: Z-A", "Cost: Low to High", "Cost: High to Low"};
        String[] sortCodes = {"", "NameAsc", "NameDesc", "PriceAsc", "PriceDesc"};
        // Names and codes pair by index; for example, index 3 is "Cost: Low to High" with code
        // PriceAsc. Only index 0, None with an empty code, starts selected, which matches the
        // empty sortBy.
        for (int i = 0; i < sortNames.length; i++) {
            SortModel sortModel = new SortModel(sortCodes[i], sortNames[i]);
            sortModel.setSelect(i == 0);
            sortModelArrayList.add(sortModel);
        }
        TabLayout tabLayout = findViewById(R.id.simpleTabLayout);
        for (String tab : TABS) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Called directly because the first tab is selected when it is added, before the listener
        // is attached, so no callback would show it.
        showTab(0);
    }

    /**
     * Shows the tab's screen; one shown before comes back from the back stack with what it had
     * loaded.
     */
    private void showTab(int position) {
        fragmentName = TABS[position];
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(fragmentName);
        ft = fm.beginTransaction();
        // Example: the first visit to Cart finds no "Cart" tag, builds a CartActivity and adds a
        // "Cart" back-stack entry. A later visit reuses that instance by tag and adds no entry, so
        // each tab adds at most one.
        if (fragment == null) {
            fragment = position == 0 ? new CustomerFragment() : position == 1 ? new CatalogProductFragment() : new CartActivity();
            ft.addToBackStack(fragmentName);
        }
        // The tag set here is what findFragmentByTag looks up on the next visit, so it must stay
        // equal to the TABS title.
        ft.replace(R.id.frame_layout, fragment, fragmentName);
        ft.commit();
    }

    /**
     * Keeps the cart and its customer when the screen is made again, e.g. on rotation, since the
     * tabs' screens work on these.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("cartList", cartList);
        outState.putSerializable("catalogCustomerDetailResponseModel", catalogCustomerDetailResponseModel);
    }

    /**
     * Back leaves the catalogue.
     */
    @Override
    public void onBackPressed() {
        // Calls finish() in place of the base behaviour, so Back never pops the tab back-stack
        // entries.
        finish();
    }
}
