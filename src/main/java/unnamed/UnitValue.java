/*
 * Stateless singleton whose toString gives the fixed text kotlin.Unit; equality falls back to
 * identity.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
