/*
 * Shows a list of customer rows, each with an assigned salesman and a schedule day, lets an admin
 * change either value per row, and sends the changed rows to the presenter for saving. The
 * presenter loads the rows once with default filter strings in onCreate, and again with the
 * current filters when the search button is pressed; results arrive through salesManListResponse,
 * which replaces the backing list. The filter bar's day, schedule, area and salesman pickers each
 * write one filter string; the customer box writes one on every text change. The field rowPosition
 * ties row edits together: clickPosition sets it, and the day dialog or user-list callback uses it
 * and resets it to -1. User and area lists are fetched on first use and cached, and
 * isSalesManFilter decides which picker opens when the user list arrives.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.adapter.IScheduleSalesManClick;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.adapter.SchedulingSalesManAdapter;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.AreaResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManFilterResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManListResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SaveScheduleSalesManRequestModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.presenter.ISchedulingAssignSalesManPresenter;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.presenter.SchedulingAssignSalesManPresenter;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter;
import com.example.inventorynew.module.invoice.presenter.UserListPresenter;
import com.example.inventorynew.module.invoice.view.IGetUserList;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DayAdapter;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

/**
 * Acts as the view for two presenters (user list and scheduling) and as the click target for the
 * row adapter and the filter-bar views, so every async result and tap comes back through this one
 * activity.
 */
