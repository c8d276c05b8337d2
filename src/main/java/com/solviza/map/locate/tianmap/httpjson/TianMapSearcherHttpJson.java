package com.solviza.map.locate.tianmap.httpjson;

/**
 * 搜索请求 (input tips or POI search), type "query".
 */
public class TianMapSearcherHttpJson extends TianMapBaseReq {

    public TianMapSearcherHttpJson(TianMapHttpParams.TipSearchHttpParams params) {
        super(params, "query");
    }

    public TianMapSearcherHttpJson(TianMapHttpParams.PoiSearchHttpParams params) {
        super(params, "query");
    }
}
