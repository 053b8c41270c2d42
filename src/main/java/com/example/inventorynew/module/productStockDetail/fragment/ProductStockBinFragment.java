/*
 * Lets the user pick one storage bin for the product. Tapping the bin text loads every bin through
 * the presenter once and stores the result on the activity. A searchable dialog then lists the
 * bins, and picking a row replaces the activity's temporary bin list with that single bin and
 * shows its name. The save menu sends the barcode and bin lists together, as in the barcode tab.
 * On success, the chosen bin's code and name are copied onto the activity. Typing in the dialog
 * filters the bins by name after a 300 ms pause, run on the main thread.
 */
package com.example.inventorynew.module.productStockDetail.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStockDetail.ProductStockDetailActivity;
import com.example.inventorynew.module.productStockDetail.adapter.BinDialogAdapter;
import com.example.inventorynew.module.productStockDetail.adapter.ProductStockBinListAdapter;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;
import com.example.inventorynew.module.productStockDetail.presenter.IProductStockDetailPresenter;
import com.example.inventorynew.module.productStockDetail.presenter.ProductStockDetailPresenter;
import com.example.inventorynew.module.productStockDetail.view.IProductStockBinView;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.ArrayList;

public class ProductStockBinFragment extends BaseFragment implements IRecyclerViewClick, IProductStockBinView {

    private RecyclerView recyclerView;
    private TextView binText;
    private ProductStockBinListAdapter productStockBinListAdapter;
    private IProductStockDetailPresenter iProductStockDetailPresenter;
    /**
     * Built once in binDialogSearch and then reused. A selection hides it and cancel dismisses it,
     * but the field stays non-null, so later taps call show() on the same instance.
     */
    private AlertDialog binAlertDialog = null;

