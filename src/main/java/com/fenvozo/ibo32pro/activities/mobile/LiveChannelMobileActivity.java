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

    public static Unit $r8$lambda$vJKk_V_Snl5cb1n0xsFKTuGi9Bk(LiveChannelMobileActivity activity, EPGChannel epgChannel, Integer position, Boolean catchUp, Boolean fav) {
        return activity.onChannelClick(epgChannel, position, fav);
    }

    public static void $r8$lambda$k7_RAU8wqExxwwectmf8pvtMBDU(LiveChannelMobileActivity activity, int index) {
        activity.channelAdapter.notifyItemChanged(index);
    }
}
