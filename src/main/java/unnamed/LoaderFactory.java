package unnamed;

/**
 * Builds a DataLoader; the registry lets a factory build on other loaders.
 */
public interface LoaderFactory {
    /**
     * Returns the built DataLoader; registry supplies any other loaders it needs.
     */
    DataLoader create(LoaderRegistry registry);
}
