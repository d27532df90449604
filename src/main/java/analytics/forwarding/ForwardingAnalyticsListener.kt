package analytics.forwarding

import a3.c_2
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import i3.n_2
import i3.o_2
import java.io.IOException

/** Passes every overridden analytics event on to [delegate], if one is set. */
@Suppress("TooManyFunctions")
class ForwardingAnalyticsListener(
    @JvmField var delegate: c_2? = null
) : c_2 {

    fun setDelegate(delegate: c_2?) {
        this.delegate = delegate
    }

    /**
     * Each override reads delegate once through the safe call, so the value checked for null is
     * the value called. While it is null, the event is dropped, not queued or replayed later.
     */
    override fun B(eventTime: c_2.a_2, loadEventInfo: n_2, mediaLoadData: o_2) {
        delegate?.B(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * Arguments are passed on unchanged and in the same order. No event is filtered, merged or
     * reordered here.
     */
    override fun E(eventTime: c_2.a_2, intValue: Int) {
        delegate?.E(eventTime, intValue)
    }

    override fun F(eventTime: c_2.a_2, intValue: Int) {
        delegate?.F(eventTime, intValue)
    }

    override fun G(eventTime: c_2.a_2, item: MediaItem?, intValue: Int) {
        delegate?.G(eventTime, item, intValue)
    }

    override fun I(eventTime: c_2.a_2, first: Int, second: Int) {
        delegate?.I(eventTime, first, second)
    }

    override fun J(eventTime: c_2.a_2, error: PlaybackException) {
        delegate?.J(eventTime, error)
    }

    override fun N(eventTime: c_2.a_2, format: Format) {
        delegate?.N(eventTime, format)
    }

    override fun O(eventTime: c_2.a_2) {
        delegate?.O(eventTime)
    }

    /**
     * Q and X share one signature, as do S, Y, h and y0, and also B, p0 and z. Forwarding to the
     * wrong one of these would still compile, so each override must call the method of its own
     * name.
     */
    override fun Q(eventTime: c_2.a_2, intValue: Int, firstLong: Long, secondLong: Long) {
        delegate?.Q(eventTime, intValue, firstLong, secondLong)
    }

    override fun R(eventTime: c_2.a_2, intValue: Int) {
        delegate?.R(eventTime, intValue)
    }

    override fun S(eventTime: c_2.a_2, counters: DecoderCounters) {
        delegate?.S(eventTime, counters)
    }

    override fun U(eventTime: c_2.a_2, output: Any, longValue: Long) {
        delegate?.U(eventTime, output, longValue)
    }

    override fun W(eventTime: c_2.a_2) {
        delegate?.W(eventTime)
    }

    override fun X(eventTime: c_2.a_2, intValue: Int, firstLong: Long, secondLong: Long) {
        delegate?.X(eventTime, intValue, firstLong, secondLong)
    }

    override fun Y(eventTime: c_2.a_2, counters: DecoderCounters) {
        delegate?.Y(eventTime, counters)
    }

    override fun Z(
        eventTime: c_2.a_2,
        loadEventInfo: n_2,
        mediaLoadData: o_2,
        error: IOException,
        flag: Boolean
    ) {
        // The exception and flag are handed on as given. Nothing here rethrows or logs the error.
        delegate?.Z(eventTime, loadEventInfo, mediaLoadData, error, flag)
    }

    override fun a(eventTime: c_2.a_2, first: Int, second: Int, third: Int, floatValue: Float) {
        delegate?.a(eventTime, first, second, third, floatValue)
    }

    override fun a0(eventTime: c_2.a_2) {
        delegate?.a0(eventTime)
    }

    override fun b(eventTime: c_2.a_2) {
        delegate?.b(eventTime)
    }

    override fun d(eventTime: c_2.a_2, error: Exception) {
        delegate?.d(eventTime, error)
    }

    override fun e0(eventTime: c_2.a_2, floatValue: Float) {
        delegate?.e0(eventTime, floatValue)
    }

    override fun f0(eventTime: c_2.a_2) {
        delegate?.f0(eventTime)
    }

    override fun g(eventTime: c_2.a_2, flag: Boolean, intValue: Int) {
        delegate?.g(eventTime, flag, intValue)
    }

    override fun h(eventTime: c_2.a_2, counters: DecoderCounters) {
        delegate?.h(eventTime, counters)
    }

    override fun i(eventTime: c_2.a_2, decoderName: String, longValue: Long) {
        delegate?.i(eventTime, decoderName, longValue)
    }

    override fun j(eventTime: c_2.a_2, videoSize: VideoSize) {
        delegate?.j(eventTime, videoSize)
    }

    override fun j0(eventTime: c_2.a_2, flag: Boolean, intValue: Int) {
        delegate?.j0(eventTime, flag, intValue)
    }

    override fun k(eventTime: c_2.a_2, decoderName: String, longValue: Long) {
        delegate?.k(eventTime, decoderName, longValue)
    }

    override fun k0(eventTime: c_2.a_2, flag: Boolean) {
        delegate?.k0(eventTime, flag)
    }

    override fun l(eventTime: c_2.a_2, intValue: Int) {
        delegate?.l(eventTime, intValue)
    }

    override fun n(eventTime: c_2.a_2, tracks: Tracks) {
        delegate?.n(eventTime, tracks)
    }

    override fun n0(eventTime: c_2.a_2, intValue: Int, longValue: Long) {
        delegate?.n0(eventTime, intValue, longValue)
    }

    override fun o0(eventTime: c_2.a_2, format: Format) {
        delegate?.o0(eventTime, format)
    }

    override fun p0(eventTime: c_2.a_2, loadEventInfo: n_2, mediaLoadData: o_2) {
        delegate?.p0(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun q0(eventTime: c_2.a_2, flag: Boolean) {
        delegate?.q0(eventTime, flag)
    }

    override fun r(eventTime: c_2.a_2) {
        delegate?.r(eventTime)
    }

    /**
     * The long comes before the int here, the reverse of n0, so the call must keep this order.
     */
    override fun r0(eventTime: c_2.a_2, longValue: Long, intValue: Int) {
        delegate?.r0(eventTime, longValue, intValue)
    }

    override fun s(eventTime: c_2.a_2, playbackParameters: PlaybackParameters) {
        delegate?.s(eventTime, playbackParameters)
    }

    override fun s0(eventTime: c_2.a_2, flag: Boolean) {
        delegate?.s0(eventTime, flag)
    }

    override fun t(eventTime: c_2.a_2, longValue: Long) {
        delegate?.t(eventTime, longValue)
    }

    override fun u(eventTime: c_2.a_2, mediaLoadData: o_2) {
        delegate?.u(eventTime, mediaLoadData)
    }

    override fun u0(eventTime: c_2.a_2, metadata: Metadata) {
        delegate?.u0(eventTime, metadata)
    }

    override fun w(eventTime: c_2.a_2, intValue: Int) {
        delegate?.w(eventTime, intValue)
    }

    override fun y(eventTime: c_2.a_2, flag: Boolean) {
        delegate?.y(eventTime, flag)
    }

    override fun y0(eventTime: c_2.a_2, counters: DecoderCounters) {
        delegate?.y0(eventTime, counters)
    }

    override fun z(eventTime: c_2.a_2, loadEventInfo: n_2, mediaLoadData: o_2) {
        delegate?.z(eventTime, loadEventInfo, mediaLoadData)
    }
}
