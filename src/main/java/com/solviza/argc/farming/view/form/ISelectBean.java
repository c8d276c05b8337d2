/*
 * A selectable entry with a numeric id, display text, selected flag and ordering.
 */
package com.solviza.argc.farming.view.form;

public interface ISelectBean extends Comparable {

    int compareTo(ISelectBean other);

    long NO_ID = -1;

    boolean isSelec();

    long id();

    String show();
}
