/*
 * Reads and writes the app's settings in the private ltv_prefs SharedPreferences file. Every
 * setter uses apply, which writes to disk in the background but changes the in-memory values at
 * once, so a getter sees a setter's value right away. Each getter supplies a default when its key
 * is missing.
 */
package com.fenvozo.ibo32pro.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PreferenceHelper {
    public SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences("ltv_prefs", Context.MODE_PRIVATE);
    }

    /** Stored once: a random locally-administered unicast MAC made on first use. */
    public String getSharedPreferenceMacAddress() {
        String mac = sharedPreferences.getString("mac_address", null);
        if (mac == null) {
            byte[] bytes = new byte[6];
            new Random().nextBytes(bytes);
            // & 0xFC clears bit 0 (multicast) and bit 1, then | 0x02 sets the locally administered
            // bit; for example, 0xA7 becomes 0xA4 and then 0xA6.
            bytes[0] = (byte) ((bytes[0] & 0xFC) | 0x02);
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF turns the signed byte into 0..255 so %02X prints two digits; for
                // example, byte -90 prints A6. A colon goes before every byte except the first,
                // giving 17 characters.
                builder.append(builder.length() == 0 ? "" : ":").append(String.format(Locale.US, "%02X", b & 0xFF));
            }
            mac = builder.toString();
            sharedPreferences.edit().putString("mac_address", mac).apply();
        }
        return mac;
    }

    public boolean getSharedPreferenceISM3U() {
        // Defaults to true, so before any playlist is loaded the source counts as M3U.
        return sharedPreferences.getBoolean("is_m3u", true);
    }

    public void setSharedPreferenceISM3U(boolean isM3u) {
        sharedPreferences.edit().putBoolean("is_m3u", isM3u).apply();
    }

    /** The URL of the loaded playlist; an Xtream one names the server, user and password. */
    public String getSharedPreferencePlaylistUrl() {
        return sharedPreferences.getString("playlist_url", "");
    }

    public void setSharedPreferencePlaylistUrl(String url) {
        sharedPreferences.edit().putString("playlist_url", url).apply();
    }

    public int getSharedPreferenceLiveOrder() {
        return sharedPreferences.getInt("live_order", 0);
    }

    public int getSharedPreferenceVodOrder() {
        return sharedPreferences.getInt("vod_order", 0);
    }

    public void setSharedPreferenceVodOrder(int order) {
        sharedPreferences.edit().putInt("vod_order", order).apply();
    }

    public List<String> getSharedPreferenceVodFavNames() {
        // Copied into a list because the set getStringSet returns must not be modified. The order
        // is that of a HashSet, not the order of saving.
        return new ArrayList<>(sharedPreferences.getStringSet("vod_fav_names", new HashSet<>()));
    }

    public void setSharedPreferenceVodFavNames(List<String> names) {
        // Stored as a set, so duplicate names collapse into one.
        sharedPreferences.edit().putStringSet("vod_fav_names", new HashSet<>(names)).apply();
    }

    /** The parental PIN, "0000" until changed. */
    public String getSharedPreferenceParentPassword() {
        return sharedPreferences.getString("parent_password", "0000");
    }

    /** The position (ms) the movie at this URL was left at; 0 if none. */
    public long getSharedPreferenceMoviePosition(String url) {
        // Each URL gets its own key, "position_" followed by the whole URL.
        return sharedPreferences.getLong("position_" + url, 0L);
    }

    public void setSharedPreferenceMoviePosition(String url, long position) {
        sharedPreferences.edit().putLong("position_" + url, position).apply();
    }
}
