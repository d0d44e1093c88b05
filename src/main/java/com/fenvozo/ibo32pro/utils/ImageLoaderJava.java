package com.fenvozo.ibo32pro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderJava {
    /** Loads url into imageView. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        ((GlideRequests) Glide.with(context)).load(url).listener(new ImageLoaderJava$1()).into(imageView);
    }

    /** Loads url into imageView; logo shows as the fallback when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, ImageView logo) {
        ((GlideRequests) Glide.with(context)).load(url).listener(new ImageLoaderJava$2(logo, imageView)).into(imageView);
    }
}
