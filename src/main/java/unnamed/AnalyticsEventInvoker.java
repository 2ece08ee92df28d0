/*
 * Holds one analytics callback's arguments in final fields so a ListenerSet can replay the same
 * call on each registered listener through invoke. The object keeps no other state, so one
 * instance can be handed to every listener in turn.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Each event passes the captured event time, window index, position and buffered position,
 * to the listener: kind 0 as onAudioUnderrun, every nonzero kind as onBandwidthEstimate.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final byte kind;
    public final long bufferedPositionUs;
    public final long positionUs;
    public final int windowIndex;

    /**
     * The kind byte comes last here, after the three values that invoke passes through unchanged.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs, long bufferedPositionUs, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 selects the underrun callback. Any other byte, negative values included, takes
        // the default branch, and both branches pass the same three values in the same order.
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).onAudioUnderrun(this.eventTime, this.windowIndex, this.positionUs, this.bufferedPositionUs);
                return;
            default:
                ((AnalyticsListener) obj).onBandwidthEstimate(this.eventTime, this.windowIndex, this.positionUs, this.bufferedPositionUs);
                return;
        }
    }
}
