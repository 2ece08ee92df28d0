/*
 * One java.util.logging logger, named after this class, shared by static callers.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final Logger logger = Logger.getLogger(LogHolder.class.getName());
}
