/*
 * Stateless dialog button listener whose only action is to dismiss the dialog.
 */
package com.example.inventorynew.module.cashCollection.view

import android.content.DialogInterface

object PriceNotEqualDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
