/*
 * Lets Room store a list of WeightBarCode objects in one text column, turning the list into JSON
 * with Gson on write and back into a list on read.
 */
package com.daltarex.wincomlib.common;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class WeightBarcodeConverters implements Serializable {

    /**
     * A null list is stored as the text "null" and an empty list as "[]".
     */
    @TypeConverter
    public static String convertMapArr(ArrayList<ProductDetailResponseModel.WeightBarCode> TDList) {
        Gson gson = new Gson();
        return gson.toJson(TDList);
    }

    /**
     * The TypeToken keeps the generic element type, so Gson builds WeightBarCode objects rather
     * than maps; a null column value gives null.
     */
    @TypeConverter
    public static ArrayList<ProductDetailResponseModel.WeightBarCode> toMappedItem(String date_string) {
        Type listType = new TypeToken<ArrayList<ProductDetailResponseModel.WeightBarCode>>() {
        }.getType();
        return new Gson().fromJson(date_string, listType);
    }

}
