/*
 * One object serves three callback interfaces for HomeActivity. Each callback forwards to a static
 * HomeActivity method along with the stored activity: an activity result goes to
 * onPlaylistsResult, the account dialog's pay button goes to onPayButtonClicked, and the
 * no-connection dialog's retry goes to onRetryClick.
 */
package com.fenvozo.ibo32pro.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenvozo.ibo32pro.dlgfragment.AccountDlgFragment$PayButtonClickListener;
import com.fenvozo.ibo32pro.dlgfragment.NoConnectionDlgFragment;

public final class HomeActivity$$ExternalSyntheticLambda0 implements NoConnectionDlgFragment.OnRetryClickListener, ActivityResultCallback, AccountDlgFragment$PayButtonClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . H o m e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 0 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    static  {
        checkPkg();
    }

    @Override
    public final void onActivityResult(Object result) {
        // ActivityResultCallback is used here without a type argument, so the result arrives as
        // Object. The cast holds only when this callback was registered with a contract that
        // yields ActivityResult, and any other result type throws ClassCastException.
        HomeActivity.onPlaylistsResult(this.activity, (ActivityResult) result);
    }

    @Override
    public final void onPayButtonClicked() {
        HomeActivity.onPayButtonClicked(this.activity);
    }

    @Override
    public final void onRetryClick() {
        HomeActivity.onRetryClick(this.activity);
    }

    public HomeActivity$$ExternalSyntheticLambda0(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Set once in the constructor. It is the target of all three forwarded callbacks.
     */
    public final HomeActivity activity;
}
