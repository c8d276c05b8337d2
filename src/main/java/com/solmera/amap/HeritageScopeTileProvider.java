/*
 * Supplies map tiles from a URL that takes a bounding box: for each x, y and zoom it computes the
 * tile's extent in spherical Mercator meters and appends it, with a fixed 256×256 size, to the
 * root URL. Coordinates go from tile pixels to meters, to degrees, then back to meters, with y
 * negated so tile rows count down from the top edge.
 */
package com.solmera.amap;

import com.amap.api.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

public class HeritageScopeTileProvider extends UrlTileProvider {
    private final double RAD_PER_DEGREE = Math.PI / 180.0;
    private final double HALF_RAD_PER_DEGREE = Math.PI / 360.0;
    private final double METER_PER_DEGREE = 111319.49079327358;
    private final double DEGREE_PER_METER = 1/METER_PER_DEGREE;
    /**
     * Meters per pixel at zoom 0: the full Earth circumference spread over one 256-pixel tile.
     */
    private final double initialResolution = 156543.03392804062;
    /**
     * Half the equatorial circumference, about 20037508 m; METER_PER_DEGREE equals this divided by
     * 180.
     */
    private final double originShift = 2 * Math.PI * 6378137 / 2.0;
    private final double HALF_PI = Math.PI / 2;
    private String mRootUrl;
    /**
     * Tile edge in pixels, used for the super constructor and in the bounds math.
     */
    private static int titleSize=256;

    public HeritageScopeTileProvider(int titleWidth, int titleHeight) {
        super(titleWidth, titleHeight);
    }

    public HeritageScopeTileProvider(String url){
        super(titleSize,titleSize);
        mRootUrl = url;
    }

    private double Pixels2Meters(int px, int zoom) {
        // Pixel 0 maps to -originShift; at zoom 0, pixel 256 maps to +originShift.
        return px * Resolution(zoom)-originShift;
    }

    private double Lon2Meter(double lon){
        return lon*METER_PER_DEGREE;
    }

    private double Lat2Meter(double lat){
        // Mercator projection of latitude to meters; 0° gives 0.
        return Math.log(Math.tan((90 + lat) * HALF_RAD_PER_DEGREE))/RAD_PER_DEGREE * METER_PER_DEGREE;
    }

    private double Meters2Lon(double mx) {
        return mx * DEGREE_PER_METER;
    }

    private double Meters2Lat(double my) {
        // Inverse of Lat2Meter, turning meters back into degrees of latitude.
        return (2 * Math.atan(Math.exp(my * DEGREE_PER_METER * RAD_PER_DEGREE)) - HALF_PI) * (180.0 / Math.PI);
    }


    private double Resolution(int zoom) {
        return initialResolution / Math.pow(2, zoom);
    }


    private String TitleBounds(int x, int y, int zoom){
        double minX = Pixels2Meters(x*titleSize, zoom);
        // Negated because rows grow downward: at zoom 0, tile y=0 gives minY +originShift and maxY
        // -originShift.
        double minY = -Pixels2Meters(y*titleSize, zoom);
        double maxX = Pixels2Meters((x+1)*titleSize, zoom);
        double maxY = -Pixels2Meters((y+1)*titleSize, zoom);
        minX = Meters2Lon(minX);
        maxX = Meters2Lon(maxX);
        // Swaps the pair so minY ends up as the southern edge.
        double newMinY = Meters2Lat(maxY);
        maxY = Meters2Lat(minY);
        minY = newMinY;
        minX = Lon2Meter(minX);
        maxX = Lon2Meter(maxX);
        minY = Lat2Meter(minY);
        maxY = Lat2Meter(maxY);
        // Order is minX, minY, maxX, maxY.
        return Double.toString(minX) + ","+ Double.toString(minY) + ","+ Double.toString(maxX) +","+ Double.toString(maxY)+ "&WIDTH=256&HEIGHT=256";
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        URL returnurl;
        try {
            String base = TitleBounds(x,y,zoom);
            // Joined with no separator, so the root URL must end where the four values belong.
            String tileUrl = mRootUrl + base;
            returnurl = new URL(tileUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL yields null after the stack trace is printed.
            returnurl = null;
        }
        return returnurl;
    }
}
