/*
 * Shows the sub-menu tiles for the module selected on the host LandingScreen as a three-column
 * grid, and opens a screen when a tile is tapped. onCreateView reads the host's permission list
 * and selected module ID, builds subModuleList from them, and hands that list to the adapter along
 * with this fragment as its click listener. The adapter reports taps back through onClick with a
 * position, which is used as an index into subModuleList, so the list and the tiles must stay in
 * the same order. onClick picks the target activity from the tapped item's menu code, and several
 * codes open the same listing activity with only a different NAVIGATE_FROM extra.
 */
package com.pellezo.seabizerp.module.dashboard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.SalesOrderListingActivity;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.customerList.CustomerListActivity;
import com.example.inventorynew.module.customerScheduling.view.CustomerSchedulingActivity;
import com.example.inventorynew.module.goodsReceipt.view.GoodsReceiptListingActivty;
import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;
import com.example.inventorynew.module.invoicePickingList.view.InvoicePickingListingActivity;
import com.example.inventorynew.module.overdue.view.OverDueActivity;
import com.example.inventorynew.module.productStock.view.ProductStockActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.example.inventorynew.module.stockTake.stockTakeListing.view.StockTakeListingActivity;
import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewClickListener;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewItemDecrator;
import com.pellezo.seabizerp.module.dashboard.adapter.SubModuleRecyclerAdapter;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;
import com.pellezo.seabizerp.validator.Validation;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.module.capturedImage.sharedPreference.SharedPreference;

import java.util.ArrayList;
import java.util.Objects;

public class SubModuleFragment extends BaseFragment implements RecyclerViewClickListener {

