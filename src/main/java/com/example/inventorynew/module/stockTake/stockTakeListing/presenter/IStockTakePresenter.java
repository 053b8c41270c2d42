/*
 * Single entry point a view calls to request the stock take listing.
 */
package com.example.inventorynew.module.stockTake.stockTakeListing.presenter;

public interface IStockTakePresenter {

    void stockTakeList();
}
