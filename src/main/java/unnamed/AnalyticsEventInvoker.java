package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Each event passes the captured event time, window index, position and buffered position,
 * together with the listener, to a DefaultAnalyticsCollector helper. Every nonzero kind uses the
 * second helper.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final byte kind;
    public final long bufferedPositionUs;
    public final long positionUs;
    public final int windowIndex;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs, long bufferedPositionUs, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }

    @Override
    public final void invoke_2(Object obj) {
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.O(this.eventTime, this.windowIndex, this.positionUs, this.bufferedPositionUs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.d0(this.eventTime, this.windowIndex, this.positionUs, this.bufferedPositionUs, (AnalyticsListener) obj);
                return;
        }
    }
}
