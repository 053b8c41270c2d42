/*
 * Lists credit notes that can be selected for a cash collection. Each bind fills a row from one
 * CreditNoteResponseModel. A selected note shows zero balance and its balance as the return, and
 * an unselected note shows the reverse. Selection is not changed here: the checkbox tap goes to
 * the hosting context as position(position, false), and that context must implement
 * CashCollectionClickPosition.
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
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CreditNoteResponseModel;

import java.util.List;

public class CashCollectionCreditNoteAdapter extends RecyclerView.Adapter<CashCollectionCreditNoteAdapter.ViewHolder> {

    /**
     * Backing list, replaced through notifyDataSetChanged(List); when it is null, getItemCount
     * reports no rows.
     */
    private List<CreditNoteResponseModel> creditNoteList;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceDate, invoiceNumber, netTotal, balance, paidBalance;
        ImageView checkBox;
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            invoiceDate = view.findViewById(R.id.invoice_date);
            invoiceNumber = view.findViewById(R.id.invoice_no);
            netTotal = view.findViewById(R.id.net_total);
            balance = view.findViewById(R.id.balance);
            paidBalance = view.findViewById(R.id.paid_balance);
            checkBox = view.findViewById(R.id.csh_checkall);
            relativeLayout = view.findViewById(R.id.parent_layout);
        }
    }

    public CashCollectionCreditNoteAdapter(List<CreditNoteResponseModel> creditNoteList, Context context) {
        this.creditNoteList = creditNoteList;
        this.context = context;
    }

    @Override
    public CashCollectionCreditNoteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_collection_credit_note_listing_row, parent, false);
        return new ViewHolder(view);
    }

    public void notifyDataSetChanged(List<CreditNoteResponseModel> creditNoteList) {
        this.creditNoteList = creditNoteList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return creditNoteList == null ? 0 : creditNoteList.size();
    }

    @Override
    public void onBindViewHolder(final CashCollectionCreditNoteAdapter.ViewHolder viewHolder, final int position) {
        final CreditNoteResponseModel creditNote = creditNoteList.get(position);

        // The date is shown as received, without the dateFromatter step the invoice adapter
        // applies.
        viewHolder.invoiceDate.setText(creditNote.getTranDate());
        viewHolder.invoiceNumber.setText(creditNote.getTranNo());
        viewHolder.netTotal.setText(creditNote.getNetTotal());

        // For example, a note with balance 120.5 shows 0.00 as its balance and moves the 120.5
        // into the Return label when selected. Unselected, it shows 120.5 as the balance and
        // "Return: 0.00". Each branch sets every one of these views, so recycled rows carry no
        // stale values.
        if (creditNote.isImageSelect()) {
            viewHolder.balance.setText("0.00");
            viewHolder.checkBox.setImageResource(R.drawable.ic_cash_select_active);
            viewHolder.paidBalance.setText("Return: " + Validation.getValueInTwoDigit(Validation.convertStringToDouble(creditNote.getBalanceAmount())));
            viewHolder.relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.ic_rectangle_yellow));
        } else {
            viewHolder.balance.setText(creditNote.getBalanceAmount());
            viewHolder.checkBox.setImageResource(R.drawable.ic_cash_select);
            viewHolder.paidBalance.setText("Return: 0.00");
            viewHolder.relativeLayout.setBackground(context.getResources().getDrawable(R.color.white));
        }

        // isInvoice false lets the context tell this tap apart from the invoice adapter's taps,
        // which pass true with their own positions.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CashCollectionClickPosition) context).position(position, false);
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
