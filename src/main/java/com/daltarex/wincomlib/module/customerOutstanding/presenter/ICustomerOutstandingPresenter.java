/*
 * Presenter contract: loads outstanding entries for one contact between two dates.
 */
package com.daltarex.wincomlib.module.customerOutstanding.presenter;

public interface ICustomerOutstandingPresenter {

    void getOutstandingList(String supplierContctId, String fromDate, String todate);

}
