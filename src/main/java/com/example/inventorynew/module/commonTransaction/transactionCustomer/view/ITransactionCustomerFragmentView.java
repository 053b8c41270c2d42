/*
 * Callback contract for a customer transaction screen. A caller hands it customer search matches,
 * customer detail records and a currency list, each as an ArrayList, and can ask it to reset
 * through clearAllData. Every method returns void, so results travel only through these arguments.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.view;

import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;

import java.util.ArrayList;

public interface ITransactionCustomerFragmentView extends IBaseView {

   public void getCustomerID (ArrayList<CustomerSearchResponseModel> customerSearchResponseModels);

   public void getCustomerDetail (ArrayList<CustomerDetailResponseModel> customerDetailResponseModels);

   public void clearAllData ();

   public void getCurrencyList(ArrayList<CurrencyResponseModel> currencyResponseModels);


}
