package com.uv.iconchanger.singleton;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Process-wide mutable state shared by all screens; counts are kept as strings.
 */
public class AppData {

    public static ArrayList<String> urlO = new ArrayList<>();
    public static ArrayList<String> urlM = new ArrayList<>();
    public static String colorfulPhotoCount = "100";
    public static String home_pic_count = "12";
    /**
     * The request every ad load sends; ConsentActivity makes it non-personalized when the user
     * chose so.
     */
    public static AdRequest adRequest = new AdRequest.Builder().build();

}
