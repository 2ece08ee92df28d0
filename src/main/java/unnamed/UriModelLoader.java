/*
 * Loads Uri models only on API 29 and later, and only when the Uri is a media-store Uri. It builds
 * a load result keyed by the Uri, whose MediaFetcher receives both loaders, the requested size,
 * the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader primaryLoader;

    public final Class dataClass;
    public final ModelLoader secondaryLoader;

    @Override
    public final boolean handles(Object o) {
        Uri uri = (Uri)o;

        // Below API 29 every Uri is refused, whatever its form.
        return Build.VERSION.SDK_INT >= 29 && IoUtils.isMediaStoreUri(uri);
    }

    public UriModelLoader(Context context, ModelLoader primaryLoader, ModelLoader secondaryLoader, Class dataClass) {
        super();

        // Keeping the application context avoids holding on to a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadResult buildLoadData(Object object, int width, int height, LoadOptions options) {
        final Uri uri = (Uri)object;
        final UriKey key = new UriKey(uri);

        return new LoadResult(key, new MediaFetcher(this.context, this.primaryLoader, this.secondaryLoader, uri, width, height, options, this.dataClass));
    }
}
