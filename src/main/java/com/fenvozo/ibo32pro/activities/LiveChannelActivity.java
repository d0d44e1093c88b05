/*
 * TV screen that plays one channel next to the other channels of its category. onCreate finds the
 * channel whose number equals the "channel_num" extra, loads its category through
 * getLiveChannelsByCategory with the saved M3U flag and order, and plays it. play both starts the
 * stream and marks and focuses its row. The grid listener from clickListener (tag 1 of the class
 * LiveActivity uses) and the static onChannelClick take row clicks; the catch-up flag is dropped
 * and the call goes to the instance onChannelClick. favListener redraws one row after a favourite
 * change.
 */
package com.fenvozo.ibo32pro.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveChannelAdapter;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmChangeItemListener;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Plays the channel of the extra "channel_num" beside the channels of its category. */
public class LiveChannelActivity extends AppCompatActivity {
    public PreferenceHelper preferenceHelper;
    public ExoPlayer player;
    public List<EPGChannel> epgChannels = new ArrayList<>();
    public VerticalGridView recycler_channel;
    public RecyclerLiveChannelAdapter channelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);
        preferenceHelper = new PreferenceHelper(this);
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        EPGChannel channel = null;
        // The loop does not break, so if several channels share the number the last one wins.
        for (EPGChannel epgChannel : RealmController.with().channels) {
            // With no "channel_num" extra nothing matches, no channel is found and the screen
            // stays empty.
            if (epgChannel.getNum().equals(getIntent().getStringExtra("channel_num"))) {
                channel = epgChannel;
            }
        }
        if (channel != null) {
            // The CategoryModel only carries the category id, with an empty name; the empty search
            // text keeps every channel of that category.
            epgChannels = RealmController.with().getLiveChannelsByCategory(new CategoryModel(channel.getCategory_id(), ""), "", preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder());
        }
        // With no channel found the adapter gets the empty list and nothing plays.
        channelAdapter = new RecyclerLiveChannelAdapter(this, epgChannels, clickListener());
        recycler_channel = findViewById(R.id.recycler_channel);
        recycler_channel.setAdapter(channelAdapter);
        if (channel != null) {
            // The channel's index in the category list is the row play highlights and focuses.
            play(epgChannels.indexOf(channel), channel);
        }
    }

    /**
     * Protected so a subclass can give its own click listener.
     */
    protected Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickListener() {
        return new LiveActivity$$ExternalSyntheticLambda5(this, 1);
    }

    /**
     * Returns a listener that redraws only the row at position once the favourite change is
     * stored.
     */
    protected RealmChangeItemListener favListener(int position) {
        return new LiveActivity$$ExternalSyntheticLambda0(this, position, 1);
    }

    /** A click on the favourite mark toggles it, any other click plays the channel. */
    public Unit onChannelClick(EPGChannel epgChannel, int position, boolean fav) {
        String name = epgChannel.getName();
        if (fav) {
            // Passes the negation of the current state, so each click toggles the favourite.
            RealmController.with().addToFavChannel(name, !RealmController.with().isFavChannel(name), favListener(position));
        } else {
            play(position, epgChannel);
        }
        return Unit.INSTANCE;
    }

    void play(int position, EPGChannel epgChannel) {
        player.setMediaItem(MediaItem.fromUri(epgChannel.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
        // The adapter is updated before setSelectedPosition, so the row to focus already carries
        // the playing mark.
        channelAdapter.updateData(epgChannels, position);
        recycler_channel.setSelectedPosition(position);
    }

    public static Unit onChannelClick(LiveChannelActivity activity, EPGChannel epgChannel, Integer position, Boolean catchUp, Boolean fav) {
        // Here catchUp is ignored: a catch-up click plays the channel like any other click.
        return activity.onChannelClick(epgChannel, position, fav);
    }

    public static void onFavChanged(LiveChannelActivity activity, int index) {
        activity.channelAdapter.notifyItemChanged(index);
    }

    @Override
    protected void onDestroy() {
        // The player is released with the screen, so audio does not go on after it closes.
        player.release();
        super.onDestroy();
    }
}
