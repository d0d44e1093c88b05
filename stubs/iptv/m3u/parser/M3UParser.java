// Stand-in for the outside M3U parser library, which can't be had: reads #EXTINF entries
// (tvg-name, tvg-logo, group-title, the name after the comma) and the URL line after each.
package iptv.m3u.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3UParser {
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    /** Lines that are neither #EXTINF, a comment nor a URL after #EXTINF are skipped. */
    public static List<M3UItem> parse(InputStream in) throws IOException {
        List<M3UItem> items = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        M3UItem item = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                item = new M3UItem();
                int comma = line.lastIndexOf(',');
                String attrs = comma < 0 ? line : line.substring(0, comma);
                item.name = comma < 0 ? "" : line.substring(comma + 1).trim();
                Matcher m = ATTR.matcher(attrs);
                while (m.find()) {
                    switch (m.group(1)) {
                        case "tvg-name": item.tvgName = m.group(2); break;
                        case "tvg-logo": item.tvgLogo = m.group(2); break;
                        case "group-title": item.groupTitle = m.group(2); break;
                        default: break;
                    }
                }
            } else if (item != null && !line.isEmpty() && !line.startsWith("#")) {
                item.url = line;
                items.add(item);
                item = null;
            }
        }
        return items;
    }
}
