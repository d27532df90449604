/*
 * Relays media3 player analytics callbacks to a single replaceable AnalyticsListener held in the
 * delegate field. Every overridden event checks that field at call time. When it is non-null, the
 * event calls the method of the same name with the same arguments in the same order; when it is
 * null, the event is dropped and nothing is kept for later. The delegate can be swapped through
 * the constructor, the field itself or setDelegate at any point, and only events that arrive after
 * the swap reach the new listener. Events this class does not override fall back to the
 * interface's default bodies and never reach the delegate.
 */
package analytics.forwarding

import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException

/** Passes every overridden analytics event on to [delegate], if one is set. */
@Suppress("TooManyFunctions")
class ForwardingAnalyticsListener(
    @JvmField var delegate: AnalyticsListener? = null
) : AnalyticsListener {

    fun setDelegate(delegate: AnalyticsListener?) {
        this.delegate = delegate
    }

    /**
     * Like every override below, the safe call reads delegate once per event, so a listener set or
     * cleared between two load events sees only the second one. Nothing catches errors here, so
     * anything the delegate throws goes back to whoever raised the event.
     */
    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        delegate?.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
        delegate?.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
        delegate?.onDrmSessionAcquired(eventTime, state)
    }

    /**
     * mediaItem may be null and is forwarded unchanged; no fallback item is put in its place.
     */
    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {
        delegate?.onMediaItemTransition(eventTime, mediaItem, reason)
    }

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
        delegate?.onSurfaceSizeChanged(eventTime, width, height)
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        delegate?.onPlayerError(eventTime, error)
    }

    /**
     * The reuse evaluation is nullable and is handed on as it is, so the delegate must cope with
     * null just as a directly registered listener would.
     */
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysLoaded(eventTime)
    }

    /**
     * Several events share one signature (onAudioUnderrun and onBandwidthEstimate both take an
     * int and two longs). Forwarding to the wrong one of these would still compile, so each
     * override must call the method of its own name.
     */
    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
        delegate?.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        delegate?.onPlaybackStateChanged(eventTime, state)
    }

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioEnabled(eventTime, counters)
    }

    /**
     * output is typed Any and is passed through untouched; this class never inspects or casts it.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        delegate?.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysRemoved(eventTime)
    }

    /**
     * The load time comes first as an Int, then bytes and bitrate as two Longs; swapping the two
     * Long values would still compile and would silently mislabel the numbers.
     */
    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
        delegate?.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioDisabled(eventTime, counters)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The exception and wasCanceled are handed on as given. Nothing here rethrows or logs the
        // error.
        delegate?.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    /**
     * This five-argument overload and the VideoSize overload further down are separate interface
     * methods. Each forwards only to its own twin, so the delegate sees whichever ones the player
     * calls, and this class never turns one into the other.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        delegate?.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysRestored(eventTime)
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmSessionReleased(eventTime)
    }

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        delegate?.onDrmSessionManagerError(eventTime, error)
    }

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
        delegate?.onVolumeChanged(eventTime, volume)
    }

    /**
     * The delegate is still held after this event; nothing here clears it, so it stays referenced
     * until the field is reset.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        delegate?.onPlayerReleased(eventTime)
    }

    /**
     * This is forwarded on its own, apart from onPlaybackStateChanged and onPlayWhenReadyChanged.
     * This class never builds the combined event from those two or splits it back into them, so
     * the delegate gets exactly the calls the player makes to each.
     */
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        delegate?.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoEnabled(eventTime, counters)
    }

    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {
        delegate?.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        delegate?.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        delegate?.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {
        delegate?.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        delegate?.onIsLoadingChanged(eventTime, isLoading)
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) {
        delegate?.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        delegate?.onTracksChanged(eventTime, tracks)
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        delegate?.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        delegate?.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        delegate?.onIsPlayingChanged(eventTime, isPlaying)
    }

    /**
     * Only the start of a seek passes through this class; it has no other seek override to pair
     * with it.
     */
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        delegate?.onSeekStarted(eventTime)
    }

    /**
     * The long comes before the int here, the reverse of onDroppedVideoFrames, so the call must
     * keep this order.
     */
    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalProcessingOffsetUs: Long, frameCount: Int) {
        delegate?.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
    }

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
        delegate?.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
        delegate?.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {
        delegate?.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        delegate?.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        delegate?.onMetadata(eventTime, metadata)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
        delegate?.onRepeatModeChanged(eventTime, repeatMode)
    }

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
        delegate?.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoDisabled(eventTime, counters)
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        // This is the last override. A new interface event needs a matching override here, or it
        // reaches only the default body and never the delegate.
        delegate?.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }
}
