package com.fenvozo.ibo32pro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box watcher for the movie grid.
 */
class MovieActivity$3 implements TextWatcher {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ 3 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text is ignored. After each edit, non-empty text is passed to searchMovies.
        if (!editable.toString().isEmpty()) {
            MovieActivity.searchMovies(this.movieActivity, editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    static  {
        checkPkg();
    }

    public final MovieActivity movieActivity;

    public MovieActivity$3(MovieActivity movieActivity) {
        this.movieActivity = movieActivity;
    }
}
