/*
 * Packages one DRM-session-acquired notification as a Runnable. The constructor stores the
 * dispatcher, the listener and a media item index. run() casts them back and reads the
 * dispatcher's window index and media period id only when it executes.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DispatchTask implements Runnable {
    // Selects the dispatch run() performs; only kind 0 is left.
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * kind 0: run() calls listener.onDrmSessionAcquired(owner's window, period, mediaItemIndex).
     */
    public DispatchTask(DrmSessionEventListener.EventDispatcher owner, DrmSessionEventListener listener, int mediaItemIndex) {
        this.kind = 0;
        this.target = owner;
        this.payload = listener;
        this.index = mediaItemIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 makes run() return without calling anything.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.payload).onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.index);
                return;
        }
    }
}
