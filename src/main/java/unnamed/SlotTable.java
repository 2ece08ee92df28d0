/*
 * Holds two parallel arrays, values and entries, both of length expectedCount; the SlotOwner
 * argument is not kept.
 */
package unnamed;

public final class SlotTable {
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotTable(SlotOwner canvas, int expectedCount) {
        this.values = new Object[expectedCount];
        this.entries = new SlotEntry[expectedCount];
    }
}
