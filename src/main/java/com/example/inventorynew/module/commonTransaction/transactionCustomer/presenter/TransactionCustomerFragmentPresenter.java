/*
 * Presenter that loads a customer or supplier list, a currency list and one customer's or
 * supplier's detail, either from the server through Retrofit or from the local offline database,
 * and passes each result to the bound view. The caller's isFrom string picks the source. The
 * customer and sales-order screens read the offline tables when the offline flag is set in OFFLINE
 * or BOTH mode. The GRA, purchase-order and warehouse-GRA screens call supplier endpoints, and
 * other screens call customer endpoints. Every list handed to the view's getCustomerID is followed
 * by currencyListAPI, which is the step that finally hides the progress indicator. Detail results
 * are copied into static setters before the view is notified.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryCommonclass.InventoryTypeConvertor;
import com.example.inventorynew.inventoryWebClientHandler.GetCurrencyAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetCustomerDetailAPI;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.view.ITransactionCustomerFragmentView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.CustomerSearchAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetSupplierAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetSupplierDetailAPI;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Gets the details of customer and currency from the server or the offline database and sends them to the view
 **/
public class TransactionCustomerFragmentPresenter implements ITransactionCustomerFragmentPresenter {

    /**
     * Holds the last successful online search result, so setOnLineCustomerData can hand it to the
     * view again later. It stays null until getCustomerID has had a successful response.
     */
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList;
    /**
     * The view every callback reports to. Callbacks run after the request completes, so the view
     * must still accept calls by then.
     */
    private ITransactionCustomerFragmentView iSalesOrderCustomerFragmentView;

    /**
     * Constructor
     * @param iSalesOrderCustomerFragmentView binding view
     */
    public TransactionCustomerFragmentPresenter(ITransactionCustomerFragmentView iSalesOrderCustomerFragmentView) {
        this.iSalesOrderCustomerFragmentView = iSalesOrderCustomerFragmentView;
    }

