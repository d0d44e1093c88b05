package com.fenvozo.ibo32pro.models;

/** One actor of a movie, as the server's get_vod_info lists it. */
public class CastModel {
    public String name;
    public String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
