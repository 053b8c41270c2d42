package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.presenter;

/**
 * Actions the detail screen can request; every result comes back through
 * ITotalOutstandingDetailView.
 */
public interface ITotalOutstandingDetailPresenter {
    // Function for Outstanding List
    void outstandingListAPI(String ContactID);

    //Function for Detail List
    void salesOrderDetailApiCall(String tranNo);
}
