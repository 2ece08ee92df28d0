package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Fetches a MediaStore Uri's data through the file loader or the Uri loader; it keeps what the
 * load was asked with.
 */
public final class MediaFetcher {
    /**
     * Held as given, so an activity context stays referenced while this object lives.
     */
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final LoadOptions options;
    public final Class dataClass;

    /**
     * All eight arguments are stored as given; sizes are not checked, so zero or negative values
     * stay.
     */
    public MediaFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, LoadOptions options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
