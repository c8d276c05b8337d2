package com.solviza.argcx.weather.bean;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one temperature or rain chart: this year's values, last year's, the current line
 * and the many-year average, one entry per day (x = day index), and the lowest y among them (0 or
 * below), which sets the floor of the left axis.
 */
public class TempRainEntry {
    public List<Entry> barEntries = new ArrayList<>();
    public List<Entry> lastBarEntries = new ArrayList<>();
    public List<Entry> lineEntries = new ArrayList<>();
    public List<Entry> averLineEntries = new ArrayList<>();
    public float leftMinValue = 0f;
}
