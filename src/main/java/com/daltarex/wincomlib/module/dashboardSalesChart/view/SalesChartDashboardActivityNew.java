/*
 * Shows a sales dashboard screen with five parts: two combined bar-and-line charts of invoices
 * against collections (by month and by day), two grouped income-versus-expense bar charts,
 * headline totals for outstanding, sales and collection, and short lists of recent invoices and
 * receipts. onCreate binds the views, styles the charts and asks the dashboard presenter for data.
 * The view methods getDashboardPermission, getSalesDashboardDetail and getReceiptDetail then fill
 * the screen. getSalesDashboardDetail stores the response in a field that getValue reads, so the
 * period buttons handled in onClick show "$0.00" until that method has run. getReceiptDetail also
 * requests the invoice listing through a second presenter, and successInvoiceListing fills the
 * invoice list.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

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
import com.daltarex.wincomlib.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves as the dashboard view, the invoice-listing view and the click listener
 * shared by every chart tab and period button.
 */
public class SalesChartDashboardActivityNew extends BaseActivity implements ISalesChartDashboardView, View.OnClickListener,IInvoiceListingView {
    /**
     * Created in onCreate with this activity as its view, and asked there for the dashboard data.
     */
    private ISalesChartDashboardPresenter iSalesChartDashboardPresenter;
    /**
     * The last dashboard response, set in getSalesDashboardDetail. getValue reads it and falls
     * back to "$0.00" while it is null.
     */
    private SalesDashboardResponseModel salesDashboardResponseModel;
    private XAxis xAxisIncoiceCollectionDay, xAxisIncoiceCollectionMonth;
    /**
     * Month and day variants of the invoice-versus-collection chart. onClick shows one of the pair
     * and hides the other.
     */
    private CombinedChart mInvoiceCollectionDayChart, mInvoiceCollectionMonthChart;
    /**
     * Month and day variants of the income-versus-expense grouped bar chart, toggled the same way
     * as the pair above.
     */
    private BarChart mIncomeExpenseDayChart, mIncomeExpenseMonthChart;
    /**
     * Tab labels that switch between the month and day invoice-collection charts. The selected tab
     * gets a chart_selection background and white text.
     */
    private TextView mInvoiceCollectionChartMonths, mInvoiceCollectionChartDays;
    private TextView mIncomeExpenseChartMonths, mIncomeExpenseChartDays, mOutstanding;
    /**
     * Collection period buttons plus two headline TextViews. todayInvoice and todayCollection show
     * whichever period total is selected, not only today's.
     */
    private TextView mCollectionDay, mCollectionWeek, mCollectionMonth, todayInvoice, todayCollection;
    private TextView mInvoiceDay, mInvoiceWeek, mInvoiceMonth;
    /**
     * The two short lists. Each one swaps visibility with its empty-state TextView below.
     */
    private ListView mInvoiceListView, mReceipListView;
    private TextView mInvoiceListEmpty, mPaymentListEmpty;
    private IInvoiceListingPresenter iInvoiceListingPresenter;
    /**
     * Rows for the recent-invoice list. Each row is a map with "CustomerName" and "Amount" keys,
     * which loadInvoiceData binds to R.id.item1 and R.id.item2.
     */
    private ArrayList<HashMap<String, String>> mInvoiceArrhm;
    /**
     * Rows for the recent-receipt list, with the same shape, filled by getReceiptDetail.
     */
    private ArrayList<HashMap<String, String>> mReceiptArrhm;
    /**
     * Holds whichever SimpleAdapter was built last, by either loader. Each ListView keeps its own
     * adapter once it is set.
     */
    private SimpleAdapter mSimpleAdapter;
    //default override methods

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_new_design);
        // getSupportActionBar returns null when the theme has no action bar, hence the check. The
        // up arrow enabled here is handled in onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();//for top action bar
        if (actionBar != null) {
            actionBar.setTitle("Dashboard");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        iSalesChartDashboardPresenter = new SalesChartDashboardPresenter(this);
        // Asks for dashboard data, passing two empty strings. The view methods that take the
        // dashboard results are getSalesDashboardDetail and getDashboardPermission.
        iSalesChartDashboardPresenter.getDetailOfSalesDashboard("", "");
        // This presenter is used only in getReceiptDetail, to request the invoice listing.
        iInvoiceListingPresenter = new InvoiceListingPresenter(this);
        mInvoiceCollectionDayChart = findViewById(R.id.invoice_Collection_DayChart);
        mInvoiceCollectionMonthChart = findViewById(R.id.invoice_Collection_MonthChart);
        mIncomeExpenseDayChart = findViewById(R.id.income_Expense_DayChart);
        mIncomeExpenseMonthChart = findViewById(R.id.income_Expense_MonthChart);
        mInvoiceCollectionChartMonths = findViewById(R.id.invoice_Collection_Month);
        mInvoiceCollectionChartDays = findViewById(R.id.invoice_Collection_Day);
        mIncomeExpenseChartMonths = findViewById(R.id.income_Expense_Month);
        mIncomeExpenseChartDays = findViewById(R.id.income_Expense_Day);
        mOutstanding = findViewById(R.id.totalOutstanding);
        todayInvoice = findViewById(R.id.totalSales);
        todayCollection = findViewById(R.id.totalCollection);
        mInvoiceDay = findViewById(R.id.salesDay);
        mInvoiceWeek = findViewById(R.id.salesWeek);
        mInvoiceMonth = findViewById(R.id.salesMonth);
        mCollectionDay = findViewById(R.id.invoiceDay);
        mCollectionWeek = findViewById(R.id.invoiceWeek);
        mCollectionMonth = findViewById(R.id.invoiceMonth);
        mInvoiceListView = findViewById(R.id.invoiceListView);
        mReceipListView = findViewById(R.id.paymentListView);
        mInvoiceListEmpty = findViewById(R.id.invoiceListEmpty);
        mPaymentListEmpty = findViewById(R.id.paymentListEmpty);
        // Both row lists start empty. If no rows arrive, the loaders show their empty-state
        // TextViews instead of the lists.
        mInvoiceArrhm = new ArrayList<>();
        mReceiptArrhm = new ArrayList<>();
        //initialize chart
        initializaInvoiceMonth();
        initializaInvoiceDay();
        intitalizaWeeklyMonthlyBarChart();

        // The day tab of each chart pair starts out marked as selected. onClick moves the
        // highlight when the month tab is tapped and back again.
        mInvoiceCollectionChartDays.setBackgroundResource(R.drawable.chart_selection);
        mInvoiceCollectionChartDays.setTextColor(Color.parseColor("#ffffff"));
        mIncomeExpenseChartDays.setBackgroundResource(R.drawable.chart_selection);
        mIncomeExpenseChartDays.setTextColor(Color.parseColor("#ffffff"));

        //onclick for chart and period selectors
        mInvoiceCollectionChartDays.setOnClickListener(this);
        mInvoiceCollectionChartMonths.setOnClickListener(this);
        mIncomeExpenseChartMonths.setOnClickListener(this);
        mIncomeExpenseChartDays.setOnClickListener(this);

        mInvoiceDay.setOnClickListener(this);
        mInvoiceWeek.setOnClickListener(this);
        mInvoiceMonth.setOnClickListener(this);

        mCollectionDay.setOnClickListener(this);
        mCollectionWeek.setOnClickListener(this);
        mCollectionMonth.setOnClickListener(this);

        findViewById(R.id.viewInvoiceList).setOnClickListener(this);
        findViewById(R.id.viewReceiptList).setOnClickListener(this);

        // A single ToolTip instance is set as the highlight marker on all four charts.
        ToolTip toolTip = new ToolTip(this, R.layout.custom_tool_tip_view);
        // Set the marker to the chart
        mInvoiceCollectionDayChart.setMarkerView(toolTip);
        mInvoiceCollectionMonthChart.setMarkerView(toolTip);
        mIncomeExpenseDayChart.setMarkerView(toolTip);
        mIncomeExpenseMonthChart.setMarkerView(toolTip);


    }

    /*
    * method for creating chart
    * */

    private void initializaInvoiceMonth() {
        // setting the properties of month chart
        mInvoiceCollectionMonthChart.setDescription("");
        // Styles the monthly invoice chart. It shows no description text and no bar shadow, and
        // the right axis is disabled so only the left scale is drawn.
        mInvoiceCollectionMonthChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mInvoiceCollectionMonthChart.setDrawGridBackground(false);
        mInvoiceCollectionMonthChart.setDrawBarShadow(false);
        mInvoiceCollectionMonthChart.getAxisRight().setDrawGridLines(true);
        mInvoiceCollectionMonthChart.getAxisRight().setEnabled(false);

        // The axis fetched here is the left one, which carries the scale for both sets:
        // generateBarData and generateLineData bind them to AxisDependency.LEFT. Its grid lines
        // are drawn in light grey.
        YAxis rightAxis = mInvoiceCollectionMonthChart.getAxisLeft();
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(Color.parseColor("#f0f0f0"));
        // The X axis draws the month labels along the bottom edge, with light grey vertical grid
        // lines.
        XAxis domain = mInvoiceCollectionMonthChart.getXAxis();
        domain.setPosition(XAxis.XAxisPosition.BOTTOM);
        domain.setGridColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * Gives the day invoice chart the same look as the month chart. The right axis receives grid
     * settings but is disabled, so only the left axis and its grid are drawn.
     */
    private void initializaInvoiceDay() {
        mInvoiceCollectionDayChart.setDescription("");
        mInvoiceCollectionDayChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mInvoiceCollectionDayChart.setDrawGridBackground(false);
        mInvoiceCollectionDayChart.setDrawBarShadow(false);
        YAxis rightAxis_week = mInvoiceCollectionDayChart.getAxisRight();
        rightAxis_week.setDrawGridLines(true);
        mInvoiceCollectionDayChart.getAxisRight().setEnabled(false);
        rightAxis_week.setGridColor(Color.parseColor("#f0f0f0"));
        YAxis leftAxis_week = mInvoiceCollectionDayChart.getAxisLeft();
        leftAxis_week.setDrawGridLines(true);
        leftAxis_week.setGridColor(Color.parseColor("#f0f0f0"));
        XAxis domain = mInvoiceCollectionDayChart.getXAxis();
        domain.setPosition(XAxis.XAxisPosition.BOTTOM);
        domain.setGridColor(Color.parseColor("#f0f0f0"));
    }

    // INITIALIZING BAR CHART FOR SELECTION MONTHLY AND WEEKLY INCOME EXPENSE CHART

    private void intitalizaWeeklyMonthlyBarChart() {
        // Applies the shared look to both income-expense charts: no description text, no grid
        // background and no bar shadow.
        mIncomeExpenseDayChart.setDescription("");
        mIncomeExpenseDayChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mIncomeExpenseDayChart.setDrawGridBackground(false);
        mIncomeExpenseDayChart.setDrawBarShadow(false);
        mIncomeExpenseMonthChart.setDescription("");
        mIncomeExpenseMonthChart.setGridBackgroundColor(Color.parseColor("#f9f9f9"));
        mIncomeExpenseMonthChart.setDrawGridBackground(false);
        mIncomeExpenseMonthChart.setDrawBarShadow(false);
        // On the day chart the right axis is disabled, the left axis grid is light grey, and the X
        // labels sit at the bottom.
        YAxis domain_day = mIncomeExpenseDayChart.getAxisRight();
        domain_day.setDrawGridLines(true);
        mIncomeExpenseDayChart.getAxisRight().setEnabled(false);
        domain_day.setGridColor(Color.parseColor("#f0f0f0"));
        mIncomeExpenseDayChart.getAxisLeft().setGridColor(Color.parseColor("#f0f0f0"));
        XAxis domain_dayaxis = mIncomeExpenseDayChart.getXAxis();
        domain_dayaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        domain_dayaxis.setGridColor(Color.parseColor("#f0f0f0"));

        // The month chart gets the same axis treatment as the day chart above.
        mIncomeExpenseMonthChart.getAxisRight().setDrawGridLines(true);
        mIncomeExpenseMonthChart.getAxisRight().setEnabled(false);
        YAxis rightAxis_month = mIncomeExpenseMonthChart.getAxisLeft();
        rightAxis_month.setDrawGridLines(true);
        rightAxis_month.setGridColor(Color.parseColor("#f0f0f0"));
        XAxis domain_monthaxis = mIncomeExpenseMonthChart.getXAxis();
        domain_monthaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        domain_monthaxis.setGridColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * Reveals the invoice-collection and income-expense sections when the list holds an entry with
     * dashboard code "EC_SA" and rights "1". The loop stops at the first such entry. Entries with
     * that code but other rights are passed over, and an empty list leaves the sections as the
     * layout set them.
     */
    @Override
    public void getDashboardPermission(ArrayList<DashboardPermissionList> salesChartDashboardPermissionList) {
        for (int i = 0; i < salesChartDashboardPermissionList.size(); i++) {
            if (salesChartDashboardPermissionList.get(i).getDashboardCode().equals("EC_SA")) {
                if (salesChartDashboardPermissionList.get(i).getRights().equals("1")) {
                    // This class only makes these six views visible; it never hides them again.
                    findViewById(R.id.invoice_collection_day_month).setVisibility(View.VISIBLE);
                    findViewById(R.id.tableRow8).setVisibility(View.VISIBLE);
                    findViewById(R.id.invoice_collection_heading).setVisibility(View.VISIBLE);
                    findViewById(R.id.tableRow9).setVisibility(View.VISIBLE);
                    findViewById(R.id.tableRow10).setVisibility(View.VISIBLE);
                    findViewById(R.id.income_expense_heading).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

    }

    /**
     * Stores the response, then rebuilds all four charts and the headline totals. The month and
     * day invoice charts are rebuilt only when their label list is non-empty. The income-expense
     * charts are rebuilt only when the matching expense list is non-empty, so a chart with nothing
     * to show keeps its previous content.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getSalesDashboardDetail(SalesDashboardResponseModel salesDashboardResponseModel) {
        // This must be assigned before the helper calls below, because those helpers and getValue
        // read the field, not the parameter.
        this.salesDashboardResponseModel = salesDashboardResponseModel;
        ArrayList<Float> entries = new ArrayList<Float>();
        ArrayList<Float> monthlyReceiptList = new ArrayList<Float>();
        //getting monthly values for invoice collection chart
        List<String> labels = new ArrayList<String>();
        // Fills entries with the parsed monthly sales subtotals and labels with the month names.
        // Entries and labels are matched by index.
        monthlySalesBarCalculation(entries, labels);
        // The monthly receipt subtotals become the line drawn over the bars, placed at x indices
        // 0, 1, 2 and so on, like the bars.
        monthlySalesLineCalculation(monthlyReceiptList);
        // Skipped when there are no monthly sales, even if receipts exist, because CombinedData
        // takes its x values from the month labels.
        if (labels.size() > 0) {
            // Bars and line share one label list. For example, labels [Jan, Feb] with sales [500,
            // 700] and receipts [300, 650] give bars at x 0 and 1, with line points at the same
            // two positions.
            CombinedData combinedData = new CombinedData(labels);
            combinedData.setData(generateBarData(entries, "Monthly Invoice"));
            combinedData.setData(generateLineData(monthlyReceiptList, "Monthly Collection"));
            mInvoiceCollectionMonthChart.setData(combinedData);
            mInvoiceCollectionMonthChart.invalidate();
            // Flips the value-label flag on the line set. generateLineData turned it on, so after
            // the flip no numbers are drawn on the line points.
            for (DataSet<?> set : ((CombinedData) mInvoiceCollectionMonthChart.getData())
                    .getDataSets())
                if (set instanceof LineDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());

            // Flips the bar set's value-label flag, inverting the state generateBarData left it
            // in.
            for (DataSet<?> set : ((CombinedData) mInvoiceCollectionMonthChart.getData())
                    .getDataSets())
                if (set instanceof BarDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
        }

        ArrayList<Float> weeklysalesEntries = new ArrayList<Float>();
        ArrayList<Float> weeklyreceiptValue = new ArrayList<Float>();
        List<String> weeklysalesLabels = new ArrayList<String>();
        // The day chart's bars come from each weekly sales entry's getW1 value, labelled by
        // getDay; they do not use a subtotal.
        weeklySalesBarCalculation(weeklysalesEntries, weeklysalesLabels);
        weeklySalesLineCalculation(weeklyreceiptValue);

        // Same rule as the monthly chart: with no day labels, the day chart is left untouched.
        if (weeklysalesLabels.size() > 0) {
            CombinedData combinedData = new CombinedData(weeklysalesLabels);
            combinedData.setData(generateBarData(weeklysalesEntries, "Day Invoice"));
            combinedData.setData(generateLineData(weeklyreceiptValue, "Day Collection"));

            mInvoiceCollectionDayChart.setData(combinedData);
            mInvoiceCollectionDayChart.animateY(1500);
            mInvoiceCollectionDayChart.invalidate();
            for (DataSet<?> set : ((CombinedData) mInvoiceCollectionDayChart.getData())
                    .getDataSets())
                if (set instanceof LineDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());

            for (DataSet<?> set : ((CombinedData) mInvoiceCollectionDayChart.getData())
                    .getDataSets())
                if (set instanceof BarDataSet)
                    set.setDrawValues(!set.isDrawValuesEnabled());
        }

        //bar chart of income and expense

        String expense, incom, labl = "";
        float incomefl, expensefl;
        ArrayList<SalesDashboardResponseModel.MonthlySalesList> exparratstringlist;
        ArrayList<String> lstringlabl;
        List<BarEntry> lincomefloatlist, lexpensefloatlist;
        // The monthly income-expense block runs only when expense data exists. The loop then walks
        // the income list and pairs each month with the expense at the same index.
        if (salesDashboardResponseModel.getMonthlyExpenseList() != null && salesDashboardResponseModel.getMonthlyExpenseList().size() > 0) {
            exparratstringlist = new ArrayList<>();
            exparratstringlist = salesDashboardResponseModel.getMonthlyExpenseList();
            lstringlabl = new ArrayList<String>();
            lincomefloatlist = new ArrayList<BarEntry>();
            lexpensefloatlist = new ArrayList<BarEntry>();
            // If the income list is null or empty, the chart is still set, but with two empty data
            // sets and no labels.
            if (salesDashboardResponseModel.getMonthlyIncomeList() != null && salesDashboardResponseModel.getMonthlyIncomeList().size() > 0) {
                for (int i = 0; i < salesDashboardResponseModel.getMonthlyIncomeList().size(); i++) {
                    try {
                        // If an income subtotal cannot be parsed, the exception fires before its
                        // entry, label and expense are added, so that month is left out. Later
                        // months keep their own index i as the x value.
                        incom = salesDashboardResponseModel.getMonthlyIncomeList().get(i).getSubTotal();
                        incomefl = Float.parseFloat(incom);
                        lincomefloatlist.add(new BarEntry(incomefl, i));
                        labl = salesDashboardResponseModel.getMonthlyIncomeList().get(i).getMonthNamee();
                        lstringlabl.add(labl);

                        // Expense entries exist only where the expense list reaches index i. For
                        // example, three income months and two expense months give expense bars at
                        // x 0 and 1, and an income-only bar at x 2.
                        if (exparratstringlist.size() > i) {
                            expense = exparratstringlist.get(i).getSubTotal();
                            // A failed expense parse lands in the same catch, after the income
                            // entry and label were already added, so that month shows income only.
                            expensefl = Float.parseFloat(expense);
                            lexpensefloatlist.add(new BarEntry(expensefl, i));
                        }
                    } catch (Exception e) {

                    }
                }
            }
            activateBarChartMonthly(lincomefloatlist, lexpensefloatlist, lstringlabl);
        }

        // The weekly income-expense block mirrors the monthly one: labels come from getDay, and
        // weekly income is paired with weekly expense by index.
        if (salesDashboardResponseModel.getWeeklyExpenseList() != null && salesDashboardResponseModel.getWeeklyExpenseList().size() > 0) {
            ArrayList<SalesDashboardResponseModel.WeeklyList> exparratstringlistweekly;
            ArrayList<String> lstringlablweekly;
            List<BarEntry> lincomefloatlistweekly, lexpensefloatlistweekly;
            exparratstringlistweekly = new ArrayList<>();
            exparratstringlistweekly = salesDashboardResponseModel.getWeeklyExpenseList();
            lstringlablweekly = new ArrayList<String>();
            lincomefloatlistweekly = new ArrayList<BarEntry>();
            lexpensefloatlistweekly = new ArrayList<BarEntry>();
            if (salesDashboardResponseModel.getWeeklyIncomeList() != null && salesDashboardResponseModel.getWeeklyIncomeList().size() > 0) {
                for (int i = 0; i < salesDashboardResponseModel.getWeeklyIncomeList().size(); i++) {
                    try {
                        incom = salesDashboardResponseModel.getWeeklyIncomeList().get(i).getSubTotal();
                        incomefl = Float.parseFloat(incom);
                        lincomefloatlistweekly.add(new BarEntry(incomefl, i));
                        labl = salesDashboardResponseModel.getWeeklyIncomeList().get(i).getDay();
                        lstringlablweekly.add(labl);
                        if (exparratstringlistweekly.size() > i) {
                            expense = exparratstringlistweekly.get(i).getSubTotal();
                            expensefl = Float.parseFloat(expense);
                            lexpensefloatlistweekly.add(new BarEntry(expensefl, i));
                        }
                    } catch (Exception e) {

                    }
                }
            }
            activateBarChartWeekly(lincomefloatlistweekly, lexpensefloatlistweekly, lstringlablweekly);
        }

        // Every response resets the headline texts to the day period and gives the day buttons
        // their selected background again.
        mOutstanding.setText(getValue("Outstanding"));
        mInvoiceDay.setBackgroundResource(R.drawable.sales_selection);
        todayInvoice.setText(getValue("DaySales"));
        mCollectionDay.setBackgroundResource(R.drawable.collection_selection);
        todayCollection.setText(getValue("DayCollection"));
    }

    /**
     * Builds a grouped bar chart with income in green as the first set and expense in red as the
     * second. The x index each caller gave a BarEntry decides which label that bar sits under.
     */
    @SuppressWarnings("unchecked")
    private void activateBarChartMonthly(List<BarEntry> lincomefloatlist, List<BarEntry> lexpensefloatlistweekly, ArrayList<String> lstringlabl) {
        ArrayList<BarDataSet> dataset = new ArrayList<BarDataSet>();
        BarDataSet bardataset = new BarDataSet(lincomefloatlist, "Income");
        bardataset.setColor(Color.rgb(71, 165, 51));
        BarDataSet bardataset2 = new BarDataSet(lexpensefloatlistweekly, "Expense");
        bardataset2.setColor(Color.rgb(228, 65, 65));
        dataset.add(bardataset);
        dataset.add(bardataset2);
        BarData data = new BarData(lstringlabl, dataset);

        mIncomeExpenseMonthChart.setData(data);
        mIncomeExpenseMonthChart.setDescription("");
        mIncomeExpenseMonthChart.animateXY(2000, 2000);
        mIncomeExpenseMonthChart.invalidate();

        // Flips the value-label flag on both bar sets, the same toggle the combined charts use.
        for (DataSet<?> set : ((BarData) mIncomeExpenseMonthChart.getData())
                .getDataSets())
            if (set instanceof BarDataSet)
                set.setDrawValues(!set.isDrawValuesEnabled());
    }

    /**
     * Same as activateBarChartMonthly, but fills the day income-expense chart.
     */
    @SuppressWarnings("unchecked")
    private void activateBarChartWeekly(List<BarEntry> lincomefloatlistweekly, List<BarEntry> lexpensefloatlistweekly, ArrayList<String> lstringlablweekly) {
        ArrayList<BarDataSet> dataset = new ArrayList<BarDataSet>();
        BarDataSet bardataset = new BarDataSet(lincomefloatlistweekly, "Income");
        bardataset.setColor(Color.rgb(71, 165, 51));
        BarDataSet bardataset2 = new BarDataSet(lexpensefloatlistweekly, "Expense");
        bardataset2.setColor(Color.rgb(228, 65, 65));
        dataset.add(bardataset);
        dataset.add(bardataset2);
        BarData data = new BarData(lstringlablweekly, dataset);

        mIncomeExpenseDayChart.setData(data);
        mIncomeExpenseDayChart.setDescription("");
        mIncomeExpenseDayChart.animateXY(2000, 2000);
        mIncomeExpenseDayChart.invalidate();
        for (DataSet<?> set : ((BarData) mIncomeExpenseDayChart.getData())
                .getDataSets())
            if (set instanceof BarDataSet)
                set.setDrawValues(!set.isDrawValuesEnabled());
    }

    /**
     * Returns the value of the first dashboard-sales entry whose tran type matches, ignoring case,
     * with a "$" prefix. For example, "DaySales" against an entry with value "120.50" gives
     * "$120.50". It returns "$0.00" when no response has arrived yet, when the list is null or
     * empty, or when nothing matches.
     */
    private String getValue(String tranType) {
        String value = "$0.00";
        if (salesDashboardResponseModel != null)
            if (salesDashboardResponseModel.getDashBoardSales() != null && salesDashboardResponseModel.getDashBoardSales().size() > 0) {
                ArrayList<SalesDashboardResponseModel.DashBoardSales> dashBoardSalesArrayList = salesDashboardResponseModel.getDashBoardSales();
                for (int i = 0; i < dashBoardSalesArrayList.size(); i++) {
                    if (dashBoardSalesArrayList.get(i).getTranType().equalsIgnoreCase(tranType))
                        return "$" + dashBoardSalesArrayList.get(i).getTranValue();
                }
            }
        return value;
    }

    /**
     * Calls super first, then finishes the activity for the home (up) item. It returns true for
     * every item, reporting each one as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Handles both chart tab pairs and both rows of period buttons. A chart tab makes its chart
     * visible, hides the other chart of the pair, swaps the highlight between the two tabs and
     * replays the Y animation. A period button gets the selected background, the other two in its
     * row get the row's flat colour, and that period's total is shown via getValue.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.invoice_Collection_Month) {
            mInvoiceCollectionMonthChart.setVisibility(View.VISIBLE);
            mInvoiceCollectionDayChart.setVisibility(View.GONE);
            mInvoiceCollectionChartMonths.setBackgroundResource(R.drawable.chart_selection);
            mInvoiceCollectionChartMonths.setTextColor(Color.parseColor("#ffffff"));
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
        }
    }

    /**
     * Appends each monthly sales subtotal as a float and each month name as a label. If a subtotal
     * cannot be parsed, no entry is added, but its label still is, because the label add sits
     * outside the try.
     */
    private void monthlySalesBarCalculation(ArrayList<Float> entries, List<String> labels) {
        if (salesDashboardResponseModel.getMonthlySalesList() != null && salesDashboardResponseModel.getMonthlySalesList().size() > 0) {
            for (int i = 0; i < salesDashboardResponseModel.getMonthlySalesList().size(); i++) {
                try {
                    entries.add(Float.parseFloat(salesDashboardResponseModel.getMonthlySalesList().get(i).getSubTotal()));
                } catch (Exception e) {

                }
                labels.add(salesDashboardResponseModel.getMonthlySalesList().get(i).getMonthNamee());
            }
        }
    }

    /**
     * Appends each monthly receipt subtotal that parses. Ones that cannot be parsed are dropped
     * without any trace.
     */
    private void monthlySalesLineCalculation(ArrayList<Float> monthlyreceiptList) {
        if (salesDashboardResponseModel.getMonthlyReceiptList() != null && salesDashboardResponseModel.getMonthlyReceiptList().size() > 0) {
            for (int i = 0; i < salesDashboardResponseModel.getMonthlyReceiptList().size(); i++) {
                try {
                    monthlyreceiptList.add(Float.parseFloat(salesDashboardResponseModel.getMonthlyReceiptList().get(i).getSubTotal()));
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Works like the monthly bar calculation, but reads getW1 and getDay from the weekly sales
     * list.
     */
    private void weeklySalesBarCalculation(ArrayList<Float> weeklysalesEntries, List<String> weeklysalesLabels) {
        if (salesDashboardResponseModel.getWeeklySalesList() != null && salesDashboardResponseModel.getWeeklySalesList().size() > 0) {
            for (int i = 0; i < salesDashboardResponseModel.getWeeklySalesList().size(); i++) {
                try {
                    weeklysalesEntries.add(Float.parseFloat(salesDashboardResponseModel.getWeeklySalesList().get(i).getW1()));
                } catch (Exception e) {

                }
                weeklysalesLabels.add(salesDashboardResponseModel.getWeeklySalesList().get(i).getDay());
            }
        }
    }

    /**
     * Appends each weekly receipt subtotal that parses, for the line on the day chart. Values that
     * cannot be parsed are dropped.
     */
    private void weeklySalesLineCalculation(ArrayList<Float> monthlyreceiptList) {
        if (salesDashboardResponseModel.getWeeklyReceiptList() != null && salesDashboardResponseModel.getWeeklyReceiptList().size() > 0) {
            for (int i = 0; i < salesDashboardResponseModel.getWeeklyReceiptList().size(); i++) {
                try {
                    monthlyreceiptList.add(Float.parseFloat(salesDashboardResponseModel.getWeeklyReceiptList().get(i).getSubTotal()));
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Copies at most the first five invoices into the row list, taking the contact name and net
     * total; the break at i == 4 stops after index 4. Rows are appended to the field list, so a
     * later call adds to the rows already there, and loadInvoiceData then builds a new adapter.
     */
    @Override
    public void successInvoiceListing(ArrayList<InvoiceListingResponseModel> invoiceListAL) {
        if (invoiceListAL != null && invoiceListAL.size() > 0) {
            for (int i = 0; i < invoiceListAL.size(); i++) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("CustomerName", invoiceListAL.get(i).getContactName());
                hashMap.put("Amount", invoiceListAL.get(i).getNetTotal());
                mInvoiceArrhm.add(hashMap);
                if (i == 4)
                    break;
            }
        }
        loadInvoiceData();
    }

    /**
     * Has no body: the interface requires it, and nothing on this screen reacts to a deletion.
     */
    @Override
    public void invoiceDeleteSuccess() {

    }

    /**
     * First requests the invoice listing for the last login location, from one month before today
     * to today, passing "0", the user id and an empty string as the remaining arguments. It then
     * copies at most five receipts (user name and paid amount) into the receipt rows and binds
     * them.
     */
    @Override
    public void getReceiptDetail(ArrayList<ReceiptResponseModel> receiptResponseModelArrayList) {
        iInvoiceListingPresenter.invoiceListAPI(DaltarexERP.getLastLoginLocation(),
                Validation.calenderOneMonthBeforDateSlashFormat(),
                Validation.calenderCurrentDateSlashFormat(), "0",
                DaltarexERP.getUserId_2(), "");
        if (receiptResponseModelArrayList != null && receiptResponseModelArrayList.size() > 0) {
            for (int i = 0; i < receiptResponseModelArrayList.size(); i++) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("CustomerName", receiptResponseModelArrayList.get(i).getUserName());
                hashMap.put("Amount", receiptResponseModelArrayList.get(i).getPaidAmount());
                mReceiptArrhm.add(hashMap);
                if (i == 4)
                    break;
            }
        }
        loadReceiptAdapterData();
    }

    /**
     * Builds a new SimpleAdapter over the invoice rows, mapping "CustomerName" to item1 and
     * "Amount" to item2 in dashboard_list_item. It shows the list when any rows exist, and the
     * empty-state text otherwise.
     */
    private void loadInvoiceData() {
        String[] listColum = {"CustomerName", "Amount"};
        int[] layoutId = {R.id.item1, R.id.item2};
        if (mInvoiceArrhm.size() > 0) {
            mSimpleAdapter = new SimpleAdapter(SalesChartDashboardActivityNew.this, mInvoiceArrhm, R.layout.dashboard_list_item, listColum, layoutId);
            mInvoiceListView.setAdapter(mSimpleAdapter);
            mInvoiceListEmpty.setVisibility(View.GONE);
            mInvoiceListView.setVisibility(View.VISIBLE);
        } else {
            mInvoiceListEmpty.setVisibility(View.VISIBLE);
            mInvoiceListView.setVisibility(View.GONE);
        }
    }

    /**
     * The receipt counterpart of loadInvoiceData: it toggles paymentListView against its own
     * empty-state text.
     */
    private void loadReceiptAdapterData() {
        String[] listColum = {"CustomerName", "Amount"};
        int[] layoutId = {R.id.item1, R.id.item2};

        if (mReceiptArrhm.size() > 0) {
            mSimpleAdapter = new SimpleAdapter(SalesChartDashboardActivityNew.this, mReceiptArrhm, R.layout.dashboard_list_item, listColum, layoutId);
            mReceipListView.setAdapter(mSimpleAdapter);
            mPaymentListEmpty.setVisibility(View.GONE);
            mReceipListView.setVisibility(View.VISIBLE);
        } else {
            mPaymentListEmpty.setVisibility(View.VISIBLE);
            mReceipListView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the values in one cubic line set and places value k at x index k. For example, [300,
     * 650] gives points at 0 and 1, under the first two labels of the CombinedData it joins. The
     * line, circles and value text are blue, bound to the left axis.
     */
    private LineData generateLineData(ArrayList<Float> values, String label) {
        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < values.size(); index++)
            entries.add(new Entry(values.get(index), index));
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(Color.rgb(1, 95, 160));
        set.setLineWidth(3);
        set.setCircleColor(Color.rgb(1, 95, 160));
        set.setCircleSize(5f);
        set.setFillColor(Color.rgb(1, 95, 160));
        set.setDrawCubic(true);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(1, 95, 160));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        return d;
    }

    /**
     * Builds one bar set with value k at x index k, cycling ColorTemplate.JOYFUL_COLORS across the
     * bars. The value text is green and the set is bound to the left axis, as the line set is.
     */
    private BarData generateBarData(ArrayList<Float> values, String label) {
        BarData d = new BarData();

        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int index = 0; index < values.size(); index++)
            entries.add(new BarEntry(values.get(index), index));

        BarDataSet set = new BarDataSet(entries, label);
        set.setColors(ColorTemplate.JOYFUL_COLORS);
        set.setValueTextColor(Color.rgb(60, 220, 78));
        set.setValueTextSize(10f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        return d;
    }
}
