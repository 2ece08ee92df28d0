package unnamed;

import okio.AsyncTimeout;

/**
 * An okio AsyncTimeout whose expiry calls onTimeout() on okio's watchdog thread.
 */
public abstract class AsyncTimeoutBase extends AsyncTimeout {
    public abstract void onTimeout();

    /**
     * Final, so subclasses react only through onTimeout and cannot override timedOut.
     */
    @Override
    protected final void timedOut() {
        onTimeout();
    }
}
