/*
 * Computes the per-line figures for the cart view and posts the whole cart to the server as one
 * save request. calculateTotal picks a gross total from carton and loose quantities, splits it
 * into subtotal, tax and net by tax type, and returns the four figures as formatted strings.
 * saveCart builds a header from session values in DaltarexERP and the chosen customer, builds one
 * detail line per cart product, and embeds both as escaped JSON strings inside a hand-built outer
 * object. The same DaltarexERP.getCatalogCreateFromSales() flag picks the header key, the detail
 * key and the API interface, so these three always agree. The view is told to show progress before
 * the call and to hide it in both callbacks, and saveSuccess is called only when the server
 * reports success.
 */
package com.example.user.wincomcategory.Module.Cart.Presenter;

import android.content.Context;
import android.util.Log;

import com.daltarex.wincomlib.common.NetworkUtilsLib;
import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Cart.Model.CatalogCartResponseModel;
import com.example.user.wincomcategory.Module.Cart.View.ICatalogCartView;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.WebClientHandler.CatalogCartSaveAPI;
import com.example.user.wincomcategory.WebClientHandler.CatalogCartSaveFromInvoiceAPI;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Computes cart totals for display and posts the cart as a sales order or a sales invoice,
 * depending on DaltarexERP.getCatalogCreateFromSales().
 */
public class CatalogCartPresenter implements ICatalogCartPresenter {
    /**
     * The view this presenter drives; it is set once in the constructor and used by the save
     * callbacks.
     */
    private ICatalogCartView iCatalogCartView;

    public CatalogCartPresenter(ICatalogCartView iCatalogCartView) {
        this.iCatalogCartView = iCatalogCartView;
    }

    /**
     * Returns {subtotal, tax, net, gross total}, each passed through
     * Validation.getValueInTwoDigit, and callers must read the array in that order. Example with
     * no cartons, 3 loose at retail 2.50 and tax type "E" at 7%: total 7.50, tax 0.525, subtotal
     * 7.50, net 8.025 before formatting.
     */
    @Override
    public String[] calculateTotal(double cartonPrice, double wholesalePrice, double cartonQty, double looseQty, double retailPrice, double taxPercentage, String taxType1) {
        double taxCalculatedAmount = 0;
        double subTotalValue = 0;
        double netTotalValue = 0;
        String taxType = "";
        // A null tax type is turned into "", which lands in the default case below and yields zero
        // tax.
        if (taxType1 == null) {
            taxType = "";
        } else {
            taxType = taxType1;
        }
        double total = 0;
        // With no cartons the loose count is priced at retail; once any carton is present, loose
        // units switch to wholesale price. Example: 2 cartons at 20 and 3 loose at wholesale 2
        // give 3 × 2 + 2 × 20 = 46.
        if(cartonQty == 0)
        {
            total = retailPrice * looseQty;
        }else {
            total = wholesalePrice * looseQty + cartonPrice * cartonQty;
        }
        switch (taxType) {
            case "I":
                // For "I" the total already includes tax, so tax is backed out of it. Example:
                // total 107 at 7% gives tax 107 × 7 / 107 = 7 and subtotal 100 / 107 × 107 = 100,
                // so net returns to 107.
                taxCalculatedAmount = (total * taxPercentage) / (100 + taxPercentage);
                subTotalValue = (100 / (100 + taxPercentage)) * total;
                netTotalValue = subTotalValue + taxCalculatedAmount;
                break;
            case "E":
                // For "E" tax is added on top. Example: total 100 at 7% gives tax 7, subtotal 100
                // and net 107.
                taxCalculatedAmount = (total * taxPercentage) / 100;
                subTotalValue = total;
                netTotalValue = total + taxCalculatedAmount;
                break;
            // Any other tax type, including "" and a lowercase "i" or "e", leaves the tax at 0 and
            // makes subtotal and net equal to the total.
            default:
                subTotalValue = total;
                netTotalValue = subTotalValue;
                break;
        }
        return new String[]{Validation.getValueInTwoDigit(subTotalValue),
                Validation.getValueInTwoDigit(taxCalculatedAmount),
                Validation.getValueInTwoDigit(netTotalValue),
                Validation.getValueInTwoDigit(total)};
    }

