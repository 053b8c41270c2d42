/*
 * Stores each list-valued entity field as JSON text and rebuilds it on read, using Gson. Room
 * matches a converter by its parameter and return types, so every list type kept in a column has
 * one method turning it into a String and one turning that String back into the list. The seven
 * pairs cover categories, pay-mode regions, product unit details, review counts, sales order
 * detail and header lists, and batch lists.
 */
package com.daltarex.wincomlib.offLineDataBase;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class OffLineTypeConverters implements Serializable {

    /**
     * Each call builds a fresh Gson, so no converter state is shared between calls. A null list
     * comes out as the JSON text null rather than SQL NULL.
     */
    @TypeConverter
    public static String convertCategoryToString(ArrayList<TblCategories.CategoryData> categoryData) {
        Gson gson = new Gson();
        return gson.toJson(categoryData);
    }

    @TypeConverter
    public static ArrayList<TblCategories.CategoryData> convertStringToCategory(String listString) {
        // The anonymous TypeToken subclass keeps the full generic type that erasure would drop.
        // With a plain ArrayList.class, Gson would fill the list with LinkedTreeMap objects, and
        // reading a CategoryData element would throw ClassCastException.
        Type listType = new TypeToken<ArrayList<TblCategories.CategoryData>>() {
        }.getType();
        Gson gson = new Gson();
        // Both the stored text null and a SQL NULL passed in as a null String give back null, so
        // callers must handle a missing list.
        return gson.fromJson(listString, listType);
    }

    /**
     * The round trip depends on field names. Gson skips JSON keys that no longer match a
     * RegionData field and leaves fields absent from older rows at their default values.
     */
    @TypeConverter
    public static String convertRegionDataToString(ArrayList<TblPayMode.RegionData> regionData) {
        Gson gson = new Gson();
        return gson.toJson(regionData);
    }

    @TypeConverter
    public static ArrayList<TblPayMode.RegionData> convertStringToRegionData(String listString) {
        Type listType = new TypeToken<ArrayList<TblPayMode.RegionData>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }


    @TypeConverter
    public static String convertUomDetailToString(ArrayList<TblProduct.ProductUomDetail> uomData) {
        Gson gson = new Gson();
        return gson.toJson(uomData);
    }

    @TypeConverter
    public static ArrayList<TblProduct.ProductUomDetail> convertStringToUomDetail(String listString) {
        Type listType = new TypeToken<ArrayList<TblProduct.ProductUomDetail>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }

    @TypeConverter
    public static String convertReviewCountToString(ArrayList<TblProduct.ReviewsCount> reviewData) {
        Gson gson = new Gson();
        return gson.toJson(reviewData);
    }

    @TypeConverter
    public static ArrayList<TblProduct.ReviewsCount> convertStringToReviewCount(String listString) {
        Type listType = new TypeToken<ArrayList<TblProduct.ReviewsCount>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }

    @TypeConverter
    public static String convertDetailListToString(ArrayList<SalesOrderSummaryDetailRequestModel> detailData) {
        Gson gson = new Gson();
        return gson.toJson(detailData);
    }

    @TypeConverter
    public static ArrayList<SalesOrderSummaryDetailRequestModel> convertStringToDetailList(String listString) {
        Type listType = new TypeToken<ArrayList<SalesOrderSummaryDetailRequestModel>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }

    @TypeConverter
    public static String convertHeaderListToString(ArrayList<SalesOrderSummaryHeaderRequestModel> headerData) {
        Gson gson = new Gson();
        return gson.toJson(headerData);
    }

    @TypeConverter
    public static ArrayList<SalesOrderSummaryHeaderRequestModel> convertStringToHeaderList(String listString) {
        Type listType = new TypeToken<ArrayList<SalesOrderSummaryHeaderRequestModel>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }

    /**
     * Batch lists use the same JSON scheme even though their class lives outside the offline
     * package.
     */
    @TypeConverter
    public static String convertBatchListToString(ArrayList<HaveBatchListModelDB> batchData) {
        Gson gson = new Gson();
        return gson.toJson(batchData);
    }

    @TypeConverter
    public static ArrayList<HaveBatchListModelDB> convertStringToBatchList(String listString) {
        Type listType = new TypeToken<ArrayList<HaveBatchListModelDB>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(listString, listType);
    }


}
