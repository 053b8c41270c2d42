/*
 * Callback reporting the position of a clicked calendar entry.
 */
package com.example.inventorynew.module.invoice.view;

public interface ICalendarClickListner {
    void getCalenderDetails(int position);
}
