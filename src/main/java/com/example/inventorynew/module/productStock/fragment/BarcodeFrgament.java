/*
 * Lets the user maintain the barcodes of one product. Existing barcodes are requested from the
 * presenter when the fragment is created and shown in a list. The user can add new ones by typing
 * them, remove entries after a confirm dialog, and save all of them together. A single barcodeList
 * backs the adapter and receives every change, and each change is followed by
 * notifyDataSetchanged. The fragment serves both as the adapter's delete callback through
 * CheckBoxPosition and as the presenter's view, where only the barcode listing and barcode save
 * results do anything. The product code used for saving is read from the hosting
 * AddProductStockActivity, so the fragment must be hosted there.
 */
package com.example.inventorynew.module.productStock.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStock.adapter.BarcodeListAdpter;
import com.example.inventorynew.module.productStock.model.BarcodeListModel;
import com.example.inventorynew.module.productStock.model.CategoryListModel;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.example.inventorynew.module.productStock.model.SubCategoryModel;
import com.example.inventorynew.module.productStock.model.UOMModel;
import com.example.inventorynew.module.productStock.presenter.IProductStockListingPresenter;
import com.example.inventorynew.module.productStock.presenter.ProductStockListingPresenter;
import com.example.inventorynew.module.productStock.view.AddProductStockActivity;
import com.example.inventorynew.module.productStock.view.IProductStockListingView;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.CheckBoxPosition;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

public class BarcodeFrgament extends BaseFragment implements CheckBoxPosition, IProductStockListingView {
    IProductStockListingPresenter intProductStockListingPresenter;
    private Button addBtn;
    private EditText barcodeEditText;
    private ListView barcodeListView;
    private ArrayList<String> barcodeList;
    private BarcodeListAdpter barcodeAdapter;
    private Button saveButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results come back through the
        // IProductStockListingView methods below.
        this.intProductStockListingPresenter=new ProductStockListingPresenter(this);
        // The product code for loading comes from the launching Intent, under the extra key held
        // in the PRODUCT_STOCK_PRODUCTCODE string resource.
        intProductStockListingPresenter.barcodeListongAPI(getActivity().getIntent().getStringExtra(getString(R.string.PRODUCT_STOCK_PRODUCTCODE)));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.barcode_layout, container, false);
        addBtn = (Button) view.findViewById(R.id.add_btn_prod_stock);
        barcodeEditText = (EditText) view.findViewById(R.id.customer_code);
        barcodeListView = (ListView) view.findViewById(R.id.barcode_list);
        saveButton = (Button) view.findViewById(R.id.barcode_save);
        // A fresh empty list is created each time the view is created. The adapter holds this same
        // list, so later changes to it only need a redraw.
        barcodeList = new ArrayList<>();
        barcodeAdapter = new BarcodeListAdpter(getActivity(), barcodeList, this);
        barcodeAdapter.notifyDataSetchanged(barcodeList);
        barcodeListView.setAdapter(barcodeAdapter);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so only a completely empty field is rejected; spaces
                // alone count as a barcode.
                if (barcodeEditText.getText().toString().isEmpty()) {

                    ToastMessage.toast("Barcode Is Empty");
                } else {
                    // contains compares with String.equals, so a duplicate must match exactly,
                    // including letter case and spaces.
                    if (barcodeList.contains(barcodeEditText.getText().toString())){
                        ToastMessage.toast("Barcode Already Present");
                    }
                    else {
                        barcodeList.add(barcodeEditText.getText().toString());
                        barcodeAdapter.notifyDataSetchanged(barcodeList);
                        barcodeListView.setAdapter(barcodeAdapter);
                        // Clears the field so the next barcode can be typed straight away.
                        barcodeEditText.setText("");
                    }
                }
            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Casting getActivity() requires the host to be AddProductStockActivity. An empty
                // product code blocks the save.
                if (((AddProductStockActivity)getActivity()).productCode.equals("")) {

                            ToastMessage.toast("Product Code Not Available");
                } else {

                    // Sends the whole list, both loaded and newly added barcodes; the presenter
                    // reports success through successBarcodeSave.
                    intProductStockListingPresenter.productBarcodesaveAPI(((AddProductStockActivity) getActivity()).productCode,barcodeList);
                }

            }
        });


        return view;
    }

    @Override
    public void successProductStockList(ArrayList<ProductStockListingModel> productStockList) {

    }

    @Override
    public void successOtherLocationStockLListing(ArrayList<OtherLocationStockListModel> otherlocationStockList) {

    }

    @Override
    public void successBarcodeSave() {
               ToastMessage.toast("Data Saved successfully");

    }

    @Override
    public void successBarcodeListing(ArrayList<BarcodeListModel> list) {
        for (int i=0;i<list.size();i++){
            // Loaded barcodes are appended after any the user has already added, with no duplicate
            // check against them. This method relies on barcodeList having been created in
            // onCreateView.
            barcodeList.add(list.get(i).getBarcode());
        }
        barcodeAdapter.notifyDataSetchanged(barcodeList);
    }

    @Override
    public void successImageSave() {

    }

    @Override
    public void successUOMList(ArrayList<UOMModel> uomList) {

    }

    @Override
    public void successCategoryList(ArrayList<CategoryListModel> categoryList) {

    }

    @Override
    public void successSubCategoryList(ArrayList<SubCategoryModel> subCategoryList) {

    }

    @Override
    public void successNewProductSave() {

    }

    /**
     * The adapter calls this when a row's delete icon is tapped; nothing is removed until the user
     * confirms.
     */
    @Override
    public void position(int position) {

        alertDialog(position);

    }

    public void alertDialog(int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Delete");
        alertDialogBuilder.setMessage("Do you wish to Delete?");

        alertDialogBuilder
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Removes by index, using the position captured when the row was bound,
                        // which matches the list because every change is followed by a full
                        // redraw.
                        barcodeList.remove(position);
                        barcodeAdapter.notifyDataSetchanged(barcodeList);
                        barcodeListView.setAdapter(barcodeAdapter);
                        ToastMessage.toast("Barcode Deleted");

                    }
                });
        // Cancel closes the dialog with no change, and setCancelable(true) lets the back key or a
        // tap outside do the same.
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        AlertDialog dialog = alertDialogBuilder.create();

        dialog.show();


    }
}
