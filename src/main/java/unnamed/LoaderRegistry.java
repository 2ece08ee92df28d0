package unnamed;

/**
 * Registry passed to a LoaderFactory; a type only.
 */
public interface LoaderRegistry {
}
