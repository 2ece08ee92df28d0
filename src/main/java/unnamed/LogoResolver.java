package unnamed;

import java.util.LinkedHashMap;

public final class LogoResolver {
    /**
     * XMLTV display name to icon URL, filled by AppUtils.parseXmltv on the guide's thread; reads
     * and writes lock on the map.
     */
    public static final LinkedHashMap<String, String> logoCache = new LinkedHashMap<String, String>();

    /**
     * The guide's icon for a channel name, or null when no loaded guide names it.
     */
    public static String resolveLogo(final String name) {
        // Uses the same lock as the writers, so a lookup never sees the map half-updated.
        synchronized (logoCache) {
            return logoCache.get(name);
        }
    }
}
