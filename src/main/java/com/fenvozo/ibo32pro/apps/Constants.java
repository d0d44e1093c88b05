package com.fenvozo.ibo32pro.apps;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BoxBRSettings;

public class Constants {
    /** Ids of the adult VOD and live categories of the loaded playlist. */
    public static List<String> xxx_vod_categories = new ArrayList<>();
    public static List<String> xxx_live_categories = new ArrayList<>();

    /** The panel's subtitle lookup: POST title=…, answers the SRT text. */
    public static String subtitle_url() {
        return BoxBRSettings.WebSite + "/subtitle.php";
    }

    public static boolean isAdult(String categoryName) {
        String name = categoryName == null ? "" : categoryName.toLowerCase(Locale.ROOT);
        return name.contains("xxx") || name.contains("adult");
    }
}
