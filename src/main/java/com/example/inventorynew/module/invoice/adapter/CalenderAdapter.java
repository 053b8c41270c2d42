/*
 * Binds a list of DateListingModel entries to calendar cells, each showing the day of month, a
 * month name of at most three letters and the year. The entry whose isImageSelect flag is set gets
 * a different background. Taps are not handled here: each cell only reports its adapter position
 * to the ICalendarClickListner passed in. The highlight moves only after something changes the
 * flags and refreshes the adapter.
 */
package com.example.inventorynew.module.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.example.inventorynew.R;
import com.example.inventorynew.module.invoice.model.DateListingModel;
import com.example.inventorynew.module.invoice.view.ICalendarClickListner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.ItemRowHolder> {
    private List<DateListingModel> dataList = new ArrayList<DateListingModel>();
    private Context mContext;
    ICalendarClickListner intCalenderRecycler;
    private SnapHelper snapHelper;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private final Calendar c = Calendar.getInstance();
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);
    String date, day, year;
    Calendar cal = Calendar.getInstance();

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to it show
     * after a notify call.
     */
    public CalenderAdapter(Context context, List<DateListingModel> dataList, ICalendarClickListner intCalenderRecycler) {
        this.dataList = dataList;
        this.mContext = context;
        this.intCalenderRecycler = intCalenderRecycler;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calender_design, null);

        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {

        // The same Calendar is formatted three times. date, day and year are shared fields
        // overwritten on every bind, so they only ever hold the last bound cell's values.
        date = new SimpleDateFormat("dd").format(dataList.get(position).getDate().getTime());
        String month = new SimpleDateFormat("MMM").format(dataList.get(position).getDate().getTime());
        // Cuts the locale's short month name to at most three characters, so a name like 'Sept'
        // becomes 'Sep'. Math.min keeps substring from throwing when the name is shorter.
        day = month.substring(0, Math.min(3, month.length()));
        year = new SimpleDateFormat("yyyy").format(dataList.get(position).getDate().getTime());
        holder.date.setText(date);
        holder.day.setText(day);
        holder.year.setText(year);
        // Both branches set a background, so a recycled cell never keeps the highlight of the row
        // it showed before.
        if(dataList.get(position).isImageSelect()){
            holder.calenderLauyout.setBackground(mContext.getResources().getDrawable(R.drawable.calender_colour_change));
             }
        else {
            holder.calenderLauyout.setBackground(mContext.getResources().getDrawable(R.drawable.calender_round_design));
             }
    }

    private int lastPosition = -1;

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView day, date, year;
        protected LinearLayout calenderLauyout;

        public ItemRowHolder(View view) {
            super(view);

            this.day = (TextView) view.findViewById(R.id.day_calender);
            this.date = (TextView) view.findViewById(R.id.date_calender);
            this.year = (TextView) view.findViewById(R.id.year_calender);
            this.calenderLauyout = (LinearLayout) view.findViewById(R.id.calender_layout);
            // The whole cell is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed or the data is changing, and the listener receives that value as is.
            intCalenderRecycler.getCalenderDetails(  getAdapterPosition());


        }
    }

}
