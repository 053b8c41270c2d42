/*
 * Declares the callback a presenter uses to deliver a customer's outstanding transaction rows to
 * the view.
 */
package com.daltarex.wincomlib.module.customerOutstanding.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.module.customerOutstanding.model.CustomerOutstandingResponseModel;

import java.util.ArrayList;

public interface ICustomerOutstandingView extends IBaseView {
    void getOutstandingList(ArrayList<CustomerOutstandingResponseModel> customerOutstandingResponseModelArrayList);
}
