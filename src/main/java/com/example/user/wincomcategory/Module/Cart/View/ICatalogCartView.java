/*
 * View contract for the cart screen, adding a save-finished callback to the base view.
 */
package com.example.user.wincomcategory.Module.Cart.View;

import com.daltarex.wincomlib.common.IBaseView;

public interface ICatalogCartView extends IBaseView {
    void saveSuccess();
}
