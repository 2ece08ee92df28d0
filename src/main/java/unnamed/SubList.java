/*
 * Read-only window onto a ReadOnlyList that maps each index onto the parent by a fixed offset
 * instead of copying elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList readOnlyList, int fromIndex, int toIndex) {
        this.list = readOnlyList;
        this.offset = fromIndex;
        // The range is checked against the parent's size before the window size is derived from
        // it.
        IoUtils.checkRange(fromIndex, toIndex, readOnlyList.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        // Indexes are checked against the window, not the parent.
        if (index >= 0 && index < size) {
            return this.list.get(index + this.offset);
        }
        IndexErrors.throwIndexOutOfBounds("index: ", index, ", size: ", size);
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int size = this.size;
        IoUtils.checkRange(fromIndex, toIndex, size);
        int offset = this.offset;
        // Nesting stays flat: with offset 2, subList(1, 3) becomes SubList(list, 3, 5) over the
        // same base list.
        return new SubList(this.list, fromIndex + offset, offset + toIndex);
    }
}
