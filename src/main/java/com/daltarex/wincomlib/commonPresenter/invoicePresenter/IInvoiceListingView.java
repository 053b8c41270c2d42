/*
 * Callbacks a listing screen implements, beyond IBaseView, to receive the fetched invoice list and
 * notice that a delete succeeded.
 */
package com.daltarex.wincomlib.commonPresenter.invoicePresenter;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public interface IInvoiceListingView extends IBaseView {
    void successInvoiceListing(ArrayList<InvoiceListingResponseModel> responseModelArrayList);
    void invoiceDeleteSuccess();
}
