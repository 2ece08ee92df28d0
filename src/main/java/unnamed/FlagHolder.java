package unnamed;

/**
 * Base of FlagsBase; it holds nothing itself.
 */
public abstract class FlagHolder {
}
