/*
 * Holds app-wide constants and builds Universal Image Loader settings. imageLoaderConfig returns a
 * builder, not a finished configuration, so callers can add settings and must call build() before
 * handing it to the loader. imageDisplayOption gives per-image options that keep downloaded images
 * on disk but not in memory, with stub and error drawables shown while loading or on failure.
 */
package com.uv.iconchanger.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.uv.iconchanger.R;

public class Config {
    public static final String Neox_url = "http://play.google.com/store/apps/details?id=com.nkart.launcher";

    public static final String ADMOB_HOME_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_SPLASH_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_PREVIEW_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_GRID_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_BANNER_ID = "ca-app-pub-0000000000000000/0000000000";

    public static final String ADMOB_DOWNLOAD_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_THEMES_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_BANNER_WALLPAPERS_ID = "ca-app-pub-0000000000000000/0000000000";


    public static ImageLoaderConfiguration.Builder imageLoaderConfig(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Keeps only one decoded size of each image in the memory cache; loading the same URI at
        // another size replaces the earlier bitmap.
        config.denyCacheImageMultipleSizesInMemory();
        config.threadPriority(Thread.NORM_PRIORITY);
        // Disk cache files are named by the hash code of the image URI, so names hold no URL
        // characters.
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MB cap on the disk cache.
        config.diskCacheSize(100 * 1024 * 1024);
        // LIFO runs the most recently queued load first, so images for views just shown load
        // before older requests.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        return config;
    }

    public static DisplayImageOptions imageDisplayOption(Context context) {
        // With memory caching off, each display decodes again from the disk cache; RGB_565 takes 2
        // bytes per pixel instead of 4 and drops alpha.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new SimpleBitmapDisplayer())
                .cacheOnDisk(true)
                .cacheInMemory(false)
                .showImageOnLoading(ContextCompat.getDrawable(context, R.drawable.ic_stub2))
                .showImageOnFail(ContextCompat.getDrawable(context, R.drawable.ic_error))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }
}
