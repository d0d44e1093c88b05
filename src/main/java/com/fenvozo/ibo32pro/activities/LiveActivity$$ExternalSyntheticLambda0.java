/*
 * Wraps an activity, an index and a class id into a RealmChangeItemListener, so that a change
 * notification is forwarded to the favourite-change handler of LiveChannelActivity or
 * LiveActivity. The stored index is passed through unchanged.
 */
package com.fenvozo.ibo32pro.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvozo.ibo32pro.helper.RealmChangeItemListener;

/**
 * Listener that triggers activity refresh on data change.
 */
public final class LiveActivity$$ExternalSyntheticLambda0 implements RealmChangeItemListener {
    public final AppCompatActivity activity;
    public final int index;
    public final int classId;

    static {
        checkPkg();
    }

    public LiveActivity$$ExternalSyntheticLambda0(AppCompatActivity activity, int index, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.index = index;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 0 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onItemChanged() {
        // Any nonzero classId casts the activity to LiveChannelActivity, and only zero takes the
        // LiveActivity branch. The id must therefore match the stored activity's real type, or the
        // cast throws ClassCastException.
        if (classId != 0) {
            LiveChannelActivity.onFavChanged((LiveChannelActivity) activity, index);
        } else {
            LiveActivity.onFavChanged((LiveActivity) activity, index);
        }
    }
}
