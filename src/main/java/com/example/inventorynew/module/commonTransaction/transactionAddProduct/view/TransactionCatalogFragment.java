/*
 * Shows a paged, searchable and filterable product catalogue inside a transaction screen, and
 * turns quantity changes on catalogue rows into rows of the local sales-order cart table. onCreate
 * asks for the PDF link and then either loads the first catalogue page at once or first fetches
 * the product search list. Presenter callbacks such as getCatalogProductList and getProductDetail
 * deliver the results, and the department chips are fetched after the first catalogue result.
 * Search, sort, chip, filter and clear actions reset paging with clearListTrue before asking for
 * page 1 again. Quantity changes go through productQtyClick and updateList, and the whole cart
 * table is then rewritten.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.cashCollection.view.CashCollectionActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.AutocompleteAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.CatalogAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.DepartmentAdapter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter.IProductListClickListner;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.catalogDetail.CatalogDetailActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.CatalogDetailModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.presenter.FilterPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.presenter.IFilterPresenter;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.FilterActivity;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.IFilterView;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.FilterListClickListner;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewItemDecrator;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.SortAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter.CatalogProductPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter.ICatalogProductPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.View.ICatalogProductView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CommonModel;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.PdfWebViewActivity;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for three presenters: catalogue pages, department filters, and the PDF link,
 * product list and online/offline data. It also receives department-chip taps and product-row taps
 * and quantity changes from its adapters, and it reads and writes shared state on the hosting
 * TransactionActivity, such as sortBy, sortName, productResponseModelArrayList, cartChanged and
 * listLastSize.
 */
public class TransactionCatalogFragment extends BaseFragment implements View.OnClickListener, ICatalogProductView, FilterListClickListner, IFilterView, IProductListClickListner, ITransactionCatalogDetail {
    private RecyclerView categoryRecyclerList;
    /**
     * Next 1-based page to request. getCatalogProductList moves it forward after each successful
     * response, and clearListTrue sets it back to 1.
     */
    private int page = 1;
    /**
     * This is not the number of rows received. It grows by pageCount with each response, so after
     * two responses it is 400 even if fewer rows arrived. The scroll listener compares the end of
     * the visible range against it to decide when to ask for more.
     */
    private int totalItemCount = 0;
    /**
     * Rows asked for per page. Choosing a sort sets it back to 200 before reloading.
     */
    private int pageCount = 200;
    /**
     * Set when the scroll listener requests the next page and cleared by the success or failure
     * callback, so scrolling cannot send the same page request twice.
     */
    private boolean isLoading;
    /**
     * When true, the next catalogue response replaces the list instead of being appended.
     * getCatalogProductList consumes it once and then sets it back to false.
     */
    private boolean clearList;
    ProgressBar progressbar;
    private TextView gridTextView;
    private TextView listTextView;
    private TextView sortText;
    private TextView orderDescriptionTextView;
    private TextView noRecordText;
    private TextView sortBottomSheetCloseTextView;
    private ImageView moreImage;
    private ListView sortBottomSheetDialogListView;
    private CatalogAdapter mAdapter;
    private BottomSheetDialog sortBottomSheetDialog;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager filterLayoutManager;
    private AppBarLayout appBarLayout;
    private View bottoSheetSortView;
    private AutoCompleteTextView searchDishEditText;
    private AutocompleteAdapter autocompleteAdapter;
    private RecyclerView filterRecyclerList;
    /**
     * The department, category and sub-category codes sent with every catalogue request. "0" is
     * the reset value used by the clear action and the chip path, and it is also the code of the
     * "All" chip.
     */
    private String deptCode = "0";
    private String catCode = "0";
    private String subCatCode = "0";
    /**
     * Search text sent as the product-name filter. Each chip, filter and clear path empties it
     * together with the search box.
     */
    private String productName = "";
    /**
     * Heading shown above the list. It is saved across recreation, and search, chip and category
     * paths rewrite it.
     */
    private String foodOrderName = "Order item";
    /**
     * Stock filter sent with each request. "2" is the default, and the filter badge counts any
     * other value as an active filter. At first creation it becomes "1" when the
     * show-only-available setting is on.
     */
    private String stockCode = "2";
    /**
     * The last choices made in FilterActivity, passed back to it as its starting state when it is
     * opened again. The clear action resets all four. A chip tap resets department, category and
     * sub-category but keeps the stock value.
     */
    private String filterDeptCode = "0";
    private String filterCatCode = "0";
    private String filterSubCatCode = "0";
    private String filterStockCode = "2";
    /**
     * Passed to and returned from FilterActivity. While it is true, a non-default stock code does
     * not add to filterCount.
     */
    private boolean isClearFilter = true;
    private ProductFilterResponseModel filterResponseModel;
    /**
     * Department chips shown in the horizontal list. Index 0 is always the synthetic "All" entry
     * added by getFilterDetails.
     */
    private ArrayList<ProductFilterResponseModel.Categories> filterList = new ArrayList<>();
    /**
     * Backing list shared by every CatalogAdapter this fragment creates. It is appended to or
     * cleared in place so the adapter sees the changes.
     */
    private ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList = new ArrayList<>();
    private ICatalogProductPresenter iCatalogProductPresenter;
    private IFilterPresenter iFilterPresenter;
    private DepartmentAdapter filterListAdapter;
    private TextView filterCircle;
    private ProgressBar bottomProgressBar;
    private boolean isLandscape;
    private int FILTER_ACTIVTIY_CODE = 8;
    /**
     * Index in filterList of the highlighted chip. 0 is "All" and -1 means none is highlighted.
     * Every use checks it against -1 and the list size first.
     */
    private int deptLastSelectedPosition = 0;
    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    private TextView countTextView, totalTextView;
    private MyAppDatabase myAppDatabase;
    /**
     * Snapshot of the cart table. It is reloaded after each cart change and is used to seed row
     * counts, the badge count and the tablet total.
     */
    private List<SalesOrderAddProductDB> cartList;
    /**
     * Copied from the global setting in cartonPriceCondition. It decides whether carton and loose
     * quantities or the plain quantity count as an order in productQtyClick.
     */
    private boolean isCartonPriceEnable = false;
    private boolean isFirstTime;
    /**
     * One row object reused for every add. addDataInDBAfterConditionCheck recognises the freshly
     * appended row by comparing references against this field.
     */
    private SalesOrderAddProductDB salesOrderAddProductDB = new SalesOrderAddProductDB();
    /**
     * Working copy of every cart row, which addDataInDBAfterConditionCheck writes back after
     * clearing the table.
     */
    List<SalesOrderAddProductDB> dummyList = new ArrayList<>();
    private final int PRODUCT_DETAIL_REQUEST = 3;
    /**
     * Row index sent to the detail screen, so its result can be applied to the same row.
     */
    private int lastSelectPosition = -1;
    /**
     * True only after a fresh onCreate, until the first catalogue success or failure triggers the
     * one department-filter fetch.
     */
    private boolean isFromOnCreate;
    private MenuItem item;
    private LayerDrawable icon;
    private PopupWindow popupWindow;
    /**
     * Number shown on the filter badge. onActivityResult counts a department and a non-default
     * stock filter, so it ranges from 0 to 2.
     */
    private int filterCount = 0;
    /**
     * Price, carton price, pieces-per-carton and UOM returned by the detail screen. They are set
     * only while its result is applied, so addValuesInlocalData can prefer them, and are emptied
     * right after.
     */
    private String uomPrice = "", uomCartonPrice = "", newPcsPerCarton = "",uomName="";
    /**
     * Link from the PDF report callback. It is empty when there is none, and the PDF menu item
     * then shows a toast instead.
     */
    private String pdfURL = "";
    /**
     * This fragment's own copy of the activity's product list, which feeds the search
     * autocomplete.
     */
    public ArrayList<ProductSearchResponseModel> productResponseModelArrayList = new ArrayList<>();
    /**
     * Catalogue code taken from the activity. It is sent with every catalogue request and the PDF
     * request.
     */
    String cataloguecode="0";
    ProgressDialog progressDialog=null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is TransactionActivity, as every cast in this fragment does.
        cataloguecode=((TransactionActivity) getActivity()).catalogueCode;

        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        iCatalogProductPresenter = new CatalogProductPresenter(this);
        iFilterPresenter = new FilterPresenter(this);
        iSalesOrderAddProductPresenter.getPdfReport(cataloguecode);

