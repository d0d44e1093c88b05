package com.fenvozo.ibo32pro.activities.mobile;

import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment$OkButtonClickListener;

/**
 * Listener for the resume prompt. It holds the URL to hand back whichever button is chosen.
 */
class MovieMobilePlayer$3 implements ExitDlgFragment$OkButtonClickListener {
    public final String val$contentUrl;
    public final MovieMobilePlayer this$0;

    static {
        checkPkg();
    }

    public MovieMobilePlayer$3(MovieMobilePlayer movieMobilePlayer, String str) {
        this.this$0 = movieMobilePlayer;
        this.val$contentUrl = str;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 3".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    @Override
    public void onCancelClick() {
        // Cancel passes start position 0L. OK below passes last_position instead.
        MovieMobilePlayer.playUrl(this.this$0, this.val$contentUrl, 0L);
        this.this$0.ly_control.setVisibility(0);
        MovieMobilePlayer.hideControlView(this.this$0);
    }

    @Override
    public void onOkClick() {
        // The resume dialog is dismissed before playback is handed the saved position.
        this.this$0.resumeDlgFragment.dismiss();
        MovieMobilePlayer.playUrl(this.this$0, this.val$contentUrl, this.this$0.last_position);
        this.this$0.ly_control.setVisibility(0);
        MovieMobilePlayer.hideControlView(this.this$0);
    }
}
