/*
 * Shows a paged product catalog in a RecyclerView and lets the user search, sort, filter by
 * department and set cart quantities. Every query goes through the presenter's catalogProductAPI,
 * and results come back through getCatalogProductList, failedGetCatalogProduct and
 * updateFilterList. Those callbacks append to or replace the shared product list that each
 * CatalogListAdapter is built on. The cart list, sort code, sort options and cart-changed flag
 * live on the hosting CatalogFragmentActivity, so this fragment must be hosted by that activity.
 * New queries call clearListTrue first, so they start again at page 1 and the next response
 * replaces the list instead of appending to it.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Category.CatalogFragmentActivity.CatalogFragmentActivity;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.CatalogListAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.RecyclerViewClickListner;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewItemDecrator;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.SortAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter.CatalogProductPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter.ICatalogProductPresenter;
import com.example.user.wincomcategory.Module.filter.view.CatalogFilterActivity;
import com.example.user.wincomcategory.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as the presenter's view, the click listener of its own buttons, the row listener of the
 * product adapter and the item listener of the department filter row.
 */
public class CatalogProductFragment extends BaseFragment implements View.OnClickListener, RecyclerViewClickListner
        , ICatalogProductView, FilterListClickListner {


    private ProgressBar bottomProgressBar;
    private EditText searchDishEditText;
    private TextView orderDescriptionTextView;
    private TextView listTextView;
    private TextView gridTextView;
    private TextView sortText;
    private TextView noRecordText;
    private RecyclerView categoryRecyclerList;
    private RecyclerView filterRecyclerList;
    /**
     * Same list object as the host activity's cartList, taken in onCreateView, so adds and removes
     * made here are visible to the activity.
     */
    ArrayList<CatalogProductResponseModel> cartList;
    private TextView countTextView;
    private LayerDrawable icon;
    private MenuItem item;
    private ListView sortBottomSheetDialogListView;
    private BottomSheetDialog sortBottomSheetDialog;
    private View bottoSheetSortView;
    private TextView sortBottomSheetCloseTextView;
    private ICatalogProductPresenter iCatalogProductPresenter;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager filterLayoutManager;
    private FilterListAdapter filterListAdapter;
    /**
     * Next page to request; starts at 1, rises by one per successful response and goes back to 1
     * in clearListTrue.
     */
    private int page = 1;
    /**
     * Grows by pageCount per successful response, not by the number of items actually returned;
     * the scroll listener compares it with the visible position to decide when to fetch the next
     * page.
     */
    private int totalItemCount = 0;
    private int pageCount = 15;
    /**
     * A code of "0" is sent when no department, category or subcategory is chosen; filterItemClick
     * sets deptCode back to "0" for the All entry.
     */
    private String deptCode = "0";
    private String catCode = "0";
    private String subCatCode = "0";
    /**
     * Search text sent with each request; empty when no search is active.
     */
    private String productName = "";
    /**
     * Header text shown above the list, kept across recreation through the saved state.
     */
    private String foodOrderName = "Order item";
    private boolean isLandscape;
    /**
     * Set by clearListTrue; the next successful response empties the list before appending and
     * then resets this flag.
     */
    private boolean clearList;
    /**
     * Index 0 is the synthetic All entry added in updateFilterList; real departments follow it.
     */
    private ArrayList<FilterResponseModel.Department> filterList = new ArrayList<>();
    private AppBarLayout appBarLayout;
    private CatalogListAdapter mAdapter;
    /**
     * Blocks the scroll listener from requesting another page while one request is still in
     * flight.
     */
    private boolean isLoading;
    private FilterResponseModel filterResponseModel;
    /**
     * The list every CatalogListAdapter is built on; it is cleared and filled in place so the
     * adapter's reference stays valid, though onCreateView may swap in a restored copy before any
     * adapter exists.
     */
    private ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList
            = new ArrayList<>();
    /**
     * Request code for CatalogFilterActivity; its result is handled in onActivityResult.
     */
    private int FILTER_ACTIVTIY_CODE = 8;
    private boolean isFirstTime;
    /**
     * Position in filterList of the selected department row; 0 is the All entry.
     */
    private int deptLastSelectedPosition = 0;
    /**
     * Passed unchanged with every request.
     */
    private String catalogueCode = "0";

    /**
     * Creates the presenter and requests the first page only on a fresh start; after recreation
     * the products come back from the saved bundle in onCreateView instead. The host must already
     * be a CatalogFragmentActivity here, since its sortBy is read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iCatalogProductPresenter = new CatalogProductPresenter(this);
        if (savedInstanceState == null) {
            iCatalogProductPresenter.catalogProductAPI(
                    getActivity(),
                    page,
                    pageCount,
                    deptCode,
                    catCode,
                    subCatCode,
                    productName,
                    true, ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy,
                    false, "2", catalogueCode);
        }
    }

    /**
     * Stores the paging counters, loaded products, filter data, header text and active query codes
     * so onCreateView can rebuild the screen without a new request.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("catalogProductResponseModelArrayList",
                catalogProductResponseModelArrayList);
        outState.putParcelableArrayList("cartList", cartList);
        outState.putInt("totalItemCount", totalItemCount);
        outState.putInt("page", page);
        outState.putSerializable("filterList", filterList);
        outState.putSerializable("filterResponseModel", filterResponseModel);
        outState.putString("filterText", foodOrderName);
        outState.putInt("DEPTSELECTEDLASTPOSTION", deptLastSelectedPosition);
        outState.putString("deptCode", deptCode);
        outState.putString("catCode", catCode);
        outState.putString("subCatCode", subCatCode);
        outState.putString("productName", productName);
    }

    /**
     * Restores saved state, builds the department row and the product list, and wires up paging
     * and search. The cart list is always taken from the host activity, never from the bundle.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_main, container, false);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
            totalItemCount = savedInstanceState.getInt("totalItemCount");
            cartList = ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartList;
            filterList = (ArrayList<FilterResponseModel.Department>) savedInstanceState.getSerializable("filterList");
            catalogProductResponseModelArrayList = savedInstanceState.getParcelableArrayList("catalogProductResponseModelArrayList");
            foodOrderName = savedInstanceState.getString("filterText");
            filterResponseModel = (FilterResponseModel) savedInstanceState.getSerializable("filterResponseModel");
            deptLastSelectedPosition = savedInstanceState.getInt("DEPTSELECTEDLASTPOSTION", 0);
            deptCode = savedInstanceState.getString("deptCode", "0");
            catCode = savedInstanceState.getString("catCode", "0");
            subCatCode = savedInstanceState.getString("subCatCode", "0");
            productName = savedInstanceState.getString("productName", "");
        } else {
            cartList = ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartList;
        }
        // Landscape is judged by comparing pixel width with height; in landscape the department
        // filters stack in one column, in portrait they scroll horizontally.
        if (getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels) {
            isLandscape = true;
            filterLayoutManager = new GridLayoutManager(getActivity(), 1);
        } else {
            filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                    false);
        }
        bottomProgressBar = v.findViewById(R.id.bottom_progress_bar);
        appBarLayout = v.findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // Both buttons get a starting tint here; list() or grid() below recolours them to match
        // the stored mode.
        gridTextView = v.findViewById(R.id.grid_text);
        setTextViewDrawableColor(gridTextView, R.color.green);
        gridTextView.setOnClickListener(this);
        listTextView = v.findViewById(R.id.list_text);
        setTextViewDrawableColor(listTextView, R.color.red);
        listTextView.setOnClickListener(this);
        sortText = v.findViewById(R.id.sort_text);
        sortText.setOnClickListener(this);
        v.findViewById(R.id.filter_text).setOnClickListener(this);
        searchDishEditText = v.findViewById(R.id.search_dish);
        noRecordText = v.findViewById(R.id.no_record_text);
        orderDescriptionTextView = v.findViewById(R.id.food_text);
        orderDescriptionTextView.setText(foodOrderName);
        categoryRecyclerList = v.findViewById(R.id.category_list);
        categoryRecyclerList.addItemDecoration(new RecyclerViewItemDecrator());
        categoryRecyclerList.setItemAnimator(new DefaultItemAnimator());
        filterRecyclerList = v.findViewById(R.id.filter_list);
        filterListAdapter = new FilterListAdapter(filterList, this, isLandscape, getActivity());
        filterRecyclerList.setLayoutManager(filterLayoutManager);
        filterRecyclerList.setItemAnimator(new DefaultItemAnimator());

        filterRecyclerList.setAdapter(filterListAdapter);


        categoryRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fetches the next page when the last loaded row comes into view. Example: after page
            // 1, totalItemCount is 15; with first visible position 7 and 8 children on screen, 7 +
            // 8 = 15 reaches it and page 2 is requested. The totalItemCount >= pageCount check
            // blocks paging before the first page has arrived, and isLoading blocks repeats until
            // a response or failure clears it.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mLayoutManager is read each time this runs, so after a switch between list and
                // grid mode the new manager is used.
                if ((mLayoutManager.getChildCount()
                        + mLayoutManager.findFirstVisibleItemPosition()) >= (totalItemCount)
                        && totalItemCount >= pageCount && !isLoading) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                    iCatalogProductPresenter.catalogProductAPI(
                            getActivity(),
                            page,
                            pageCount,
                            deptCode,
                            catCode,
                            subCatCode,
                            productName,
                            false,
                            ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy, false
                            , "2", catalogueCode);

                    // The response and failure callbacks both clear this flag again.
                    isLoading = true;
                }
            }
        });
        // On the keyboard's Done action, a non-empty query replaces any department or category
        // filter and restarts paging from page 1; the action is consumed even when the query is
        // empty.
        searchDishEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!searchDishEditText.getText().toString().isEmpty()) {

                        productName = searchDishEditText.getText().toString();
                        foodOrderName = String.format("Search '%s'", productName);
                        orderDescriptionTextView.setText(foodOrderName);
                        // Runs before the request so that page 1 is sent and the response replaces
                        // the current rows.
                        clearListTrue();
                        deptCode = "0";
                        catCode = "0";
                        subCatCode = "0";
                        iCatalogProductPresenter.catalogProductAPI(
                                getActivity(),
                                page,
                                pageCount,
                                deptCode,
                                catCode,
                                subCatCode,
                                productName,
                                false,
                                ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy, false
                                , "2", catalogueCode);
                    } else {
                        ToastMessageCommon.toast(getActivity(), "Search is empty");
                    }
                    return true;
                }
                return false;
            }
        });
        // When the activity reports a cart change, the restored products are re-synced with the
        // cart and the flag is cleared so the change is handled once; cartList must already be
        // set, since checkCartList reads it.
        if (((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartChanged) {
            ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartChanged = false;
            catalogProductResponseModelArrayList = checkCartList(catalogProductResponseModelArrayList);
        }
        // Restores the last chosen layout mode, which list() and grid() persist through
        // DaltarexERP.
        if (DaltarexERP.getCatalogListviewIslist()) {
            list();
        } else {
            grid();
        }
        // Shows the empty-state text or the list, depending on whether any products were restored.
        catalogVisibleGone();
        return v;
    }

    /**
     * Sets the text colour and tints each non-null compound drawable with the same colour in
     * SRC_IN mode, so every icon keeps its shape but takes that single colour.
     */
    private void setTextViewDrawableColor(TextView textView, int colorId) {
        textView.setTextColor(getResources().getColor(colorId));
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorId), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Switches to list mode: saves the choice, marks list red and grid green, and uses one column
     * in portrait or two in landscape. A new layout manager and adapter are made each time over
     * the same product list.
     */
    private void list() {
        DaltarexERP.setCatalogListviewIslist(true);
        setTextViewDrawableColor(listTextView, R.color.red);
        setTextViewDrawableColor(gridTextView, R.color.green);
        if (getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels) {
            mLayoutManager = new GridLayoutManager(getActivity(), 2);
        } else {
            mLayoutManager = new GridLayoutManager(getActivity(), 1);
        }
        categoryRecyclerList.setLayoutManager(mLayoutManager);
        mAdapter = new CatalogListAdapter(catalogProductResponseModelArrayList, this, DaltarexERP.getCatalogListviewIslist(), getActivity());
        categoryRecyclerList.setAdapter(mAdapter);
    }

    /**
     * Mirrors list() with the colours swapped and two columns in portrait or three in landscape.
     */
    private void grid() {
        DaltarexERP.setCatalogListviewIslist(false);
        setTextViewDrawableColor(listTextView, R.color.green);
        setTextViewDrawableColor(gridTextView, R.color.red);
        if (getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels) {
            mLayoutManager = new GridLayoutManager(getActivity(), 3);
        } else {
            mLayoutManager = new GridLayoutManager(getActivity(), 2);
        }
        categoryRecyclerList.setLayoutManager(mLayoutManager);
        mAdapter = new CatalogListAdapter(catalogProductResponseModelArrayList, this, DaltarexERP.getCatalogListviewIslist(), getActivity());
        categoryRecyclerList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.list_text:
                list();
                break;
            case R.id.grid_text:
                grid();
                break;
            case R.id.sort_text:
                // The sort sheet is inflated and wired only on the first tap and reused
                // afterwards; its options and their selected state come from the host activity's
                // sortModelArrayList.
                if (bottoSheetSortView == null) {
                    bottoSheetSortView = getLayoutInflater().inflate(R.layout.sort_bottom_sheet, null);
                    String[] sort = {"None", "Name: A-Z", "Name: Z-A", "Cost: Low to High", "Cost: High to Low"};
                    SortAdapter adapter = new SortAdapter(getActivity(), ((CatalogFragmentActivity) getActivity()).sortModelArrayList);
                    sortBottomSheetCloseTextView = bottoSheetSortView.findViewById(R.id.clode_text);
                    sortBottomSheetDialogListView = bottoSheetSortView.findViewById(R.id.sort_list);
                    sortBottomSheetCloseTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sortBottomSheetDialog.dismiss();
                        }
                    });
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, sort);
                    sortBottomSheetDialogListView.setAdapter(adapter);
                    sortBottomSheetDialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Marks only the tapped option as selected and copies its sort code to the
                        // activity's sortBy. It then restarts the listing from page 1 with the
                        // page size reset to 15, so the new order applies from the first item.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < ((CatalogFragmentActivity) getActivity()).sortModelArrayList.size(); i++) {
                                if (i == position) {
                                    ((CatalogFragmentActivity) getActivity()).sortModelArrayList.get(i).setSelect(true);
                                    ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy = ((CatalogFragmentActivity) getActivity()).sortModelArrayList.get(i).getSortCode();
                                } else {
                                    ((CatalogFragmentActivity) getActivity()).sortModelArrayList.get(i).setSelect(false);
                                }
                            }
                            adapter.notifyDataSetChanged(((CatalogFragmentActivity) getActivity()).sortModelArrayList);
                            pageCount = 15;
                            clearListTrue();
                            iCatalogProductPresenter.catalogProductAPI(
                                    getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false,
                                    ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy
                                    , false, "2",
                                    catalogueCode);
                            sortBottomSheetDialog.dismiss();
                        }
                    });
                    // The dialog is created after the listeners that dismiss it; they only run
                    // once the dialog is shown, so the field is set by then.
                    sortBottomSheetDialog = new BottomSheetDialog(getActivity());
                    sortBottomSheetDialog.setContentView(bottoSheetSortView);
                }
                sortBottomSheetDialog.show();
                break;
            case R.id.filter_text:
                break;
        }
    }

    /**
     * Inflates the menu, shows the filter item and hooks the cart item's custom action view.
     * Tapping that view selects the host's third tab, and its count view becomes the badge. The
     * badge is filled right away from the current cart size.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow, menu);
        item = menu.findItem(R.id.myCart);
        icon = (LayerDrawable) item.getIcon();
        MenuItem menuItemFilter = menu.findItem(R.id.ic_filter);
        menuItemFilter.setVisible(true);
        if (item != null) {
            View count = item.getActionView();
            if (count != null) {
                count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TabLayout t = getActivity().findViewById(R.id.simpleTabLayout);
                        t.getTabAt(2).select();
                    }
                });
                countTextView = count.findViewById(R.id.count);
            }
        }
        setBadgeCount(getActivity(), icon, getCartCount());
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * The cart item is consumed with no action. The filter item opens CatalogFilterActivity with
     * the department list after clearing the selected flag on the current department; if no
     * departments are loaded, a toast is shown instead.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.myCart) {
            return true;
        } else if (id == R.id.ic_filter) {
            if (filterList != null && filterList.size() > 0) {
                Intent departmentIntent = new Intent(getActivity(), CatalogFilterActivity.class);
                filterList.get(deptLastSelectedPosition).setSelected(false);
                departmentIntent.putExtra("DEPARTMENTLIST", filterList);
                startActivityForResult(departmentIntent, FILTER_ACTIVTIY_CODE);
            } else {
                ToastMessageCommon.toast(getActivity(), "Department list is empty");
            }
        }
        return false;
    }

    /**
     * Shows the count in the cart badge and hides the badge at zero; nothing happens until
     * onCreateOptionsMenu has found the badge view.
     */
    public void setBadgeCount(Context context, LayerDrawable icon, int count) {
        if (countTextView != null) {
            countTextView.setText(String.valueOf(count));
            countTextView
                    .setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the soft keyboard, using the fragment view's window token, whenever the fragment
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }


    /**
     * Applies a quantity change from a product row; isChecked carries the quantity as a string.
     * With a customer set on the host, a product not yet in the cart with a quantity above zero is
     * priced, given its row position and added to cartList. Otherwise its cart entry, found by
     * product code, is removed at quantity 0 or replaced by the updated product. Without a
     * customer, the quantity goes back to "0" and the host's first tab is selected.
     */
    @Override
    public void buttonClick(boolean isClick, String isChecked, int position) {
        if (((CatalogFragmentActivity) Objects
                .requireNonNull(getActivity())).catalogCustomerDetailResponseModel != null) {
            if (!catalogProductResponseModelArrayList.get(position).isAddedCart() &&
                    Validation.convertStringToInteger(isChecked) > 0) {
                updateList(isChecked, true, position);
                catalogProductResponseModelArrayList.get(position).setPosition(position);
                cartList.add(catalogProductResponseModelArrayList.get(position));
                isFirstTime = true;
                setBadgeCount(getActivity(), icon, getCartCount());
            } else {
                for (int i = 0; i < cartList.size(); i++) {
                    // Only the first cart entry with a matching product code is changed, because
                    // the loop stops there.
                    if (catalogProductResponseModelArrayList.get(position).getProductCode().equals(cartList.get(i).getProductCode())) {
                        if (Validation.convertStringToInteger(isChecked) == 0) {
                            updateList(isChecked, false, position);
                            cartList.remove(i);
                            isFirstTime = true;
                            setBadgeCount(getActivity(), icon, getCartCount());
                        } else {
                            updateList(isChecked, true, position);
                            cartList.set(i, catalogProductResponseModelArrayList.get(position));
                        }
                        break;
                    }
                }
            }
        } else {
            catalogProductResponseModelArrayList.get(position).setCount("0");
            TabLayout t = getActivity().findViewById(R.id.simpleTabLayout);
            t.getTabAt(0).select();
        }
    }

    /**
     * Returns 0 while cartList has not been set yet.
     */
    private int getCartCount() {
        if (cartList != null) {
            return cartList.size();
        }
        return 0;
    }

    /**
     * Writes a quantity onto the product at position and marks it as added or not. The total and
     * carton split are recomputed only when adding; on removal the earlier values stay. Example:
     * quantity 14 at 6 pieces per carton gives carton count 2.0 and loose count 2.0, and a retail
     * price of 2.5 gives a total of 35.0; values are stored as the text of a double.
     */
    private void updateList(String count, boolean isChecked, int position) {

        if (isChecked) {
            double total = Validation.convertStringToInteger(count) * Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(position).getRetailPrice());
            catalogProductResponseModelArrayList.get(position).setTotal(String.valueOf(total));
            // Without a positive pieces-per-carton value the split is skipped, which also keeps
            // the division and remainder away from zero.
            if (Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(position).getPcsPerCarton()) > 0) {
                double cartonCount = Math.floor(Validation.convertStringToDouble(count) / Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(position).getPcsPerCarton()));
                double looseCount = Validation.convertStringToDouble(count) % Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(position).getPcsPerCarton());
                catalogProductResponseModelArrayList.get(position).setCartonCount(String.valueOf(cartonCount));
                catalogProductResponseModelArrayList.get(position).setLooseCount(String.valueOf(looseCount));
            } else {
                catalogProductResponseModelArrayList.get(position).setCartonCount("0");
                catalogProductResponseModelArrayList.get(position).setLooseCount("0");
            }
        }
        catalogProductResponseModelArrayList.get(position).setCount(count);
        catalogProductResponseModelArrayList.get(position).setAddedCart(isChecked);
    }

    /**
     * Handles a page from the presenter. After a reset, the old rows are dropped first; the page
     * is then synced with the cart and appended, and the paging counters move on for the next
     * request. The parameter shadows the field, so this. marks the shared list the adapter shows.
     */
    @Override
    public void getCatalogProductList(ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList) {
        if (clearList) {
            this.catalogProductResponseModelArrayList.clear();
            clearList = false;
        }
        // Empties the search box after every response; the active query stays in productName.
        searchDishEditText.setText("");
        catalogProductResponseModelArrayList = checkCartList(catalogProductResponseModelArrayList);
        isLoading = false;
        page++;
        totalItemCount = totalItemCount + pageCount;
        this.catalogProductResponseModelArrayList.addAll(catalogProductResponseModelArrayList);
        catalogVisibleGone();
        // Before any adapter exists, the loaded rows are only kept in the list; the progress bar
        // is hidden when the adapter is refreshed.
        if (mAdapter != null) {
            bottomProgressBar.setVisibility(View.GONE);
            mAdapter.notifyDataSetChange(this.catalogProductResponseModelArrayList, DaltarexERP.getCatalogListviewIslist());
        }
    }

    /**
     * Shows the no-record text and hides the list when the product list is null or empty, and does
     * the reverse otherwise.
     */
    private void catalogVisibleGone() {
        if (catalogProductResponseModelArrayList != null && catalogProductResponseModelArrayList.size() != 0) {
            noRecordText.setVisibility(View.GONE);
            categoryRecyclerList.setVisibility(View.VISIBLE);
        } else {
            noRecordText.setVisibility(View.VISIBLE);
            categoryRecyclerList.setVisibility(View.GONE);
        }
    }

    // Swaps listed products for their cart entries and drops cart entries that are no longer added
    private ArrayList<CatalogProductResponseModel> checkCartList(ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList) {
        // Each matching row is replaced by the cart's own object, so later quantity edits on that
        // row also change the cart entry. Example: cart [A added, B not added] and page [B, C]
        // become page [cart's B, C] and cart [A]. The j-- after a removal keeps the next cart
        // entry from being skipped. The argument is changed in place and returned.
        for (int j = 0; j < cartList.size(); j++) {
            for (int i = 0; i < catalogProductResponseModelArrayList.size(); i++) {
                if (catalogProductResponseModelArrayList.get(i).getProductCode().equals(cartList.get(j).getProductCode())) {
                    catalogProductResponseModelArrayList.set(i, cartList.get(j));
                }
            }
            if (!cartList.get(j).isAddedCart()) {
                cartList.remove(j);
                j--;
            }
        }
        return catalogProductResponseModelArrayList;
    }

    /**
     * Ends the loading state and hides the bottom progress bar. After a reset, the old rows are
     * cleared so they do not stay under the new query; clearList stays set, so the next successful
     * page also starts from an empty list.
     */
    @Override
    public void failedGetCatalogProduct() {
        isLoading = false;
        if (bottomProgressBar != null) {
            bottomProgressBar.setVisibility(View.GONE);
        }
        if (clearList) {
            catalogProductResponseModelArrayList.clear();
        }
        catalogVisibleGone();
    }

    /**
     * Rebuilds the department row as a selected All entry at index 0 followed by the received
     * departments; filterItemClick and onActivityResult both rely on position 0 being All.
     */
    @Override
    public void updateFilterList(FilterResponseModel filterResponseModel) {
        this.filterResponseModel = filterResponseModel;
        filterList.clear();
        FilterResponseModel.Department department = new FilterResponseModel.Department();
        department.setDepartmentName("All");
        department.setSelected(true);
        filterList.add(department);
        filterList.addAll(filterResponseModel.getDepartment());
        filterListAdapter.notifyDataSetChange(filterList, isLandscape);
    }

    /**
     * Request code 2 applies a category and subcategory choice, drops any search text and
     * department, and labels the list as a category search. The filter activity's result applies
     * department, category and subcategory codes but keeps productName, requests page 1, then
     * selects and scrolls to the matching department row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            clearListTrue();
            productName = "";
            deptCode = "0";
            catCode = data.getStringExtra("catCode");
            subCatCode = data.getStringExtra("subCatCode");
            foodOrderName = "Search by Category";
            orderDescriptionTextView.setText(foodOrderName);
            iCatalogProductPresenter.catalogProductAPI(
                    getActivity(),
                    page,
                    pageCount,
                    deptCode,
                    catCode,
                    subCatCode,
                    productName,
                    false, ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy, false,
                    "2", catalogueCode);
        } else if (resultCode == Activity.RESULT_OK && requestCode == FILTER_ACTIVTIY_CODE) {
            clearListTrue();
            deptCode = data.getStringExtra("DEPTCODE");
            catCode = data.getStringExtra("CATEGROYCOE");
            subCatCode = data.getStringExtra("SUBCATEGORYCODE");

            iCatalogProductPresenter.catalogProductAPI(
                    getActivity(),
                    page,
                    pageCount,
                    deptCode,
                    catCode,
                    subCatCode,
                    productName,
                    false, ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy, false,
                    "2", catalogueCode);

            // Matching starts at index 1 to skip All; the filter launch already cleared the old
            // selection, so if no department code matches, no row ends up selected.
            filterList.get(deptLastSelectedPosition).setSelected(false);
            for (int i = 1; i < filterList.size(); i++) {
                if (filterList.get(i).getDepartmentCode().equals(deptCode)) {
                    deptLastSelectedPosition = i;
                    filterList.get(i).setSelected(true);
                    break;
                }
            }
            filterListAdapter.notifyDataSetChange(filterList, isLandscape);
            if (deptLastSelectedPosition != -1) {
                filterRecyclerList.scrollToPosition(deptLastSelectedPosition);
            }
        }
    }

    /**
     * Resets paging to page 1 and flags the list for replacement; call it before building a new
     * request so that page 1 is what gets sent.
     */
    private void clearListTrue() {
        clearList = true;
        page = 1;
        totalItemCount = 0;
    }

    /**
     * Ignores a tap on the row that is already selected. Otherwise it moves the selection, sets
     * the header and department code, and restarts paging, with All at position 0 sending
     * department "0". deptCode must be set before callAPI, which reads it.
     */
    @Override
    public void filterItemClick(int position) {
        if (deptLastSelectedPosition != position) {
            filterList.get(deptLastSelectedPosition).setSelected(false);
            deptLastSelectedPosition = position;
            filterList.get(position).setSelected(true);

            if (position == 0) {
                clearListTrue();
                deptCode = "0";
                foodOrderName = "Order item";
                orderDescriptionTextView.setText(foodOrderName);
                callAPI();
            } else {
                clearListTrue();
                foodOrderName = String.format("Filter '%s'", filterList.get(position).getDepartmentName());
                orderDescriptionTextView.setText(foodOrderName);
                deptCode = filterList.get(position).getDepartmentCode();
                callAPI();
            }
            filterListAdapter.notifyDataSetChange(filterList, isLandscape);
        }
    }

    /**
     * Requests products for the current department and page with the search text, category and
     * subcategory cleared.
     */
    private void callAPI() {
        productName = "";
        catCode = "0";
        subCatCode = "0";
        iCatalogProductPresenter.catalogProductAPI(
                getActivity(),
                page,
                pageCount,
                deptCode,
                catCode,
                subCatCode,
                productName,
                false, ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).sortBy, false,
                "2", catalogueCode);
    }
}
