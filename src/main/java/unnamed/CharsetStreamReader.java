/*
 * A Reader that decodes a BufferedByteSource lazily. The InputStreamReader is built on the first
 * read, using the charset that CharsetSupport.selectCharset picks from the source and the given
 * charset. close marks the reader closed and then closes whichever object owns the bytes at that
 * moment: the reader if a read has created one, otherwise the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;
    public final BufferedByteSource source;

    public CharsetStreamReader(BufferedByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        UnitValue unitValue;
        this.closed = true;
        Reader current = this.reader;
        if (current != null) {
            current.close();
            unitValue = UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        // The source is closed directly only when no read has created a reader. Otherwise closing
        // the InputStreamReader closes the stream it wraps.
        if (unitValue == null) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] buffer, int offset, int length) throws IOException {
        // Once close has run, every read reports "Stream closed", even if no reader was ever
        // created.
        if (this.closed) {
            MultiTypeFactory.throwIOException("Stream closed");
            return 0;
        }
        InputStreamReader current = this.reader;
        // The first read creates the decoder and later reads reuse it, so the charset is chosen
        // only once.
        if (current == null) {
            BufferedByteSource byteSource = this.source;
            current = new InputStreamReader(byteSource.asInputStream(), CharsetSupport.selectCharset(byteSource, this.charset));
            this.reader = current;
        }
        return current.read(buffer, offset, length);
    }
}
