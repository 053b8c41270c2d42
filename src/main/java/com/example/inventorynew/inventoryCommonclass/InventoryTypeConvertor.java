/*
 * Stores a list of Terms entries in one Room text column by turning it into a JSON string with
 * Gson and back again; Room calls the two static methods on write and on read.
 */
package com.example.inventorynew.inventoryCommonclass;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class InventoryTypeConvertor {

    /**
     * A null list is written as the text "null" and an empty list as "[]".
     */
    @TypeConverter
    public static String getAsString(ArrayList<CustomerDetailResponseModel.Terms> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public static ArrayList<CustomerDetailResponseModel.Terms> getTermsList(String jsonString) {
        // The anonymous TypeToken keeps the element type past erasure, so Gson builds Terms
        // objects rather than generic maps; a null input returns null.
        Type type = new TypeToken<ArrayList<CustomerDetailResponseModel.Terms>>() {
        }.getType();
        return new Gson().fromJson(jsonString, type);
    }
}
