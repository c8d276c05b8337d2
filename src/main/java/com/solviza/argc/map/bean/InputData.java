/*
 * Carries one input's label, typed value, hint, editable flag and character limit; the no-argument
 * constructor sets the limit to 50 and leaves the rest at Java defaults.
 */
package com.solviza.argc.map.bean;

public class InputData<T> {

    public String label;
    public T value;
    public String hint;
    public boolean editable;
    public int maxLength;

    public InputData() {
        this.maxLength = 50;
    }

    public InputData(String label, T value, String hint, boolean editable, int maxLength) {
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.editable = editable;
        this.maxLength = maxLength;
    }
}
