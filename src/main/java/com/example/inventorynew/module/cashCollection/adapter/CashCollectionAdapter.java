/*
 * Shows invoices awaiting cash collection as rows that can be selected and expanded to enter an
 * amount and a credit. The list comes from the hosting context and is swapped through
 * notifyDataSetChanged(List). Each bind reads one record and sets the labels, the selection look
 * and the expand state from it. Selection and the entered amount and credit are not handled here:
 * they go to the context, which must implement CashCollectionClickPosition. The expand flag is
 * written back onto the record, so a recycled or rebound row keeps its state.
 */
package com.example.inventorynew.module.cashCollection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;

import java.util.List;

public class CashCollectionAdapter extends RecyclerView.Adapter<CashCollectionAdapter.ViewHolder> {

    private List<CashCollectionDB> cashCollectionDBList;
    /**
     * Used for resources, the input method service and as the callback target; it is cast to
     * CashCollectionClickPosition at click time, so a context that does not implement the
     * interface fails only when a row is tapped.
     */
    private Context context;

    /**
     * Looks up the row's child views once per inflated row, so binding reuses them instead of
     * searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceDate, invoiceNumber, netTotal, balance, paidNetTotal, paidBalance, creditNetTotal, creditBalance;
        ImageView checkBox, clear, done, arrow;
        RelativeLayout relativeLayout, bottomLayout;
        EditText amount, credit;
        View editTextView;

        ViewHolder(View view) {
            super(view);
            invoiceDate = view.findViewById(R.id.invoice_date);
            invoiceNumber = view.findViewById(R.id.invoice_no);
            netTotal = view.findViewById(R.id.net_total);
            balance = view.findViewById(R.id.balance);
            paidNetTotal = view.findViewById(R.id.paid_net_total);
            paidBalance = view.findViewById(R.id.paid_balance);
            creditNetTotal = view.findViewById(R.id.credit_net_total);
            creditBalance = view.findViewById(R.id.credit_balance);
            checkBox = view.findViewById(R.id.csh_checkall);
            relativeLayout = view.findViewById(R.id.parent_layout);
            amount = view.findViewById(R.id.amount);
            credit = view.findViewById(R.id.credit);
            clear = view.findViewById(R.id.clear);
            done = view.findViewById(R.id.done);
            bottomLayout = view.findViewById(R.id.bottom_layout);
            arrow = view.findViewById(R.id.arrow);
            editTextView = view.findViewById(R.id.edittext_layout);
        }
    }

    public CashCollectionAdapter(List<CashCollectionDB> cashCollectionDBList, Context context) {
        this.cashCollectionDBList = cashCollectionDBList;
        this.context = context;
    }

    @Override
    public CashCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_collection_listing_row, parent, false);
        return new CashCollectionAdapter.ViewHolder(view);
    }

    /**
     * Replaces the backing list and redraws every row; a null list shows no rows, because
     * getItemCount returns 0 for null.
     */
    public void notifyDataSetChanged(List<CashCollectionDB> cashCollectionDBList) {
        this.cashCollectionDBList = cashCollectionDBList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cashCollectionDBList == null ? 0 : cashCollectionDBList.size();
    }

    @Override
    public void onBindViewHolder(final CashCollectionAdapter.ViewHolder viewHolder, final int position) {
        // Record for this row; the arrow listener below changes its expand flag, and the done
        // listener reports its position.
        final CashCollectionDB cashCollectionResponseModel = cashCollectionDBList.get(position);

        viewHolder.invoiceDate.setText(Validation.dateFromatter(cashCollectionResponseModel.getTranDate()));
        viewHolder.invoiceNumber.setText(cashCollectionResponseModel.getTranNo());
        viewHolder.netTotal.setText(cashCollectionResponseModel.getNetTotal());
        viewHolder.balance.setText(cashCollectionResponseModel.getBalanceAmount());
        // paid net total
        viewHolder.paidNetTotal.setText("Last Paid: " + Validation.getValueInTwoDigit(Validation.convertStringToDouble(cashCollectionResponseModel.getPaidAmount())));
        // paid balance
        viewHolder.paidBalance.setText("Paid: " + Validation.getValueInTwoDigit(Validation.convertStringToDouble(cashCollectionResponseModel.getPaidBalance())));
        // Unlike the other paid and credit figures, the last credit is shown as stored, without
        // going through convertStringToDouble and getValueInTwoDigit.
        viewHolder.creditNetTotal.setText("Last Credit: " + cashCollectionResponseModel.getCreditAmount());
        viewHolder.creditBalance.setText("Credit: " + Validation.getValueInTwoDigit(Validation.convertStringToDouble(cashCollectionResponseModel.getCreditBalance())));

        // Both branches set the icon and the background, so a recycled row never keeps the
        // selection look of the row it showed before.
        if (cashCollectionResponseModel.isImageSelected()) {
            viewHolder.checkBox.setImageResource(R.drawable.ic_cash_select_active);
            viewHolder.relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.ic_rectangle_yellow));
        } else {
            viewHolder.checkBox.setImageResource(R.drawable.ic_cash_select);
            viewHolder.relativeLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }

        // When the global setting turns credit off, the credit field cannot be edited and gets the
        // read-only text background.
        if (!DaltarexERP.getShowCreditOnCashCollection()) {
            viewHolder.credit.setEnabled(false);
            viewHolder.credit.setBackgroundResource(R.drawable.textview_bg);
        }

        // Starts the row in the state saved on the record, so expanding one row and scrolling it
        // back into view shows it still expanded.
        if (cashCollectionResponseModel.isExpand()) {
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            viewHolder.arrow.setBackground(context.getResources().getDrawable(R.drawable.ic_cash_collection_collapse));
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
            viewHolder.arrow.setBackground(context.getResources().getDrawable(R.drawable.ic_cash_collection_expand));
        }

        // Toggles the bottom panel in place without notifying the adapter, and keeps the record's
        // flag in step so a later bind shows the same state. Collapsing also hides the keyboard,
        // and expanding moves focus to the amount field.
        viewHolder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cashCollectionResponseModel.isExpand()) {
                    viewHolder.bottomLayout.setVisibility(View.GONE);
                    cashCollectionResponseModel.setExpand(false);
                    viewHolder.arrow.setBackground(context.getResources().getDrawable(R.drawable.ic_cash_collection_expand));
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(viewHolder.editTextView.getApplicationWindowToken(), 0);
                } else {
                    viewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    cashCollectionResponseModel.setExpand(true);
                    viewHolder.arrow.setBackground(context.getResources().getDrawable(R.drawable.ic_cash_collection_collapse));
                    Validation.setRequestFocusToProductCode(viewHolder.amount);
                }
            }
        });

        // Reports the tap with isInvoice true and changes nothing itself, so the row's look
        // changes only when the context updates the record and the list is bound again.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CashCollectionClickPosition) context).position(position, true);
            }
        });

        //clear amount
        viewHolder.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.credit.setText("");
                viewHolder.amount.setText("");
            }
        });

        // An empty amount is sent as "0", while an empty credit is sent as an empty string. For
        // example, amount "" and credit "5" give ("0", "5", position). Both fields are then
        // cleared for the next entry.
        viewHolder.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CashCollectionClickPosition) context).cashCollectionClickPosition(viewHolder.amount.getText().toString().isEmpty() ? "0" : viewHolder.amount.getText().toString(), viewHolder.credit.getText().toString(), position);
                viewHolder.credit.setText("");
                viewHolder.amount.setText("");
            }
        });
    }

    /**
     * Hides the soft keyboard attached to the given field's window, using the adapter's context to
     * reach the input method service.
     */
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
