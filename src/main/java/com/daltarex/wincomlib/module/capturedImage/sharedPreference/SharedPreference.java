/*
 * Keeps one string under the key "saveImage" in a private preferences file opened when the object
 * is built; the getter returns an empty string when nothing has been saved.
 */
package com.daltarex.wincomlib.module.capturedImage.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;

    private String SAVE_IMAGE = "saveImage";


    public SharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }


    public String getSaveImage() {
        return sharedPreferences.getString(SAVE_IMAGE, "" );
    }


    public void setSaveImage(String value) {
        editor.putString(SAVE_IMAGE, value);
        // commit() writes synchronously, so the value is stored before setSaveImage returns.
        editor.commit();
    }


}
