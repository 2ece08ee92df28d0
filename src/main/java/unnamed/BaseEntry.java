package unnamed;

/**
 * An entry with no fields: two entries of the same class are equal, and hashCode follows the class.
 */
public abstract class BaseEntry {
    @Override
    public boolean equals(Object obj) {
        // An exact class match: a subclass is never equal, which keeps equals symmetric.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
