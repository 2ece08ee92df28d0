package unnamed;

/**
 * Base of the static text helpers; it holds nothing itself.
 */
public abstract class TextUtilsBase {
}
