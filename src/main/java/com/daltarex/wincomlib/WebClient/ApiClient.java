/*
 * Builds a new Retrofit instance on every call, with a Gson converter set to lenient parsing, so
 * loosely formed JSON replies still convert into response models.
 */
package com.daltarex.wincomlib.WebClient;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for a server base URL. The URL must end with "/", as the URL
 * screens store it.
 */
public class ApiClient {

    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }
}