        if (savedInstanceState == null) {
            isFromOnCreate = true;
            // With the setting on, the screen opens already filtered to stock code "1", shows a
            // badge of 1, and marks the filter as set so FilterActivity opens with it selected.
            if (DaltarexERP.getShowOnlyAvailableItemInCatalog()) {
                filterCount = 1;
                stockCode = "1";
                filterStockCode = stockCode;
                isClearFilter = false;
            }
             //true - productList load from transactionActivity
            //otherwise productList will get from local db or api.
            if (((TransactionActivity) getActivity()).productResponseModelArrayList != null && ((TransactionActivity) getActivity()).productResponseModelArrayList.size() != 0) {
                iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, true, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true,stockCode,cataloguecode);
            } else {
                // The catalogue request for this path is made later in getProductDetail, once the
                // product list has arrived.
                iSalesOrderAddProductPresenter.getProductDetail(((TransactionActivity) getActivity()).navigateString);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("catalogProductResponseModelArrayList", catalogProductResponseModelArrayList);
        outState.putInt("totalItemCount", totalItemCount);
        outState.putInt("page", page);
        outState.putSerializable("filterList", filterList);
        outState.putSerializable("filterResponseModel", filterResponseModel);
        outState.putString("filterText", foodOrderName);
        outState.putInt("DEPTSELECTEDLASTPOSTION", deptLastSelectedPosition);
        // The activity's product list is saved here so onCreateView can put it back on the
        // activity before copying it for autocomplete.
        outState.putSerializable("productResponseModelArrayList",((TransactionActivity) getActivity()).productResponseModelArrayList);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        progressbar = view.findViewById(R.id.progress_bar);

        // When offline, the spinner stays visible until getCatalogProductList hides it.
        if (DaltarexERP.getIsOffline())
            progressbar.setVisibility(View.VISIBLE);
        setHasOptionsMenu(true);
        cartonPriceCondition();

        // Mirrors onSaveInstanceState. The query codes are not among the saved values, so they
        // start from their field defaults.
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
            totalItemCount = savedInstanceState.getInt("totalItemCount");
            filterList = (ArrayList<ProductFilterResponseModel.Categories>) savedInstanceState.getSerializable("filterList");
            catalogProductResponseModelArrayList = savedInstanceState.getParcelableArrayList("catalogProductResponseModelArrayList");

            foodOrderName = savedInstanceState.getString("filterText");
            filterResponseModel = (ProductFilterResponseModel) savedInstanceState.getSerializable("filterResponseModel");
            deptLastSelectedPosition = savedInstanceState.getInt("DEPTSELECTEDLASTPOSTION", 0);
            ((TransactionActivity) getActivity()).productResponseModelArrayList= (ArrayList<ProductSearchResponseModel>) savedInstanceState.getSerializable("productResponseModelArrayList");
        }

