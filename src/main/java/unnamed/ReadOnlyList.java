package unnamed;

import java.util.AbstractList;

/**
 * A java.util.List that cannot be changed: the writing methods throw
 * UnsupportedOperationException. size() is getSize().
 */
public abstract class ReadOnlyList extends AbstractList<Object> {
    public abstract int getSize();

    @Override
    public abstract Object get(int index);

    /**
     * Final, so size always agrees with getSize for AbstractList's iteration and bounds.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
