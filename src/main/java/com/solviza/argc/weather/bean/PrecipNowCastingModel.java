/*
 * Short-range precipitation forecast that switchData turns into chart entries after parsing.
 * switchData checks whether any rain is forecast and rescales each amount onto a compressed axis
 * chosen by the enableNewPrecip setting. It then labels each point with a coarse time bucket and
 * drops the raw list. fastjson ignores the chart fields in both directions.
 */
package com.solviza.argc.weather.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.data.Entry;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argc.weather.WeatherConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 降水临近
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public class PrecipNowCastingModel {

    public CodeNameBean mark;

    public List<NowCast> precipNowcastingList;
    public String extraInfo;
    /**
     * 当前天气描述
     */
    public String text;

    @JSONField(serialize = false, deserialize = false)
    public List<Entry> precipNowcastingChartList;
    @JSONField(serialize = false, deserialize = false)
    public boolean showChart;

    /**
     * 切换数据，适应当前图表的显示
     *
     * @return PrecipNowCastingModel
     */
    public synchronized PrecipNowCastingModel switchData() {
        // This is also true once an earlier call has nulled the list, so repeated calls return
        // early and keep the chart built the first time.
        if (ObjectUtils.isEmpty(precipNowcastingList)) {
            return this;
        }
        // showChart is true only if some point has precipitation above zero. With none, the raw
        // list is kept and no chart list is built.
        showChart = Stream.of(precipNowcastingList).filter(panel -> panel.precipitation > 0).findFirst().orElse(null) != null;
        if (!showChart) {
            return this;
        }
        precipNowcastingChartList = new ArrayList<>();
        int sum = precipNowcastingList.size();

        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        Stream.of(precipNowcastingList)
                .forEachIndexed((index, entity) -> {
                    float newY = entity.precipitation;
                    if (config != null && config.enableNewPrecip) {
                        // Piecewise linear scale: 0 to 2.5 maps to 0 to 1, 2.5 to 8 maps to 1 to
                        // 2, 8 to 40 maps to 2 to 3, and larger amounts are pinned at 3. For
                        // example, 5 gives (5 - 2.5) / 5.5 + 1 ≈ 1.45.
                        if (entity.precipitation >= 0 && entity.precipitation <= 2.5f) {
                            newY = 0.4f * entity.precipitation;
                        } else if (entity.precipitation > 2.5f && entity.precipitation <= 8f) {
                            newY = (entity.precipitation - 2.5f) * ((2f - 1f) / (8f - 2.5f)) + 1f;
                        } else if (entity.precipitation > 8f && entity.precipitation <= 40f) {
                            newY = (entity.precipitation - 8f) * ((3f - 2f) / (40f - 8f)) + 2f;
                        } else {
                            newY = 3f;
                        }
                    } else {
                        // Older scale that shares the first two bands, then maps 8 to 16 onto 2 to
                        // 3 and 16 to 200 onto 3 to 4. For example, 12 gives (12 - 8) / 8 + 2 =
                        // 2.5.
                        if (entity.precipitation >= 0 && entity.precipitation <= 2.5f) {
                            newY = 0.4f * entity.precipitation;
                        } else if (entity.precipitation > 2.5f && entity.precipitation <= 8f) {
                            newY = (entity.precipitation - 2.5f) * ((2f - 1f) / (8f - 2.5f)) + 1f;
                        } else if (entity.precipitation > 8f && entity.precipitation <= 16f) {
                            newY = (entity.precipitation - 8f) * ((3f - 2f) / (16f - 8f)) + 2f;
                        } else if (entity.precipitation > 16f) {
                            newY = (entity.precipitation - 16f) * ((4f - 3f) / (200f - 16f)) + 3f;
                        }
                    }

                    Entry entry = new Entry();
                    entry.setX(index);
                    entry.setY(newY);
                    // X is the list index, and the entry carries its time label as data for the
                    // axis.
                    entry.setData(getTimeLabel(index, sum));
                    precipNowcastingChartList.add(entry);
                });
        precipNowcastingList = null;
        return this;
    }

    /**
     * 返回时间的标签，X轴时间
     *
     * @return string
     */
    private String getTimeLabel(int index, int sum) {
        // Splits the points into quarters. With 20 points, indices 0 to 5 read "现在", 6 to 15 read
        // "1小时" and 16 to 19 read "2小时".
        if (((float) index) <= ((float) sum) / 4f) {
            return "现在";
        } else if (((float) index) <= ((float) sum) * 3 / 4f) {
            return "1小时";
        } else if (index <= sum) {
            return "2小时";
        }
        return "";
    }

    public static class NowCast {
        /**
         * time : 00:00
         * precipitation : 0.0
         */

        public String time;
        public float precipitation;
    }
}
