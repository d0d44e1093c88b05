package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared dialog click handler for four activities. classId picks the target, and position is
 * passed through unchanged.
 */
public final /* synthetic */ class MovieActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 0 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public /* synthetic */ MovieActivity$$ExternalSyntheticLambda0(AppCompatActivity appCompatActivity, int i, int i2) {
        // The constructor takes position before classId. For example, (act, 5, 2) sends position 5
        // to MovieSecondActivity.
        this.classId = i2;
        this.activity = appCompatActivity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final int i2 = this.classId;
        // classId 0 goes to MovieActivity, 1 to MovieInfoActivity and 2 to MovieSecondActivity.
        // Any other value goes to SeasonActivity. activity must be of the matching type, or the
        // cast throws ClassCastException.
        if (i2 == 0) {
            MovieActivity.$r8$lambda$Q5RZaIzP_AOaPPVI1HfB6mEgtN8((MovieActivity) this.activity, this.position, dialogInterface, i);
        } else if (i2 == 1) {
            MovieInfoActivity.$r8$lambda$wZhf3ft5l1iKh_woXj0gbttRewg((MovieInfoActivity) this.activity, this.position, dialogInterface, i);
        } else if (i2 == 2) {
            MovieSecondActivity.$r8$lambda$Etr2qbMIUxmkYeUWDMrhgSdLeZw((MovieSecondActivity) this.activity, this.position, dialogInterface, i);
        } else {
            SeasonActivity.$r8$lambda$8BTb_Ig74XJF7zL3QBIdwK_KY4g((SeasonActivity) this.activity, this.position, dialogInterface, i);
        }
    }

    static  {
        checkPkg();
    }

    public final int classId;

    public final int position;

    public final /* synthetic */ AppCompatActivity activity;
}
