/*
 * Debounces search input in a dialog so the activity filters the DialogAdapter only after typing
 * has paused. Text and pending runnable live in one-element arrays shared with the caller, which
 * lets each keystroke replace the previous job.
 */
package com.example.inventorynew.module.cashCollection.view

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import com.daltarex.wincomlib.commonAdapter.DialogAdapter

class AlertDialogSearchWatcher(var activity: CashCollectionActivity, var text: Array<String?>, var runnable: Array<Runnable?>, var handler: Handler, var dialogAdapter: DialogAdapter) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // The runnable reads text[0] when it runs, so it always searches the newest text.
        text[0] = s.toString()
        // drop the pending search so only the latest change runs after the delay
        if (runnable[0] != null) {
            // Clears every callback and message pending on this handler, not only the earlier
            // search.
            handler.removeCallbacksAndMessages(null)
        }
        runnable[0] = Runnable {
            activity.getArrayAdapter(text[0]!!, dialogAdapter)
        }
        // With a 300 ms delay, typing "ab" with 100 ms between keys cancels the "a" job, and only
        // "ab" is searched, at about 400 ms.
        handler.postDelayed(runnable[0]!!, 300)

    }

}
