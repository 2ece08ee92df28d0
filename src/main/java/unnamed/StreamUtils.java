package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * View lookups for the bindings and a whole-stream read for the network tasks.
 */
public final class StreamUtils {

    /**
     * Looks the id up under each child of rootView, as view binding does; the root itself is not
     * matched, and a root that is not a ViewGroup has no children to search.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup group = (ViewGroup) rootView;
        // Children are tried in index order, and the first match wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on a child also checks the child itself, so direct children match.
            final T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    // The bindings use all three names for the same lookup.
    public static View findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findViewById(rootView, id);
    }

    /**
     * Reads the reader to its end; the caller closes it.
     */
    public static String readText(Reader reader) throws IOException {
        final StringWriter out = new StringWriter();
        // 8192-char chunks; read may return fewer, so only n chars are written.
        final char[] buffer = new char[8192];
        int n;
        // read blocks until data arrives or the stream ends.
        while ((n = reader.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString();
    }
}
