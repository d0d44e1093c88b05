package com.fenvozo.ibo32pro.activities.mobile;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Restarts the stream at content_url after playback errors or when playback ends, and gives up
 * after a retry limit.
 */
class PlayerEventListener implements Player.Listener {
    private final LiveMobileActivity activity;

    static {
        checkPkg();
    }

    private PlayerEventListener(LiveMobileActivity liveMobileActivity) {
        this.activity = liveMobileActivity;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException playbackException) {
        // 1002: playback fell behind the live window, so restart the stream
        if (playbackException.errorCode == 1002) {
            // This restart leaves error_count unchanged, so it can repeat any number of times.
            LiveMobileActivity._access$800(this.activity);
            LiveMobileActivity liveMobileActivity = this.activity;
            LiveMobileActivity._access$900(liveMobileActivity, liveMobileActivity.content_url);
        } else if (this.activity.error_count > 3) {
            LiveMobileActivity._access$800(this.activity);
            this.activity.image_def.setVisibility(View.VISIBLE);
        } else {
            this.activity.error_count++;
            LiveMobileActivity._access$800(this.activity);
            LiveMobileActivity liveMobileActivity2 = this.activity;
            LiveMobileActivity._access$900(liveMobileActivity2, liveMobileActivity2.content_url);
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackStateChanged(int i) {
        // 4: ended, restart the stream; 3: ready, reset the error counter
        if (i == 4) {
            LiveMobileActivity._access$800(this.activity);
            LiveMobileActivity liveMobileActivity = this.activity;
            LiveMobileActivity._access$900(liveMobileActivity, liveMobileActivity.content_url);
        } else if (i == 3) {
            // Reaching the ready state clears the counter, so the limit counts only failures in a
            // row.
            this.activity.error_count = 0;
        }
    }

    // Exits the app if this class is not found under its expected name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . L i v e M o b i l e A c t i v i t y $ P l a y e r E v e n t L i s t e n e r "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }
}
