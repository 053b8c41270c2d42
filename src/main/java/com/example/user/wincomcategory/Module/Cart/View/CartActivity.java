/*
 * Shows the cart as a fragment of CatalogFragmentActivity, reading and editing the host's cart
 * list and customer in place. On creation it builds the presenter, recomputes every line's
 * subtotal, tax, net total and total through it, and binds the list to CartAdapter. Quantity
 * changes come back through buttonClick, which updates or removes a line and then calls showInList
 * to refresh visibility, the summed totals and the save icon. Saving asks for confirmation and
 * hands the totals and lines to the presenter. saveSuccess then empties the cart and closes the
 * host.
 */
package com.example.user.wincomcategory.Module.Cart.View;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Cart.Adapter.CartAdapter;
import com.example.user.wincomcategory.Module.Cart.Presenter.CatalogCartPresenter;
import com.example.user.wincomcategory.Module.Cart.Presenter.ICatalogCartPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogFragmentActivity.CatalogFragmentActivity;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.RecyclerViewClickListner;
import com.example.user.wincomcategory.R;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.ArrayList;
import java.util.Objects;

public class CartActivity extends BaseFragment implements RecyclerViewClickListner, ICatalogCartView {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView cartListView;
    /**
     * Both lists are replaced in getCartValue by the same host list, so cartList and tempList
     * become one object: an edit or removal through either shows in the other and in the host.
     */
    private ArrayList<CatalogProductResponseModel> cartList = new ArrayList<>();
    private ArrayList<CatalogProductResponseModel> tempList = new ArrayList<>();
    CatalogCustomerDetailResponseModel catalogCustomerDetailResponseModel;
    /**
     * Sums over all cart lines, refilled by calculateTotal; total is summed but never displayed,
     * only passed to saveCart with the other three.
     */
    double total = 0, netTotal = 0, subTotal = 0, tax = 0;
    private ImageView noDataImage;
    private LinearLayout totalLayout;
    private TextView priceTextView, taxTextView, totalTextView;

    private CartAdapter cartAdapter;
    ICatalogCartPresenter iCatalogCartPresenter;
    private ActionBar actionBar;

