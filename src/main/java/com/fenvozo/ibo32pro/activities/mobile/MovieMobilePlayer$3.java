/*
 * Answers the resume-playback dialog for one content URL: Cancel starts it from position 0, while
 * OK dismisses resumeDlgFragment and starts it from the activity's last_position. Both then make
 * ly_control visible and call hideControlView.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import android.view.View;

import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment$OkButtonClickListener;

class MovieMobilePlayer$3 implements ExitDlgFragment$OkButtonClickListener {
    /**
     * Captured at construction and used by both buttons, so either choice plays the same URL.
     */
    public final String contentUrl;
    public final MovieMobilePlayer movieMobilePlayer;

    static {
        checkPkg();
    }

    public MovieMobilePlayer$3(MovieMobilePlayer movieMobilePlayer, String contentUrl) {
        this.movieMobilePlayer = movieMobilePlayer;
        this.contentUrl = contentUrl;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 3".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    @Override
    public void onCancelClick() {
        // Unlike onOkClick, this path makes no dismiss call on the dialog.
        MovieMobilePlayer.playUrl(this.movieMobilePlayer, this.contentUrl, 0L);
        this.movieMobilePlayer.ly_control.setVisibility(View.VISIBLE);
        MovieMobilePlayer.hideControlView(this.movieMobilePlayer);
    }

    @Override
    public void onOkClick() {
        this.movieMobilePlayer.resumeDlgFragment.dismiss();
        MovieMobilePlayer.playUrl(this.movieMobilePlayer, this.contentUrl, this.movieMobilePlayer.last_position);
        this.movieMobilePlayer.ly_control.setVisibility(View.VISIBLE);
        MovieMobilePlayer.hideControlView(this.movieMobilePlayer);
    }
}
