/*
 * View contract for the invoice picking screen: base progress handling plus a callback that
 * receives the fetched invoice listing.
 */
package com.example.inventorynew.module.invoicePickingList.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public interface IInvoicePickingView extends IBaseView {
    void getInvoicePickList(ArrayList<InvoiceListingResponseModel> invoiceListingResponseModelArrayList);
}
