package com.example.inventorynew.module.customerDetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.module.customerOutstanding.model.CustomerOutstandingResponseModel;
import com.daltarex.wincomlib.module.customerOutstanding.presenter.CustomerOutstandingPresenter;
import com.daltarex.wincomlib.module.customerOutstanding.view.CustomerOutstandingActivity;
import com.daltarex.wincomlib.module.customerOutstanding.view.ICustomerOutstandingView;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;

import java.util.ArrayList;

/**
 * The "OUTSTANDING" tab: the customer's open invoices up to today, each with its total, paid and
 * balance amounts, and the balance owed over all of them; its button opens them as a PDF statement.
 */
public class CustomerOutstandingFragment extends BaseFragment implements ICustomerOutstandingView {
    private ListView listView;
    private TextView totalTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_customer_outstanding, container, false);
        listView = rootView.findViewById(R.id.list);
        totalTextView = rootView.findViewById(R.id.total_outstanding);
        String contactId = getActivity().getIntent().getStringExtra("contactID");
        String endDate = Validation.calenderCurrentDateSlashFormat();
        new CustomerOutstandingPresenter(this).getOutstandingList(contactId, "", endDate);
        // the statement of the same customer and period as a PDF
        rootView.findViewById(R.id.pdf_btn).setOnClickListener(v -> startActivity(new Intent(getActivity(), CustomerOutstandingActivity.class)
                .putExtra("customerID", contactId).putExtra("customerName", ((CustomerDetailActivity) getActivity()).customerNameString)
                .putExtra("fromDate", "").putExtra("endDate", endDate)));
        return rootView;
    }

    @Override
    public void getOutstandingList(ArrayList<CustomerOutstandingResponseModel> list) {
        if (getActivity() == null) {
            return;
        }
        double balance = 0;
        for (CustomerOutstandingResponseModel model : list) {
            balance += Validation.convertStringToDouble(model.getBalanceAmount());
        }
        totalTextView.setText("Outstanding : " + Validation.getValueInTwoDigit(balance));
        listView.setAdapter(new ArrayAdapter<CustomerOutstandingResponseModel>(getActivity(), R.layout.customer_outstanding_row, list) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View row, @NonNull ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.customer_outstanding_row, parent, false);
                }
                CustomerOutstandingResponseModel model = getItem(position);
                ((TextView) row.findViewById(R.id.invoice_number)).setText(model.getTranNo());
                ((TextView) row.findViewById(R.id.txt_date)).setText(Validation.dateFromatter(model.getTranDate()));
                ((TextView) row.findViewById(R.id.net_total)).setText(model.getNetTotal());
                ((TextView) row.findViewById(R.id.paid_amount)).setText(model.getPaidAmount());
                ((TextView) row.findViewById(R.id.balance_amount)).setText(model.getBalanceAmount());
                return row;
            }
        });
    }
}
