package unnamed;

/**
 * Callback a ScheduledTask is attached with; a type only.
 */
public interface TaskCallback {
}
