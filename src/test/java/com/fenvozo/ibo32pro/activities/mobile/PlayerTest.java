/*
 * Tests the mobile movie player, its dialogs and the subtitle request against a StubServer started
 * on a free port. The panel site is pointed at the stub before the panel URLs are set. By default
 * the player gets a file URL that is not media, so its errors drive the retry and error-dialog
 * path. The "Big Movie.srt" file is written for the subtitle lookup that the first test waits for.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import static com.fenvozo.ibo32pro.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.android.volley.NetworkDispatcher;
import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.TestSupport;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.remote.GetSubtitleDataRequest;
import com.fenvozo.ibo32pro.utils.Utils;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import unnamed.BoxBRSettings;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public TestSupport folder = new TestSupport();
    StubServer stub;
    String url;

    @Before
    public void setUp() throws Exception {
        stub = folder.start(0);
        // WebSite is changed before setPanelUrls is called, so the URLs it sets can take the
        // stub's address.
        BoxBRSettings.WebSite = stub.url();
        Constants.setPanelUrls();
        folder.write("Big Movie.srt", "1\n00:00:01,000 --> 00:00:02,000\nHi\n");
        // not a media file: each try fails at once
        folder.write("movie.mp4", "no movie");
        url = folder.getRoot().toURI() + "movie.mp4";
    }

    /**
     * The name "Big Movie" matches the subtitle file written in setUp.
     */
    MovieMobilePlayer start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieMobilePlayer.class)
                .putExtra("url", url).putExtra("name", "Big Movie");
        return Robolectric.buildActivity(MovieMobilePlayer.class, intent).setup().get();
    }

    /**
     * The dialog has to be showing, since getDialog() is read without a check.
     */
    static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
    }

    @Test
    public void playsUrlTicksAndAddsSubtitle() throws Exception {
        // Only this test uses the stub URL, because setUp sets url again for each test.
        url = stub.url() + "/movie.mp4"; // a 404 the player retries for a while
        MovieMobilePlayer activity = start();
        assertEquals(url, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("00:00", activity.txt_start_time.getText().toString());
        assertEquals("00:00", activity.txt_end_time.getText().toString());
        // The video size goes through the analytics collector, and the update task is run by hand,
        // so the labels change without waiting for the task's schedule.
        activity.player.getAnalyticsCollector().onVideoSizeChanged(new VideoSize(1920, 1080));
        activity.mUpdateTimeTask.run();
        assertTrue(activity.txt_resolution.getText().toString().endsWith("1080"));
        // 3661000 ms is 1 h 1 min 1 s, which gives "1:01:01".
        assertEquals("1:01:01", Utils.milliSecondsToTimer(3661000L));
        waitFor(() -> activity.player != null && activity.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.size() == 1);
        // the lookup leaves no queue of its own running: only the shared queue's four dispatchers
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count() == 4);
    }

    @Test
    public void errorsRetryThenErrorDialogLeavesOrStays() throws Exception {
        // After four failed tries the player is gone and an "error" dialog shows. Cancel keeps the
        // activity open, OK finishes it.
        for (int button : new int[]{R.id.btn_cancel, R.id.btn_ok}) {
            MovieMobilePlayer activity = start();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("error") != null);
            assertEquals(4, activity.error_count);
            assertNull(activity.player);
            click((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error"), button);
            activity.btn_play.performClick();
            assertEquals(button == R.id.btn_ok, activity.isFinishing());
        }
    }

    @Test
    public void savedPositionResumesThere() {
        // A position saved under this URL makes the player wait, with no player yet, until the
        // resume dialog is confirmed. It then starts at 65000 ms.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceMoviePosition(url, 65000L);
        MovieMobilePlayer activity = start();
        assertNull(activity.player);
        click(activity.resumeDlgFragment, R.id.btn_ok);
        assertEquals(65000L, activity.player.getCurrentPosition());
    }

    @Test
    public void backAsksThenLeaves() {
        MovieMobilePlayer activity = start();
        activity.onBackPressed();
        // The idle lets the exit dialog's fragment be committed before exitDlgFragment is read.
        idle();
        click(activity.exitDlgFragment, R.id.btn_ok);
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingSubtitleGivesNull() throws Exception {
        // "none" marks that the listener has not run yet. The listener gets back request code 7
        // and a null response, because the stub has no subtitle for "Other".
        AtomicReference<String> answer = new AtomicReference<>("none");
        GetSubtitleDataRequest request = new GetSubtitleDataRequest(RuntimeEnvironment.getApplication(), 7);
        request.setOnGetResponseListener((response, requestCode) -> answer.set(requestCode + " " + response));
        request.getResponse(stub.url() + "/subtitle.php", "title=Other");
        waitFor(() -> !answer.get().equals("none"));
        assertEquals("7 null", answer.get());
    }
}
