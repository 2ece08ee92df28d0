package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets on API 30 and up, where insets are read by type.
 */
public class InsetsImplApi30 extends InsetsImplApi29 {
    // The consumed insets, the default from API 30 on.
    public static final InsetsHolder API30_DEFAULT = new InsetsHolder(WindowInsets.CONSUMED);

    /**
     * Passes both arguments up unchanged; API30_DEFAULT is one shared instance.
     */
    public InsetsImplApi30(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder, platformInsets);
    }
}
