/*
 * Static helpers that take an IListPage. The query methods return fixed values (false, an empty
 * title and a null tag), and the binding, selection and refresh methods leave the page untouched.
 */
package com.solviza.fragment.tab;

import androidx.recyclerview.widget.RecyclerView;

public final class ListPageHelper<T> {

    public static boolean isPageLoading(IListPage page) {
        return false;
    }

    public static void bindScrollListener(IListPage page, RecyclerView.OnScrollListener listener) {
    }

    public static String getTitleOf(IListPage page) {
        return "";
    }

    public static String obtainTagOf(IListPage page) {
        return null;
    }

    public static void onPageSelected(IListPage page) {
    }

    public static void onPageDeselected(IListPage page) {
    }

    public static void refreshPage(IListPage page) {
    }
}
