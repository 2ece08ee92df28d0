package unnamed;

/**
 * Listener handed to a DelayedTask; a type only.
 */
public interface TaskListener {
}
