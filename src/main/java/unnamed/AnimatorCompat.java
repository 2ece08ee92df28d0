/*
 * Forwards the flag straight to ObjectAnimator.setAutoCancel and keeps no state.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class AnimatorCompat {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }

}
