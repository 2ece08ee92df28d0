package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets on API 28, where display cutouts arrive.
 */
public class InsetsImplApi28 extends InsetsImplLegacy {
    /**
     * Adds nothing yet; it stores both arguments through InsetsImplLegacy.
     */
    public InsetsImplApi28(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder, platformInsets);
    }
}
