/*
 * Converts four kinds of ArrayList to and from JSON text with Gson, in matching pairs. Each writer
 * calls toJson, and each reader passes a TypeToken so Gson builds the list with the right element
 * type despite type erasure. Every call creates its own Gson and no state is shared. Only
 * setProductMaster handles a null list itself; the other methods hand their input straight to
 * Gson.
 */
package com.daltarex.wincomlib.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltarex.wincomlib.commonModelClass.ProductMasterValidationResponseModel;
import com.daltarex.wincomlib.commonModelClass.TripDetailResponseModel;
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TypeConvertor {


    public static String getAsString(ArrayList<ImageModel> list) {
        Gson gson = new Gson();
        return gson.toJson(list); //json by GSON
    }

    public static ArrayList<ImageModel> getAsModel(String str) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the full generic type; without it Gson would
        // fill the list with maps instead of ImageModel objects.
        Type type = new TypeToken<ArrayList<ImageModel>>() {
        }.getType();

        // Gson returns null for null or empty input, so callers can get null rather than an empty
        // list; malformed JSON throws JsonSyntaxException.
        ArrayList<ImageModel> list = gson.fromJson(str, type);
        return list;
    }



    public static String baseUrlString(ArrayList<BaseURLDB> list) {
        Gson gson = new Gson();
        return gson.toJson(list); //json by GSON
    }

    public static ArrayList<BaseURLDB> getBaseUrlModel(String str) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<BaseURLDB>>() {
        }.getType();

        ArrayList<BaseURLDB> list = gson.fromJson(str, type);
        return list;
    }


    public static String setLocationList(ArrayList<TripDetailResponseModel> list) {
        Gson gson = new Gson();
        return gson.toJson(list); //json by GSON
    }

    public static ArrayList<TripDetailResponseModel> getLocationList(String str) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<TripDetailResponseModel>>() {
        }.getType();

        ArrayList<TripDetailResponseModel> list = gson.fromJson(str, type);
        return list;
    }


    public static String setProductMaster(ArrayList<ProductMasterValidationResponseModel> list) {
        // A null list becomes "[]", so reading it back through getProductMaster gives an empty
        // list, not null.
        if(list==null)
            return "[]";
        else
        {
        Gson gson = new Gson();
        return gson.toJson(list); //json by GSON
        }
    }

    public static ArrayList<ProductMasterValidationResponseModel> getProductMaster(String str) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ProductMasterValidationResponseModel>>() {
        }.getType();

        ArrayList<ProductMasterValidationResponseModel> list = gson.fromJson(str, type);
        return list;
    }

}
