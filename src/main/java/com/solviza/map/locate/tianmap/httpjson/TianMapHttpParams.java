package com.solviza.map.locate.tianmap.httpjson;

/**
 * Query parameters of the Tianditu search and geocoding APIs, serialised to JSON by the request
 * classes.
 */
public final class TianMapHttpParams {

    private TianMapHttpParams() {
    }

    /**
     * 输入提示: queryType 4 asks for suggestions.
     */
    public static class TipSearchHttpParams {
        public String keyWord;
        public String mapBound = "-180,-90,180,90";
        public String level = "18";
        public String queryType = "4";
        public int start = 0;
        public int count = 10;

        public TipSearchHttpParams(String keyWord) {
            this.keyWord = keyWord;
        }
    }

    /**
     * 普通搜索: queryType 1 searches places by keyword.
     */
    public static class PoiSearchHttpParams {
        public String keyWord;
        public String mapBound = "-180,-90,180,90";
        public String level = "18";
        public String queryType = "1";
        public int start = 0;
        public int count = 20;

        public PoiSearchHttpParams(String keyWord) {
            this.keyWord = keyWord;
        }
    }

    /**
     * 逆地理编码: a position to an address.
     */
    public static class GeoLatLonHttpParams {
        public String lat;
        public String lon;
        public int ver = 1;

        public GeoLatLonHttpParams(String lat, String lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }

    /**
     * 地理编码: an address to a position.
     */
    public static class GeoAddrHttpParams {
        public String keyWord;

        public GeoAddrHttpParams(String keyWord) {
            this.keyWord = keyWord;
        }
    }
}
