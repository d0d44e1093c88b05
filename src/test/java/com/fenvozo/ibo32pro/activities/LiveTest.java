/*
 * Robolectric tests of the live TV screen on a television configuration, played against a loopback
 * stub server. The setUp method clears saved favourite names and starts the stub. It writes a
 * playlist and a listings file, loads the playlist into the app and only then builds the activity,
 * so every test starts with the same three channels. Tests drive rows by click, long click and key
 * press, then check the playing URL, toasts, favourites and EPG views.
 */
package com.fenvozo.ibo32pro.activities;

import static com.fenvozo.ibo32pro.TestSupport.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.TestSupport;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class LiveTest {
    @Rule
    public TestSupport folder = new TestSupport();
    StubServer stub;
    LiveActivity activity;

    @Before
    public void setUp() throws Exception {
        RealmController.with().favChannelNames.clear();
        stub = folder.start(0);
        // Each stream URL ends in an id that listings.txt uses as its stream_id; row 0 is Zeta
        // News (11), row 1 Alpha News (12), row 2 Night (31) in the XXX group.
        String extinf = "#EXTINF:-1 group-title=", live = "\n" + stub.url() + "/live/u/p/";
        folder.write("playlist.m3u", extinf + "\"News\",Zeta News" + live + "11.ts\n" + extinf + "\"News\",Alpha News" + live + "12.ts\n"
                + extinf + "\"XXX\",Night" + live + "31.ts\n");
        // Stream 11 has two programmes (Morning, Noon) and stream 12 has one (Other); the stub's
        // short EPG returns up to 4, so both of stream 11's programmes come back.
        folder.write("listings.txt", "11|2026-01-01 10:00:00|2026-01-01 11:00:00|Morning|a\n12|s|e|Other|b\n11|s|e|Noon|c\n");
        ((LTVApp) RuntimeEnvironment.getApplication()).loadPlaylist(stub.url() + "/get.php?username=u&password=p");
        activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
    }

    public static String playing(ExoPlayer player) {
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * The row is fetched again after the click, so the colour check sees the rebound row rather
     * than the view clicked.
     */
    public static void toggleFavourite(RecyclerView recycler, int position, String name) {
        TextView fav = row(recycler, position).findViewById(R.id.txt_fav);
        int before = fav.getCurrentTextColor();
        fav.performClick();
        assertTrue(RealmController.with().isFavChannel(name));
        assertNotEquals(before, ((TextView) row(recycler, position).findViewById(R.id.txt_fav)).getCurrentTextColor());
    }

    @Test
    public void lockedCategoryAndLockedChannelAskThePin() {
        assertEquals(3, activity.recycler_category.getAdapter().getItemCount());
        // The Night channel is in the locked group, so a pin is asked before it plays.
        row(activity.recycler_channel, 2).performClick();
        pin(activity, "0000");
        assertTrue(playing(activity.player).endsWith("/31.ts"));
        row(activity.recycler_category, 2).performClick();
        // An empty pin and a wrong pin each leave category_pos at 0 with their own toast; only
        // "0000" moves it to 2.
        pin(activity, "");
        assertEquals(activity.wordModels.getPut_pin_code(), ShadowToast.getTextOfLatestToast());
        pin(activity, "1234");
        assertEquals(activity.wordModels.getPin_incorrect(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.category_pos);
        pin(activity, "0000");
        assertEquals(2, activity.category_pos);
        assertTrue(((TextView) activity.findViewById(R.id.txt_category)).getText().toString().endsWith("XXX"));
        assertEquals("Night", activity.epgChannels.get(0).getName());
    }

    @Test
    public void searchNarrowsClickPlaysAndFavouriteRefreshesTheRow() {
        activity.et_search.setText("alpha");
        assertEquals(1, activity.channelAdapter.getItemCount());
        row(activity.recycler_channel, 0).performClick();
        assertEquals(View.VISIBLE, row(activity.recycler_channel, 0).findViewById(R.id.image_def).getVisibility());
        assertEquals(stub.url() + "/live/u/p/12.ts", playing(activity.player));
        // Feeding a video size through the analytics collector stands in for the decoder's report;
        // the label must start with the width and end with the height.
        activity.player.getAnalyticsCollector().onVideoSizeChanged(new VideoSize(1920, 1080));
        String resolution = activity.txt_resolution.getText().toString();
        assertTrue(resolution.startsWith("1920") && resolution.endsWith("1080"));
        toggleFavourite(activity.recycler_channel, 0, "Alpha News");
    }

    @Test
    public void catchUpListingsFillTheProgrammesAndAnErrorClearsTheEpg() throws Exception {
        row(activity.recycler_channel, 0).performLongClick();
        // The listings arrive asynchronously, so the test polls until both of stream 11's
        // programmes are in the adapter.
        waitFor(() -> activity.programAdapter.getItemCount() == 2);
        assertEquals("Morning", activity.txt_epg.getText().toString());
        row(activity.recycler_channel, 1).performLongClick();
        waitFor(() -> "Other".contentEquals(activity.txt_epg.getText()));
        // With the file gone, the stub answers 500, and the EPG text and programme list must then
        // empty.
        new File(folder.getRoot(), "listings.txt").delete();
        row(activity.recycler_channel, 0).performLongClick();
        waitFor(() -> activity.txt_epg.getText().length() == 0);
        assertEquals(1, activity.epgEventList.size());
        assertEquals(0, activity.programAdapter.getItemCount());
    }

    @Test
    public void channelSwitchInFullScreenFetchesItsEpg() throws Exception {
        row(activity.recycler_channel, 0).performClick();
        // A second click on the playing row switches to full screen, where DPAD_DOWN steps to the
        // next row, Alpha News on 12.ts.
        row(activity.recycler_channel, 0).performClick();
        assertTrue(activity.is_full);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        assertTrue(playing(activity.player).endsWith("/12.ts"));
        assertEquals("Alpha News", activity.txt_name.getText().toString());
        waitFor(() -> "Other".contentEquals(activity.txt_epg.getText()));
    }
}
