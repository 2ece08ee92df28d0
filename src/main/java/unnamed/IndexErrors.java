package unnamed;

/**
 * Holds only static throwing helpers; none of them returns normally.
 */
public abstract class IndexErrors {
    // The message is the four parts in order, e.g. "index: 5, size: 3".
    public static void throwIndexOutOfBounds(String label, int index, String sizeLabel, int size) {
        throw new IndexOutOfBoundsException(label + index + sizeLabel + size);
    }
}
