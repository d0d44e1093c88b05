/*
 * Checks error handling and favourites on the mobile live screen and on both live channel screens,
 * using a two-channel playlist loaded before each test. Playback errors and state changes are fed
 * straight to the activity's player listener. The tests then read the error counter, which player
 * exists and which URL it plays, with the playing and toggleFavourite helpers from LiveTest.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import static com.fenvozo.ibo32pro.TestSupport.row;
import static com.fenvozo.ibo32pro.activities.LiveTest.playing;
import static com.fenvozo.ibo32pro.activities.LiveTest.toggleFavourite;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.LiveChannelActivity;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveMobileTest {
    /**
     * The URL of channel "Two", the second row; the tests compare the player's current item
     * against it.
     */
    static final String URL = "http://127.0.0.1:9/live/2.ts";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Favourite names live in the RealmController instance, so they are cleared here to make
        // each test start with none.
        RealmController.with().favChannelNames.clear();
        File file = folder.newFile();
        Files.write(file.toPath(), ("#EXTINF:-1,One\nhttp://127.0.0.1:9/live/1.ts\n#EXTINF:-1,Two\n" + URL).getBytes("UTF-8"));
        ((LTVApp) RuntimeEnvironment.getApplication()).loadPlaylist(file.toURI().toString());
    }

    @Test
    public void errorsRestartTheStreamUpToTheLimit() {
        LiveMobileActivity activity = Robolectric.buildActivity(LiveMobileActivity.class).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recycler_channel);
        row(channels, 1).performClick();
        assertEquals(URL, playing(activity.player));
        Player.Listener listener = activity.playerEventListener;
        ExoPlayer first = activity.player;
        // The loop's first count is 1, so this behind-live-window error replaces the player
        // without adding to error_count.
        listener.onPlayerError(new PlaybackException("", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW));
        assertNotSame(first, activity.player);
        // Each I/O error swaps the player. For i = 1 to 4 the count rises to i and the same URL
        // plays again. At i = 5 the count stays at 4, no player is left and the default image
        // shows.
        for (int i = 1; i <= 5; i++) {
            ExoPlayer before = activity.player;
            listener.onPlayerError(new PlaybackException("", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            assertEquals(Math.min(i, 4), activity.error_count);
            assertEquals(i == 5 ? null : URL, activity.player == null ? null : playing(activity.player));
            assertNotSame(before, activity.player);
        }
        assertEquals(View.VISIBLE, activity.image_def.getVisibility());
        // STATE_READY resets the count to 0, and STATE_ENDED builds a player on the same URL even
        // though none was left.
        listener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(0, activity.error_count);
        listener.onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals(URL, playing(activity.player));
        toggleFavourite(channels, 1, "Two");
    }

    @Test
    public void channelScreensPlayTheChannelAndRefreshItsFavourite() {
        // Both screen classes are started on channel_num "2", which is Two. Each must play it,
        // then switch away when row 0 is clicked.
        for (Class<? extends LiveChannelActivity> screen : List.of(LiveChannelActivity.class, LiveChannelMobileActivity.class)) {
            RealmController.with().favChannelNames.clear();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("channel_num", "2");
            LiveChannelActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals(URL, playing(activity.player));
            toggleFavourite(activity.recycler_channel, 1, "Two");
            row(activity.recycler_channel, 0).performClick();
            assertNotEquals(URL, playing(activity.player));
        }
    }
}
