/*
 * Callback contract for a view that receives sales order detail rows: one method delivers the
 * fetched list of single-row models, the other reports the failure case.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

public interface ISalesOrderDetailResponse extends IBaseView {

    void getDetailListFailure();

    void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> detailResponse);

}
