/*
 * Static helpers for an AMap-based map screen: polygon trimming and area in square metres,
 * conversion between LatLng and LatLonPoint, dp-to-pixel scaling, GPS, Wi-Fi and network checks, a
 * tile filter driven by the mutable static showRemoteUrl, quadkey building and a circle hit test.
 * getArea copies and trims its input through listToArrayList and deletePointions only to decide
 * whether three or more points remain, then passes the caller's original list to
 * AMapUtils.calculateArea. The segment helpers are instance methods layered as dot and cross, then
 * dblcmp, then point_on_line and ab_cross_ac, then ab_cross_cd.
 */
package com.solmera.amap;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AMapUtil {

    public static String GOOGLE_MAP = "http://mt3.google.cn/maps/vt?lyrs=y@194&hl=zh-CN&gl=cn";
    public static String REMOTE_MAP1 = "http://203.0.113.10:7777/arcgis/rest/services/example/idemap/MapServer/tile";
    public static String REMOTE_MAP2 = "http://203.0.113.10:7777/arcgis/rest/services/example/update/MapServer/tile";
    /**
     * Empty means isNeedShowTile accepts every tile; otherwise its last 12 characters are cut off
     * and the rest must appear in the tile URL.
     */
    public static String showRemoteUrl = "";

    /**
     * Strips the last point while it exactly equals the first, recursing until the ends differ or
     * fewer than two points remain; e.g. [A,B,A,A] becomes [A,B,A], then [A,B]. Null input gives
     * null, and a null first or last element stops trimming.
     */
    public static ArrayList<LatLng> deletePointions(ArrayList<LatLng> pointions) {
        if (pointions == null) {
            return null;
        }

        final int size = pointions.size();
        if (size < 2) {
            return pointions;
        }

        LatLng h = pointions.get(0);
        LatLng t = pointions.get(size - 1);

        if (null != h && null != t) {
            //如果开始和结束坐标一样，则去掉
            if (h.latitude == t.latitude && h.longitude == t.longitude) {
                // subList is only a view, so it is copied into a fresh ArrayList before recursing,
                // and the caller's list is never changed.
                ArrayList<LatLng> subPoints = listToArrayList(
                        pointions.subList(0, size - 1));
                return deletePointions(subPoints);
            }
        }

        return pointions;
    }

    /**
     * list转ArrayList
     */
    public static ArrayList<LatLng> listToArrayList(List<LatLng> list) {
        // Shallow copy: the LatLng objects are shared, and a null list throws when iterated.
        final ArrayList<LatLng> points = new ArrayList<LatLng>();
        for (LatLng pointionse : list) {
            points.add(pointionse);
        }

        return points;
    }

    public static double getArea(List<LatLng> points) {
        ArrayList<LatLng> l = listToArrayList(points);

        //drop repeated closing points; an area needs at least 3 points
        ArrayList<LatLng> mPtXYs = deletePointions(l);

        // Fewer than three points cannot enclose an area; e.g. [A,B,A] trims to [A,B] and returns
        // 0.
        if (mPtXYs.size() < 3) {
            return 0;
        }

        return  getAreaNew(points);
    }

    public Map toJson(LatLng lng) {
        Map map = new HashMap();

        map.put("latitude", lng.latitude);
        map.put("longitude", lng.longitude);

        return map;
    }

    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertToLatLng(LatLonPoint latonPoint) {
        return new LatLng(latonPoint.getLatitude(), latonPoint.getLongitude());
    }

    /**
     * A random UUID with its four dashes removed, giving 32 hex characters.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    double dot(double x1, double y1, double x2, double y2) {
        return x1 * x2 + y1 * y2;
    }

    double cross(double x1, double y1, double x2, double y2) {
        return x1 * y2 - x2 * y1;
    }

    /**
     * Three-way comparison with tolerance 1e-6: dblcmp(1e-7, 0) is 0, dblcmp(0.1, 0) is 1.
     */
    int dblcmp(double a, double b) {
        double eps = 0.000001;
        if (Math.abs(a - b) <= eps) {
            return 0;
        }
        return a > b ? 1 : -1;
    }

    /**
     * Sign of the dot product of the vectors from p to sp and to ep; ab_cross_cd calls it only
     * once p is collinear with sp-ep, and there a result of 0 or less means p lies on the closed
     * segment.
     */
    int point_on_line(PointF p, PointF sp, PointF ep) {
        return dblcmp(dot(sp.x - p.x, sp.y - p.y, ep.x - p.x, ep.y - p.y), 0.00);
    }

    /**
     * Z-component of AB x AC: positive when C is left of AB in a y-up frame, negative when right,
     * zero when collinear.
     */
    double ab_cross_ac(PointF pa, PointF pb, PointF pc) {
        return cross(pb.x - pa.x, pb.y - pa.y, pc.x - pa.x, pc.y - pa.y);
    }

    /**
     * Returns 1 when segments AB and CD cross properly, 0 when an endpoint of one lies on the
     * other, and -1 otherwise. Each d holds -1, 0 or 1, so d1 ^ d2 equals -2 only for the pair 1
     * and -1 (1 ^ -1 = -2), meaning C and D lie on opposite sides of AB.
     */
    public int ab_cross_cd(PointF pa, PointF pb, PointF pc, PointF pd) {
        PointF result = new PointF();
        double s1, s2;
        int d1, d2, d3, d4;
        s1 = ab_cross_ac(pa, pb, pc);
        d1 = dblcmp(s1, 0);
        s2 = ab_cross_ac(pa, pb, pd);
        d2 = dblcmp(s2, 0);
        d3 = dblcmp(ab_cross_ac(pc, pd, pa), 0);
        d4 = dblcmp(ab_cross_ac(pc, pd, pb), 0);
        if (((d1 ^ d2) == -2) && ((d3 ^ d4) == -2)) //规范相交  
        {
            // Weighting C and D by their signed areas against AB; s2 - s1 cannot be zero because
            // s1 and s2 have opposite signs. The point is only logged.
            result.x = (float) ((pc.x * s2 - pd.x * s1) / (s2 - s1));
            result.y = (float) ((pc.y * s2 - pd.y * s1) / (s2 - s1));
            Log.e("规范相交", result.toString());
            return 1;
        }

        // Collinear touch cases: an endpoint outside the other segment falls through to the next
        // check and finally to -1.
        if (d1 == 0)
            if (point_on_line(pc, pa, pb) <= 0) return 0;
        if (d2 == 0)
            if (point_on_line(pd, pa, pb) <= 0) return 0;
        if (d3 == 0)
            if (point_on_line(pa, pc, pd) <= 0) return 0;
        if (d4 == 0)
            if (point_on_line(pb, pc, pd) <= 0) return 0;
        return -1;
    }


    public static double getAreaNew(List<LatLng> data) {
        return AMapUtils.calculateArea(data);//平方米
    }

    /**
     * dp => 转换像素值
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to nearest; 10dp at density 2.75 gives 27.5 + 0.5,
        // so 28px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        if (lm != null)
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return false;
    }

    public static boolean isWifiEnabled(Context context) {
        // Taken from the application context so the caller's context, such as an Activity, is not
        // held by the service.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null)
            return wm.isWifiEnabled();
        return false;
    }

    /**
     * True only when an active network exists and reports connected; a missing service or no
     * active network gives false.
     */
    public static boolean isNetworkEnabled(Context context) {
        ConnectivityManager mgrConn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo fNetInfo = null;
        if (mgrConn != null) {
            fNetInfo = mgrConn.getActiveNetworkInfo();
            return (fNetInfo != null && fNetInfo.isConnected());
        }
        return false;
    }

    public static int MAP_ZOOM_LAND_LEVEL = 15;

    /**
     * With showRemoteUrl set, a showRemoteUrl shorter than 12 characters makes substring throw,
     * and a null tile throws at indexOf.
     */
    public static boolean isNeedShowTile(String tile) {
        if (TextUtils.isEmpty(showRemoteUrl)) {
            return true;
        } else if (tile.indexOf(GOOGLE_MAP) >= 0) {
            return true;
        } else {
            String realUrl = showRemoteUrl.substring(0, showRemoteUrl.length() - 12);
            if (tile.indexOf(realUrl) >= 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * One digit per zoom level, highest bit first, digit = xbit + 2*ybit; tile (3,5) at level 3
     * gives 2, 1, 3, so "213". Level 0 gives an empty string.
     */
    public static String tileXYToQuadKey(int tileX, int tileY, int levelOfDetail) {
        StringBuilder quadKey = new StringBuilder();

        for (int i = levelOfDetail; i > 0; i--) {
            char digit = '0';
            int mask = 1 << (i - 1);

            if ((tileX & mask) != 0) {
                digit++;
            }

            if ((tileY & mask) != 0) {
                digit++;
                digit++;
            }

            quadKey.append(digit);
        }

        return quadKey.toString();
    }

    public static final String MAP_CHECK_IN_LAND_TYPE_EDITLAND = "editland";


    public static boolean isPointInCircle(Point mLocation, Point CenterPatintPoint, double Radius) {
        // Distances are squared in double, avoiding both sqrt and int overflow; the boundary
        // counts as inside, e.g. centre (0,0), point (3,4), radius 5 gives 25, not above 25, so
        // true.
        double dx = (double) CenterPatintPoint.x - mLocation.x;
        double dy = (double) CenterPatintPoint.y - mLocation.y;
        double distan = dx * dx + dy * dy;
        if (distan > Radius * Radius) {
            return false;
        }
        return true;
    }


}
