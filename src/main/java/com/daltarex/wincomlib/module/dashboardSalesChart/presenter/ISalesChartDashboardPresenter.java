/*
 * Declares what the sales dashboard screen asks of its presenter: loading dashboard data and
 * receipts, and building chart data from float series.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.presenter;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;

public interface ISalesChartDashboardPresenter {

    void getDetailOfSalesDashboard(String fromDate,String toDate);

    void getReceiptList();


     LineData generateLineDataForMonth(ArrayList<Float> feedMultiple);

    BarData generateBarDataForMonth(ArrayList<Float> feedMultiple);

}
