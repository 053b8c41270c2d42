/*
 * Screen-side callback that receives a fetched list of new-update records.
 */
package com.daltarex.wincomlib.module.newUpdate.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.module.newUpdate.model.NewUpdateResponseModel;

import java.util.ArrayList;

public interface INewUpdateView extends IBaseView {
    void getDetail(ArrayList<NewUpdateResponseModel> list);
}
