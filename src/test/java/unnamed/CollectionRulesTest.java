package unnamed;

import static org.junit.Assert.*;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CollectionRulesTest {

    @Test
    public void trimMarginStripsPrefixAndKeepsUnprefixedLines() {
        assertEquals("a\n  b", MarginStrings.trimMargin("  |a\n  b"));
        assertEquals("a", MarginStrings.trimMargin("\t|a"));
    }

    @Test
    public void trimMarginDropsOnlyOuterBlankLines() {
        assertEquals("a\n   \nb", MarginStrings.trimMargin("  \n |a\n   \n |b\n  "));
        assertEquals("", MarginStrings.trimMargin("   "));
    }

    @Test
    public void ringBufferWrapsThenDoublesKeepingOrder() {
        IntRingBuffer buf = new IntRingBuffer();
        buf.head = buf.tail = 5;
        for (int i = 1; i <= 3; i++) buf.addLast(i);
        assertEquals(0, buf.tail);
        assertEquals(8, buf.elements.length);
        for (int i = 4; i <= 8; i++) buf.addLast(i);
        assertEquals(16, buf.elements.length);
        assertEquals(15, buf.mask);
        assertEquals(0, buf.head);
        assertEquals(8, buf.tail);
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8}, Arrays.copyOf(buf.elements, 8));
        buf.addLast(9);
        assertEquals(9, buf.elements[8]);
    }

    static ReadOnlyList listOf(Object... items) {
        return new ReadOnlyList() {
            public int getSize() { return items.length; }
            public Object get(int i) { return items[i]; }
        };
    }

    @Test
    public void subListRejectsBadRanges() {
        ReadOnlyList base = listOf(0, 1, 2, 3, 4);
        assertThrows(IllegalArgumentException.class, () -> new SubList(base, 3, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> new SubList(base, -1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> new SubList(base, 0, 6));
        SubList sub = new SubList(base, 1, 4);
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(0, 4));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
        assertEquals("index: 3, size: 3", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(-1));
    }

    @Test
    public void nestedSubListAddsOffsetsAndIsReadOnly() {
        List nested = new SubList(listOf(0, 1, 2, 3, 4), 1, 4).subList(1, 3);
        assertEquals(Arrays.asList(2, 3), nested);
        assertThrows(UnsupportedOperationException.class, () -> nested.add(5));
        assertThrows(UnsupportedOperationException.class, () -> nested.set(0, 5));
    }

    @Test
    public void arrayPoolKindZeroIsBytesOthersAreInts() {
        ArrayPoolKind bytes = new ArrayPoolKind((byte) 0);
        assertEquals(3, bytes.getLength(new byte[3]) * bytes.getElementSize());
        assertEquals("ByteArrayPool", bytes.getName());
        ArrayPoolKind ints = new ArrayPoolKind((byte) 1);
        assertEquals(40, ints.getLength(new int[10]) * ints.getElementSize());
        assertEquals("IntegerArrayPool", ints.getName());
    }

    @Test
    public void byteArraysShorterFirstThenSignedBytes() {
        SwitchComparator c = new SwitchComparator((byte) 3);
        assertTrue(c.compare(new byte[] {9}, new byte[] {0, 0}) < 0);
        assertTrue(c.compare(new byte[] {1, (byte) 0x80}, new byte[] {1, 0x01}) < 0);
        assertTrue(c.compare(new byte[] {2, 0}, new byte[] {1, 0x7f}) > 0);
        assertEquals(0, c.compare(new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void otherKindsCompareSlowMotionSegments() {
        assertTrue(new SwitchComparator((byte) 1).compare(new SlowMotionData.Segment(0, 90, 2),
                new SlowMotionData.Segment(5, 6, 1)) < 0);
    }
}
