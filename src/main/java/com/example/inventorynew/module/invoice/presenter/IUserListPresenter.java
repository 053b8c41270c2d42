/*
 * Declares a presenter that loads a user list and searches a given list of user records within a
 * context.
 */
package com.example.inventorynew.module.invoice.presenter;

import android.content.Context;

import com.example.inventorynew.module.invoice.model.UserListResponseModel;

import java.util.ArrayList;

public interface IUserListPresenter {
    void getUsersList();
    void userSearchSearch(Context context, ArrayList<UserListResponseModel> userList);
}
