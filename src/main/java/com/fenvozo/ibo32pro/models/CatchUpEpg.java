package com.fenvozo.ibo32pro.models;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** One programme of an Xtream EPG listing; its title comes base64-encoded. */
public class CatchUpEpg {
    public String title;
    public String start;

    public String getTitle() {
        return decode(title);
    }

    public String getStart() {
        return start;
    }

    static String decode(String text) {
        return text == null ? "" : new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
