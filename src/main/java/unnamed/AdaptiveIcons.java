/*
 * Wraps a content URI as an adaptive-bitmap Icon using the platform Icon factory.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIcons {
    public static Icon createAdaptiveIcon(Uri imageUri) {
        return Icon.createWithAdaptiveBitmapContentUri(imageUri);
    }
}
