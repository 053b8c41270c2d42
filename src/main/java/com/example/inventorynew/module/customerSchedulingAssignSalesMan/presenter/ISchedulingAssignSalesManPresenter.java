/*
 * Declares the four server calls the assignment screen's presenter offers: fetch the filtered
 * customer list, save assignments, and load the area and salesman filter lists.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.presenter;

import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SaveScheduleSalesManRequestModel;

import java.util.ArrayList;

public interface ISchedulingAssignSalesManPresenter {
    void getList(String salesManUserId, String scheduleDay,String contactName,String areaCode,String scheduleType);
    void saveSalesMan(ArrayList<SaveScheduleSalesManRequestModel> list);
    void getAreaList();
    void getSalesManFilterList();
}
