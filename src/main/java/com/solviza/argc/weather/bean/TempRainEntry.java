package com.solviza.argc.weather.bean;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data of a temperature / rain graph: bars of this year and last year, the average line, and
 * the lowest value the left axis has to show.
 */
public class TempRainEntry {
    public List<BarEntry> barEntries = new ArrayList<>();
    public List<BarEntry> lastBarEntries = new ArrayList<>();
    public List<Entry> lineEntries = new ArrayList<>();
    public List<Entry> averLineEntries = new ArrayList<>();
    /** Starts at 0 and is lowered by negative values, so the axis always shows 0. */
    public float leftMinValue = 0f;
}
