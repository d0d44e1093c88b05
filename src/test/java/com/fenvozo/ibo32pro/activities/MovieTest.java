/*
 * Drives the movie and series screens under Robolectric against a small playlist. The TestSupport
 * rule writes the playlist to a temporary folder, and the app loads it before each test builds a
 * MovieActivity. The tests read what the grid shows from the adapter's movie list, click
 * RecyclerView rows and confirm dialogs with their positive button. Each action is followed by
 * idling the main looper, so that clicks, dialogs and started activities are settled before the
 * assertions run.
 */
package com.fenvozo.ibo32pro.activities;

import static com.fenvozo.ibo32pro.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.TestSupport;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.MovieModel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {
    @Rule
    public TestSupport folder = new TestSupport();

    /**
     * File order is Zed, Big, Late, and the unsorted grid keeps it, so the sort assertion can show
     * a change. The two episodes of "Show" sit in seasons 01 and 02, which gives the season screen
     * two rows.
     */
    static final String PLAYLIST = "#EXTINF:-1 group-title=\"Action\",Zed\nhttp://h/movie/41.mp4\n"
            + "#EXTINF:-1 group-title=\"Action\",Big\nhttp://h/movie/42.mp4\n"
            + "#EXTINF:-1 group-title=\"XXX\",Late\nhttp://h/movie/43.mp4\n"
            + "#EXTINF:-1,Show S01 E01\nhttp://h/series/51.mkv\n#EXTINF:-1,Show S02 E01\nhttp://h/series/52.mkv\n";

    MovieActivity activity;

    @Before
    public void setUp() throws Exception {
        // The playlist is written and loaded before the activity is built, so the first assertion
        // already sees its three movies.
        folder.write("playlist.m3u", PLAYLIST);
        ((LTVApp) RuntimeEnvironment.getApplication()).loadPlaylist(folder.getRoot().toURI() + "playlist.m3u");
        activity = Robolectric.buildActivity(MovieActivity.class, new Intent()).setup().get();
    }

    /**
     * Takes names in the adapter's current order, so it reflects the category, sort and search
     * filters that are in force.
     */
    List<String> grid() {
        return activity.vodAdapter.movieModels.stream().map(MovieModel::getName).collect(Collectors.toList());
    }

    /**
     * Idling after the click lets the row's handler finish and any dialog or activity it opens
     * appear before the caller checks.
     */
    static void click(AppCompatActivity screen, int recyclerId, int position) {
        row(screen.findViewById(recyclerId), position).performClick();
        idle();
    }

    /**
     * Takes the latest dialog as an AppCompat AlertDialog, so it fails if the last dialog shown
     * was of another kind.
     */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The menu key is sent with a null event. Its dialog is then confirmed, and the assertions
     * show this makes the first movie in the grid a favourite.
     */
    void menuOnFirstMovie() {
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        ok();
    }

    @Test
    public void gridSortsSearchesKeepsFavouritesAndLocksAdultCategory() {
        assertEquals(List.of("Zed", "Big", "Late"), grid());
        // Row 2 holds only Zed and Big, the two "Action" entries.
        click(activity, R.id.recycler_category, 2);
        assertEquals(List.of("Zed", "Big"), grid());
        ((Spinner) activity.findViewById(R.id.spinner_sort)).setSelection(1);
        idle();
        assertEquals(List.of("Big", "Zed"), grid());
        // No idle follows, so the search must filter as the text changes, and it ignores case:
        // "zed" finds "Zed".
        activity.et_search.setText("zed");
        assertEquals(List.of("Zed"), grid());
        menuOnFirstMovie();
        // Row 1 now shows just Zed, the movie favourited through the menu while it was first in
        // the grid.
        click(activity, R.id.recycler_category, 1);
        assertEquals(List.of("Zed"), grid());

        // Row 3 asks for a PIN. An empty PIN and a wrong PIN each give their own toast and leave
        // category_pos at 1, the category that was open before. "0000" opens the category, which
        // holds Late.
        click(activity, R.id.recycler_category, 3);
        pin(activity, "");
        assertEquals("Please enter the PIN code", ShadowToast.getTextOfLatestToast());
        pin(activity, "1234");
        assertEquals("The PIN code is incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.category_pos);
        pin(activity, "0000");
        assertEquals(List.of("Late"), grid());
        menuOnFirstMovie();
        // Confirming the menu on Late does not make it a favourite, while Zed from earlier stays
        // one.
        assertFalse(RealmController.with().isFavMovie("Late"));
        assertTrue(RealmController.with().isFavMovie("Zed"));
    }

    @Test
    public void lockedMovieAsksPinAndMovieOpensInfoWithCastAndPlays() throws Exception {
        // Row 2 is Late, whose category is locked, so the PIN has to be given before the info
        // screen is started.
        click(activity, R.id.recycler_movie, 2);
        pin(activity, "0000");
        // Robolectric only records started activities, so the info screen is built by hand from
        // the recorded intent.
        MovieInfoActivity locked = Robolectric.buildActivity(MovieInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Late", ((TextView) locked.findViewById(R.id.txt_name)).getText().toString());
        click(activity, R.id.recycler_movie, 1);
        Intent info = shadowOf(activity).getNextStartedActivity();

        // The JSON is keyed by "42", the number in Big's URL. Switching the preferences to a
        // non-M3U playlist on the stub's address lets the cast come from this file, as the
        // assertion below expects.
        folder.write("get_vod_info.json", "{\"42\":{\"info\":{\"cast\":[{\"name\":\"Ann Lee\"}]}}}");
        StubServer stub = folder.start(0);
        PreferenceHelper prefs = new PreferenceHelper(activity);
        prefs.setSharedPreferenceISM3U(false);
        prefs.setSharedPreferencePlaylistUrl(stub.url() + "/get.php?username=u&password=p");
        MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class, info).setup().get();
        assertEquals("Big", ((TextView) screen.findViewById(R.id.txt_name)).getText().toString());
        RecyclerView cast = screen.findViewById(R.id.recycler_cast);
        // The cast adapter appears only after the asynchronous fetch. The idle then lays out its
        // rows so that getChildAt(0) exists.
        waitFor(() -> cast.getAdapter() != null);
        idle();
        assertEquals("Ann Lee", ((TextView) cast.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        screen.findViewById(R.id.btn_play).performClick();
        // Play opens a dialog, and the player starts only once it is confirmed, with the movie URL
        // in the "url" extra.
        ok();
        assertEquals("http://h/movie/42.mp4", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void seriesShowsSeasonsAndPlaysEpisode() {
        // The screen is given the series through the "series_name" extra. The two seasons come
        // from S01 and S02.
        SeasonActivity screen = Robolectric.buildActivity(SeasonActivity.class, new Intent().putExtra("series_name", "Show")).setup().get();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler_season)).getAdapter().getItemCount());
        // Season row 1 is season 02, so episode 0 is "Show S02 E01" at 52.mkv.
        click(screen, R.id.recycler_season, 1);
        click(screen, R.id.recycler_episode, 0);
        ok();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://h/series/52.mkv", play.getStringExtra("url"));
        assertEquals("Show S02 E01", play.getStringExtra("name"));
    }
}
