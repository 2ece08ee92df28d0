package unnamed;

/**
 * The cache key of a load and the fetcher that produces its data.
 */
public final class LoadResult {
    public final DigestWritable key;
    public final Object fetcher;

    /**
     * Both are stored as given; fetcher is untyped, so callers cast it.
     */
    public LoadResult(DigestWritable key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
