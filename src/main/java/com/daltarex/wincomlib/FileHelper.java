/*
 * Reads and appends one text file, data.txt, in a fixed folder under external storage; both
 * methods build its location from the shared path and fileName fields. Appending creates the
 * folder and file when missing and adds one line per call. Reading returns the whole file, with
 * every line ending in the system line separator. Both methods catch I/O failures and write them
 * to the Android debug log instead of throwing.
 */
package com.daltarex.wincomlib;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileHelper {

    static final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/instinctcoder/readwrite/";
    static final String fileName = "data.txt";
    static final String TAG = FileHelper.class.getName();
    public static String ReadFile(Context mCon)
    {
        // ret also serves as the per-line buffer in the loop below; if the file cannot be opened
        // it stays null, and that null is what the caller gets back.
        String ret = null;
        try {
            InputStream inputStream = new FileInputStream(new File(path + fileName));

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);


            StringBuilder stringBuilder = new StringBuilder();

            // readLine strips line endings, so one is added back after every line; a two-line file
            // holding a and b comes back as a, separator, b, separator, even if the last line had
            // none.
            while ((ret = bufferedReader.readLine()) != null) {
                stringBuilder.append(ret + System.getProperty("line.separator"));
            }

            inputStream.close();
            ret = stringBuilder.toString();
            bufferedReader.close();
        }
        catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        }

        return ret;
    }

    public static boolean appendLog(String text)
    {        
        try {
            File dir = new File (path);
            // The result of mkdirs is ignored; if the folder cannot be made, creating or opening
            // the file below throws and the method returns false.
            dir.mkdirs();

            File logFile = new File(path + fileName);
            if(!logFile.exists())
            {
                logFile.createNewFile();
            }
            // Passing true opens the file in append mode, so each call adds to the end instead of
            // replacing what is there.
            FileOutputStream writter  = new FileOutputStream(logFile, true);

            try {
                writter.write((text + System.getProperty("line.separator")).getBytes());
            } finally {
                writter.close();
            }
            return true;


        }
        catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        }

        return false;
    }
    

}
