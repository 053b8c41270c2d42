package com.example.inventorynew.module.customerSchedulingAssignSalesMan.view;

import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.AreaResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManFilterResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManListResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

/**
 * Callbacks of the salesman scheduling presenter.
 */
public interface ISchedulingAssignSalesManView extends IBaseView {
    void salesManListResponse(ArrayList<SalesManListResponseModel> salesManListResponseModelArrayList);

    void onSaveSuccess();

    void areaList(ArrayList<AreaResponseModel> areaResponseModelArrayList);

    void salesManFilterList(ArrayList<SalesManFilterResponseModel> salesManFilterResponseModelArrayList);
}
