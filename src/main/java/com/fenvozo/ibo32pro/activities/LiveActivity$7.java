package com.fenvozo.ibo32pro.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Applies channel filtering as the user types in the search field.
 */
class LiveActivity$7 implements TextWatcher {
    public final LiveActivity liveActivity;

    static {
        // Runs once at class load, so a failed name check exits before the watcher is attached.
        checkPkg();
    }

    public LiveActivity$7(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ 7 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, including deletions. A cleared field passes an empty string,
        // and each keystroke filters again.
        liveActivity.filter(s.toString());
    }
}
