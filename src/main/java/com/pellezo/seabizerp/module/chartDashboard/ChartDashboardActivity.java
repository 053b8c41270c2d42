/*
 * Builds a dashboard screen with two combined charts (bars for invoices plus a line for
 * collections) in day and month versions, two income/expense grouped bar charts in day and month
 * versions, three totals with day/week/month switches, and short recent invoice and receipt lists.
 * onCreate binds the views, styles the charts and asks the sales dashboard presenter for data.
 * Results come back through the view callbacks getDashboardPermission, getSalesDashboardDetail and
 * getReceiptDetail. getSalesDashboardDetail stores the response in a field that the calculation
 * helpers and getValue read. getReceiptDetail starts the invoice listing request, whose answer
 * reaches successInvoiceListing. onClick swaps the visible chart of each pair, restyles the
 * selector buttons, changes the shown totals or opens other screens.
 */
package com.pellezo.seabizerp.module.chartDashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.example.inventorynew.module.invoice.view.InvoiceListingActivity;
import com.example.inventorynew.module.receipt.view.ReceiptActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.pellezo.seabizerp.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToolTip;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.IInvoiceListingPresenter;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.IInvoiceListingView;
import com.daltarex.wincomlib.commonPresenter.invoicePresenter.InvoiceListingPresenter;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.DashboardPermissionList;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.SalesDashboardResponseModel;
import com.daltarex.wincomlib.module.dashboardSalesChart.presenter.ISalesChartDashboardPresenter;
import com.daltarex.wincomlib.module.dashboardSalesChart.presenter.SalesChartDashboardPresenter;
import com.daltarex.wincomlib.module.dashboardSalesChart.view.ISalesChartDashboardView;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingSummary.view.TotalOutstandingSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChartDashboardActivity extends BaseActivity implements ISalesChartDashboardView, View.OnClickListener, IInvoiceListingView {

    /**
     * Presenter for the dashboard data; its only request is sent once from onCreate, with two
     * empty strings.
     */
    private ISalesChartDashboardPresenter iSalesChartDashboardPresenter;
    private BarChart mIncomeExpenseDayChart, mIncomeExpenseMonthChart;
    private CombinedChart mInvoiceCollectionDayChart, mInvoiceCollectionMonthChart;
    private TextView mInvoiceCollectionChartMonths, mInvoiceCollectionChartDays, mIncomeExpenseChartMonths, mIncomeExpenseChartDays;
    private TextView mOutstanding, todayInvoice, todayCollection, mInvoiceDay, mInvoiceWeek, mInvoiceMonth, mCollectionDay, mCollectionWeek, mCollectionMonth;
    private XAxis xAxisIncoiceCollectionDay, xAxisIncoiceCollectionMonth;
    /**
     * Last response handed to getSalesDashboardDetail. The four calculation helpers and getValue
     * read this field, not a parameter; while it is null, getValue returns "$0.00".
     */
    private SalesDashboardResponseModel salesDashboardResponseModel;
    private ListView mInvoiceListView, mReceipListView;
    /**
     * Reassigned by whichever of loadInvoiceData or loadReceiptAdapterData ran last. Each ListView
     * keeps its own reference once setAdapter is called, so overwriting this field does not affect
     * the other list.
     */
    private SimpleAdapter mSimpleAdapter;
    private TextView mInvoiceListEmpty, mPaymentListEmpty;
    /**
     * Rows for the two recent lists, each a map with keys CustomerName and Amount to match the
     * from arrays in the loaders. They are created once in onCreate and are only ever appended to.
     */
    private ArrayList<HashMap<String, String>> mInvoiceArrhm, mReceiptArrhm;
    /**
     * Invoice listing presenter; its request is sent from getReceiptDetail, not from onCreate.
     */
    private IInvoiceListingPresenter iInvoiceListingPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_new_design);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Dashboard");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The request goes out before the views below are looked up. The callbacks write into
        // those views, so they depend on the answer arriving after onCreate has returned.
        iSalesChartDashboardPresenter = new SalesChartDashboardPresenter(this);
        iSalesChartDashboardPresenter.getDetailOfSalesDashboard("", "");

        iInvoiceListingPresenter = new InvoiceListingPresenter(this);

        // These casts must match the widget types in dashboard_new_design: combined charts for
        // invoice/collection and plain bar charts for income/expense.
        mInvoiceCollectionDayChart = (CombinedChart) findViewById(R.id.invoice_Collection_DayChart);
        mInvoiceCollectionMonthChart = (CombinedChart) findViewById(R.id.invoice_Collection_MonthChart);
        mIncomeExpenseDayChart = (BarChart) findViewById(R.id.income_Expense_DayChart);
        mIncomeExpenseMonthChart = (BarChart) findViewById(R.id.income_Expense_MonthChart);

        mInvoiceCollectionChartMonths = (TextView) findViewById(R.id.invoice_Collection_Month);
        mInvoiceCollectionChartDays = (TextView) findViewById(R.id.invoice_Collection_Day);
        mIncomeExpenseChartMonths = (TextView) findViewById(R.id.income_Expense_Month);
        mIncomeExpenseChartDays = (TextView) findViewById(R.id.income_Expense_Day);
        mOutstanding = (TextView) findViewById(R.id.totalOutstanding);
        todayInvoice = (TextView) findViewById(R.id.totalSales);
        todayCollection = (TextView) findViewById(R.id.totalCollection);

        // Mind the id names. The salesDay/Week/Month ids back the invoice-total cards, and
        // invoiceDay/Week/Month back the collection-total cards. onClick dispatches on these same
        // ids.
        mInvoiceDay = (TextView) findViewById(R.id.salesDay);
        mInvoiceWeek = (TextView) findViewById(R.id.salesWeek);
        mInvoiceMonth = (TextView) findViewById(R.id.salesMonth);

        mCollectionDay = (TextView) findViewById(R.id.invoiceDay);
        mCollectionWeek = (TextView) findViewById(R.id.invoiceWeek);
        mCollectionMonth = (TextView) findViewById(R.id.invoiceMonth);

        mInvoiceListView = (ListView) findViewById(R.id.invoiceListView);
        mReceipListView = (ListView) findViewById(R.id.paymentListView);
        mInvoiceListEmpty = (TextView) findViewById(R.id.invoiceListEmpty);
        mPaymentListEmpty = (TextView) findViewById(R.id.paymentListEmpty);

        // Created here so that the list callbacks can append to them whenever they arrive.
        mInvoiceArrhm = new ArrayList<>();
        mReceiptArrhm = new ArrayList<>();

        // Styling needs the chart fields bound above; calling these helpers any earlier would
        // dereference null fields.
        initializaInvoiceMonth();
        initializaInvoiceDay();

        intitalizaWeeklyMonthlyBarChart();


        //set invoice collection button selection colors
        mInvoiceCollectionChartDays.setBackgroundResource(R.drawable.chart_selection);
        // The day button starts as the selected one in both chart pairs; onClick moves this
        // highlight when a month button is pressed, and back again.
        mInvoiceCollectionChartDays.setTextColor(Color.parseColor("#ffffff"));

        //set income expense button selection colors
        mIncomeExpenseChartDays.setBackgroundResource(R.drawable.chart_selection);
        mIncomeExpenseChartDays.setTextColor(Color.parseColor("#ffffff"));

        //set listener to chart buttons
        mInvoiceCollectionChartDays.setOnClickListener(this);
        mInvoiceCollectionChartMonths.setOnClickListener(this);
        mIncomeExpenseChartMonths.setOnClickListener(this);
        mIncomeExpenseChartDays.setOnClickListener(this);

        //add listener to cards
        mInvoiceDay.setOnClickListener(this);
        mInvoiceWeek.setOnClickListener(this);
        mInvoiceMonth.setOnClickListener(this);
        mCollectionDay.setOnClickListener(this);
        mCollectionWeek.setOnClickListener(this);
        mCollectionMonth.setOnClickListener(this);

        // Both rows open the outstanding summary screen through onClick.
        findViewById(R.id.tableRow1).setOnClickListener(this);
        findViewById(R.id.tableRow2).setOnClickListener(this);

        //Listener for list view
        findViewById(R.id.viewInvoiceList).setOnClickListener(this);
        findViewById(R.id.viewReceiptList).setOnClickListener(this);

        //set custom show details view
        ToolTip toolTip = new ToolTip(this, R.layout.custom_tool_tip_view);
        mInvoiceCollectionDayChart.setMarkerView(toolTip);
        mInvoiceCollectionMonthChart.setMarkerView(toolTip);
        mIncomeExpenseDayChart.setMarkerView(toolTip);
        mIncomeExpenseMonthChart.setMarkerView(toolTip);
    }

    /**
     * Styles the month invoice/collection chart. The grid background colour is set, but drawing it
     * is switched off, so that colour shows only if setDrawGridBackground is turned on later.
     */
    private void initializaInvoiceMonth() {
        mInvoiceCollectionMonthChart.setDescription("");
        mInvoiceCollectionMonthChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));

        mInvoiceCollectionMonthChart.setDrawGridBackground(false);
        mInvoiceCollectionMonthChart.setDrawBarShadow(false);

        // Grid lines are enabled on the right axis, but the axis itself is disabled. Only the left
        // axis shows values and grid lines.
        YAxis rightAxis = mInvoiceCollectionMonthChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setEnabled(false);

        YAxis leftAxis = mInvoiceCollectionMonthChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#f0f0f0"));

        XAxis xaxis = mInvoiceCollectionMonthChart.getXAxis();
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xaxis.setGridColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * Same styling as initializaInvoiceMonth, applied to the day chart, which is the one
     * highlighted at start.
     */
    private void initializaInvoiceDay() {
        mInvoiceCollectionDayChart.setDescription("");
        mInvoiceCollectionDayChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mInvoiceCollectionDayChart.setDrawGridBackground(false);
        mInvoiceCollectionDayChart.setDrawBarShadow(false);

        YAxis rightAxis = mInvoiceCollectionDayChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        // The right axis is disabled through a fresh getter call; the grid colour set below on
        // that disabled axis has no visible effect while it stays off.
        mInvoiceCollectionDayChart.getAxisRight().setEnabled(false);
        rightAxis.setGridColor(Color.parseColor("#f0f0f0"));

        YAxis leftAxis = mInvoiceCollectionDayChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#f0f0f0"));

        XAxis xAxis = mInvoiceCollectionDayChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * Styles both income/expense bar charts. On the day chart the left axis only gets a grid
     * colour, while on the month chart grid lines are also enabled explicitly.
     */
    private void intitalizaWeeklyMonthlyBarChart() {
        mIncomeExpenseDayChart.setDescription("");
        mIncomeExpenseDayChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mIncomeExpenseDayChart.setDrawGridBackground(false);
        mIncomeExpenseDayChart.setDrawBarShadow(false);

        mIncomeExpenseMonthChart.setDescription("");
        mIncomeExpenseMonthChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mIncomeExpenseMonthChart.setDrawGridBackground(false);
        mIncomeExpenseMonthChart.setDrawBarShadow(false);

        YAxis rightAxis = mIncomeExpenseDayChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        mIncomeExpenseDayChart.getAxisRight().setEnabled(false);
        rightAxis.setGridColor(Color.parseColor("#f0f0f0"));

        YAxis leftAxis = mIncomeExpenseDayChart.getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#f0f0f0"));

        XAxis xAxis = mIncomeExpenseDayChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.parseColor("#f0f0f0"));

        YAxis rightAxisM = mIncomeExpenseMonthChart.getAxisRight();
        rightAxisM.setDrawGridLines(true);
        mIncomeExpenseMonthChart.getAxisRight().setEnabled(false);

        YAxis leftAxisM = mIncomeExpenseMonthChart.getAxisLeft();
        leftAxisM.setDrawGridLines(true);
        leftAxisM.setGridColor(Color.parseColor("#f0f0f0"));

        XAxis xAxisM = mIncomeExpenseMonthChart.getXAxis();
        xAxisM.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisM.setGridColor(Color.parseColor("#f0f0f0"));
    }


    @Override
    public void getDashboardPermission(ArrayList<DashboardPermissionList> dashboardPermissionList) {
        boolean isRecentInvoiceAttached = false;
        boolean isRecentReceiptAttached = false;
        for (int i = 0; i < dashboardPermissionList.size(); i++) {
            //check recent receipt permission
            if (dashboardPermissionList.get(i).getDashboardCode().equals("FI_RR") && dashboardPermissionList.get(i).getRights().equals("1")) {
                findViewById(R.id.tableRow5).setVisibility(View.VISIBLE);
                findViewById(R.id.tableRow6).setVisibility(View.VISIBLE);
                findViewById(R.id.recent_receipt).setVisibility(View.VISIBLE);
                isRecentReceiptAttached = true;
            }
            //check recent invoice permission
            else if (dashboardPermissionList.get(i).getDashboardCode().equals("FI_RP") && dashboardPermissionList.get(i).getRights().equals("1")) {
                findViewById(R.id.tableRow1).setVisibility(View.VISIBLE);
                findViewById(R.id.tableRow2).setVisibility(View.VISIBLE);
                findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
                findViewById(R.id.tableRow4).setVisibility(View.VISIBLE);
                findViewById(R.id.recent_invoice).setVisibility(View.VISIBLE);
                isRecentInvoiceAttached = true;
            }
        }
        if (!isRecentInvoiceAttached && !isRecentReceiptAttached) {
            findViewById(R.id.no_permission_txt).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getSalesDashboardDetail(SalesDashboardResponseModel salesDashboardResponseModel) {
        // Stored first because the helpers called below, and getValue, read this field rather than
        // the parameter.
        this.salesDashboardResponseModel = salesDashboardResponseModel;
        ArrayList<Float> monthlySalesSubTotal = new ArrayList<>();
        ArrayList<Float> monthlyReceiptSubTotal = new ArrayList<>();
        List<String> monthName = new ArrayList<>();
        // The helpers fill these lists in place. monthName gets one label per monthly sales row
        // even when that row's subtotal fails to parse, so the label and value lists can differ in
        // length.
        monthlySalesBarCalculation(monthlySalesSubTotal, monthName);
        monthlySalesLineCalculation(monthlyReceiptSubTotal);

        // With no monthly sales rows, the month chart keeps whatever data it had. Receipt rows
        // alone never build this chart.
        if (monthName.size() > 0) {
            // Bars and the line share x positions by list index, with monthName as the axis
            // labels. For example, sales [100, 200] and receipts [80, 150] over ["Jan", "Feb"]
            // place bar 100 and point 80 at Jan, and bar 200 and point 150 at Feb.
            CombinedData barMonthCombinedData = new CombinedData(monthName);
            barMonthCombinedData.setData(generateBarData(monthlySalesSubTotal, "Monthly Invoice"));
            barMonthCombinedData.setData(generateLineData(monthlyReceiptSubTotal, "Monthly Collection"));
            mInvoiceCollectionMonthChart.setData(barMonthCombinedData);
            mInvoiceCollectionMonthChart.invalidate();

            // Flips the value-label flag on the line set. generateLineData turned it on, so
            // collection values end up hidden. This runs after invalidate, so the change shows at
            // the next redraw, such as the animation started from onClick.
            for (DataSet set : ((CombinedData) mInvoiceCollectionMonthChart.getData()).getDataSets()) {
                if (set instanceof LineDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
            }

            // Same flip for the bar set, starting from whatever state generateBarData left it in.
            for (DataSet set : ((CombinedData) mInvoiceCollectionMonthChart.getData()).getDataSets()) {
                if (set instanceof BarDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
            }
        }


        // Weekly counterpart of the monthly block above; the labels come from the weekly sales
        // rows.
        ArrayList<Float> weeklySalesSubTotal = new ArrayList<>();
        ArrayList<Float> weeklyReceiptSubTotal = new ArrayList<>();
        List<String> dayName = new ArrayList<>();
        weeklySalesBarCalculation(weeklySalesSubTotal, dayName);
        weeklySalesLineCalculation(weeklyReceiptSubTotal);
        // Built only when weekly sales rows exist. This chart is animated on load because the day
        // view is the one selected at start.
        if (dayName.size() > 0) {
            CombinedData barWeeklyCombinedData = new CombinedData(dayName);
            barWeeklyCombinedData.setData(generateBarData(weeklySalesSubTotal, "Day Invoice"));
            barWeeklyCombinedData.setData(generateLineData(weeklyReceiptSubTotal, "Day Collection"));
            mInvoiceCollectionDayChart.setData(barWeeklyCombinedData);
            mInvoiceCollectionDayChart.animateY(1500);
            mInvoiceCollectionDayChart.invalidate();

            for (DataSet set : ((CombinedData) mInvoiceCollectionDayChart.getData()).getDataSets()) {
                if (set instanceof LineDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
            }

            for (DataSet set : ((CombinedData) mInvoiceCollectionDayChart.getData()).getDataSets()) {
                if (set instanceof BarDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
            }
        }

        // The income/expense month chart is rebuilt only when the expense list has rows. Income
        // rows drive the loop, so with expenses but no income the chart gets two empty sets and no
        // labels.
        if (salesDashboardResponseModel.getMonthlyExpenseList() != null && salesDashboardResponseModel.getMonthlyExpenseList().size() > 0) {
            ArrayList<SalesDashboardResponseModel.MonthlySalesList> mExpenseMonthlyList = new ArrayList<SalesDashboardResponseModel.MonthlySalesList>();
            mExpenseMonthlyList = salesDashboardResponseModel.getMonthlyExpenseList();
            ArrayList<String> xMonthlyVals = new ArrayList<String>();
            List<BarEntry> yMonthlyIncomeVals = new ArrayList<BarEntry>();
            List<BarEntry> yMonthlyExpenseVals = new ArrayList<BarEntry>();
            if (salesDashboardResponseModel.getMonthlyIncomeList() != null && salesDashboardResponseModel.getMonthlyIncomeList().size() > 0) {
                // Each entry's x position is the income index v. For example, incomes ["500",
                // "700"] with expenses ["300"] give income bars at 0 and 1, labels for both, and a
                // single expense bar at 0. Expense rows past the income count are never read.
                for (int v = 0; v < salesDashboardResponseModel.getMonthlyIncomeList().size(); v++) {
                    try {
                        float income = Float.parseFloat(salesDashboardResponseModel.getMonthlyIncomeList().get(v).getSubTotal());
                        yMonthlyIncomeVals.add(new BarEntry(income, v));
                        xMonthlyVals.add(salesDashboardResponseModel.getMonthlyIncomeList().get(v).getMonthNamee());
                        if (mExpenseMonthlyList.size() > v) {
                            float exp = Float.parseFloat(mExpenseMonthlyList.get(v).getSubTotal());
                            yMonthlyExpenseVals.add(new BarEntry(exp, v));
                        }
                    } catch (Exception o) {

                    }
                }
            }
            activateBarChartMonthly(yMonthlyIncomeVals, yMonthlyExpenseVals, xMonthlyVals);
        }
        // Same as the monthly block, but the labels come from getDay on the weekly income rows,
        // and the result goes to the day chart.
        if (salesDashboardResponseModel.getWeeklyExpenseList() != null && salesDashboardResponseModel.getWeeklyExpenseList().size() > 0) {
            ArrayList<SalesDashboardResponseModel.WeeklyList> mExpenseList = new ArrayList<SalesDashboardResponseModel.WeeklyList>();
            mExpenseList = salesDashboardResponseModel.getWeeklyExpenseList();
            ArrayList<String> xVals = new ArrayList<String>();
            List<BarEntry> yIncomeVals = new ArrayList<BarEntry>();
            List<BarEntry> yExpenseVals = new ArrayList<BarEntry>();
            if (salesDashboardResponseModel.getWeeklyIncomeList() != null && salesDashboardResponseModel.getWeeklyIncomeList().size() > 0) {
                for (int v = 0; v < salesDashboardResponseModel.getWeeklyIncomeList().size(); v++) {
                    try {
                        float income = Float.parseFloat(salesDashboardResponseModel.getWeeklyIncomeList().get(v).getSubTotal());
                        yIncomeVals.add(new BarEntry(income, v));
                        xVals.add(salesDashboardResponseModel.getWeeklyIncomeList().get(v).getDay());
                        if (mExpenseList.size() > v) {
                            float exp = Float.parseFloat(mExpenseList.get(v).getSubTotal());
                            yExpenseVals.add(new BarEntry(exp, v));
                        }
                    } catch (Exception o) {

                    }
                }
            }
            activateBarChartWeekly(yIncomeVals, yExpenseVals, xVals);
        }
        // Totals default to the day figures, matching the day cards highlighted here. The week and
        // month figures are shown only through onClick.
        mOutstanding.setText(getValue("Outstanding"));

        mInvoiceDay.setBackgroundResource(R.drawable.sales_selection);
        todayInvoice.setText(getValue("DaySales"));

        mCollectionDay.setBackgroundResource(R.drawable.collection_selection);
        todayCollection.setText(getValue("DayCollection"));
    }

    /**
     * Builds a two-set bar chart over the given month labels, with income in green and expense in
     * red. Both sets use the x indices chosen by the caller, so each index holds one bar from each
     * set. Value labels are flipped after invalidate, so they change at the next redraw.
     */
    private void activateBarChartMonthly(List<BarEntry> incomeVals, List<BarEntry> expenseVals, ArrayList<String> months) {
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        BarDataSet set1 = new BarDataSet(incomeVals, "Income");
        set1.setColor(Color.rgb(71, 165, 51));
        BarDataSet set2 = new BarDataSet(expenseVals, "Expense");
        set2.setColor(Color.rgb(228, 65, 65));
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(months, dataSets);
        mIncomeExpenseMonthChart.setData(data);
        mIncomeExpenseMonthChart.setDescription("");
        mIncomeExpenseMonthChart.animateXY(2000, 2000);
        mIncomeExpenseMonthChart.invalidate();

        // Both sets are BarDataSet, so the check passes for each and both flip their value-label
        // flag.
        for (DataSet set : ((BarData) mIncomeExpenseMonthChart.getData()).getDataSets()) {
            if (set instanceof BarDataSet)
                set.setDrawValues(!set.isDrawValuesEnabled());
        }

    }

    /**
     * Same construction as activateBarChartMonthly, applied to the day income/expense chart and
     * its day labels.
     */
    private void activateBarChartWeekly(List<BarEntry> incomeVals, List<BarEntry> expenseVals, ArrayList<String> xVals) {
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        BarDataSet set1 = new BarDataSet(incomeVals, "Income");
        set1.setColor(Color.rgb(71, 165, 51));
        BarDataSet set2 = new BarDataSet(expenseVals, "Expense");
        set2.setColor(Color.rgb(228, 65, 65));
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(xVals, dataSets);
        mIncomeExpenseDayChart.setData(data);
        mIncomeExpenseDayChart.setDescription("");
        mIncomeExpenseDayChart.animateXY(2000, 2000);
        mIncomeExpenseDayChart.invalidate();

        for (DataSet set : ((BarData) mIncomeExpenseDayChart.getData()).getDataSets()) {
            if (set instanceof BarDataSet)
                set.setDrawValues(!set.isDrawValuesEnabled());
        }
    }

    /**
     * Looks up a total by transaction type in the dashboard sales list, ignoring case, and returns
     * the first match with a dollar sign in front. For example, a row with type "DaySales" and
     * value "1250.00" gives "$1250.00". With no stored response, an empty list or no match, it
     * returns "$0.00". The value text is used as it arrives, with no number formatting.
     */
    private String getValue(String tranName) {
        String tranValue = "$0.00";
        if (salesDashboardResponseModel != null && salesDashboardResponseModel.getDashBoardSales() != null && salesDashboardResponseModel.getDashBoardSales().size() > 0) {
            ArrayList<SalesDashboardResponseModel.DashBoardSales> mList = salesDashboardResponseModel.getDashBoardSales();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getTranType().equalsIgnoreCase(tranName)) {
                    tranValue = "$" + mList.get(i).getTranValue();
                    break;
                }
            }
        }
        return tranValue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.invoice_Collection_Month) {
            mInvoiceCollectionMonthChart.setVisibility(View.VISIBLE);
            mInvoiceCollectionDayChart.setVisibility(View.GONE);
            mInvoiceCollectionChartMonths.setBackgroundResource(R.drawable.chart_selection);
            mInvoiceCollectionChartMonths.setTextColor(Color.parseColor("#ffffff"));
            // The unselected button gets a plain white background and blue text, which replaces
            // the drawable set on it earlier.
            mInvoiceCollectionChartDays.setBackgroundColor(Color.parseColor("#ffffff"));
            mInvoiceCollectionChartDays.setTextColor(Color.parseColor("#015FA0"));
            mInvoiceCollectionMonthChart.animateY(1500);
        } else if (id == R.id.invoice_Collection_Day) {
            mInvoiceCollectionDayChart.setVisibility(View.VISIBLE);
            mInvoiceCollectionMonthChart.setVisibility(View.GONE);
            mInvoiceCollectionChartDays.setBackgroundResource(R.drawable.chart_selection);
            mInvoiceCollectionChartDays.setTextColor(Color.parseColor("#ffffff"));
            mInvoiceCollectionChartMonths.setBackgroundColor(Color.parseColor("#ffffff"));
            mInvoiceCollectionChartMonths.setTextColor(Color.parseColor("#015FA0"));
            mInvoiceCollectionDayChart.animateY(1500);
        } else if (id == R.id.salesDay) {
            mInvoiceDay.setBackgroundResource(R.drawable.sales_selection);
            // Invoice cards are reset to #1B5F9C here, while collection cards below use #4B9759.
            mInvoiceWeek.setBackgroundColor(Color.parseColor("#1B5F9C"));
            mInvoiceMonth.setBackgroundColor(Color.parseColor("#1B5F9C"));
            todayInvoice.setText(getValue("DaySales"));
        } else if (id == R.id.salesWeek) {
            mInvoiceWeek.setBackgroundResource(R.drawable.sales_selection);
            mInvoiceDay.setBackgroundColor(Color.parseColor("#1B5F9C"));
            mInvoiceMonth.setBackgroundColor(Color.parseColor("#1B5F9C"));
            todayInvoice.setText(getValue("WeekSales"));
        } else if (id == R.id.salesMonth) {
            mInvoiceMonth.setBackgroundResource(R.drawable.sales_selection);
            mInvoiceDay.setBackgroundColor(Color.parseColor("#1B5F9C"));
            mInvoiceWeek.setBackgroundColor(Color.parseColor("#1B5F9C"));
            todayInvoice.setText(getValue("MonthSales"));
        } else if (id == R.id.invoiceDay) {
            mCollectionDay.setBackgroundResource(R.drawable.collection_selection);
            // The keys passed to getValue must match transaction types in the response, ignoring
            // case, or the card shows "$0.00".
            mCollectionWeek.setBackgroundColor(Color.parseColor("#4B9759"));
            mCollectionMonth.setBackgroundColor(Color.parseColor("#4B9759"));
            todayCollection.setText(getValue("DayCollection"));
        } else if (id == R.id.invoiceWeek) {
            mCollectionWeek.setBackgroundResource(R.drawable.collection_selection);
            mCollectionDay.setBackgroundColor(Color.parseColor("#4B9759"));
            mCollectionMonth.setBackgroundColor(Color.parseColor("#4B9759"));
            todayCollection.setText(getValue("WeekCollection"));
        } else if (id == R.id.invoiceMonth) {
            mCollectionMonth.setBackgroundResource(R.drawable.collection_selection);
            mCollectionWeek.setBackgroundColor(Color.parseColor("#4B9759"));
            mCollectionDay.setBackgroundColor(Color.parseColor("#4B9759"));
            todayCollection.setText(getValue("MonthCollection"));
        } else if (id == R.id.income_Expense_Month) {
            mIncomeExpenseMonthChart.setVisibility(View.VISIBLE);
            mIncomeExpenseDayChart.setVisibility(View.GONE);
            mIncomeExpenseChartMonths.setBackgroundResource(R.drawable.chart_selection);
            mIncomeExpenseChartMonths.setTextColor(Color.parseColor("#ffffff"));
            mIncomeExpenseChartDays.setBackgroundColor(Color.parseColor("#ffffff"));
            mIncomeExpenseChartDays.setTextColor(Color.parseColor("#015FA0"));
            mIncomeExpenseMonthChart.animateY(1500);
        } else if (id == R.id.income_Expense_Day) {
            mIncomeExpenseDayChart.setVisibility(View.VISIBLE);
            mIncomeExpenseMonthChart.setVisibility(View.GONE);
            mIncomeExpenseChartDays.setBackgroundResource(R.drawable.chart_selection);
            mIncomeExpenseChartDays.setTextColor(Color.parseColor("#ffffff"));
            mIncomeExpenseChartMonths.setBackgroundColor(Color.parseColor("#ffffff"));
            mIncomeExpenseChartMonths.setTextColor(Color.parseColor("#015FA0"));
            mIncomeExpenseDayChart.animateY(1500);
        } else if (id == R.id.viewInvoiceList) {
            // The invoice list screen gets an extra naming where it was opened from; the receipt
            // screen gets none.
            startActivity(new Intent(ChartDashboardActivity.this, InvoiceListingActivity.class).putExtra(getString(R.string.NAVIGATE_FROM), getString(R.string.NAVIGATE_FROM_INVOICE)));
        } else if (id == R.id.viewReceiptList) {
            startActivity(new Intent(ChartDashboardActivity.this, ReceiptActivity.class));
        } else if (id == R.id.tableRow1 || id == R.id.tableRow2) {
            startActivity(new Intent(ChartDashboardActivity.this, TotalOutstandingSummary.class));
        }
    }

    /**
     * Appends each monthly sales subtotal, parsed as a float, and each month name. A subtotal that
     * fails to parse is skipped, but its name is still added, so later values shift left. For
     * example, subtotals "10", "x", "30" with names A, B, C give [10, 30], plotted at A and B, and
     * C gets no bar.
     */
    private void monthlySalesBarCalculation(ArrayList<Float> salesSubTotal, List<String> monthName) {
        if (salesDashboardResponseModel.getMonthlySalesList() != null && salesDashboardResponseModel.getMonthlySalesList().size() > 0) {

            for (int i = 0; i < salesDashboardResponseModel.getMonthlySalesList().size(); i++) {
                try {
                    salesSubTotal.add(Float.parseFloat(salesDashboardResponseModel.getMonthlySalesList().get(i).getSubTotal()));
                } catch (Exception o) {
                }
                monthName.add(salesDashboardResponseModel.getMonthlySalesList().get(i).getMonthNamee());
            }
        }
    }

    /**
     * Parses monthly receipt subtotals in order and drops any that fail. Their positions become
     * line x indices in generateLineData, and there is no label list of their own, so they line up
     * with monthName by index alone.
     */
    private void monthlySalesLineCalculation(ArrayList<Float> receiptSubTotal) {
        if (salesDashboardResponseModel.getMonthlyReceiptList() != null && salesDashboardResponseModel.getMonthlyReceiptList().size() > 0) {

            for (int i = 0; i < salesDashboardResponseModel.getMonthlyReceiptList().size(); i++) {
                try {
                    receiptSubTotal.add(Float.parseFloat(salesDashboardResponseModel.getMonthlyReceiptList().get(i).getSubTotal()));
                } catch (Exception o) {
                }
            }
        }
    }

    /**
     * Weekly counterpart of monthlySalesBarCalculation. The value comes from getW1 and the label
     * from getDay, with the same behaviour on a parse failure: the value is skipped but the label
     * is kept.
     */
    private void weeklySalesBarCalculation(ArrayList<Float> salesSubtotal, List<String> yTitles) {
        if (salesDashboardResponseModel.getWeeklySalesList() != null && salesDashboardResponseModel.getWeeklySalesList().size() > 0) {

            for (int i = 0; i < salesDashboardResponseModel.getWeeklySalesList().size(); i++) {
                try {
                    salesSubtotal.add(Float.parseFloat(salesDashboardResponseModel.getWeeklySalesList().get(i).getW1()));
                } catch (Exception e) {
                }
                yTitles.add(salesDashboardResponseModel.getWeeklySalesList().get(i).getDay());
            }
        }
    }

    /**
     * Weekly counterpart of monthlySalesLineCalculation; the parsed values align with the day
     * labels by index only.
     */
    private void weeklySalesLineCalculation(ArrayList<Float> receiptSubTotal) {
        if (salesDashboardResponseModel.getWeeklyReceiptList() != null && salesDashboardResponseModel.getWeeklyReceiptList().size() > 0) {

            for (int i = 0; i < salesDashboardResponseModel.getWeeklyReceiptList().size(); i++) {
                try {
                    receiptSubTotal.add(Float.parseFloat(salesDashboardResponseModel.getWeeklyReceiptList().get(i).getSubTotal()));
                } catch (Exception o) {
                }
            }
        }
    }


    @Override
    public void successInvoiceListing(ArrayList<InvoiceListingResponseModel> listingResponseModals) {
        if (listingResponseModals != null && listingResponseModals.size() > 0) {
            for (int i = 0; i < listingResponseModals.size(); i++) {
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put("CustomerName", listingResponseModals.get(i).getContactName());
                hm.put("Amount", listingResponseModals.get(i).getNetTotal());
                mInvoiceArrhm.add(hm);
                if (i == 4) {
                    break;
                }
            }
        }
        // Runs even for a null or empty response, so the empty message appears in that case.
        loadInvoiceData();
    }

    @Override
    public void invoiceDeleteSuccess() {

    }

    @Override
    public void getReceiptDetail(ArrayList<ReceiptResponseModel> receiptResponseModels) {
        iInvoiceListingPresenter.invoiceListAPI(DaltarexERP.getLastLoginLocation(), Validation.calenderOneMonthBeforDateSlashFormat(),
                Validation.calenderCurrentDateSlashFormat(), "0", DaltarexERP.getUserId_2(), "");

        if (receiptResponseModels != null && receiptResponseModels.size() > 0) {
            for (int i = 0; i < receiptResponseModels.size(); i++) {
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put("CustomerName", receiptResponseModels.get(i).getContactName());
                hm.put("Amount", receiptResponseModels.get(i).getPaidAmount());
                mReceiptArrhm.add(hm);
                if (i == 4) {
                    break;
                }
            }
        }
        loadReceiptAdapterData();
    }

    /**
     * Binds the rows to dashboard_list_item through SimpleAdapter, mapping CustomerName to item1
     * and Amount to item2 by array position. The from and to arrays must keep the same length and
     * order. With no rows, it shows the empty text and hides the list.
     */
    private void loadInvoiceData() {
        String[] from = {"CustomerName", "Amount"};
        int[] to = {R.id.item1, R.id.item2};
        if (mInvoiceArrhm.size() > 0) {
            mSimpleAdapter = new SimpleAdapter(ChartDashboardActivity.this, mInvoiceArrhm, R.layout.dashboard_list_item, from, to);
            mInvoiceListView.setAdapter(mSimpleAdapter);
            mInvoiceListEmpty.setVisibility(View.GONE);
            mInvoiceListView.setVisibility(View.VISIBLE);
        } else {
            mInvoiceListEmpty.setVisibility(View.VISIBLE);
            mInvoiceListView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as loadInvoiceData, but for receipt rows and their own list and empty text.
     */
    private void loadReceiptAdapterData() {
        String[] from = {"CustomerName", "Amount"};
        int[] to = {R.id.item1, R.id.item2};
        if (mReceiptArrhm.size() > 0) {
            mSimpleAdapter = new SimpleAdapter(ChartDashboardActivity.this, mReceiptArrhm, R.layout.dashboard_list_item, from, to);
            mReceipListView.setAdapter(mSimpleAdapter);
            mPaymentListEmpty.setVisibility(View.GONE);
            mReceipListView.setVisibility(View.VISIBLE);
        } else {
            mPaymentListEmpty.setVisibility(View.VISIBLE);
            mReceipListView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the float list into one blue line set whose x index is the list position, so [80, 150]
     * becomes points at index 0 with 80 and index 1 with 150. The line is cubic-smoothed, drawn 3
     * wide with circles of size 5, shows its values in the same blue, and is tied to the left
     * axis, the only one enabled on these charts.
     */
    private LineData generateLineData(ArrayList<Float> yMonlyReceiptVlas, String title) {
        LineData d = new LineData();
        int color = Color.rgb(1, 95, 160);
        ArrayList<Entry> entries = new ArrayList<Entry>();
        for (int index = 0; index < yMonlyReceiptVlas.size(); index++) {
            entries.add(new Entry(yMonlyReceiptVlas.get(index), index));
        }
        LineDataSet set = new LineDataSet(entries, title);
        set.setColor(color);
        set.setLineWidth(3f);
        set.setCircleColor(color);
        set.setCircleSize(5f);
        set.setFillColor(color);
        set.setDrawCubic(true);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(color);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

    /**
     * Builds one bar set whose x index is the list position, so [100, 200] puts 100 at index 0 and
     * 200 at index 1. The bars take colours from ColorTemplate.JOYFUL_COLORS in turn, show green
     * value text and plot against the left axis, like the line set they are combined with.
     */
    private BarData generateBarData(ArrayList<Float> yMonlyVals, String title) {
        BarData d = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        for (int index = 0; index < yMonlyVals.size(); index++)
            entries.add(new BarEntry(yMonlyVals.get(index), index));

        BarDataSet set = new BarDataSet(entries, title);
        set.setColors(ColorTemplate.JOYFUL_COLORS);
        set.setValueTextColor(Color.rgb(60, 220, 78));
        set.setValueTextSize(10f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }
}
