/*
 * Reuses MovieActivity's movie list on a phone and changes only the class id and the grid's column
 * count.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;
import android.os.Bundle;

/** The movie list on a phone: MovieActivity's screen in two columns. */
public class MovieSecondActivity extends MovieActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it already holds 2 while MovieActivity sets up.
        classId = 2;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is when recycler_movie exists.
        recycler_movie.setNumColumns(2);
    }

    /**
     * Forwards to MovieActivity's static handler unchanged.
     */
    public static void onFavDialogClick(MovieSecondActivity movieSecondActivity, int position, DialogInterface dialogInterface, int which) {
        MovieActivity.onFavDialogClick(movieSecondActivity, position, dialogInterface, which);
    }
}
