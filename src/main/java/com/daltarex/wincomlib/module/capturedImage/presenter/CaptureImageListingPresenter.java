/*
 * Sends captured images and product pictures to the server and fetches product image paths,
 * reporting progress and outcome to a view. Each public method first checks the network; when
 * there is a connection it builds a JSON string by hand, sends it through a Retrofit service built
 * by ApiClient with BasicAuth, shows progress, and hides it again in both the response and failure
 * callbacks. The two upload methods report through iCapturedImageListingView, while the product
 * image lookup reports through iGetProductImageView.
 */
package com.daltarex.wincomlib.module.capturedImage.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.WebClient.SaveImageAPI;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.NetworkUtilsLib;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetProductImagePath;
import com.daltarex.wincomlib.commonWebClientHandler.SaveProductImage;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;
import com.daltarex.wincomlib.module.capturedImage.model.ImageUploadRequestModel;
import com.daltarex.wincomlib.module.capturedImage.view.ICapturedImageListingView;
import com.daltarex.wincomlib.module.capturedImage.view.IGetProductImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptureImageListingPresenter implements ICaptureImageListingPresenter {
    /**
     * Set only by the first constructor; the two upload methods call it, so a presenter built with
     * the IGetProductImageView constructor must be used only for getProductImageFromProductStock.
     */
    private ICapturedImageListingView iCapturedImageListingView;
    private IGetProductImageView iGetProductImageView;

    public CaptureImageListingPresenter(ICapturedImageListingView iCapturedImageListingView) {
        this.iCapturedImageListingView = iCapturedImageListingView;
        // This assignment compiles only because ICapturedImageListingView is a subtype of
        // IGetProductImageView, so one view object serves both roles.
        this.iGetProductImageView = iCapturedImageListingView;
    }

    public CaptureImageListingPresenter(IGetProductImageView iGetProductImageView) {
        this.iGetProductImageView = iGetProductImageView;
    }


    @Override
    public void uploadImageAndLocation(Context context, String companyUrl,
                                       ArrayList<ImageModel> capturedImageList, String address1, String address2, String latitude, String longitude,
                                       String tranModule, String companyCode, String createUser, String gpsStatus, String companyName,
                                       String tranNo, float distance, String tranDate, String contactId) {
        // When offline the method returns without calling any view method, so the caller gets no
        // callback at all.
        if (NetworkUtilsLib.checkNetworkConnection(context)) {
            // A null list is treated as empty, so the request still goes out with an empty image
            // array.
            if (capturedImageList == null) {
                capturedImageList = new ArrayList<>();
            }
            ArrayList<ImageUploadRequestModel> imageRequestModelList = new ArrayList<>();
            for (int i = 0; i < capturedImageList.size(); i++) {
                ImageUploadRequestModel requestModel = new ImageUploadRequestModel();
                requestModel.setImageType(capturedImageList.get(i).getImageType());
                // SlNo is the 1-based position in the list; the third image gets "3".
                requestModel.setSlNo(String.valueOf(i + 1));
                requestModel.setProductImageText(capturedImageList.get(i).getBitmap());
                imageRequestModelList.add(requestModel);
            }

            // data is written already escaped once (\" around every key) because the whole object
            // is later placed as a string value inside _Location, so the outer JSON holds it as
            // text that parses again into an object. GPSStatus goes in unquoted and unescaped, so
            // it must already be a bare JSON token such as true or false; distance uses Java's
            // float text, so 12.5f becomes "12.5".
            String data = "{" +
                    "\\\"CompanyName\\\":\\\"" + escapeNested(companyName) + "\\\"," +
                    "\\\"CompanyCode\\\":\\\"" + escapeNested(companyCode) + "\\\"," +
                    "\\\"TranModule\\\":\\\"" + escapeNested(tranModule) + "\\\"," +
                    "\\\"TranNo\\\":\\\"" + escapeNested(tranNo) + "\\\"," +
                    "\\\"Latitude\\\":\\\"" + escapeNested(latitude) + "\\\"," +
                    "\\\"Longitude\\\":\\\"" + escapeNested(longitude) + "\\\"," +
                    "\\\"Address1\\\":\\\"" + escapeNested(address1) + "\\\"," +
                    "\\\"Address2\\\":\\\"" + escapeNested(address2) + "\\\"," +
                    "\\\"ContactID\\\":\\\"" + escapeNested(contactId) + "\\\"," +
                    "\\\"TranDate\\\":\\\"" + escapeNested(tranDate) + "\\\"," +
                    "\\\"GPSStatus\\\":" + gpsStatus + "," +
                    "\\\"DistanceFromCustomerLocation\\\":\\\"" + distance + "\\\"," +
                    "\\\"CreateUser\\\":\\\"" + escapeNested(createUser) + "\\\"," +
                    "\\\"ModifyUser\\\":\\\"" + escapeNested(createUser) + "\\\"" +
                    "}";

            // _ImageModel gets the Gson array escaped one level, turning [{"SlNo":"1",...}] into
            // [{\"SlNo\":\"1\",...}] so it can sit inside quotes as a string; backslashes are
            // doubled before quotes are escaped, otherwise the backslashes added for the quotes
            // would be doubled as well.
            final String locationAndImageDetail = "{\"_Location\": \"" + data + "\"," +
                    "\"_ImageModel\": \"" + new Gson().toJson(imageRequestModelList).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" +
                    "}";

            // Logs the full request, including every image's Base64 text, so the entry can be very
            // long.
            Log.d("locationAndImageDetail", locationAndImageDetail);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), locationAndImageDetail);

            SaveImageAPI service = ApiClient.getClient(companyUrl).create(SaveImageAPI.class);
            Call<SaveSOResponseModel> call = service.getSaveResponse(BasicAuth.getAuth(), body);
            // Progress is shown after the call is built and before it is enqueued; each callback
            // path hides it first.
            iCapturedImageListingView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iCapturedImageListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Success needs an HTTP success with a body and a result equal to "true"
                        // in any letter case; every other outcome reports false and shows the same
                        // failure toast.
                        if (response.body().getResult().equalsIgnoreCase("true")) {
                            iCapturedImageListingView.onSuccessImageUpload(true);
                        } else {
                            iCapturedImageListingView.onSuccessImageUpload(false);
                            Toast.makeText(context, "Image upload is failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        iCapturedImageListingView.onSuccessImageUpload(false);
                        Toast.makeText(context, "Image upload is failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    iCapturedImageListingView.hideProgress();
                    iCapturedImageListingView.onSuccessImageUpload(false);
                    Toast.makeText(context, "Image upload is failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void saveProductImageFromProductStock(String imageData, String productCode) {
        // Uses NetworkUtils with no context, unlike the upload above, and does nothing at all when
        // offline.
        if (NetworkUtils.checkNetworkConnection()) {
            SaveProductImage service = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveProductImage.class);

            // CompanyCode, CreateUser and ModifyUser are inserted without quotes, so they must be
            // numeric JSON literals. productCode and imageData are placed inside quotes as given,
            // so they must contain no quote or backslash. imageData is prefixed to form a PNG data
            // URI, so it should be bare Base64 of PNG bytes.
            String body = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranModule\":\"MR_PR\",\"FileExtension\":\"png\",\"TranType\":\"M\",\"RefCode\":null,\"FilePath\":null,\"CreateUser\":" + DaltarexERP.getCreateUser() + ",\"CreateDate\":\"\\/Date(1568285599529)\\/\",\"ModifyUser\":" + DaltarexERP.getModifyUser() + ",\"ModifyDate\":\"\\/Date(1568285599529)\\/\",\"ProductCode\":\"" + productCode + "\",\"ProductImageText\":\"data:image/png;base64," + imageData + "\"}";
            RequestBody formBody = RequestBody.create(MediaType.parse("application/json"), body);
            Log.d("imageFromProductStock", body);

            Call<SaveSOResponseModel> call = service.saveProductImage(BasicAuth.getAuth(), formBody);
            iCapturedImageListingView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iCapturedImageListingView.hideProgress();
                    // Any HTTP success with a body counts as saved; unlike the upload above, the
                    // body's result is not checked.
                    if (response.isSuccessful() && response.body() != null) {
                        iCapturedImageListingView.successImageSave();
                    } else {
                        // An HTTP error shows the server's status message and then a generic
                        // failure toast; the progress was already hidden above.
                        ToastMessage.toast(response.message());
                        ToastMessage.toast("Image upload is failed");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    ToastMessage.toast("Image upload is failed");
                    iCapturedImageListingView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getProductImageFromProductStock(String productCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetProductImagePath service = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductImagePath.class);
            // The lookup filter is a fixed object in which only CompanyName, LocationCode,
            // CompanyCode and CodeString vary. Module MR_PR and TranType M match the values
            // saveProductImageFromProductStock sends. CompanyCode is unquoted and must be numeric,
            // and productCode goes inside quotes as given.
            String data = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"Woocommerce_Url\":null,\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"WooCommerceLimit\":0,\"CompanyCode2\":0,\"GLRE\":0,\"QueryType\":null,\"IsActive\":false,\"Code\":0,\"User\":0,\"List_Display_Records\":null,\"ReportView\":null,\"Status\":0,\"RecordCount\":0,\"CodeString\":\"" + productCode + "\",\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"InvoiceCreateFrom\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"RoleID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"PrintTranNo\":null,\"Module\":\"MR_PR\",\"TranType\":\"M\",\"ApplicationType\":\"\",\"fromdate\":null,\"FromDate\":null,\"todate\":null,\"DocumentPath\":\"D:\\\\ExampleSoft\\\\DocumentManagement\\\\7\",\"LastSalesDownloadDate_WooCommerce\":null,\"_List\":null,\"ContactType_RetailWholesale\":null,\"UtcDate1\":\"\\/Date(-62135596800000)\\/\",\"UtcDateWithTime1\":\"\\/Date(-62135596800000)\\/\",\"DisplayType\":0,\"SettingID\":null,\"SettingValue\":null,\"SettingDescription\":null}";
            // The JSON is passed as the first argument of getProductImagePath, next to
            // BasicAuth.getAuth(), not as a RequestBody.
            Call<ArrayList<ProductImagePathModel>> call = service.getProductImagePath(data, BasicAuth.getAuth());
            iGetProductImageView.showProgress();
            call.enqueue(new Callback<ArrayList<ProductImagePathModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductImagePathModel>> call, @NonNull Response<ArrayList<ProductImagePathModel>> response) {
                    iGetProductImageView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // The whole list goes to the view, even when it is empty; an HTTP error
                        // only toasts the status message, so the view gets no callback in that
                        // case.
                        iGetProductImageView.getProductImagePath(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductImagePathModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iGetProductImageView.hideProgress();
                }
            });
        }
    }

    /**
     * Escapes a value twice because it sits two JSON levels deep: for a"b the first pass gives
     * a\"b and the second a\\\"b, which decodes to a\"b inside _Location and to a"b in the inner
     * object. A null value becomes the text null through String.valueOf.
     */
    private String escapeNested(String value) {
        String inner = String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
        return inner.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Compresses to PNG, where the quality of 100 has no effect because PNG is lossless, then
     * Base64-encodes with DEFAULT flags, which insert a line break every 76 characters.
     */
    private String covertBitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

}
