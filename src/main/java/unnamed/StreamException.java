/*
 * Empty IOException subtype; only the implicit no-argument, message-less constructor exists.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {
}
