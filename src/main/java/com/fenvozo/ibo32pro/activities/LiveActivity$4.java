/*
 * Receives the Retrofit result of a catch-up EPG request for LiveActivity and passes the listings
 * to the activity's EPG display. It calls setEpgTv(null) whenever the data is missing or the
 * request fails.
 */
package com.fenvozo.ibo32pro.activities;

import androidx.annotation.NonNull;

import com.fenvozo.ibo32pro.models.CatchUpEpgResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses catch-up listings into EPG events.
 */
class LiveActivity$4 implements Callback<CatchUpEpgResponse> {
    public final LiveActivity liveActivity;

    static {
        checkPkg();
    }

    public LiveActivity$4(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ 4 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onResponse(@NonNull Call<CatchUpEpgResponse> call, @NonNull Response<CatchUpEpgResponse> response) {
        // Listings are used only when the body exists and holds a non-null, non-empty list; an
        // empty list is treated the same as a missing one.
        if (response.body() != null && response.body().getEpg_listings() != null && response.body().getEpg_listings().size() > 0) {
            liveActivity.setEpgTv(response.body().getEpg_listings());
            // epgEventList is overwritten only on success, so a failed or empty response keeps the
            // earlier list even though setEpgTv receives null.
            liveActivity.epgEventList = response.body().getEpg_listings();
        } else {
            liveActivity.setEpgTv(null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<CatchUpEpgResponse> call, @NonNull Throwable t) {
        liveActivity.setEpgTv(null);
    }
}
