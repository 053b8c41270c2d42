/*
 * View contract for the user list: receives loaded users, and the name and id of the one picked.
 */
package com.example.inventorynew.module.invoice.view;

import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

public interface IGetUserList extends IBaseView {
    void usersList(ArrayList<UserListResponseModel> userListResponseModelList);

    void userListClickResult(String productName,String ContactId);
}
