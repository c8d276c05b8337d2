/* Stand-in for farwolf's share module (com.farwolf.share, private): the Fragment base its screens extend (not served by the registry). */
package com.farwolf.share;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments; the app's own Fragment lifecycle callbacks already record page
 * views, so it adds nothing to the AndroidX Fragment.
 */
public class UappFragment extends Fragment {

    /** Position of the page in its pager; subclasses read it from their "index" argument. */
    public int index;

    /** Log tag of the screen: its simple class name. */
    public final String appTag = getClass().getSimpleName();
}
