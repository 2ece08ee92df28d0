/*
 * A circular buffer of ints backed by a power-of-two array. head and tail wrap by masking with the
 * capacity minus one, and the array doubles as soon as it fills.
 */
package unnamed;

public final class IntRingBuffer {
    public int head;
    public int[] elements;
    public int tail;

    public int mask;

    public IntRingBuffer() {
        // 8 already has a single bit set, so the rounding branch does not run; the capacity stays
        // 8 and the mask 7.
        int capacity = 8;
        if (Integer.bitCount(8) != 1) {
            capacity = Integer.highestOneBit(7) << 1;
        }
        this.mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public final void addLast(int value) {
        int[] current = this.elements;
        current[this.tail] = value;
        // Masking wraps the index. With capacity 8, a tail of 7 becomes (8 & 7) = 0.
        int nextTail = (this.mask & (this.tail + 1));
        this.tail = nextTail;
        // The buffer never stays full. When a write brings tail onto head, the array doubles and
        // is unrolled: first head to the end, then 0 to head. For example, a full buffer of 8 with
        // head 3 copies 5 elements, then 3, and sets head to 0 and tail to 8.
        if (nextTail == this.head) {
            int length = current.length;
            int headCount = length - this.head;
            int newCapacity = length << 1;
            // Doubling a length of 2^30 overflows to a negative int, which is reported as a
            // capacity error.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] grown = new int[newCapacity];
            System.arraycopy(current, this.head, grown, 0, headCount);
            System.arraycopy(this.elements, 0, grown, headCount, this.head);
            this.elements = grown;
            this.head = 0;
            this.tail = length;
            this.mask = newCapacity - 1;
        }
    }
}
