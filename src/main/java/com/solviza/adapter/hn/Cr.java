/*
 * Factories that CommPagerAdapt calls during construction to get its page fragments and titles.
 */
package com.solviza.adapter.hn;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface Cr {

    List<Fragment> createFragments();

    List<String> createTitles();

}
