/*
 * Shows the stock-take lines kept in the local database as a filterable list and lets the user
 * edit or delete them. Rows are always read from the database through updateList, which replaces
 * the list field and pushes it into the adapter; each change path reloads through it. Server data
 * arrives in getSummaryListData, which rebuilds the local table. A confirmed delete goes to the
 * presenter, and the row is removed locally only later, in editDeleteSuccess. Edits happen in a
 * separate activity started with request code 1, and onActivityResult writes the returned row
 * back.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeFragmentActivity.StockTakeFragmentActivity;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.example.inventorynew.module.stockTake.stockTakeProductDialog.StockTakeProductUpdateDialog;
import com.example.inventorynew.module.stockTake.stockTakeSummary.adapter.StockTakeSummaryAdapter;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeSummary.presenter.IStockTakeSummaryPresenter;
import com.example.inventorynew.module.stockTake.stockTakeSummary.presenter.StockTakeSummaryPresenter;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.EditDeleteImageOnClick;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.StockTakeAddProduct.StockTakeAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

public class StockTakeSummaryFragment extends BaseFragment implements IStockTakeSummaryView, EditDeleteImageOnClick {

    private ListView summaryList;
    private StockTakeSummaryAdapter stockTakeSummaryAdapter;
    /**
     * Rows currently shown. updateList replaces this reference, so adapter positions index into
     * whichever list was loaded last.
     */
    private ArrayList<StockTakeAddProductDB> list = new ArrayList<>();
    private MyAppDatabase myAppDatabase;
    private IStockTakeSummaryPresenter iStockTakeSummaryPresenter;
    private EditText filterEditText;
    private TextView noRecordTextView;
    private LinearLayout filterLayout;
    /**
     * Pending filter task and the main-thread handler it is posted on, used together to debounce
     * typing in the filter field.
     */
    private Runnable runnable;
    private Handler handler;
    private int deletPosition;
    /**
     * Row captured when a delete is confirmed. editDeleteSuccess reads it back to remove the same
     * row locally once the server accepts the request.
     */
    private StockTakeAddProductDB pendingDeleteRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and presenter are set up here rather than in onCreateView, so they are not
        // recreated along with the view.
        myAppDatabase = MyAppDatabase.getDataBaseInstance();
        iStockTakeSummaryPresenter = new StockTakeSummaryPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_take_summary, container, false);

        setHasOptionsMenu(true);

        // The adapter starts with the current list field and is refreshed by updateList, which
        // passes each newly loaded list to setDataChanged.
        stockTakeSummaryAdapter = new StockTakeSummaryAdapter(getActivity(), list, this);

        noRecordTextView = view.findViewById(R.id.no_record_text);
        handler = new Handler(Looper.getMainLooper());
        filterLayout = view.findViewById(R.id.filter_layout);
        View weightHint = view.findViewById(R.id.weight_hint);
        // The weight hint is visible only when the static weight setting reports true.
        weightHint.setVisibility(DaltarexERP.getWeightShow() ? View.VISIBLE : View.GONE);
        filterEditText = view.findViewById(R.id.filter_edittext);
        filterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
                // Filtering runs only while the filter bar is visible, so code that hides the bar
                // before clearing the text avoids scheduling a filtered reload.
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    // Debounce filtering while the user is typing
                    if (runnable != null) {
                        // Every pending callback on this handler is dropped, so only the last
                        // keystroke's task survives. Typing a, b and c less than 300 ms apart runs
                        // a single updateList("abc") 300 ms after the c.
                        handler.removeCallbacksAndMessages(null);
                    }

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            updateList(charSequence.toString());
                        }
                    };
                    handler.postDelayed(runnable, 300);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        filterEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the Done action is consumed. It hides the keyboard and the filter bar but
                // keeps the current filter applied; other actions return false and get default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    filterLayout.setVisibility(View.GONE);
                    flag = true;
                }
                return flag;
            }
        });

        summaryList = view.findViewById(R.id.summary_list_view);
        summaryList.setAdapter(stockTakeSummaryAdapter);
        // Tapping a row opens the same edit flow as the row's edit button.
        summaryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editButtonClick(position);
            }
        });

        // The first load shows every local row, unfiltered.
        updateList("");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden each time the screen returns to the front.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * An empty query loads every row; any other query is wrapped as %query% for a substring match,
     * so "ab" matches "cabin". The result replaces the list field and the adapter's data. The
     * no-record text shows only for a non-null empty result.
     */
    private void updateList(String query) {
        if (query.isEmpty())
            list = (ArrayList<StockTakeAddProductDB>) myAppDatabase.iStockTakeAddProductDB().getStockTakeAddProduct();
        else
            list = (ArrayList<StockTakeAddProductDB>) myAppDatabase.iStockTakeAddProductDB().getFilterList("%" + query + "%");

        stockTakeSummaryAdapter.setDataChanged(list);

        if (list != null && list.size() == 0)
            noRecordTextView.setVisibility(View.VISIBLE);
        else
            noRecordTextView.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation in a dialog that back and outside taps cannot dismiss. On Yes it sends
     * an edit-mode request for that row with every quantity and weight set to zero.
     */
    private void mDeleteProductStock(final int position) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Confirm Delete");
        alertBuilder.setIcon(R.drawable.delete);
        alertBuilder.setMessage("Do you want to delete?");
        alertBuilder.setCancelable(false);

        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                SaveSTRequestModel saveSTRequestModel = new SaveSTRequestModel();
                // The row is stored before the asynchronous request so that editDeleteSuccess can
                // remove exactly this entry once the server confirms.
                pendingDeleteRow = list.get(position);
                saveSTRequestModel.setProductcode(list.get(position).getProductCode());
                saveSTRequestModel.setProductName(list.get(position).getProductName());
                saveSTRequestModel.setCartonQty("0");
                saveSTRequestModel.setLooseQty("0");
                saveSTRequestModel.setModeChar(getString(R.string.EDIT_MODE));
                saveSTRequestModel.setNewLooseWeight("0");
                saveSTRequestModel.setNewWeightQty(0.0);
                saveSTRequestModel.setPcsPerCarton(list.get(position).getPcsPerCarton());
                saveSTRequestModel.setQty("0");
                saveSTRequestModel.setStock("");
                saveSTRequestModel.setUom("");
                // The stock count number comes from the host activity, so this fragment must be
                // hosted by StockTakeFragmentActivity; otherwise the cast throws
                // ClassCastException.
                saveSTRequestModel.setStockCountNumber(((StockTakeFragmentActivity)getActivity()).transNoString);
                iStockTakeSummaryPresenter.editDeleteStockTakeProduct(saveSTRequestModel);
                dialog.dismiss();
            }

        });

        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        // create alert dialog
        AlertDialog alertDialog = alertBuilder.create();

        // show alert dialog
        alertDialog.show();
    }

    @Override
    public void getSummaryListData(ArrayList<StockTakeSummaryResponseModel> summaryList) {
        // Only the first summary's detail lines are used, so the list must hold at least one
        // element.
        ArrayList<StockTakeSummaryResponseModel.Detail> detail = summaryList.get(0).getDetail();

        // The local table is cleared before the inserts, so afterwards it holds exactly the
        // server's lines and any row kept only locally is gone.
        myAppDatabase.iStockTakeAddProductDB().deleteAllDataFromStockTakeAddProductDB();

        for (int i = 0; i < detail.size(); i++) {
            StockTakeAddProductDB stockTakeAddProductDB = new StockTakeAddProductDB();
            stockTakeAddProductDB.setStockCountNo(detail.get(i).getStockCountNo());
            stockTakeAddProductDB.setIsVariable(detail.get(i).getIsVariable());
            stockTakeAddProductDB.setProductName(detail.get(i).getProductName());
            stockTakeAddProductDB.setProductCode(detail.get(i).getProductCode());
            stockTakeAddProductDB.setNewWeightQty(detail.get(i).getNewWeightQty());
            stockTakeAddProductDB.setNewQty(detail.get(i).getNewQty());
            stockTakeAddProductDB.setNewLQty(detail.get(i).getNewLQty());
            stockTakeAddProductDB.setNewLooseWeight(detail.get(i).getNewLooseWeight());
            stockTakeAddProductDB.setNewCQty(detail.get(i).getNewCQty());
            stockTakeAddProductDB.setAdjustedCQty(detail.get(i).getAdjustedCQty());
            stockTakeAddProductDB.set$id(detail.get(i).get$id());
            stockTakeAddProductDB.setPcsPerCarton(detail.get(i).getPcsPerCarton());
            stockTakeAddProductDB.setAdjustedLQty(detail.get(i).getAdjustedLQty());
            stockTakeAddProductDB.setAdjustedQty(detail.get(i).getAdjustedQty());
            stockTakeAddProductDB.setCompanyCode(detail.get(i).getCompanyCode());
            stockTakeAddProductDB.setCQtyOnBeginStockTake(detail.get(i).getCQtyOnBeginStockTake());
            stockTakeAddProductDB.setLQtyOnBeginStockTake(detail.get(i).getLQtyOnBeginStockTake());
            stockTakeAddProductDB.setQtyOnBeginStockTake(detail.get(i).getQtyOnBeginStockTake());
            stockTakeAddProductDB.setUnitCost(detail.get(i).getUnitCost());
            stockTakeAddProductDB.setUOMName(detail.get(i).getUOMName());
            stockTakeAddProductDB.setProductWeight(detail.get(i).getWeight());
            stockTakeAddProductDB.setHaveBatch(detail.get(i).getHaveBatch());
            stockTakeAddProductDB.setHavePackingDate(detail.get(i).getHavePackingDate());
            stockTakeAddProductDB.setHaveExpiry(detail.get(i).getHaveExpiry());
            stockTakeAddProductDB.setHaveSerialNo(detail.get(i).getHaveSerialNo());
            // The single barcode from the server is wrapped in a list. When it is absent, the row
            // still gets an empty list rather than null.
            ArrayList<ProductDetailResponseModel.WeightBarCode> weightBarcode = new ArrayList<>();
            if (detail.get(i).getBarcode() != null) {
                weightBarcode.add(detail.get(i).getBarcode());
            }
            stockTakeAddProductDB.setWeightBarCode(weightBarcode);
            ArrayList<StockTakeSummaryResponseModel.Detail.Batch> detailBatch = detail.get(i).getBatch();
            // The batch list is set only when at least one batch was converted; rows without
            // batches keep whatever batch list a new database object starts with.
            if (detailBatch != null && detailBatch.size() > 0) {
                ArrayList<HaveBatchListModelDB> haveBatchListModelDBs = new ArrayList<>();
                for (int j = 0; j < detailBatch.size(); j++) {
                    StockTakeSummaryResponseModel.Detail.Batch batch = detailBatch.get(j);
                    HaveBatchListModelDB haveBatchListModelDB = new HaveBatchListModelDB();
                    haveBatchListModelDB.setWeightBarcode(batch.getWeightBarcode());
                    // Expiry and packing dates pass through Validation.changeUpdateFromatter
                    // before storage, and the batch stock serial string is converted to an integer
                    // for the sales serial field.
                    haveBatchListModelDB.setExpiryDate(Validation.changeUpdateFromatter(batch.getExpiryDate()));
                    haveBatchListModelDB.setPackingDate(Validation.changeUpdateFromatter(batch.getPackingDate()));
                    haveBatchListModelDB.setCQty(batch.getCQty());
                    haveBatchListModelDB.setLQty(batch.getLQty());
                    haveBatchListModelDB.setQty(batch.getQty());
                    haveBatchListModelDB.setWeightQty(batch.getWeightQty());
                    haveBatchListModelDB.setPurchaseUnitCost(batch.getPurchaseUnitCost());
                    haveBatchListModelDB.setRemarks(batch.getRemarks());
                    haveBatchListModelDB.setBatchNo(batch.getBatchNo());
                    haveBatchListModelDB.setProductCode(batch.getProductCode());
                    haveBatchListModelDB.setFocQty(batch.getFocQty());
                    haveBatchListModelDB.setSalesSlNo(Validation.convertStringToInteger(batch.getBatchStockSlNo()));
                    haveBatchListModelDB.setAvailableQty(batch.getAvlQty());
                    haveBatchListModelDB.setAvailableWeightQty(batch.getAvlWQty());
                    haveBatchListModelDBs.add(haveBatchListModelDB);
                }

                if (haveBatchListModelDBs.size() > 0) {
                    stockTakeAddProductDB.setBatchListModelDBArrayList(haveBatchListModelDBs);
                }
            }
            myAppDatabase.iStockTakeAddProductDB().insertStockTakeAddProduct(stockTakeAddProductDB);
        }

        // updateList touches the adapter, which exists only after onCreateView, so a reply that
        // arrives earlier only fills the database.
        if(stockTakeSummaryAdapter!=null)
        updateList("");
    }

    @Override
    public void editDeleteSuccess() {
        // pendingDeleteRow is the row whose delete was sent to the server.
        myAppDatabase.iStockTakeAddProductDB().deleteRowFromStockTakeAddProductDB(pendingDeleteRow);
        // The bar is hidden before the text is cleared so that the text watcher schedules no
        // filtered reload after the full list has been loaded.
        filterLayout.setVisibility(View.GONE);
        updateList("");
        filterEditText.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches editButtonClick. The edited row comes back as the Serializable
        // extra named result and overwrites its stored version; the bar is hidden before the text
        // is cleared, as in editDeleteSuccess.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            StockTakeAddProductDB stockTakeAddProductDB = (StockTakeAddProductDB) data.getSerializableExtra("result");
            myAppDatabase.iStockTakeAddProductDB().updateAllDataFromStockTakeAddProductDB(stockTakeAddProductDB);
            filterLayout.setVisibility(View.GONE);
            filterEditText.setText("");
            updateList("");
        }
    }

    /**
     * Focuses the given field and forces the soft keyboard open so a filter can be typed at once.
     */
    private void setRequestFocusToProductCode(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus(editText.getText().toString().length());
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.search) {
            // The search item toggles the filter bar. Hiding it this way keeps the current text
            // and the filtered rows, while showing it focuses the field and opens the keyboard.
            if (filterLayout.getVisibility() == View.VISIBLE) {
                filterLayout.setVisibility(View.GONE);
            } else {
                filterLayout.setVisibility(View.VISIBLE);
                setRequestFocusToProductCode(filterEditText);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void editButtonClick(int position) {
        // The row object goes to the edit activity under obj, and the transaction number under
        // editPosition. The result returns through onActivityResult with request code 1.
        deletPosition = position;
        Intent inte = new Intent(getActivity(), StockTakeProductUpdateDialog.class);
        inte.putExtra("obj", list.get(position));
        inte.putExtra("editPosition", ((StockTakeFragmentActivity)getActivity()).transNoString);
        startActivityForResult(inte, 1);
    }

    @Override
    public void deleteButtonClick(int position) {
        // Nothing is deleted until the user confirms in the dialog built by mDeleteProductStock.
        deletPosition = position;
        mDeleteProductStock(position);
    }
}
