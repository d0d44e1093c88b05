/*
 * Reacts to the sort selector in MovieActivity. When a different position is chosen, it becomes
 * sort_pos and is saved to preferences. The current category's movies are then reloaded from
 * RealmController in that order, and the list returns to the top.
 */
package com.fenvozo.ibo32pro.activities;

import android.view.View;
import android.widget.AdapterView;

import com.fenvozo.ibo32pro.helper.RealmController;

class MovieActivity$2 implements AdapterView.OnItemSelectedListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ 2 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Picking the position that is already current, for example when the selection is first
        // set, is ignored. This avoids a reload and a scroll reset when nothing changed.
        if (this.movieActivity.sort_pos != position) {
            this.movieActivity.sort_pos = position;
            this.movieActivity.preferenceHelper.setSharedPreferenceVodOrder(position);
            // sort_pos is read after the assignment above, so the query uses the new order.
            // category_pos must be a valid index into categoryModels.
            this.movieActivity.vodAdapter.updateData(RealmController.with().getMovieModelsByCategory(this.movieActivity.categoryModels.get(this.movieActivity.category_pos), "", this.movieActivity.preferenceHelper.getSharedPreferenceISM3U(), this.movieActivity.sort_pos));
            // Row positions from the previous order no longer point at the same movies, so the
            // list starts again at row 0.
            this.movieActivity.recycler_movie.scrollToPosition(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    static  {
        checkPkg();
    }

    public final MovieActivity movieActivity;

    public MovieActivity$2(MovieActivity movieActivity) {
        this.movieActivity = movieActivity;
    }
}
