/*
 * Called by RealmController after a favourite has been added or removed.
 */
package com.fenvozo.ibo32pro.helper;

public interface RealmChangeItemListener {
    void onItemChanged();
}
