/*
 * Callbacks the presenter drives: progress handling inherited from IBaseView, plus delivery of the
 * fetched customer list.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;

import java.util.ArrayList;

public interface ITotalOutstandingSummaryView extends IBaseView {
    void getOutStandingList(ArrayList<CustomerSearchResponseModel> responseModels);
}
