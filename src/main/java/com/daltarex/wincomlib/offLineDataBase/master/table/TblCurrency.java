/*
 * Room entity for the TblCurrency table, one row per currency with code, name, active flag and
 * rate, plus an integer id that Room generates when it is 0 on insert.
 */
package com.daltarex.wincomlib.offLineDataBase.master.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TblCurrency")
public class TblCurrency {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id=0;
    private String CurrencyCode;
    /**
     * The rate is kept as text, so callers must parse it before converting amounts with it, and a
     * blank value is not zero.
     */
    private String CurrencyRate;
    private String IsActive;
    private String CurrencyName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCurrencyRate() {
        return CurrencyRate;
    }

    public void setCurrencyRate(String currencyRate) {
        CurrencyRate = currencyRate;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

}
