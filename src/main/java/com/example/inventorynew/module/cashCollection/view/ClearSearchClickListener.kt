/*
 * Dialog button listener that closes the dialog and clears the search field.
 */
package com.example.inventorynew.module.cashCollection.view

import android.content.DialogInterface
import android.widget.EditText

class ClearSearchClickListener(var etAutoCompleteTextView: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Emptying the field fires any TextWatcher attached to it.
        etAutoCompleteTextView.setText("")

    }
}
