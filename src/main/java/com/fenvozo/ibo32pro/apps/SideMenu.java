package com.fenvozo.ibo32pro.apps;

/** One named entry of a side list, such as a playlist of the device. */
public class SideMenu {
    public String name;

    public SideMenu(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
