package unnamed;

/**
 * What a LoaderFactory builds; a type only.
 */
public interface DataLoader {
}
