/*
 * Loads the settings that control printed invoices and catalogue and sales-order screens, writes
 * them into app-wide static state, and then tells the caller it has finished through
 * ISaveLoginAudit.onSuccess. When the app is running offline it builds the settings list from rows
 * in the local database. Otherwise it fetches the list with Retrofit and then chains
 * masterValidationApi, which stores the master validation rules in DaltarexERP before signalling.
 * setPrinterSettingsValue uses getSettingValue to look up each setting ID and maps it onto
 * MobileSettingsSetterGetter and DaltarexERP. onSuccess is also called after network failures, so
 * callers cannot tell success from failure by it.
 */
package com.daltarex.wincomlib.commonAPICalls.printerSettings;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAPICalls.saveAuditLogin.ISaveLoginAudit;
import com.daltarex.wincomlib.commonModelClass.PrinterSettingsResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductMasterValidationResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetPrinterSettingsAPI;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblSettingsMobilePrint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrinterSeetingsAPICall {

    /**
     * Receives the completion signal; every path below that reaches the end of the work calls its
     * onSuccess once.
     */
    private final ISaveLoginAudit iSaveLoginAudit;

    public PrinterSeetingsAPICall(ISaveLoginAudit iSaveLoginAudit) {
        this.iSaveLoginAudit = iSaveLoginAudit;
    }

    /**
     * Chooses a data source and ends with exactly one onSuccess per path, except when the online
     * path reaches masterValidationApi after the connection has dropped.
     */
    public void getPrintSettingsData() {

        // Because && binds tighter than ||, this reads as (mode OFFLINE and offline) or (mode BOTH
        // and offline); any other mode, or the offline flag being false, falls through to the
        // network check.
        if((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE) && DaltarexERP.getIsOffline()
        || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH) && DaltarexERP.getIsOffline()) {

            // Local rows are converted into the same response model the server returns, so
            // setPrinterSettingsValue handles both sources alike.
            List<TblSettingsMobilePrint> tblSettingsMobilePrintList = OffLineDatabase.getDataBaseInstance().iTblSettingsMobilePrintDB().getSettingsMobilePrint();
            ArrayList<PrinterSettingsResponseModel> responseData = new ArrayList<>();
            // A null result from the database leaves responseData empty, which
            // setPrinterSettingsValue treats as "no settings" and only resets the credit-limit
            // check to 0.
            if(tblSettingsMobilePrintList != null) {
                for (TblSettingsMobilePrint model : tblSettingsMobilePrintList) {
                    PrinterSettingsResponseModel responseModel = new PrinterSettingsResponseModel();
                    // The local numeric row id is stored as a string in $id to fit the server
                    // model's field type.
                    responseModel.set$id(String.valueOf(model.getId()));
                    responseModel.setSettingDescription(model.getSettingDescription());
                    responseModel.setSettingID(model.getSettingID());
                    responseModel.setSettingValue(model.getSettingValue());
                    responseData.add(responseModel);
                }
            }

            // The offline path skips masterValidationApi entirely, so the master validation list
            // keeps whatever value it already had.
            setPrinterSettingsValue(responseData);
            iSaveLoginAudit.onSuccess();
        } else if (NetworkUtils.checkNetworkConnection()) {
            // CompanyCode is concatenated into the JSON body without quotes, so it is sent as a
            // bare value; for example, code 12 gives {"CompanyCode":12}.
            ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetPrinterSettingsAPI.class).getPrintDetail(
                    "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "}",
                    BasicAuth.getAuth()).enqueue(new Callback<ArrayList<PrinterSettingsResponseModel>>() {

                @Override
                public void onResponse(@NonNull Call<ArrayList<PrinterSettingsResponseModel>> call, @NonNull Response<ArrayList<PrinterSettingsResponseModel>> response) {
                    // Settings are applied only on a 2xx response; a non-2xx response leaves every
                    // previously stored setting unchanged.
                    if (response.isSuccessful()) {
                        ArrayList<PrinterSettingsResponseModel> list = response.body();
                        setPrinterSettingsValue(list);
                    }
                    // Runs whether or not the response was successful, so onSuccess for this path
                    // is raised by masterValidationApi's callbacks rather than here.
                    masterValidationApi();
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<PrinterSettingsResponseModel>> call, @NonNull Throwable t) {
                    // A transport failure skips masterValidationApi and reports completion
                    // straight away.
                    iSaveLoginAudit.onSuccess();
                }
            });
        } else {
            // With no connection and not offline, nothing is loaded and the caller is released at
            // once.
            iSaveLoginAudit.onSuccess();
        }
    }

    /**
     * Public so it can also be called on its own; the body sends CompanyCode unquoted, CompanyName
     * quoted, module MA_CUST and a null ColumnName.
     */
    public void masterValidationApi() {
        // With no connection no callback reaches iSaveLoginAudit.
        if (NetworkUtils.checkNetworkConnection()) {
            ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetPrinterSettingsAPI.class).productMasterValidation(
                    "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName() + "\"" + ",\"TranModule\":\"MA_CUST\",\"ColumnName\":null}",
                    BasicAuth.getAuth()).enqueue(new Callback<ArrayList<ProductMasterValidationResponseModel>>() {

                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductMasterValidationResponseModel>> call, @NonNull Response<ArrayList<ProductMasterValidationResponseModel>> response) {
                    // Only a successful response replaces DaltarexERP's master validation list; on
                    // any other response the list keeps its earlier value.
                    if (response.isSuccessful()) {
                        ArrayList<ProductMasterValidationResponseModel> list = response.body();
                        DaltarexERP.setMasterValidationList(list);
                    }
                    // Reached on every HTTP response, whether or not it succeeded, so the caller
                    // continues either way.
                    iSaveLoginAudit.onSuccess();
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductMasterValidationResponseModel>> call, @NonNull Throwable t) {
                    iSaveLoginAudit.onSuccess();
                }
            });
        }
    }

    /**
     * Each setting is found by its ID in the list; a missing ID reads as "", which makes every
     * flag below false.
     */
    private void setPrinterSettingsValue(ArrayList<PrinterSettingsResponseModel> list) {
        // A null or empty list leaves all other settings as they were and only disables the
        // credit-limit check.
        if (list != null && list.size() > 0) {
            MobileSettingsSetterGetter.setInvoiceHeaderCaption(getSettingValue(list, "CAP1"));
            MobileSettingsSetterGetter.setInvoiceTelCaption(getSettingValue(list, "CAP2"));
            MobileSettingsSetterGetter.setInvoiceFaxCaption(getSettingValue(list, "CAP3"));
            MobileSettingsSetterGetter.setInvoiceEmailCaption(getSettingValue(list, "CAP4"));
            MobileSettingsSetterGetter.setInvoiceTaxRegNoCaption(getSettingValue(list, "CAP5"));
            MobileSettingsSetterGetter.setInvoiceBizRegNoCaption(getSettingValue(list, "CAP6"));
            MobileSettingsSetterGetter.setInvoiceSubTotalCaption(getSettingValue(list, "CAP7"));
            MobileSettingsSetterGetter.setInvoiceTaxCaption(getSettingValue(list, "CAP8"));
            MobileSettingsSetterGetter.setInvoiceNetTotalCaption(getSettingValue(list, "CAP9"));
            MobileSettingsSetterGetter.setInvoiceInvoiceNoCaption(getSettingValue(list, "CAP10"));
            MobileSettingsSetterGetter.setInvoiceInvoiceDateCaption(getSettingValue(list, "CAP11"));
            // These invoice flags are stored as the strings "True"/"False". For example, a value
            // of "1" gives "True", while "0", "true" or a missing SA1 gives "False".
            MobileSettingsSetterGetter.setShowAddress1(getSettingValue(list, "SA1").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setCenterAlignCompanyName(getSettingValue(list, "SA10").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowAddress2(getSettingValue(list, "SA2").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowAddress3(getSettingValue(list, "SA3").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCountryPostal(getSettingValue(list, "SA4").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowPhone(getSettingValue(list, "SA5").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowFax(getSettingValue(list, "SA6").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowEmail(getSettingValue(list, "SA7").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowTaxRegNo(getSettingValue(list, "SA8").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowBizRegNo(getSettingValue(list, "SA9").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerCode(getSettingValue(list, "SC1").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerName(getSettingValue(list, "SC2").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerAddress1(getSettingValue(list, "SC3").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerAddress2((getSettingValue(list, "SC4").equals("1") ? "True" : "False"));
            MobileSettingsSetterGetter.setShowCustomerAddress3(getSettingValue(list, "SC5").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerCountryPostalCode(getSettingValue(list, "SC6").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerPhone(getSettingValue(list, "SC7").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerHP(getSettingValue(list, "SC8").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowCustomerTerms(getSettingValue(list, "SC9").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowFooter(getSettingValue(list, "SF1").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowLogo(getSettingValue(list, "SL").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowProductFullName(getSettingValue(list, "SP1").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowTotalOutstanding(getSettingValue(list, "ST1").equals("1") ? "True" : "False");
            MobileSettingsSetterGetter.setShowUserPhoneNo(getSettingValue(list, "SU1").equals("1") ? "True" : "False");

            // Catalogue and sales-order flags are stored as booleans, using the same exact "1"
            // comparison.
            MobileSettingsSetterGetter.setCatalogProductListShowProductName(getSettingValue(list, "CPL_PN").equals("1"));
            MobileSettingsSetterGetter.setCatalogProductListShowPrice(getSettingValue(list, "CPL_PR").equals("1"));
            MobileSettingsSetterGetter.setCatalogProductListShowUOM(getSettingValue(list, "CPL_UOM").equals("1"));
            MobileSettingsSetterGetter.setCatalogProductListShowPcsPerCarton(getSettingValue(list, "CPL_PPC").equals("1"));

            MobileSettingsSetterGetter.setCatalogProductDetailShowPrice(getSettingValue(list, "CPD_PR").equals("1"));
            MobileSettingsSetterGetter.setCatalogProductDetailShowUOM(getSettingValue(list, "CPD_UOM").equals("1"));
            MobileSettingsSetterGetter.setCatalogProductDetailShowPcsPerCarton(getSettingValue(list, "CPD_PPC").equals("1"));

            MobileSettingsSetterGetter.setSoProductListShowProductName(getSettingValue(list, "SOL_PN").equals("1"));
            MobileSettingsSetterGetter.setSoProductListShowPrice(getSettingValue(list, "SOL_PR").equals("1"));
            MobileSettingsSetterGetter.setSoProductListShowUOM(getSettingValue(list, "SOL_UOM").equals("1"));
            MobileSettingsSetterGetter.setSoProductListShowPcsPerCarton(getSettingValue(list, "SOL_PPC").equals("1"));
            MobileSettingsSetterGetter.setSoProductListShowAddQty(getSettingValue(list, "SOL_ADD").equals("1"));

            MobileSettingsSetterGetter.setSoProductDetailShowAddCartonQty(getSettingValue(list, "SOL_ADDC").equals("1"));
            MobileSettingsSetterGetter.setSoProductDetailShowAddLooseQty(getSettingValue(list, "SOL_ADDL").equals("1"));
            MobileSettingsSetterGetter.setSoProductDetailShowPrice(getSettingValue(list, "SOD_PR").equals("1"));
            MobileSettingsSetterGetter.setSoProductDetailShowUOM(getSettingValue(list, "SOD_UOM").equals("1"));
            MobileSettingsSetterGetter.setSoProductDetailShowPcsPerCarton(getSettingValue(list, "SOD_PPC").equals("1"));

            MobileSettingsSetterGetter.setSoAndCatalogShowStock(getSettingValue(list, "SOL_STK").equals("1"));

            // A missing TRAN_CL yields "" rather than null, so the empty string is what gets
            // passed to convertStringToInteger.
            String str_isApplyCreditLimit = getSettingValue(list, "TRAN_CL");

            if (str_isApplyCreditLimit != null) {
                int isApplyCreditLimit = (Validation.convertStringToInteger(str_isApplyCreditLimit));
                DaltarexERP.setCheckCreditLimit(isApplyCreditLimit);
            } else {
                DaltarexERP.setCheckCreditLimit(0);
            }

            // A missing NIP comes back as "", so the placeholder image is cleared.
            String str_productImage = getSettingValue(list, "NIP");
            if (str_productImage != null) {
                DaltarexERP.setPlaceHolderImage(str_productImage);
            } else {
                DaltarexERP.setPlaceHolderImage("");
            }

            // The comparison ignores case, but "1" has no case, so only an exact "1" turns the
            // distance check on.
            String str_isGpsCheck = getSettingValue(list, "GPS");
            if (str_isGpsCheck != null && str_isGpsCheck.equalsIgnoreCase("1")) {
                DaltarexERP.setIsDistanceCheck(true);
            } else {
                DaltarexERP.setIsDistanceCheck(false);
            }

        } else {
            // An empty or missing settings list still forces the credit-limit check off.
            DaltarexERP.setCheckCreditLimit(0);
        }
    }

    /**
     * Does a linear scan and returns the value of the first entry whose ID matches, so with
     * duplicate IDs the earliest one wins.
     */
    private String getSettingValue(ArrayList<PrinterSettingsResponseModel> list, String settingId) {
        for (PrinterSettingsResponseModel model : list) {
            // Entries with a null ID are skipped instead of throwing.
            if (model.getSettingID() != null && model.getSettingID().equals(settingId)) {
                // A matched entry with a null value is returned as "", so the .equals calls in the
                // caller never get null.
                return model.getSettingValue() != null ? model.getSettingValue() : "";
            }
        }
        // An absent ID returns "" rather than null.
        return "";
    }
}
