/*
 * Startup screen that loads the current playlist and shows what it holds. onCreate wires the
 * buttons and calls getDeviceInfo, which posts the stored MAC address to
 * Constants.second_info_url. OnGetResponseResult parses the AppInfoModel reply: an empty url list
 * goes to ChangePlaylistActivity, otherwise the first url is loaded by LTVApp on a worker thread,
 * and showRows then builds the live, movie and series rows from RealmController. One listener
 * class, HomeActivity$$ExternalSyntheticLambda0, serves as the playlist launcher callback, the pay
 * listener and the retry listener. The static methods at the end take a HomeActivity for those
 * three events.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.mobile.LiveChannelMobileActivity;
import com.fenvozo.ibo32pro.activities.mobile.LiveMobileActivity;
import com.fenvozo.ibo32pro.adapter.RecyclerLiveHomeAdapter;
import com.fenvozo.ibo32pro.adapter.RecyclerSeriesHomeAdapter;
import com.fenvozo.ibo32pro.adapter.RecyclerVodHomeAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.dlgfragment.AccountDlgFragment;
import com.fenvozo.ibo32pro.dlgfragment.NoConnectionDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.AppInfoModel;
import com.fenvozo.ibo32pro.remote.GetDataRequest;
import com.fenvozo.ibo32pro.utils.Security;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.stream.Collectors;

import kotlin.Unit;
import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;
import unnamed.BoxBRSettings;

/**
 * The launcher: asks the panel for the device's playlists, loads the first (the current one) and
 * shows rows of its channels, movies and series, with buttons to Live, Movies, Playlists and Account.
 */
