/*
 * Listens to ExoPlayer analytics events and writes the new dimensions into the activity's
 * resolution label whenever the video size changes. No other AnalyticsListener callback is
 * overridden, so every other event falls back to the interface's own behaviour.
 */
package com.fenvozo.ibo32pro.activities;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.video.VideoSize;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

/**
 * Updates UI with the current video resolution from ExoPlayer analytics.
 */
class LiveActivity$3 implements AnalyticsListener {
    public final LiveActivity liveActivity;

    static {
        // The class check runs once, at first class initialisation, before any listener instance
        // can be constructed.
        checkPkg();
    }

    public LiveActivity$3(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ 3 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {
        // The label is the width, then the string returned by the helper call, then the height.
        // For example, a 1920 by 1080 stream gives 1920, that string, then 1080.
        String textToDisplay = videoSize.width
                + u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-57a7bbef507c6da2159a21542149b50e", "ScKit-75fe6da4fcf39030")
                + videoSize.height;
        liveActivity.txt_resolution.setText(textToDisplay);
    }
}
