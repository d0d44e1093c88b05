package com.fenvozo.ibo32pro.models;

/** One crew credit of a movie (e.g. its director), as the server's get_vod_info lists it. */
public class MovieCreditModel {
    public String name;
    public String job;
    public String image;

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getImage() {
        return image;
    }
}
