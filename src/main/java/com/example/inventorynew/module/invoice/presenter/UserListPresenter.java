/*
 * Loads users either from the local login-user table or from a web API, and shows a searchable
 * dialog over a list the caller supplies. getUsersList picks its source from the global offline
 * settings. Offline, it turns each stored login row into a response model. Online, it posts a JSON
 * filter with basic auth. Either way the result goes to the view's usersList callback, and network
 * calls are wrapped in showProgress/hideProgress. userSearchSearch builds an AlertDialog with a
 * search box and a list; getArrayAdapter refills a shared display list from the full list, and a
 * row click reports the chosen name and id through userListClickResult.
 */
package com.example.inventorynew.module.invoice.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.GetUsersListAPI;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.example.inventorynew.module.invoice.view.IGetUserList;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblLoginUser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListPresenter implements IUserListPresenter{

    /**
     * View callback that receives every result; it is set once in the constructor.
     */
    private IGetUserList iGetUserList;
    /**
     * Holds the most recently created search dialog; the focus and item-click listeners read it,
     * and each call to userSearchSearch replaces it.
     */
    private AlertDialog myalertDialog = null;

    /**
     * default constructor
     * @param iGetUserList pass the object while initilise the class
     */
    public UserListPresenter(IGetUserList iGetUserList){
        this.iGetUserList = iGetUserList;
    }

    @Override
    public void getUsersList() {
        // Local data is used when the mode is OFFLINE, or when the mode is BOTH and the app
        // currently reports itself offline; any other combination, such as BOTH while online, goes
        // to the server.
        if ((DaltarexERP.getOfflineMode() == OffLineMode.BOTH
                && DaltarexERP.getIsOffline())
                || DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE) {

            List<TblLoginUser> loginUsers = OffLineDatabase.getDataBaseInstance().iTblLoginUserDB().getLoginUsers();
            ArrayList<UserListResponseModel> userListResponseModels = new ArrayList<>();

            // A null or empty table still reaches the view, as an empty list.
            if (loginUsers != null && loginUsers.size() > 0) {
                for (TblLoginUser loginUser : loginUsers) {

                    UserListResponseModel userListResponseModel = new UserListResponseModel();
                    // Each row starts unchecked; mode, new password and salesman have no stored
                    // counterpart and are set to empty strings.
                    userListResponseModel.setChecked(false);
                    userListResponseModel.setUserName(loginUser.getUserName());
                    userListResponseModel.setUserId(loginUser.getUserId());
                    userListResponseModel.setCompanyCode(loginUser.getCompanyCode());
                    userListResponseModel.setEmail(loginUser.getEmail());
                    userListResponseModel.setFullName(loginUser.getFullName());
                    // The admin flag and, below, the purchase-cost flag are stored as text in the
                    // model, so they are converted with String.valueOf.
                    userListResponseModel.setIsAdmin(String.valueOf(loginUser.getIsAdmin()));
                    userListResponseModel.setLocationCode(loginUser.getLastLoginLocation());
                    userListResponseModel.setMode("");
                    userListResponseModel.setNewPassword("");
                    userListResponseModel.setPassword(loginUser.getPassword());
                    userListResponseModel.setRoleId(loginUser.getRoleId());
                    userListResponseModel.setRoleName(loginUser.getRoleName());
                    userListResponseModel.setShowCustomerByUser(loginUser.getShowCustomerByUser());
                    userListResponseModel.setShowPurchaseUnitCost(String.valueOf(loginUser.getShowPurchaseUnitCost()));
                    userListResponseModel.setUsersSalesman("");
                    userListResponseModels.add(userListResponseModel);
                }
            }

            // Delivered on the calling thread, with no progress indicator.
            iGetUserList.usersList(userListResponseModels);
        } else {
            // With no connection the method returns without calling the view at all.
            if (NetworkUtils.checkNetworkConnection()) {
                // The request body is a JSON string built by concatenation: company name in
                // quotes, company code as a bare value, and fixed false/0 values for the remaining
                // filter fields.
                Call<ArrayList<UserListResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl())
                        .create(GetUsersListAPI.class)
                        .getUsersList("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"IsActive\":false,\"Code\":0,\"User\":0,\"Status\":0}", BasicAuth.getAuth());
                // Progress is shown after the call is built and before it is queued; both
                // callbacks below hide it again.
                iGetUserList.showProgress();

                call.enqueue(new Callback<ArrayList<UserListResponseModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<UserListResponseModel>> call, @NonNull Response<ArrayList<UserListResponseModel>> response) {
                        iGetUserList.hideProgress();
                        // A non-2xx status or an empty body shows the HTTP status message as a
                        // toast instead of updating the list.
                        if (response.isSuccessful() && response.body() != null) {
                            iGetUserList.usersList(response.body());
                        } else {
                            ToastMessage.toast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<UserListResponseModel>> call, @NonNull Throwable t) {
                        // The failure message is toasted and progress hidden; the view's list is
                        // left as it was.
                        ToastMessage.toast(t.getMessage());
                        iGetUserList.hideProgress();
                    }
                });
            }
        }
    }

    @Override
    public void userSearchSearch(Context context, ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        // Backing list for the adapter, created once per dialog and refilled in place by
        // getArrayAdapter, so the adapter and the click listener share the same object.
        final ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        final EditText edittext = new EditText(context);
        ListView listView = new ListView(context);
        DialogAdapter dj = new DialogAdapter(context, dialogResponseModelArrayList);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Main-looper handler so the delayed filter runs on the UI thread, where the adapter is
        // touched.
        final Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners change these values, since captured
        // locals must be effectively final.
        final Runnable[] workRunnable = new Runnable[1];
        final String[] textType = {""};

        alertDialog.setTitle("User");

        edittext.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        linearLayout.addView(edittext);
        linearLayout.addView(listView);
        alertDialog.setView(linearLayout);

        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Keeps the soft keyboard visible once the search box gains focus.
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        listView.setAdapter(dj);
        // The initial pass with an empty tag lists every user before the dialog is shown.
        getArrayAdapter("", dialogResponseModelArrayList, userListResponseModelArrayList);
        dj.dataSetChanged(dialogResponseModelArrayList);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the filtered list, so it maps to the row actually shown, not
                // the caller's list; the user name travels as productName and the user id as
                // ContactID.
                iGetUserList.userListClickResult(dialogResponseModelArrayList.get(position).getProductName(), dialogResponseModelArrayList.get(position).getContactID());
                // Clearing the text after hiding queues one more filter pass with an empty string,
                // so the list is refilled with every user 300 ms later.
                myalertDialog.hide();
                edittext.setText("");
            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The latest text is stored before scheduling so the runnable reads whatever was
                // typed last when it finally runs.
                textType[0] = s.toString();
                if (workRunnable[0] != null) {
                    // Removing every pending message on this handler cancels the earlier filter
                    // run, so only the last keystroke within 300 ms refilters; typing "abc"
                    // quickly yields one pass with "abc".
                    handler.removeCallbacksAndMessages(null);
                }

                workRunnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(textType[0], dialogResponseModelArrayList, userListResponseModelArrayList);
                        dj.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // debounce the filtering while the user is typing
                handler.postDelayed(workRunnable[0], 300);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        alertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // As with a row click, clearing after dismiss queues a pass that restores the full
                // list.
                edittext.setText("");
            }
        });

        // The field is assigned before show(), so the listeners above can reach the dialog window.
        myalertDialog = alertDialog.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);

        myalertDialog.show();

    }

    /**
     * Rebuilds the display list in place from the full list: an empty tag keeps every user,
     * otherwise a case-insensitive substring match on user name, so "jo" keeps "JOHN" and "Major".
     * Source order is kept and only id and name are copied.
     */
    private void getArrayAdapter(String tag, ArrayList<DialogResponseModel> dialogResponseModelArrayList, ArrayList<UserListResponseModel> userListResponseModelArrayList) {
        // Clearing first means a filter that matches nothing leaves an empty list rather than
        // stale rows.
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < userListResponseModelArrayList.size(); i++) {
            if (tag.isEmpty() || userListResponseModelArrayList.get(i).getUserName().toUpperCase().contains(tag.toUpperCase())) {

                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setContactID(userListResponseModelArrayList.get(i).getUserId());
                dialogResponseModel.setProductName(userListResponseModelArrayList.get(i).getUserName());
                dialogResponseModelArrayList.add(dialogResponseModel);
            }
        }
    }
}
