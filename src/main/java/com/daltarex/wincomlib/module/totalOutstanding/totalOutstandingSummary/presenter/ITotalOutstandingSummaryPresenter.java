/*
 * Contract the summary screen calls to request its outstanding-customer list.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.presenter;

public interface ITotalOutstandingSummaryPresenter {
    void getOutstandingList();
}
