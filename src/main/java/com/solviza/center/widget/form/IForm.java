/*
 * Queries a form field answers: emptiness, label, required, selected, hidden and hint.
 */
package com.solviza.center.widget.form;

public interface IForm {
    boolean isNullOrEmpty();

    String getLabelName();

    boolean isRequired();

    boolean selected();

    boolean isGone();

    String hint();
}
