package com.solviza.monitoring.widget.radar_pkg.utils.animation;

/** Easing curves for the radar chart's animations (those of the chart library). */
public class Easing extends com.github.mikephil.charting.animation.Easing {
}
