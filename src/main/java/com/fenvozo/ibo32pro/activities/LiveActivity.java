/*
 * TV live-TV screen, driven by a few fields. categoryModels holds "All" plus Realm's live
 * categories; selectCategory gates locked ids behind askPin, then hands the position to
 * LiveActivity$1. filter rebuilds epgChannels for category_pos and the search text. A channel
 * click reaches the static onChannelClick, which calls playChannel, and LiveActivity$2 plays it
 * after any PIN check. The playing channel lives in stream_id, channel_name and channel_pos.
 * handler runs epgTicker, which refreshes the EPG each minute for the current stream_id, and
 * hideInfoTicker, which hides the info bar; onDestroy clears both and releases the player.
 */
package com.fenvozo.ibo32pro.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.adapter.ProgramRecyclerAdapter;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveCategoryAdapter;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveChannelAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CatchUpEpg;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.models.WordModels;
import com.fenvozo.ibo32pro.remote.RetrofitClient;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The TV live screen: categories ("All" first), their channels, search, a player with an info bar,
 * and the channel's EPG. A click plays a channel (a second click on it goes full screen), a long
 * click shows its catch-up listings; up/down switch channels in full screen.
 */
public class LiveActivity extends AppCompatActivity {
    public PreferenceHelper preferenceHelper;
    public WordModels wordModels = new WordModels();
    public Handler handler = new Handler(Looper.getMainLooper());
    public List<CategoryModel> categoryModels = new ArrayList<>();
    public List<EPGChannel> epgChannels = new ArrayList<>();
    public List<CatchUpEpg> epgEventList = new ArrayList<>();
    /**
     * Index into categoryModels; filter and playChannel read it to know which category is showing.
     */
    public int category_pos;
    /**
     * -1 means nothing is playing, so no first click can match the full-screen test in
     * onChannelClick.
     */
    public int channel_pos = -1;
    public String categoryName = "";
    public String stream_id = "";
    public String channel_name = "";
    public boolean is_full;
    public ExoPlayer player;
    public View ly_list;
    public View ly_control;
    public TextView txt_name;
    public TextView txt_resolution;
    public TextView txt_epg;
    public EditText et_search;
    public RecyclerView recycler_category;
    public VerticalGridView recycler_channel;
    public RecyclerView recycler_program;
    public RecyclerLiveChannelAdapter channelAdapter;
    public ProgramRecyclerAdapter programAdapter = new ProgramRecyclerAdapter();
    /**
     * Reads the stream_id field when it runs, not when it was posted, so after a channel change
     * the next refresh fetches the new channel's EPG.
     */
    public Runnable epgTicker = () -> FetchEpgInfo(stream_id);
    public Runnable hideInfoTicker = () -> ly_control.setVisibility(View.GONE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        preferenceHelper = new PreferenceHelper(this);
        ly_list = findViewById(R.id.ly_list);
        ly_control = findViewById(R.id.ly_control);
        txt_name = findViewById(R.id.txt_name);
        txt_resolution = findViewById(R.id.txt_resolution);
        txt_epg = findViewById(R.id.txt_epg);
        et_search = findViewById(R.id.et_search);
        recycler_category = findViewById(R.id.recycler_category);
        recycler_channel = findViewById(R.id.recycler_channel);
        recycler_program = findViewById(R.id.recycler_program);
        player = new ExoPlayer.Builder(this).build();
        player.addAnalyticsListener(new LiveActivity$3(this));
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        // "All" goes in first, at index 0, so selectCategory(0) below opens it and adapter
        // positions equal categoryModels indexes.
        categoryModels.add(new CategoryModel(RealmController.ALL_ID, getString(R.string.all_channels)));
        categoryModels.addAll(RealmController.with().getLiveCategories());
        recycler_category.setLayoutManager(new LinearLayoutManager(this));
        recycler_category.setAdapter(new RecyclerLiveCategoryAdapter(categoryModels, (category, position) -> {
            selectCategory(position);
            return Unit.INSTANCE;
        }));
        // Tag 0 here and tag 1 in LiveChannelActivity share one listener class between the two
        // screens.
        channelAdapter = new RecyclerLiveChannelAdapter(this, epgChannels, new LiveActivity$$ExternalSyntheticLambda5(this, 0));
        recycler_channel.setAdapter(channelAdapter);
        recycler_program.setLayoutManager(new LinearLayoutManager(this));
        recycler_program.setAdapter(programAdapter);
        et_search.addTextChangedListener(new LiveActivity$7(this));
        // Opens "All" on start; its id is not expected to be a locked id, so no PIN is asked.
        selectCategory(0);
    }

    /** A category of Constants.xxx_live_categories opens only after the PIN. */
    void selectCategory(int position) {
        LiveActivity$1 listener = new LiveActivity$1(this, position);
        // Locking goes by category id: a listed id opens only after the PIN, any other id opens at
        // once.
        if (Constants.xxx_live_categories.contains(categoryModels.get(position).getId())) {
            askPin(listener);
        } else {
            listener.OnPinCorrect();
        }
    }

    /** type as LiveActivity$2 takes it; a locked category's channel shown under "All" asks the PIN first. */
    void playChannel(int type, int position, EPGChannel epgChannel) {
        LiveActivity$2 listener = new LiveActivity$2(this, type, position, epgChannel);
        // Under "All" the channels of locked categories are mixed in, so each one asks the PIN.
        // Inside a locked category the PIN was already asked in selectCategory and is not asked
        // again.
        if (RealmController.ALL_ID.equals(categoryModels.get(category_pos).getId()) && Constants.xxx_live_categories.contains(epgChannel.getCategory_id())) {
            askPin(listener);
        } else {
            listener.OnPinCorrect();
        }
    }

