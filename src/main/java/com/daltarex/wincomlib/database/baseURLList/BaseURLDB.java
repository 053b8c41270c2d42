/*
 * Room entity for table BaseURLDB that stores one base URL string and an identifier string per
 * row. The integer id is an auto-assigned primary key.
 */
package com.daltarex.wincomlib.database.baseURLList;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BaseURLDB")
public class BaseURLDB
{
    /**
     * Leave id at 0 for a new row. The insert turns 0 into NULL, so SQLite picks the key, and
     * delete later finds the row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id = 0;

    private String baseURL;
    private String baseURLID = "";

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getBaseURLID() {
        return baseURLID;
    }

    public void setBaseURLID(String baseURLID) {
        this.baseURLID = baseURLID;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }


}
