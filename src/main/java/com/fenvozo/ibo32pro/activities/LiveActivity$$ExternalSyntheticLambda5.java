/*
 * Adapts a Kotlin Function4 channel callback to the static onChannelClick handler of one of four
 * activities, chosen by the classId fixed at construction. The four untyped arguments are cast to
 * EPGChannel, Integer, Boolean and Boolean in that order. The chosen handler's return value
 * becomes the result of invoke.
 */
package com.fenvozo.ibo32pro.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvozo.ibo32pro.activities.mobile.LiveChannelMobileActivity;
import com.fenvozo.ibo32pro.activities.mobile.LiveMobileActivity;
import com.fenvozo.ibo32pro.models.EPGChannel;

import kotlin.jvm.functions.Function4;

/**
 * Dispatches channel list events to the activity selected by the class id.
 */
public final class LiveActivity$$ExternalSyntheticLambda5 implements Function4 {
    public final AppCompatActivity activity;
    public final int classId;

    static {
        checkPkg();
    }

    public LiveActivity$$ExternalSyntheticLambda5(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            // Spaces are stripped from the literal before Class.forName is called. Any exception,
            // not only ClassNotFoundException, leads to exit code 0.
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ $ E x t e r n a l S y n t h e t i c L a m b d a 5 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public final Object invoke(Object channel, Object position, Object catchUp, Object fav) {
        // Ids 0, 1 and 2 select LiveActivity, LiveChannelActivity and LiveChannelMobileActivity.
        // Every other value, negatives included, falls to LiveMobileActivity. A mismatch between
        // the id and the stored activity's real type throws ClassCastException at the cast.
        switch (classId) {
            case 0:
                return LiveActivity.onChannelClick((LiveActivity) activity, (EPGChannel) channel, (Integer) position, (Boolean) catchUp, (Boolean) fav);
            case 1:
                return LiveChannelActivity.onChannelClick((LiveChannelActivity) activity, (EPGChannel) channel, (Integer) position, (Boolean) catchUp, (Boolean) fav);
            case 2:
                return LiveChannelMobileActivity.onChannelClick((LiveChannelMobileActivity) activity, (EPGChannel) channel, (Integer) position, (Boolean) catchUp, (Boolean) fav);
            default:
                return LiveMobileActivity.onChannelClick((LiveMobileActivity) activity, (EPGChannel) channel, (Integer) position, (Boolean) catchUp, (Boolean) fav);
        }
    }
}