public class SchedulingAssignSalesManActivity extends BaseActivity implements
        IGetUserList, ISchedulingAssignSalesManView, IScheduleSalesManClick, View.OnClickListener {
    private SchedulingSalesManAdapter schedulingSalesManAdapter;
    private RecyclerView recyclerView;
    /**
     * Rows shown by the adapter; salesManListResponse swaps in a new list, so each update is
     * pushed to the adapter through notifyData with the current reference.
     */
    private ArrayList<SalesManListResponseModel> salesManListResponseModelArrayList = new ArrayList<>();
    /**
     * Cached users; empty or null means not fetched yet, which triggers getUsersList both for row
     * assignment and for the salesman filter picker.
     */
    private ArrayList<UserListResponseModel> userListResponseModelArrayList = new ArrayList<>();
    private ISchedulingAssignSalesManPresenter iSchedulingAssignSalesManPresenter;
    /**
     * Index of the row being edited; -1 means no row edit is in progress, which makes the day
     * dialog set the filter instead of a row.
     */
    private int rowPosition = -1;
    /**
     * Kept so the day list's item click can hide the dialog it belongs to; a new dialog is built
     * on each open.
     */
    private AlertDialog myalertDialog = null;
    private TextView dayTextView, scheduleTextView, areaTextView, salesManTextView;
    private EditText customerSearchEditText;
    private IUserListPresenter iUserListPresenter;
    /**
     * Day choices with codes "0" for Sunday through "6" for Saturday; the code becomes filterDay
     * or a row's schedule day.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    private ArrayList<DialogResponseModel> scheduleList = new ArrayList<>();
    private ArrayList<AreaResponseModel> areaResponseModelArrayList = new ArrayList<>();
    private AlertDialog areaDialog = null;
    private AlertDialog salesManFilterDialog = null;
    private AlertDialog scheduleDialog=null;
    private ArrayList<SalesManFilterResponseModel> salesManFilterResponseModelArrayList = new ArrayList<>();
    /**
     * Values passed to getList in this order: salesman, day, customer, area, schedule; these
     * initial strings are what the first load in onCreate sends.
     */
    private String filterCustomer = "", filterAreaCode = "0", filterSalesMan = "0", filterDay = "9", filterSchedule = "0";
    private ConstraintLayout searchLayout;
    /**
     * Set true only when the filter bar triggered the user fetch, so usersList opens the salesman
     * filter picker instead of the row picker.
     */
    private boolean isSalesManFilter = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_salesman);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Scheduling");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        iUserListPresenter = new UserListPresenter(this);
        iSchedulingAssignSalesManPresenter = new SchedulingAssignSalesManPresenter(this);
        searchLayout=findViewById(R.id.search_layout);
        customerSearchEditText = findViewById(R.id.customer_code);
        dayTextView = findViewById(R.id.select_day);
        scheduleTextView = findViewById(R.id.schedule);
        areaTextView = findViewById(R.id.user_search_txt);
        salesManTextView = findViewById(R.id.sales_man_txt);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        schedulingSalesManAdapter = new SchedulingSalesManAdapter(salesManListResponseModelArrayList, this);
        recyclerView.setAdapter(schedulingSalesManAdapter);
        // First load uses the default filters; the rows appear later when the presenter calls
        // salesManListResponse.
        iSchedulingAssignSalesManPresenter.getList(filterSalesMan, filterDay, filterCustomer, filterAreaCode, filterSchedule);
        // Both helpers append, so they run once here; calling them again would duplicate the
        // dialog entries.
        addDays();
        addScheduleData();

        dayTextView.setOnClickListener(this);
        scheduleTextView.setOnClickListener(this);
        areaTextView.setOnClickListener(this);
        salesManTextView.setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        customerSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               // Stores the text only; nothing is fetched until the search button sends all
               // filters.
               filterCustomer=editable.toString();
            }
        });
    }

    // create menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cart_save, menu);
        menu.findItem(R.id.search).setVisible(true);

        // Save is shown only to admins, matching clickPosition, which ignores row taps from
        // non-admins.
        menu.findItem(R.id.save_btn).setVisible(DaltarexERP.getIsAdmin());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save_btn) {
            // Builds one request per row whose select flag is set; the flag is set whenever a
            // row's salesman or day is changed here.
            ArrayList<SaveScheduleSalesManRequestModel> saveScheduleSalesManRequestModelArrayList = new
                    ArrayList<SaveScheduleSalesManRequestModel>();
            for (SalesManListResponseModel salesManListResponseModel : salesManListResponseModelArrayList) {
                if (salesManListResponseModel.isSelect()) {
                    SaveScheduleSalesManRequestModel saveScheduleSalesManRequestModel = new
                            SaveScheduleSalesManRequestModel();
                    saveScheduleSalesManRequestModel.setCompanyCode(DaltarexERP.getCompanyCode());
                    saveScheduleSalesManRequestModel.setCompanyName(DaltarexERP.getCompanyName());
                    saveScheduleSalesManRequestModel.setContactID(salesManListResponseModel.getContactID());
                    saveScheduleSalesManRequestModel.setCreateUser(DaltarexERP.getUserId_2());
                    saveScheduleSalesManRequestModel.setModifyUser(DaltarexERP.getUserId_2());
                    saveScheduleSalesManRequestModel.setSalesManUserID(salesManListResponseModel.getSalesManUserID());
                    // The row keeps the day as an int; the request carries it as a string, e.g. 3
                    // becomes "3".
                    saveScheduleSalesManRequestModel.setScheduleDay(String.valueOf(salesManListResponseModel.getScheduleDay()));

                    saveScheduleSalesManRequestModelArrayList.add(saveScheduleSalesManRequestModel);
                }
            }

            // With no changed rows nothing is sent and the user is asked to pick a salesman.
            if (saveScheduleSalesManRequestModelArrayList.size() > 0) {
                iSchedulingAssignSalesManPresenter.saveSalesMan(saveScheduleSalesManRequestModelArrayList);

            } else {
                ToastMessage.toast("Select sales man");
            }
        }else if(item.getItemId() == R.id.search){
            // Toggles the filter bar between shown and gone on each tap of the search item.
            if(searchLayout.getVisibility()==View.VISIBLE){
                searchLayout.setVisibility(View.GONE);
            }else {
                searchLayout.setVisibility(View.VISIBLE);
            }
        }
        // Every branch falls through to the superclass, so its handling still runs after the local
        // action.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void usersList(ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        // Cached before routing, so later taps reuse the list instead of fetching again.
        this.userListResponseModelArrayList = userListResponseModelArrayList;
        // Example: tapping the salesman filter with no cache sets the flag true and fetches, so
        // the filter picker opens here; a row tap sets it false and the presenter's user search
        // picker opens instead.
        if(isSalesManFilter){
            salesSearch();
        }else {
            iUserListPresenter.userSearchSearch(this, userListResponseModelArrayList);
        }
    }

    @Override
    public void userListClickResult(String userName, String userCode) {
        // Relies on rowPosition set by clickPosition before the user picker was opened; the chosen
        // user is written to that row and the row is marked for saving.
        salesManListResponseModelArrayList.get(rowPosition).setSalesManUserID(userCode);
        salesManListResponseModelArrayList.get(rowPosition).setSalesManUserName(userName);
        salesManListResponseModelArrayList.get(rowPosition).setSelect(true);
        schedulingSalesManAdapter.notifyData(salesManListResponseModelArrayList);
        // Clears the row edit so a later day dialog from the filter bar does not write into this
        // row.
        rowPosition = -1;
    }

    @Override
    public void salesManListResponse(ArrayList<SalesManListResponseModel> salesManListResponseModelArrayList) {
        // Replaces the reference, so later row edits and the save loop work on the newly loaded
        // rows.
        this.salesManListResponseModelArrayList = salesManListResponseModelArrayList;
        schedulingSalesManAdapter.notifyData(salesManListResponseModelArrayList);
    }

    @Override
    public void onSaveSuccess() {
        // Leaves the screen once the presenter reports the save succeeded.
        finish();
    }

    @Override
    public void areaList(ArrayList<AreaResponseModel> areaResponseModelArrayList) {
        this.areaResponseModelArrayList = areaResponseModelArrayList;
        // Areas are fetched only on the first tap of the area filter, so the picker opens here as
        // soon as they arrive.
        areaSearch();
    }

    @Override
    public void salesManFilterList(ArrayList<SalesManFilterResponseModel> salesManFilterResponseModelArrayList) {
        this.salesManFilterResponseModelArrayList = salesManFilterResponseModelArrayList;
        // Opens the salesman picker once the presenter delivers this list.
        salesSearch();
    }

    @Override
    public void clickPosition(int rowPosition, boolean isUserList, int scheduleDay) {
        // Row taps do nothing for non-admins, so rowPosition stays unchanged for them.
        if (DaltarexERP.getIsAdmin()) {
            this.rowPosition = rowPosition;
            if (isUserList) {
                // First row tap fetches users with the flag false, so usersList opens the row
                // picker; afterwards the cached list is reused.
                if (userListResponseModelArrayList == null || userListResponseModelArrayList.size() == 0) {
                    isSalesManFilter = false;
                    iUserListPresenter.getUsersList();
                }else{
                    iUserListPresenter.userSearchSearch(this, userListResponseModelArrayList);

                }
            } else {
                // Only a different day changes the row. Example: a row on day 2 tapped with 2 is
                // left alone; tapped with 4 it stores 2 as the last day, takes 4 and is marked for
                // saving.
                if (scheduleDay != salesManListResponseModelArrayList.get(rowPosition).getScheduleDay()) {
                    salesManListResponseModelArrayList.get(rowPosition).setSelect(true);
                    salesManListResponseModelArrayList.get(rowPosition).setLaseSelectDay(salesManListResponseModelArrayList.get(rowPosition).getScheduleDay());
                    salesManListResponseModelArrayList.get(rowPosition).setScheduleDay(scheduleDay);
                    // Refreshes just the tapped row rather than the whole list.
                    schedulingSalesManAdapter.notifyDataByPosition(salesManListResponseModelArrayList, rowPosition);
                }
                // Day changes finish here, so the row edit ends at once instead of waiting for a
                // dialog.
                this.rowPosition = -1;
            }
        }
    }

    /**
     * Order matches the codes so list position and day code line up, e.g. position 3 is Wednesday
     * with code "3".
     */
    private void addDays() {
        dialogResponseModelArrayList.add(new DialogResponseModel("Sunday", "0"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Monday", "1"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Tuesday", "2"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Wednesday", "3"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Thursday", "4"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Friday", "5"));
        dialogResponseModelArrayList.add(new DialogResponseModel("Saturday", "6"));
    }

    /**
     * The two schedule choices with codes "1" and "2" that become filterSchedule.
     */
    private void addScheduleData(){
        scheduleList.add(new DialogResponseModel("Schedule", "1"));
        scheduleList.add(new DialogResponseModel("Not Schedule", "2"));
    }
    /**
     * Serves two uses chosen by rowPosition: with -1 it sets the day filter, otherwise it sets
     * that row's day and marks it for saving.
     */
    public void dayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        final ListView listView = new ListView(this);
        DayAdapter dayAdapter = new DayAdapter(this, dialogResponseModelArrayList);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        textView.setText("Day");
        linearLayout.addView(textView);
        linearLayout.addView(listView);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(textView.getTypeface(), 1);
        builder.setView(linearLayout);
        Validation.convertIntToDp(11);
        // setPadding takes pixels, so the title is inset by these raw values on the left and top.
        int left = 29, top = 25, right = 0, bottom = 0;
        textView.setPadding(left, top, right, bottom);
        listView.setAdapter(dayAdapter);
        dayAdapter.dataSetChanged(dialogResponseModelArrayList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No row edit in progress, so the choice only updates the filter bar's day and its
                // label.
                if (rowPosition == -1) {
                    filterDay = dialogResponseModelArrayList.get(position).getProductCode();
                    dayTextView.setText(dialogResponseModelArrayList.get(position).getProductName());
                } else {
                    // The code string is turned back into the int the row stores, e.g. "5" becomes
                    // 5 for Friday.
                    salesManListResponseModelArrayList.get(rowPosition).setScheduleDay(Validation.convertStringToInteger
                            (dialogResponseModelArrayList.get(position).getProductCode()));
                    salesManListResponseModelArrayList.get(rowPosition).setSelect(true);
                    schedulingSalesManAdapter.notifyData(salesManListResponseModelArrayList);
                    // Ends the row edit so the next day pick from the filter bar updates the
                    // filter.
                    rowPosition = -1;
                }
                myalertDialog.hide();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        myalertDialog = builder.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.show();
    }

    /**
     * Picks the schedule filter only; unlike the day dialog it never touches a row.
     */
    public void scheduleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final ListView listView = new ListView(this);
        TextView textView = new TextView(this);
        DayAdapter dayAdapter = new DayAdapter(this, scheduleList);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        textView.setText("Schedule");
        linearLayout.addView(textView);
        linearLayout.addView(listView);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(textView.getTypeface(), 1);
        builder.setView(linearLayout);
        int left = 29, top = 25, right = 0, bottom = 0;
        textView.setPadding(left, top, right, bottom);
        listView.setAdapter(dayAdapter);
        dayAdapter.dataSetChanged(scheduleList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterSchedule = scheduleList.get(position).getProductCode();
                scheduleTextView.setText(scheduleList.get(position).getProductName());
                scheduleDialog.hide();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        scheduleDialog = builder.create();
        scheduleDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        scheduleDialog.show();
    }

    /**
     * Builds a searchable area picker from the cached area list; arrayList is shared by the
     * adapter and getArrayAdapter, which refills it in place so dataSetChanged shows the new
     * items.
     */
    public void areaSearch() {
        final ArrayList<DialogResponseModel> arrayList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText editText = new EditText(this);
        final ListView listView = new ListView(this);
        final DayAdapter dayAdapter = new DayAdapter(this, arrayList);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Posting to the main looper keeps the list refresh on the UI thread, where adapter
        // changes must happen.
        final Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners swap the runnable and the typed text,
        // since captured locals must be effectively final.
        final Runnable[] workRunnable = new Runnable[1];
        final String[] searchedString = {""};
        builder.setTitle("Area");
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Forces the soft keyboard open whenever the search box gains focus inside the
                    // dialog.
                    areaDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        listView.setAdapter(dayAdapter);
        // An empty filter copies every area, so the picker opens with the full list.
        getArrayAdapter("", arrayList);
        dayAdapter.dataSetChanged(arrayList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The area code was stored in the item's contact ID slot by getArrayAdapter and
                // becomes the area filter.
                filterAreaCode = arrayList.get(position).getContactID();
                areaTextView.setText(arrayList.get(position).getProductName());
                areaDialog.hide();
                // Clears the search box so its watcher runs with empty text and the next opening
                // starts with an empty search.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchedString[0] = s.toString();
                if (workRunnable[0] != null) {
                    // This handler belongs to this dialog alone, so clearing all its callbacks
                    // only drops earlier queued list refreshes.
                    handler.removeCallbacksAndMessages(null);
                }
                handler.postDelayed(workRunnable[0], 300);
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(searchedString[0], arrayList);
                        dayAdapter.dataSetChanged(arrayList);
                    }
                };
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        areaDialog = builder.create();
        areaDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        areaDialog.show();
    }

    // area list filtered by name into dialog items
    private void getArrayAdapter(String filter, ArrayList<DialogResponseModel> arrayList) {
        arrayList.clear();
        for (int i = 0; i < areaResponseModelArrayList.size(); i++) {

            if (filter.isEmpty() ||
                    areaResponseModelArrayList.get(i).getAreaName().toUpperCase().contains(filter.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setContactID(areaResponseModelArrayList.get(i).getAreaCode());
                dialogResponseModel.setProductName(areaResponseModelArrayList.get(i).getAreaName());
                arrayList.add(dialogResponseModel);
            }
        }
    }

    /**
     * Same picker as areaSearch but over the cached user list; the chosen user ID becomes the
     * salesman filter.
     */
    public void salesSearch() {
        final ArrayList<DialogResponseModel> arrayList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText editText = new EditText(this);
        final ListView listView = new ListView(this);
        final DayAdapter dayAdapter = new DayAdapter(this, arrayList);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] workRunnable = new Runnable[1];
        final String[] searchedString = {""};
        builder.setTitle("SalesMan");
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Forces the soft keyboard open whenever the search box gains focus inside
                    // this dialog.
                    salesManFilterDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        listView.setAdapter(dayAdapter);
        // An empty filter lists every cached user when the picker opens.
        salesManFilterSearch("", arrayList);
        dayAdapter.dataSetChanged(arrayList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user ID was stored in the item's contact ID slot by salesManFilterSearch.
                filterSalesMan = arrayList.get(position).getContactID();
                salesManTextView.setText(arrayList.get(position).getProductName());
                salesManFilterDialog.hide();
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchedString[0] = s.toString();
                if (workRunnable[0] != null) {
                    // This handler belongs to this dialog alone, so clearing it only drops earlier
                    // queued refreshes.
                    handler.removeCallbacksAndMessages(null);
                }
                handler.postDelayed(workRunnable[0], 300);
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        salesManFilterSearch(searchedString[0], arrayList);
                        dayAdapter.dataSetChanged(arrayList);
                    }
                };
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        salesManFilterDialog = builder.create();
        salesManFilterDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        salesManFilterDialog.show();
    }

    // salesMan array adapter set value
    private void salesManFilterSearch(String filter, ArrayList<DialogResponseModel> arrayList) {
        arrayList.clear();
        for (int i = 0; i < userListResponseModelArrayList.size(); i++) {
            if (filter.isEmpty() || userListResponseModelArrayList.get(i).getUserName().toUpperCase().contains
                    (filter.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setContactID(userListResponseModelArrayList.get(i).getUserId());
                dialogResponseModel.setProductName(userListResponseModelArrayList.get(i).getUserName());
                arrayList.add(dialogResponseModel);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.select_day) {
            // The filter bar's day picker only sets the filter, so no row is being edited here.
            rowPosition = -1;
            dayDialog();
        } else if (view.getId() == R.id.schedule) {
            scheduleDialog();
        } else if (view.getId() == R.id.user_search_txt) {
            // Areas are fetched on first use; areaList then opens the picker, later taps open it
            // from the cache.
            if (areaResponseModelArrayList == null || areaResponseModelArrayList.size() == 0) {
                iSchedulingAssignSalesManPresenter.getAreaList();
            } else {
                areaSearch();
            }
        } else if (view.getId() == R.id.sales_man_txt) {
            if (userListResponseModelArrayList == null || userListResponseModelArrayList.size() == 0) {
                // Set before fetching so usersList opens the filter picker rather than the row
                // picker.
                isSalesManFilter=true;
                iUserListPresenter.getUsersList();
            } else {
                salesSearch();
            }
        }else if(view.getId()==R.id.search_btn){
            // Sends all five current filters, including any text typed in the customer box since
            // the last search.
            iSchedulingAssignSalesManPresenter.getList(filterSalesMan, filterDay, filterCustomer, filterAreaCode, filterSchedule);

        }
    }
}
