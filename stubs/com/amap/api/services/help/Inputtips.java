/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): tips for what is being typed, asked of the search host. */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchRequest;

import java.util.ArrayList;
import java.util.List;

/** Asks v3/assistant/inputtips for the places whose names hold the keyword (in the city, if it limits to one). */
public final class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public InputtipsQuery getQuery() { return query; }
    public void setQuery(InputtipsQuery query) { this.query = query; }
    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().trim().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, null);
        }
        // Only the keyword, city and city limit are sent; the query's type and location are left
        // out here, whereas AMap's SDK passes them on to narrow and rank the tips.
        Object data = new SearchRequest(context, "v3/assistant/inputtips")
                .param("keywords", query.getKeyword())
                .param("city", query.getCity())
                .param("citylimit", query.getCityLimit())
                .send();
        List<Tip> tips = new ArrayList<>();
        if (data instanceof JSONArray) {
            for (Object o : (JSONArray) data) {
                JSONObject t = (JSONObject) o;
                // The tip's type code is never set in this stub, so getTypeCode gives null,
                // whereas AMap's SDK fills it from each tip in the answer.
                Tip tip = new Tip();
                tip.setID(t.getString("id"));
                tip.setName(t.getString("name"));
                tip.setDistrict(t.getString("district"));
                tip.setAdcode(t.getString("adcode"));
                tip.setAddress(t.getString("address"));
                tip.setPostion(SearchRequest.point(t));
                tips.add(tip);
            }
        }
        return tips;
    }

    /** Searches on its own thread and answers the listener on the main thread. */
    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        new Thread(() -> {
            List<Tip> tips;
            int code;
            try {
                tips = requestInputtips();
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                tips = new ArrayList<>();
                code = e.getErrorCode();
            }
            final List<Tip> result = tips;
            final int rCode = code;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(result, rCode));
            }
        }, "inputtips").start();
    }
}
