/*
 * Adds nothing of its own; equality still follows the wrapped platform insets.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Platform insets below API 28.
 */
public class InsetsImplLegacy extends PlatformInsetsImpl {
    public InsetsImplLegacy(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder, platformInsets);
    }
}
