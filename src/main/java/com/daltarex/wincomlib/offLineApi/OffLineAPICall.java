/*
 * Pulls company, settings, user, master, sales-order, product image and next-number data from the
 * server into the local offline database in one run started by the constructor. Each request
 * except the number request sends the last-sync date read at construction. When that date is
 * empty, each downloaded list is inserted whole. Otherwise each row is looked up by its business
 * key, takes the stored row's id and is updated, or is inserted if no stored row matches. The
 * image response also starts a background thread that fetches each stored image URL and saves the
 * bytes as Base64. All callbacks share apiResponseCount and syncFailed, and checkApiResponseCount
 * decides when the run is finished and whether the date is advanced.
 */
package com.daltarex.wincomlib.offLineApi;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonWebClientHandler.OffLineAPI;
import com.daltarex.wincomlib.offLineApi.model.OffLineDashboardResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineMasterResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineTranNumberResponseModel;
import com.daltarex.wincomlib.offLineApi.model.OffLineTransactionListResponseModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblCompanyDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblGeneralSettingsDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblLoginUserDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblSettingsMobilePrintDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblUserPermissionMobileAppDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblCompany;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblUserPermissionMobileApp;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblBankDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCategoriesDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCurrencyDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblCustomerPriceDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblPayModeDB;
import com.daltarex.wincomlib.offLineDataBase.master.dao.ITblProductDB;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblBank;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.dao.ITblSalesOrderListingDB;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSalesOrderListing;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one offline sync on construction: five requests are queued at once and each finished step
 * bumps apiResponseCount. When the count reaches six, the current time becomes the new last-sync
 * date unless a step failed after an earlier sync, and the listener is told.
 */
public class OffLineAPICall {

    /**
     * Listener that receives offLineResult(true) once all six counts are in; the argument is true
     * even when syncFailed is set, so it signals completion rather than success.
     */
    private final IOffLineApi iOffLineApi;
    /**
     * Database handle taken once in the constructor and used both from the Retrofit callbacks and
     * from the image download thread started in getImageFromURL.
     */
    private final OffLineDatabase offLineDatabase;
    /**
     * Last-sync date loaded in the constructor before any request is built. It is sent as
     * LastDate, and when it is empty it marks a first sync, so every response is bulk-inserted
     * instead of upserted. It is not reassigned during the run, so all callbacks see the same mode
     * even if the stored date changes meanwhile.
     */
    private String date = "";
    /**
     * Only changed from Retrofit callbacks, which on Android run on the main thread, so it has no
     * locking.
     */
    private int apiResponseCount = 0;
    /**
     * Set when a step fails, so an earlier last-sync date is kept for the next run.
     */
    private boolean syncFailed = false;

    /**
     * The constructor is the whole sync. It reads the stored date and then queues five requests
     * without waiting for any of them. Responses can arrive in any order, so no step may rely on
     * another step's rows being stored first, and callers learn the outcome only through
     * iOffLineApi.
     */
    public OffLineAPICall(IOffLineApi iOffLineApi) {
        Validation.appendLog("LoginActivity");
        Validation.appendLog("-------------\n\n");

        this.iOffLineApi = iOffLineApi;

        // Assigned before the requests below are queued, because their callbacks write through
        // this field.
        offLineDatabase = OffLineDatabase.getDataBaseInstance();

        // Read before the five request methods run, since each of them either embeds date in its
        // JSON or branches on it in its callback.
        date =  DaltarexERP.getOfflineApiLastSyncDate();
        Validation.appendLog("Date and Time : " + date + "\n");
        Validation.appendLog("---------------\n\n");

        // Requests are queued in this order, but they finish in whatever order the server replies.
        // checkApiResponseCount therefore only counts finished steps and does not track which one
        // came last.
        dashboardApi();
        masterApi();
        transactionListApi();
        imageListApi();
        nextNumberApi();
    }

