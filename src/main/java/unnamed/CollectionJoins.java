package unnamed;

public abstract class CollectionJoins {
    /**
     * Appends prefix, the elements with separator between them, then postfix, and returns builder.
     * There is no element limit, so truncated is never appended. A null transform appends each
     * element as it is.
     */
    public static StringBuilder joinTo(Iterable elements, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Mapper transform) {
        builder.append(prefix);
        int count = 0;
        for (Object element : elements) {
            // Counting puts the separator before every element except the first.
            if (++count > 1) {
                builder.append(separator);
            }
            // StringBuilder.append(Object) writes null as "null".
            builder.append(transform != null ? transform.apply(element) : element);
        }
        return builder.append(postfix);
    }
}
