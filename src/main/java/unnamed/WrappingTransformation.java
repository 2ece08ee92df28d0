package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps the TextView's own transformation method, which may be null; text passes through it when
 * it is set and stays as it is otherwise.
 */
public final class WrappingTransformation implements TransformationMethod {
    /**
     * May be null; both methods check it on every call.
     */
    public final TransformationMethod original;

    public WrappingTransformation(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return original != null ? original.getTransformation(source, view) : source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // With no original there is nothing to notify, so focus changes are dropped.
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
