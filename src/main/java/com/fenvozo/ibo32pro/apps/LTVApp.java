/*
 * Keeps the application instance and the latest playlist, which loadPlaylist fills. loadPlaylist
 * reads and parses the whole playlist first. Only then does it replace the three item lists, sort
 * each item into one of them and convert the movie items to MovieModel. It stores the URL and its
 * M3U flag through PreferenceHelper before passing everything to RealmController.setData.
 */
package com.fenvozo.ibo32pro.apps;

import android.app.Application;

import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.net.LoadChannelsCommand;
import com.fenvozo.ibo32pro.net.LoadEpisodeCommand;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import iptv.m3u.parser.M3UItem;
import iptv.m3u.parser.M3UParser;

public class LTVApp extends Application {
    /**
     * Set in onCreate; getInstance returns null until the system has created the Application.
     */
    private static LTVApp instance;

    public List<M3UItem> m3UChannelsItems = new ArrayList<>();
    public List<M3UItem> m3UMovieItems = new ArrayList<>();
    public List<M3UItem> m3USeriesItems = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static LTVApp getInstance() {
        return instance;
    }

    public List<M3UItem> getM3UChannelsItems() {
        return m3UChannelsItems;
    }

    public List<M3UItem> getM3USeriesItems() {
        return m3USeriesItems;
    }

    /**
     * The loading step: reads the playlist at url (http or file), splits it by URL path into
     * movies (/movie/), series (/series/) and live channels, and hands them to RealmController
     * with the favourite movies kept in the preferences. An Xtream get.php URL is not plain M3U.
     */
    public void loadPlaylist(String url) throws IOException {
        List<M3UItem> items;
        // try-with-resources closes the stream even when parsing fails, and an IOException leaves
        // the three lists untouched because they are replaced only afterwards. The read blocks the
        // calling thread.
        try (InputStream in = new URL(url).openStream()) {
            items = M3UParser.parse(in);
        }
        // These are new lists, not cleared ones, so anyone holding an old list keeps the previous
        // playlist.
        m3UChannelsItems = new ArrayList<>();
        m3UMovieItems = new ArrayList<>();
        m3USeriesItems = new ArrayList<>();
        for (M3UItem item : items) {
            // The movie test runs first, so a URL containing both /movie/ and /series/ counts as a
            // movie. For example, a path ending /movie/u/p/1.mp4 goes to movies, and a URL with
            // neither goes to live channels.
            String path = item.getUrl();
            (path.contains("/movie/") ? m3UMovieItems : path.contains("/series/") ? m3USeriesItems : m3UChannelsItems).add(item);
        }
        List<MovieModel> movies = new ArrayList<>();
        for (M3UItem item : m3UMovieItems) {
            MovieModel movie = MovieModel.fromM3UItem(item);
            // Items that fromM3UItem can't convert come back null and are dropped.
            if (movie != null) {
                movies.add(movie);
            }
        }
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        // A URL containing get.php? is stored as not M3U; any other URL as M3U.
        preferenceHelper.setSharedPreferenceISM3U(!url.contains("get.php?"));
        preferenceHelper.setSharedPreferencePlaylistUrl(url);
        RealmController.with().setData(new LoadChannelsCommand().execute(), movies, new LoadEpisodeCommand().execute(), preferenceHelper.getSharedPreferenceVodFavNames());
    }
}
