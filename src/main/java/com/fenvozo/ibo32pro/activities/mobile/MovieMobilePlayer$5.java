/*
 * Reacts to the play-error dialog: OK ends the player activity through finish(), and Cancel does
 * nothing at all.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import com.fenvozo.ibo32pro.dlgfragment.PlayErrorDlgFragment;

class MovieMobilePlayer$5 implements PlayErrorDlgFragment.OkButtonClickListener {
    public final MovieMobilePlayer movieMobilePlayer;

    static {
        checkPkg();
    }

    public MovieMobilePlayer$5(MovieMobilePlayer movieMobilePlayer) {
        this.movieMobilePlayer = movieMobilePlayer;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 5".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    /**
     * Cancel is left empty, so the activity stays open and this listener neither dismisses the
     * dialog nor retries playback.
     */
    @Override
    public void onCancelClick() {
    }

    @Override
    public void onOkClick() {
        this.movieMobilePlayer.finish();
    }
}
