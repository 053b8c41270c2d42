/*
 * Turns a list of Terms into list rows that show the invoice number, the formatted invoice date
 * and the balance amount. A row is inflated only when no recycled view is offered, and its three
 * TextViews are cached in a ViewHolder kept as the view's tag.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel.Terms;

import java.util.ArrayList;

// This class uses for Customer credit limit exceeds dialog
public class CreditLimitAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Terms> list;

    public CreditLimitAdapter(Context context, ArrayList<Terms> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; the constructor keeps the caller's reference rather than a
        // copy.
        return list.size();
    }

    @Override
    public Terms getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder in the tag, so the findViewById lookups run
        // once per inflated row.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.dialog_exceeds_terms_list_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.invoiceNumber = (TextView) view.findViewById(R.id.textView1);
            viewHolder.invoiceDate = (TextView) view.findViewById(R.id.textView2);
            viewHolder.netTotal = (TextView) view.findViewById(R.id.textView3);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Terms terms = getItem(i);
        viewHolder.invoiceNumber.setText(terms.getInvoiceNo());
        viewHolder.invoiceDate.setText(Validation.dateFromatter(terms.getInvoiceDate()));
        // The column named netTotal shows each term's balance amount, passed through unchanged.
        viewHolder.netTotal.setText(terms.getBalanceAmount());
        return view;
    }

    private class ViewHolder {
        TextView invoiceNumber;
        TextView invoiceDate;
        TextView netTotal;
    }
}
