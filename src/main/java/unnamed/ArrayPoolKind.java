/*
 * Describes one of two array element types by a kind byte. A kind of 0 means byte arrays and any
 * other value means int arrays, and the methods give each type's length, per-element byte size and
 * pool name.
 */
package unnamed;

public final class ArrayPoolKind {
    public final byte kind;

    public ArrayPoolKind(byte kind) {
        this.kind = kind;
    }

    /**
     * The array is cast according to kind, so passing the other array type throws
     * ClassCastException.
     */
    public final int getLength(Object obj) {
        switch (kind) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int getElementSize() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getName() {
        switch (kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }

}
