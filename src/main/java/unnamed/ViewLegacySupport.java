package unnamed;

import android.view.View;

/**
 * Same signature as ViewApi23Support; callers always get null, as with an unattached window.
 */
public abstract class ViewLegacySupport {
    // Below API 23 a view cannot reach its root window's insets.
    public static InsetsHolder getRootInsets(View view) {
        return null;
    }
}
