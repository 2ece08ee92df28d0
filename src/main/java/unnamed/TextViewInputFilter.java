package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Input filter bound to one TextView; it lets text through unchanged.
 */
public final class TextViewInputFilter implements InputFilter {
    /**
     * Kept for the TextView this filter was made for, but filter never reads it.
     */
    public final TextView textView;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // null keeps the source as typed.
        return null;
    }
}
