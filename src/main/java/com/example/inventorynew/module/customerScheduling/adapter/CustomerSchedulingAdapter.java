/*
 * Binds a list of CustomerSchedulingResponseModel entries into RecyclerView rows built from
 * customer_scheduling_row, each showing the contact name, two composed address lines and an Open
 * or Completed status. Unless isOnlyMe is set, a salesman header also appears at the start of each
 * run of rows that share a salesman. The list and the flag are set in the constructor and replaced
 * together through notifyData, which redraws every row. makeAddress and makeAddress2 turn the
 * model's address parts into display text. Row taps are passed to the hosting Context, which must
 * implement IRecyclerViewClick.
 */
package com.example.inventorynew.module.customerScheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerScheduling.model.CustomerSchedulingResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.List;

public class CustomerSchedulingAdapter extends RecyclerView.Adapter<CustomerSchedulingAdapter.ViewHolder> {
    /**
     * Used both to look up colours and as the click target, so it must implement
     * IRecyclerViewClick, or the cast in the row click listener throws ClassCastException on the
     * first tap.
     */
    private Context context;
    /**
     * The list is kept by reference, and its order matters: a salesman's rows must be adjacent, or
     * the header for that salesman shows again at every break in the run.
     */
    private List<CustomerSchedulingResponseModel> mDataArray;
    /**
     * When true, every salesman header is hidden, whatever the names are.
     */
    private boolean isOnlyMe = false;

    public CustomerSchedulingAdapter(List<CustomerSchedulingResponseModel> mDataArray,
                                     Context context, boolean isOnlyMe) {
        this.mDataArray = mDataArray;
        this.context = context;
        this.isOnlyMe = isOnlyMe;
    }

    /**
     * Both values are swapped before the full refresh, so every visible row rebinds with the new
     * flag; that also recomputes each header, which depends on the row before it.
     */
    public void notifyData(List<CustomerSchedulingResponseModel> data, boolean isOnlyMe) {
        this.mDataArray = data;
        this.isOnlyMe = isOnlyMe;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mDataArray == null ? 0 : mDataArray.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_scheduling_row, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, address, address2, status, userName;
        LinearLayout parentLayout;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.customer_name);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            address = itemView.findViewById(R.id.address);
            status = itemView.findViewById(R.id.status);
            address2 = itemView.findViewById(R.id.address2);
            userName = itemView.findViewById(R.id.user_name);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // All reads in this method use getAdapterPosition rather than the position argument, so
        // they all refer to the same entry.
        String userName = mDataArray.get(holder.getAdapterPosition()).getSalesManUserName();
        // Show the salesman header on the first row and whenever the salesman changes
        if (!isOnlyMe && (holder.getAdapterPosition() == 0 ||
                (userName != null
                        && !userName.equals(mDataArray.get(holder.getAdapterPosition() - 1).getSalesManUserName())))) {
            holder.userName.setVisibility(View.VISIBLE);
            // A header shown for a null or empty name reads "#". With names A, A, B, headers
            // appear on rows 0 and 2. A null name after row 0 never gets a header.
            holder.userName.setText(((userName == null || userName.isEmpty()) ? "#" : userName));
        } else {
            // GONE rather than INVISIBLE, so a recycled row that once showed a header leaves no
            // empty gap.
            holder.userName.setVisibility(View.GONE);
        }

        holder.name.setText(mDataArray.get(holder.getAdapterPosition()).getContactName());

        // makeAddress never returns an empty string, so the first address line always shows text,
        // at least "-".
        String address = makeAddress(mDataArray.get(holder.getAdapterPosition()));
        holder.address.setText(address);
        String address2 = makeAddress2(mDataArray.get(holder.getAdapterPosition()));
        // An empty second line is collapsed, so the row shrinks instead of showing a blank line.
        holder.address2.setVisibility(address2.isEmpty() ? View.GONE : View.VISIBLE);
        holder.address2.setText(address2);
        // Status 0 means Open in overdue_blue; any other value, negative ones included, shows
        // Completed in paid_green.
        if (mDataArray.get(holder.getAdapterPosition()).getStatus() == 0) {
            holder.status.setText("Open");
            holder.status.setTextColor(context.getResources().getColor(R.color.overdue_blue));
        } else {
            holder.status.setText("Completed");
            holder.status.setTextColor(context.getResources().getColor(R.color.paid_green));
        }

        // The position is read when the tap happens, not when the row was bound, so moves since
        // binding are reflected. It can be RecyclerView.NO_POSITION (-1) if the row is being
        // removed.
        holder.parentLayout.setOnClickListener(view ->
                ((IRecyclerViewClick) context).clickPosition(holder.getAdapterPosition()));
    }

    /**
     * Joins Address1 and Address2 with ", " and skips null or empty parts. For example, "Block A"
     * and "Level 2" give "Block A, Level 2", and only "Level 2" gives "Level 2". With neither
     * part, or with a null model, the result is "-".
     */
    private String makeAddress(CustomerSchedulingResponseModel customerSchedulingResponse) {
        String address = "";
        if (customerSchedulingResponse != null) {
            if (customerSchedulingResponse.getAddress1() != null && !customerSchedulingResponse.getAddress1().isEmpty()) {
                address = customerSchedulingResponse.getAddress1();
            }
            if (customerSchedulingResponse.getAddress2() != null && !customerSchedulingResponse.getAddress2().isEmpty()) {
                if (address.isEmpty()) {
                    address = customerSchedulingResponse.getAddress2();
                } else {
                    address = address + ", " + customerSchedulingResponse.getAddress2();
                }
            }
        }
        return (address.isEmpty() ? "-" : address);
    }

    /**
     * Builds the second line as Address3 and Country joined by ", ", then the postal code after "
     * - ". For example, "Eastside", "Norland", "12345" give "Eastside, Norland - 12345", and only
     * "12345" gives "12345". It returns "" when nothing is set, and the caller uses that to hide
     * the line.
     */
    private String makeAddress2(CustomerSchedulingResponseModel customerSchedulingResponse) {
        String address = "";
        if (customerSchedulingResponse != null) {
            if (customerSchedulingResponse.getAddress3() != null && !customerSchedulingResponse.getAddress3().isEmpty()) {
                address = customerSchedulingResponse.getAddress3();
            }
            if (customerSchedulingResponse.getCountry() != null && !customerSchedulingResponse.getCountry().isEmpty()) {
                if (address.isEmpty()) {
                    address = customerSchedulingResponse.getCountry();
                } else {
                    address = address + ", " + customerSchedulingResponse.getCountry();
                }
            }
            if (customerSchedulingResponse.getPostalcode() != null && !customerSchedulingResponse.getPostalcode().isEmpty()) {
                if (address.isEmpty()) {
                    address = customerSchedulingResponse.getPostalcode();
                } else {
                    address = address + " - " + customerSchedulingResponse.getPostalcode();
                }
            }
        }
        return address;
    }
}
