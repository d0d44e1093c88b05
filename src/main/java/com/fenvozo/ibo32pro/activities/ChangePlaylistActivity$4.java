/*
 * Listener for an exit confirmation dialog in ChangePlaylistActivity. OK ends the whole app and
 * Cancel is a no-op.
 */
package com.fenvozo.ibo32pro.activities;

import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment$OkButtonClickListener;

class ChangePlaylistActivity$4 implements ExitDlgFragment$OkButtonClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . C h a n g e P l a y l i s t A c t i v i t y $ 4 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onOkClick() {
        // finishAffinity closes this activity and the ones below it in the same task.
        // System.exit(0) then ends the process as well.
        this.changePlaylistActivity.finishAffinity();
        System.exit(0);
    }

    static  {
        checkPkg();
    }

    public final ChangePlaylistActivity changePlaylistActivity;

    public ChangePlaylistActivity$4(ChangePlaylistActivity changePlaylistActivity) {
        this.changePlaylistActivity = changePlaylistActivity;
    }
}
