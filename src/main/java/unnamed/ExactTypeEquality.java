/*
 * Objects of any other class are never equal to this one, whatever BaseEntry.equals decides.
 */
package unnamed;

public final class ExactTypeEquality extends BaseEntry {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExactTypeEquality) && super.equals(obj);
    }

}
