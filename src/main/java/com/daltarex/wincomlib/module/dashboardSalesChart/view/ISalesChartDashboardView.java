/*
 * Declares the results a sales-chart dashboard screen receives: a receipt list, a single sales
 * dashboard model and a list of dashboard permissions. It adds these to the shared IBaseView
 * contract.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.DashboardPermissionList;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.SalesDashboardResponseModel;

import java.util.ArrayList;

public interface ISalesChartDashboardView extends IBaseView {
   void getReceiptDetail(ArrayList<ReceiptResponseModel> list);
   void getSalesDashboardDetail(SalesDashboardResponseModel salesDashboardResponseModel);

   void getDashboardPermission(ArrayList<DashboardPermissionList> list);
}
