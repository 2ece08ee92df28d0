package unnamed;

/**
 * Holds an action to run later; null once it has run.
 */
public final class DeferredAction {
    /**
     * A plain field, not volatile; nothing here orders access across threads.
     */
    public Runnable action;
}
