package unnamed;

public abstract class StringChecks {
    // True when every character is whitespace, so an empty sequence is blank too.
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // isSpaceChar also catches Unicode spaces such as the no-break space, which
            // isWhitespace rejects.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(String text, String other) {
        return text.indexOf(other) >= 0;
    }
}
