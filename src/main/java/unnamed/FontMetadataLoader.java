package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads emoji metadata from a downloadable font. callback is read and cleared under lock.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    /**
     * Null after cleanUp; read it under lock before reporting through it.
     */
    public MetadataLoadCallback callback;
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request, MetadataLoadCallback callback) {
        // The application context, so the loader does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    // Asks the font provider; a failed fetch or an empty answer throws, else the first font is
    // returned.
    public final FontInfoResult retrieveFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            // Queries the provider synchronously; the null cancellation signal means it cannot be
            // cancelled.
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // The first font's resultCode is not checked here.
        return new FontInfoResult(fonts[0]);
    }

    // Drops the callback, so a load still running reports nothing.
    public final void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
