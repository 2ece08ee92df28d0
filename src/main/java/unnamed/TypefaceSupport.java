/*
 * Turns resolved font results into one Typeface: each FontInfoResult's info is copied, in order,
 * into a FontsContractCompat.FontInfo array that TypefaceCompat builds from with the requested
 * style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Builds typefaces through androidx.core's TypefaceCompat.
 */
public final class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    public final Typeface createFromFontInfo(Context context, FontInfoResult[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // Null is passed as the cancellation signal, so the build cannot be cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
