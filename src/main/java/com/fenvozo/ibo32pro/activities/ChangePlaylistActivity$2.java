package com.fenvozo.ibo32pro.activities;

import com.fenvozo.ibo32pro.dlgfragment.AddPlaylistDlgFragment;

/**
 * Callback from the add-playlist dialog. Reload and skip are handled identically, and the int
 * passed to onReload is ignored.
 */
class ChangePlaylistActivity$2 implements AddPlaylistDlgFragment.SuccessAddedListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . C h a n g e P l a y l i s t A c t i v i t y $ 2 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onReload(int requestCode) {
        // is_home is cleared before the dialog closes and getDeviceInfo runs, so that call always
        // sees it as false.
        this.changePlaylistActivity.is_home = false;
        this.changePlaylistActivity.addPlaylistDlgFragment.dismiss();
        ChangePlaylistActivity.getDeviceInfo(this.changePlaylistActivity);
    }

    @Override
    public void onSkip() {
        this.changePlaylistActivity.is_home = false;
        this.changePlaylistActivity.addPlaylistDlgFragment.dismiss();
        ChangePlaylistActivity.getDeviceInfo(this.changePlaylistActivity);
    }

    static  {
        checkPkg();
    }

    public final ChangePlaylistActivity changePlaylistActivity;

    public ChangePlaylistActivity$2(ChangePlaylistActivity changePlaylistActivity) {
        this.changePlaylistActivity = changePlaylistActivity;
    }
}
