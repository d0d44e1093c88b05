package com.fenvozo.ibo32pro.remote;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The player_api.php of the Xtream-style server that an Xtream playlist URL names. */
public interface ApiService {
    /** A movie's details: "info" holds its "cast" and "credits" lists. */
    @GET("player_api.php?action=get_vod_info")
    Call<JsonObject> get_vod_info(@Query("username") String username, @Query("password") String password, @Query("vod_id") String vodId);
}
