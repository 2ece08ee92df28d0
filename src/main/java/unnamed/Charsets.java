package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the network tasks decode their answers with.
 */
public final class Charsets {
    /**
     * An alias, so reference comparisons with StandardCharsets.UTF_8 hold.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
