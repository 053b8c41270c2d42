/*
 * Callbacks that the cash collection adapters make on their hosting context for selection, entry,
 * cheque editing, deletion and totals.
 */
package com.example.inventorynew.module.cashCollection.adapter;

public interface CashCollectionClickPosition {
    void position(int position, boolean isInvoice);

    void cashCollectionClickPosition(String amount, String credit, int position);

    void openCheckDialog(int position);

    void deletePaymode(int position);

    void updateCashCollectionPayModeTotal();
}
