package com.fenvozo.ibo32pro.models;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import iptv.m3u.parser.M3UItem;

public class EpisodeModel {
    private static final Pattern SEASON = Pattern.compile("^(.*?)\\s*S(\\d+)\\s*E(\\d+)", Pattern.CASE_INSENSITIVE);

    public String name;
    public String series_name;
    public int season;
    public String stream_icon;
    public String url;

    /**
     * Returns null for an item without a URL. "Show S01 E02" gives series "Show", season 1; a name
     * without that mark is one episode of season 1 of its own series.
     */
    public static EpisodeModel fromM3UItem(M3UItem item) {
        if (item.getUrl() == null || item.getUrl().isEmpty()) {
            return null;
        }
        EpisodeModel model = new EpisodeModel();
        model.name = item.getName();
        model.series_name = model.name;
        model.season = 1;
        Matcher m = SEASON.matcher(model.name == null ? "" : model.name);
        if (m.find()) {
            model.series_name = m.group(1);
            model.season = Integer.parseInt(m.group(2));
        }
        model.stream_icon = item.getTvgLogo();
        model.url = item.getUrl();
        return model;
    }

    public String getName() {
        return name;
    }

    public int getSeason() {
        return season;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getUrl() {
        return url;
    }
}