    void askPin(LockDlgFragment.OnPinEventListener listener) {
        // The stored parent password is handed to the dialog, which calls the listener's
        // OnPinCorrect on a correct entry.
        LockDlgFragment dlg = LockDlgFragment.newInstance(preferenceHelper.getSharedPreferenceParentPassword());
        dlg.setOnPinEventListener(listener);
        dlg.show(getSupportFragmentManager(), "lock");
    }

    public static void onFavChanged(LiveActivity liveActivity, int index) {
        liveActivity.channelAdapter.notifyItemChanged(index);
    }

    public static Unit onChannelClick(LiveActivity liveActivity, EPGChannel epgChannel, Integer position, Boolean catchUp, Boolean fav) {
        String name = epgChannel.getName();
        // Checks run in order: favourite mark, catch-up, then same channel. A click on channel_pos
        // 3 while that row's stream plays goes full screen; a click on row 3 after a search put
        // another stream there plays that stream instead.
        if (fav) {
            // Passes the negation of the current state, so one click toggles the favourite; the
            // listener then redraws only row position.
            RealmController.with().addToFavChannel(name, !RealmController.with().isFavChannel(name), new LiveActivity$$ExternalSyntheticLambda0(liveActivity, position, 0));
        } else if (catchUp) {
            // channel_pos is set before the catch-up request, so later up/down keys step from this
            // row.
            liveActivity.channel_pos = position;
            liveActivity.playChannel(2, position, epgChannel);
        } else if (position == liveActivity.channel_pos && epgChannel.getStream_id().equals(liveActivity.stream_id)) {
            liveActivity.setFull(true);
        } else {
            liveActivity.playChannel(0, position, epgChannel);
        }
        return Unit.INSTANCE;
    }

    public void VideoPlayer(EPGChannel epgChannel) {
        // stream_id and channel_name are set before playback starts, so epgTicker and the
        // full-screen test already see the new channel.
        stream_id = epgChannel.getStream_id();
        channel_name = epgChannel.getName();
        player.setMediaItem(MediaItem.fromUri(epgChannel.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** The current programmes, again each minute through epgTicker. */
    public void FetchEpgInfo(String stream_id) {
        String url = preferenceHelper.getSharedPreferencePlaylistUrl();
        // RetrofitClient takes the API base, user name and password all from the saved playlist
        // URL.
        RetrofitClient.getApiService(url).getShortEpg(RetrofitClient.getUsername(url), RetrofitClient.getPassword(url), stream_id).enqueue(new LiveActivity$4(this));
        // Each call posts epgTicker again for 60 seconds later, which keeps the refresh going
        // until onDestroy removes it.
        handler.postDelayed(epgTicker, 60_000);
    }

    /** The catch-up listings; a plain M3U playlist has no server to ask. */
    public void FetchCatchUpEpg(String stream_id) {
        // A plain M3U playlist has no server API, so the listings are cleared through
        // setEpgTv(null) and nothing is requested.
        if (preferenceHelper.getSharedPreferenceISM3U()) {
            setEpgTv(null);
            return;
        }
        String url = preferenceHelper.getSharedPreferencePlaylistUrl();
        // The same callback class LiveActivity$4 as FetchEpgInfo, so both replies are shown
        // through setEpgTv.
        RetrofitClient.getApiService(url).getCatchUpEpg(RetrofitClient.getUsername(url), RetrofitClient.getPassword(url), stream_id).enqueue(new LiveActivity$4(this));
    }

    /** null clears the EPG text and the programmes; a listing shows its first programme and fills the programme list. */
    public void setEpgTv(List<CatchUpEpg> epgList) {
        if (epgList == null) {
            txt_epg.setText("");
            programAdapter.updateData(new ArrayList<>());
        } else {
            // A non-null list is read at index 0, so it must hold at least one programme.
            txt_epg.setText(epgList.get(0).getTitle());
            programAdapter.updateData(epgList);
        }
    }

    /** Marks the playing channel in the list. */
    public void setChannelEpg(int position) {
        // position is the row the adapter highlights as playing.
        channelAdapter.updateData(epgChannels, position);
    }

    public void hideControlView() {
        // The info bar hides 5 seconds after this call.
        handler.postDelayed(hideInfoTicker, 5000);
    }

    public void filter(String text) {
        // Replaces the list object; onKeyDown and the click handlers read epgChannels, so they
        // work on the filtered list.
        epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), text, preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder());
        // -1 highlights no row, since the playing channel may not be in the new list.
        channelAdapter.updateData(epgChannels, -1);
    }

    void setFull(boolean full) {
        is_full = full;
        // Full screen only hides the list layout; the player view itself is not resized here.
        ly_list.setVisibility(full ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (is_full && !epgChannels.isEmpty() && (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
            // Steps with wrap-around. Size 10: up from 0 gives (0 - 1 + 10) % 10 = 9, down from 9
            // gives 0, and down from -1 gives 0.
            channel_pos = (channel_pos + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1) + epgChannels.size()) % epgChannels.size();
            playChannel(1, channel_pos, epgChannels.get(channel_pos));
            // Consuming the key keeps the default focus movement from also acting on it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first; only a second back leaves the screen.
        if (is_full) {
            setFull(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes both pending tickers, so no EPG request or view change runs after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }
}
