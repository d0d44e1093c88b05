package com.fenvozo.ibo32pro.activities.mobile;

import android.view.View;

import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment$OkButtonClickListener;

/**
 * Listener for the exit prompt. Cancel keeps the screen; OK leaves it.
 */
class MovieMobilePlayer$4 implements ExitDlgFragment$OkButtonClickListener {
    public final MovieMobilePlayer movieMobilePlayer;

    static {
        checkPkg();
    }

    public MovieMobilePlayer$4(MovieMobilePlayer movieMobilePlayer) {
        this.movieMobilePlayer = movieMobilePlayer;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 4".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    @Override
    public void onCancelClick() {
        // A pending hideInfoTicker is dropped before the controls are shown. Otherwise an earlier
        // scheduled hide could act on them right away.
        this.movieMobilePlayer.handler.removeCallbacks(this.movieMobilePlayer.hideInfoTicker);
        this.movieMobilePlayer.ly_control.setVisibility(View.VISIBLE);
        this.movieMobilePlayer.btn_play.requestFocus();
        MovieMobilePlayer.hideControlView(this.movieMobilePlayer);
    }

    @Override
    public void onOkClick() {
        // The dialog is dismissed first, then releasePlayer runs, and only then does the activity
        // finish.
        this.movieMobilePlayer.exitDlgFragment.dismiss();
        MovieMobilePlayer.releasePlayer(this.movieMobilePlayer);
        this.movieMobilePlayer.finish();
    }
}
