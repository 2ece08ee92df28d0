package unnamed;

/**
 * Entry kept in a SlotTable slot; a type only.
 */
public interface SlotEntry {
}
