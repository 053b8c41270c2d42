/*
 * Declares the two customer requests the fragment can ask its presenter to start.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Presenter;

import android.content.Context;

public interface ICatalogCustomerFragmentPresenter {
    void getCustomerID(Context context);
    void getCustomerDetail(String id, Context context);
}
