package com.fenvozo.ibo32pro.models;

import java.util.ArrayList;
import java.util.List;

/** The panel's answer about this device: its playlists, the first being the current one. */
public class AppInfoModel {
    public List<UrlModel> urls = new ArrayList<>();

    public static class UrlModel {
        public String id;
        public String name;
        public String url;

        public String getId() {
            return id;
        }
    }
}
