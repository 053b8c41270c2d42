/*
 * Sends a product's barcode layout to the server: the start and end positions of weight, batch
 * number, expiry date and production date inside a barcode, plus a decimal-place count. The view
 * calls updateQR with every value as a string. After two local checks, the method builds a JSON
 * body, shows progress and enqueues a Retrofit call. The callback then hides progress and either
 * reports success to the view or shows a toast.
 */
package com.example.inventorynew.havebatchDialog.qrcode.presenter;

import android.util.Log;

import com.example.inventorynew.havebatchDialog.qrcode.view.IBatchQRView;
import com.example.inventorynew.inventoryWebClientHandler.BatchQRUpdateAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchQRPresenter implements IBatchQRPresenter {

    /**
     * View that receives progress and success callbacks; set once in the constructor.
     */
    private IBatchQRView iBatchQRView;

    public BatchQRPresenter(IBatchQRView iBatchQRView) {
        this.iBatchQRView = iBatchQRView;
    }

    @Override
    public void updateQR(String weightStartOn, String weightEndsOn, String decimalPoint, String batchStartOn
            , String batchEndsOn, String expireDateDDStartOn, String expireDateMMStartOn
            , String expireDateYYStartOn, String expireDateYYEndsON, String productionDateDDStartOn
            , String productionDateMMStartOn, String productionDateYYStartsOn
            , String productionDateYYEndsOn, String productCode,String contactId) {

        // Only the two weight positions are required; every other field is sent as given, even
        // when empty. When the connectivity check returns false, nothing further happens in this
        // method and no progress is shown.
        if (weightStartOn.isEmpty()) {
            ToastMessage.toast("Set start weight position");
        } else if (weightEndsOn.isEmpty()) {
            ToastMessage.toast("Set end weight position");
        } else if (NetworkUtils.checkNetworkConnection()) {

            BatchQRUpdateAPI batchQRUpdateAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(BatchQRUpdateAPI.class);

            // CreateDate and ModifyDate both get today's date as four-digit year, two-digit month
            // and two-digit day, with no time part.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedString = simpleDateFormat.format(new Date());

            // Values are placed verbatim between quotes, so every position goes out as a JSON
            // string. The same user id fills both CreateUser and ModifyUser, the same date fills
            // both date fields, and Mode is always "n".
            String parameter =
                    "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                            "\"ProductCode\":\"" + productCode + "\"," +
                            "\"ContactID\":\"" + contactId + "\"," +
                            "\"WeightBarcodeStartsOn\":\"" + weightStartOn + "\"," +
                            "\"WeightBarcodeEndsOn\":\"" + weightEndsOn + "\"," +
                            "\"WeightBarcodeDecimalPoints\":\"" + decimalPoint + "\"," +
                            "\"BatchNoStartsOn\":\"" + batchStartOn + "\"," +
                            "\"BatchNoEndsOn\":\"" + batchEndsOn + "\"," +
                            "\"ExpiryDateDDStartsOn\": \"" + expireDateDDStartOn + "\"," +
                            "\"ExpiryDateMMStartsOn\":\"" + expireDateMMStartOn + "\"," +
                            "\"ExpiryDateYYStartsOn\":\"" + expireDateYYStartOn + "\"," +
                            "\"ExpiryDateYYEndsOn\":\"" + expireDateYYEndsON + "\"," +
                            "\"ProductionDateDDStartsOn\": \"" + productionDateDDStartOn + "\"," +
                            "\"ProductionDateMMStartsOn\":\"" + productionDateMMStartOn + "\"," +
                            "\"ProductionDateYYStartsOn\":\"" + productionDateYYStartsOn + "\"," +
                            "\"ProductionDateYYEndsOn\":\"" + productionDateYYEndsOn + "\"," +
                            "\"CreateUser\":\"" + DaltarexERP.getUserId_2() + "\"," +
                            "\"CreateDate\":\"" + formattedString + "\"," +
                            "\"ModifyUser\":\"" + DaltarexERP.getUserId_2() + "\"," +
                            "\"ModifyDate\" : \"" + formattedString + "\"," +
                            "\"CompanyCode\" : \"" + DaltarexERP.getCompanyCode() + "\"," +
                            "\"Mode\":\"n\"}";
            Log.d("BatchQRUpdateAPI", parameter);
            // The request is built before progress is shown. Each callback below hides progress
            // again, so it stays visible until the call ends on either path.
            Call<SaveSOResponseModel> response = batchQRUpdateAPI.getBatchQRResponse(BasicAuth.getAuth(), parameter);
            iBatchQRView.showProgress();
            response.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(Call<SaveSOResponseModel> call, Response<SaveSOResponseModel> response) {
                    iBatchQRView.hideProgress();

                    // Success needs an HTTP 2xx status, a body, and a result field equal to "true"
                    // ignoring case. Otherwise the toast shows the HTTP reason phrase, not the
                    // server's result, so a 200 reply whose result is "false" toasts that phrase.
                    if (response.isSuccessful() && (response.body() != null) &&
                            response.body().getResult().equalsIgnoreCase("true")) {
                        iBatchQRView.qrSuccess();

                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SaveSOResponseModel> call, Throwable t) {
                    // Reached on transport or parsing failures; the throwable's message is shown
                    // as is.
                    iBatchQRView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });

        }
    }
}
