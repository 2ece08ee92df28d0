package unnamed;

import android.net.Uri;

import java.security.MessageDigest;

/**
 * Cache key made of a Uri alone; its string in UTF-8 feeds the digest.
 */
public final class UriKey implements DigestWritable {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Equal Uri strings feed the same bytes, matching equals and hashCode, which also go by
        // the Uri.
        messageDigest.update(uri.toString().getBytes(UTF8));
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof UriKey && uri.equals(((UriKey) object).uri);
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }
}
