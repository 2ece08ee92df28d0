/*
 * One Comparator that covers three element types, chosen by the kind byte. Format objects are
 * ordered by bitrate, highest first. Byte arrays are ordered by length, then by content.
 * Slow-motion segments are ordered by the media3 start, end and divisor comparator. The caller
 * must pass elements of the type that matches kind, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final byte kind;

    public SwitchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                // Subtracting o1 from o2 puts higher bitrates first. For example, o1 at 800 and o2
                // at 500 gives -300, so the 800 format sorts earlier.
                return ((Format) o2).bitrate - ((Format) o1).bitrate;
            case 3:
                byte[] firstBytes = (byte[]) o1;
                byte[] secondBytes = (byte[]) o2;
                // Shorter arrays sort first whatever they contain. Arrays of equal length are
                // compared element by element as signed bytes, so -1 sorts before 1.
                if (firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }
                int i = 0;
                while (i < firstBytes.length) {
                    byte firstByte = firstBytes[i];
                    byte secondByte = secondBytes[i];
                    if (firstByte != secondByte) {
                        return firstByte - secondByte;
                    }
                    i++;
                }
                return 0;
            // Every kind but 0 and 3 compares slow-motion segments.
            default:
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) o1, (SlowMotionData.Segment) o2);
        }
    }

}
