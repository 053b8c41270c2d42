/*
 * Checks the add-customer form values, builds a customer-creation request and posts it
 * asynchronously, reporting back through the view. addCustomerAPI tests required values in a fixed
 * order and stops at the first failure with a toast. Only when all checks pass and the network
 * check succeeds does it assemble the JSON body, attach basic auth and enqueue the call. The view
 * shows progress before sending, and every callback path hides it again.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Presenter;

import android.content.Context;
import android.util.Log;

import com.daltarex.wincomlib.common.NetworkUtilsLib;
import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model.CatalogAddCustomerResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model.CustomerMandatoryFields;
import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.ICatalogAddCustomerView;
import com.example.user.wincomcategory.WebClientHandler.CatalogAddCustomerAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.Validation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatalogAddCustomerPresenter implements ICatalogAddCustomerPresenter {

    private ICatalogAddCustomerView iCatalogAddCustomerView;

    public CatalogAddCustomerPresenter(ICatalogAddCustomerView iCatalogAddCustomerView) {
        this.iCatalogAddCustomerView = iCatalogAddCustomerView;
    }

    // User input is placed inside a JSON string that is itself nested in a JSON string, so it is escaped for both levels
    private static String escapeNested(String value) {
        return escapeJson(escapeJson(value));
    }

    /**
     * Backslashes are replaced first so the backslashes added for quotes and line breaks are not
     * doubled again. For example, one quote becomes backslash-quote after one pass, and three
     * backslashes then a quote after escapeNested runs it twice. Null comes back as null, which
     * string concatenation later writes as the text null.
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * customerName, address1 and creditLimit are dereferenced with isEmpty, so null in any of them
     * throws NullPointerException. The customerMandatoryFields flags decide whether postal code
     * and mobile number count as required.
     */
    @Override
    public void addCustomerAPI(final Context context, String customerName, String handPhoneNumber, String address1, String address2, String address3, String url, String menuCode, String taxCode, String creditLimit , String remarks , String country , String postalCode, String glCode, String customerCode, CustomerMandatoryFields customerMandatoryFields ) {

        // CreditLimit is written unquoted as a JSON number, so an empty field becomes 0. Without
        // this the body would have CreditLimit followed directly by a comma and would not parse.
        final String creditLimit_ = creditLimit.isEmpty() ? "0" : creditLimit ;

        // Only the first failing check shows a toast; for example, an empty name and an empty
        // address report only the name.
        if (customerName.isEmpty()) {
            ToastMessageCommon.toast(context, "Customer name is empty");
        }

        else if (address1.isEmpty()) {
            ToastMessageCommon.toast(context, "Address1 is empty");
        }
        else if (customerMandatoryFields.isPostalCodeMandatory() && postalCode.isEmpty()) {
            ToastMessageCommon.toast(context, "Postal Code is empty");
        }
        else if (customerMandatoryFields.isMobileNumberMandatory() && handPhoneNumber.isEmpty()) {
            ToastMessageCommon.toast(context, "Mobile Number is empty");
        }

        else if (DaltarexERP.getCurrencyCode() == null || DaltarexERP.getCurrencyCode().isEmpty()) {
            // The currency code comes from global settings rather than the form, and it is checked
            // only after every form check has passed.
            ToastMessageCommon.toast(context, "Currency code is empty in general settings");
        }
        else {

            // When checkNetworkConnection returns false nothing more happens here: no request is
            // built and no progress is shown.
            if(NetworkUtilsLib.checkNetworkConnection(context)) {

                CatalogAddCustomerAPI catalogAddCustomerAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogAddCustomerAPI.class);

                // The outer object has a single key, Model, whose value is a string holding the
                // customer JSON. That is why inner quotes appear backslash-escaped and form input
                // goes through escapeNested. Create and modify dates both use today's date.
                // ContactType, Mode and ContactID are fixed constants.
                String requestString = "{\"Model\":\"{\\\"SupplierContactDetails\\\":[],\\\"ShippingContactDetails\\\":[],\\\"Contact_SalesManModel\\\":[{\\\"SalesmanCode\\\":\\\"" + DaltarexERP.getUserId_2() + "\\\",\\\"CreateDate\\\":\\\""+ Validation.calenderCurrentDateYearMonthDay()+"\\\",\\\"CreateUser\\\":\\\"" + DaltarexERP.getUserId_2() + "\\\",\\\"ModifyUser\\\":\\\"" + DaltarexERP.getUserId_2() + "\\\",\\\"ModifyDate\\\":\\\"" + Validation.calenderCurrentDateYearMonthDay() + "\\\",\\\"CompanyCode\\\":\\\"" + DaltarexERP.getCompanyCode() + "\\\",\\\"CompanyName\\\":\\\"" + DaltarexERP.getCompanyName() + "\\\"}],\\\"CompanyCode\\\":\\\"" + DaltarexERP.getCompanyCode() + "\\\",\\\"ContactType\\\":\\\"C\\\",\\\"ContactCode\\\":\\\"" + escapeNested(customerCode) + "\\\",\\\"ContactName\\\":\\\"" + escapeNested(customerName) + "\\\",\\\"Address1\\\":\\\""+escapeNested(address1)+"\\\",\\\"Address2\\\":\\\""+escapeNested(address2)+"\\\",\\\"Address3\\\":\\\""+escapeNested(address3)+"\\\",\\\""+"Country\\\":\\\""+escapeNested(country)+"\\\",\\\""+"Postalcode\\\":\\\""+escapeNested(postalCode)+"\\\",\\\""+"PhoneNo\\\":\\\"\\\",\\\""+"HandphoneNo\\\":\\\""+escapeNested(handPhoneNumber)+"\\\",\\\""+"FaxNo\\\":\\\"\\\",\\\""+"Email\\\":\\\"\\\",\\\"Website\\\":\\\"\\\",\\\"TaxCode\\\":\\\""+taxCode+"\\\",\\\"GroupCode\\\":0,\\\"TypeCode\\\":0,\\\"TermCode\\\":0,\\\"AreaCode\\\":0,\\\"GLCode\\\":\\\""+glCode+"\\\",\\\"CurrencyCode\\\":\\\""+DaltarexERP.getCurrencyCode()+"\\\",\\\"CreditLimit\\\":"+creditLimit_+",\\\"Remarks\\\":\\\""+escapeNested(remarks)+"\\\",\\\"CompanyRegNo\\\":\\\"\\\",\\\"Latitude\\\":\\\"0\\\",\\\"Longitude\\\":\\\"0\\\",\\\"DataCreatedFrom\\\":\\\"M\\\",\\\"DiscountPercentage\\\":0,\\\"IsActive\\\":true,\\\"ChequePrintName\\\":\\\"\\\",\\\"CreateUser\\\":\\\"" + DaltarexERP.getUserId_2() + "\\\",\\\"CreateDate\\\":\\\""+ Validation.calenderCurrentDateYearMonthDay()+"\\\",\\\"ModifyUser\\\":\\\"" + DaltarexERP.getUserId_2() + "\\\",\\\"ModifyDate\\\":\\\"" + Validation.calenderCurrentDateYearMonthDay() + "\\\",\\\"CompanyName\\\":\\\"" + DaltarexERP.getCompanyName() + "\\\",\\\"Mode\\\":\\\"n\\\",\\\"ContactID\\\":0,\\\"MenuCode\\\":\\\""+menuCode+"\\\",\\\"Gender\\\":\\\"\\\",\\\"DOB\\\":\\\"\\\",\\\"FloorNo\\\":\\\"\\\",\\\"UnitNo\\\":\\\"\\\",\\\"ContactType_RetailWholesale\\\":\\\"W\\\"}\"}";

                final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),requestString);

                Log.d("customerRequestString",requestString);

                Call<CatalogAddCustomerResponseModel> call = catalogAddCustomerAPI.addCustomer(BasicAuth.getAuth(), requestBody);

                // Progress is shown just before enqueue, and both callbacks hide it, so it never
                // stays on after a reply or failure.
                iCatalogAddCustomerView.showProgress();
                call.enqueue(new Callback<CatalogAddCustomerResponseModel>() {
                    @Override
                    public void onResponse(Call<CatalogAddCustomerResponseModel> call, Response<CatalogAddCustomerResponseModel> response) {
                        iCatalogAddCustomerView.hideProgress();

                        // An HTTP error or a missing body falls to the else branch, which toasts
                        // the HTTP status message instead of a server message.
                        if (response.isSuccessful() && response.body() != null) {

                            // Both outcomes toast the server's message, but only a true getResult
                            // passes getReturnResult to the view.
                            if (response.body().getResult()) {
                                ToastMessageCommon.toast(context, response.body().getErrorMesage());
                                iCatalogAddCustomerView.success(response.body().getReturnResult());

                            } else {
                                ToastMessageCommon.toast(context, response.body().getErrorMesage());
                            }

                        } else {
                            ToastMessageCommon.toast(context, response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<CatalogAddCustomerResponseModel> call, Throwable t) {

                        // Network and parse errors arrive here, and the throwable's message is
                        // toasted directly.
                        iCatalogAddCustomerView.hideProgress();
                        ToastMessageCommon.toast(context, t.getMessage());
                    }
                });

            }
        }
    }
}
