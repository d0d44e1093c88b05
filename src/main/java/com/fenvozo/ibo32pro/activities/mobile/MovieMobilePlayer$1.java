/*
 * Listens to ExoPlayer analytics events for the mobile movie player and passes every callback on
 * to the AnalyticsListener default. The one exception is the VideoSize form of onVideoSizeChanged,
 * which first records the new frame size as text in the activity's resolution field. That text is
 * only stored here; the once-a-second Runnable in MovieMobilePlayer$2 copies it into
 * txt_resolution, so a size change shows on screen at that task's next run. Loading the class runs
 * checkPkg from the static block, so the name check happens before any instance exists.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.List;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

/**
 * Package-private, so only classes in this package can construct it; every override except
 * onVideoSizeChanged with a VideoSize argument is final and only forwards to the interface
 * default.
 */
class MovieMobilePlayer$1 implements AnalyticsListener {
    /**
     * The activity this listener writes into; final, set once by the constructor, and read only by
     * onVideoSizeChanged.
     */
    public final MovieMobilePlayer movieMobilePlayer;

    static {
        // Runs when the class is first initialized, before any constructor call completes; if the
        // name check fails the process ends and no listener is ever built.
        checkPkg();
    }

    /**
     * No null check is made here, so a null activity would only surface as a NullPointerException
     * at the first VideoSize callback.
     */
    public MovieMobilePlayer$1(MovieMobilePlayer movieMobilePlayer) {
        this.movieMobilePlayer = movieMobilePlayer;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            // Spaces are stripped from the literal first, so the name looked up is the dotted
            // class name with no gaps. Since this runs inside the class's own static initializer,
            // the lookup finds the class already being initialized by the same thread and returns
            // at once; any Exception thrown instead ends the process with status 0.
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 1".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    /**
     * Each final override from here on passes its arguments unchanged to the default through
     * AnalyticsListener.super; the defaults in ExoPlayer's AnalyticsListener are empty, so these
     * events change nothing in the activity, and final stops a subclass from giving them behavior.
     */
    @Override
    public final void onAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    /**
     * Audio codec errors stop here too; the exception is neither logged nor shown by this class.
     */
    @Override
    public final void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onAudioCodecError(eventTime, exception);
    }

