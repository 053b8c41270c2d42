package com.example.inventorynew.module.customerScheduling.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerScheduling.adapter.CustomerSchedulingAdapter;
import com.example.inventorynew.module.customerScheduling.adapter.MenuAdapter;
import com.example.inventorynew.module.customerScheduling.model.CatalogueOfferResponseModel;
import com.example.inventorynew.module.customerScheduling.model.CustomerSchedulingResponseModel;
import com.example.inventorynew.module.customerScheduling.presenter.CustomerSchedulingPresenter;
import com.example.inventorynew.module.customerScheduling.presenter.ICustomerSchedulingPresenter;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.view.SchedulingAssignSalesManActivity;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The weekly visit plan: the days of this week (Sunday first) beside the customers planned for the
 * chosen day, grouped by salesman. An admin sees every salesman's plan, a salesman his own. Tapping
 * a customer logs the visit; the menu opens the screen that assigns salesmen and days.
 */
public class CustomerSchedulingActivity extends BaseActivity implements ICustomerSchedulingView, IRecyclerViewClick {
    private ICustomerSchedulingPresenter iCustomerSchedulingPresenter;
    private CustomerSchedulingAdapter customerSchedulingAdapter;
    private MenuAdapter menuAdapter;
    private ArrayList<CustomerSchedulingResponseModel> schedulingList = new ArrayList<>();
    private final ArrayList<Calendar> weekDays = new ArrayList<>();
    private int selectedDay;
    private boolean isOnlyMe;
    private String salesManUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_scheduling);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Scheduling");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        isOnlyMe = !DaltarexERP.getIsAdmin();
        salesManUserId = isOnlyMe ? DaltarexERP.getUserId_2() : "0";

        // Day positions 0 to 6 are the schedule day codes, Sunday first.
        Calendar today = Calendar.getInstance();
        selectedDay = today.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        ArrayList<String> dayNames = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("EEE dd/MM");
        for (int i = 0; i < 7; i++) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DAY_OF_MONTH, i - selectedDay);
            weekDays.add(day);
            dayNames.add(format.format(day.getTime()));
        }
        ListView dayListView = findViewById(R.id.day_list);
        menuAdapter = new MenuAdapter(this, dayNames, selectedDay);
        dayListView.setAdapter(menuAdapter);
        dayListView.setOnItemClickListener((parent, view, position, id) -> {
            selectedDay = position;
            menuAdapter.notifyList(position);
            loadDay();
        });

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customerSchedulingAdapter = new CustomerSchedulingAdapter(schedulingList, this, isOnlyMe);
        recyclerView.setAdapter(customerSchedulingAdapter);

        iCustomerSchedulingPresenter = new CustomerSchedulingPresenter(this);
        loadDay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadDay();
    }

    private void loadDay() {
        iCustomerSchedulingPresenter.callSchedulingApi(weekDays.get(selectedDay), salesManUserId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_scheduling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.assign_sales_man) {
            startActivity(new Intent(this, SchedulingAssignSalesManActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clickPosition(int position) {
        CustomerSchedulingResponseModel model = schedulingList.get(position);
        new AlertDialog.Builder(this)
                .setTitle(model.getContactName())
                .setMessage("Log today's visit?")
                .setPositiveButton("Visited", (dialog, which) ->
                        iCustomerSchedulingPresenter.schedulingSave(model.getContactID(), model.getSalesManUserID()))
                .setNegativeButton("cancel", null)
                .show();
    }

    @Override
    public void getSchedulingList(ArrayList<CustomerSchedulingResponseModel> list) {
        schedulingList = list;
        customerSchedulingAdapter.notifyData(schedulingList, isOnlyMe);
    }

    @Override
    public void onSave(String result) {
        hideProgress();
        ToastMessage.toast("Visit " + result + " saved");
        loadDay();
    }

    @Override
    public void getCatalogueResult(ArrayList<CatalogueOfferResponseModel> list) {
    }
}
