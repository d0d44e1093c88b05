package com.fenvozo.ibo32pro.activities.mobile;

import com.google.android.exoplayer2.DeviceInfo;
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
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Player listener for the outer screen. Only onPlaybackStateChanged and onPlayerError act; every
 * other callback forwards to the library default.
 */
class PlayerEventListener implements Player.Listener {
    private final MovieMobilePlayer movieMobilePlayer;

    static {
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
        this(movieMobilePlayer);
    }

    private PlayerEventListener(MovieMobilePlayer movieMobilePlayer2) {
        this.movieMobilePlayer = movieMobilePlayer2;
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
    public void onPlaybackStateChanged(int i) {
        // State 4 is Player.STATE_ENDED. After _access$200, cont_url is handed back with start
        // position 0L.
        if (i == 4) {
            MovieMobilePlayer._access$200(this.movieMobilePlayer);
            MovieMobilePlayer._access$300(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
            return;
        }
        // State 3 is Player.STATE_READY. Resetting error_count here makes the retry limit count
        // failures only since the last time playback became ready.
        if (i == 3) {
            this.movieMobilePlayer.error_count = 0;
        } else if (i == 2 && this.movieMobilePlayer.ly_control.getVisibility() == 0) {
            this.movieMobilePlayer.handler.removeCallbacks(this.movieMobilePlayer.hideInfoTicker);
            MovieMobilePlayer._access$400(this.movieMobilePlayer);
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        int errorCode = playbackException.errorCode;
        // Falling behind a live window reloads from position 0L without touching error_count.
        // Repeats of this error never reach the error dialog path.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            MovieMobilePlayer._access$200(this.movieMobilePlayer);
            MovieMobilePlayer._access$300(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
            return;
        }
        // Starting from 0, errors one to four each increment the count and reload (1, 2, 3, 4).
        // The fifth error sees 4 > 3 and goes to _access$500 instead.
        if (this.movieMobilePlayer.error_count > 3) {
            MovieMobilePlayer._access$200(this.movieMobilePlayer);
            MovieMobilePlayer._access$500(this.movieMobilePlayer);
            return;
        }
        // The count is raised before the reload, so a reload that fails again is counted as one
        // more attempt.
        this.movieMobilePlayer.error_count++;
        MovieMobilePlayer._access$200(this.movieMobilePlayer);
        MovieMobilePlayer._access$300(this.movieMobilePlayer, this.movieMobilePlayer.cont_url, 0L);
    }
}
