/*
 * Declares the two saves a customer detail screen can request: a contact's coordinates and its
 * assigned salesman list.
 */
package com.example.inventorynew.module.customerDetail.presenter;

import com.example.inventorynew.module.invoice.model.UserListResponseModel;

import java.util.ArrayList;

public interface ISaveCustomerLocationPresenter {
    void saveCustomerLocationAPI(String contactId, String latitude, String longitude);
    void saveSalesMan(ArrayList<UserListResponseModel> selectedUserList, String contactId);
}
