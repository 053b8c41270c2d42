/*
 * Shows the locally stored sales order product rows so that each row's weight and carton count can
 * be edited, then sends all rows to be saved. On create it loads the rows from the local database,
 * sorts them by department and marks a header on the first row of each department. It then fills
 * the list adapter and sums the totals. Tapping a row records selectedPosition and opens
 * HaveBatchDialogActivity. That dialog's result writes batch, barcode, weight and carton values
 * back into the row, and the totals are recomputed. The save button passes the whole list and the
 * transaction number to UpdateWeightQtyPresenter, and the IUpdateWeightQtyView callbacks show the
 * outcome.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.HaveBatchDialogActivity;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.adapter.UpdateWeightQtyAdapter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.presenter.IUpdateWeightQtyPresenter;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.presenter.UpdateWeightQtyPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.ITransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter.TransactionAddProductPresenter;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionCatalogDetail;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UpdateWeightQtyActivity extends BaseActivity implements IRecyclerViewClick, ITransactionCatalogDetail, IUpdateWeightQtyView {

    private RecyclerView wightQtyRecyclerView;
    private UpdateWeightQtyAdapter editWeightQtyAdapter;
    /**
     * Rows being edited; checkisVariableInList replaces this with the database result, and that
     * same instance is shared with the adapter, the totals and the save call.
     */
    private List<SalesOrderAddProductDB> list=new ArrayList<>();
    private TextView totalOrderedQty,totalWeightQty,noRecordTextView,totalScannedCarton;
    private MyAppDatabase myAppDatabase;
    private LinearLayout headerLayout;
    /**
     * Index of the row whose batch dialog is open; it is -1 until clickPosition sets it, and both
     * onActivityResult and getParticularProductDetail write into this row.
     */
    private int selectedPosition=-1;
    /**
     * Request code passed to startActivityForResult so that onActivityResult can pick out the
     * batch dialog's result.
     */
    private int BATCH_CONCEPT=1223;
    private ITransactionAddProductPresenter iSalesOrderAddProductPresenter;
    private ConstraintLayout totalQtyLayout;
    private IUpdateWeightQtyPresenter iEditWeightQtyPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_weight_qty);

        iSalesOrderAddProductPresenter = new TransactionAddProductPresenter(this);
        iEditWeightQtyPresenter = new UpdateWeightQtyPresenter(this);

        //Action bar title and back arrow
        ActionBar ab = getSupportActionBar();
        // The action bar can be absent depending on the theme, so the title and up arrow are only
        // set when it exists.
        if (ab != null) {
            ab.setTitle("Sales Order Summary");
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Only the first model's contact name is used; with no extra or an empty list, the name
        // view keeps its layout text.
        ArrayList<SalesOrderSingleRowResponseModel> resultDBList = (ArrayList<SalesOrderSingleRowResponseModel>)
                getIntent().getSerializableExtra(getString(R.string.SALES_EDITSO_MODEL));

        if (resultDBList != null && resultDBList.size()>0){
            ((TextView)findViewById(R.id.customer_name)).setText(resultDBList.get(0).getContactName());
        }

        // The views must be looked up before checkisVariableInList runs, because it toggles their
        // visibility and writes the totals into them.
        totalQtyLayout=findViewById(R.id.total_qty_layout);
        headerLayout=findViewById(R.id.header_layout);
        totalOrderedQty=findViewById(R.id.ordered_qty);
        totalWeightQty=findViewById(R.id.weight_qty);
        totalScannedCarton=findViewById(R.id.scanned_carton_qty);
        noRecordTextView=findViewById(R.id.no_record_text);
        wightQtyRecyclerView=findViewById(R.id.recycler_view);

        myAppDatabase=MyAppDatabase.getDataBaseInstance();
        checkisVariableInList();

        // The adapter is built after loading so that it receives the list instance returned by the
        // database, not the initial empty one.
        editWeightQtyAdapter=new UpdateWeightQtyAdapter(this, list);
        wightQtyRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        wightQtyRecyclerView.setAdapter(editWeightQtyAdapter);

        findViewById(R.id.save_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transaction number is read from the launching intent under the TRANS_NO key
                // each time save is clicked.
                iEditWeightQtyPresenter.saveWeightAPI(list, getIntent().getStringExtra(getString(R.string.TRANS_NO)));
            }
        });
    }

    //to arrow back on salesOrderSummary Screen
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up arrow) item closes this screen; super is still called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled dialog changes nothing; only RESULT_OK together with the batch request code
        // updates the selected row.
        if (resultCode == RESULT_OK) {

            if (requestCode == BATCH_CONCEPT) {
                // The returned batch list replaces the row's batch list even when it is null.
                ArrayList list1 = data.getParcelableArrayListExtra("BatchList");
                list.get(selectedPosition).setBatchListModelDBArrayList(list1);

                // The weight barcode list is only replaced when the dialog returned one, so an
                // absent extra keeps the row's previous list.
                if (data.getSerializableExtra("weightBarcodeList")!=null) {
                    list.get(selectedPosition).setWeightBarCode((ArrayList) data.getSerializableExtra("weightBarcodeList"));
                }


                if (list1 != null) {
                    // From the calculated batch quantities, element 3 becomes the row weight and
                    // element 0 the updated carton count; no other element is used here.
                    String[] qtyData = Validationss.calculateBatchQty(list1);
                    list.get(selectedPosition).setWeight(qtyData[3]);
                    list.get(selectedPosition).setUpdatedCartonQty(qtyData[0]);
                }
                // The totals are recomputed after the row changes so that the footer reflects the
                // new weight and carton values.
                editWeightQtyAdapter.notifyDataSetChanged(list);

                weightQtyCalculation();
            }
        }
    }

    /**
     * Loads rows from the local sales order product table. With no rows it shows only the
     * no-record text. Otherwise it sorts the rows, marks the headers, shows the list and sums the
     * totals.
     */
    private void checkisVariableInList(){
        list.clear();
        list=myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct();

        if (list == null || list.size() == 0) {
            noRecordTextView.setVisibility(View.VISIBLE);
            wightQtyRecyclerView.setVisibility(View.GONE);
            totalQtyLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
        } else {
            // Rows with a null department sort first, and the rest sort in descending order of
            // name; for example "Bakery", null, "Dairy" becomes null, "Dairy", "Bakery".
            Collections.sort(list, new Comparator<SalesOrderAddProductDB>() {
                @Override
                public int compare(SalesOrderAddProductDB category_model, SalesOrderAddProductDB category_model2) {
                    if (category_model.getDepartmentName() == null){
                        return category_model2.getDepartmentName() == null ? 0 : -1;
                    }
                    if (category_model2.getDepartmentName() == null){
                        return 1;
                    }
                    return category_model2.getDepartmentName().compareTo(category_model.getDepartmentName());
                }
            });

            // Mark the first row of each department with a header
            String pre_dept_name = "";
            String dept_name;
            // Only the first row of each run of equal names gets header text, so "Dairy", "Dairy",
            // "Bakery" puts headers on rows 0 and 2. Rows with a null or empty name are skipped
            // and leave pre_dept_name unchanged.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDepartmentName() != null && !list.get(i).getDepartmentName().isEmpty()) {
                    dept_name = list.get(i).getDepartmentName();
                    if (i == 0 || !pre_dept_name.equals(dept_name)) {
                        list.get(i).setHeaderText(dept_name);
                        pre_dept_name = dept_name;
                    }
                }
            }

            noRecordTextView.setVisibility(View.GONE);
            wightQtyRecyclerView.setVisibility(View.VISIBLE);
            totalQtyLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            weightQtyCalculation();
        }
    }

    /**
     * Sums the ordered qty, weight and updated carton qty over every row, converting each string
     * with Validation.convertStringToDouble. String.valueOf shows whole totals with a decimal, so
     * weights "1" and "2" display as "3.0".
     */
    private void weightQtyCalculation() {
        double totalOrderedQty1=0.0;
        double totalWeightQty1=0.0;
        double totalScannedCarton1=0.0;
        for (SalesOrderAddProductDB updateWeightQtyList : list) {
            totalOrderedQty1 = totalOrderedQty1 + Validation.convertStringToDouble(updateWeightQtyList.getQty());
            totalWeightQty1 = totalWeightQty1 + Validation.convertStringToDouble(updateWeightQtyList.getWeight());
            totalScannedCarton1 = totalScannedCarton1 + Validation.convertStringToDouble(updateWeightQtyList.getUpdatedCartonQty());
        }
        totalOrderedQty.setText(String.valueOf(totalOrderedQty1));
        totalWeightQty.setText(String.valueOf(totalWeightQty1));
        totalScannedCarton.setText(String.valueOf(totalScannedCarton1));
    }

    @Override
    public void clickPosition(int position) {
        //opening the batch dialog for the clicked row; its result updates the list
        selectedPosition=position;
        // selectedPosition must be set first, because every extra sent to the dialog is read from
        // that row.
        navigateToHaveBatchDialogActivity();
    }

    /**
     * Sends the selected row's product details, batch flags, weight, batch list, barcodes and
     * batch stock to the batch dialog, and waits for its result under BATCH_CONCEPT.
     */
    private void navigateToHaveBatchDialogActivity(){
        Intent intent = new Intent(UpdateWeightQtyActivity.this, HaveBatchDialogActivity.class);
        intent.putExtra("PcsPerCarton",list.get(selectedPosition).getPcsPerCarton());
        intent.putExtra("productNameAndCode",list.get(selectedPosition).getDescription()+" ("+list.get(selectedPosition).getCode()+")");
        intent.putExtra("productCode",list.get(selectedPosition).getCode());
        intent.putExtra("weightQty",list.get(selectedPosition).getWeight());
        intent.putExtra("haveBatch",list.get(selectedPosition).getHaveBatch());
        intent.putExtra("haveExpiry",list.get(selectedPosition).getHaveExpiry());
        intent.putExtra("haveSerialNo",list.get(selectedPosition).getHaveSerialNo());
        intent.putExtra("havePackingDate",list.get(selectedPosition).getHavePackingDate());
        // A stored "true" in any letter case becomes 1; any other value becomes 0.
        intent.putExtra("isVariable",list.get(selectedPosition).getIsVariable().equalsIgnoreCase("true") ? 1 : 0);
        intent.putExtra("weightString",list.get(selectedPosition).getWeight());
        intent.putExtra("weightOnBarcode",list.get(selectedPosition).getWeight());
        intent.putParcelableArrayListExtra("BatchList", list.get(selectedPosition).getBatchListModelDBArrayList());
        intent.putExtra("ListSize", list.get(selectedPosition).getMainSoNumber());
        intent.putExtra("isFromDialog",false);
        intent.putExtra("constantProductWeight",list.get(selectedPosition).getProductConstantWeight());
        intent.putExtra("purchseUnitCost",list.get(selectedPosition).getPurchseUnitCost());
        intent.putExtra("weightBarcodeList",list.get(selectedPosition).getWeightBarCode());
        // NAVIGATE_FROM tells the dialog that it was opened from this weight editing screen.
        intent.putExtra(getString(R.string.NAVIGATE_FROM),getString(R.string.NAVIGATE_FROM_SALES_ORDER_EDIT_WEIGHT));
        intent.putExtra("batchStock",list.get(selectedPosition).getSalesBatchStockList());
        startActivityForResult(intent, BATCH_CONCEPT);
    }

    /**
     * The product search, product failure and PDF callbacks from ITransactionCatalogDetail do
     * nothing on this screen.
     */
    @Override
    public void getProductDetail(ArrayList<ProductSearchResponseModel> productSearchResponseModel) {

    }

    @Override
    public void productListFailure() {

    }

    /**
     * Runs when product detail for the selected row arrives. A missing or empty barcode list
     * leaves the row's existing barcodes in place.
     */
    @Override
    public void getParticularProductDetail(ProductDetailResponseModel productDetail) {
        //updateing the weightBarcode
        if (productDetail.getWeightBarCode()!=null && productDetail.getWeightBarCode().size()>0) {
            list.get(selectedPosition).setWeightBarCode(productDetail.getWeightBarCode());
        }

        //fill the row's batch list from the product's batch stock
        list.get(selectedPosition).setBatchListModelDBArrayList(Validationss.updateBatchListFromInvoice(productDetail.getBatchStock()));

        // The batch list is replaced before the dialog opens, so the dialog receives the product's
        // batch stock instead of the row's earlier batches.
        navigateToHaveBatchDialogActivity();
    }

    @Override
    public void failedToGetParticularProduct() {

    }

    @Override
    public void getPdfReportsucess(GetPdfReportResult result) {

    }

    @Override
    public void onSuccess() {
        // Returns RESULT_OK with an empty intent so that the screen which started this one for a
        // result can react, then closes.
        ToastMessage.toast("Weight updated successfully");
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void onFailure() {
        // On failure the screen stays open with the edited list intact, so the save can be tried
        // again.
        ToastMessage.toast("Weight not update");
    }
}
