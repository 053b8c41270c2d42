/*
 * Callbacks that the outstanding-detail presenter uses to deliver results. getDetailList receives
 * only non-empty lists, and getDetailListFailure signals an empty or failed detail fetch.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;

import java.util.ArrayList;

public interface ITotalOutstandingDetailView extends IBaseView {

    void getOutstandingDetailList(ArrayList<CashCollectionDB> list);

    void getDetailList(ArrayList<SalesOrderSingleRowResponseModel> list);

    void getDetailListFailure();
}
