package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CharsetSupport {
    /**
     * A byte-order mark at the start of source picks UTF-8, UTF-16BE or UTF-16LE and is consumed;
     * without one nothing is consumed and charset is returned.
     */
    public static Charset selectCharset(BufferedByteSource source, Charset charset) throws IOException {
        InputStream in = source.asInputStream();
        // Three bytes cover the longest mark.
        in.mark(3);
        // At the end of the stream read() returns -1, which matches no mark.
        int b0 = in.read();
        int b1 = in.read();
        int b2 = in.read();
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            return StandardCharsets.UTF_8;
        }
        // Undoes the three reads; the UTF-8 case returned earlier, so its three bytes stay
        // consumed.
        in.reset();
        if (b0 == 0xFE && b1 == 0xFF) {
            in.skip(2);
            return StandardCharsets.UTF_16BE;
        }
        if (b0 == 0xFF && b1 == 0xFE) {
            in.skip(2);
            return StandardCharsets.UTF_16LE;
        }
        return charset;
    }
}
