/*
 * A dialog click listener shared by four screens. classId picks which static onFavDialogClick
 * receives the click, together with the stored position, the dialog and the button index.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class MovieActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 0 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public MovieActivity$$ExternalSyntheticLambda0(AppCompatActivity activity, int position, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // classId 0 maps to MovieActivity, 1 to MovieInfoActivity and 2 to MovieSecondActivity.
        // Any other value falls through to SeasonActivity. The stored activity must be of the
        // matching class, or the cast throws ClassCastException. For example, classId 3 with a
        // MovieActivity fails at the SeasonActivity cast.
        if (this.classId == 0) {
            MovieActivity.onFavDialogClick((MovieActivity) this.activity, this.position, dialogInterface, which);
        } else if (this.classId == 1) {
            MovieInfoActivity.onFavDialogClick((MovieInfoActivity) this.activity, this.position, dialogInterface, which);
        } else if (this.classId == 2) {
            MovieSecondActivity.onFavDialogClick((MovieSecondActivity) this.activity, this.position, dialogInterface, which);
        } else {
            SeasonActivity.onFavDialogClick((SeasonActivity) this.activity, this.position, dialogInterface, which);
        }
    }

    static  {
        checkPkg();
    }

    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own branch.
     */
    public final int classId;

    /**
     * Passed to the chosen handler unchanged.
     */
    public final int position;

    public final AppCompatActivity activity;
}