    private RecyclerView recyclerView;
    private SubModuleRecyclerAdapter recyclerAdapter;
    /**
     * Starts empty and is replaced in onCreateView before the adapter is built. onClick indexes it
     * by adapter position, and updateListItem clears and refills this same instance.
     */
    private ArrayList<UserMobilePermissionResponseModel> subModuleList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_dashboard, container, false);
        recyclerView = view.findViewById(R.id.menu_item_recycler_view);
        // Three tiles per row, scrolling vertically and not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        // Both casts assume the host activity is a LandingScreen. A different host throws
        // ClassCastException. If the fragment has no activity, Objects.requireNonNull throws
        // NullPointerException. The list must be ready here because the adapter on the next line
        // is constructed with it.
        subModuleList = Validation.updateSubModuleListItem(Objects.requireNonNull(((LandingScreen)getActivity())).userMobilePermissionList, Objects.requireNonNull(((LandingScreen) getActivity())).selectedModuleID);
        // Passing this fragment as the listener is what routes tile taps to onClick below.
        recyclerAdapter = new SubModuleRecyclerAdapter(subModuleList, this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecrator());
        recyclerView.setAdapter(recyclerAdapter);

        return view;
    }


    @Override
    public void onClick(View view, int position) {
        // The position comes from the adapter and must be within 0..size-1 of subModuleList. A
        // switch on a String dereferences it, so a null menu code throws NullPointerException. A
        // code not listed falls to default and nothing opens.
        switch (subModuleList.get(position).getMenuCode()) {
            case "MA_CUST": {
                startActivity(new Intent(getActivity(), CustomerListActivity.class));
                break;
            }
            // Purchase orders open the sales order listing screen. Only the NAVIGATE_FROM value
            // tells this launch apart from SA_SO, SA_DEL and SA_SR.
            case "PU_PO": {
                Intent intent = new Intent(getActivity(), SalesOrderListingActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER));
                startActivity(intent);

                break;
            }
            case "SA_SO": {
                startActivity(new Intent(getActivity(), SalesOrderListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM),getString(R.string.NAVIGATE_FROM_SALES_ORDER)));
                break;
            }
            case "SA_DEL": {
                startActivity(new Intent(getActivity(), SalesOrderListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM),getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)));
                break;
            }
            // SA_PODDO, SA_PODI, SA_INV, STK_SR, STK_TRN and STK_SA all open
            // InvoiceListingActivity, each with its own NAVIGATE_FROM value.
            case "SA_PODDO": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM),
                                getString(R.string.NAVIGATE_FROM_POD_DO)));
                break;
            }
            case "SA_PODI": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM),
                                getString(R.string.NAVIGATE_FROM_POD_INVOICE)));
                break;
            }
            case "SA_SR": {
                startActivity(new Intent(getActivity(), SalesOrderListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_RETURN)));
                break;
            }
            case "SA_INV": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_INVOICE)));
                break;
            }
            case "STK_ST": {
                startActivity(new Intent(getActivity(), StockTakeListingActivity.class));
                break;
            }
            case "STK_SR": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)));
                break;
            }
            case "STK_TRN": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_TRANSFER)));

                break;
            }
            case "STK_SA": {
                startActivity(new Intent(getActivity(), InvoiceListingActivity.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_STOCK_ADJUSTMENT)));
                break;
            }
            case "SA_DC": {
                //Remove old cached data, if any
                MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().deleteAllDataFromSalesOrderAddProductDB();
                // The static product and signature images and the saved image preference are reset
                // to empty strings, alongside the table cleared above. All of this happens before
                // the transaction screen is launched.
                DaltarexERP.setProductImage("");
                new SharedPreference(getActivity()).setSaveImage("");
                DaltarexERP.setSignatureImage("");
                // An empty customer list is sent under CUSTOMER_DETAIL_LIST. The
                // is_from_scheduling and OPEN_PRODUCT_SCREEN_DIRECTLY flags are set to true.
                ArrayList<Object> customerDetailList = new ArrayList<>();
                Intent intent = new Intent(getActivity(), TransactionActivity.class);
                intent.putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_SALES_ORDER));
                intent.putExtra(getString(R.string.CUSTOMER_DETAIL_LIST), customerDetailList);
                intent.putExtra(getString(R.string.is_from_scheduling), true);
                intent.putExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), true);
                // This key is a literal string, unlike the other extras, which use string
                // resources as keys.
                intent.putExtra("isViewCatalog", true);
                // Only this case launches for a result, using request code 1. All other cases use
                // plain startActivity.
                startActivityForResult(intent, 1);
                break;
            }
            case "PU_GR": {
                startActivity(new Intent(getActivity(), GoodsReceiptListingActivty.class).
                        putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_GRA)));
                break;
            }
            case "MR_PR": {
                startActivity(new Intent(getActivity(), ProductStockActivity.class));
                break;
            }
            case "SA_REC": {
                startActivity(new Intent(getActivity(), ReceiptActivity.class));
                break;
            }
            case "SA_OD": {
                startActivity(new Intent(getActivity(), OverDueActivity.class));
                break;
            }
            case "SC_VW": {
                // Only the saved image preference is reset here. SA_DC also clears the database
                // table and the static images.
                new SharedPreference(getActivity()).setSaveImage("");
                startActivity(new Intent(getActivity(), CustomerSchedulingActivity.class));
                break;
            }
            case "SA_IP": {
                startActivity(new Intent(getActivity(), InvoicePickingListingActivity.class));
                break;
            }
            // These codes are matched explicitly but, like any unknown code, open nothing.
            case "POS_CU":
            case "EC_SI":
            case "RO_INV":
            case "RO_TRIP":
            case "RO_ORD":
            default:
                break;
        }
    }

    /**
     * Rebuilds subModuleList in place. It keeps each permission whose module ID equals the host's
     * selectedModuleID, ignoring case, and keeps none when selectedModuleID is empty. Example:
     * with selected ID "SA" and items whose module IDs are "sa", "PU" and "SA", the first and
     * third are kept.
     */
    private ArrayList<UserMobilePermissionResponseModel> updateListItem() {
        // Clearing, rather than assigning a new list, keeps the same instance that was handed to
        // the adapter.
        subModuleList.clear();
        ArrayList<UserMobilePermissionResponseModel> allSubModuleList = Objects.requireNonNull(((LandingScreen)getActivity())).userMobilePermissionList;
        for (int i = 0; i < allSubModuleList.size(); i++) {
            if (!Objects.requireNonNull(
                    ((LandingScreen)getActivity())).selectedModuleID.isEmpty() &&
                    Objects.requireNonNull(
                            ((LandingScreen)getActivity())).selectedModuleID.equalsIgnoreCase(allSubModuleList.get(i).getModuleID())) {
                UserMobilePermissionResponseModel subModuleItem = allSubModuleList.get(i);
                // The kept item is the host's own object, so this overwrites its image in the
                // host's list too. Every kept tile gets the same drawable.
                subModuleItem.setImage(R.drawable.sales_automation_ic);
                subModuleList.add(subModuleItem);
            }
        }
        return subModuleList;
    }


}
