package com.fenvozo.ibo32pro.models;

import iptv.m3u.parser.M3UItem;

public class MovieModel {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String url;
    public String category_id;
    public String category_name;

    /** Returns null for an item without a URL, which cannot be played. */
    public static MovieModel fromM3UItem(M3UItem item) {
        if (item.getUrl() == null || item.getUrl().isEmpty()) {
            return null;
        }
        MovieModel movie = new MovieModel();
        movie.name = item.getName();
        movie.stream_id = EPGChannel.streamId(item);
        movie.stream_icon = item.getTvgLogo();
        movie.url = item.getUrl();
        movie.category_name = item.getGroupTitle();
        return movie;
    }

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
