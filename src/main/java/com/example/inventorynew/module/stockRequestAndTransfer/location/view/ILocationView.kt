/*
 * Receives the location list, which LocationPresenter sends only when it is non-empty, with
 * progress display inherited from IBaseView.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.location.view

import com.daltarex.wincomlib.common.IBaseView
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel

import java.util.ArrayList

interface ILocationView : IBaseView {
    fun locationList(response: ArrayList<LocationResponseModel>)
}
