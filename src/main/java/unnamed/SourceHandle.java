package unnamed;

/**
 * What a SourceProvider hands out; a type only.
 */
public interface SourceHandle {
}
