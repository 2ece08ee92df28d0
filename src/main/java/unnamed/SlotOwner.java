package unnamed;

/**
 * Owner passed to a SlotTable; a type only.
 */
public interface SlotOwner {
}
