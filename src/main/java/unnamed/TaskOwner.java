package unnamed;

/**
 * Owner a ScheduledTask is attached to; a type only.
 */
public interface TaskOwner {
}
