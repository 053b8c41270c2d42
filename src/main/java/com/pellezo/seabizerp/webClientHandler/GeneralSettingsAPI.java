/*
 * Retrofit GET that fetches general settings as a list of GeneralSettingsDB rows, sending the
 * caller's RequestData query value and Authorization header.
 */
package com.pellezo.seabizerp.webClientHandler;

import com.daltarex.wincomlib.database.GeneralSettings.GeneralSettingsDB;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GeneralSettingsAPI {
    @GET("api/DaltarexERP_Settings/GetGeneralSettings")
    Call<ArrayList<GeneralSettingsDB>> getGeneralSettings(
            @Query("RequestData") String dateTime,
            @Header("Authorization") String authorization);
}
