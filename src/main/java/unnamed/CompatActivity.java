package unnamed;

import android.app.Activity;

/**
 * Activity base; invalidateOptionsMenu comes from the platform Activity.
 */
public abstract class CompatActivity extends Activity {
}
