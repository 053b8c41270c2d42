/*
 * Shows one row per customer with name, joined address, assigned salesman and seven weekday cells,
 * and passes clicks back to the hosting context, which must implement IScheduleSalesManClick. A
 * row's scheduled day is drawn with the selected background and white text, and its last selected
 * day with the last-day background and normal text colour. Both are numbered 0 for Sunday to 6 for
 * Saturday. Tapping the salesman label sends spinner true with day -1, and tapping a weekday sends
 * spinner false with that day's number. The host changes the list and pushes it back through
 * notifyData or notifyDataByPosition.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManListResponseModel;
import com.daltarex.wincomlib.DaltarexERP;

import java.util.Calendar;
import java.util.List;

public class SchedulingSalesManAdapter extends RecyclerView.Adapter<SchedulingSalesManAdapter.ViewHolder> {

	/**
	 * Replaced, not copied, by both notify methods. Null is allowed and shows no rows.
	 */
	private List<SalesManListResponseModel> mDataArray;
	private Context context;

	public SchedulingSalesManAdapter(List<SalesManListResponseModel> mDataArray, Context context) {
		this.mDataArray = mDataArray;
		this.context = context;
	}

	/**
	 * Rebinds every row, for a whole new list.
	 */
	public void notifyData(List<SalesManListResponseModel> mDataArray) {
		this.mDataArray = mDataArray;
		notifyDataSetChanged();
	}

	/**
	 * Only the row at position is rebound, so other rows keep what they last showed until they are
	 * rebound from the new list; notifyData covers changes to more than one row.
	 */
	public void notifyDataByPosition(List<SalesManListResponseModel> mDataArray, int position) {
		this.mDataArray = mDataArray;
		notifyItemChanged(position);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so RecyclerView never binds against it.
		if (mDataArray == null) return 0;
		return mDataArray.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_scheduling_sale_sman_row, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The right-hand arrow appears only for admin users. For other users the drawable id 0
		// removes any icon left over from a recycled row.
		holder.selectedUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, DaltarexERP.getIsAdmin() ? R.drawable.scheduling_arrow : 0, 0);
		// Rows read from the holder's current adapter position rather than the position argument.
		holder.name.setText(mDataArray.get(holder.getAdapterPosition()).getContactName());
		holder.address.setText(makeAddress(mDataArray.get(holder.getAdapterPosition())));
		holder.selectedUser.setText(mDataArray.get(holder.getAdapterPosition()).getSalesManUserName());
		// The context is cast on each click, so a host that does not implement
		// IScheduleSalesManClick fails with ClassCastException only when a label or day cell is
		// tapped.
		holder.selectedUser.setOnClickListener(v->((IScheduleSalesManClick) context).clickPosition(holder.getAdapterPosition(), true, -1));

		// reset every day cell before highlighting the scheduled and last selected days
		holder.sun.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.sun.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.mon.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.mon.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.tue.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.tue.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.wed.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.wed.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.thu.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.thu.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.fri.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.fri.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		holder.sat.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg));
		holder.sat.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		// Both values use 0 for Sunday to 6 for Saturday. Any other number leaves every cell in
		// the reset style.
		int day = mDataArray.get(holder.getAdapterPosition()).getScheduleDay();
		int laseDay=mDataArray.get(holder.getAdapterPosition()).getLaseSelectDay();
		// Each day is checked as the scheduled day first and as the last selected day only
		// otherwise, so when both name the same day the scheduled style wins. For example, day 2
		// and laseDay 2 mark only Tuesday, while day 2 and laseDay 4 mark Tuesday as selected and
		// Thursday with the last-day background.
		if (day == 0) {
			holder.sun.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.sun.setTextColor(context.getResources().getColor(R.color.white));
		}
		else if (laseDay==0) {
			holder.sun.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.sun.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
		if (day == 1) {


			holder.mon.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.mon.setTextColor(context.getResources().getColor(R.color.white));
		}else if (laseDay==1){
			holder.mon.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.mon.setTextColor(context.getResources().getColor(R.color.navigation_bg));
		}
		if (day == 2)  {
			holder.tue.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.tue.setTextColor(context.getResources().getColor(R.color.white));

		}
		else if (laseDay==2) {
			holder.tue.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.tue.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
		if (day == 3)  {
			holder.wed.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.wed.setTextColor(context.getResources().getColor(R.color.white));
		}else if (laseDay==3) {
			holder.wed.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.wed.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
		if (day == 4)  {
			holder.thu.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.thu.setTextColor(context.getResources().getColor(R.color.white));
		}
		else if (laseDay==4) {
			holder.thu.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.thu.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
		if (day == 5)  {
			holder.fri.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.fri.setTextColor(context.getResources().getColor(R.color.white));
		}
		else if (laseDay==5) {
			holder.fri.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.fri.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
		if (day == 6) {
			holder.sat.setBackground(context.getResources().getDrawable(R.drawable.day_select_bg));
			holder.sat.setTextColor(context.getResources().getColor(R.color.white));
		}
		else if (laseDay==6) {
			holder.sat.setBackground(context.getResources().getDrawable(R.drawable.last_day_select_bg));
			holder.sat.setTextColor(context.getResources().getColor(R.color.navigation_bg));

		}
	}

	/**
	 * One listener serves all seven day cells and picks the day from the clicked view's id. The
	 * salesman label gets its own listener in onBindViewHolder because it carries no day.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView name, address;

		TextView selectedUser, mon, tue, wed, thu, fri, sat, sun;

		ViewHolder(View view) {
			super(view);
			name = view.findViewById(R.id.customer_name);
			selectedUser = view.findViewById(R.id.selected_user);
			address = view.findViewById(R.id.address);
			mon = view.findViewById(R.id.mon);
			tue = view.findViewById(R.id.tue);
			wed = view.findViewById(R.id.wed);
			thu = view.findViewById(R.id.thu);
			fri = view.findViewById(R.id.fri);
			sat = view.findViewById(R.id.sat);
			sun = view.findViewById(R.id.sun);
			mon.setOnClickListener(this);
			tue.setOnClickListener(this);
			wed.setOnClickListener(this);
			thu.setOnClickListener(this);
			fri.setOnClickListener(this);
			sat.setOnClickListener(this);
			sun.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so subtracting 1 yields 0 to 6, the
			// same numbering as getScheduleDay and Date.getDay. getAdapterPosition can be
			// RecyclerView.NO_POSITION (-1) while a layout update is pending, and that value is
			// passed on unchanged.
			int id = view.getId();
			if (id == R.id.sun) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.SUNDAY - 1);
			} else if (id == R.id.mon) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.MONDAY - 1);
			} else if (id == R.id.tue) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.TUESDAY - 1);
			} else if (id == R.id.wed) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.WEDNESDAY - 1);
			} else if (id == R.id.thu) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.THURSDAY - 1);
			} else if (id == R.id.fri) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.FRIDAY - 1);
			} else if (id == R.id.sat) {
				((IScheduleSalesManClick) context).clickPosition(getAdapterPosition(), false, Calendar.SATURDAY - 1);
			}
		}
	}

	/**
	 * Joins the non-empty address parts in order with a comma and a space, skipping null or empty
	 * parts. For example, parts "A", "" and "C" give "A, C", and a null model or three empty parts
	 * give "-".
	 */
	private String makeAddress(SalesManListResponseModel model) {
		String address = "";
		if (model != null) {
			if (model.getAddress1() != null && !model.getAddress1().isEmpty()) {
				address = model.getAddress1();
			}
			if (model.getAddress2() != null && !model.getAddress2().isEmpty()) {
				if (address.isEmpty()) address = model.getAddress2();
				else address = address + ", " + model.getAddress2();
			}
			if (model.getAddress3() != null && !model.getAddress3().isEmpty()) {
				if (address.isEmpty()) address = model.getAddress3();
				else address = address + ", " + model.getAddress3();
			}
		}
		if (address.isEmpty()) address = "-";
		return address;
	}

	/**
	 * Maps 0 to Sunday through 6 to Saturday, the numbering the day cells use. Any other value
	 * gives an empty string.
	 */
	private String getDay(int days) {
		switch (days) {
			case 0:
				return "Sunday";
			case 1:
				return "Monday";
			case 2:
				return "Tuesday";
			case 3:
				return "Wednesday";
			case 4:
				return "Thursday";
			case 5:
				return "Friday";
			case 6:
				return "Saturday";
		}
		return "";
	}

}
