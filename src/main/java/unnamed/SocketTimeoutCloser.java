/*
 * Timeout hook for a socket. When the inherited timeout fires, onTimeout closes the socket.
 * toTimeoutException builds a SocketTimeoutException with the message "timeout" and attaches the
 * given IOException as its cause when one is supplied.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser extends AsyncTimeoutBase {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    public final IOException toTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void onTimeout() {
        Socket timedOutSocket = this.socket;
        try {
            timedOutSocket.close();
        } catch (Exception e) {
            LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + timedOutSocket, e);
        } catch (AssertionError e) {
            // An AssertionError is swallowed only when it has a cause and its message contains
            // "getsockname failed". Every other AssertionError is rethrown.
            if (e.getCause() != null) {
                String message = e.getMessage();
                if (message != null ? StringChecks.contains(message, "getsockname failed") : false) {
                    LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + timedOutSocket, e);
                    return;
                }
            }
            throw e;
        }
    }
}
