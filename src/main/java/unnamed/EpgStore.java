package unnamed;

import java.util.HashMap;

/**
 * Static holder only; entries is a plain field with no locking here.
 */
public final class EpgStore {
    /**
     * XMLTV display name to the title on air when the guide was read. It stays null until the
     * first guide has been merged (SwitchRunnable default kind).
     */
    public static HashMap<String, String> entries;
}
