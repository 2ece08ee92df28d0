package unnamed;

import android.os.Build;

public abstract class TraceSupport {
    // The SDK level the trace calls run on; android.os.Trace needs 18 or later.
    public static final int version = Build.VERSION.SDK_INT;
}
