/*
 * Forwards a favourite-change callback to one of two activities, chosen by a numeric id fixed at
 * construction. The activity and list position are captured up front and passed to that activity's
 * static onFavChanged handler when the item changes. The static initializer runs the class-name
 * check when the class is first initialized, so it happens before any instance can be built.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvozo.ibo32pro.helper.RealmChangeItemListener;

public final class LiveMobileActivity$$ExternalSyntheticLambda1 implements RealmChangeItemListener {
    /**
     * Selects the target. 0 routes to LiveMobileActivity, and any other value routes to
     * LiveChannelMobileActivity.
     */
    public final int classId;
    public final AppCompatActivity activity;
    public final int position;

    static {
        checkPkg();
    }

    public LiveMobileActivity$$ExternalSyntheticLambda1(AppCompatActivity activity, int position, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.position = position;
    }

    // Exits the app if this class is not found under its expected name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . L i v e M o b i l e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 1 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * The stored activity is cast to the type the id selects. A mismatched pair throws
     * ClassCastException here, not in the constructor.
     */
    @Override
    public final void onItemChanged() {
        switch (this.classId) {
            case 0:
                LiveMobileActivity.onFavChanged((LiveMobileActivity) this.activity, this.position);
                return;
            default:
                LiveChannelMobileActivity.onFavChanged((LiveChannelMobileActivity) this.activity, this.position);
                return;
        }
    }
}
