package unnamed;

import android.text.InputFilter;

/**
 * Base of the TextView helpers: each adjusts a TextView's input filters and transformation method.
 */
public abstract class TextViewHelperBase {
    /**
     * Fixed at construction, being final; neither subclasses nor callers can change it afterwards.
     */
    public final int kind;

    public TextViewHelperBase(int kind) {
        this.kind = kind;
    }

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract void refresh(boolean refresh);

    public abstract void setEnabled(boolean enabled);
}
