/*
 * InputStream that forwards each overridden call to a wrapped BufferedStream. It keeps the last
 * IOException thrown by read or skip in lastError. recycle clears both fields and returns the
 * instance to the shared POOL under the pool's lock. After recycle, any forwarding call throws
 * NullPointerException until wrapped is set again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
	/**
	 * Shared by every instance, and recycle adds to it while holding its monitor. ArrayDeque is
	 * not thread-safe, so code taking from it needs the same lock.
	 */
	public static final ArrayDeque<PooledInputStream> POOL = new ArrayDeque<>(0);
	public IOException lastError;
	public BufferedStream wrapped;

	@Override
	public int available() {
		return wrapped.available();
	}

	@Override
	public void close() throws IOException {
		wrapped.close();
	}

	@Override
	public void mark(int readlimit) {
		wrapped.mark(readlimit);
	}

	@Override
	public boolean markSupported() {
		return wrapped.markSupported();
	}

	/**
	 * Clears the error and the stream before pooling so no stale state carries into the next use.
	 * The wrapped stream is not closed here.
	 */
	public void recycle() {
		lastError = null;
		wrapped = null;
		synchronized (POOL) {
			POOL.offer(this);
		}
	}

	@Override
	public int read() throws IOException {
		try {
			return wrapped.read();
		} catch(IOException e) {
			// Records the failure, then rethrows it unchanged so callers still see it.
			lastError = e;
			throw e;
		}
	}

	@Override
	public synchronized void reset() {
		wrapped.reset();
	}

	@Override
	public long skip(long byteCount) throws IOException {
		try {
			return wrapped.skip(byteCount);
		} catch(IOException e) {
			lastError = e;
			throw e;
		}
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		try {
			return wrapped.read(buffer);
		} catch(IOException e) {
			lastError = e;
			throw e;
		}
	}

	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
		try {
			return wrapped.read(buffer, byteOffset, byteCount);
		} catch(IOException e) {
			lastError = e;
			throw e;
		}
	}
}
