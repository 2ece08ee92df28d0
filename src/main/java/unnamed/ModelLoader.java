package unnamed;

/**
 * Turns a model into a LoadResult; handles() says whether a model is accepted at all.
 */
public interface ModelLoader {
    boolean handles(Object model);

    /**
     * width and height are the requested size, passed with options.
     */
    LoadResult buildLoadData(Object model, int width, int height, LoadOptions options);
}
