/*
 * Abstract FlagHolder subtype whose only addition is FLAG_DEFAULT, fixed at 0.
 */
package unnamed;

public abstract class FlagsBase extends FlagHolder {

    public static final int FLAG_DEFAULT;

    static {
        FLAG_DEFAULT = 0;
    }

}
