/*
 * Returns a chart data provider's ChartData through a single static call to getData.
 */
package app.radar.chartdata;

import com.solviza.monitoring.widget.radar_pkg.data.ChartData;
import com.solviza.monitoring.widget.radar_pkg.dataprovider.BarLineScatterCandleBubbleDataProvider;

public final class ChartDataHelper {

    /**
     * A null provider throws NullPointerException, because getData is called on it with no check.
     */
    public static ChartData getChartData(BarLineScatterCandleBubbleDataProvider barLineScatterCandleBubbleDataProvider) {
        return barLineScatterCandleBubbleDataProvider.getData();
    }

}
