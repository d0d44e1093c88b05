// Stand-in for the outside M3U parser library, which can't be had: one playlist entry.
package iptv.m3u.parser;

public class M3UItem {
    public String tvgName;
    public String tvgLogo;
    public String groupTitle = "";
    public String name;
    public String url;

    public String getTvgLogo() {
        return tvgLogo;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    /** The name after the comma of #EXTINF, or tvg-name when that is empty. */
    public String getName() {
        return name == null || name.isEmpty() ? tvgName : name;
    }

    public String getUrl() {
        return url;
    }
}
