/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.solviza.fragment.hn;

import androidx.lifecycle.ViewModel;

public class JianjieFuncViewModel extends ViewModel {
}