public class HomeActivity extends AppCompatActivity implements GetDataRequest.OnGetResponseListener {
    public PreferenceHelper preferenceHelper;
    public ActivityResultLauncher<Intent> playlistLauncher;
    public RecyclerView recycler_live_home, recycler_vod_home, recycler_series_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Runs before getDeviceInfo, which reads Constants.second_info_url.
        Constants.setPanelUrls();
        preferenceHelper = new PreferenceHelper(this);
        recycler_live_home = findViewById(R.id.recycler_live_home);
        recycler_vod_home = findViewById(R.id.recycler_vod_home);
        recycler_series_home = findViewById(R.id.recycler_series_home);
        // AndroidX requires registerForActivityResult before the activity is started, so it is
        // done here in onCreate and not in a click handler.
        playlistLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivity$$ExternalSyntheticLambda0(this));
        // isTv chooses between the TV screen and the mobile screen on each click.
        findViewById(R.id.btn_live).setOnClickListener(v -> startActivity(new Intent(this, isTv() ? LiveActivity.class : LiveMobileActivity.class)));
        findViewById(R.id.btn_movie).setOnClickListener(v -> startActivity(new Intent(this, isTv() ? MovieActivity.class : MovieSecondActivity.class)));
        // The is_home extra tells ChangePlaylistActivity it was opened from here, so it returns
        // RESULT_OK only after a playlist is added or deleted.
        findViewById(R.id.btn_playlist).setOnClickListener(v -> playlistLauncher.launch(new Intent(this, ChangePlaylistActivity.class).putExtra("is_home", true)));
        findViewById(R.id.btn_account).setOnClickListener(v -> {
            AccountDlgFragment accountDlgFragment = AccountDlgFragment.newInstance(preferenceHelper.getSharedPreferenceMacAddress());
            accountDlgFragment.setOnPayButtonClickListener(new HomeActivity$$ExternalSyntheticLambda0(this));
            accountDlgFragment.show(getSupportFragmentManager(), "account");
        });
        getDeviceInfo();
    }

    /**
     * Keeps only the device-type bits of uiMode: a television configuration matches, a phone or
     * tablet (UI_MODE_TYPE_NORMAL) does not.
     */
    boolean isTv() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    void getDeviceInfo() {
        GetDataRequest getDataRequest = new GetDataRequest(this, 1000);
        // The listener is set before the request is sent, so even an immediate reply has a
        // receiver.
        getDataRequest.setOnGetResponseListener(this);
        getDataRequest.getResponse(Security.getJsonData(Security.toJson("mac_address", preferenceHelper.getSharedPreferenceMacAddress())), Constants.second_info_url);
    }

    @Override
    public void OnGetResponseResult(String response, int requestCode) {
        // No reply: a retry dialog whose button reaches onRetryClick and sends the same request
        // again.
        if (response == null) {
            NoConnectionDlgFragment noConnectionDlgFragment = new NoConnectionDlgFragment();
            noConnectionDlgFragment.setOnRetryClickListener(new HomeActivity$$ExternalSyntheticLambda0(this));
            noConnectionDlgFragment.show(getSupportFragmentManager(), "no_connection");
            return;
        }
        AppInfoModel appInfoModel = new Gson().fromJson(response, AppInfoModel.class);
        // With no playlist the list screen opens by plain startActivity, so it has no calling
        // activity and no result comes back here; its back key asks to exit instead.
        if (appInfoModel.urls.isEmpty()) {
            startActivity(new Intent(this, ChangePlaylistActivity.class));
            return;
        }
        // The first entry is taken as the current playlist.
        String url = appInfoModel.urls.get(0).url;
        // loadPlaylist can block on the network and throws IOException, so it runs off the main
        // thread; the rows and the toast go back through runOnUiThread because views may only be
        // touched on the main thread.
        new Thread(() -> {
            try {
                LTVApp.getInstance().loadPlaylist(url);
                runOnUiThread(this::showRows);
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.playlist_failed, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    void showRows() {
        RealmController realm = RealmController.with();
        // Channels whose category id is in Constants.xxx_live_categories are filtered out, so
        // locked content never appears on home; movies are filtered the same way below, series are
        // not.
        recycler_live_home.setAdapter(new RecyclerLiveHomeAdapter(this, realm.channels.stream().filter(c -> !Constants.xxx_live_categories.contains(c.getCategory_id())).collect(Collectors.toList()), (channel, position) -> {
            // Only the channel number is passed; LiveChannelActivity looks the channel up again by
            // that number.
            startActivity(new Intent(this, isTv() ? LiveChannelActivity.class : LiveChannelMobileActivity.class).putExtra("channel_num", channel.getNum()));
            return Unit.INSTANCE;
        }));
        recycler_vod_home.setAdapter(new RecyclerVodHomeAdapter(this, realm.movies.stream().filter(m -> !Constants.xxx_vod_categories.contains(m.getCategory_id())).collect(Collectors.toList()), (movieModel, position) -> {
            Intent intent = new Intent(this, MovieInfoActivity.class);
            // The three keys come from the same calls MovieActivity$1 uses, so MovieInfoActivity
            // gets the extras it gets from the movie grid.
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-74bc51e572291f50191f21ec70f9fee2", "ScKit-2f1c3b5fa4a6696e"), movieModel.getName());
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-25c294b9dca12139557096a95ec0cfc5", "ScKit-2f1c3b5fa4a6696e"), movieModel.getStream_id());
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-c8be25995e5963b72b4c0691b38e7d59", "ScKit-2f1c3b5fa4a6696e"), movieModel.getCategory_name());
            startActivity(intent);
            return Unit.INSTANCE;
        }));
        recycler_series_home.setAdapter(new RecyclerSeriesHomeAdapter(this, realm.getSeriesModels(), (seriesModel, position) -> {
            startActivity(new Intent(this, SeasonActivity.class).putExtra("series_name", seriesModel.getName()));
            return Unit.INSTANCE;
        }));
    }

    /** Playlists screen closed: a changed playlist reloads. */
    public static void onPlaylistsResult(HomeActivity homeActivity, ActivityResult activityResult) {
        // Only RESULT_OK reloads; leaving the playlists screen with nothing changed returns the
        // default RESULT_CANCELED and the rows stay as they are.
        if (activityResult.getResultCode() == RESULT_OK) {
            homeActivity.getDeviceInfo();
        }
    }

    /** The account dialog's pay button opens the panel's site; nothing is paid in the app. */
    public static void onPayButtonClicked(HomeActivity homeActivity) {
        homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BoxBRSettings.WebSite)));
    }

    /**
     * The retry button sends the same MAC request again; a new failure shows a new dialog.
     */
    public static void onRetryClick(HomeActivity homeActivity) {
        homeActivity.getDeviceInfo();
    }
}
