package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class StreamRulesTest {

    static class TrackedStream extends ByteArrayInputStream {
        boolean closed;
        TrackedStream(byte[] b) { super(b); }
        @Override public void close() { closed = true; }
    }

    static String readAll(Reader r) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[16];
        for (int n; (n = r.read(buf, 0, buf.length)) > 0; ) sb.append(buf, 0, n);
        return sb.toString();
    }

    static String decode(int[] bom, String text, java.nio.charset.Charset encoding) throws IOException {
        byte[] body = text.getBytes(encoding);
        byte[] all = new byte[bom.length + body.length];
        for (int i = 0; i < bom.length; i++) all[i] = (byte) bom[i];
        System.arraycopy(body, 0, all, bom.length, body.length);
        return readAll(new CharsetStreamReader(new BufferedByteSource(new ByteArrayInputStream(all)),
                StandardCharsets.ISO_8859_1));
    }

    @Test
    public void byteOrderMarkPicksCharsetAndIsSkipped() throws IOException {
        assertEquals("hé", decode(new int[] {0xEF, 0xBB, 0xBF}, "hé", StandardCharsets.UTF_8));
        assertEquals("hé", decode(new int[] {0xFE, 0xFF}, "hé", StandardCharsets.UTF_16BE));
        assertEquals("hé", decode(new int[] {0xFF, 0xFE}, "hé", StandardCharsets.UTF_16LE));
    }

    @Test
    public void withoutByteOrderMarkTheGivenCharsetDecodes() throws IOException {
        assertEquals("hé", decode(new int[0], "hé", StandardCharsets.ISO_8859_1));
        assertEquals("h", decode(new int[0], "h", StandardCharsets.ISO_8859_1));
    }

    @Test
    public void readAfterCloseFailsAndEarlyCloseClosesSource() throws IOException {
        TrackedStream in = new TrackedStream(new byte[] {'a'});
        CharsetStreamReader reader = new CharsetStreamReader(new BufferedByteSource(in),
                StandardCharsets.UTF_8);
        reader.close();
        assertTrue(in.closed);
        IOException e = assertThrows(IOException.class, () -> reader.read(new char[1], 0, 1));
        assertEquals("Stream closed", e.getMessage());
    }

    @Test
    public void pooledStreamRecordsAndRethrowsErrors() {
        PooledInputStream p = new PooledInputStream();
        p.wrapped = new BufferedStream(new InputStream() {
            @Override public int read() throws IOException { throw new IOException("boom"); }
        });
        assertSame(assertThrows(IOException.class, p::read), p.lastError);
        assertSame(assertThrows(IOException.class, () -> p.read(new byte[4])), p.lastError);
        assertSame(assertThrows(IOException.class, () -> p.read(new byte[4], 0, 4)), p.lastError);
        assertSame(assertThrows(IOException.class, () -> p.skip(4)), p.lastError);
    }

    @Test
    public void onlyRecycleClearsAndPools() throws IOException {
        PooledInputStream p = new PooledInputStream();
        p.wrapped = new BufferedStream(new ByteArrayInputStream(new byte[1]));
        p.lastError = new IOException();
        p.close();
        assertFalse(PooledInputStream.POOL.contains(p));
        p.recycle();
        try {
            assertNull(p.lastError);
            assertNull(p.wrapped);
            assertTrue(PooledInputStream.POOL.contains(p));
            assertThrows(NullPointerException.class, p::read);
        } finally {
            PooledInputStream.POOL.remove(p);
        }
    }

    @Test
    public void timeoutExceptionSaysTimeoutAndKeepsCause() {
        SocketTimeoutCloser closer = new SocketTimeoutCloser(new Socket());
        IOException cause = new IOException("reset");
        IOException e = closer.toTimeoutException(cause);
        assertTrue(e instanceof SocketTimeoutException);
        assertEquals("timeout", e.getMessage());
        assertSame(cause, e.getCause());
        assertNull(closer.toTimeoutException(null).getCause());
    }

    @Test
    public void onTimeoutClosesSocketAndSwallowsCloseFailure() {
        Socket socket = new Socket();
        new SocketTimeoutCloser(socket).onTimeout();
        assertTrue(socket.isClosed());
        new SocketTimeoutCloser(new Socket() {
            @Override public void close() throws IOException { throw new IOException("x"); }
        }).onTimeout();
    }
}
