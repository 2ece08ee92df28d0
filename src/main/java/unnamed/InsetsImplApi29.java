package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets on API 29, where gesture insets arrive.
 */
public class InsetsImplApi29 extends InsetsImplApi28 {
    /**
     * Passes both arguments up unchanged and keeps no state of its own.
     */
    public InsetsImplApi29(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder, platformInsets);
    }
}
