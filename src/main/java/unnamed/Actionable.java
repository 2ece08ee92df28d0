package unnamed;

/**
 * Base of Performable; a type only.
 */
public interface Actionable {
}
