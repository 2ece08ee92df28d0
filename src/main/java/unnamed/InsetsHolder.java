/*
 * Wraps platform WindowInsets behind an InsetsImpl picked by SDK level, so callers see one type on
 * every Android version. The WindowInsets constructor chooses the API 30, 29, 28 or legacy
 * implementation. toInsetsHolder builds one and, for a view attached to a window, also hands that
 * implementation the view's root insets and root view. Equality and hashing are delegated to the
 * implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsHolder {
    public static InsetsHolder defaultInsets;
    public final InsetsImpl impl;

    static {
        // defaultInsets is chosen once at class load: the API 30 default on SDK 30 and above, the
        // base default below that.
        InsetsHolder insets;

        if (Build.VERSION.SDK_INT >= 30) {
            insets = InsetsImplApi30.API30_DEFAULT;
        }
        else {
            insets = InsetsImpl.BASE_DEFAULT;
        }
        InsetsHolder.defaultInsets = insets;
    }

    public InsetsHolder(final WindowInsets windowInsets) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.impl = new InsetsImplApi30(this, windowInsets);
        }
        else if (sdkInt >= 29) {
            this.impl = new InsetsImplApi29(this, windowInsets);
        }
        else if (sdkInt >= 28) {
            this.impl = new InsetsImplApi28(this, windowInsets);
        }
        else {
            this.impl = new InsetsImplLegacy(this, windowInsets);
        }
    }

    /**
     * Builds a holder over the base InsetsImpl, with no WindowInsets supplied.
     */
    public InsetsHolder() {
        this.impl = new InsetsImpl(this);
    }

    public static InsetsHolder toInsetsHolder(WindowInsets windowInsets, View view) {
        // A null windowInsets throws NullPointerException here. The root-insets step below is
        // skipped for a null or detached view.
        final InsetsHolder insetsHolder = new InsetsHolder(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            InsetsHolder rootInsets = Build.VERSION.SDK_INT >= 23
                    ? ViewApi23Support.getRootInsets(view)
                    : ViewLegacySupport.getRootInsets(view);
            final InsetsImpl impl = insetsHolder.impl;
            impl.setRootInsets(rootInsets);
            impl.setRootView(view.getRootView());
        }
        return insetsHolder;
    }

    /**
     * Shrinks each edge by the given amount and clamps at zero: left 10 minus 15 gives 0, and top
     * 20 minus 5 gives 15. When no edge changes, the same EdgeInsets object is returned rather
     * than a new one. That happens when all amounts are 0, or when the edges are already 0 and the
     * amounts are positive.
     */
    public static EdgeInsets insetInsets(final EdgeInsets insets, final int n, final int n2, final int n3, final int n4) {
        final int max = Math.max(0, insets.left - n);
        final int max2 = Math.max(0, insets.top - n2);
        final int max3 = Math.max(0, insets.right - n3);
        final int max4 = Math.max(0, insets.bottom - n4);
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return EdgeInsets.of(max, max2, max3, max4);
    }

    public WindowInsets toWindowInsets() {
        final InsetsImpl impl = this.impl;
        // Only a PlatformInsetsImpl carries the WindowInsets; any other implementation yields
        // null.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof InsetsHolder && Objects.equals(this.impl, ((InsetsHolder) o).impl));
    }

    @Override
    public int hashCode() {
        final InsetsImpl impl = this.impl;
        int hashCode;
        // A null impl hashes to 0, which matches equals treating two null impls as equal.
        if (impl == null) {
            hashCode = 0;
        }
        else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }
}