    /**
     * Fetches company, general settings, login users, mobile print settings and user permissions
     * in one response, and stores each list in its own table. The lists are handled independently:
     * a null or empty list is logged and skipped, and it does not mark the run failed.
     */
    private void dashboardApi() {
        // Without a connection nothing is queued, so this step adds nothing to apiResponseCount.
        if (NetworkUtils.checkNetworkConnection()) {
            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);

            // companyCode is placed without quotes and LastDate inside quotes. For company code 12
            // and a stored date D this yields {"companyCode":12,"LastDate":"D"}.
            String jsonParam = "{\"companyCode\":" + DaltarexERP.getCompanyCode() + ",\"LastDate\":\"" + date + "\"}";

            Log.d("DashboardAPI", jsonParam);

            Validation.appendLog("DashboardAPI : \n");
            Validation.appendLog(jsonParam);

            // enqueue returns at once; the result arrives later in exactly one of the two
            // callbacks below, and each callback bumps the counter once.
            Call<OffLineDashboardResponseModel> call = offLineAPI.getDashboardDetail(jsonParam, BasicAuth.getAuth());
            call.enqueue(new Callback<OffLineDashboardResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<OffLineDashboardResponseModel> call, @NonNull Response<OffLineDashboardResponseModel> response) {
                    // Both a successful HTTP status and a non-null body are required. Any other
                    // response goes to the else branch at the end, which marks the run failed.
                    if (response.isSuccessful() && response.body() != null) {

                        if (response.body().getCompany() != null && response.body().getCompany().size() > 0) {
                            // On a first sync the list-taking overload stores all rows in one
                            // call. On later syncs each row is matched against the stored ones, so
                            // a row that is already present is updated rather than added a second
                            // time.
                            if (date.isEmpty()) {
                                offLineDatabase.iTblCompanyDB().insertCompany(response.body().getCompany());

                                Validation.appendLog("Company data Inserted Successfully \n");
                                Validation.appendLog("Company data Size : " + response.body().getCompany().size() + "\n\n");
                            } else {
                                ITblCompanyDB iTblCompanyDB = offLineDatabase.iTblCompanyDB();
                                for (TblCompany company : response.body().getCompany()) {
                                    // Company rows are matched on company code alone.
                                    TblCompany table = iTblCompanyDB.getCompanyByCompanyCode(company.getCompanyCode());
                                    if (table != null) {

                                        // The stored row's id is copied onto the downloaded object
                                        // before updateCompany, so the update is issued with that
                                        // row's id. Every upsert loop below follows the same
                                        // pattern.
                                        company.setId(table.getId());
                                        iTblCompanyDB.updateCompany(company);

                                        Validation.appendLog("Company data Updated Successfully \n");
                                    } else {
                                        iTblCompanyDB.insertCompany(company);

                                        Validation.appendLog("Company data Inserted Successfully \n");
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("Company data is empty. No data available from api \n");
                        }

                        if (response.body().getGeneralSettings() != null && response.body().getGeneralSettings().size() > 0) {
                            if (date.isEmpty()) {
                                offLineDatabase.iTblGeneralSettingsDB().insertGeneralSettings(response.body().getGeneralSettings());
                                Validation.appendLog("GeneralSettings Downloaded Successfully \n");
                                Validation.appendLog("GeneralSettings data Size : " + response.body().getGeneralSettings().size() + "\n\n");
                            } else {
                                ITblGeneralSettingsDB iTblGeneralSettingsDB = offLineDatabase.iTblGeneralSettingsDB();
                                for (TblGeneralSettings tblGeneralSettings : response.body().getGeneralSettings()) {

                                    // General settings are matched on setting id alone, without a
                                    // company code.
                                    TblGeneralSettings table = iTblGeneralSettingsDB.getSettingsBySettingsID(tblGeneralSettings.getSettingID());
                                    if (table != null) {

                                        tblGeneralSettings.setId(table.getId());
                                        iTblGeneralSettingsDB.updateGeneralSettings(tblGeneralSettings);

                                    } else {
                                        iTblGeneralSettingsDB.insertGeneralSettings(tblGeneralSettings);
                                    }

                                }
                            }
                        } else {
                            Validation.appendLog("General Settings is empty. No data available from api \n");
                        }

                        if (response.body().getLoginUser() != null && response.body().getLoginUser().size() > 0) {
                            if (date.isEmpty()) {
                                offLineDatabase.iTblLoginUserDB().insertLoginUsers(response.body().getLoginUser());

                                Validation.appendLog("LoginUser downloaded successfully");
                                Validation.appendLog("LoginUser data Size : " + response.body().getLoginUser().size() + "\n\n");
                            } else {
                                ITblLoginUserDB iTblLoginUserDB = offLineDatabase.iTblLoginUserDB();

                                for (TblLoginUser tblLoginUser : response.body().getLoginUser()) {
                                    // Login users are matched on company code plus user id. The
                                    // same user id under two companies therefore stays as two
                                    // separate rows.
                                    TblLoginUser user = iTblLoginUserDB.getLoginUserByID(tblLoginUser.getCompanyCode(), tblLoginUser.getUserId());
                                    if (user != null) {

                                        tblLoginUser.setId(user.getId());
                                        iTblLoginUserDB.updateLoginUser(tblLoginUser);

                                    } else {
                                        iTblLoginUserDB.insertLoginUsers(tblLoginUser);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("Login User is empty. No data available from api \n");
                        }

                        if (response.body().getSettingMobilePrint() != null && response.body().getSettingMobilePrint().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("SettingMobilePrint data downloaded successfully \n");
                                Validation.appendLog("SettingMobilePrint data Size : " + response.body().getSettingMobilePrint().size() + "\n\n");
                                offLineDatabase.iTblSettingsMobilePrintDB().insertSettingsMobilePrint(response.body().getSettingMobilePrint());
                            } else {
                                ITblSettingsMobilePrintDB iTblSettingsMobilePrintDB = offLineDatabase.iTblSettingsMobilePrintDB();

                                for (TblSettingsMobilePrint tblSettingsMobilePrint : response.body().getSettingMobilePrint()) {
                                    // Mobile print settings use the same setting-id lookup as the
                                    // general settings, against their own table.
                                    TblSettingsMobilePrint table = iTblSettingsMobilePrintDB.getSettingsBySettingsID(tblSettingsMobilePrint.getSettingID());
                                    if (table != null) {

                                        tblSettingsMobilePrint.setId(table.getId());
                                        iTblSettingsMobilePrintDB.updateMobilePrintSettings(tblSettingsMobilePrint);

                                    } else {
                                        iTblSettingsMobilePrintDB.insertSettingsMobilePrint(tblSettingsMobilePrint);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("Settings Mobile Print is empty. No data available from api \n");
                        }

                        if (response.body().getUserPermissionMobileApp() != null && response.body().getUserPermissionMobileApp().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("UserPermissionMobileApp data downloaded successfully \n");
                                Validation.appendLog("UserPermissionMobileApp data Size : " + response.body().getUserPermissionMobileApp().size() + "\n\n");
                                offLineDatabase.iTblUserPermissionMobileAppDB().insertUserPermissionMobileApp(response.body().getUserPermissionMobileApp());
                            } else {
                                ITblUserPermissionMobileAppDB iTblUserPermissionMobileAppDB = offLineDatabase.iTblUserPermissionMobileAppDB();

                                for (TblUserPermissionMobileApp tblUserPermissionMobileApp : response.body().getUserPermissionMobileApp()) {
                                    // Permissions are matched on role id plus menu code; company
                                    // code is not part of this key.
                                    TblUserPermissionMobileApp table = iTblUserPermissionMobileAppDB.getUserPermissionByRoleID(tblUserPermissionMobileApp.getRoleId(), tblUserPermissionMobileApp.getMenuCode());
                                    if (table != null) {
                                        tblUserPermissionMobileApp.setId(table.getId());
                                        iTblUserPermissionMobileAppDB.updateUserPermission(tblUserPermissionMobileApp);
                                    } else {
                                        iTblUserPermissionMobileAppDB.insertUserPermissionMobileApp(tblUserPermissionMobileApp);
                                    }
                                }
                            }
                        }
                    } else {
                        // This else pairs with the response check at the top of onResponse, not
                        // with the permission list. It runs for an unsuccessful response or a null
                        // body, and it is the only path in this onResponse that sets syncFailed.
                        Validation.appendLog("UserPermission is empty. No data available from api \n");
                        syncFailed = true;
                    }

                    // The count is bumped only after all five lists are written, so by the time
                    // the total can reach six, this step's rows are already stored.
                    apiResponseCount++;

                    checkApiResponseCount();
                }

                @Override
                public void onFailure(@NonNull Call<OffLineDashboardResponseModel> call, @NonNull Throwable t) {
                    // A network or conversion failure still counts as a finished step, so the run
                    // can complete. It also sets syncFailed, which keeps an earlier sync date.
                    Validation.appendLog("DashboardAPI OnFailure : \n");
                    syncFailed = true;
                    Validation.appendLog(t.getMessage() + "\n");

                    apiResponseCount++;
                    checkApiResponseCount();
                }
            });
        }
    }

    /**
     * Fetches bank, category, currency, customer, customer price, pay mode and product lists for
     * the company and the last login location. Each list is stored with the same insert-or-upsert
     * rule as the dashboard step.
     */
    private void masterApi() {
        if (NetworkUtils.checkNetworkConnection()) {
            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);

            // Adds a quoted LocationCode between companyCode and LastDate. For company 12,
            // location L1 and date D the body is
            // {"companyCode":12,"LocationCode":"L1","LastDate":"D"}; the transaction and image
            // requests send the same shape.
            String jsonParam = "{\"companyCode\":" + DaltarexERP.getCompanyCode() + ",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"LastDate\":\"" + date + "\"}";

            Log.d("MasterAPI", jsonParam);

            Validation.appendLog("MasterAPI : \n");
            Validation.appendLog(jsonParam);

            Call<OffLineMasterResponseModel> call = offLineAPI.getMasterDetail(jsonParam, BasicAuth.getAuth());
            call.enqueue(new Callback<OffLineMasterResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<OffLineMasterResponseModel> call, @NonNull Response<OffLineMasterResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        if (response.body().getBank() != null && response.body().getBank().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Bank data downloaded successfully \n");
                                Validation.appendLog("Bank data Size : " + response.body().getBank().size() + "\n\n");
                                offLineDatabase.iTblBankDB().insertBank(response.body().getBank());
                            } else {
                                ITblBankDB iTblBankDB = offLineDatabase.iTblBankDB();

                                for (TblBank tblBank : response.body().getBank()) {
                                    // Banks are matched on company code plus bank code.
                                    TblBank table = iTblBankDB.getBankByCode(tblBank.getCompanyCode(), tblBank.getBankCode());
                                    if (table != null) {
                                        tblBank.setId(table.getId());
                                        iTblBankDB.updateBank(tblBank);
                                    } else {
                                        iTblBankDB.insertBank(tblBank);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("GetBank is empty. No data available from api \n");
                        }

                        if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Categories data downloaded successfully \n");
                                Validation.appendLog("Categories data Size : " + response.body().getCategories().size() + "\n\n");
                                offLineDatabase.iTblCategoriesDB().insertCategories(response.body().getCategories());
                            } else {
                                ITblCategoriesDB iTblCategoriesDB = offLineDatabase.iTblCategoriesDB();

                                for (TblCategories tblCategories : response.body().getCategories()) {

                                    // Categories are matched on company code plus department code.
                                    TblCategories table = iTblCategoriesDB.getCategoryByDeptCode(tblCategories.getCompanyCode(), tblCategories.getDepartmentCode());
                                    if (table != null) {

                                        tblCategories.setId(table.getId());
                                        iTblCategoriesDB.updateCategory(tblCategories);

                                    } else {
                                        iTblCategoriesDB.insertCategories(tblCategories);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("GetCategories is empty. No data available from api \n");
                        }

                        if (response.body().getCurrency() != null && response.body().getCurrency().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Currency data downloaded successfully \n");
                                Validation.appendLog("Currency data Size : " + response.body().getCurrency().size() + "\n\n");
                                offLineDatabase.iTblCurrencyDB().insertCurrency(response.body().getCurrency());
                            } else {
                                ITblCurrencyDB iTblCurrencyDB = offLineDatabase.iTblCurrencyDB();

                                for (TblCurrency tblCurrency : response.body().getCurrency()) {

                                    // Currency rows are matched on currency code alone, with no
                                    // company code in the key.
                                    TblCurrency table = iTblCurrencyDB.getCurrencyByCode(tblCurrency.getCurrencyCode());
                                    if (table != null) {

                                        tblCurrency.setId(table.getId());
                                        iTblCurrencyDB.updateCurrency(tblCurrency);

                                    } else {
                                        iTblCurrencyDB.insertCurrency(tblCurrency);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("GetCurrency is empty. No data available from api \n");
                        }

                        if (response.body().getCustomer() != null && response.body().getCustomer().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Customer data downloaded successfully \n");
                                Validation.appendLog("Customer data Size : " + response.body().getCustomer().size() + "\n\n");
                                offLineDatabase.iTblCustomerDB().insertCustomer(response.body().getCustomer());
                            } else {
                                ITblCustomerDB iTblCustomerDB = offLineDatabase.iTblCustomerDB();

                                for (TblCustomer customer : response.body().getCustomer()) {

                                    // Customers are matched on contact id and company code; this
                                    // lookup takes the contact id first, unlike the bank and
                                    // category lookups.
                                    TblCustomer table = iTblCustomerDB.getCustomerById(customer.getContactID(), customer.getCompanyCode());

                                    if (table != null) {

                                        customer.setId(table.getId());
                                        iTblCustomerDB.updateCustomer(customer);

                                    } else {
                                        iTblCustomerDB.insertCustomer(customer);
                                    }
                                }
                            }
                        } else {
                            Validation.appendLog("GetCustomer is empty. No data available from api \n");
                        }

                        if (response.body().getCustomerPrice() != null && response.body().getCustomerPrice().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("CustomerPrice data downloaded successfully \n");
                                Validation.appendLog("CustomerPrice data Size : " + response.body().getCustomerPrice().size() + "\n\n");
                                offLineDatabase.iTblCustomerPriceDB().insertCustomerPrice(response.body().getCustomerPrice());
                            } else {
                                ITblCustomerPriceDB iTblCustomerPriceDB = offLineDatabase.iTblCustomerPriceDB();

                                for (TblCustomerPrice tblCustomerPrice : response.body().getCustomerPrice()) {

                                    // Customer prices use a three-part key of product code,
                                    // company code and contact reference number. One product can
                                    // therefore keep a separate stored price for each customer.
                                    TblCustomerPrice table = iTblCustomerPriceDB.getCustomerPriceByProductCode(tblCustomerPrice.getProductCode(), tblCustomerPrice.getCompanyCode(), tblCustomerPrice.getContactRefNo());
                                    if (table != null) {

                                        tblCustomerPrice.setId(table.getId());
                                        iTblCustomerPriceDB.updateCustomerPrice(tblCustomerPrice);

                                    } else {

                                        iTblCustomerPriceDB.insertCustomerPrice(tblCustomerPrice);
                                    }

                                }
                            }
                        } else {
                            Validation.appendLog("GetCustomerPrice is empty. No data available from api \n");
                        }

                        if (response.body().getPaymode() != null && response.body().getPaymode().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Paymode data downloaded successfully \n");
                                Validation.appendLog("Paymode data Size : " + response.body().getPaymode().size() + "\n\n");
                                offLineDatabase.iTblPayModeDB().insertPayMode(response.body().getPaymode());
                            } else {
                                ITblPayModeDB iTblPayModeDB = offLineDatabase.iTblPayModeDB();

                                for (TblPayMode payMode : response.body().getPaymode()) {

                                    // Pay modes are matched on pay mode code plus company code.
                                    TblPayMode table = iTblPayModeDB.getPayModeByPayModeCode(payMode.getPaymodeCode(), payMode.getCompanyCode());

                                    if (table != null) {
                                        payMode.setId(table.getId());
                                        iTblPayModeDB.updatePayMode(payMode);

                                    } else {
                                        iTblPayModeDB.insertPayMode(payMode);
                                    }

                                }
                            }
                        } else {
                            Validation.appendLog("GetPaymode is empty. No data available from api \n");
                        }

                        if (response.body().getProduct() != null && response.body().getProduct().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("Product data downloaded successfully \n");
                                Validation.appendLog("Product data Size : " + response.body().getProduct().size() + "\n\n");
                                offLineDatabase.iTblProductDB().insertProduct(response.body().getProduct());

                            } else {
                                ITblProductDB iTblProductDB = offLineDatabase.iTblProductDB();

                                for (TblProduct product : response.body().getProduct()) {

                                    // Products are matched on product code plus company code.
                                    TblProduct table = iTblProductDB.getProductByCode(product.getProductCode(), product.getCompanyCode());

                                    if (table != null) {
                                        product.setId(table.getId());
                                        iTblProductDB.updateProduct(product);
                                    } else {
                                        iTblProductDB.insertProduct(product);
                                    }
                                }
                            }
                        }
                    } else {
                        // This is the response-level else again: an unsuccessful response or a
                        // null body. It logs under the product message and marks the run failed.
                        Validation.appendLog("GetProduct is empty. No data available from api \n");
                        syncFailed = true;
                    }

                    apiResponseCount++;

                    checkApiResponseCount();
                }

                @Override
                public void onFailure(@NonNull Call<OffLineMasterResponseModel> call, @NonNull Throwable t) {
                    Validation.appendLog("MasterAPI Failure: \n");
                    syncFailed = true;
                    Validation.appendLog(t.getMessage() + "\n");

                    apiResponseCount++;
                    checkApiResponseCount();
                }
            });
        }
    }

    /**
     * Fetches the sales order listing for the company and last login location, and stores it with
     * the same insert-or-upsert rule as the master lists.
     */
    private void transactionListApi() {
        if (NetworkUtils.checkNetworkConnection()) {
            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);

            String jsonParam = "{\"companyCode\":" + DaltarexERP.getCompanyCode() + ",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"LastDate\":\"" + date + "\"}";

            Log.d("transactionListApi", jsonParam);

            Validation.appendLog("TransactionListAPI : \n");
            Validation.appendLog(jsonParam);

            Call<OffLineTransactionListResponseModel> call = offLineAPI.getTransactionList(jsonParam, BasicAuth.getAuth());
            call.enqueue(new Callback<OffLineTransactionListResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<OffLineTransactionListResponseModel> call, @NonNull Response<OffLineTransactionListResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        if (response.body().getSalesOrder() != null && response.body().getSalesOrder().size() > 0) {
                            if (date.isEmpty()) {
                                Validation.appendLog("SalesOrderListing data downloaded successfully \n");
                                Validation.appendLog("SalesOrderListing data Size : " + response.body().getSalesOrder().size() + "\n\n");
                                offLineDatabase.iTblSalesOrderListingDB().insertSalesOrderRow(response.body().getSalesOrder());

                            } else {
                                ITblSalesOrderListingDB iTblSalesOrderListingDB = offLineDatabase.iTblSalesOrderListingDB();
                                for (TblSalesOrderListing salesOrder : response.body().getSalesOrder()) {
                                    // The lookup passes only the transaction number, so matching
                                    // does not depend on company or location.
                                    TblSalesOrderListing table = iTblSalesOrderListingDB.getRowByTranNumber(salesOrder.getTranNo());
                                    if (table != null) {
                                        salesOrder.setId(table.getId());
                                        iTblSalesOrderListingDB.updateSalesOrderList(salesOrder);
                                    } else {
                                        iTblSalesOrderListingDB.insertSalesOrderRow(salesOrder);
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached for an unsuccessful response or a null body. A successful reply
                        // with an empty or null list takes neither branch, and nothing is logged.
                        Validation.appendLog("GetSalesOrderListing is empty. No data available from api \n");
                        syncFailed = true;
                    }

                    apiResponseCount++;

                    checkApiResponseCount();
                }

                @Override
                public void onFailure(@NonNull Call<OffLineTransactionListResponseModel> call, @NonNull Throwable t) {
                    Validation.appendLog("TransactionListAPI Failure: \n");
                    syncFailed = true;
                    Validation.appendLog(t.getMessage() + "\n");

                    apiResponseCount++;
                    checkApiResponseCount();
                }
            });
        }
    }

    /**
     * Fetches image rows for products, stores them, and then passes the same list to
     * getImageFromURL. This step therefore supplies two of the six counts: one here and one inside
     * getImageFromURL.
     */
    private void imageListApi() {
        if (NetworkUtils.checkNetworkConnection()) {
            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);

            String jsonParam = "{\"companyCode\":" + DaltarexERP.getCompanyCode() + ",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"LastDate\":\"" + date + "\"}";

            Log.d("imageListApi", jsonParam);

            Validation.appendLog("ImageListAPI : \n");
            Validation.appendLog(jsonParam);

            Call<ArrayList<TblImage>> call = offLineAPI.getImageList(jsonParam, BasicAuth.getAuth());
            call.enqueue(new Callback<ArrayList<TblImage>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<TblImage>> call, @NonNull Response<ArrayList<TblImage>> response) {
                    // Success, body and a non-empty list are tested together, so an empty list and
                    // an HTTP error share the else branch. That branch only logs and leaves
                    // syncFailed unset.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        if (date.isEmpty()) {
                            Validation.appendLog("ProductImage data downloaded successfully \n");
                            Validation.appendLog("ProductImage data Size : " + response.body().size() + "\n\n");

                            offLineDatabase.iTblImageDB().insertImage(response.body());

                        } else {
                            ITblImageDB iTblImageDB = offLineDatabase.iTblImageDB();

                            for (TblImage image : response.body()) {
                                // Images are matched on company code plus product code, giving one
                                // stored image row per product and company.
                                TblImage table = iTblImageDB.getImageByCode(image.getCompanyCode(), image.getProductCode());
                                if (table != null) {

                                    image.setId(table.getId());
                                    iTblImageDB.updateImage(image);

                                } else {
                                    iTblImageDB.insertImage(image);
                                }
                            }
                        }
                    } else {
                        Validation.appendLog("GetImage is empty. No data available from api \n");
                    }

                    // This is the first of the image step's two counts. If the other four steps
                    // have already reported, this makes five, and the sixth comes from
                    // getImageFromURL just below.
                    apiResponseCount++;

                    checkApiResponseCount();

                    // Called after the rows above are written, so the lookups in the download
                    // thread find them. Retrofit gives a null body for an unsuccessful response,
                    // and getImageFromURL treats that as nothing to download.
                    getImageFromURL(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<TblImage>> call, @NonNull Throwable t) {
                    Validation.appendLog("ImageListAPI Failure: \n");
                    syncFailed = true;
                    Validation.appendLog(t.getMessage() + "\n");

                    // A failed image call also counts the image download step, with nothing to
                    // download.
                    apiResponseCount++;
                    checkApiResponseCount();

                    // Passing null still reaches the counter bump in getImageFromURL, which keeps
                    // this path at two counts like the success path.
                    getImageFromURL(null);
                }
            });
        }
    }

    /**
     * Downloads the bytes behind each stored image URL and writes them back as Base64. It then
     * adds the image step's second count, whether or not a download thread was started.
     */
    private void getImageFromURL(List<TblImage> offLineImageListResponseModel) {
        if (offLineImageListResponseModel != null && offLineImageListResponseModel.size() > 0) {
            // Run on a background thread, since the loop uses the network. The counter bump below
            // does not wait for any download to finish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // This code runs on the new thread, so the database work here happens off
                        // the thread that runs the Retrofit callbacks.
                        ITblImageDB iTblImageDB = offLineDatabase.iTblImageDB();
                        for (TblImage image : offLineImageListResponseModel) {
                            // The URL is read from the stored row, not from the downloaded object.
                            // Rows with no stored match are skipped and get no image data.
                            TblImage table = iTblImageDB.getImageByCode(image.getCompanyCode(), image.getProductCode());
                            if (table != null) {

                                // The matched row's id is kept on the downloaded object, so the
                                // update at the end of the loop targets that row.
                                image.setId(table.getId());

                                URL imageUrl = new URL(table.getProductImage());

                                InputStream inputStream = imageUrl.openConnection().getInputStream();

                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                                // Reads at most 1024 bytes at a time until read returns -1 at end
                                // of stream. A 2500-byte image needs at least three reads, for
                                // example 1024, 1024 and 452 bytes.
                                byte[] buffer = new byte[1024];
                                int length;
                                while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                    outputStream.write(buffer, 0, length);
                                }
                                outputStream.flush();

                                // Base64.DEFAULT breaks the output into lines of 76 characters, so
                                // the stored text contains newlines for any image larger than 57
                                // bytes.
                                String base64Image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

                                image.setImageBase64(base64Image);

                                // The whole downloaded object is written, so its other fields
                                // replace the stored values along with the new image text.
                                offLineDatabase.iTblImageDB().updateImage(image);
                            }
                        }

                    } catch (Exception e) {
                        // One try block wraps the entire loop, so the first bad URL or failed read
                        // stops all the remaining images. The error is only printed and does not
                        // set syncFailed.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        // Runs on the calling thread right after start(), not after the thread ends. The run can
        // therefore be reported complete, and the sync date stamped, while images are still
        // downloading.
        apiResponseCount++;

        checkApiResponseCount();
    }

    /**
     * Asks the server for the next offline sales-order prefix and number for this device, and
     * saves the first returned entry through DaltarexERP. It runs every time and does not depend
     * on the last-sync date.
     */
    private void nextNumberApi() {
        if (NetworkUtils.checkNetworkConnection()) {

            // ANDROID_ID identifies this device to the server. If reading it throws, an empty id
            // is sent instead of skipping the request, so this step still reports and the count
            // can reach six.
            String deviceID;
            try {
                deviceID = Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                deviceID = "";
            }

            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);

            // The body holds only companyCode and DeviceID, with no LastDate or LocationCode. For
            // company 12 and device X it is {"companyCode":12,"DeviceID":"X"}.
            String jsonParam = "{\"companyCode\":" + DaltarexERP.getCompanyCode() + ",\"DeviceID\":\"" + deviceID + "\"}";

            Log.d("nextNumberApi", jsonParam);

            Validation.appendLog("NextNumberAPI : \n");
            Validation.appendLog(jsonParam);

            Call<ArrayList<OffLineTranNumberResponseModel>> call = offLineAPI.getNextNo(jsonParam, BasicAuth.getAuth());
            call.enqueue(new Callback<ArrayList<OffLineTranNumberResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<OffLineTranNumberResponseModel>> call, @NonNull Response<ArrayList<OffLineTranNumberResponseModel>> response) {
                    // Only element 0 is used; any further entries in the list are ignored.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        Validation.appendLog("SalesOrder NextNumber data downloaded successfully \n");
                        Validation.appendLog("SalesOrder NextNumber data Size : " + response.body().size() + "\n\n");

                        DaltarexERP.setOfflineSalesOrderPrefix(response.body().get(0).getSalesOrderPrefix());
                        DaltarexERP.setOfflineSalesOrderNumber(response.body().get(0).getSalesOrderNo());
                    } else {
                        // An empty or unsuccessful reply leaves the previously saved prefix and
                        // number unchanged, and it does not mark the run failed.
                        Validation.appendLog("GetNextNumber is empty. No data available from api \n");
                    }

                    apiResponseCount++;

                    checkApiResponseCount();
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<OffLineTranNumberResponseModel>> call, @NonNull Throwable t) {
                    // Unlike the other request failures, this one does not set syncFailed, so a
                    // failed number request on its own does not hold back the last-sync date.
                    Validation.appendLog("NextNumberAPI Failure: \n");
                    Validation.appendLog(t.getMessage() + "\n");

                    apiResponseCount++;
                    checkApiResponseCount();
                }
            });
        }
    }

    /**
     * Called after every count bump and acts only on the exact value six, which is reached at most
     * once per run. For example, if replies finish as dashboard 1, master 2, next number 3,
     * transactions 4, then image onResponse 5 and getImageFromURL 6, the check inside
     * getImageFromURL completes the run.
     */
    private void checkApiResponseCount() {

        // Five API callbacks plus the image download step each count once
        if (apiResponseCount == 6) {
            // The sync date is stamped only after all steps report, so the next run sends this time
            // as LastDate and gets incremental data. It is the completion time, not the time the
            // requests were sent. After a failed step an earlier date is kept, so the missed data
            // comes again; a first sync is stamped anyway, as its bulk inserts must not repeat.
            if (!syncFailed || date.isEmpty()) {
                // The stored value becomes date on the next run, which also switches that run from
                // bulk inserts to per-row upserts.
                DaltarexERP.setOfflineApiLastSyncDate(Validation.calenderCurrentDateWithTime());
            }
            // Always passes true, so the listener cannot tell from this call whether any step
            // failed.
            iOffLineApi.offLineResult(true);
        }
    }
}
