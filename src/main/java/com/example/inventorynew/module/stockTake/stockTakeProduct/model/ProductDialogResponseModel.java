package com.example.inventorynew.module.stockTake.stockTakeProduct.model;

import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

/**
 * One row of the product (or category) pick-list dialogs: a name with its code.
 */
public class ProductDialogResponseModel extends DialogResponseModel {
}
