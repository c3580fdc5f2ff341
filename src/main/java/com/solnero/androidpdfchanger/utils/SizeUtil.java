/*
 * Static helpers that read the default display's pixel size into a pair, convert between dp and px
 * by display density, and read a text file as UTF-8 into one string.
 */
package com.solnero.androidpdfchanger.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.solnero.androidpdfchanger.model.localbean.DoubleValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class SizeUtil {
    /**
     * Width goes in left and height in right, both in pixels.
     */
    public static DoubleValue<Integer,Integer> getWindowWidth(Activity activity){
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        DoubleValue<Integer,Integer> doubleValue = new DoubleValue<>();
        //値の取得（高さ、幅等）
        doubleValue.left = dm.widthPixels;
        doubleValue.right  = dm.heightPixels;
        return doubleValue;
    }

    public static int dp2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest: at density 2.0,
        // 10.3 dp gives 20.6 + 0.5 = 21.1, so 21 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue /  scale + 0.5f);
    }

    public static String getFileContent(String path) {
        StringBuilder s = new StringBuilder();
        File f = new File(path);
        // Directories and names not ending in "txt" skip reading and yield an empty string.
        if(!f.isDirectory() && f.getName().endsWith("txt")){
            try (InputStream is = new FileInputStream(f)) {
                InputStreamReader isReader = new InputStreamReader(is, StandardCharsets.UTF_8);
                BufferedReader bReader = new BufferedReader(isReader);
                String line;
                while ((line = bReader.readLine()) != null) {
                    // Every line, the last included, gets a trailing newline, so line ends come
                    // out as \n.
                    s.append(line).append("\n");
                }
            } catch (IOException e) {
                // A missing or unreadable file reaches the caller as an error, not as empty or
                // partial text.
                throw new RuntimeException(e);
            }
        }
        return s.toString();
    }

}
