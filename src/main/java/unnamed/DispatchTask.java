package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {
    // Selects which of the two dispatches run() performs.
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int index;

    /**
     * kind 0: run() passes owner, listener and mediaItemIndex to EventDispatcher.c.
     */
    public DispatchTask(DrmSessionEventListener.EventDispatcher owner, DrmSessionEventListener listener, int mediaItemIndex) {
        this.kind = 0;
        this.target = owner;
        this.payload = listener;
        this.index = mediaItemIndex;
    }

    /**
     * kind 1: run() passes the set, i and event to ListenerSet.a.
     */
    public DispatchTask(CopyOnWriteArraySet copyOnWriteArraySet, int i, ListenerSet.Event event) {
        this.kind = 1;
        this.target = copyOnWriteArraySet;
        this.index = i;
        this.payload = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.payload, this.index);
                return;
            // Any kind other than 0 takes the ListenerSet path.
            default:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.payload);
                return;
        }
    }
}
