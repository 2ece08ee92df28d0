package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/**
 * One font a font provider returned; resultCode 0 means the font can be used.
 */
public final class FontInfoResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final Uri uri;

    public FontInfoResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        // Both values are read once here, so later uses make no call on info.
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
