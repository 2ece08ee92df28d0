package unnamed;

import android.content.res.AssetManager;

/**
 * Loads data from the app's assets; the factory that built it and its kind are kept.
 */
public final class AssetDataLoader implements DataLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;
    public final byte kind;

    /**
     * Stores the three arguments as given; none is checked, so a null stays.
     */
    public AssetDataLoader(AssetManager assets, AssetFetcherFactory factory, byte kind) {
        this.assets = assets;
        this.factory = factory;
        this.kind = kind;
    }
}
