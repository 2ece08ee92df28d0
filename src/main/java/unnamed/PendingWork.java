package unnamed;

/**
 * Work queued to be done later.
 */
public interface PendingWork {
    /**
     * Runs when whoever queued it decides; no thread is implied here.
     */
    void execute();
}
