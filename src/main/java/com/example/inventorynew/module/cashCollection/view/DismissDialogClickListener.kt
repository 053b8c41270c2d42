/*
 * Click listener that hides the given dialog instead of dismissing it.
 */
package com.example.inventorynew.module.cashCollection.view

import android.app.AlertDialog
import android.view.View

class DismissDialogClickListener(var alertDialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        // hide() keeps the dialog instance, so it can be shown again later.
        alertDialog.hide()
    }

}
