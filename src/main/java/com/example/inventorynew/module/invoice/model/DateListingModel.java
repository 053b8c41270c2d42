/*
 * Holds a date together with a selection flag. The flag starts false, and the getter hands back
 * the same Date object the setter stored, so changes made to it elsewhere show through.
 */
package com.example.inventorynew.module.invoice.model;

import java.util.Date;

public class DateListingModel {

    private boolean isImageSelect;
    private Date date;

    public boolean isImageSelect() {
        return isImageSelect;
    }

    public void setImageSelect(boolean imageSelect) {
        isImageSelect = imageSelect;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
