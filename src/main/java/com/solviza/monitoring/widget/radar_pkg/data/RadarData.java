package com.solviza.monitoring.widget.radar_pkg.data;

import com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet;

import java.util.List;

/** The data sets of a radar chart; each entry index is one spoke. */
public class RadarData extends ChartData<IRadarDataSet> {

    private List<String> mLabels;

    public RadarData() {
        super();
    }

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    public RadarData(IRadarDataSet... dataSets) {
        super(dataSets);
    }

    /** Spoke names, used when the x axis has no formatter of its own. */
    public void setLabels(List<String> labels) {
        this.mLabels = labels;
    }

    public List<String> getLabels() {
        return mLabels;
    }
}
