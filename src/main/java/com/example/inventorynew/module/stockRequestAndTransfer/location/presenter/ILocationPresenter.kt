/*
 * Entry point for loading the location list, implemented by LocationPresenter.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.location.presenter

interface ILocationPresenter {
    fun getLocation()
}
