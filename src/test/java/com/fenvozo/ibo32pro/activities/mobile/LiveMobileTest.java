package com.fenvozo.ibo32pro.activities.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.LiveTest;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LiveMobileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        RealmController.with().favChannelNames.clear();
        File file = folder.newFile();
        Files.write(file.toPath(), ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/live/1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1:9/live/2.ts\n").getBytes("UTF-8"));
        ((LTVApp) RuntimeEnvironment.getApplication()).loadPlaylist(file.toURI().toString());
    }

    static String uri(ExoPlayer player) {
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    static void toggleFavourite(RecyclerView recycler, int position) {
        TextView fav = LiveTest.row(recycler, position).findViewById(R.id.txt_fav);
        int before = fav.getCurrentTextColor();
        fav.performClick();
        assertTrue(RealmController.with().isFavChannel(position == 0 ? "One" : "Two"));
        assertTrue(before != ((TextView) LiveTest.row(recycler, position).findViewById(R.id.txt_fav)).getCurrentTextColor());
    }

    @Test
    public void errorsRestartTheStreamUpToTheLimit() {
        LiveMobileActivity activity = Robolectric.buildActivity(LiveMobileActivity.class).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recycler_channel);
        LiveTest.row(channels, 1).performClick();
        assertEquals("http://127.0.0.1:9/live/2.ts", uri(activity.player));
        Player.Listener listener = activity.playerEventListener;
        ExoPlayer first = activity.player;
        listener.onPlayerError(new PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW));
        assertNotSame(first, activity.player);
        assertEquals(0, activity.error_count);
        for (int i = 1; i <= 4; i++) {
            ExoPlayer before = activity.player;
            listener.onPlayerError(new PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            assertEquals(i, activity.error_count);
            assertNotSame(before, activity.player);
            assertEquals(activity.content_url, uri(activity.player));
        }
        listener.onPlayerError(new PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        assertNull(activity.player);
        assertEquals(View.VISIBLE, activity.image_def.getVisibility());
        listener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(0, activity.error_count);
        listener.onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals("http://127.0.0.1:9/live/2.ts", uri(activity.player));
        assertEquals(View.GONE, activity.image_def.getVisibility());
        toggleFavourite(channels, 0);
    }

    @Test
    public void channelScreenPlaysTheChannelAndRefreshesItsFavourite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChannelMobileActivity.class).putExtra("channel_num", "2");
        LiveChannelMobileActivity activity = Robolectric.buildActivity(LiveChannelMobileActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:9/live/2.ts", uri(activity.player));
        assertEquals(2, activity.channelAdapter.getItemCount());
        toggleFavourite(activity.recycler_channel, 1);
    }
}
