/*
 * Lets the user choose which sales people are assigned to the customer in the host activity, then
 * sends that choice to the server. The chosen users are kept in selectedUserList, which onCreate
 * seeds from the activity's loaded customer record and a one-column RecyclerView displays. The
 * first tap on the sales man row fetches the full user list through the user list presenter, which
 * calls back usersList; later taps reopen the search dialog from the cached list. The dialog
 * toggles checked flags on model objects it shares with that list, and Done rebuilds
 * selectedUserList from those flags. The save menu item posts the selection, and onSave closes the
 * activity.
 */
package com.example.inventorynew.module.customerDetail.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerDetail.adapter.UserDialogAdapter;
import com.example.inventorynew.module.customerDetail.adapter.UserListAdapter;
import com.example.inventorynew.module.customerDetail.presenter.ISaveCustomerLocationPresenter;
import com.example.inventorynew.module.customerDetail.presenter.SaveCustomerLocationPresenter;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;
import com.example.inventorynew.module.customerDetail.view.ISaveSalesMan;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.example.inventorynew.module.invoice.presenter.IUserListPresenter;
import com.example.inventorynew.module.invoice.presenter.UserListPresenter;
import com.example.inventorynew.module.invoice.view.IGetUserList;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.ArrayList;

public class SalesManDetailFragment extends BaseFragment implements IGetUserList, IRecyclerViewClick, ISaveSalesMan {
    private RecyclerView recyclerView;
    private IUserListPresenter iUserListPresenter;
    private ISaveCustomerLocationPresenter iSaveCustomerLocationPresenter;
    private UserListAdapter userListAdapter;
    /**
     * Created by userSearchSearch; the focus, Done and cancel paths reach the dialog through this
     * field, so it always refers to the most recently built dialog.
     */
    private AlertDialog myalertDialog = null;
    /**
     * Full user list from the server, empty until usersList runs; the row click uses its emptiness
     * to choose between fetching and reopening. Its entries are the same objects the dialog shows,
     * so their checked flags hold the dialog's selection.
     */
    private ArrayList<UserListResponseModel> list = new ArrayList<>();
    /**
     * Users currently assigned; the adapter is built on this same list, and Done and clickPosition
     * change it in place before notifying the adapter.
     */
    private ArrayList<UserListResponseModel> selectedUserList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the adapter created there starts with the users already
        // assigned.
        addAlreadyAssignedData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_salesman_detail, container, false);
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.list);
        iUserListPresenter = new UserListPresenter(this);
        iSaveCustomerLocationPresenter = new SaveCustomerLocationPresenter(this);
      userListAdapter = new UserListAdapter(selectedUserList, getActivity(), this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(userListAdapter);
        view.findViewById(R.id.sales_man_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( list != null &&  list.size() != 0) {
                    userSearchSearch(getActivity(), list);
                } else {
                    iUserListPresenter.getUsersList();
                }
            }
        });

        return view;
    }

    private void addAlreadyAssignedData(){
        // The host must be CustomerDetailActivity, since the cast throws otherwise; only the first
        // customer record's salesman entries are used, each becoming a checked user whose id is
        // the salesman code.
        if (getActivity() != null && ((CustomerDetailActivity) getActivity()).customerDetailResponseModelArrayList != null && ((CustomerDetailActivity) getActivity()).customerDetailResponseModelArrayList.size() > 0 &&  ((CustomerDetailActivity) getActivity()).customerDetailResponseModelArrayList.get(0).getContact_SalesManModel() != null && ((CustomerDetailActivity) getActivity()).customerDetailResponseModelArrayList.get(0).getContact_SalesManModel().size() > 0) {
            for (CustomerDetailResponseModel.ContactSalesManModel salesManModel : ((CustomerDetailActivity) getActivity()).customerDetailResponseModelArrayList.get(0).getContact_SalesManModel()) {
                UserListResponseModel model = new UserListResponseModel();
                model.setChecked(true);
                model.setUserId(salesManModel.getSalesmanCode());
                model.setUserName(salesManModel.getSalesManName());
                selectedUserList.add(model);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cart_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_btn:
            case R.id.update:
                if (selectedUserList == null) {
                    selectedUserList = new ArrayList<>();
                }
                // The contact id comes from the host activity's intent extra "contactID"; an empty
                // selection is still sent, as an empty list.
                iSaveCustomerLocationPresenter.saveSalesMan(selectedUserList, getActivity().getIntent().getStringExtra("contactID"));
                break;
            default:
                break;
        }
        // Returns true for every item, unmatched ones included, so the menu event is always
        // treated as handled here.
        return true;
    }


    public void userSearchSearch(Context context, final ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        // Holds the entries that match the current search text; it is refilled in place so the
        // adapter and the item click positions keep pointing at the same list.
        final ArrayList<UserListResponseModel> dialogResponseModelArrayList = new ArrayList<UserListResponseModel>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View convertView = LayoutInflater.from(context).inflate(R.layout.sales_man_dialog, null);
        ListView mListView = convertView.findViewById(R.id.list_view);
        EditText saleManSearch = convertView.findViewById(R.id.search_name);
        TextView doneTxt = convertView.findViewById(R.id.done_txt);
        UserDialogAdapter userDialogAdapter = new UserDialogAdapter(context, dialogResponseModelArrayList);
        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners below replace the pending runnable and
        // the latest text, because captured locals must be effectively final.
        final Runnable[] workRunnable = new Runnable[1];
        final String[] searchTxt = {""};
        builder.setView(convertView);

        saleManSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        mListView.setAdapter(userDialogAdapter);
        // Starts with an empty filter, so the dialog first shows every user.
        getArrayAdapter("", dialogResponseModelArrayList, userListResponseModelArrayList);
        userDialogAdapter.dataSetChanged(dialogResponseModelArrayList);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list view shows the filtered list, so the position refers to it
                dialogResponseModelArrayList.get(position).setChecked(!dialogResponseModelArrayList.get(position).isChecked());

                // The flag lives on the shared model object, so it survives later filtering and
                // Done reads it from the full list.
                userDialogAdapter.dataSetChanged(dialogResponseModelArrayList);
            }
        });
        doneTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rebuilds the selection from every checked entry of the full list, not just the
                // filtered one, so users checked before a search narrowed the view are kept. For
                // example, check A, search for B, check B, and Done then gives A and B.
                selectedUserList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        selectedUserList.add(list.get(i));
                    }

                }


                userListAdapter.notifyData(selectedUserList);
                myalertDialog.hide();
                // Clearing the search resets the filter for the next opening; this also fires the
                // text watcher, which schedules one more filter pass.
                saleManSearch.setText(null);
            }
        });
        saleManSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {


                searchTxt[0] = s.toString();
                // Each keystroke cancels anything still pending on this dialog's own handler and
                // schedules a new filter 300 ms later. Typing "ab" quickly therefore runs one
                // filter, with "ab". The null check only skips removal on the first keystroke,
                // when nothing has been posted yet.
                if (workRunnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // debounce the filtering while the user is typing
                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {

                        // Reads searchTxt[0] when it runs rather than when it was posted, so it
                        // filters with the latest text.
                        getArrayAdapter(searchTxt[0], dialogResponseModelArrayList, userListResponseModelArrayList);
                        userDialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                handler.postDelayed(workRunnable[0], 300);

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the checked flags as they are; selectedUserList changes only on
                // Done.
                dialog.dismiss();
                saleManSearch.setText(null);
            }
        });

        myalertDialog = builder.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.show();
    }



    /**
     * Refills the dialog list in place with users whose name contains the search text, ignoring
     * case by upper-casing both sides; empty text keeps everyone. For example, "jo" becomes "JO",
     * which is found in "JOHN", so John is kept. The entries added are the same objects as in the
     * source list.
     */
    private void getArrayAdapter(String searchTxt, ArrayList<UserListResponseModel> dialogResponseModelArrayList, ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        dialogResponseModelArrayList.clear();

        for (int i = 0; i < userListResponseModelArrayList.size(); i++) {
            if (searchTxt.isEmpty() || userListResponseModelArrayList.get(i).getUserName().toUpperCase().contains(searchTxt.toUpperCase()))
                dialogResponseModelArrayList.add(userListResponseModelArrayList.get(i));
        }
    }

    @Override
    public void usersList(ArrayList<UserListResponseModel> list) {
        // Marks each fetched user whose id equals an already selected id, so the dialog opens with
        // the current assignments checked; users with a null id never match. For example, fetching
        // A, B and C with B selected leaves only B checked. The inner loop stops at the first
        // match.
        if (selectedUserList != null && selectedUserList.size() > 0){
            for (int i = 0 ; i < list.size() ; i++){
                for (int j = 0 ; j < selectedUserList.size() ; j++){
                    if (list.get(i).getUserId() !=null && selectedUserList.get(j).getUserId() != null && list.get(i).getUserId().equals(selectedUserList.get(j).getUserId())){
                        list.get(i).setChecked(true);
                        break;
                    }
                }
            }
        }
        // Cached so later taps reopen the dialog without another request.
        this.list = list;
        userSearchSearch(getActivity(), list);
    }

    @Override
    public void userListClickResult(String userId, String userName) {

    }

    @Override
    public void clickPosition(int position) {
        // The position indexes selectedUserList. When the full list is loaded, the matching entry
        // there is unchecked too, so the dialog and a later Done stay in step; the removal happens
        // only once an id match is found.
        if (list != null && list.size() != 0){
            for (int i = 0 ; i < list.size() ; i++){
                if (list.get(i).getUserId() != null && list.get(i).getUserId().equals(selectedUserList.get(position).getUserId())){
                    list.get(i).setChecked(false);
                    selectedUserList.remove(position);
                    break;
                }
            }
        } else {
            // Before any fetch, no other list tracks the flag, so the entry is simply dropped.
            selectedUserList.remove(position);
        }

        userListAdapter.notifyData(selectedUserList);
    }

    @Override
    public void onSave() {
        if (getActivity() != null){
            getActivity().finish();
        }
    }
}