        // Loaded before any adapter is built so that the badge and row counts start from the
        // current cart.
        cartList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
        // Copies the activity's list for the autocomplete, so this depends on the activity list
        // having been set or restored just above.
        productResponseModelArrayList = new ArrayList<>(((TransactionActivity) getActivity()).productResponseModelArrayList);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Landscape is decided from the current pixel size, for example 1920×1080 gives true. The
        // value is passed to the chip adapter.
        if (width > height) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }

        filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        filterCircle = view.findViewById(R.id.filter_circle);
        bottomProgressBar = view.findViewById(R.id.bottom_progress_bar);
        appBarLayout = view.findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        gridTextView = view.findViewById(R.id.grid_text);
        // Starting colours only. grid(), called at the end of this method, swaps them so that red
        // marks the active mode.
        setTextViewDrawableColor(gridTextView, R.color.green);
        gridTextView.setOnClickListener(this);
        listTextView = view.findViewById(R.id.list_text);
        setTextViewDrawableColor(listTextView, R.color.red);
        listTextView.setOnClickListener(this);
        sortText = view.findViewById(R.id.sort_selected_txt);
        view.findViewById(R.id.sort_layout).setOnClickListener(this);
        sortText.setOnClickListener(this);
        view.findViewById(R.id.filter_layout).setOnClickListener(this);
        searchDishEditText = view.findViewById(R.id.search_dish);
        noRecordText = view.findViewById(R.id.no_record_text);
        orderDescriptionTextView = view.findViewById(R.id.food_text);
        orderDescriptionTextView.setText(foodOrderName);
        // Handles a tap on the clear icon at the right end of the search box. The search is
        // emptied, the heading reset and page 1 reloaded without a name filter. Returning true
        // there consumes the tap.
        searchDishEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand icon. The text watcher
                    // below sets it only while the box has text, so an empty box never triggers
                    // the clear.
                    if (searchDishEditText.getCompoundDrawables()[2] != null) {
                        // A tap counts when its x position falls within the icon's width from the
                        // right edge of the box.
                        if (event.getRawX() >= (searchDishEditText.getRight() - searchDishEditText.getCompoundDrawables()[2].getBounds().width())) {
                            searchDishEditText.setText("");
                            productName = "";
                            foodOrderName = String.format("Search '%s'", productName);
                            orderDescriptionTextView.setText(foodOrderName);
                            // Must come before the request so the response replaces the list from
                            // page 1 instead of appending to it.
                            clearListTrue();
                            iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        searchDishEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Swaps in the cancel icon whenever there is text and removes it when the box is
                // empty. The touch handler depends on this.
                if (editable.toString().isEmpty()) {
                    searchDishEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_filter_search), null, null, null);
                } else {
                    searchDishEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_filter_search), null, getResources().getDrawable(R.drawable.ic_cancel), null);
                }

            }
        });
        view.findViewById(R.id.clear_filter_layout).setOnClickListener(this);
        categoryRecyclerList = view.findViewById(R.id.category_list);
        categoryRecyclerList.addItemDecoration(new RecyclerViewItemDecrator());
        categoryRecyclerList.setHasFixedSize(true);
        filterRecyclerList = view.findViewById(R.id.filter_list);
        filterListAdapter = new DepartmentAdapter(filterList, this, isLandscape, getActivity());
        filterRecyclerList.setLayoutManager(filterLayoutManager);
        filterRecyclerList.setItemAnimator(new DefaultItemAnimator());
        filterRecyclerList.setAdapter(filterListAdapter);
        // When the activity is viewing one specific catalogue, meaning its code is set and not
        // "0", the department chips are hidden.
        if(((TransactionActivity) getActivity()).isViewCatalog && ((TransactionActivity) getActivity()).catalogueCode!=null && !((TransactionActivity) getActivity()).catalogueCode.equals("0")) {
            filterRecyclerList.setVisibility(View.GONE);
        }
        sortText.setText(((TransactionActivity) Objects.requireNonNull(getActivity())).sortName);

        // Loads the next page near the end of the list. For example, after page 1 totalItemCount
        // is 200, and when the first visible row is 190 with 10 rows on screen, 190 + 10 ≥ 200
        // requests page 2. If a response brings fewer rows than pageCount, the visible end can no
        // longer reach the total, so paging stops.
        categoryRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                    // A first load smaller than one page never reaches pageCount, so no further
                    // page is asked for.
                    if (totalItemCount >= pageCount && !isLoading) {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
                        isLoading = true;
                    }
                }
            }
        });

        // Suggestions appear after one typed character.
        searchDishEditText.setThreshold(1);
        // A picked suggestion fills the box, and the box text is then used as the name filter for
        // a fresh page-1 load.
        searchDishEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                productName = searchDishEditText.getText().toString();
                foodOrderName = String.format("Search '%s'", productName);
                orderDescriptionTextView.setText(foodOrderName);
                clearListTrue();
                iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
            }
        });

        searchDishEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 6 is the value of EditorInfo.IME_ACTION_DONE. An empty box only shows a toast,
                // but the action is still consumed.
                if (actionId == 6) {
                    if (!searchDishEditText.getText().toString().isEmpty()) {
                        productName = searchDishEditText.getText().toString();
                        foodOrderName = String.format("Search '%s'", productName);
                        orderDescriptionTextView.setText(foodOrderName);
                        clearListTrue();
                        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
                    } else {
                        ToastMessageCommon.toast(getActivity(), "Search is empty");
                    }
                    return true;
                }
                return false;
            }
        });


        // The activity raises this flag when the cart was changed elsewhere. It is cleared here,
        // and the already loaded rows get their counts refreshed from cartList.
        if (((TransactionActivity) Objects.requireNonNull(getActivity())).cartChanged) {
            ((TransactionActivity) Objects.requireNonNull(getActivity())).cartChanged = false;
            checkCartList(catalogProductResponseModelArrayList);
        }

        // The view always starts in grid mode and writes that choice back to DaltarexERP.
        grid();
        // Shows the "no record" text or the list according to whether any rows are loaded. For a
        // fresh start this is before the first response arrives.
        catalogVisibleGone();
        visibleFilterCount();
        setAutocompleteAdapter();
        return view;
    }

    /**
     * Tints the text and every compound icon with the same colour. SRC_IN keeps each icon's shape
     * and replaces its colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        textView.setTextColor(getResources().getColor(color));

        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Read once per view creation. The value is also passed to every CatalogAdapter built
     * afterwards.
     */
    private void cartonPriceCondition() {
        if (DaltarexERP.getIsCartonPriceEnable()) {
            isCartonPriceEnable = true;
        } else {
            isCartonPriceEnable = false;
        }
    }

    /**
     * Shows the badge only for a positive count. 0 hides it.
     */
    private void visibleFilterCount() {
        if (filterCount > 0) {
            filterCircle.setText(String.valueOf(filterCount));
            filterCircle.setVisibility(View.VISIBLE);
        } else {
            filterCircle.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to list mode by storing the list flag globally and passing it to a new adapter. It
     * still uses a GridLayoutManager with the same column count, so the adapter's flag is what
     * changes the row look.
     */
    private void list() {
        DaltarexERP.setCatalogListviewIslist(true);

        setTextViewDrawableColor(listTextView, R.color.red);
        setTextViewDrawableColor(gridTextView, R.color.green);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        mLayoutManager = new GridLayoutManager(getActivity(), DaltarexERP.getCatalogColumnCount());
        categoryRecyclerList.setLayoutManager(mLayoutManager);
        // A new adapter is built over the same backing list, so the loaded rows and counts carry
        // over.
        mAdapter = new CatalogAdapter(catalogProductResponseModelArrayList, this, DaltarexERP.getCatalogListviewIslist(), getActivity(), isCartonPriceEnable, ((TransactionActivity) getActivity()).isViewCatalog);
        categoryRecyclerList.setAdapter(mAdapter);
    }

    /**
     * Switches to grid mode and also locks orientation, landscape on tablets and portrait
     * otherwise. This runs on every view creation because onCreateView calls it.
     */
    private void grid() {
        DaltarexERP.setCatalogListviewIslist(false);
        setTextViewDrawableColor(listTextView, R.color.green);
        setTextViewDrawableColor(gridTextView, R.color.red);
        // Replaces mLayoutManager, which the scroll listener reads. The listener must not fire
        // before this has run once.
        mLayoutManager = new GridLayoutManager(getActivity(), DaltarexERP.getCatalogColumnCount());
        if (Validation.isTabletScreen(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        categoryRecyclerList.setLayoutManager(mLayoutManager);
        mAdapter = new CatalogAdapter(catalogProductResponseModelArrayList, this, DaltarexERP.getCatalogListviewIslist(), getActivity(), isCartonPriceEnable, ((TransactionActivity) getActivity()).isViewCatalog);
        categoryRecyclerList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.list_text) {
            list();

        } else if (id == R.id.grid_text) {
            grid();

        } else if (id == R.id.sort_layout) {
            // The sort sheet is built on the first tap and reused afterwards. Later taps only show
            // it again.
            if (bottoSheetSortView == null) {
                bottoSheetSortView = getLayoutInflater().inflate(R.layout.sort_bottom_sheet, null);
                String[] values = {"None", "Name: A-Z", "Name: Z-A", "Cost: Low to High", "Cost: High to Low"};

                // The sort options come from the activity's sortModelArrayList, so the selection
                // survives this fragment being recreated.
                SortAdapter sortAdapter = new SortAdapter(getActivity(), ((TransactionActivity) getActivity()).sortModelArrayList);
                sortBottomSheetCloseTextView = bottoSheetSortView.findViewById(R.id.clode_text);
                sortBottomSheetDialogListView = bottoSheetSortView.findViewById(R.id.sort_list);

                sortBottomSheetCloseTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sortBottomSheetDialog.dismiss();
                    }
                });

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, values);

                sortBottomSheetDialogListView.setAdapter(sortAdapter);
                sortBottomSheetDialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Marks exactly the tapped option as selected and copies its code and name
                        // to the activity, which every later catalogue request reads.
                        for (int k = 0; k < ((TransactionActivity) getActivity()).sortModelArrayList.size(); k++) {
                            if (k == position) {
                                ((TransactionActivity) getActivity()).sortModelArrayList.get(k).setSelect(true);
                                ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy = ((TransactionActivity) getActivity()).sortModelArrayList.get(k).getSortCode();
                                ((TransactionActivity) Objects.requireNonNull(getActivity())).sortName = ((TransactionActivity) getActivity()).sortModelArrayList.get(k).getSortName();
                            } else {
                                ((TransactionActivity) getActivity()).sortModelArrayList.get(k).setSelect(false);
                            }
                        }
                        sortAdapter.notifyDataSetChanged(((TransactionActivity) getActivity()).sortModelArrayList);
                        sortText.setText(((TransactionActivity) Objects.requireNonNull(getActivity())).sortName);
                        // A new sort restarts paging at page 1 with the normal page size, and the
                        // sheet closes after the request is sent.
                        pageCount = 200;
                        clearListTrue();
                        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
                        sortBottomSheetDialog.dismiss();

                    }
                });

                sortBottomSheetDialog = new BottomSheetDialog(getActivity());
                sortBottomSheetDialog.setContentView(bottoSheetSortView);

            }
            sortBottomSheetDialog.show();
        } else if (id == R.id.filter_layout) {
            // Opens the filter screen with the last confirmed choices. Its result arrives in
            // onActivityResult under FILTER_ACTIVTIY_CODE.
            startActivityForResult(new Intent(getActivity(), FilterActivity.class).putExtra("deptCode", filterDeptCode).putExtra("categoryCode", filterCatCode).putExtra("subCategoryCode", filterSubCatCode).putExtra("stockString", filterStockCode).putExtra("isClearFilter", isClearFilter), FILTER_ACTIVTIY_CODE);
        } else if (id == R.id.clear_filter_layout) {
            // Clears every filter back to its default: codes "0", stock "2", the search text and
            // the badge. The "All" chip is then reselected and page 1 reloaded.
            filterDeptCode = "0";
            filterCatCode = "0";
            filterSubCatCode = "0";
            filterStockCode = "2";
            isClearFilter = true;

            deptCode = "0";
            catCode = "0";
            subCatCode = "0";
            stockCode = "2";
            productName = "";
            searchDishEditText.setText("");
            if (filterList.size() > 0) {
                // The old chip is deselected only when its index is still inside the list and not
                // -1. After a filter matching no chip it is -1.
                if (filterList.size() - 1 >= deptLastSelectedPosition && deptLastSelectedPosition != -1) {
                    filterList.get(deptLastSelectedPosition).setSelect(false);
                }
                filterList.get(0).setSelect(true);
                deptLastSelectedPosition = 0;
                filterListAdapter.notifyDataSetChange(filterList, isLandscape);
                filterRecyclerList.scrollToPosition(deptLastSelectedPosition);
            }
            clearListTrue();
            filterCount = 0;
            visibleFilterCount();
            iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
        }

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.catalog_menu, menu);
        if (Validation.isTabletScreen(getActivity())) {
            // In view-catalog mode the cart item is hidden, but its action view is still wired
            // below.
            item = menu.findItem(R.id.myCart).setVisible(!((TransactionActivity) getActivity()).isViewCatalog);
            icon = (LayerDrawable) item.getIcon();
        }
        if (item != null) {

            View actionView = item.getActionView();
            if (actionView != null) {
                countTextView = actionView.findViewById(R.id.count);
                totalTextView = actionView.findViewById(R.id.total);
                // The cart image switches the activity to its third section, index 2.
                actionView.findViewById(R.id.cart_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TransactionActivity) getActivity()).seletedPosition(2);
                    }
                });
                moreImage = actionView.findViewById(R.id.more);
                moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        displayPopupMenu();
                    }
                });
            }

        }

        // Draws the badge straight away from the cartList loaded in onCreateView.
        setBadgeCount(getCartCount());
        // The PDF button appears only in view-catalog mode.
        if(((TransactionActivity) getActivity()).isViewCatalog) {
            menu.findItem(R.id.pdf_btn).setVisible(true);
        }
        else {
            menu.findItem(R.id.pdf_btn).setVisible(false);
        }
    }

    /**
     * Toggles the popup: a tap while it is showing only dismisses it, and otherwise a new popup is
     * inflated and anchored under the more icon.
     */
    private void displayPopupMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            View view = getLayoutInflater().inflate(R.layout.popup_menu_list, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.findViewById(R.id.cash_collection_parent_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens cash collection for the current contact and asks it to start in
                    // landscape, then closes the popup.
                    Intent intent = new Intent(getActivity(), CashCollectionActivity.class);
                    intent.putExtra("contactID", DaltarexERP.getContactId());
                    intent.putExtra(getString(R.string.is_landscape), true);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });

            popupWindow.showAsDropDown(moreImage);

        }

    }


    /**
     * Updates the cart badge and, on tablets, the total. For example, cart rows with net totals
     * "10.5" and "4.25" give a sum of 14.75, which is passed to getValueInTwoDigit. On phones the
     * sum stays 0.
     */
    public void setBadgeCount(int count) {
        if (countTextView != null) {
            countTextView.setText(String.valueOf(count));
            double sumTotal = 0;
            if (Validation.isTabletScreen(getActivity())) {
                for (int i = 0; i < cartList.size(); i++) {
                    sumTotal = sumTotal + Validation.convertStringToDouble(cartList.get(i).getNetTotal());
                }
            }
            totalTextView.setText(Validation.getValueInTwoDigit(sumTotal));



        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (item.getItemId() == R.id.orientation) {
            if (Validation.isScreenOriantationPortrait(getActivity())) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (item.getItemId() == R.id.pdf_btn) {
            // The link comes from getPdfReportsucess. Until that has arrived, or when it was
            // empty, a toast is shown.
            if (pdfURL != null && !pdfURL.isEmpty()) {
                Intent intent = new Intent(getContext(), PdfWebViewActivity.class);
                intent.putExtra("pdfUrl", pdfURL);
                startActivity(intent);
            } else {
                ToastMessageCommon.toast(getActivity(), "No Record Found");
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Returns 0 while cartList has not been loaded.
     */
    private int getCartCount() {
        if (cartList != null) {
            return cartList.size();
        }
        return 0;
    }

    /**
     * Presenter callbacks can arrive before the view exists, so nothing happens until both views
     * are set. A null or empty list shows the "no record" text.
     */
    private void catalogVisibleGone() {
        if (noRecordText != null && categoryRecyclerList != null) {
            if (catalogProductResponseModelArrayList != null && catalogProductResponseModelArrayList.size() != 0) {
                noRecordText.setVisibility(View.GONE);
                categoryRecyclerList.setVisibility(View.VISIBLE);
            } else {
                noRecordText.setVisibility(View.VISIBLE);
                categoryRecyclerList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies cart quantities onto catalogue rows by matching product code with cart code, changing
     * the list in place and returning it. Each cart entry that does not match zeroes the row, and
     * a match overwrites the four quantity fields and stops the inner loop. With an empty cart
     * every row is zeroed.
     */
    private ArrayList<CatalogProductResponseModel> checkCartList(ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList) {
        if (cartList != null && cartList.size() > 0) {
            for (int i = 0; i < catalogProductResponseModelArrayList.size(); i++) {
                for (int j = 0; j < cartList.size(); j++) {

                    if (catalogProductResponseModelArrayList.get(i).getProductCode().equals(cartList.get(j).getCode())) {
                        catalogProductResponseModelArrayList.get(i).setCount(cartList.get(j).getQty());
                        catalogProductResponseModelArrayList.get(i).setLooseCount(cartList.get(j).getLooseQty());
                        catalogProductResponseModelArrayList.get(i).setCartonCount(cartList.get(j).getCartonQty());
                        catalogProductResponseModelArrayList.get(i).setFocQty(cartList.get(j).getFocQty());
                        break;
                    } else {

                        catalogProductResponseModelArrayList.get(i).setFocQty("0");
                        catalogProductResponseModelArrayList.get(i).setCartonCount("0");
                        catalogProductResponseModelArrayList.get(i).setLooseCount("0");
                        catalogProductResponseModelArrayList.get(i).setCount("0");
                        catalogProductResponseModelArrayList.get(i).setAddedCart(false);
                    }
                }
            }

        } else {
            for (int i = 0; i < catalogProductResponseModelArrayList.size(); i++) {
                catalogProductResponseModelArrayList.get(i).setFocQty("0");
                catalogProductResponseModelArrayList.get(i).setCartonCount("0");
                catalogProductResponseModelArrayList.get(i).setLooseCount("0");
                catalogProductResponseModelArrayList.get(i).setCount("0");
                catalogProductResponseModelArrayList.get(i).setAddedCart(false);
            }
        }
        return catalogProductResponseModelArrayList;
    }

    @Override
    public void getCatalogProductList(ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList) {
        boolean isFromClearList = false;
        try {
            if (clearList) {
                this.catalogProductResponseModelArrayList.clear();
                clearList = false;
                isFromClearList = true;
            }

            // Counts are filled in on the incoming page before it joins the backing list, so new
            // rows already show their cart quantities.
            checkCartList(catalogProductResponseModelArrayList);

            isLoading = false;
            // For example, the first response moves page from 1 to 2 and totalItemCount from 0 to
            // 200, whatever number of rows actually came back.
            page++;
            totalItemCount = totalItemCount + pageCount;
            this.catalogProductResponseModelArrayList.addAll(catalogProductResponseModelArrayList);
            catalogVisibleGone();
            if (mAdapter != null) {
                bottomProgressBar.setVisibility(View.GONE);
                mAdapter.notifyDataSetChange(this.catalogProductResponseModelArrayList, DaltarexERP.getCatalogListviewIslist());
                // After a reset the list jumps back to the top, but only when the new result is
                // non-empty.
                if (isFromClearList && this.catalogProductResponseModelArrayList.size() > 0) {
                    categoryRecyclerList.scrollToPosition(0);
                }
            }
            if (isFromOnCreate) {
                isFromOnCreate = false;
                iFilterPresenter.getFilterDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (DaltarexERP.getIsOffline()) {
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult sucess) {
        // Keeps the report link when one was returned and stores an empty string otherwise.
        if(sucess != null && !sucess.getUrl().isEmpty()) {
            pdfURL=sucess.getUrl();
        }
        else {
            pdfURL="";
        }
    }

    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> arrayList) {
        ((TransactionActivity) getActivity()).productResponseModelArrayList=arrayList;
        productResponseModelArrayList = new ArrayList<>(((TransactionActivity) getActivity()).productResponseModelArrayList);
        setAutocompleteAdapter();
        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, true, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true,stockCode,cataloguecode);
    }

    @Override
    public void failedGetCatalogProduct() {
        isLoading = false;
        if (bottomProgressBar != null) {
            bottomProgressBar.setVisibility(View.GONE);
        }
        if (page == 1) {
            catalogProductResponseModelArrayList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChange(catalogProductResponseModelArrayList, DaltarexERP.getCatalogListviewIslist());
            }
        }
        catalogVisibleGone();
        if (isFromOnCreate) {
            isFromOnCreate = false;
            iFilterPresenter.getFilterDetails();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 searches by category and sub-category across all departments and clears
        // the name search.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            clearListTrue();
            //sub category search
            productName = "";
            searchDishEditText.setText("");
            deptCode = "0";
            catCode = data.getStringExtra("catCode");
            subCatCode = data.getStringExtra("subCatCode");

            foodOrderName = "Search by Category";
            orderDescriptionTextView.setText(foodOrderName);
            iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);

        } else if ((resultCode == Activity.RESULT_OK && requestCode == FILTER_ACTIVTIY_CODE)) {
            clearListTrue();
            productName = "";
            searchDishEditText.setText("");
            deptCode = data.getStringExtra("deptCode");

            catCode = data.getStringExtra("categoryCode");
            subCatCode = data.getStringExtra("subCategoryCode");
            stockCode = data.getStringExtra("stockString");
            isClearFilter = data.getBooleanExtra("isClearFilter", false);
            // The raw returned values are kept as the filter screen's next starting state before
            // category and sub-category are normalised.
            filterDeptCode = deptCode;
            filterCatCode = catCode;
            filterSubCatCode = subCatCode;
            filterStockCode = stockCode;

            // Missing or empty category and sub-category codes become "0". The department code is
            // used as returned.
            catCode = catCode != null && !catCode.isEmpty() ? catCode : "0";
            subCatCode = subCatCode != null && !subCatCode.isEmpty() ? subCatCode : "0";

            // Rebuilds the badge. For example, department "D5" with stock "1" and isClearFilter
            // false gives 2, and department "0" with stock "2" gives 0.
            filterCount = 0;
            if (deptCode != null && !deptCode.isEmpty() && !deptCode.equals("0")) {
                filterCount += 1;
            }
            if (stockCode != null && !stockCode.isEmpty() && !stockCode.equals("2") && !isClearFilter) {
                filterCount += 1;
            }
            visibleFilterCount();
            iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
            // Moves the chip highlight to the chip whose code equals the returned department. When
            // none matches, the index stays -1 and no chip is highlighted or scrolled to.
            if (filterList.size() - 1 >= deptLastSelectedPosition && deptLastSelectedPosition != -1) {
                filterList.get(deptLastSelectedPosition).setSelect(false);
            }
            deptLastSelectedPosition = -1;
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).getDepartmentCode().equals(deptCode)) {
                    deptLastSelectedPosition = i;
                    filterList.get(i).setSelect(true);
                    break;
                }
            }
            filterListAdapter.notifyDataSetChange(filterList, isLandscape);
            if (deptLastSelectedPosition != -1) {
                filterRecyclerList.scrollToPosition(deptLastSelectedPosition);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PRODUCT_DETAIL_REQUEST) {
            // The detail screen's price and UOM values are held only for this productQtyClick
            // call, so addValuesInlocalData prefers them for this row. They are emptied afterwards
            // so later taps on the list use catalogue prices again.
            uomCartonPrice = data.getStringExtra("uomCartonPrice");
            uomPrice = data.getStringExtra("uomPrice");
            newPcsPerCarton = data.getStringExtra("newPcsPerCarton");
            uomName = data.getStringExtra("uomName");
            productQtyClick(false, data.getStringExtra("cartonQty"), data.getStringExtra("looseQty"), data.getStringExtra("qty"), lastSelectPosition, data.getStringExtra("focQty"));
            // Redraws just the row that was opened in the detail screen.
            mAdapter.notifyByPosition(catalogProductResponseModelArrayList, lastSelectPosition);
            uomCartonPrice = "";
            uomPrice = "";
            newPcsPerCarton = "";
            uomName = "";
        }

    }

    /**
     * Makes the next catalogue response replace the list from page 1. Every path that changes the
     * query calls this before requesting.
     */
    private void clearListTrue() {
        clearList = true;
        page = 1;
        totalItemCount = 0;
    }

    @Override
    public void filterItemClick(int position) {
        if (deptLastSelectedPosition != position) {
            if (deptLastSelectedPosition != -1) {
                filterList.get(deptLastSelectedPosition).setSelect(false);
            }
            deptLastSelectedPosition = position;
            filterList.get(position).setSelect(true);
            if (position == 0) {
                clearListTrue();
                deptCode = "0";
                foodOrderName = "Order item";
                orderDescriptionTextView.setText(foodOrderName);

            } else {
                clearListTrue();
                foodOrderName = String.format("Filter '%s'", filterList.get(position).getDepartmentName());
                orderDescriptionTextView.setText(foodOrderName);
                deptCode = filterList.get(position).getDepartmentCode();
            }
            // A chip choice replaces any department set through the filter screen, so the badge is
            // cleared before reloading.
            filterCount = 0;
            visibleFilterCount();
            callAPI();

            filterListAdapter.notifyDataSetChange(filterList, isLandscape);
        }
    }

    /**
     * Reloads page 1 for the chosen department with the search, category and sub-category cleared.
     * The stock code and its filter value are kept, so a stock filter still applies.
     */
    private void callAPI() {
        productName = "";
        searchDishEditText.setText("");
        catCode = "0";
        subCatCode = "0";
        if (filterCount == 2) {
            filterCount = 1;
        }

        filterDeptCode = "0";
        filterCatCode = "0";
        filterSubCatCode = "0";
        visibleFilterCount();
        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, false, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true, stockCode,cataloguecode);
    }

    /**
     * Writes one row's quantities and cart flag. Adding stores a line total and saves the row to
     * the cart table. Removing deletes the cart entry with the same code and price and then
     * rewrites the remaining rows.
     */
    private void updateList(String cartonCount, String looseCount, String qty, boolean isAdded, int position) {
        catalogProductResponseModelArrayList.get(position).setCount(qty);
        catalogProductResponseModelArrayList.get(position).setAddedCart(isAdded);
        if (isAdded) {
            // Line total is retail price times quantity. For example, "2.50" and "4" give "10.0".
            catalogProductResponseModelArrayList.get(position).setTotal(String.valueOf(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(position).getRetailPrice()) * Validation.convertStringToInteger(qty)));
            catalogProductResponseModelArrayList.get(position).setCartonCount(cartonCount);
            catalogProductResponseModelArrayList.get(position).setLooseCount(looseCount);
            addValuesInlocalData(position);
        } else {

            // The price used to find the cart entry is the same wholesale or customer price that
            // addValuesInlocalData stores, so the delete matches the saved row.
            String productWholesalePrice = Validationss.getProductPrice(catalogProductResponseModelArrayList.get(position).getWholesalePrice(), catalogProductResponseModelArrayList.get(position).getCustomerPrice());
            myAppDatabase.iSalesOrderAddProductDB().deleteProductByCode(catalogProductResponseModelArrayList.get(position).getProductCode(), productWholesalePrice);
            dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            addDataInDBAfterConditionCheck();

        }


    }

    /**
     * Fills the shared row object from the catalogue row, computes its totals, appends it to all
     * current cart rows, runs the bill and item discount calculation over them, and hands the list
     * to addDataInDBAfterConditionCheck. Any exception is printed and the cart is left unwritten.
     */
    private void addValuesInlocalData(int position) {
        try {
            salesOrderAddProductDB.setCode(catalogProductResponseModelArrayList.get(position).getProductCode());
            salesOrderAddProductDB.setDescription(catalogProductResponseModelArrayList.get(position).getProductName());

            salesOrderAddProductDB.setCartonQty(catalogProductResponseModelArrayList.get(position).getCartonCount());
            salesOrderAddProductDB.setLooseQty(catalogProductResponseModelArrayList.get(position).getLooseCount());
            salesOrderAddProductDB.setQty(catalogProductResponseModelArrayList.get(position).getCount());
            // Carton price comes from the catalogue row combined with its customer price list,
            // unless the detail screen supplied one below.
            String cartonPrice = Validationss.getProductCartonPrice(catalogProductResponseModelArrayList.get(position).getCartonPrice(), catalogProductResponseModelArrayList.get(position).getCustomerPrice());
            // Price, carton price, UOM and pieces per carton from the detail screen win when they
            // are non-empty. Otherwise the catalogue and customer-price values are used. These
            // fields are cleared once a detail result has been applied.
            if(uomCartonPrice != null && !uomCartonPrice.isEmpty()){
                salesOrderAddProductDB.setCartonPrice(uomCartonPrice);
            }
            else {
                salesOrderAddProductDB.setCartonPrice(cartonPrice);
            }

            String wholesalePrice = Validationss.getProductPrice(catalogProductResponseModelArrayList.get(position).getWholesalePrice(), catalogProductResponseModelArrayList.get(position).getCustomerPrice());

            if(uomPrice != null && !uomPrice.isEmpty()){
                salesOrderAddProductDB.setPrice(uomPrice);
            }
            else {
                salesOrderAddProductDB.setPrice(wholesalePrice);
            }



            salesOrderAddProductDB.setExchangeQty("0");
            salesOrderAddProductDB.setDiscount("0");
            if(uomName != null && !uomName.isEmpty() ){
                salesOrderAddProductDB.setUom(uomName);
            }
            else {
                salesOrderAddProductDB.setUom(catalogProductResponseModelArrayList.get(position).getUOMName());
            }

            salesOrderAddProductDB.setFocQty(catalogProductResponseModelArrayList.get(position).getFocQty());
            if(newPcsPerCarton != null && !newPcsPerCarton.isEmpty()){
                salesOrderAddProductDB.setPcsPerCarton(newPcsPerCarton);
            }
            else {
                salesOrderAddProductDB.setPcsPerCarton(catalogProductResponseModelArrayList.get(position).getPcsPerCarton());
            }
            salesOrderAddProductDB.setWeight(catalogProductResponseModelArrayList.get(position).getWeight());
            salesOrderAddProductDB.setInvoiceQty("0");
            salesOrderAddProductDB.setUomCode(catalogProductResponseModelArrayList.get(position).getSalesUomCode());
            salesOrderAddProductDB.setTaxType(DaltarexERP.getTaxTypePerCustomer());
            salesOrderAddProductDB.setTaxPercentage(catalogProductResponseModelArrayList.get(position).getTaxPerc());
            salesOrderAddProductDB.setCalcarton(0);
            salesOrderAddProductDB.setProductConstantWeight("0");
            salesOrderAddProductDB.setSellingPrice("0");
            salesOrderAddProductDB.setActualQty("0");
            salesOrderAddProductDB.setAvailableQty("0");
            salesOrderAddProductDB.setHaveBatch("");
            salesOrderAddProductDB.setHaveExpiry("");
            salesOrderAddProductDB.setHaveSerialNo("");
            salesOrderAddProductDB.setHavePackingDate("");
            salesOrderAddProductDB.setMinimumWholesalePrice("");

            // The activity's counter, which addDataInDBAfterConditionCheck increments after every
            // table rewrite, is stored with each new row.
            salesOrderAddProductDB.setMainSoNumber(((TransactionActivity) getActivity()).listLastSize);
            salesOrderAddProductDB.setPurchseUnitCost("0");
            salesOrderAddProductDB.setIsVariable(catalogProductResponseModelArrayList.get(position).getIsVariable());
            salesOrderAddProductDB.setProductWeight("0");
            salesOrderAddProductDB.setOriginalRetailPrice(catalogProductResponseModelArrayList.get(position).getRetailPrice());
            // Original carton and wholesale prices come from the first customer price entry when
            // there is one, and otherwise from the catalogue row.
            if (catalogProductResponseModelArrayList.get(position).getCustomerPrice() != null && catalogProductResponseModelArrayList.get(position).getCustomerPrice().size() != 0) {
                salesOrderAddProductDB.setOriginalCartonPrice(((ProductDetailResponseModel.CustomerPrice) catalogProductResponseModelArrayList.get(position).getCustomerPrice().get(0)).getCartonPrice());
                salesOrderAddProductDB.setOriginalWholesalePrice(((ProductDetailResponseModel.CustomerPrice) catalogProductResponseModelArrayList.get(position).getCustomerPrice().get(0)).getWholesalePrice());
            } else {
                salesOrderAddProductDB.setOriginalCartonPrice(catalogProductResponseModelArrayList.get(position).getCartonPrice());
                salesOrderAddProductDB.setOriginalWholesalePrice(catalogProductResponseModelArrayList.get(position).getWholesalePrice());
            }
            //calculateTotal
            CommonModel model = Validationss.calculateTotal(Validation.convertStringToDouble(salesOrderAddProductDB.getCartonQty()), Validation.convertStringToDouble(salesOrderAddProductDB.getLooseQty()), Validation.convertStringToDouble(salesOrderAddProductDB.getCartonPrice()), Validation.convertStringToDouble(salesOrderAddProductDB.getPrice()), Validation.convertStringToDouble(salesOrderAddProductDB.getQty()), Validation.convertStringToDouble(salesOrderAddProductDB.getTaxPercentage()), salesOrderAddProductDB.getTaxType(), Validation.convertStringToDouble(salesOrderAddProductDB.getDiscount()), new CommonModel(), Validation.convertStringToInteger(salesOrderAddProductDB.getIsVariable()), Validation.convertStringToDouble(salesOrderAddProductDB.getWeight()));
            salesOrderAddProductDB.setTotal(model.getExtraTotal());
            salesOrderAddProductDB.setSubTotal(model.getSubTotal());
            salesOrderAddProductDB.setTax(model.getTax());
            salesOrderAddProductDB.setNetTotal(model.getNetTotal());


            dummyList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();


            dummyList.add(salesOrderAddProductDB);
            // Sums the new row's total with total minus discount of every earlier row. For
            // example, a new row of 30 plus earlier rows of 100 less 10 and 50 less 0 gives 170,
            // which goes into the bill-discount call with the new row's index.
            double total = Validation.convertStringToDouble(salesOrderAddProductDB.getTotal());
            for (int i = 0; i < dummyList.size(); i++) {
                if (i != dummyList.size() - 1) {
                    total = total + (Validation.convertStringToDouble(dummyList.get(i).getTotal()) - Validation.convertStringToDouble(dummyList.get(i).getDiscount()));
                }
            }

            if (dummyList.size() > 0) {
                Validationss.calculateBillAndItemDiscountForDialog(dummyList, ((TransactionActivity) getActivity()).overAllBillDiscount, total, dummyList.size() - 1, "0", model.getExtraTotal());
            }

            addDataInDBAfterConditionCheck();


        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Merges a repeat add: when an earlier cart row has the same code and the same price and
     * carton price, compared as numbers so "5" equals "5.00", the appended row replaces it in
     * place and the duplicate at the end is dropped. The table is then emptied and refilled from
     * dummyList, and the activity's counter is incremented.
     */
    public void addDataInDBAfterConditionCheck() {

        try {
            for (int k = 0; k < dummyList.size(); k++) {
                if (dummyList.get(k).getCode().equals(salesOrderAddProductDB.getCode())) {
                    if (Validation.convertStringToDouble(dummyList.get(k).getPrice()).equals(Validation.convertStringToDouble(salesOrderAddProductDB.getPrice())) && Validation.convertStringToDouble(dummyList.get(k).getCartonPrice()).equals(Validation.convertStringToDouble(salesOrderAddProductDB.getCartonPrice()))) {
                        // The merge runs only when the last entry is the shared row object just
                        // appended. When the list was reloaded after a delete, its rows are
                        // written back unchanged.
                        if (k != dummyList.size() - 1 && dummyList.get(dummyList.size() - 1) == salesOrderAddProductDB) {
                            dummyList.set(k, salesOrderAddProductDB);
                            dummyList.remove(dummyList.size() - 1);
                            break;
                        }

                    }
                }
            }


            // The whole table is replaced, so dummyList must hold every cart row at this point.
            myAppDatabase.iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
            myAppDatabase.iSalesOrderAddProductDB().insertAllSalesOrderAddProduct(dummyList);
            ((TransactionActivity) getActivity()).listLastSize++;
        } catch (Exception e) {

            e.printStackTrace();

        }

    }



    @Override
    public void getFilterDetails(ProductFilterResponseModel filterResponseModel) {
        this.filterResponseModel = filterResponseModel;
        filterList.clear();
        ProductFilterResponseModel.Categories temp = new ProductFilterResponseModel.Categories();
        temp.setDepartmentName("All");
        temp.setDepartmentCode("0");
        temp.setSelect(true);

        filterList.add(temp);
        if (filterResponseModel.getCategories() != null && filterResponseModel.getCategories().size() > 0) {
            filterList.addAll(filterResponseModel.getCategories());
        }
        int adTotal = 0;
        for (int i = 0; i < filterList.size(); i++) {
            adTotal = adTotal + Validation.convertStringToInteger(filterList.get(i).getProductCount());
        }
        temp.setProductCount(String.valueOf(adTotal));

        if (filterListAdapter != null) {
            filterListAdapter.notifyDataSetChange(filterList, isLandscape);
        }

    }

    @Override
    public void productListClick(int position) {
        lastSelectPosition = position;
        Intent intent = new Intent(getActivity(), CatalogDetailActivity.class);
        intent.putExtra("productDetail", convertData(position));
        intent.putExtra("isViewCatalog", ((TransactionActivity) getActivity()).isViewCatalog);
        startActivityForResult(intent, PRODUCT_DETAIL_REQUEST);

    }

    /**
     * Copies the row's display, price, quantity and UOM fields into the model sent to the detail
     * screen. The tax type comes from the per-customer setting instead of the row.
     */
    private CatalogDetailModel convertData(int position) {
        CatalogDetailModel catalogDetailModel = new CatalogDetailModel();
        catalogDetailModel.setProductName2(catalogProductResponseModelArrayList.get(position).getProductName2());
        catalogDetailModel.setEcommerceDescription(catalogProductResponseModelArrayList.get(position).getEcommerceDescription());
        catalogDetailModel.setProductCode(catalogProductResponseModelArrayList.get(position).getProductCode());
        catalogDetailModel.setAvailableQty(catalogProductResponseModelArrayList.get(position).getAvailableQty());
        catalogDetailModel.setCartonCount(catalogProductResponseModelArrayList.get(position).getCartonCount());
        catalogDetailModel.setCartonPrice(catalogProductResponseModelArrayList.get(position).getCartonPrice());
        catalogDetailModel.setCount(catalogProductResponseModelArrayList.get(position).getCount());
        catalogDetailModel.setCustomerPrice(catalogProductResponseModelArrayList.get(position).getCustomerPrice());
        catalogDetailModel.setFocQty(catalogProductResponseModelArrayList.get(position).getFocQty());
        catalogDetailModel.setIsVariable(catalogProductResponseModelArrayList.get(position).getIsVariable());
        catalogDetailModel.setLooseCount(catalogProductResponseModelArrayList.get(position).getLooseCount());
        catalogDetailModel.setPcsPerCarton(catalogProductResponseModelArrayList.get(position).getPcsPerCarton());
        catalogDetailModel.setProductImage(catalogProductResponseModelArrayList.get(position).getProductImage());
        catalogDetailModel.setProductName(catalogProductResponseModelArrayList.get(position).getProductName());
        catalogDetailModel.setProductUomDetail(catalogProductResponseModelArrayList.get(position).getProductUomDetail());
        catalogDetailModel.setRetailPrice(catalogProductResponseModelArrayList.get(position).getRetailPrice());
        catalogDetailModel.setUOMName(catalogProductResponseModelArrayList.get(position).getUOMName());
        catalogDetailModel.setLQty(catalogProductResponseModelArrayList.get(position).getLQty());
        catalogDetailModel.setTaxType( DaltarexERP.getTaxTypePerCustomer());
        catalogDetailModel.setCQty(catalogProductResponseModelArrayList.get(position).getCQty());
        catalogDetailModel.setCQty(catalogProductResponseModelArrayList.get(position).getCQty());
        catalogDetailModel.setWholesalePrice(catalogProductResponseModelArrayList.get(position).getWholesalePrice());
        catalogDetailModel.setTaxPerc(catalogProductResponseModelArrayList.get(position).getTaxPerc());
        catalogDetailModel.setPurchaseUnitCost(catalogProductResponseModelArrayList.get(position).getPurchaseUnitCost());
        return catalogDetailModel;

    }

    @Override
    public void productQtyClick(boolean isClick, String cartonQty, String looseQty, String qty, int position, String focQty) {
        // The free quantity is stored as a normalised integer string, for example "03" becomes
        // "3".
        catalogProductResponseModelArrayList.get(position).setFocQty(String.valueOf(Validation.convertStringToInteger(focQty)));
        // With carton pricing, carton, loose or free quantity counts as an order. Without it, the
        // plain quantity or free quantity counts.
        if (!catalogProductResponseModelArrayList.get(position).isAddedCart() && ((!isCartonPriceEnable && (Validation.convertStringToInteger(qty) > 0 || Validation.convertStringToInteger(focQty) > 0)) || (isCartonPriceEnable && (Validation.convertStringToInteger(cartonQty) > 0 || Validation.convertStringToInteger(looseQty) > 0 || Validation.convertStringToInteger(focQty) > 0)))) {
            updateList(cartonQty, looseQty, qty, true, position);
            catalogProductResponseModelArrayList.get(position).setPosition(position);
            cartList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
            isFirstTime = true;
            setBadgeCount(getCartCount());

        } else {
            // Only acts when the row's code is found in cartList. A zero change on a row that is
            // not in the cart changes nothing here.
            for (int k = 0; k < cartList.size(); k++) {
                if (catalogProductResponseModelArrayList.get(position).getProductCode().equals(cartList.get(k).getCode())) {
                    if ((isCartonPriceEnable && (Validation.convertStringToInteger(cartonQty) == 0 && Validation.convertStringToInteger(looseQty) == 0 && Validation.convertStringToInteger(focQty) == 0)) || (!isCartonPriceEnable && (Validation.convertStringToInteger(qty) == 0 && Validation.convertStringToInteger(focQty) == 0))) {
                        updateList(cartonQty, looseQty, qty, false, position);
                        catalogProductResponseModelArrayList.get(position).setCartonCount("0");
                        catalogProductResponseModelArrayList.get(position).setLooseCount("0");
                        cartList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
                        isFirstTime = true;
                        setBadgeCount(getCartCount());
                    } else {
                        // Non-zero quantities re-add the row, and addDataInDBAfterConditionCheck
                        // merges it with the existing line when the prices match.
                        updateList(cartonQty, looseQty, qty, true, position);
                        cartList = myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();
                        setBadgeCount(getCartCount());

                    }
                    break;
                }
            }


        }
    }



    /**
     * Needs both a non-empty product list and the search box. It is called from onCreateView and
     * from getProductDetail, whichever of the two happens last.
     */
    private void setAutocompleteAdapter() {
        if (productResponseModelArrayList != null && productResponseModelArrayList.size() > 0 && searchDishEditText != null) {
            autocompleteAdapter = new AutocompleteAdapter(getActivity(), R.layout.filter_list_row, productResponseModelArrayList);
            searchDishEditText.setAdapter(autocompleteAdapter);
        }
    }


    /**
     * Required by the interface. This screen ignores the update.
     */
    @Override
    public void updateFilterList(FilterResponseModel filterResponseModel) {

    }

    /**
     * Required by the interface. No action is taken on this failure here.
     */
    @Override
    public void failedToGetParticularProduct() {

    }

    /**
     * Required by the interface. This screen does not use the single-product result.
     */
    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetailResponseModel) {

    }

    @Override
    public void productListFailure() {
        iCatalogProductPresenter.catalogProductAPI(getActivity(), page, pageCount, deptCode, catCode, subCatCode, productName, true, ((TransactionActivity) Objects.requireNonNull(getActivity())).sortBy, true,stockCode,cataloguecode);
    }

    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        if (!toOffLine)
            iSalesOrderAddProductPresenter.getOnLineData();
        else
            iSalesOrderAddProductPresenter.getOffLineData();
    }

    @Override
    public void onLineOffLineCancelClickListener() {
        if (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline() ||
                DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
            iSalesOrderAddProductPresenter.getProductDetail(((TransactionActivity) getActivity()).navigateString);
        }
    }


}
