package unnamed;

/**
 * A callback posted to run later; dispatch runs it on the thread that picks it up.
 */
public abstract class ScheduledCallback {
    public abstract void onScheduled();

    public static void dispatch(ScheduledCallback callback) {
        // Runs on the calling thread; a null callback throws NullPointerException.
        callback.onScheduled();
    }
}
