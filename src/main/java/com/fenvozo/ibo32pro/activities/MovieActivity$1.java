package com.fenvozo.ibo32pro.activities;

import android.content.Intent;

import com.fenvozo.ibo32pro.adapter.VodRecyclerAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.helper.RealmChangeItemListener;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.MovieModel;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

/**
 * Handles clicks, focus changes and favourite toggles on MovieActivity's movie grid.
 */
class MovieActivity$1 implements VodRecyclerAdapter.ItemClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ 1 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onFavClick(final MovieModel movieModel, final int position) {
        // Adding a favourite is skipped when the current category id is in
        // Constants.xxx_vod_categories. Removing a favourite has no such check.
        if (!Constants.xxx_vod_categories.contains(this.movieActivity.categoryModels.get(this.movieActivity.category_pos).getId())) {
            RealmController.with().addToFavMovie(movieModel.getName(), true, new RealmChangeItemListener() {
                @Override
                public void onItemChanged() {
                    // After the database change, only that row is redrawn, and the full
                    // favourite-name list is saved to preferences again.
                    movieActivity.vodAdapter.notifyItemChanged(position);
                    movieActivity.preferenceHelper.setSharedPreferenceVodFavNames(RealmController.with().getFavMovieNames());
                }
            });
        }
    }

    @Override
    public void onUnFavClick(final MovieModel movieModel, final int position) {
        RealmController.with().addToFavMovie(movieModel.getName(), false, new RealmChangeItemListener() {
            @Override
            public void onItemChanged() {
                movieActivity.vodAdapter.notifyItemChanged(position);
                movieActivity.preferenceHelper.setSharedPreferenceVodFavNames(RealmController.with().getFavMovieNames());
            }
        });
    }

    @Override
    public void onFocusPosition(int position) {
        // Stores the last focused grid index in pre_movie_pos.
        this.movieActivity.pre_movie_pos = position;
    }

    @Override
    public void onItemClick(MovieModel movieModel, int position) {
        // The isLockedCategory check runs only for category_pos 0 or 1, and from index 2 upward the
        // movie opens directly. When the check returns true, openLockedMovie takes the item instead.
        if (this.movieActivity.category_pos > 1 || !MovieActivity.isLockedCategory(this.movieActivity, movieModel.getCategory_name().toLowerCase(), movieModel.getCategory_id())) {
            // In a category whose id matches this string, the movie goes to playMovie instead of
            // the info screen.
            if (this.movieActivity.categoryModels.get(this.movieActivity.category_pos).getId().equalsIgnoreCase(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-f58825435db096bf25727191e10dc268", "ScKit-2f1c3b5fa4a6696e"))) {
                MovieActivity.playMovie(this.movieActivity, movieModel);
                return;
            }
            Intent intent = new Intent(this.movieActivity, MovieInfoActivity.class);
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-74bc51e572291f50191f21ec70f9fee2", "ScKit-2f1c3b5fa4a6696e"), movieModel.getName());
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-25c294b9dca12139557096a95ec0cfc5", "ScKit-2f1c3b5fa4a6696e"), movieModel.getStream_id());
            // For M3U playlists the movie's own category name is sent. Otherwise the name is
            // looked up from the category id through getCategoryName.
            if (this.movieActivity.preferenceHelper.getSharedPreferenceISM3U()) {
                intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-c8be25995e5963b72b4c0691b38e7d59", "ScKit-2f1c3b5fa4a6696e"), movieModel.getCategory_name());
            } else {
                intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-c8be25995e5963b72b4c0691b38e7d59", "ScKit-2f1c3b5fa4a6696e"), MovieActivity.getCategoryName(this.movieActivity, movieModel.getCategory_id()));
            }
            this.movieActivity.startActivity(intent);
        } else {
            MovieActivity.openLockedMovie(this.movieActivity, movieModel, position);
        }
    }

    static  {
        checkPkg();
    }

    public final MovieActivity movieActivity;

    public MovieActivity$1(MovieActivity movieActivity) {
        this.movieActivity = movieActivity;
    }
}
