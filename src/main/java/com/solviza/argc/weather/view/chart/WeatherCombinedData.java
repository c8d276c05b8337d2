/*
 * Overrides getAllData to build a new list on each call holding only the non-null sub-datasets,
 * always in the order bar, line, scatter, candle, bubble. If only line and bar data are set, the
 * result is [bar, line].
 */
package com.solviza.argc.weather.view.chart;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.ScatterData;

import java.util.ArrayList;
import java.util.List;

public class WeatherCombinedData extends CombinedData {

    @Override
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        BarData barData = getBarData();
        if (barData != null) {
            data.add(barData);
        }
        // Unlike the others, the line data is fetched twice rather than held in a local.
        if (getLineData() != null) {
            data.add(getLineData());
        }
        ScatterData scatterData = getScatterData();
        if (scatterData != null) {
            data.add(scatterData);
        }
        CandleData candleData = getCandleData();
        if (candleData != null) {
            data.add(candleData);
        }
        BubbleData bubbleData = getBubbleData();
        if (bubbleData != null) {
            data.add(bubbleData);
        }
        return data;
    }


}
