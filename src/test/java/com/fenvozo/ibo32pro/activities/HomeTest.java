package com.fenvozo.ibo32pro.activities;

import static com.fenvozo.ibo32pro.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.TestSupport;
import com.fenvozo.ibo32pro.activities.mobile.LiveChannelMobileActivity;
import com.fenvozo.ibo32pro.activities.mobile.LiveMobileActivity;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import unnamed.BoxBRSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TestSupport folder = new TestSupport();
    int port;

    @Before
    public void setUp() throws Exception {
        folder.write("one.m3u", "#EXTINF:-1 group-title=\"XXX\",Night\nhttp://h/live/u/p/3.ts\n#EXTINF:-1 group-title=\"XXX\",Late\nhttp://h/movie/u/p/43.mp4\n"
                + "#EXTINF:-1 group-title=\"News\",News One\nhttp://h/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"Action\",Big Movie\nhttp://h/movie/u/p/41.mp4\n#EXTINF:-1,Show S01 E01\nhttp://h/series/u/p/51.mkv\n");
        folder.write("two.m3u", "#EXTINF:-1,Other TV\nhttp://h/live/u/p/2.ts\n");
        folder.write("playlists.txt", "02:AA:00:00:00:01|First|/files/one.m3u\n02:aa:00:00:00:01|Second|/files/two.m3u\n");
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BoxBRSettings.WebSite = "http://127.0.0.1:" + port;
        new PreferenceHelper(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("mac_address", "02:AA:00:00:00:01").commit();
    }

    static int count(RecyclerView recycler) {
        return recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsFirstPlaylistAndPlaylistsScreenDeletesAndAdds() throws Exception {
        folder.start(port);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> count(home.recycler_series_home) == 1);
        assertEquals("News One", text(home.recycler_live_home, 0));
        assertEquals("Big Movie", text(home.recycler_vod_home, 0));
        assertEquals("Show", text(home.recycler_series_home, 0));
        row(home.recycler_live_home, 0).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveChannelMobileActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("2", play.getStringExtra("channel_num"));
        home.findViewById(R.id.btn_live).performClick();
        assertEquals(LiveMobileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_movie).performClick();
        assertEquals(MovieSecondActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_account).performClick();
        dialogView(home, "account").findViewById(R.id.btn_pay).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        home.findViewById(R.id.btn_playlist).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ChangePlaylistActivity playlists = Robolectric.buildActivity(ChangePlaylistActivity.class, intent).setup().get();
        RecyclerView list = playlists.findViewById(R.id.recycler_playlist);
        waitFor(() -> count(list) == 2);
        assertEquals("Second", text(list, 1));
        row(list, 0).performClick();
        dialogView(playlists, "delete").findViewById(R.id.btn_ok).performClick();
        waitFor(() -> count(list) == 1);
        assertEquals("Second", text(list, 0));

        playlists.findViewById(R.id.btn_add).performClick();
        View add = dialogView(playlists, "add");
        ((EditText) add.findViewById(R.id.et_name)).setText("Third");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(playlists.getString(R.string.put_url), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_url)).setText(BoxBRSettings.WebSite + "/files/one.m3u");
        add.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> count(list) == 2);
        assertEquals("Third", text(list, 1));

        // Home reloads from the panel, whose first playlist is now "Second".
        assertEquals(Activity.RESULT_OK, shadowOf(playlists).getResultCode());
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> count(home.recycler_vod_home) == 0);
        assertEquals("Other TV", text(home.recycler_live_home, 0));

        new PreferenceHelper(home).sharedPreferences.edit().putString("mac_address", "02:AA:00:00:00:02").commit();
        home.getDeviceInfo();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ChangePlaylistActivity first = Robolectric.buildActivity(ChangePlaylistActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        first.onBackPressed();
        dialogView(first, "exit");
    }

    @Test
    public void noConnectionDialogRetriesUntilThePanelAnswers() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("no_connection") != null);
        folder.start(port);
        dialogView(home, "no_connection").findViewById(R.id.btn_retry).performClick();
        waitFor(() -> count(home.recycler_live_home) == 1);
        assertEquals("News One", text(home.recycler_live_home, 0));
    }
}
