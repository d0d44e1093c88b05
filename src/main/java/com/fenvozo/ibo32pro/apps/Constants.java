package com.fenvozo.ibo32pro.apps;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BoxBRSettings;

public class Constants {
    /** Ids of the adult VOD and live categories of the loaded playlist. */
    public static List<String> xxx_vod_categories = new ArrayList<>();
    public static List<String> xxx_live_categories = new ArrayList<>();

    /** The panel's device info (playlists by MAC), add-playlist, delete-playlist and subtitle URLs. */
    public static String second_info_url;
    public static String second_add_url;
    public static String second_delete_url;
    public static String subtitle_url;

    static {
        setPanelUrls();
    }

    /** Builds the panel URLs from BoxBRSettings.WebSite; the launcher calls it again at start. */
    public static void setPanelUrls() {
        second_info_url = BoxBRSettings.WebSite + "/api/device_info";
        second_add_url = BoxBRSettings.WebSite + "/api/playlist_add";
        second_delete_url = BoxBRSettings.WebSite + "/api/playlist_delete";
        subtitle_url = BoxBRSettings.WebSite + "/subtitle.php";
    }

    public static boolean isAdult(String categoryName) {
        String name = categoryName == null ? "" : categoryName.toLowerCase(Locale.ROOT);
        return name.contains("xxx") || name.contains("adult");
    }
}
