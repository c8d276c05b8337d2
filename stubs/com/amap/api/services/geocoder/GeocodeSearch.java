/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): geocoding and reverse geocoding, asked of the search host. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding asks v3/geocode/regeo (location "lat,lng", coordsys "gps" or "autonavi"),
 * geocoding v3/geocode/geo (address, city); both answer the administrative area that holds the
 * point or bears the name.
 */
public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    /**
     * This stub keeps the context and never throws, unlike AMap's GeocodeSearch, whose constructor
     * throws an AMapException when the app has not first confirmed AMap's privacy notice and
     * agreement.
     */
    public GeocodeSearch(Context context) throws AMapException {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, null);
        }
        Object data = new SearchRequest(context, "v3/geocode/regeo")
                .param("location", query.getPoint().getLatitude() + "," + query.getPoint().getLongitude())
                .param("radius", (int) query.getRadius())
                .param("coordsys", query.getLatLonType())
                .send();
        if (!(data instanceof JSONObject)) {
            throw new AMapException("引擎返回数据异常", AMapException.CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR, null);
        }
        JSONObject a = (JSONObject) data;
        // Only the formatted address and the country-to-district fields are filled here, while
        // AMap's SDK also fills the township, neighborhood, building and street number of the
        // result, which stay unset in this stub.
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(a.getString("formatted_address"));
        address.setCountry(a.getString("country"));
        address.setProvince(a.getString("province"));
        address.setCity(a.getString("city"));
        address.setCityCode(a.getString("citycode"));
        address.setDistrict(a.getString("district"));
        address.setAdCode(a.getString("adcode"));
        return address;
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, null);
        }
        Object data = new SearchRequest(context, "v3/geocode/geo")
                .param("address", query.getLocationName())
                .param("city", query.getCity())
                .send();
        List<GeocodeAddress> list = new ArrayList<>();
        if (data instanceof JSONArray) {
            for (Object o : (JSONArray) data) {
                JSONObject g = (JSONObject) o;
                GeocodeAddress address = new GeocodeAddress();
                address.setFormatAddress(g.getString("formatted_address"));
                address.setCountry(g.getString("country"));
                address.setProvince(g.getString("province"));
                address.setCity(g.getString("city"));
                address.setDistrict(g.getString("district"));
                address.setAdcode(g.getString("adcode"));
                address.setLatLonPoint(SearchRequest.point(g));
                list.add(address);
            }
        }
        return list;
    }

    /** Searches on its own thread and answers the listener on the main thread. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        new Thread(() -> {
            RegeocodeResult result;
            int code;
            try {
                result = new RegeocodeResult(query, getFromLocation(query));
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                result = null;
                code = e.getErrorCode();
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(answer, rCode));
            }
        }, "regeocode").start();
    }

    /** Searches on its own thread and answers the listener on the main thread. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        new Thread(() -> {
            GeocodeResult result;
            int code;
            try {
                result = new GeocodeResult(query, getFromLocationName(query));
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                result = null;
                code = e.getErrorCode();
            }
            final GeocodeResult answer = result;
            final int rCode = code;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.onGeocodeSearched(answer, rCode));
            }
        }, "geocode").start();
    }
}
