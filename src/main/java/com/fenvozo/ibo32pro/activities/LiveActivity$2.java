/*
 * Handles the PIN dialog result before a locked channel is played in LiveActivity. The type given
 * at construction picks what follows a correct PIN. Type 0 records the position and starts
 * playback, type 1 also refreshes the EPG and info overlay, and type 2 also loads catch-up EPG. A
 * wrong or missing PIN produces a short toast with the activity's localized text.
 */
package com.fenvozo.ibo32pro.activities;

import android.view.View;
import android.widget.Toast;

import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.models.EPGChannel;

/**
 * Handles PIN verification flow before entering a protected channel.
 */
class LiveActivity$2 implements LockDlgFragment.OnPinEventListener {
    public final LiveActivity liveActivity;
    public final int type;
    public final int position;
    public final EPGChannel epgChannel;

    static {
        checkPkg();
    }

    public LiveActivity$2(LiveActivity liveActivity, int type, int position, EPGChannel epgChannel) {
        this.liveActivity = liveActivity;
        this.type = type;
        this.position = position;
        this.epgChannel = epgChannel;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ 2 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void OnPinCorrect() {
        switch (type) {
            case 0:
                // Only type 0 stores the constructor's position; types 1 and 2 use channel_pos as
                // it already stands in the activity.
                liveActivity.channel_pos = position;
                liveActivity.VideoPlayer(epgChannel);
                break;
            case 1:
                liveActivity.VideoPlayer(epgChannel);
                // For non-M3U sources, the pending epgTicker callback is removed before EPG is
                // fetched for stream_id, so an old ticker cannot run alongside the new fetch. M3U
                // sources pass null to setEpgTv instead.
                if (!liveActivity.preferenceHelper.getSharedPreferenceISM3U()) {
                    liveActivity.handler.removeCallbacks(liveActivity.epgTicker);
                    liveActivity.FetchEpgInfo(liveActivity.stream_id);
                } else {
                    liveActivity.setEpgTv(null);
                }
                liveActivity.setChannelEpg(liveActivity.channel_pos);
                if (liveActivity.ly_control.getVisibility() == View.GONE) {
                    liveActivity.ly_control.setVisibility(View.VISIBLE);
                }
                // Pending hideInfoTicker callbacks are cleared before hideControlView runs, so an
                // earlier scheduled hide is dropped first.
                liveActivity.handler.removeCallbacks(liveActivity.hideInfoTicker);
                liveActivity.hideControlView();
                liveActivity.txt_name.setText(liveActivity.channel_name);
                liveActivity.recycler_channel.setSelectedPosition(liveActivity.channel_pos);
                break;
            case 2:
                liveActivity.VideoPlayer(epgChannel);
                liveActivity.recycler_channel.setSelectedPosition(liveActivity.channel_pos);
                liveActivity.handler.removeCallbacks(liveActivity.epgTicker);
                liveActivity.FetchCatchUpEpg(liveActivity.stream_id);
                liveActivity.setChannelEpg(liveActivity.channel_pos);
                // Unlike type 1, the control bar is only made visible here when is_full is also
                // true.
                if (liveActivity.ly_control.getVisibility() == View.GONE && liveActivity.is_full) {
                    liveActivity.ly_control.setVisibility(View.VISIBLE);
                }
                liveActivity.handler.removeCallbacks(liveActivity.hideInfoTicker);
                liveActivity.hideControlView();
                break;
            // Any other type does nothing after a correct PIN.
            default:
                break;
        }
    }

    @Override
    public void OnPutPinCode() {
        Toast.makeText(liveActivity, liveActivity.wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnPinIncorrect() {
        Toast.makeText(liveActivity, liveActivity.wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
    }
}
