package com.fenvozo.ibo32pro.remote;

import com.fenvozo.ibo32pro.models.CatchUpEpgResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The player_api.php of the Xtream-style server that an Xtream playlist URL names. */
public interface ApiService {
    /** A movie's details: "info" holds its "cast" and "credits" lists. */
    @GET("player_api.php?action=get_vod_info")
    Call<JsonObject> getVodInfo(@Query("username") String username, @Query("password") String password, @Query("vod_id") String vodId);

    /** The current and next programmes of a channel. */
    @GET("player_api.php?action=get_short_epg")
    Call<CatchUpEpgResponse> getShortEpg(@Query("username") String username, @Query("password") String password, @Query("stream_id") String streamId);

    /** Every programme of a channel, the catch-up ones included. */
    @GET("player_api.php?action=get_simple_data_table")
    Call<CatchUpEpgResponse> getCatchUpEpg(@Query("username") String username, @Query("password") String password, @Query("stream_id") String streamId);
}
