/*
 * Holds one dictionary option as a display label string and a value string, through plain
 * accessors. It is Serializable for passing between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** An option of the soil type dictionary. */
public class LandSoilTypeBean implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
