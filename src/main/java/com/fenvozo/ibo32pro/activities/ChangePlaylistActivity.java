/*
 * Shows the device's playlists as the panel reports them and lets the user add or delete one.
 * getDeviceInfo posts the MAC address to Constants.second_info_url with request code 1000, and
 * OnGetResponseResult rebuilds two lists side by side: urlModels holds the panel entries and
 * sideMenus holds the names the adapter shows. Delete and add dialogs get ChangePlaylistActivity$1
 * and $2 as listeners. A reply with code 2000 is treated as a change: it clears is_home and
 * fetches the list again. The screen tells its caller about changes only through
 * setResult(RESULT_OK).
 */
package com.fenvozo.ibo32pro.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.adapter.ConnectPlaylistAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.apps.SideMenu;
import com.fenvozo.ibo32pro.dlgfragment.AddPlaylistDlgFragment;
import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.models.AppInfoModel;
import com.fenvozo.ibo32pro.remote.GetDataRequest;
import com.fenvozo.ibo32pro.utils.Security;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The device's playlists on the panel: a tap asks to delete the entry, Add adds one. is_home is
 * true while home's playlist is unchanged (opened from home, nothing added or deleted); once it is
 * false the result tells home to reload. Back returns to home, or asks to leave the app when this
 * screen was not opened for a result.
 */
public class ChangePlaylistActivity extends AppCompatActivity implements GetDataRequest.OnGetResponseListener {
    /**
     * Defaults to false when the extra is missing, as when HomeActivity starts this screen without
     * it; the first reply then already sets RESULT_OK.
     */
    public boolean is_home;
    public PreferenceHelper preferenceHelper;
    public AddPlaylistDlgFragment addPlaylistDlgFragment;
    public List<AppInfoModel.UrlModel> urlModels = new ArrayList<>();
    public List<SideMenu> sideMenus = new ArrayList<>();
    public ConnectPlaylistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_playlist);
        is_home = getIntent().getBooleanExtra("is_home", false);
        preferenceHelper = new PreferenceHelper(this);
        // The adapter's position indexes urlModels, which is valid only because
        // OnGetResponseResult fills urlModels and sideMenus in the same loop.
        adapter = new ConnectPlaylistAdapter(this, sideMenus, (sideMenu, position, b) -> {
            ExitDlgFragment dlgFragment = ExitDlgFragment.newInstance(getString(R.string.delete_playlist, sideMenu.getName()));
            dlgFragment.setOnButtonClickListener(new ChangePlaylistActivity$1(this, dlgFragment, urlModels.get(position)));
            dlgFragment.show(getSupportFragmentManager(), "delete");
            return Unit.INSTANCE;
        });
        ((RecyclerView) findViewById(R.id.recycler_playlist)).setAdapter(adapter);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            // The dialog gets the stored MAC address, the same key the panel lists playlists under
            // in getDeviceInfo.
            addPlaylistDlgFragment = AddPlaylistDlgFragment.newInstance(preferenceHelper.getSharedPreferenceMacAddress());
            addPlaylistDlgFragment.setSuccessAddedListener(new ChangePlaylistActivity$2(this));
            addPlaylistDlgFragment.show(getSupportFragmentManager(), "add");
        });
        // The first request; until its reply arrives both lists are empty and the panel shows
        // nothing.
        getDeviceInfo(this);
    }

    /** Asks the panel for the device's playlists again (request 1000); the answer fills the list. */
    static void getDeviceInfo(ChangePlaylistActivity activity) {
        GetDataRequest getDataRequest = new GetDataRequest(activity, 1000);
        getDataRequest.getResponse(Security.getJsonData(Security.toJson("mac_address", activity.preferenceHelper.getSharedPreferenceMacAddress())), Constants.second_info_url);
        getDataRequest.setOnGetResponseListener(activity);
    }

    @Override
    public void OnGetResponseResult(String response, int requestCode) {
        // A null reply means no connection: a toast only, and the current lists stay as they were.
        if (response == null) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
        } else if (requestCode == 2000) {
            is_home = false;
            getDeviceInfo(this);
        } else {
            // setResult only records the code; HomeActivity sees it when this screen finishes.
            if (!is_home) {
                setResult(RESULT_OK);
            }
            // Both lists are cleared and refilled together so indexes stay aligned: urls [A, B]
            // give sideMenus [A, B], and a tap on row 1 deletes B.
            urlModels.clear();
            sideMenus.clear();
            for (AppInfoModel.UrlModel urlModel : new Gson().fromJson(response, AppInfoModel.class).urls) {
                urlModels.add(urlModel);
                sideMenus.add(new SideMenu(urlModel.name));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // getCallingActivity is non-null only when this screen was started for a result, as by
        // HomeActivity's playlistLauncher; finish then returns with the recorded result.
        if (getCallingActivity() != null) {
            finish();
            return;
        }
        // Started with plain startActivity, this is the bottom screen, so back asks whether to
        // leave the app.
        ExitDlgFragment exitDlgFragment = ExitDlgFragment.newInstance(getString(R.string.exit_app));
        exitDlgFragment.setOnButtonClickListener(new ChangePlaylistActivity$4(this));
        exitDlgFragment.show(getSupportFragmentManager(), "exit");
    }
}
