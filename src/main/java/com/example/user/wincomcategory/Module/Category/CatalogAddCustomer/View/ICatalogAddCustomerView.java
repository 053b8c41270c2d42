/*
 * A view contract that adds success, called with the server's return result after a customer is
 * saved.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View;

import com.daltarex.wincomlib.common.IBaseView;

public interface ICatalogAddCustomerView extends IBaseView {
    void success(String returnResult);
}
