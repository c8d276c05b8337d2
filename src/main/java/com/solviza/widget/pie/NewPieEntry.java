/*
 * Holds one pie slice: its raw value, label text and fill colour. It also carries percentage and
 * angle, which NewPieView.initData fills in, and order, which NewPieView.runOrder assigns.
 */
package com.solviza.widget.pie;

import android.graphics.Color;

import java.util.Objects;

public class NewPieEntry {
  public String name;
  public float  value  = 0;
  public int    color = Color.parseColor("#11CE53");
  public float  percentage;
  public float  angle;
  public int order = 0;

  public NewPieEntry(float value, String name, int color){
    this.value = value;
    this.name = name;
    this.color = color;
  }




  /**
   * Keeps the default colour set in the field initializer.
   */
  public NewPieEntry(float value, String name) {
    this.name = name;
    this.value = value;
  }


  /**
   * Compares value, colour, percentage, angle and name but leaves out order, so two entries that
   * differ only in rank are equal; hashCode uses the same five fields.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    NewPieEntry that = (NewPieEntry) o;

    if (Float.compare(that.value, value) != 0) {
      return false;
    }
    if (color != that.color) {
      return false;
    }
    if (Float.compare(that.percentage, percentage) != 0) {
      return false;
    }
    if (Float.compare(that.angle, angle) != 0) {
      return false;
    }
    return Objects.equals(name, that.name);
  }

  @Override public int hashCode() {
    return Objects.hash(name, value, color, percentage, angle);
  }
}