    /**
     * The filtered subset of the activity's full bin list that the dialog shows. It is shared with
     * BinDialogAdapter and rebuilt in place by getCurrencyArrayAdapter.
     */
    public ArrayList<ProductStockBinListModel> dialogList = new ArrayList<>();
    private MenuItem saveMenu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        // Uses the barcode tab's layout, so the same list and no_record_txt ids are found here.
        View view = inflater.inflate(R.layout.fragment_product_stock_barcode, container, false);
        iProductStockDetailPresenter = new ProductStockDetailPresenter(this);
        binText = view.findViewById(R.id.bin_text);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The adapter shows the activity's temporary selection list, which holds the chosen bin.
        productStockBinListAdapter = new ProductStockBinListAdapter(getActivity(), ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList, this);
        recyclerView.setAdapter(productStockBinListAdapter);
        visibleGonSave();
        TextView no_found_txt = view.findViewById(R.id.no_record_txt);
        no_found_txt.setText("No Bin Found");
        binText.setVisibility(View.VISIBLE);
        binText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no bins are loaded, the presenter fetches them and its getBinList callback
                // opens the dialog. Otherwise the saved dialog is reopened. An empty result counts
                // as not loaded, so the next tap fetches again.
                if (((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList == null || ((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList.size() == 0) {
                    iProductStockDetailPresenter.getBinList();
                } else {
                    if (binAlertDialog != null) {
                        binAlertDialog.show();
                    } else {
                        binDialogSearch();
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.cart_save, menu);
        saveMenu = menu.findItem(R.id.save_btn);
        super.onCreateOptionsMenu(menu, menuInflater);
        visibleGonSave();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            iProductStockDetailPresenter.saveBarcode(((ProductStockDetailActivity) getActivity()).productStockListingModel.getProductCode(), ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList, ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList);
        }
        return true;
    }

    /**
     * Shows the first selected bin's name in binText, and keeps the list INVISIBLE so the
     * selection appears only there. Save visibility follows the same rule as the barcode tab. Like
     * there, nothing happens until the menu exists.
     */
    private void visibleGonSave() {
        if (saveMenu != null) {
            if (((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.size() > 0) {
                binText.setText(((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.get(0).getBinName());
            }
            recyclerView.setVisibility(View.INVISIBLE);
            saveMenu.setVisible((((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList.size() > 0 || ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.size() > 0));
        }
    }

    @Override
    public void clickPosition(int pos) {
        ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.remove(pos);
        productStockBinListAdapter.notifyDataSetChanged(((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList);
        visibleGonSave();
    }

    /**
     * Builds the dialog in code from a title, a search field and a list view, and stores it in
     * binAlertDialog for reuse.
     */
    public void binDialogSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView title = new TextView(getActivity());
        EditText searchView = new EditText(getActivity());
        ListView listView = new ListView(getActivity());
        BinDialogAdapter binDialogAdapter = new BinDialogAdapter(getActivity(), dialogList);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners below change the pending runnable and the
        // latest search text, which captured locals alone cannot do.
        final Runnable[] workRunnable = new Runnable[1];
        final String[] string = {""};
        searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(title);
        linearLayout.addView(searchView);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        title.setText("Bin");
        title.setTextColor(getResources().getColor(R.color.black));
        title.setTextSize(18);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        // Converts dp to pixels. At a density of 2.0, 12 dp becomes 24 px and 5 dp becomes 10 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        int paddingBottom = (int) (5 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, paddingBottom);
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // binAlertDialog is assigned before show(), so it is set by the time the field
                    // can take focus.
                    binAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // Fills dialogList with every bin before the adapter is attached, so the dialog first
        // opens unfiltered.
        getCurrencyArrayAdapter("");
        listView.setAdapter(binDialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.clear();
                ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.add(dialogList.get(position));
                productStockBinListAdapter.notifyDataSetChanged(((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList);
                visibleGonSave();
                // Hides rather than dismisses, keeping the dialog for reuse. Clearing the search
                // text then triggers the watcher, which restores the full list 300 ms later for
                // the next opening.
                binAlertDialog.hide();
                searchView.setText("");
                hideKeyBoard();
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                string[0] = s.toString();
                if (workRunnable[0] != null) {
                    // The handler belongs to this dialog only, so removing all its callbacks
                    // cancels just the pending filter. When "A1" is typed quickly, the filter for
                    // "A" is dropped and only "A1" runs, 300 ms after the last key.
                    handler.removeCallbacksAndMessages(null);
                }
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getCurrencyArrayAdapter(string[0]);
                        // The adapter is refreshed after dialogList has been rebuilt in place.
                        binDialogAdapter.dataSetChanged(dialogList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // binAlertDialog stays non-null, so the next tap on the bin text calls show() on
                // this same dialog.
                binAlertDialog.dismiss();
                searchView.setText("");
                hideKeyBoard();
            }
        });
        binAlertDialog = builder.create();
        binAlertDialog.show();
    }

    /**
     * Rebuilds dialogList with the bins whose names contain the text, ignoring case. An empty text
     * keeps every bin. Example: "a1" matches "RACK-A1".
     */
    private void getCurrencyArrayAdapter(String string) {
        dialogList.clear();
        for (int i = 0; i < ((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList.size(); i++) {
            if (string.isEmpty() || (((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList.get(i).getBinName().toUpperCase().contains(string.toUpperCase()))) {
                dialogList.add(((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList.get(i));
            }
        }
    }

    /**
     * Presenter callback. It stores the full bin list on the activity and builds a new dialog on
     * each call.
     */
    @Override
    public void getBinList(ArrayList<ProductStockBinListModel> productStockBinListModelArrayList) {
        ((ProductStockDetailActivity) getActivity()).productStockBinListModelArrayList = productStockBinListModelArrayList;
        binDialogSearch();
    }

    /**
     * Copies the code and name of the first selected bin, if any, onto the activity before
     * finishing with result true.
     */
    @Override
    public void onSuccess() {
        if (((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.size() > 0) {
            ((ProductStockDetailActivity) getActivity()).binCode = ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.get(0).getBinCode();
            ((ProductStockDetailActivity) getActivity()).binName = ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.get(0).getBinName();
        }
        ((ProductStockDetailActivity) getActivity()).finishActivityWithResult(true);
    }

    private void hideKeyBoard() {
        // Hides the keyboard using the dialog window's token. Any exception, such as
        // binAlertDialog being null, is caught and ignored.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) binAlertDialog.getContext().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            View view = binAlertDialog.getWindow().getDecorView().getRootView();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }

    }
}
