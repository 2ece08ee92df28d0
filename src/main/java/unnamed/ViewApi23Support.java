package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * For API 23 and up, where View.getRootWindowInsets first exists; callers pick the level.
 */
public abstract class ViewApi23Support {
    // The insets of the view's root window, or null when it has none yet.
    public static InsetsHolder getRootInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        return rootInsets == null ? null : new InsetsHolder(rootInsets);
    }
}
