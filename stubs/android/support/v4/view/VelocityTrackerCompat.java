/* Stand-in for the old support library's android.support.v4.view.VelocityTrackerCompat (not served), which the
 * served slidinguppanel 3.4.0 calls: the framework's VelocityTracker answers. */
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