    /**
     * Loads the list of customers, or of suppliers, for the screen named by isFrom. It uses the
     * offline tables or one of two server endpoints. With no network connection, neither path runs
     * and the view gets no callback.
     */
    @Override
    public void getCustomerID(String isFrom, String userID) {
        // The offline check is true only when the offline flag is set and the mode is OFFLINE or
        // BOTH. Example: mode BOTH with the flag set, from the sales-order screen, reads the
        // offline table. The same mode from the GRA screen still goes to the server.
        if (((isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.inventory_customer))) ||
                isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) &&
                ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                        (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()))) {
            setOffLineCustomerData(isFrom,userID);
        } else {
            if (NetworkUtils.checkNetworkConnection()) {
                Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
                Call<ArrayList<CustomerSearchResponseModel>> ArrayListCall;
                String request;
                // GRA, purchase-order and warehouse-GRA screens ask the supplier endpoint, and
                // that request carries TranType instead of the user id.
                if (isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) || isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                        isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {
                    request = "{\"CompanyName\":\""+DaltarexERP.getCompanyName()+"\",\"CompanyCode\":"+ DaltarexERP.getCompanyCode()+
                            ",\"QueryType\":\"m\",\"Code\":0,\"IsActive\":true,\"RecordCount\":0,\"TranType\":\"S\"}";
                    ArrayListCall = retrofit.create(GetSupplierAPI.class).getCustomerID(request,BasicAuth.getAuth());
                } else {
                    // The user id is inserted unquoted, as a number. Example: company name Main,
                    // company code 5 and user 12 give
                    // {"CompanyName":"Main","CompanyCode":5,"QueryType":"m","Code":0,"User":12,"IsActive":true,"RecordCount":0}.
                    request = "{\"CompanyName\":\""+DaltarexERP.getCompanyName()+"\",\"CompanyCode\":"+ DaltarexERP.getCompanyCode()+
                            ",\"QueryType\":\"m\",\"Code\":0,\"User\":"+userID+",\"IsActive\":true,\"RecordCount\":0}";
                    ArrayListCall = retrofit.create(CustomerSearchAPI.class).getCustomerID(request,BasicAuth.getAuth());
                }
                Log.d("getCustomerID",request);
                // The progress indicator is not hidden on success here. currencyListAPI shows it
                // again and hides it when the currency call ends.
                iSalesOrderCustomerFragmentView.showProgress();
                ArrayListCall.enqueue(new Callback<ArrayList<CustomerSearchResponseModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<CustomerSearchResponseModel>> call, Response<ArrayList<CustomerSearchResponseModel>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The list is stored before any branch, so the BOTH-mode dialog path
                            // below can still deliver it later through setOnLineCustomerData.
                            customerSearchResponseModelArrayList = response.body();

                            if ((isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.inventory_customer))) ||
                                    isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))){
                                // The opening check sent this screen and mode offline whenever the
                                // flag was set. So this branch runs only if the mode or flag
                                // changed while the request was in flight. The list is then held
                                // back and the user is offered the offline switch instead.
                                if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
                                    iSalesOrderCustomerFragmentView.hideProgress();
                                    // The sales-order screen uses the two-argument dialog
                                    // overload, and the customer screen uses the one-argument
                                    // overload.
                                    if (isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                                        iSalesOrderCustomerFragmentView.convertToOffLineDialog(false,null);
                                    } else {
                                        iSalesOrderCustomerFragmentView.convertToOffLineDialog(false);
                                    }
                                } else {
                                    iSalesOrderCustomerFragmentView.getCustomerID(customerSearchResponseModelArrayList);
                                    currencyListAPI();
                                }
                            } else {
                                iSalesOrderCustomerFragmentView.getCustomerID(customerSearchResponseModelArrayList);
                                currencyListAPI();
                            }
                        } else {
                            // An unsuccessful response or a null body only clears the progress
                            // indicator. The stored list and the view's data are left as they
                            // were.
                            iSalesOrderCustomerFragmentView.hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<CustomerSearchResponseModel>> call, Throwable t) {
                        iSalesOrderCustomerFragmentView.hideProgress();
                        // The fallback to offline data can fire only if the offline state changed
                        // after the request was sent. Otherwise the opening check would already
                        // have chosen the offline path, so a plain network failure just hides the
                        // progress indicator.
                        if ((isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.inventory_customer))) ||
                                isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                            if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                                    (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
                                setOffLineCustomerData(isFrom,userID);
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Delivers the list kept by the last successful getCustomerID and then loads currencies. If no
     * successful response has arrived yet, the view receives null.
     */
    @Override
    public void setOnLineCustomerData() {
        iSalesOrderCustomerFragmentView.getCustomerID(customerSearchResponseModelArrayList);
        iSalesOrderCustomerFragmentView.showProgress();
        currencyListAPI();
    }

    /**
     * Reads this company's customers from the offline database on a background thread, converts
     * them to the same model the server returns, and then loads currencies.
     */
    @Override
    public void setOffLineCustomerData(String isFrom, String userID) {
        iSalesOrderCustomerFragmentView.showProgress();
        new AsyncTask<Void,Void,ArrayList<CustomerSearchResponseModel>>(){

            @Override
            protected ArrayList<CustomerSearchResponseModel> doInBackground(Void... voids) {
                // Filtered by company code only, so every offline customer of the current company
                // is listed. No per-user filter is applied, unlike the online customer request.
                List<TblCustomer> tblCustomer = OffLineDatabase.getDataBaseInstance().iTblCustomerDB().getCustomerById(DaltarexERP.getCompanyCode());
                ArrayList<CustomerSearchResponseModel> offlineModelArrayList = new ArrayList<>();
                // A null or empty table result gives an empty list, so the view still gets a
                // non-null list.
                if (tblCustomer != null && tblCustomer.size() > 0) {
                    for (TblCustomer customer : tblCustomer) {
                        CustomerSearchResponseModel responseModel = new CustomerSearchResponseModel();
                        responseModel.setAddress1(customer.getAddress1());
                        responseModel.setContactCode(customer.getContactCode());
                        responseModel.setContactID(customer.getContactID());
                        responseModel.setContactName(customer.getContactName());
                        responseModel.setHandphoneNo(customer.getHandphoneNo());
                        // The offline table supplies no outstanding amount here, so each entry
                        // reports "0".
                        responseModel.setOutStandingAmount("0");
                        responseModel.setTypeCode(customer.getTypeCode());
                        offlineModelArrayList.add(responseModel);
                    }
                }
                return offlineModelArrayList;
            }

            @Override
            protected void onPostExecute(ArrayList<CustomerSearchResponseModel> offlineModelArrayList) {
                super.onPostExecute(offlineModelArrayList);
                // The progress indicator shown at the start stays up. currencyListAPI hides it in
                // every one of its branches.
                iSalesOrderCustomerFragmentView.getCustomerID(offlineModelArrayList);
                currencyListAPI();
            }
        }.execute();
    }

    /**
     * Loads currencies from the offline table or the server. Every branch ends in hideProgress:
     * after the background read, after the server response or failure, or at once when there is no
     * connection.
     */
    @Override
    public void currencyListAPI() {
        // Unlike the customer checks, this one ignores isFrom. Supplier screens also read offline
        // currencies whenever the offline flag is set in OFFLINE or BOTH mode.
        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
            getCurrencyData();
        } else {
            if (NetworkUtils.checkNetworkConnection()) {
                Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
                // The request sends an empty CodeString and IsActive true for the current company.
                Call<ArrayList<CurrencyResponseModel>> currencyList = retrofit.create(GetCurrencyAPI.class)
                        .getCurrencyList("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CodeString\":\"\",\"IsActive\":true}",
                                BasicAuth.getAuth());
                iSalesOrderCustomerFragmentView.showProgress();
                currencyList.enqueue(new Callback<ArrayList<CurrencyResponseModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<CurrencyResponseModel>> call, Response<ArrayList<CurrencyResponseModel>> response) {
                        iSalesOrderCustomerFragmentView.hideProgress();
                        // An unsuccessful response or a null body leaves the view's currency list
                        // untouched.
                        if (response.isSuccessful() && response.body() != null) {
                            iSalesOrderCustomerFragmentView.getCurrencyList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<CurrencyResponseModel>> call, Throwable t) {
                        iSalesOrderCustomerFragmentView.hideProgress();
                    }
                });
            } else {
                // Without a connection no call is made. The progress indicator shown by an earlier
                // step is still cleared.
                iSalesOrderCustomerFragmentView.hideProgress();
            }
        }
    }

    /**
     * Offline counterpart of the server currency call. It runs the table read on a background
     * thread and delivers the list on the main thread through onPostExecute.
     */
    private void getCurrencyData(){
        iSalesOrderCustomerFragmentView.showProgress();
        new AsyncTask<Void,Void,ArrayList<CurrencyResponseModel>>(){

            @Override
            protected ArrayList<CurrencyResponseModel> doInBackground(Void... voids) {
                // The table is read without a company filter, unlike the offline customer query.
                List<TblCurrency> tblCurrency = OffLineDatabase.getDataBaseInstance().iTblCurrencyDB().getTblCurrency();
                ArrayList<CurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
                if (tblCurrency != null && tblCurrency.size() > 0) {
                    for (TblCurrency currency : tblCurrency) {
                        CurrencyResponseModel responseModel = new CurrencyResponseModel();
                        // Company code, modify date and user name are not taken from the table, so
                        // empty strings fill them.
                        responseModel.setCompanyCode("");
                        responseModel.setCurrencyCode(currency.getCurrencyCode());
                        responseModel.setCurrencyName(currency.getCurrencyName());
                        responseModel.setCurrencyRate(currency.getCurrencyRate());
                        responseModel.setIsActive(currency.getIsActive());
                        responseModel.setModifyDate("");
                        responseModel.setUserName("");
                        currencyResponseModelArrayList.add(responseModel);
                    }
                }
                return currencyResponseModelArrayList;
            }

            @Override
            protected void onPostExecute(ArrayList<CurrencyResponseModel> currencyResponseModelArrayList) {
                super.onPostExecute(currencyResponseModelArrayList);
                iSalesOrderCustomerFragmentView.getCurrencyList(currencyResponseModelArrayList);
                // The list is handed to the view before the progress indicator is cleared.
                iSalesOrderCustomerFragmentView.hideProgress();
            }
        }.execute();
    }

    /**
     * Loads one customer's or supplier's detail, stores its key fields in static setters, then
     * passes the result list to the view. The routing follows the same isFrom and offline rules as
     * getCustomerID.
     */
    @Override
    public void getCustomerDetail(String customerID, String isFrom) {
        if ((isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.inventory_customer))
                || isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER)))
                && ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline())
                || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()))) {
            getOffLineCustomerDetail(customerID);
        } else {
            if (NetworkUtils.checkNetworkConnection()) {
                // The customerID is inserted unquoted as the numeric Code. Example: "1042" gives
                // "Code":1042. The request has no user field, and the same text goes to the
                // supplier or customer endpoint.
                String request = "{\"CompanyName\":\""+DaltarexERP.getCompanyName()+"\",\"CompanyCode\":"+
                        DaltarexERP.getCompanyCode()+",\"QueryType\":\"m\",\"Code\":"+customerID+",\"IsActive\":true,\"RecordCount\":0}";

                Retrofit retrofit = ApiClient.getClient(DaltarexERP.getBaseUrl());
                Call<ArrayList<CustomerDetailResponseModel>> customerDetailResponseModelCall;
                if (isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) || isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                        isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {
                    customerDetailResponseModelCall = retrofit.create(GetSupplierDetailAPI.class).supplierDetail(request, BasicAuth.getAuth());
                } else {
                    customerDetailResponseModelCall = retrofit.create(GetCustomerDetailAPI.class).customerDetail(request, BasicAuth.getAuth());
                }
                Log.d("getCustomerDetail",request);
                iSalesOrderCustomerFragmentView.showProgress();
                customerDetailResponseModelCall.enqueue(new Callback<ArrayList<CustomerDetailResponseModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<CustomerDetailResponseModel>> call, @NonNull Response<ArrayList<CustomerDetailResponseModel>> response) {
                        iSalesOrderCustomerFragmentView.hideProgress();
                        // Only the first element of the response is copied into static state,
                        // although the full list goes to the view.
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                            DaltarexERP.setModifyUser(response.body().get(0).getModifyUser());
                            DaltarexERP.setModifyDate(response.body().get(0).getModifyDate());
                            DaltarexERP.setCreateUser(response.body().get(0).getCreateUser());
                            DaltarexERP.setCreateDate(response.body().get(0).getCreateDate());

                            DaltarexERP.setCustomerAddress1(response.body().get(0).getAddress1());
                            DaltarexERP.setCustomerAddress2(response.body().get(0).getAddress2());
                            DaltarexERP.setCustomerAddress3(response.body().get(0).getAddress3());
                            DaltarexERP.setCustomerCountry(response.body().get(0).getCountry());
                            DaltarexERP.setCustomerPostalCode(response.body().get(0).getPostalcode());
                            // The terms list is stored as a string produced by
                            // InventoryTypeConvertor. The offline path stores the literal "[]" in
                            // its place.
                            DaltarexERP.setCustomerTermsArray(InventoryTypeConvertor.getAsString(response.body().get(0).getTerms()));
                            ArrayList<CustomerDetailResponseModel.OutstandingDetail> outstandingDetails = response.body().get(0).getOutstandingDetail();
                            // The first outstanding entry's amount is used. A null or empty
                            // outstanding list gives "0.00".
                            if (outstandingDetails != null && outstandingDetails.size() > 0) {
                                DaltarexERP.setInvoiceCustomerOutstanding(outstandingDetails.get(0).getOustandingAmount());
                            } else {
                                DaltarexERP.setInvoiceCustomerOutstanding("0.00");
                            }
                            iSalesOrderCustomerFragmentView.getCustomerDetail(response.body());
                        } else {
                            // Empty, unsuccessful or null responses show a toast worded for
                            // supplier or customer, based on isFrom, and then make the view clear
                            // its data.
                            if (isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                                    isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) ||
                                    isFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {
                                ToastMessage.toast("Supplier detail not available");
                            } else {
                                ToastMessage.toast("Customer detail not available");
                            }
                            iSalesOrderCustomerFragmentView.clearAllData();
                        }
                    }

                    // A network failure only hides the progress indicator. There is no toast and
                    // the view's data is not cleared, unlike the empty-response case.
                    @Override
                    public void onFailure(@NonNull Call<ArrayList<CustomerDetailResponseModel>> call, @NonNull Throwable t) {
                        iSalesOrderCustomerFragmentView.hideProgress();
                    }
                });
            }
        }
    }

    /**
     * Returns the list index of the matching currency code, not a rate. The match ignores case and
     * stops at the first hit. Example: with codes [USD, SGD] and "sgd", it returns 1. A code not
     * in the list gives -1.
     */
    @Override
    public int getcurrencyRate(ArrayList<CurrencyResponseModel> currencyResponseModelArrayList, String currencyCode) {
        for (int i = 0; i < currencyResponseModelArrayList.size(); i++) {
            if (currencyResponseModelArrayList.get(i).getCurrencyCode().equalsIgnoreCase(currencyCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs the database lookup on the calling thread, unlike the other offline reads, which use
     * AsyncTask. If no record matches, nothing is stored and the view is not notified.
     */
    private void getOffLineCustomerDetail(String customerID) {
        // The lookup uses both the customer id and the current company code, so a record from
        // another company is not returned.
        TblCustomer customer = OffLineDatabase.getDataBaseInstance().iTblCustomerDB().getCustomerById(customerID,DaltarexERP.getCompanyCode());
        if (customer != null) {
            DaltarexERP.setModifyUser(customer.getModifyUser());
            DaltarexERP.setModifyDate(customer.getModifyDate());
            DaltarexERP.setCreateUser(customer.getCreateUser());
            DaltarexERP.setCreateDate(customer.getCreateDate());

            DaltarexERP.setCustomerAddress1(customer.getAddress1());
            DaltarexERP.setCustomerAddress2(customer.getAddress2());
            DaltarexERP.setCustomerAddress3(customer.getAddress3());
            DaltarexERP.setCustomerCountry(customer.getCountry());
            DaltarexERP.setCustomerPostalCode(customer.getPostalcode());
            // The offline record gives no terms or outstanding data here, so an empty terms array
            // and "0.00" are stored.
            DaltarexERP.setCustomerTermsArray("[]");
            DaltarexERP.setInvoiceCustomerOutstanding("0.00");

            // The record is wrapped in a one-element list, so the view gets the same type as from
            // the server. The company code comes from the current session, not from the table.
            ArrayList<CustomerDetailResponseModel> modelArrayList = new ArrayList<>();
            CustomerDetailResponseModel responseModel = new CustomerDetailResponseModel();
            responseModel.setAddress1(customer.getAddress1());
            responseModel.setAddress2(customer.getAddress2());
            responseModel.setAddress3(customer.getAddress3());
            responseModel.setAreaCode(customer.getAreaCode());
            responseModel.setChequePrintName(customer.getChequePrintName());
            responseModel.setCompanyCode(DaltarexERP.getCompanyCode());
            responseModel.setCompanyRegNo(customer.getCompanyRegNo());
            responseModel.setContactCode(customer.getContactCode());
            responseModel.setContactID(customer.getContactID());
            responseModel.setContactName(customer.getContactName());
            responseModel.setContactType(customer.getContactType());
            responseModel.setCountry(customer.getCountry());
            responseModel.setCreateDate(customer.getCreateDate());
            responseModel.setCreateUser(customer.getCreateUser());
            responseModel.setCreditLimit(customer.getCreditLimit());
            responseModel.setCurrencyCode(customer.getCurrencyCode());
            responseModel.setDataCreatedFrom(customer.getDataCreatedFrom());
            responseModel.setDiscountPercentage(customer.getDiscountPercentage());
            responseModel.setDOB(customer.getDOB());
            responseModel.setEmail(customer.getEmail());
            responseModel.setFaxNo(customer.getFaxNo());
            responseModel.setGLCode(customer.getGLCode());
            responseModel.setFloorNo(customer.getFloorNo());
            responseModel.setGroupCode(customer.getGroupCode());
            responseModel.setHandphoneNo(customer.getHandphoneNo());
            responseModel.setIsActive(customer.getIsActive());
            responseModel.setLatitude(customer.getLatitude());
            responseModel.setLongitude(customer.getLongitude());
            responseModel.setModifyDate(customer.getModifyDate());
            responseModel.setModifyUser(customer.getModifyUser());
            responseModel.setParentContactID(customer.getParentContactID());
            responseModel.setPhoneNo(customer.getPhoneNo());
            responseModel.setPostalcode(customer.getPostalcode());
            responseModel.setRemarks(customer.getRemarks());
            responseModel.setTaxCode(customer.getTaxCode());
            responseModel.setTaxPercentage(customer.getTaxPercentage());
            responseModel.setTaxType(customer.getTaxType());
            responseModel.setTermCode(customer.getTermCode());
            responseModel.setTypeCode(customer.getTypeCode());
            responseModel.setUnitNo(customer.getUnitNo());
            responseModel.setUserName(customer.getUserName());
            responseModel.setWebsite(customer.getWebsite());
            modelArrayList.add(responseModel);
            iSalesOrderCustomerFragmentView.getCustomerDetail(modelArrayList);
        }
    }

}
