/*
 * Holds the loaded playlist as lists in one shared instance returned by with() and answers the
 * screens' queries on them. setData assigns category ids from the channels' and movies' category
 * names and rebuilds the adult id lists in Constants. The query methods then filter by category id
 * and by name text, and sort as asked. Favourite movies and channels are kept as name lists, so
 * two items with the same name share one favourite state.
 */
package com.fenvozo.ibo32pro.helper;

import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.models.EpisodeModel;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.models.SeriesModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The playlist's channels, movies and series, kept in memory (the Realm database can't run on the
 * JVM). Orders: 0 as the playlist gives, 1 by name A-Z, 2 by name Z-A.
 */
public class RealmController {
    /** Ids of the "All" and "Favourites" categories that the screens put before the playlist's. */
    public static final String ALL_ID = "all";
    public static final String FAV_ID = "fav";

    private static RealmController instance;

    public List<EPGChannel> channels = new ArrayList<>();
    public List<MovieModel> movies = new ArrayList<>();
    public List<EpisodeModel> episodes = new ArrayList<>();
    public List<CategoryModel> liveCategories = new ArrayList<>();
    public List<CategoryModel> movieCategories = new ArrayList<>();
    public List<String> favMovieNames = new ArrayList<>();
    public List<String> favChannelNames = new ArrayList<>();

    /**
     * Created on the first call and shared after that, so every screen sees the same data.
     */
    public static RealmController with() {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    /** Replaces the data with a newly loaded playlist; categories come from the group titles. */
    public void setData(List<EPGChannel> channels, List<MovieModel> movies, List<EpisodeModel> episodes, List<String> favMovieNames) {
        this.channels = channels;
        this.movies = movies;
        this.episodes = episodes;
        // Only the favourite names are copied; the other lists are kept by reference, and setData
        // writes category_id into the caller's channel and movie objects.
        this.favMovieNames = new ArrayList<>(favMovieNames);
        // Ids count up in first-seen order within each list: channels in groups News, Sport, News
        // get 1, 2, 1, and the movie map starts again at 1.
        Map<String, String> ids = new LinkedHashMap<>();
        for (EPGChannel channel : channels) {
            channel.category_id = idOf(ids, channel.category_name);
        }
        liveCategories = categoriesOf(ids, Constants.xxx_live_categories);
        ids = new LinkedHashMap<>();
        for (MovieModel movie : movies) {
            movie.category_id = idOf(ids, movie.category_name);
        }
        movieCategories = categoriesOf(ids, Constants.xxx_vod_categories);
    }

    private static String idOf(Map<String, String> ids, String name) {
        // ids.size() is read before the new key is stored, so the first name gets 1; a null name
        // is filed under the empty name.
        return ids.computeIfAbsent(name == null ? "" : name, key -> String.valueOf(ids.size() + 1));
    }

    private static List<CategoryModel> categoriesOf(Map<String, String> ids, List<String> adultIds) {
        List<CategoryModel> categories = new ArrayList<>();
        // Clears the Constants list first, so it holds only this playlist's adult ids; for
        // example, a group named Adult Movies with id 3 adds "3".
        adultIds.clear();
        for (Map.Entry<String, String> entry : ids.entrySet()) {
            categories.add(new CategoryModel(entry.getValue(), entry.getKey()));
            if (Constants.isAdult(entry.getKey())) {
                adultIds.add(entry.getValue());
            }
        }
        return categories;
    }

    public List<CategoryModel> getLiveCategories() {
        return liveCategories;
    }

    public List<CategoryModel> getMovieCategories() {
        return movieCategories;
    }

    public List<EPGChannel> getLiveChannelsByCategory(CategoryModel category, String search, boolean isM3u, int order) {
        // A category with the All id matches every channel; any other category matches channels
        // whose category_id equals its id.
        return select(channels, c -> ALL_ID.equals(category.getId()) || category.getId().equals(c.category_id), EPGChannel::getName, search, order);
    }

    public List<MovieModel> getMovieModelsByCategory(CategoryModel category, String search, boolean isM3u, int sort) {
        // Favourites match by movie name against favMovieNames, not by category id; All matches
        // every movie.
        Predicate<MovieModel> inCategory = FAV_ID.equals(category.getId()) ? m -> favMovieNames.contains(m.name)
                : m -> ALL_ID.equals(category.getId()) || category.getId().equals(m.category_id);
        return select(movies, inCategory, MovieModel::getName, search, sort);
    }

    private static <T> List<T> select(List<T> items, Predicate<T> inCategory, Function<T, String> name, String search, int order) {
        // A null or empty search becomes the empty string, which every name contains, so only the
        // category filter applies. Otherwise matching is a case-insensitive substring test, and a
        // null name is tested as the text "null".
        String text = search == null ? "" : search.toLowerCase(Locale.ROOT);
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (inCategory.test(item) && String.valueOf(name.apply(item)).toLowerCase(Locale.ROOT).contains(text)) {
                result.add(item);
            }
        }
        Comparator<T> byName = Comparator.comparing(item -> String.valueOf(name.apply(item)), String.CASE_INSENSITIVE_ORDER);
        // Order 1 sorts A-Z and order 2 Z-A, both ignoring case; any other value keeps playlist
        // order. List.sort is stable, so equal names keep their playlist order.
        if (order == 1) {
            result.sort(byName);
        } else if (order == 2) {
            result.sort(byName.reversed());
        }
        return result;
    }

    public void addToFavMovie(String name, boolean fav, RealmChangeItemListener listener) {
        // Removing first keeps names unique. Favouriting an existing favourite moves it to the
        // end, and unfavouriting an absent name changes nothing. The listener is called either way
        // and must not be null.
        favMovieNames.remove(name);
        if (fav) {
            favMovieNames.add(name);
        }
        listener.onItemChanged();
    }

    public boolean isFavMovie(String name) {
        return favMovieNames.contains(name);
    }

    public List<String> getFavMovieNames() {
        // Returns a copy, so callers can change it without touching the stored list.
        return new ArrayList<>(favMovieNames);
    }

    public void addToFavChannel(String name, boolean fav, RealmChangeItemListener listener) {
        favChannelNames.remove(name);
        if (fav) {
            favChannelNames.add(name);
        }
        listener.onItemChanged();
    }

    public boolean isFavChannel(String name) {
        return favChannelNames.contains(name);
    }

    /** One series per series name, in playlist order. */
    public List<SeriesModel> getSeriesModels() {
        Map<String, SeriesModel> series = new LinkedHashMap<>();
        for (EpisodeModel episode : episodes) {
            // Each series is built from the first episode seen with that name; later episodes with
            // the same name leave it unchanged.
            series.putIfAbsent(episode.series_name, new SeriesModel(episode));
        }
        return new ArrayList<>(series.values());
    }

    public List<EpisodeModel> getEpisodes(String seriesName) {
        List<EpisodeModel> result = new ArrayList<>();
        for (EpisodeModel episode : episodes) {
            // An exact, case-sensitive name match, returned in playlist order; every episode must
            // have a non-null series_name.
            if (episode.series_name.equals(seriesName)) {
                result.add(episode);
            }
        }
        return result;
    }
}
