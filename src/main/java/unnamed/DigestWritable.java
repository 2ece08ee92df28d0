/*
 * Contract for objects that feed their content into a MessageDigest and redeclare equals and
 * hashCode, with a shared UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestWritable {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    void updateDigest(final MessageDigest messageDigest);

    @Override
    boolean equals(final Object object);

    @Override
    int hashCode();
}
