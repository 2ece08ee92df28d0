package unnamed;

import android.net.Uri;

import java.io.Closeable;

public abstract class IoUtils {
    /**
     * Closes closeable after cause was thrown; a failure while closing is added to cause as
     * suppressed, so cause stays the exception the caller rethrows.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // Added as suppressed rather than thrown, so a close failure never hides cause.
            cause.addSuppressed(closeError);
        }
    }

    // A range outside 0..size throws IndexOutOfBoundsException; from after to throws
    // IllegalArgumentException.
    public static void checkRange(int from, int to, int size) {
        // to may equal size, because it is exclusive; e.g. 0..3 with size 3 passes.
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
