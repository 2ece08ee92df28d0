/*
 * Creates an AssetDataLoader over the stored AssetManager and hands this factory to it. Every type
 * value yields the same loader built with kind 0, and the registry argument is not read.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetFetcherFactory implements LoaderFactory {
    public final AssetManager assets;

    public final byte type;

    public AssetFetcherFactory(AssetManager assets, byte type) {
        this.type = type;
        this.assets = assets;
    }

    @Override
    public final DataLoader create(LoaderRegistry registry) {
        switch (type) {
            case 0:
                return new AssetDataLoader(assets, this, (byte) 0);
            default:
                return new AssetDataLoader(assets, this, (byte) 0);
        }
    }
}
