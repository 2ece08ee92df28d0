package unnamed;

public abstract class StringMatching {
    // True when prefix occurs in str at offset; an offset out of range gives false.
    public static boolean startsWith(String str, String prefix, int offset, boolean ignoreCase) {
        // An empty prefix matches at any offset from 0 to str.length().
        return str.regionMatches(ignoreCase, offset, prefix, 0, prefix.length());
    }
}
