package com.fenvozo.ibo32pro.models;

public class SeriesModel {
    public String name;
    public String stream_icon;

    public SeriesModel(EpisodeModel first) {
        this.name = first.series_name;
        this.stream_icon = first.stream_icon;
    }

    public String getName() {
        return name;
    }

    public String getStream_icon() {
        return stream_icon;
    }
}