    /**
     * With no network connection the method returns without building or sending anything and
     * without telling the user. The totals passed in go onto the header unchanged, so they are
     * expected to be the cart-wide figures produced from calculateTotal results.
     */
    @Override
    public void saveCart(final Context context, CatalogCustomerDetailResponseModel catalogCustomerDetailResponseModel, double total, double subTotal, double taxCalculatedAmount, double netTotalValue, ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList) {
        if (NetworkUtilsLib.checkNetworkConnection(context)) {
            int i;
            String currentTime, finalMultiString, finalDetailString;
            RequestBody requestBody;
            Call<CatalogCartResponseModel> call = null;

            // One timestamp, formatted as month/day/year in the device locale, serves as the
            // transaction, invoice, create and modify date on the header and on every line.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            currentTime = sdf.format(new Date());

            // A null customer stops the save with a prompt; no request is built.
            if (catalogCustomerDetailResponseModel != null) {

                // The same flag is checked again below to pick the detail key and endpoint, so the
                // header key and detail key always belong to the same document type.
                String type = "SalesOrderHeaderModel";
                if (!DaltarexERP.getCatalogCreateFromSales())
                    type = "SalesInvoiceHeaderModel";

                ArrayList<SalesOrderSummaryHeaderRequestModel> salesOrderHeaderModelArrayList = new ArrayList<>();

                // SoNo is sent empty and all header discounts are 0, so the total after discount
                // equals the total, and the balance equals the net total.
                SalesOrderSummaryHeaderRequestModel salesOrderHeaderModel = new SalesOrderSummaryHeaderRequestModel();
                salesOrderHeaderModel.setSoNo("");
                salesOrderHeaderModel.setCompanyName(DaltarexERP.getCompanyName());
                salesOrderHeaderModel.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
                salesOrderHeaderModel.setTranDate(currentTime);
                salesOrderHeaderModel.setTranNo(DaltarexERP.getTranNo());
                salesOrderHeaderModel.setInvoiceDate(currentTime);
                salesOrderHeaderModel.setLocationCode(DaltarexERP.getLastLoginLocation());
                salesOrderHeaderModel.setContactID(Validation.convertStringToInteger(DaltarexERP.getContactId()));
                salesOrderHeaderModel.setContactCode(DaltarexERP.getContactCode());
                salesOrderHeaderModel.setContactName(DaltarexERP.getContactName());
                // The delivery date from the session is reformatted by
                // Validation.serverDateFromatter, unlike the other dates, which use currentTime
                // directly.
                salesOrderHeaderModel.setDeliveryDate(Validation.serverDateFromatter(DaltarexERP.getDeliveryDate()));
                salesOrderHeaderModel.setTotal(total);
                salesOrderHeaderModel.setItemDiscount(0);
                salesOrderHeaderModel.setBillDiscount(0);
                salesOrderHeaderModel.setBillDiscountPercenatge(0);
                salesOrderHeaderModel.setTotalDiscount(0);
                salesOrderHeaderModel.setSubTotal(subTotal);
                salesOrderHeaderModel.setTax(taxCalculatedAmount);
                salesOrderHeaderModel.setNetTotal(netTotalValue);
                salesOrderHeaderModel.setBalanceAmount(netTotalValue);
                salesOrderHeaderModel.setRemarks(DaltarexERP.getRemarks());
                salesOrderHeaderModel.setUserName(DaltarexERP.getUserName());
                salesOrderHeaderModel.setCurrencyCode(DaltarexERP.getCustomerCurrencyCode());
                salesOrderHeaderModel.setModifyUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
                salesOrderHeaderModel.setModifyDate(currentTime);
                salesOrderHeaderModel.setCreateUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
                salesOrderHeaderModel.setCreateDate(currentTime);
                salesOrderHeaderModel.setAddress1(catalogCustomerDetailResponseModel.getAddress1());
                salesOrderHeaderModel.setAddress2(catalogCustomerDetailResponseModel.getAddress2());
                salesOrderHeaderModel.setAddress3(catalogCustomerDetailResponseModel.getAddress3());
                salesOrderHeaderModel.setDeliveryName(DaltarexERP.getContactName());
                // The customer's address, country, postal code and phone fill both the billing and
                // the delivery fields, and the delivery name is the session contact name.
                salesOrderHeaderModel.setDeliveryAddress1(catalogCustomerDetailResponseModel.getAddress1());
                salesOrderHeaderModel.setDeliveryAddress2(catalogCustomerDetailResponseModel.getAddress2());
                salesOrderHeaderModel.setDeliveryAddress3(catalogCustomerDetailResponseModel.getAddress3());
                salesOrderHeaderModel.setDeliveryCountry(catalogCustomerDetailResponseModel.getCountry());
                salesOrderHeaderModel.setDeliveryPostalcode(catalogCustomerDetailResponseModel.getPostalcode());
                salesOrderHeaderModel.setDeliveryPhoneNo(catalogCustomerDetailResponseModel.getPhoneNo());
                salesOrderHeaderModel.setCountry(catalogCustomerDetailResponseModel.getCountry());
                salesOrderHeaderModel.setPostalcode(catalogCustomerDetailResponseModel.getPostalcode());
                salesOrderHeaderModel.setPhoneNo(catalogCustomerDetailResponseModel.getPhoneNo());
                // With TotalDiscount set to 0 just above, this is simply the total, e.g. 46 - 0 =
                // 46.
                salesOrderHeaderModel.setTotalAfterDiscount(salesOrderHeaderModel.getTotal() - salesOrderHeaderModel.getTotalDiscount());
                salesOrderHeaderModel.setCurrencyRate(Validation.convertStringToDouble(DaltarexERP.getCustomerCurrencyRate()));
                salesOrderHeaderModelArrayList.add(salesOrderHeaderModel);
                // The header is serialised as a one-element list and its brackets removed, leaving
                // a single object. Backslashes are doubled before quotes are escaped; in the other
                // order the backslashes added for quotes would be doubled too. The result opens
                // the outer object as { "<type>":"<escaped header JSON>", and waits for the detail
                // key.
                String finalString = "{ \"" + type + "\":\"" + new Gson().toJson(salesOrderHeaderModelArrayList).replace("[", "").replace("]", "").replace("\\", "\\\\").replace("\"", "\\\"") + "\"," ;

                ArrayList<SalesOrderSummaryDetailRequestModel> salesOrderSummaryDetailRequestModelArrayList = new ArrayList<>();
                // One detail line per cart product in list order; an empty cart still produces a
                // request whose detail array is [].
                for (i = 0; i < catalogProductResponseModelArrayList.size() ; i++) {
                    SalesOrderSummaryDetailRequestModel salesOrderSummaryDetailRequestModel = new SalesOrderSummaryDetailRequestModel();
                    salesOrderSummaryDetailRequestModel.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
                    // Serial numbers start at 1 and follow list position, e.g. index 0 becomes
                    // SlNo 1, by way of a string round-trip through convertStringToInteger.
                    salesOrderSummaryDetailRequestModel.setSlNo(Validation.convertStringToInteger(String.valueOf( i + 1)));
                    salesOrderSummaryDetailRequestModel.setProductCode(catalogProductResponseModelArrayList.get(i).getProductCode());
                    salesOrderSummaryDetailRequestModel.setProductName(catalogProductResponseModelArrayList.get(i).getProductName());
                    // Carton, loose and total counts, carton size, weight and the per-line totals
                    // come from the product's string fields through
                    // Validation.convertStringToDouble.
                    salesOrderSummaryDetailRequestModel.setCQty(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getCartonCount()));
                    salesOrderSummaryDetailRequestModel.setLQty(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getLooseCount()));
                    salesOrderSummaryDetailRequestModel.setQty(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getCount()));
                    salesOrderSummaryDetailRequestModel.setPcsPerCarton(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getPcsPerCarton()));
                    salesOrderSummaryDetailRequestModel.setWholesalePrice(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getRetailPrice()));
                    salesOrderSummaryDetailRequestModel.setWeightQty(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getWeight()));
                    salesOrderSummaryDetailRequestModel.setTotal(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getTotal()));
                    // Line discounts and total after discount are sent as 0.
                    salesOrderSummaryDetailRequestModel.setTotalDiscount(0);
                    salesOrderSummaryDetailRequestModel.setTotalAfterDiscount(0);
                    salesOrderSummaryDetailRequestModel.setSubTotal(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getSubTotal()));
                    salesOrderSummaryDetailRequestModel.setTax(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getTax()));
                    salesOrderSummaryDetailRequestModel.setNetTotal(Validation.convertStringToDouble(catalogProductResponseModelArrayList.get(i).getNetTotal()));
                    // Tax type and percentage come from the customer, so every line carries the
                    // same tax settings.
                    salesOrderSummaryDetailRequestModel.setTaxType(catalogCustomerDetailResponseModel.getTaxType());
                    salesOrderSummaryDetailRequestModel.setTaxPercentage(Validation.convertStringToDouble(catalogCustomerDetailResponseModel.getTaxPercentage()));
                    salesOrderSummaryDetailRequestModel.setModifyDate(currentTime);
                    salesOrderSummaryDetailRequestModel.setCreateDate(currentTime);
                    // The line user fields take the session user id as a string, while the header
                    // passes the same id through convertStringToInteger.
                    salesOrderSummaryDetailRequestModel.setModifyUser(DaltarexERP.getUserId_2());
                    salesOrderSummaryDetailRequestModel.setCreateUser(DaltarexERP.getUserId_2());

                    salesOrderSummaryDetailRequestModelArrayList.add(salesOrderSummaryDetailRequestModel);
                }
                // Unlike the header, the lines keep their array brackets. Backslashes and quotes
                // are escaped, so the whole array also becomes a string value.
                finalDetailString = new Gson().toJson(salesOrderSummaryDetailRequestModelArrayList).replace("\\", "\\\\").replace("\"", "\\\"");
                // The detail key closes the outer object, giving { "<header key>":"…", "<detail
                // key>":"…" } with both values as escaped JSON strings.
                if (DaltarexERP.getCatalogCreateFromSales()) {
                    finalMultiString = finalString + "\"SalesOrderDetailModel\":\"" + finalDetailString + "\"}";
                    // Posted as application/json through okhttp's RequestBody.create with the
                    // basic-auth value from BasicAuth.getAuth().
                    requestBody = RequestBody.create(MediaType.parse("application/json"), finalMultiString);
                    Log.d("finalString", finalMultiString);
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogCartSaveAPI.class).saveCart(BasicAuth.getAuth(),
                            requestBody);
                } else {
                    // The invoice branch differs from the order branch only in the detail key and
                    // the API interface used.
                    finalMultiString = finalString + "\"SalesInvoiceDetailModel\":\"" + finalDetailString + "\"}";
                    requestBody = RequestBody.create(MediaType.parse("application/json"), finalMultiString);
                    Log.d("finalString", finalMultiString);
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogCartSaveFromInvoiceAPI.class).saveCart(BasicAuth.getAuth(),
                            requestBody);
                }
                // Progress is shown before the asynchronous call and hidden first thing in each
                // callback.
                iCatalogCartView.showProgress();
                call.enqueue(new Callback<CatalogCartResponseModel>() {
                    @Override
                    public void onResponse(Call<CatalogCartResponseModel> call, Response<CatalogCartResponseModel> response) {
                        iCatalogCartView.hideProgress();
                        // A non-2xx status or an empty body falls to the else branch, which shows
                        // the HTTP status message.
                        if (response.isSuccessful() && response.body() != null) {
                            // Only a Result of "true", ignoring case, counts as saved; any other
                            // value shows the server's error message and leaves the cart view as
                            // it is.
                            if (response.body().getResult().equalsIgnoreCase("true")) {
                                ToastMessageCommon.toast(context, "Data saved successfully");
                                iCatalogCartView.saveSuccess();
                            } else {
                                ToastMessageCommon.toast(context, response.body().getErrorMesage());
                            }
                        } else
                            ToastMessageCommon.toast(context, response.message());
                    }

                    @Override
                    public void onFailure(Call<CatalogCartResponseModel> call, Throwable t) {
                        // A transport failure shows the exception message and hides progress;
                        // saveSuccess is not called.
                        ToastMessageCommon.toast(context, t.getMessage());
                        iCatalogCartView.hideProgress();

                    }
                });

            } else {
                ToastMessageCommon.toast(context, "Please select customer");
            }
        }
    }
}
