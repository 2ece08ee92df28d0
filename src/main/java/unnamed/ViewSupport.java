package unnamed;

import java.util.WeakHashMap;

public abstract class ViewSupport {
    // Keyed weakly by view, so an entry never keeps its view alive.
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
