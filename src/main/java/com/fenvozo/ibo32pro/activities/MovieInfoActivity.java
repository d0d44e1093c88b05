/*
 * Shows one movie's detail screen and lets the user play it. The name, stream id and category come
 * from the launching intent, and each may sit under either of two keys. The stream id is looked up
 * in RealmController's movie list to get the position that Play hands to
 * MovieActivity$$ExternalSyntheticLambda0. onFavDialogClick turns a position into a
 * MovieMobilePlayer launch. When the playlist is not M3U, one asynchronous get_vod_info request
 * runs, and its "info" object fills the cast and credit strips through showInfo and showList.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.mobile.MovieMobilePlayer;
import com.fenvozo.ibo32pro.adapter.CastRecyclerAdapter;
import com.fenvozo.ibo32pro.adapter.MovieCreditRecyclerAdapter;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CastModel;
import com.fenvozo.ibo32pro.models.MovieCreditModel;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.remote.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

/**
 * A movie's name and category from MovieActivity's extras; its cast and credits from the server's
 * get_vod_info (Xtream playlists only); Play asks, then plays it.
 */
public class MovieInfoActivity extends AppCompatActivity {
    /**
     * Shown as the title and used in the Play confirmation text.
     */
    public String name;
    /**
     * Compared with each MovieModel's stream id, and sent as the parameter of the info request.
     */
    public String stream_id;
    /** The movie's index in RealmController's movies, -1 when not found. */
    public int movie_pos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        // Each value has two candidate keys that are resolved at run time; extra takes the first
        // key when the intent has it, else the second, and gives null when neither is present.
        name = extra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-74bc51e572291f50191f21ec70f9fee2", "ScKit-2f1c3b5fa4a6696e"), u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-9821c01b571359d93bad159ddb251265", "ScKit-423d57a51c5b19b2"));
        stream_id = extra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-25c294b9dca12139557096a95ec0cfc5", "ScKit-2f1c3b5fa4a6696e"), u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-cfa7d3fc70470a6a9b50e938762a0c9c", "ScKit-423d57a51c5b19b2"));
        ((TextView) findViewById(R.id.txt_name)).setText(name);
        ((TextView) findViewById(R.id.txt_category)).setText(extra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-c8be25995e5963b72b4c0691b38e7d59", "ScKit-2f1c3b5fa4a6696e"), u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-42b2b525c1a108f398cfbd3789890a7c", "ScKit-423d57a51c5b19b2")));
        // The list is read once here, and the index found is only valid for this list.
        List<MovieModel> movies = RealmController.with().movies;
        // The movie_pos < 0 condition stops the loop at the first match, so with duplicate stream
        // ids the earliest entry wins; a null stream_id matches nothing, because equals(null) is
        // false.
        for (int i = 0; i < movies.size() && movie_pos < 0; i++) {
            if (movies.get(i).getStream_id().equals(stream_id)) {
                movie_pos = i;
            }
        }
        Button btn_play = findViewById(R.id.btn_play);
        // Play stays disabled when no movie matched, so -1 never reaches the positive-button
        // handler.
        btn_play.setEnabled(movie_pos >= 0);
        btn_play.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.play_ask, name))
                .setPositiveButton(android.R.string.ok, new MovieActivity$$ExternalSyntheticLambda0(this, movie_pos, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        // The info request is made only for non-M3U playlists; for M3U the cast and credit lists
        // stay empty.
        if (!preferenceHelper.getSharedPreferenceISM3U()) {
            String url = preferenceHelper.getSharedPreferencePlaylistUrl();
            // RetrofitClient derives the base address, username and password from the saved
            // playlist URL, and the response is read as a raw JsonObject.
            RetrofitClient.getApiService(url).getVodInfo(RetrofitClient.getUsername(url), RetrofitClient.getPassword(url), stream_id).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // body() is null for unsuccessful responses; a missing or non-object "info"
                    // also skips showInfo, leaving both lists empty.
                    JsonElement info = response.body() == null ? null : response.body().get("info");
                    if (info != null && info.isJsonObject()) {
                        showInfo(info.getAsJsonObject());
                    }
                }

                // Network failures are ignored, and the screen keeps only the intent data.
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                }
            });
        }
    }

    /** The extra under MovieActivity$1's key, else under MovieActivity$7's (a locked movie). */
    String extra(String key, String lockedKey) {
        // hasExtra checks only for the key, so a key present with a null value still wins over
        // lockedKey.
        return getIntent().hasExtra(key) ? getIntent().getStringExtra(key) : getIntent().getStringExtra(lockedKey);
    }

    /** Shows the cast and the credits that the info holds as lists. */
    void showInfo(JsonObject info) {
        // Each array is mapped by Gson into model arrays and wrapped by Arrays.asList into a
        // fixed-size list; a key that is absent or not an array leaves its strip unset.
        if (info.has("cast") && info.get("cast").isJsonArray()) {
            showList(R.id.recycler_cast, new CastRecyclerAdapter(this, Arrays.asList(new Gson().fromJson(info.get("cast"), CastModel[].class))));
        }
        if (info.has("credits") && info.get("credits").isJsonArray()) {
            showList(R.id.recycler_credit, new MovieCreditRecyclerAdapter(this, Arrays.asList(new Gson().fromJson(info.get("credits"), MovieCreditModel[].class))));
        }
    }

    /**
     * Lays out one strip horizontally, unreversed, and attaches the adapter.
     */
    void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Plays the movie at position of RealmController's movies. */
    public static void onFavDialogClick(MovieInfoActivity movieInfoActivity, int position, DialogInterface dialogInterface, int which) {
        // The list is read again at click time, and position is the index found in onCreate.
        MovieModel movieModel = RealmController.with().movies.get(position);
        // The "url" and "name" extras are the keys that MovieMobilePlayer.onCreate reads.
        movieInfoActivity.startActivity(new Intent(movieInfoActivity, MovieMobilePlayer.class).putExtra("url", movieModel.getUrl()).putExtra("name", movieModel.getName()));
    }
}
