/*
 * Buffers another stream so it gains mark and reset, and narrows available() and reset() so
 * callers need no checked-exception handling around either call.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A BufferedInputStream whose available() and reset() declare no IOException; one still passes
 * through undeclared.
 */
public final class BufferedStream extends BufferedInputStream {
    public BufferedStream(InputStream in) {
        super(in);
    }

    @Override
    public final synchronized int available() {
        try {
            // BufferedInputStream throws here once the stream has been closed.
            return super.available();
        } catch (IOException e) {
            MultiTypeFactory.throwIOException(e.getMessage());
            return 0;
        }
    }

    @Override
    public final synchronized void reset() {
        try {
            // This fails when no mark was set or reading passed the mark's limit.
            super.reset();
        } catch (IOException e) {
            MultiTypeFactory.throwIOException(e.getMessage());
        }
    }
}
