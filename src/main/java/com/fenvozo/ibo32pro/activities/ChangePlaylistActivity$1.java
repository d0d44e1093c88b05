/*
 * Handles the OK and Cancel buttons of an ExitDlgFragment shown for one playlist URL entry of
 * ChangePlaylistActivity. On OK the dialog is closed and a delete request is built from the
 * lowercased stored MAC address and the entry's id. The request is posted to
 * Constants.second_delete_url, and the owning activity receives the response. Cancel does nothing.
 */
package com.fenvozo.ibo32pro.activities;

import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment;
import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment$OkButtonClickListener;
import com.fenvozo.ibo32pro.models.AppInfoModel;
import com.fenvozo.ibo32pro.remote.GetDataRequest;
import com.fenvozo.ibo32pro.utils.Security;

class ChangePlaylistActivity$1 implements ExitDlgFragment$OkButtonClickListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . C h a n g e P l a y l i s t A c t i v i t y $ 1 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void onOkClick() {
        // The dialog is closed before the request starts, so it does not wait on the network call.
        this.dlgFragment.dismiss();
        // Lowercasing keeps the MAC text in one case, however it was stored, before
        // Security.getDeleteData combines it with the selected entry's id.
        String deleteData = Security.getDeleteData(this.changePlaylistActivity.preferenceHelper.getSharedPreferenceMacAddress().toLowerCase(), this.selectedModel.getId());
        GetDataRequest getDataRequest = new GetDataRequest(this.changePlaylistActivity, 2000);
        getDataRequest.getResponse(Security.getJsonData(deleteData), Constants.second_delete_url);
        // The activity is the response listener, so it handles the server reply to the delete.
        getDataRequest.setOnGetResponseListener(this.changePlaylistActivity);
    }

    @Override
    public void onCancelClick() {
    }

    static  {
        checkPkg();
    }

    /**
     * This field and the two below come from the constructor. The activity supplies preferences
     * and the response listener, dlgFragment is closed on OK, and selectedModel supplies the id to
     * delete.
     */
    public final ChangePlaylistActivity changePlaylistActivity;

    public final ExitDlgFragment dlgFragment;

    public final AppInfoModel.UrlModel selectedModel;

    public ChangePlaylistActivity$1(ChangePlaylistActivity changePlaylistActivity, ExitDlgFragment exitDlgFragment, AppInfoModel.UrlModel urlModel) {
        this.changePlaylistActivity = changePlaylistActivity;
        this.dlgFragment = exitDlgFragment;
        this.selectedModel = urlModel;
    }
}
