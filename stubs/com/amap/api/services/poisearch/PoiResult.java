/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): one page of places found. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final PoiSearch.SearchBound bound;
    private final int pageCount;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, PoiSearch.SearchBound bound, int pageCount, ArrayList<PoiItem> pois) {
        this.query = query;
        this.bound = bound;
        this.pageCount = pageCount;
        this.pois = pois;
    }

    /** A page of places (the keyword and city suggestions are not kept). */
    public static PoiResult createPagedResult(PoiSearch.Query query, PoiSearch.SearchBound bound, List<String> keywords,
                                              List<SuggestionCity> cities, int pageSize, int count, ArrayList<PoiItem> pois) {
        int size = Math.max(1, pageSize);
        return new PoiResult(query, bound, (count + size - 1) / size, pois);
    }

    public PoiSearch.Query getQuery() { return query; }
    public PoiSearch.SearchBound getBound() { return bound; }
    public int getPageCount() { return pageCount; }
    public ArrayList<PoiItem> getPois() { return pois; }
}
