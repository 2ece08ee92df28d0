package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered byte stream; it supports mark and reset, so leading bytes can be peeked.
 */
public final class BufferedByteSource {
    public final BufferedInputStream stream;

    public BufferedByteSource(InputStream in) {
        this.stream = new BufferedInputStream(in);
    }

    /**
     * This is the buffered stream itself, so mark, reset and reads there move this source's
     * position.
     */
    public final InputStream asInputStream() {
        return stream;
    }

    public final void close() throws IOException {
        stream.close();
    }
}
