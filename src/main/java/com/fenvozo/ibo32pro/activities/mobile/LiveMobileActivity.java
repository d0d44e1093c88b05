/*
 * Phone live TV screen. A horizontal category strip starts with a synthetic "All" entry, followed
 * by RealmController's live categories. Picking a category reloads the channel list, going through
 * whenUnlocked, which asks for the parent PIN for ids in Constants.xxx_live_categories. A channel
 * tap either toggles its favourite state or, once unlocked, replaces the player with a new one on
 * the channel URL. playUrl, releasePlayer and PlayerEventListener share player, content_url and
 * error_count. The listener restarts content_url after errors or at the end, and after repeated
 * failures shows the placeholder image.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.LiveActivity$$ExternalSyntheticLambda5;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveCategoryAdapter;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveChannelAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.models.WordModels;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The phone live screen: categories ("All" first; a locked one asks the PIN), their channels and a
 * player that restarts the stream after errors through PlayerEventListener.
 */
public class LiveMobileActivity extends AppCompatActivity {
    public PreferenceHelper preferenceHelper;
    /**
     * Supplies the toast texts for a wrong PIN and an empty PIN.
     */
    public WordModels wordModels = new WordModels();
    public List<CategoryModel> categoryModels = new ArrayList<>();
    /**
     * The category on screen; onChannelClick reads its id to decide whether a PIN is needed.
     */
    public CategoryModel category;
    /**
     * Replaced on every showCategory, not mutated in place.
     */
    public List<EPGChannel> epgChannels = new ArrayList<>();
    public RecyclerLiveChannelAdapter channelAdapter;
    public ExoPlayer player;
    public StyledPlayerView player_view;
    public ImageView image_def;
    /**
     * One listener instance is added to each new player that playUrl builds.
     */
    public Player.Listener playerEventListener = new PlayerEventListener(this);
    /**
     * The URL last passed to playUrl; PlayerEventListener reloads it on retries.
     */
    public String content_url = "";
    /**
     * Counts failed restarts; PlayerEventListener zeroes it on STATE_READY and compares it with 3.
     */
    public int error_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_mobile);
        preferenceHelper = new PreferenceHelper(this);
        player_view = findViewById(R.id.player_view);
        image_def = findViewById(R.id.image_def);
        // "All" sits at index 0 with RealmController.ALL_ID, so categoryModels.get(0) below always
        // exists.
        categoryModels.add(new CategoryModel(RealmController.ALL_ID, getString(R.string.all_channels)));
        categoryModels.addAll(RealmController.with().getLiveCategories());
        RecyclerView recycler_category = findViewById(R.id.recycler_category);
        recycler_category.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A category tap switches lists only after the PIN check, when its id needs one.
        recycler_category.setAdapter(new RecyclerLiveCategoryAdapter(categoryModels, (category, position) -> {
            whenUnlocked(category.getId(), () -> showCategory(category));
            return Unit.INSTANCE;
        }));
        // Channel taps and favourite taps arrive through this lambda with selector 3.
        channelAdapter = new RecyclerLiveChannelAdapter(this, epgChannels, new LiveActivity$$ExternalSyntheticLambda5(this, 3));
        RecyclerView recycler_channel = findViewById(R.id.recycler_channel);
        recycler_channel.setLayoutManager(new LinearLayoutManager(this));
        recycler_channel.setAdapter(channelAdapter);
        // The initial "All" list is shown directly, without going through whenUnlocked.
        showCategory(categoryModels.get(0));
    }

    void showCategory(CategoryModel category) {
        this.category = category;
        // Reloaded from RealmController on every call, using the M3U flag and live-order
        // preference.
        epgChannels = RealmController.with().getLiveChannelsByCategory(category, "", preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder());
        // -1 is passed where a channel click passes the played row's position.
        channelAdapter.updateData(epgChannels, -1);
    }

    /** Runs action at once, or after the PIN for an id of Constants.xxx_live_categories. */
    void whenUnlocked(String categoryId, Runnable action) {
        // An id outside the locked set runs the action synchronously, before this method returns.
        if (!Constants.xxx_live_categories.contains(categoryId)) {
            action.run();
            return;
        }
        // The dialog receives the stored parent password to check the entry against.
        LockDlgFragment dlg = LockDlgFragment.newInstance(preferenceHelper.getSharedPreferenceParentPassword());
        dlg.setOnPinEventListener(new LockDlgFragment.OnPinEventListener() {
            @Override
            public void OnPinCorrect() {
                // The action runs only here; wrong or empty entries only show a toast.
                action.run();
            }

            @Override
            public void OnPinIncorrect() {
                Toast.makeText(LiveMobileActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnPutPinCode() {
                Toast.makeText(LiveMobileActivity.this, wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
            }
        });
        dlg.show(getSupportFragmentManager(), "lock");
    }

    /** Releases the player. */
    static void releasePlayer(LiveMobileActivity activity) {
        // The null check makes a second call harmless, as when onDestroy follows an error path
        // that already released.
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
    }

    /** Plays url in a new player. */
    static void playUrl(LiveMobileActivity activity, String url) {
        // Stored first, so the listener's retries reload this URL.
        activity.content_url = url;
        // Hides the placeholder that the error path makes visible.
        activity.image_def.setVisibility(View.GONE);
        // Builds a new player on each call; every caller releases the previous one first.
        activity.player = new ExoPlayer.Builder(activity).build();
        activity.player.addListener(activity.playerEventListener);
        activity.player_view.setPlayer(activity.player);
        activity.player.setMediaItem(MediaItem.fromUri(url));
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
    }

    public static Unit onChannelClick(LiveMobileActivity activity, EPGChannel epgChannel, Integer position, Boolean catchUp, Boolean fav) {
        String name = epgChannel.getName();
        if (fav) {
            // Passes the negation of the current state, so each tap toggles; the selector-0
            // listener then redraws the row.
            RealmController.with().addToFavChannel(name, !RealmController.with().isFavChannel(name), new LiveMobileActivity$$ExternalSyntheticLambda1(activity, position, 0));
        } else {
            // Only "All" shows a locked category's channels without its PIN asked before.
            activity.whenUnlocked(RealmController.ALL_ID.equals(activity.category.getId()) ? epgChannel.getCategory_id() : "", () -> {
                // Releasing first keeps only one live player.
                releasePlayer(activity);
                playUrl(activity, epgChannel.getUrl());
                // Redraws the list with the clicked row as the selected position.
                activity.channelAdapter.updateData(activity.epgChannels, position);
            });
        }
        return Unit.INSTANCE;
    }

    public static void onFavChanged(LiveMobileActivity activity, int index) {
        activity.channelAdapter.notifyItemChanged(index);
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the activity is torn down.
        releasePlayer(this);
        super.onDestroy();
    }

    /**
     * Restarts the stream at content_url after playback errors or when playback ends, and gives up
     * after a retry limit.
     */
    static class PlayerEventListener implements Player.Listener {
        /**
         * The activity whose player, URL and counter this listener changes.
         */
        private final LiveMobileActivity activity;

        static {
            // Runs checkPkg once, when the class is first initialised.
            checkPkg();
        }

        /**
         * Private, so only the enclosing activity constructs it.
         */
        private PlayerEventListener(LiveMobileActivity liveMobileActivity) {
            this.activity = liveMobileActivity;
        }

        @Override
        public void onPlayerError(PlaybackException playbackException) {
            // Playback fell behind the live window, so restart the stream.
            if (playbackException.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // This restart leaves error_count unchanged, so it can repeat any number of times.
                LiveMobileActivity.releasePlayer(this.activity);
                LiveMobileActivity.playUrl(this.activity, this.activity.content_url);
            } else if (this.activity.error_count > 3) {
                // Reached on the fifth counted error in a row: counts 0 to 3 each take the retry
                // branch below, and 4 > 3 lands here. No new player is built; image_def stays
                // visible until the next playUrl.
                LiveMobileActivity.releasePlayer(this.activity);
                this.activity.image_def.setVisibility(View.VISIBLE);
            } else {
                // Incremented before the restart, so the restarted stream's next failure is judged
                // against the raised count.
                this.activity.error_count++;
                LiveMobileActivity.releasePlayer(this.activity);
                LiveMobileActivity.playUrl(this.activity, this.activity.content_url);
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Ended: restart the stream; ready: reset the error counter.
            if (playbackState == Player.STATE_ENDED) {
                // The live stream is reopened from content_url rather than left stopped.
                LiveMobileActivity.releasePlayer(this.activity);
                LiveMobileActivity.playUrl(this.activity, this.activity.content_url);
            } else if (playbackState == Player.STATE_READY) {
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
}
