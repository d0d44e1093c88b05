package com.fenvozo.ibo32pro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class LiveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    StubServer stub;
    LiveActivity activity;

    @Before
    public void setUp() throws Exception {
        RealmController.with().favChannelNames.clear();
        stub = new StubServer(0, folder.getRoot());
        String live = stub.url() + "/live/u/p/";
        write("playlist.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Zeta News\n" + live + "11.ts\n"
                + "#EXTINF:-1 group-title=\"News\",Alpha News\n" + live + "12.ts\n"
                + "#EXTINF:-1 group-title=\"XXX\",Night\n" + live + "31.ts\n");
        write("listings.txt", "11|2026-01-01 10:00:00|2026-01-01 11:00:00|Morning|First\n"
                + "12|2026-01-01 10:00:00|2026-01-01 11:00:00|Other|x\n"
                + "11|2026-01-01 11:00:00|2026-01-01 12:00:00|Noon|Second\n");
        ((LTVApp) RuntimeEnvironment.getApplication()).loadPlaylist(stub.url() + "/get.php?username=u&password=p");
        activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    void write(String name, String text) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), text.getBytes("UTF-8"));
    }

    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    String playing() {
        return activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    void pin(String pin) {
        shadowOf(Looper.getMainLooper()).idle();
        LockDlgFragment dlg = (LockDlgFragment) activity.getSupportFragmentManager().findFragmentByTag("lock");
        ((TextView) dlg.getView().findViewById(R.id.et_pin)).setText(pin);
        dlg.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedCategoryAsksThePin() {
        assertEquals(3, activity.recycler_category.getAdapter().getItemCount());
        assertEquals(3, activity.channelAdapter.getItemCount());
        row(activity.recycler_category, 2).performClick();
        pin("");
        assertEquals(activity.wordModels.getPut_pin_code(), ShadowToast.getTextOfLatestToast());
        pin("1234");
        assertEquals(activity.wordModels.getPin_incorrect(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.category_pos);
        pin("0000");
        assertEquals(2, activity.category_pos);
        assertEquals("Night", activity.epgChannels.get(0).getName());
    }

    @Test
    public void lockedChannelFromAllAsksThePinThenPlays() {
        row(activity.recycler_channel, 2).performClick();
        assertEquals(-1, activity.channel_pos);
        pin("0000");
        assertTrue(playing().endsWith("/31.ts"));
        assertEquals(2, activity.channel_pos);
    }

    @Test
    public void searchNarrowsAndClickPlays() {
        activity.et_search.setText("alpha");
        assertEquals(1, activity.channelAdapter.getItemCount());
        row(activity.recycler_channel, 0).performClick();
        assertEquals(stub.url() + "/live/u/p/12.ts", playing());
        activity.player.getAnalyticsCollector().onVideoSizeChanged(new VideoSize(1920, 1080));
        String resolution = activity.txt_resolution.getText().toString();
        assertTrue(resolution.startsWith("1920") && resolution.endsWith("1080"));
    }

    @Test
    public void catchUpListingsFillTheProgrammesAndAnErrorClearsTheEpg() throws Exception {
        row(activity.recycler_channel, 0).performLongClick();
        waitFor(() -> activity.programAdapter.getItemCount() == 2);
        assertEquals("Morning", activity.txt_epg.getText().toString());
        assertEquals("Noon", activity.epgEventList.get(1).getTitle());
        new File(folder.getRoot(), "listings.txt").delete();
        row(activity.recycler_channel, 1).performLongClick();
        waitFor(() -> activity.txt_epg.getText().length() == 0);
        assertEquals(2, activity.epgEventList.size());
    }

    @Test
    public void channelSwitchInFullScreenFetchesItsEpg() throws Exception {
        row(activity.recycler_channel, 0).performClick();
        row(activity.recycler_channel, 0).performClick();
        assertTrue(activity.is_full);
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_DOWN, null);
        assertTrue(playing().endsWith("/12.ts"));
        assertEquals("Alpha News", activity.txt_name.getText().toString());
        waitFor(() -> "Other".contentEquals(activity.txt_epg.getText()));
    }

    @Test
    public void channelScreenPlaysTheChannelAndItsCategory() {
        Intent intent = new Intent(activity, LiveChannelActivity.class).putExtra("channel_num", "1");
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, intent).setup().get();
        assertTrue(screen.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/11.ts"));
        row(screen.recycler_channel, 1).performClick();
        assertTrue(screen.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/12.ts"));
        row(screen.recycler_channel, 1).findViewById(R.id.txt_fav).performClick();
        assertTrue(RealmController.with().isFavChannel("Alpha News"));
    }

    @Test
    public void favouriteToggleRefreshesTheRow() {
        TextView fav = row(activity.recycler_channel, 1).findViewById(R.id.txt_fav);
        int before = fav.getCurrentTextColor();
        fav.performClick();
        assertTrue(RealmController.with().isFavChannel("Alpha News"));
        TextView after = row(activity.recycler_channel, 1).findViewById(R.id.txt_fav);
        assertTrue(before != after.getCurrentTextColor());
    }
}
