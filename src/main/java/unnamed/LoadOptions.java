package unnamed;

/**
 * Options passed along with a load; a type only.
 */
public interface LoadOptions {
}
