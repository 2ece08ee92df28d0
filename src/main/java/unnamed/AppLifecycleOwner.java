package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole app: counters of started and resumed activities, and flags telling
 * whether ON_PAUSE and ON_STOP were already sent through registry.
 */
public final class AppLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Both counters start at zero.
     */
    public int startedCounter;
    public int resumedCounter;
    /**
     * Both flags start true, so before any activity has started the app counts as already paused
     * and stopped.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
