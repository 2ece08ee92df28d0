package unnamed;

import android.view.View;

/**
 * Insets with no platform insets behind them; the root window's insets and view are kept when
 * set.
 */
public class InsetsImpl {
    // The insets used below API 30 when none are given.
    public static final InsetsHolder BASE_DEFAULT = new InsetsHolder();

    public final InsetsHolder holder;
    /**
     * Null until setRootInsets is called; it is set after construction, so it is not final.
     */
    public InsetsHolder rootInsets;
    public View rootView;

    public InsetsImpl(InsetsHolder holder) {
        this.holder = holder;
    }

    /**
     * Plain setters with no checks; a null clears the kept value.
     */
    public void setRootInsets(InsetsHolder rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
