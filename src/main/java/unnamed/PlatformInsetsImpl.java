/*
 * Wraps a WindowInsets so wrappers compare and hash by that platform object, which the whole
 * subclass chain inherits.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Insets backed by the platform's WindowInsets; equal when those are equal.
 */
public class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass instance can match, and two null platform insets count as equal.
        return o instanceof PlatformInsetsImpl && Objects.equals(platformInsets, ((PlatformInsetsImpl) o).platformInsets);
    }

    @Override
    public int hashCode() {
        // Null platform insets hash to 0, keeping hashCode consistent with equals.
        return Objects.hashCode(platformInsets);
    }
}
