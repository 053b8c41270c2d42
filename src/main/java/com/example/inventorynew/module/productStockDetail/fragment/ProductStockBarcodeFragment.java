/*
 * Manages the barcodes linked to the current product. The list lives on the host activity, so it
 * survives recreation of this fragment. On first creation, saved barcodes are loaded through the
 * presenter, and the activity's barcodeApiCalled flag stops a reload later. A scan goes through
 * ScanActivity after a camera permission check. A code already in the list is rejected here; other
 * codes are sent to the presenter, which calls barcodeNotAllocate to add them. Save sends the
 * product code, the barcode list and the selected bin list together, and onSuccess finishes the
 * activity.
 */
package com.example.inventorynew.module.productStockDetail.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStockDetail.ProductStockDetailActivity;
import com.example.inventorynew.module.productStockDetail.adapter.ProductStockBarcodeListAdapter;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeRequestModel;
import com.example.inventorynew.module.productStockDetail.presenter.IProductStockDetailPresenter;
import com.example.inventorynew.module.productStockDetail.presenter.ProductStockDetailPresenter;
import com.example.inventorynew.module.productStockDetail.view.IProductStockBarcodeView;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.ScanActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.ArrayList;

public class ProductStockBarcodeFragment extends BaseFragment implements IRecyclerViewClick, IProductStockBarcodeView {

    /**
     * Request code for the scanner launch. It is matched in onActivityResult and kept apart from
     * the permission request code 100.
     */
    private int QR_SCAN = 4;
    private RecyclerView recyclerView;
    private ProductStockBarcodeListAdapter productStockBarcodeListAdapter;
    private IProductStockDetailPresenter iProductStockDetailPresenter;
    private MenuItem saveMenu;
    private final int MY_CAMERA_REQUEST_CODE = 100;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment and saveMenu
        // stays null.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_product_stock_barcode, container, false);
        iProductStockDetailPresenter = new ProductStockDetailPresenter(this);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The adapter is built on the activity's list as it is now. savedBarcodeList can replace
        // that list object, so notifyList passes the current list to the adapter each time.
        productStockBarcodeListAdapter = new ProductStockBarcodeListAdapter(getActivity(), ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList, this);
        recyclerView.setAdapter(productStockBarcodeListAdapter);
        // Does nothing on first creation because saveMenu is still null. onCreateOptionsMenu calls
        // it again once the menu exists.
        visibleGonSave();
        // barcodeApiCalled is set only in savedBarcodeList. Recreating the view therefore does not
        // refetch, and does not overwrite barcodes the user added locally.
        if (!((ProductStockDetailActivity) getActivity()).barcodeApiCalled)
            iProductStockDetailPresenter.getBarcodeList(((ProductStockDetailActivity) getActivity()).productStockListingModel.getProductCode());
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.cart_save, menu);
        menu.findItem(R.id.barcode_scanner).setVisible(true);
        saveMenu = menu.findItem(R.id.save_btn);
        super.onCreateOptionsMenu(menu, menuInflater);
        visibleGonSave();
    }

    /**
     * The list is visible only when barcodes exist. Save is visible when there are barcodes or a
     * selected bin, because either tab's save sends both. Example: 0 barcodes and 1 bin gives a
     * hidden list and a visible save.
     */
    private void visibleGonSave() {
        if (saveMenu != null) {
            if (((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            saveMenu.setVisible((((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList.size() > 0 || ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList.size() > 0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // Sends the bin selection as well as the barcodes, so a save from this tab also stores
            // a bin chosen in the bin tab.
            iProductStockDetailPresenter.saveBarcode(((ProductStockDetailActivity) getActivity()).productStockListingModel.getProductCode(), ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList, ((ProductStockDetailActivity) getActivity()).tempProductStockBinListModelArrayList);
        } else if (item.getItemId() == R.id.barcode_scanner) {
            // Runtime permission checks apply from API 23. Below that, permissions are granted at
            // install time, so the scanner opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] permission = {Manifest.permission.CAMERA};
                    requestPermissions(permission, MY_CAMERA_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                }
            } else {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
            }
        }
        // Returns true for every item, including items this method does not handle.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            // When the permission is granted, the scanner opens at once, so the user does not need
            // to tap the menu again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), QR_SCAN);
                ToastMessage.toast("camera permission granted");
            } else {
                ToastMessage.toast("camera permission denied");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is handled. A cancelled scan or another
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == QR_SCAN) {
            if (data.getStringExtra("SCAN_RESULT") != null) {
                String result = "";
                Log.d("BarcodeResult: ", data.getStringExtra("SCAN_RESULT"));
                result = data.getStringExtra("SCAN_RESULT");
                result.replace("\"", "\\\"");
                boolean isContain = false;
                // Uses an exact string match against the barcodes already in the list. Entries
                // with a null barcode are skipped.
                for (ProductStockBarcodeRequestModel productStockBarcodeRequestModel : ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList) {
                    if (productStockBarcodeRequestModel.getBarcode() != null) {
                        if (productStockBarcodeRequestModel.getBarcode().equals(result)) {
                            isContain = true;
                            break;
                        }
                    }
                }
                if (isContain) {
                    ToastMessage.toast("Barcode already added");
                } else {
                    // The presenter decides whether the code can be used. Only its
                    // barcodeNotAllocate callback adds the code to the list.
                    iProductStockDetailPresenter.checkBarcode(result);
                }
            } else {
                Log.d("MainActivity", "Cancelled scan");
                ToastMessage.toast("Error occurred while scanning");
            }
        }
    }

    @Override
    public void clickPosition(int pos) {
        ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList.remove(pos);
        notifyList();
    }

    @Override
    public void onSuccess() {
        ((ProductStockDetailActivity) getActivity()).finishActivityWithResult(true);
    }

    @Override
    public void barcodeNotAllocate(String barcode) {
        ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList.add(new ProductStockBarcodeRequestModel(barcode, ((ProductStockDetailActivity) getActivity()).productStockListingModel.getProductCode()));
        notifyList();
    }

    @Override
    public void savedBarcodeList(ArrayList<ProductStockBarcodeRequestModel> productStockBarcodeRequestModelArrayList) {
        ((ProductStockDetailActivity) getActivity()).barcodeApiCalled = true;
        ((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList = productStockBarcodeRequestModelArrayList;
        notifyList();
    }

    private void notifyList() {
        // Passes the activity's current list, which may be a new object since the adapter was
        // built, then updates the list and save visibility.
        productStockBarcodeListAdapter.notifyDataSetChanged(((ProductStockDetailActivity) getActivity()).productStockBarcodeRequestModelArrayList);
        visibleGonSave();
    }
}
