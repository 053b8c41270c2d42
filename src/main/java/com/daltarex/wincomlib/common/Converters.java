/*
 * Room type converters that store three kinds of ArrayList as JSON text columns and rebuild them
 * on read, using Gson. Each list type has a writer that turns the list into a JSON string and a
 * reader that parses it back. Room matches them by parameter and return types, so each pair must
 * stay symmetric. No state is shared: every call builds its own Gson.
 */
package com.daltarex.wincomlib.common;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters implements Serializable {

    @TypeConverter
    public static String convertMapArr(ArrayList<HaveBatchListModelDB> ModelValues) {
        Gson gson = new Gson();
        // An empty list is written as [] and reads back as an empty list.
        String json = gson.toJson(ModelValues);
        return json;
    }

    @TypeConverter
    public static ArrayList<HaveBatchListModelDB> toMappedItem(String Modelstring) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop; without
        // it Gson would fill the list with generic maps instead of HaveBatchListModelDB objects.
        Type listType = new TypeToken<ArrayList<HaveBatchListModelDB>>() {
        }.getType();
        ArrayList<HaveBatchListModelDB> ModelList = gson.fromJson(Modelstring, listType);
        return ModelList;
    }

    @TypeConverter
    public static String convertSalesReturnArr(ArrayList<SalesOrderHeaderResponseModel> datas) {
        Gson gson = new Gson();
        String json = gson.toJson(datas);
        return json;
    }

    @TypeConverter
    public static ArrayList<SalesOrderHeaderResponseModel> toMappedSalesReturn(String moduleString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<SalesOrderHeaderResponseModel>>() {
        }.getType();
        ArrayList<SalesOrderHeaderResponseModel> moduleList = gson.fromJson(moduleString, listType);
        return moduleList;
    }

    @TypeConverter
    public static String convertBatchStockArr(ArrayList<ProductDetailResponseModel.BatchStock> datas) {
        Gson gson = new Gson();
        String json = gson.toJson(datas);
        return json;
    }

    @TypeConverter
    public static ArrayList<ProductDetailResponseModel.BatchStock> toBatchStockReturn(String moduleString) {
        Gson gson = new Gson();
        Type pracModelList = new TypeToken<ArrayList<ProductDetailResponseModel.BatchStock>>() {
        }.getType();
        ArrayList<ProductDetailResponseModel.BatchStock> moduleList = gson.fromJson(moduleString, pracModelList);
        return moduleList;
    }
}
