/*
 * Loads M3U text from a temporary file through LTVApp.loadPlaylist and checks what RealmController
 * builds from it. The checks cover the split into live, movie and series items, channel numbers,
 * category order, sort and search, adult category ids and favourite movies across a reload. The
 * counts match the /live/, /movie/ and /series/ paths of the URLs.
 */
package com.fenvozo.ibo32pro.apps;

import static org.junit.Assert.*;

import org.robolectric.*;

import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistLoadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Alpha News has nothing after its comma, so its name comes from tvg-name. Channels are
     * numbered in file order among the live entries: Zeta 1, Sport 2, Alpha 3.
     */
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"n1\" tvg-logo=\"http://l/n1.png\" group-title=\"News\",Zeta News\n"
            + "http://h/live/u/p/11.ts\n"
            + "#EXTINF:-1 group-title=\"Sport\",Sport One\n"
            + "http://h/live/u/p/21.ts\n"
            + "#EXTINF:-1 tvg-name=\"Alpha News\" group-title=\"News\",\n"
            + "http://h/live/u/p/12.ts\n"
            + "#EXTINF:-1 group-title=\"XXX Adult\",Night\n"
            + "http://h/live/u/p/31.ts\n"
            + "#EXTINF:-1 group-title=\"Action\",Big Movie\n"
            + "http://h/movie/u/p/41.mp4\n"
            + "#EXTINF:-1 group-title=\"For Adults\",Late Movie\n"
            + "http://h/movie/u/p/42.mp4\n"
            + "#EXTINF:-1 group-title=\"Drama\",Show S01 E02\n"
            + "http://h/series/u/p/51.mkv\n";

    LTVApp load(String playlist) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), playlist.getBytes("UTF-8"));
        LTVApp app = (LTVApp) RuntimeEnvironment.getApplication();
        app.loadPlaylist(file.toURI().toString());
        return app;
    }

    /**
     * Each channel becomes "number name", so one list comparison checks both fields.
     */
    List<String> names(List<EPGChannel> channels) {
        List<String> names = new ArrayList<>();
        for (EPGChannel channel : channels) {
            names.add(channel.getNum() + " " + channel.getName());
        }
        return names;
    }

    @Test
    public void playlistLoadsIntoNumberedCategoriesWithSearchAndOrder() throws Exception {
        LTVApp app = load(PLAYLIST);
        assertEquals(4, app.getM3UChannelsItems().size());
        assertEquals(1, app.getM3USeriesItems().size());
        RealmController realm = RealmController.with();
        // News is the first live group in file order and comes back as category 0.
        CategoryModel news = realm.getLiveCategories().get(0);
        assertEquals("News", news.getName());
        // Sort 0 and sort 2 give number order, while sort 1 sorts by name and puts Alpha before
        // Zeta.
        assertEquals(List.of("1 Zeta News", "3 Alpha News"), names(realm.getLiveChannelsByCategory(news, "", true, 0)));
        assertEquals(List.of("3 Alpha News", "1 Zeta News"), names(realm.getLiveChannelsByCategory(news, "", true, 1)));
        assertEquals(List.of("1 Zeta News", "3 Alpha News"), names(realm.getLiveChannelsByCategory(news, "", true, 2)));
        // Search ignores case, and the stream id "12" is the last segment of Alpha's URL without
        // ".ts".
        assertEquals(List.of("3 Alpha News"), names(realm.getLiveChannelsByCategory(news, "ALPHA", true, 0)));
        assertEquals("12", realm.getLiveChannelsByCategory(news, "alpha", true, 0).get(0).getStream_id());
        // The adult ids match the position of the adult group: third among live groups and second
        // among movie groups.
        assertEquals(List.of("3"), Constants.xxx_live_categories);
        assertEquals(List.of("2"), Constants.xxx_vod_categories);
        // "Show S01 E02" becomes the series "Show".
        assertEquals("Show", realm.getSeriesModels().get(0).getName());
        assertTrue(new PreferenceHelper(app).getSharedPreferenceISM3U());
    }

    @Test
    public void favouriteMovieCallsBackAndSurvivesReload() throws Exception {
        LTVApp app = load(PLAYLIST);
        PreferenceHelper prefs = new PreferenceHelper(app);
        CategoryModel fav = new CategoryModel(RealmController.FAV_ID, "Favourites");
        int[] calls = {0};
        // The callback saves the favourite names to preferences, which is what lets Big Movie
        // still be a favourite after the reload. Adding and removing each run their callback once,
        // giving the count of 2.
        RealmController.with().addToFavMovie("Big Movie", true, () -> {
            calls[0]++;
            prefs.setSharedPreferenceVodFavNames(RealmController.with().getFavMovieNames());
        });
        load(PLAYLIST);
        assertEquals("Big Movie", RealmController.with().getMovieModelsByCategory(fav, "", true, 0).get(0).getName());
        RealmController.with().addToFavMovie("Big Movie", false, () -> calls[0]++);
        assertEquals(2, calls[0]);
        assertTrue(RealmController.with().getMovieModelsByCategory(fav, "", true, 0).isEmpty());
    }

    @Test
    public void emptyOrMalformedPlaylistGivesEmptyLists() throws Exception {
        // An empty file, and lines where no URL follows #EXTINF, both leave the channel, movie and
        // category lists empty.
        for (String playlist : new String[]{"", "garbage\n#EXTINF:-1 broken\n#EXTINF no url"}) {
            load(playlist);
            assertTrue(RealmController.with().channels.isEmpty());
            assertTrue(RealmController.with().movies.isEmpty());
            assertTrue(RealmController.with().getLiveCategories().isEmpty());
        }
    }
}
