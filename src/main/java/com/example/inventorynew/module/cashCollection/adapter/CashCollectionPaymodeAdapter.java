/*
 * Lists the payment modes added to a cash collection, each with its name, cheque number and an
 * amount that can be edited in place. Rows bind with the amount field unfocusable, and a tap makes
 * it focusable and opens the keyboard. Only while the field has focus is typed text written into
 * the list entry, after which the context is asked to recompute the total. Edit and delete taps
 * pass the row's current adapter position to the hosting context, which must implement
 * CashCollectionClickPosition.
 */
package com.example.inventorynew.module.cashCollection.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.cashCollection.model.PaymentModeResponeModel;
import com.daltarex.wincomlib.common.Validation;

import java.util.ArrayList;

public class CashCollectionPaymodeAdapter extends RecyclerView.Adapter<CashCollectionPaymodeAdapter.ViewHolder> {

    /**
     * Public and written directly by the text watcher, so a typed amount is stored on the model at
     * once, before any rebind.
     */
    public ArrayList<PaymentModeResponeModel> paymentModeResponeModelArrayList;
    private Context context;

    /**
     * Not static, because its listeners read the adapter's list and context. The listeners are
     * attached once per inflated row and look up getAdapterPosition at event time, so they follow
     * whichever item the row currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView paymodeName, chequeNumber;
        EditText amount;

        ViewHolder(View view) {
            super(view);
            paymodeName = view.findViewById(R.id.paymode_name);
            amount = view.findViewById(R.id.amount);
            chequeNumber = view.findViewById(R.id.cheque_number);

            view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CashCollectionClickPosition) context).openCheckDialog(getAdapterPosition());
                }
            });
            view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CashCollectionClickPosition) context).deletePaymode(getAdapterPosition());
                }
            });
            // A tap on the amount makes the field editable and opens the keyboard.
            amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Binding leaves the field unfocusable, so focusability has to be restored
                    // before focus can be requested and the keyboard shown.
                    amount.setFocusableInTouchMode(true);
                    amount.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(amount, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only typed input counts: text set by binding arrives while the field is not
                    // focused, so it is neither written back into the model nor totalled.
                    if (amount.isFocused()) {
                        // Stores the raw text as typed, for example "12." partway through typing;
                        // the two-digit display is applied only on the next bind.
                        paymentModeResponeModelArrayList.get(getAdapterPosition()).setAmount(s.toString());
                        ((CashCollectionClickPosition) context).updateCashCollectionPayModeTotal();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    public CashCollectionPaymodeAdapter(ArrayList<PaymentModeResponeModel> paymentModeResponeModelArrayList, Context context) {
        this.paymentModeResponeModelArrayList = paymentModeResponeModelArrayList;
        this.context = context;
    }

    @Override
    public CashCollectionPaymodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_collection_paymode_row, parent, false);
        return new CashCollectionPaymodeAdapter.ViewHolder(view);
    }

    /**
     * Replaces the list that both binding and the text watcher use, then redraws every row.
     */
    public void notifyDataSetChanged(ArrayList<PaymentModeResponeModel> paymentModeResponeModelArrayList) {
        this.paymentModeResponeModelArrayList = paymentModeResponeModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paymentModeResponeModelArrayList == null ? 0 : paymentModeResponeModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(final CashCollectionPaymodeAdapter.ViewHolder holder, final int position) {
        final PaymentModeResponeModel quantity = paymentModeResponeModelArrayList.get(position);

        // Shows "-" when the entry has no cheque detail or its cheque number is null or empty.
        if (quantity.getChequeDetail() != null) {
            if (quantity.getChequeDetail().getChequeNumber() == null || quantity.getChequeDetail().getChequeNumber().isEmpty())
                holder.chequeNumber.setText("-");
            else
                holder.chequeNumber.setText(quantity.getChequeDetail().getChequeNumber());
        } else {
            holder.chequeNumber.setText("-");
        }

        holder.paymodeName.setText(quantity.getPaymodeName());
        // The stored amount string goes through convertStringToDouble and getValueInTwoDigit
        // before display, so the field may not show the exact text that was typed.
        holder.amount.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(quantity.getAmount())));
        // Each bind makes the field unfocusable again, so it becomes editable only through the tap
        // handler and a rebind ends any edit in progress.
        holder.amount.setFocusable(false);
        holder.amount.setClickable(true);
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
