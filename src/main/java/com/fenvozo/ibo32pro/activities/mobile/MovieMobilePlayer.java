/*
 * Plays one movie or episode URL from the intent in ExoPlayer, with custom controls. onCreate
 * starts a subtitle lookup by title. If a position was saved for the URL, it shows a resume dialog
 * handled by MovieMobilePlayer$3; otherwise it plays from the start. Every start goes through
 * playUrl, which builds a new player, adds the analytics and event listeners and restarts the
 * mUpdateTimeTask ticker on the main-thread handler. releasePlayer saves the current position
 * under cont_url before freeing the player, so each release updates the resume point.
 * PlayerEventListener restarts at the end, retries errors up to a limit, then shows the error
 * dialog.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.dlgfragment.ExitDlgFragment;
import com.fenvozo.ibo32pro.dlgfragment.PlayErrorDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.remote.GetSubtitleDataRequest;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Collections;
import java.util.List;

/** The phone movie player: plays the "url" extra, with its own controls, resume, exit and error dialogs. */
public class MovieMobilePlayer extends AppCompatActivity {
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public String resolution = "";
    public TextView txt_start_time;
    public TextView txt_end_time;
    public TextView txt_resolution;
    public SeekBar seekBar;
    /**
     * Bound to the main looper, so the ticker and the hide runnable run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by hideControlView, and removed and re-posted while buffering with the controls
     * visible.
     */
    public Runnable hideInfoTicker = () -> this.ly_control.setVisibility(View.GONE);
    /**
     * The progress ticker; playUrl posts it and onDestroy cancels it.
     */
    public Runnable mUpdateTimeTask = new MovieMobilePlayer$2(this);
    public View ly_control;
    public View btn_play;
    /**
     * The URL being played; it is also the key under which positions are saved.
     */
    public String cont_url;
    /**
     * Also used as the subtitle search title.
     */
    public String name;
    /** The subtitle (SRT) the panel gave for this title, or null. */
    public String subtitle;
    /**
     * Read once in onCreate; a positive value triggers the resume dialog.
     */
    public long last_position;
    /**
     * Failures since playback last reached STATE_READY.
     */
    public int error_count = 0;
    /**
     * Built only when a saved position exists.
     */
    public ExitDlgFragment resumeDlgFragment;
    public ExitDlgFragment exitDlgFragment;
    public PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_mobile_player);
        playerView = findViewById(R.id.player_view);
        ly_control = findViewById(R.id.ly_control);
        btn_play = findViewById(R.id.btn_play);
        txt_start_time = findViewById(R.id.txt_start_time);
        txt_end_time = findViewById(R.id.txt_end_time);
        txt_resolution = findViewById(R.id.txt_resolution);
        seekBar = findViewById(R.id.seekBar);
        // Toggles play and pause; it does nothing while no player exists, such as while the resume
        // dialog is open.
        btn_play.setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        preferenceHelper = new PreferenceHelper(this);
        cont_url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        GetSubtitleDataRequest subtitleRequest = new GetSubtitleDataRequest(this, 0);
        subtitleRequest.setOnGetResponseListener((response, requestCode) -> {
            subtitle = response;
            // A late subtitle replaces the media item with resetPosition false, so playback keeps
            // its place; a subtitle that arrives before any player is picked up by the next
            // playUrl through mediaItem.
            if (response != null && player != null) {
                player.setMediaItem(mediaItem(cont_url), false);
            }
        });
        // The title is URL-encoded, so "A B" is sent as title=A%20B.
        subtitleRequest.getResponse(Constants.subtitle_url, "title=" + Uri.encode(name));
        last_position = preferenceHelper.getSharedPreferenceMoviePosition(cont_url);
        // A stored 0 or less skips the dialog, starts at 0 and schedules the controls to hide.
        if (last_position > 0) {
            resumeDlgFragment = ExitDlgFragment.newInstance(getString(R.string.resume_question));
            resumeDlgFragment.setOnButtonClickListener(new MovieMobilePlayer$3(this, cont_url));
            resumeDlgFragment.show(getSupportFragmentManager(), "resume");
        } else {
            playUrl(this, cont_url, 0L);
            hideControlView(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; MovieMobilePlayer$4 handles the dialog's answer.
        exitDlgFragment = ExitDlgFragment.newInstance(getString(R.string.exit_player_question));
        exitDlgFragment.setOnButtonClickListener(new MovieMobilePlayer$4(this));
        exitDlgFragment.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticker and hide runnables before the player goes away, so neither runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        releasePlayer(this);
        super.onDestroy();
    }

    /**
     * Without a subtitle, the item carries only the URI.
     */
    MediaItem mediaItem(String url) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
        if (subtitle != null) {
            // Embeds the SRT text as a base64 data URI, with no line wrapping; for example, the
            // text "abc" becomes data:;base64,YWJj.
            Uri uri = Uri.parse("data:;base64," + Base64.encodeToString(subtitle.getBytes(), Base64.NO_WRAP));
            // Marked as SubRip and selected by default, so the player shows it without user
            // action.
            builder.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(uri)
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        return builder.build();
    }

    /** The progress ticker. */
    public static Runnable getUpdateTimeTask(MovieMobilePlayer activity) {
        // The same Runnable that playUrl posts.
        return activity.mUpdateTimeTask;
    }

    /** Releases the player, first keeping its position for this URL. */
    public static void releasePlayer(MovieMobilePlayer activity) {
        if (activity.player != null) {
            // Saved while the player still exists, because the position can only be read from a
            // live player.
            activity.preferenceHelper.setSharedPreferenceMoviePosition(activity.cont_url, activity.player.getCurrentPosition());
            // Detaches the view before release.
            activity.playerView.setPlayer(null);
            activity.player.release();
            activity.player = null;
        }
    }

    /** Plays url from position (ms) in a new player. */
    public static void playUrl(MovieMobilePlayer activity, String url, long position) {
        // Updated first, so later saves and retries use this URL.
        activity.cont_url = url;
        activity.player = new ExoPlayer.Builder(activity).build();
        activity.player.addAnalyticsListener(new MovieMobilePlayer$1(activity));
        // Each new player gets its own listener; the null argument is ignored.
        activity.player.addListener(new PlayerEventListener(activity, null));
        activity.playerView.setPlayer(activity.player);
        // position is in milliseconds; 0L starts at the beginning.
        activity.player.setMediaItem(activity.mediaItem(url), position);
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
        // Removing before posting keeps one ticker queued across restarts.
        activity.handler.removeCallbacks(activity.mUpdateTimeTask);
        activity.handler.post(activity.mUpdateTimeTask);
    }

    /** Hides the controls after 5 s. */
    public static void hideControlView(MovieMobilePlayer activity) {
        // Schedules the hide 5000 ms later; it does not cancel an earlier pending hide.
        activity.handler.postDelayed(activity.hideInfoTicker, 5000L);
    }

    public static void showErrorDialog(MovieMobilePlayer activity) {
        // MovieMobilePlayer$5 handles the dialog's buttons.
        PlayErrorDlgFragment errorDlgFragment = PlayErrorDlgFragment.newInstance(activity.getString(R.string.play_error));
        errorDlgFragment.setOnButtonClickListener(new MovieMobilePlayer$5(activity));
        errorDlgFragment.show(activity.getSupportFragmentManager(), "error");
    }

    /**
     * Player listener for the outer screen. Only onPlaybackStateChanged and onPlayerError act; every
     * other callback forwards to the library default.
     */
    static class PlayerEventListener implements Player.Listener {
        /**
         * The screen whose player, URL, counter and controls the two active callbacks change.
         */
        private final MovieMobilePlayer movieMobilePlayer;

        static {
            // Runs checkPkg once, when the class is first initialised.
            checkPkg();
        }

        // Exits the app if this class can't be found under its original name.
        public static void checkPkg(){
            try{
                Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ P l a y e r E v e n t L i s t e n e r".replace(" ", ""));
            }catch (Exception e){System.exit(0);}
        }

        /**
         * The second argument is ignored. This constructor only delegates to the private one.
         */
        PlayerEventListener(MovieMobilePlayer movieMobilePlayer, PlayerEventListener playerEventListener) {
            // Lets playUrl, which is outside this class, build a listener through the private
            // constructor.
            this(movieMobilePlayer);
        }

        private PlayerEventListener(MovieMobilePlayer movieMobilePlayer) {
            this.movieMobilePlayer = movieMobilePlayer;
        }

        @Override
        public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            Player.Listener.super.onAudioAttributesChanged(audioAttributes);
        }

        @Override
        public final void onAudioSessionIdChanged(int i) {
            Player.Listener.super.onAudioSessionIdChanged(i);
        }

        @Override
        public final void onAvailableCommandsChanged(Player.Commands commands) {
            Player.Listener.super.onAvailableCommandsChanged(commands);
        }

        @Override
        public final void onCues(CueGroup cueGroup) {
            Player.Listener.super.onCues(cueGroup);
        }

        @Override
        public final void onCues(List list) {
            Player.Listener.super.onCues(list);
        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            Player.Listener.super.onDeviceInfoChanged(deviceInfo);
        }

        @Override
        public final void onDeviceVolumeChanged(int i, boolean z) {
            Player.Listener.super.onDeviceVolumeChanged(i, z);
        }

        @Override
        public final void onEvents(Player player, Player.Events events) {
            Player.Listener.super.onEvents(player, events);
        }

        @Override
        public final void onIsLoadingChanged(boolean z) {
            Player.Listener.super.onIsLoadingChanged(z);
        }

        @Override
        public final void onIsPlayingChanged(boolean z) {
            Player.Listener.super.onIsPlayingChanged(z);
        }

        @Override
        public final void onLoadingChanged(boolean z) {
            Player.Listener.super.onLoadingChanged(z);
        }

        @Override
        public final void onMaxSeekToPreviousPositionChanged(long j) {
            Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int i) {
            Player.Listener.super.onMediaItemTransition(mediaItem, i);
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        }

        @Override
        public final void onMetadata(Metadata metadata) {
            Player.Listener.super.onMetadata(metadata);
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean z, int i) {
            Player.Listener.super.onPlayWhenReadyChanged(z, i);
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int i) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
        }

        @Override
        public final void onPlayerErrorChanged(PlaybackException playbackException) {
            Player.Listener.super.onPlayerErrorChanged(playbackException);
        }

        @Override
        public final void onPlayerStateChanged(boolean z, int i) {
            Player.Listener.super.onPlayerStateChanged(z, i);
        }

        @Override
        public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
        }

        @Override
        public final void onPositionDiscontinuity(int i) {
            Player.Listener.super.onPositionDiscontinuity(i);
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
            Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
        }

        @Override
        public final void onRenderedFirstFrame() {
            Player.Listener.super.onRenderedFirstFrame();
        }

        @Override
        public final void onRepeatModeChanged(int i) {
            Player.Listener.super.onRepeatModeChanged(i);
        }

        @Override
        public final void onSeekBackIncrementChanged(long j) {
            Player.Listener.super.onSeekBackIncrementChanged(j);
        }

        @Override
        public final void onSeekForwardIncrementChanged(long j) {
            Player.Listener.super.onSeekForwardIncrementChanged(j);
        }


        @Override
        public final void onShuffleModeEnabledChanged(boolean z) {
            Player.Listener.super.onShuffleModeEnabledChanged(z);
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean z) {
            Player.Listener.super.onSkipSilenceEnabledChanged(z);
        }

        @Override
        public final void onSurfaceSizeChanged(int i, int i2) {
            Player.Listener.super.onSurfaceSizeChanged(i, i2);
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int i) {
            Player.Listener.super.onTimelineChanged(timeline, i);
        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
            Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {
            Player.Listener.super.onVideoSizeChanged(videoSize);
        }

        @Override
        public final void onVolumeChanged(float f2) {
            Player.Listener.super.onVolumeChanged(f2);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // After releasePlayer, cont_url is handed back with start position 0L.
            if (playbackState == Player.STATE_ENDED) {
                MovieMobilePlayer.releasePlayer(this.movieMobilePlayer);
                // Restarts from 0L, and the position that releasePlayer just saved is what a later
                // launch offers to resume.
                MovieMobilePlayer.playUrl(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
                return;
            }
            // Resetting error_count here makes the retry limit count failures only since the last
            // time playback became ready.
            if (playbackState == Player.STATE_READY) {
                this.movieMobilePlayer.error_count = 0;
            } else if (playbackState == Player.STATE_BUFFERING && this.movieMobilePlayer.ly_control.getVisibility() == View.VISIBLE) {
                // While buffering with the controls shown, the pending hide is replaced, so the
                // controls stay up for 5 s counted from this buffering event.
                this.movieMobilePlayer.handler.removeCallbacks(this.movieMobilePlayer.hideInfoTicker);
                MovieMobilePlayer.hideControlView(this.movieMobilePlayer);
            }
        }

        @Override
        public void onPlayerError(PlaybackException playbackException) {
            // Falling behind a live window reloads from position 0L without touching error_count.
            // Repeats of this error never reach the error dialog path.
            if (playbackException.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                MovieMobilePlayer.releasePlayer(this.movieMobilePlayer);
                MovieMobilePlayer.playUrl(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
                return;
            }
            // Starting from 0, errors one to four each increment the count and reload (1, 2, 3, 4).
            // The fifth error sees 4 > 3 and goes to showErrorDialog instead.
            if (this.movieMobilePlayer.error_count > 3) {
                MovieMobilePlayer.releasePlayer(this.movieMobilePlayer);
                // The position is saved by releasePlayer before the dialog appears, so a later
                // launch can resume near the failure.
                MovieMobilePlayer.showErrorDialog(this.movieMobilePlayer);
                return;
            }
            // The count is raised before the reload, so a reload that fails again is counted as one
            // more attempt.
            this.movieMobilePlayer.error_count++;
            MovieMobilePlayer.releasePlayer(this.movieMobilePlayer);
            // The retry starts from 0L; the saved position from releasePlayer is left for the next
            // launch's resume dialog.
            MovieMobilePlayer.playUrl(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
        }
    }
}
