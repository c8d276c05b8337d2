/* Stand-in for the old support library's android.support.v4.app.Fragment (not served), which arouter-compiler 1.5.2
 * looks up to sort the routes it finds and arouter-api 1.5.2 names for fragment routes: androidx's Fragment under the
 * old name, as a phone build's jetifier makes it. */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
