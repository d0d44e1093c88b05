package com.fenvozo.ibo32pro.models;

import iptv.m3u.parser.M3UItem;

public class EPGChannel {
    public String num;
    public String name;
    public String stream_id;
    public String stream_icon;
    public String url;
    public String category_id;
    public String category_name;

    /** Returns null for an item without a URL, which cannot be played. */
    public static EPGChannel fromM3UItem(M3UItem item) {
        if (item.getUrl() == null || item.getUrl().isEmpty()) {
            return null;
        }
        EPGChannel channel = new EPGChannel();
        channel.name = item.getName();
        channel.stream_id = streamId(item);
        channel.stream_icon = item.getTvgLogo();
        channel.url = item.getUrl();
        channel.category_name = item.getGroupTitle();
        return channel;
    }

    /** The last path segment of the URL without its extension, as Xtream names its streams. */
    static String streamId(M3UItem item) {
        String last = item.getUrl().substring(item.getUrl().lastIndexOf('/') + 1);
        int dot = last.indexOf('.');
        return dot < 0 ? last : last.substring(0, dot);
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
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
}
