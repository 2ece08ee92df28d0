package unnamed;

/**
 * Base of SourceProvider; a type only.
 */
public interface ProviderBase {
}
