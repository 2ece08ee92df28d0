package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Splits text into lines at "\r\n", "\n" or "\r". Text ending in a break yields an empty last
 * line, and empty text yields one empty line.
 */
public final class LineIterator implements Iterator<String> {
    public final String text;
    // Start of the next line; -1 once the last line was returned.
    public int start;

    /**
     * start begins at 0, so the first call reads from the start of the text.
     */
    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        return start >= 0;
    }

    @Override
    public final String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.substring(start, end);
        if (end == text.length()) {
            start = -1;
        } else {
            // "\r\n" advances two chars so it counts as one break, e.g. "a\r\nb" gives "a" and
            // "b".
            start = end + (text.startsWith("\r\n", end) ? 2 : 1);
        }
        return line;
    }
}
