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
     * Each override reads delegate once through the safe call, so the value checked for null is
     * the value called. While it is null, the event is dropped, not queued or replayed later.
     */
    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        delegate?.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * Arguments are passed on unchanged and in the same order. No event is filtered, merged or
     * reordered here.
     */
    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, intValue: Int) {
        delegate?.onAudioSessionIdChanged(eventTime, intValue)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, intValue: Int) {
        delegate?.onDrmSessionAcquired(eventTime, intValue)
    }

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, item: MediaItem?, intValue: Int) {
        delegate?.onMediaItemTransition(eventTime, item, intValue)
    }

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, first: Int, second: Int) {
        delegate?.onSurfaceSizeChanged(eventTime, first, second)
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        delegate?.onPlayerError(eventTime, error)
    }

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysLoaded(eventTime)
    }

    /**
     * Q and X share one signature, as do S, Y, h and y0, and also B, p0 and z. Forwarding to the
     * wrong one of these would still compile, so each override must call the method of its own
     * name.
     */
    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, intValue: Int, firstLong: Long, secondLong: Long) {
        delegate?.onAudioUnderrun(eventTime, intValue, firstLong, secondLong)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, intValue: Int) {
        delegate?.onPlaybackStateChanged(eventTime, intValue)
    }

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioEnabled(eventTime, counters)
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, longValue: Long) {
        delegate?.onRenderedFirstFrame(eventTime, output, longValue)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysRemoved(eventTime)
    }

    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, intValue: Int, firstLong: Long, secondLong: Long) {
        delegate?.onBandwidthEstimate(eventTime, intValue, firstLong, secondLong)
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioDisabled(eventTime, counters)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        flag: Boolean
    ) {
        // The exception and flag are handed on as given. Nothing here rethrows or logs the error.
        delegate?.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, flag)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, first: Int, second: Int, third: Int, floatValue: Float) {
        delegate?.onVideoSizeChanged(eventTime, first, second, third, floatValue)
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

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, floatValue: Float) {
        delegate?.onVolumeChanged(eventTime, floatValue)
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        delegate?.onPlayerReleased(eventTime)
    }

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean, intValue: Int) {
        delegate?.onPlayerStateChanged(eventTime, flag, intValue)
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoEnabled(eventTime, counters)
    }

    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, longValue: Long) {
        delegate?.onAudioDecoderInitialized(eventTime, decoderName, longValue)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        delegate?.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean, intValue: Int) {
        delegate?.onPlayWhenReadyChanged(eventTime, flag, intValue)
    }

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, longValue: Long) {
        delegate?.onVideoDecoderInitialized(eventTime, decoderName, longValue)
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean) {
        delegate?.onIsLoadingChanged(eventTime, flag)
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, intValue: Int) {
        delegate?.onPlaybackSuppressionReasonChanged(eventTime, intValue)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        delegate?.onTracksChanged(eventTime, tracks)
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, intValue: Int, longValue: Long) {
        delegate?.onDroppedVideoFrames(eventTime, intValue, longValue)
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        delegate?.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean) {
        delegate?.onIsPlayingChanged(eventTime, flag)
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        delegate?.onSeekStarted(eventTime)
    }

    /**
     * The long comes before the int here, the reverse of n0, so the call must keep this order.
     */
    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, longValue: Long, intValue: Int) {
        delegate?.onVideoFrameProcessingOffset(eventTime, longValue, intValue)
    }

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
        delegate?.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean) {
        delegate?.onShuffleModeChanged(eventTime, flag)
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, longValue: Long) {
        delegate?.onAudioPositionAdvancing(eventTime, longValue)
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        delegate?.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        delegate?.onMetadata(eventTime, metadata)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, intValue: Int) {
        delegate?.onRepeatModeChanged(eventTime, intValue)
    }

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, flag: Boolean) {
        delegate?.onSkipSilenceEnabledChanged(eventTime, flag)
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoDisabled(eventTime, counters)
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        delegate?.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }
}