    /**
     * Stays null until the options menu is created, which may come after onCreateView, so
     * saveIconVisibility checks it first.
     */
    private MenuItem saveMenuItem;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_cart, container, false);
        setHasOptionsMenu(true);
        // The presenter must exist before getCartValue, which calls its calculateTotal for each
        // line.
        iCatalogCartPresenter = new CatalogCartPresenter(this);
        // Also on restore the cart is the host's, which keeps it, so the catalogue's additions show.
        getCartValue();
        priceTextView = v.findViewById(R.id.price_text);
        taxTextView = v.findViewById(R.id.cart_tax);
        totalTextView = v.findViewById(R.id.total_text);
        noDataImage = v.findViewById(R.id.no_data_image);
        totalLayout = v.findViewById(R.id.cart_totlabel_layout);
        cartListView = v.findViewById(R.id.cart_list);
        cartListView.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        cartListView.setLayoutManager(mLayoutManager);
        cartAdapter = new CartAdapter(cartList, getActivity(), this);
        cartListView.setHasFixedSize(true);
        cartListView.setAdapter(cartAdapter);
        // Must run after the adapter is set, since it refreshes the adapter and the views found
        // above; an empty cart shows the no-data image instead of the list and totals.
        showInList();
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cart_save, menu);

        saveMenuItem = menu.findItem(R.id.save_btn);
        // Applies the cart state at once, because showInList may already have run before the menu
        // existed.
        saveIconVisibility();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // Repeats the empty-cart check so a save is never offered for an empty list, even if
            // the icon was still showing.
            if (tempList != null && tempList.size() != 0) {
                saveButtonClick();
            } else {
                ToastMessageCommon.toast(getActivity(), "Add product in cart");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveIconVisibility() {
        if (saveMenuItem != null) {
            if (tempList != null && tempList.size() != 0) {
                saveMenuItem.setVisible(true);
            } else {
                saveMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Only the Yes button saves; the presenter gets the four sums from the last calculateTotal and
     * the current lines, and saveSuccess is the view callback for a finished save.
     */
    public void saveButtonClick() {

        new AlertDialog.Builder(getActivity())

                .setMessage("Do you want to Save?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                iCatalogCartPresenter.saveCart(getActivity(), catalogCustomerDetailResponseModel, total, subTotal, tax, netTotal, tempList);
                dialog.dismiss();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void buttonClick(boolean isAddCart, String count, int position) {
        ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartChanged = true;
        int c = Validation.convertStringToInteger(count);
        for (int j = 0; j < cartList.size(); j++) {
            if (cartList.get(j).getProductCode().equals(tempList.get(position).getProductCode())) {
                if (c == 0) {
                    cartList.get(j).setAddedCart(false);
                    cartList.get(j).setCount(count);
                    // Removing from tempList also removes from cartList and the host's cart, as
                    // they are one list.
                    tempList.remove(position);
                } else {

                    // Split the piece count into full cartons and loose pieces
                    double tempCartonPrice, tempLoosePrice;
                    String cartCOunt = "0", looseCOunt = "0";
                    // With a stored count of 25 and 12 pieces per carton this gives 2.0 cartons
                    // and 1.0 loose piece, kept as the strings "2.0" and "1.0"; with no positive
                    // carton size both stay zero. The split reads the count stored before setCount
                    // below.
                    if (Validation.convertStringToDouble(tempList.get(position).getPcsPerCarton()) > 0) {
                        tempCartonPrice = Math.floor(Validation.convertStringToDouble(tempList.get(position).getCount()) / Validation.convertStringToDouble(tempList.get(position).getPcsPerCarton()));
                        tempLoosePrice = (Validation.convertStringToDouble(tempList.get(position).getCount()) % Validation.convertStringToDouble(tempList.get(position).getPcsPerCarton()));
                        cartCOunt = String.valueOf(tempCartonPrice);
                        looseCOunt = String.valueOf(tempLoosePrice);
                    } else {
                        tempLoosePrice = 0;
                        tempCartonPrice = 0;
                    }
                    tempList.get(position).setCartonCount(cartCOunt);
                    tempList.get(position).setLooseCount(looseCOunt);
                    tempList.get(position).setCount(count);
                    tempList.get(position).setAddedCart(true);
                    // The result is read by index: 0 subtotal, 1 tax, 2 net total, 3 total; tax
                    // percentage and tax type come from the selected customer, and the third
                    // argument is 0 here as in getCartValue.
                    String[] value = iCatalogCartPresenter.calculateTotal(tempCartonPrice, tempLoosePrice, 0,
                            Validation.convertStringToDouble(tempList.get(position).getRetailPrice()), Validation.convertStringToDouble(count),
                            Validation.convertStringToDouble(catalogCustomerDetailResponseModel.getTaxPercentage()), catalogCustomerDetailResponseModel.getTaxType());
                    tempList.get(position).setSubTotal(value[0]);
                    tempList.get(position).setTax(value[1]);
                    tempList.get(position).setNetTotal(value[2]);
                    tempList.get(position).setTotal(value[3]);
                    cartList.set(j, tempList.get(position));
                }
                // Refreshes after either branch and returns, so only the first matching line is
                // handled.
                showInList();
                return;
            }
        }

    }

    /**
     * Takes the customer and cart from the host and recomputes every line's amounts from its
     * stored carton, loose and piece counts with the customer's tax settings. It must run after
     * the presenter is built and before showInList sums the lines.
     */
    private void getCartValue() {
        catalogCustomerDetailResponseModel = ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).catalogCustomerDetailResponseModel;
        cartList = ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartList;
        tempList = ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).cartList;
        for (int i = 0; i < tempList.size(); i++) {
            String[] value = iCatalogCartPresenter.calculateTotal(Validation.convertStringToDouble(tempList.get(i).getCartonCount()), Validation.convertStringToDouble(tempList.get(i).getLooseCount()), 0,
                    Validation.convertStringToDouble(tempList.get(i).getRetailPrice()), Validation.convertStringToDouble(tempList.get(i).getCount()),
                    Validation.convertStringToDouble(catalogCustomerDetailResponseModel.getTaxPercentage()), catalogCustomerDetailResponseModel.getTaxType());
            tempList.get(i).setSubTotal(value[0]);
            tempList.get(i).setTax(value[1]);
            tempList.get(i).setNetTotal(value[2]);
            tempList.get(i).setTotal(value[3]);
        }
    }

    private void showInList() {
        if (tempList == null || tempList.size() == 0) {
            noDataImage.setVisibility(View.VISIBLE);
            totalLayout.setVisibility(View.GONE);
            cartListView.setVisibility(View.GONE);
        } else {
            noDataImage.setVisibility(View.GONE);
            totalLayout.setVisibility(View.VISIBLE);
            cartListView.setVisibility(View.VISIBLE);
        }
        cartAdapter.notifyDataSetChange(tempList);
        calculateTotal();
        saveIconVisibility();
    }

    /**
     * Rebuilds the four sums from zero on each call, so repeated refreshes do not accumulate.
     */
    private void calculateTotal() {
        int size = tempList.size();
        total = netTotal = subTotal = tax = 0;

        for (int i = 0; i < size; i++) {
            {
                total = (total + Validation.convertStringToDouble(tempList.get(i).getTotal()));
                netTotal = (netTotal + Validation.convertStringToDouble(tempList.get(i).getNetTotal()));
                subTotal = (subTotal + Validation.convertStringToDouble(tempList.get(i).getSubTotal()));
                tax = (tax + Validation.convertStringToDouble(tempList.get(i).getTax()));
            }
        }

        // Subtotal, net total and tax are shown with a dollar sign before the two-digit value from
        // Validation.
        priceTextView.setText(String.format("$%s", Validation.getValueInTwoDigit(subTotal)));
        totalTextView.setText(String.format("$%s", Validation.getValueInTwoDigit(netTotal)));

        taxTextView.setText(String.format("$%s", Validation.getValueInTwoDigit(tax)));
    }

    @Override
    public void saveSuccess() {
        // Resets each line's added flag and count so the product objects carry no cart state, then
        // clears the shared host list before refreshing.
        for (int j = 0; j < cartList.size(); j++) {
            cartList.get(j).setAddedCart(false);
            cartList.get(j).setCount("0");
        }
        tempList.clear();
        cartAdapter.notifyDataSetChange(tempList);
        showInList();
        // getActivity can be null once the fragment is detached, hence the check before closing
        // the host.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
