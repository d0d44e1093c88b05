package com.fenvozo.ibo32pro.models;

import java.util.ArrayList;
import java.util.List;

/** The panel's answer about this device: its MAC and its playlists, the first being the current one. */
public class AppInfoModel {
    public String mac_address;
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
