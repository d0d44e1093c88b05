/*
 * Phone form of LiveChannelActivity that overrides two hooks: the channel click callback and the
 * listener run after a favourite changes. Both are synthetic lambdas that carry this and a
 * selector value. The static handlers forward a click to the inherited onChannelClick and redraw
 * one row after a favourite change.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import com.fenvozo.ibo32pro.activities.LiveActivity$$ExternalSyntheticLambda5;
import com.fenvozo.ibo32pro.activities.LiveChannelActivity;
import com.fenvozo.ibo32pro.helper.RealmChangeItemListener;
import com.fenvozo.ibo32pro.models.EPGChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The phone's LiveChannelActivity: the same screen with the phone's callbacks. */
public class LiveChannelMobileActivity extends LiveChannelActivity {
    @Override
    protected Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickListener() {
        return new LiveActivity$$ExternalSyntheticLambda5(this, 2);
    }

    @Override
    protected RealmChangeItemListener favListener(int position) {
        return new LiveMobileActivity$$ExternalSyntheticLambda1(this, position, 1);
    }

    public static Unit onChannelClick(LiveChannelMobileActivity activity, EPGChannel epgChannel, Integer position, Boolean catchUp, Boolean fav) {
        // catchUp is dropped; only the channel, position and favourite flag are passed on.
        return activity.onChannelClick(epgChannel, position, fav);
    }

    public static void onFavChanged(LiveChannelMobileActivity activity, int index) {
        // Redraws just the row at index instead of the whole list.
        activity.channelAdapter.notifyItemChanged(index);
    }
}
