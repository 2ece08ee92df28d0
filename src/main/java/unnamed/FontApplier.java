package unnamed;

import android.graphics.Typeface;

/**
 * Receives a typeface once it has been retrieved.
 */
public interface FontApplier {
    /**
     * The thread this runs on is chosen by whoever retrieves the typeface.
     */
    void onFontRetrieved(Typeface typeface);
}
