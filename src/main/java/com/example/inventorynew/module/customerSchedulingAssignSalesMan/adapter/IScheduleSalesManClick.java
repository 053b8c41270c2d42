/*
 * Receives row clicks: a salesman choice, or a weekday numbered 0 (Sunday) to 6.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.adapter;

public interface IScheduleSalesManClick {
    void clickPosition(int position, boolean spinner, int selectedDay);
}
