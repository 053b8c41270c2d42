/*
 * Requests the scheduling screen makes: one day's scheduled customers, saving a contact's
 * schedule, and catalogue offers.
 */
package com.example.inventorynew.module.customerScheduling.presenter;

import java.util.Calendar;

public interface ICustomerSchedulingPresenter {
    void callSchedulingApi(Calendar calendar, String userId);
    void schedulingSave(String contactId,String salesManUserId);
    void getCatalogue();
}
