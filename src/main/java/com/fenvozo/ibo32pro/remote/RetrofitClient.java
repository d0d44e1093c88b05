package com.fenvozo.ibo32pro.remote;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the ApiService of the server that an Xtream get.php?username=…&password=… URL names. */
public class RetrofitClient {
    public static ApiService getApiService(String playlistUrl) {
        Uri uri = Uri.parse(playlistUrl);
        return new Retrofit.Builder()
                .baseUrl(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit hands callbacks to the main thread only where it detects Dalvik
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public static String getUsername(String playlistUrl) {
        return Uri.parse(playlistUrl).getQueryParameter("username");
    }

    public static String getPassword(String playlistUrl) {
        return Uri.parse(playlistUrl).getQueryParameter("password");
    }
}
