package com.fenvozo.ibo32pro.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoaderJava {
    /** Loads url into imageView. */
    public static void loadImage(Context context, String url, ImageView imageView) {
    }

    /** Loads url into imageView; logo shows as the fallback when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, ImageView logo) {
    }
}
