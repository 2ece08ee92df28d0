/*
 * Strips a "|" margin from each line of a multi-line string. The lines are collected from a
 * LineIterator, and a blank first or last line is dropped. On every other line, any leading
 * whitespace followed by "|" is removed together with the bar. Lines without the bar keep their
 * leading whitespace. The remaining lines are joined with "\n" into a builder sized to the input
 * length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MarginStrings extends TextUtilsBase {
    public static String trimMargin(String str) {
        // The check is made on the constant prefix "|", which has a non-blank character, so the
        // trimming body runs and the failure path below is not taken.
        if (!StringChecks.isBlank("|")) {
            LineIterator lineIterator = new LineIterator(str);
            List lines;
            // All lines are gathered into a list first, so the last index is known before
            // trimming. Zero lines give an empty list and one line gives a singleton list.
            if (!lineIterator.hasNext()) {
                lines = EmptyList.INSTANCE;
            } else {
                Object first = lineIterator.next();
                if (!lineIterator.hasNext()) {
                    lines = SharedUtils.listOf(first);
                } else {
                    ArrayList collected = new ArrayList();
                    collected.add(first);
                    while (lineIterator.hasNext()) {
                        collected.add(lineIterator.next());
                    }
                    lines = collected;
                }
            }
            int length = str.length();
            int lastIndex = lines.size() - 1;
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object next : lines) {
                int nextIndex = index + 1;
                // The index can fail this test only after an int overflow, which is reported as
                // ArithmeticException.
                if (index >= 0) {
                    String line = (String) next;
                    // Only the first and last lines are dropped when blank; blank lines in the
                    // middle are kept as they are.
                    if ((index == 0 || index == lastIndex) && StringChecks.isBlank(line)) {
                        line = null;
                    } else {
                        int lineLength = line.length();
                        int marginStart = 0;
                        // Finds the first character that is neither whitespace nor a space
                        // character. A result of -1 means the line is entirely blank, and such a
                        // line is left unchanged.
                        while (true) {
                            if (marginStart >= lineLength) {
                                marginStart = -1;
                                break;
                            }
                            char ch = line.charAt(marginStart);
                            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                                break;
                            }
                            marginStart++;
                        }
                        String stripped = null;
                        if (marginStart != -1) {
                            // For "  |a b" the margin ends at index 2, the bar matches there, and
                            // the substring from 3 gives "a b". For "  a" there is no bar, so the
                            // line stays as it is.
                            if (StringMatching.startsWith(line, "|", marginStart, false)) {
                                stripped = line.substring("|".length() + marginStart);
                            }
                            if (stripped != null) {
                                line = stripped;
                            }
                        }
                    }
                    if (line != null) {
                        arrayList.add(line);
                    }
                    index = nextIndex;
                } else {
                    throw new ArithmeticException("Index overflow has happened.");
                }
            }
            StringBuilder builder = new StringBuilder(length);
            // Joins the kept lines with "\n" between them, using an empty prefix and postfix.
            CollectionJoins.joinTo(arrayList, builder, "\n", "", "", "...", null);
            return builder.toString();
        }
        ArgumentChecks.fail("marginPrefix must be non-blank string.");
        return null;
    }
}
