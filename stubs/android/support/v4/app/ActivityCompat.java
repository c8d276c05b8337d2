/* Stand-in for the old support library's android.support.v4.app.ActivityCompat (not served), with which the served
 * arouter-api 1.5.2 starts a route's activity: androidx's ActivityCompat under the old name, as a phone build's
 * jetifier makes it. */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
