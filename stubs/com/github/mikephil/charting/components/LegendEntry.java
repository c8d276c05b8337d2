/* Stand-in for MPAndroidChart (com.github.mikephil.charting): LegendEntry (not served by the registry). */
package com.github.mikephil.charting.components;

/** One legend item: a coloured form and a label. */
public class LegendEntry {

    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public float formSize = Float.NaN;
    public int formColor;

    public LegendEntry() {
    }

    public LegendEntry(String label, Legend.LegendForm form, float formSize, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formColor = formColor;
    }
}