    /**
     * Both overloads of onAudioDecoderInitialized are overridden, so whichever one the player
     * reports ends in the default.
     */
    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j);
    }

    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j, j2);
    }

    @Override
    public final void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String str) {
        AnalyticsListener.super.onAudioDecoderReleased(eventTime, str);
    }

    @Override
    public final void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
    }

    /**
     * The two onAudioInputFormatChanged forms differ only by the DecoderReuseEvaluation; neither
     * reads the Format.
     */
    @Override
    public final void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format);
    }

    @Override
    public final void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public final void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onAudioPositionAdvancing(eventTime, j);
    }

    @Override
    public final void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onAudioSessionIdChanged(eventTime, i);
    }

    @Override
    public final void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onAudioSinkError(eventTime, exception);
    }

    /**
     * Underrun counts and timings are forwarded as received and are not kept anywhere in this
     * class.
     */
    @Override
    public final void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        AnalyticsListener.super.onAudioUnderrun(eventTime, i, j, j2);
    }

    @Override
    public final void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        AnalyticsListener.super.onAvailableCommandsChanged(eventTime, commands);
    }

    /**
     * Bandwidth estimates are not used by this listener, so nothing here updates any value or
     * label from them.
     */
    @Override
    public final void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        AnalyticsListener.super.onBandwidthEstimate(eventTime, i, j, j2);
    }

    @Override
    public final void onCues(AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
        AnalyticsListener.super.onCues(eventTime, cueGroup);
    }

    /**
     * The raw List parameter matches the interface's List of cues after erasure, which is why this
     * override compiles alongside the CueGroup form.
     */
    @Override
    public final void onCues(AnalyticsListener.EventTime eventTime, List list) {
        AnalyticsListener.super.onCues(eventTime, list);
    }





    @Override
    public final void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        AnalyticsListener.super.onDeviceVolumeChanged(eventTime, i, z);
    }

    @Override
    public final void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    /**
     * None of the DRM key or session callbacks, from here through onDrmSessionReleased, do any
     * work beyond the default.
     */
    @Override
    public final void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysLoaded(eventTime);
    }

    @Override
    public final void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRemoved(eventTime);
    }

    @Override
    public final void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRestored(eventTime);
    }

    @Override
    public final void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime);
    }

    /**
     * This overload also carries an int, which is handed on untouched like the rest.
     */
    @Override
    public final void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime, i);
    }

    @Override
    public final void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onDrmSessionManagerError(eventTime, exception);
    }

    @Override
    public final void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionReleased(eventTime);
    }

    /**
     * Dropped-frame reports are forwarded unchanged; the activity keeps no count of them through
     * this class.
     */
    @Override
    public final void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int i, long j) {
        AnalyticsListener.super.onDroppedVideoFrames(eventTime, i, j);
    }

    /**
     * onEvents receives the Player itself and the set of events from one batch; it is forwarded as
     * is, so this class never reads the player directly.
     */
    @Override
    public final void onEvents(Player player, AnalyticsListener.Events events) {
        AnalyticsListener.super.onEvents(player, events);
    }

    /**
     * onIsLoadingChanged and onLoadingChanged further down both exist, and both are forwarded, so
     * the loading flag never reaches the activity here.
     */
    @Override
    public final void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onIsLoadingChanged(eventTime, z);
    }

    @Override
    public final void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, z);
    }

    @Override
    public final void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    /**
     * Load errors, including the IOException and the boolean flag, go straight to the default, so
     * a failed load does not reach the activity through this listener.
     */
    @Override
    public final void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, iOException, z);
    }

    @Override
    public final void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onLoadingChanged(eventTime, z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, j);
    }

    @Override
    public final void onMediaItemTransition(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        AnalyticsListener.super.onMetadata(eventTime, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    /**
     * Playback state changes are not acted on here; onPlayerStateChanged below, which also takes
     * the play-when-ready flag, is forwarded the same way.
     */
    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onPlaybackStateChanged(eventTime, i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, i);
    }

    /**
     * Neither onPlayerError nor onPlayerErrorChanged handles the PlaybackException; this listener
     * shows no dialog and stops nothing on a failure.
     */
    @Override
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        AnalyticsListener.super.onPlayerError(eventTime, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        AnalyticsListener.super.onPlayerErrorChanged(eventTime, playbackException);
    }

    /**
     * Release of the player is not observed here, so no fields are cleared when it happens.
     */
    @Override
    public final void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onPlayerReleased(eventTime);
    }

    @Override
    public final void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        AnalyticsListener.super.onPlayerStateChanged(eventTime, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, i);
    }

    /**
     * Both onPositionDiscontinuity forms, the int-only one and the one with two PositionInfo
     * values, are forwarded; seeks and skips are not tracked by this class.
     */
    @Override
    public final void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, positionInfo, positionInfo2, i);
    }

    /**
     * The first rendered frame is not used to change the UI; the resolution text comes only from
     * the VideoSize callback.
     */
    @Override
    public final void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        AnalyticsListener.super.onRenderedFirstFrame(eventTime, obj, j);
    }

    @Override
    public final void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onRepeatModeChanged(eventTime, i);
    }

    @Override
    public final void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long j) {
        AnalyticsListener.super.onSeekForwardIncrementChanged(eventTime, j);
    }


    /**
     * onSeekStarted is forwarded without touching the seek bar; the seek bar is moved by the
     * once-a-second update in MovieMobilePlayer$2.
     */
    @Override
    public final void onSeekStarted(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onSeekStarted(eventTime);
    }

    @Override
    public final void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onShuffleModeChanged(eventTime, z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean z) {
        AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, z);
    }

    /**
     * Surface size, the area the video draws into, is separate from the video size and is not
     * recorded in resolution.
     */
    @Override
    public final void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int i, int i2) {
        AnalyticsListener.super.onSurfaceSizeChanged(eventTime, i, i2);
    }

    @Override
    public final void onTimelineChanged(AnalyticsListener.EventTime eventTime, int i) {
        AnalyticsListener.super.onTimelineChanged(eventTime, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
    }

    /**
     * Track changes are forwarded, so audio or subtitle track lists are not read here.
     */
    @Override
    public final void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
    }

    @Override
    public final void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    @Override
    public final void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception exception) {
        AnalyticsListener.super.onVideoCodecError(eventTime, exception);
    }

    /**
     * The two onVideoDecoderInitialized overloads mirror the audio ones above and are both
     * forwarded.
     */
    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j);
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j, j2);
    }

    @Override
    public final void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String str) {
        AnalyticsListener.super.onVideoDecoderReleased(eventTime, str);
    }

    @Override
    public final void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long j, int i) {
        AnalyticsListener.super.onVideoFrameProcessingOffset(eventTime, j, i);
    }

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
        AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format);
    }

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    /**
     * Not final, and the only override here with its own work; the NonNull annotations mark that
     * the player is expected to pass real EventTime and VideoSize objects.
     */
    @Override
    public void onVideoSizeChanged(@NonNull AnalyticsListener.EventTime eventTime, @NonNull VideoSize videoSize) {
        // The middle operand is a String, so + joins text rather than adding the ints: a 1920 by
        // 1080 stream gives "1920", then the text returned for the two ScKit arguments, then
        // "1080". The value is overwritten on every size change, so only the latest size is kept.
        this.movieMobilePlayer.resolution = videoSize.width + u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-a818aa875c59f919a88e4f99d824cea9", "ScKit-33de299562c75cb1") + videoSize.height;
        // The default is still called after the field is set, keeping the interface's behavior for
        // this event.
        AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
    }

    /**
     * This older form with separate int values and a float does not set resolution; only the
     * VideoSize form above does.
     */
    @Override
    public final void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f2) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, i, i2, i3, f2);
    }

    /**
     * Player volume changes are forwarded; no volume control in the activity is updated from here.
     */
    @Override
    public final void onVolumeChanged(AnalyticsListener.EventTime eventTime, float f2) {
        AnalyticsListener.super.onVolumeChanged(eventTime, f2);
    }
}
