/*
 * Reacts to the PIN dialog's outcome for a locked category in LiveActivity. On a correct PIN it
 * switches the activity to the category at the given position, reloads its channel list and resets
 * the list selection. The two failure callbacks show the localized texts from wordModels as short
 * toasts. It writes directly into the activity's fields, so the activity's views, adapter and
 * category list must already be set up.
 */
package com.fenvozo.ibo32pro.activities;

import android.widget.TextView;
import android.widget.Toast;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.RealmController;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

/**
 * Handles PIN flow when entering a protected category.
 */
class LiveActivity$1 implements LockDlgFragment.OnPinEventListener {
    public final LiveActivity liveActivity;
    public final int position;

    static {
        checkPkg();
    }

    public LiveActivity$1(LiveActivity liveActivity, int position) {
        this.liveActivity = liveActivity;
        this.position = position;
    }

    /**
     * Exits the process if this class cannot be found under its expected name.
     */
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . L i v e A c t i v i t y $ 1 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void OnPinCorrect() {
        // category_pos is assigned first because the title built on the next line reads it back.
        liveActivity.category_pos = position;
        // The label starts with a one-based number: category_pos 0 gives "1", followed by the
        // helper call's string and then the category name.
        liveActivity.categoryName = (liveActivity.category_pos + 1)
                + u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-0bc6649567827613df955d095a0c9dc0", "ScKit-cb048789f6042130")
                + liveActivity.categoryModels.get(liveActivity.category_pos).getName();
        ((TextView) liveActivity.findViewById(R.id.txt_category)).setText(liveActivity.categoryName);
        // Queries the chosen category's channels using the stored M3U flag and live-order
        // preferences; the result replaces epgChannels.
        liveActivity.epgChannels = RealmController.with().getLiveChannelsByCategory(liveActivity.categoryModels.get(position), "", liveActivity.preferenceHelper.getSharedPreferenceISM3U(), liveActivity.preferenceHelper.getSharedPreferenceLiveOrder());
        // The adapter receives the new list before the selection is reset to row 0, so that
        // selection applies to the reloaded data.
        liveActivity.channelAdapter.updateData(liveActivity.epgChannels, -1);
        liveActivity.recycler_channel.setSelectedPosition(0);
    }

    @Override
    public void OnPutPinCode() {
        Toast.makeText(liveActivity, liveActivity.wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnPinIncorrect() {
        Toast.makeText(liveActivity, liveActivity.wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
    }
}
