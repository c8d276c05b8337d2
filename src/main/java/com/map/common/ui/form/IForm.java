/*
 * Queries a form uses to check each field's state and label.
 */
package com.map.common.ui.form;

public interface IForm {
    boolean isNullOrEmpty();

    String getLabelName();

    String hint();

    boolean isRequired();

    boolean isGone();

    boolean selected();
}
