/*
 * Resolves, stores and hands out tile server hosts for the "tianmap", "arcgis" and "zkxt"
 * providers through one shared instance. getTileHost posts to the main thread, reads the saved
 * provider and requests either the tianmap host alone or the tianmap host together with the
 * provider's host. On a usable reply, updateHost writes the host into a volatile field, saves it
 * in SPUtils under the provider name and counts down that provider's latch. On a failed reply, the
 * latch is released without storing a host. Readers on other threads call the obtain*Host methods,
 * which wait on those latches while a sub token is set. Call init before the provider methods,
 * because the saved provider key includes the user id.
 */
package com.solviza.argc.map.tile.config;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.map.tile.ArgcTileObservable;
import com.solviza.argc.map.tile.cache.ArgcTileCacheManagerFactory;
import com.solviza.argc.map.tile.data.ZipHttpResource;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapTileService;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;

public class TileServiceJob {
    private static final String          TEXT_HTTP = "http";
    protected            ArgcTileCacheManagerFactory iITileCacheManagerFactory;
    private              String  userId    = "";
    private final        ArgcTileObservable iTileObservable = new ArgcTileObservable();
    /**
     * Each latch starts at one and is never reassigned in this class, so it opens once; after
     * that, later host updates only change the field, and callers of obtain*Host stop waiting.
     */
    private        CountDownLatch    iZkxtCountDownLatch = new CountDownLatch(1);
    private        CountDownLatch    iArcGisCountDownLatch = new CountDownLatch(1);
    private        CountDownLatch    iTianmapCountDownLatch = new CountDownLatch(1);
    private              TianMapTileService mService;
    /**
     * Written from the main-thread observers in getTileHost and read by any thread that calls an
     * obtain*Host method.
     */
    private volatile     String zkxtHost;
    private volatile     String arcGisHost;
    private volatile     String tianmapHost;
    /**
     * Chooses the third argument to ApiCenter.getService: "title" when true (the default),
     * "default" when false.
     */
    private              boolean           accept  = true;
    public final         SynchronousQueue<String> queue = new SynchronousQueue<>();

    /**
     * Blocks only when a sub token is set, and only until updateArcGisHost or a failed host
     * request has run once. Both come from a main-thread observer, so calling this on the main
     * thread before then never returns. If interrupted, it returns the current value, which may
     * still be null.
     */
    public String obtainArcGisHost() {
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][arcgis][count]" + iArcGisCountDownLatch.getCount());
        }
        if (ObjectUtils.isNotEmpty(ArgcxTileConfig.getSubToken())) {
            try{
                iArcGisCountDownLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][arcgis][地址]" + arcGisHost);
        }

        return arcGisHost;
    }

    /**
     * Same waiting rule as obtainArcGisHost, released by updateTianmapHost or a failed host request.
     */
    public String obtainTianmapHost() {
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][tianmap][count]" + iTianmapCountDownLatch.getCount());
        }
        if (ObjectUtils.isNotEmpty(ArgcxTileConfig.getSubToken())) {
            try{
                iTianmapCountDownLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][tianmap][地址]" + tianmapHost);
        }

        return tianmapHost;
    }

    public String obtainTileServiceHost(String tileServiceProvider){
        // The key is the provider name itself, the same key saveTileServiceHost uses; a null
        // provider becomes the key "null", and a missing entry yields "".
        return SPUtils.getInstance().getString(tileServiceProvider +"", "");
    }

    public ArgcTileCacheManagerFactory obtainITileCacheManagerFactory() {
        return iITileCacheManagerFactory;
    }

    public ArgcTileObservable obtainTileObservable() {
        return iTileObservable;
    }

    public String obtainTileServiceProvider(){
        // The key is TILE_SERVICE_PROVIDER_SAVE_KEY plus userId. Before init the userId is "", so
        // reads and writes made before and after init use different keys. With no saved value, the
        // provider is "tianmap".
        return SPUtils.getInstance().getString(TianMapConfig.TILE_SERVICE_PROVIDER_SAVE_KEY + userId, "tianmap");
    }

    /**
     * Same waiting rule as obtainArcGisHost, released by updateZkxtHost or a failed host request.
     */
    public String obtainZkxtHost() {
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][中科星图][count]" + iZkxtCountDownLatch.getCount());
        }
        if (ObjectUtils.isNotEmpty(ArgcxTileConfig.getSubToken())) {
            try{
                iZkxtCountDownLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "["+ this +"][中科星图][地址]" + zkxtHost);
        }

        return zkxtHost;
    }

    public void saveTileServiceHost(String tileServiceProvider, String host){
        // Null or empty provider names are dropped, so nothing is saved under an empty key.
        if (ObjectUtils.isNotEmpty(tileServiceProvider)) {
            SPUtils.getInstance().put(tileServiceProvider,host);
        }
    }

    public void saveTileServiceProvider(String provider){
        SPUtils.getInstance().put(TianMapConfig.TILE_SERVICE_PROVIDER_SAVE_KEY + userId, provider);
    }

    public void take() {
        if (ArgcxTileConfig.DEBUG)
            Log.i("瓦片图", "[刷新接口命中]");
        ArgcxTileConfig.getInstance().onTake();
    }

    public void updateArcGisHost(String tileHost) {
        this.arcGisHost = tileHost;
        // countDown on a latch that is already at zero does nothing, so repeated updates change
        // only the stored host.
        iArcGisCountDownLatch.countDown();
    }

    public TileServiceJob updateHost(String type, String tileHost) {
        switch (type +""){
            case "arcgis":
                updateArcGisHost(tileHost);
                break;
            case "tianmap":
                updateTianmapHost(tileHost);
                break;
            case "zkxt":
                updateZkxtHost(tileHost);
                break;
            default:
                updateTianmapHost(tileHost);
                break;
        }

        if (ArgcxTileConfig.DEBUG) Log.i("瓦片图", "type["+ type +"]host["+ tileHost +"]");
        // The host is persisted after the field and latch are updated, with no check on its form;
        // validation is left to the callers in getTileHost.
        saveTileServiceHost(type +"", tileHost);
        // Returning this lets getTileHost chain two updates in one expression.
        return this;
    }

    public LiveData<Resource<String>> updateMapTileHostByTileServiceProvider(String iTileServiceProvider) {
        // Reassigned on every call. createCall below reads this field rather than a local, so it
        // uses whichever service was assigned last.
        mService = ApiCenter.getInstance().getService(
                TianMapTileService.class,
                ArgcxTileConfig.TDT_BASEURL,
                (isAccept()? "title": "default")
        );

        return new BaseRemoteResource<String>() {

            @NonNull @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // The "name" entry is sent only for a non-empty provider. getTileHost relies on
                // the reply to an empty map being the tianmap host.
                return mService.obtainMapTileHost(ArgcxTileConfig.getSubToken(), new HashMap<String, String>(1) {{
                    if (ObjectUtils.isNotEmpty(iTileServiceProvider)) {
                        put("name", iTileServiceProvider);
                    }
                }});
            }
        }.asLiveData();
    }

    public void updateTianmapHost(String tileHost) {
        // Also copies the host into the static ArgcxTileConfig.tileHost, so code that reads that
        // field sees the same tianmap host.
        ArgcxTileConfig.tileHost = tileHost;
        this.tianmapHost = tileHost;

        iTianmapCountDownLatch.countDown();
    }

    /**
     * Releases the latch of a provider whose host request failed, so its waiters return the
     * stored host (possibly null) instead of blocking.
     */
    private void releaseHostLatch(String type) {
        switch (type + "") {
            case "arcgis":
                iArcGisCountDownLatch.countDown();
                break;
            case "zkxt":
                iZkxtCountDownLatch.countDown();
                break;
            default:
                iTianmapCountDownLatch.countDown();
                break;
        }
    }

    public void updateZkxtHost(String tileHost) {
        this.zkxtHost = tileHost;

        iZkxtCountDownLatch.countDown();
    }

    /**
     * Holder-class idiom: the JVM creates INSTENCE the first time getInstance runs and makes it
     * visible to all threads without locking.
     */
    public static TileServiceJob getInstance() { return TileServiceJobHolder.INSTENCE; }

    private static final class TileServiceJobHolder {
        private static final TileServiceJob INSTENCE = new TileServiceJob();
    }

    public void getTileHost() {
        // observeForever must be called on the main thread, so all requesting and observing runs
        // inside this posted task. It also means the latches are released from the main thread,
        // which is why obtain*Host must not wait there.
        ThreadUtils.getMainHandler().post(() -> {
            final String iTileServiceProvider = obtainTileServiceProvider();
            // An empty or "tianmap" provider needs only one request, because the tianmap host is
            // that provider's own host.
            if ("tianmap".equals(iTileServiceProvider) || ObjectUtils.isEmpty(iTileServiceProvider)) {
                updateMapTileHostByTileServiceProvider(iTileServiceProvider)
                        .observeForever(resource -> {
                            switch(resource.status) {
                                case SUCCESS:
                                    final String data = resource.data;
                                    // Only a non-blank value starting with "http" is stored.
                                    // Anything else counts as failure and releases the tianmap
                                    // latch without storing a host. LOADING is ignored.
                                    if (!StringUtils.isTrimEmpty(data) && data.startsWith(TEXT_HTTP)) {
                                        updateHost("tianmap", data);

                                        ArgcxTileConfig.getInstance().onTileHostResult(true, data);
                                    } else {
                                        iTianmapCountDownLatch.countDown();
                                        ArgcxTileConfig.getInstance().onTileHostResult(false, null);
                                    }
                                    break;
                                case ERROR:
                                    iTianmapCountDownLatch.countDown();
                                    ArgcxTileConfig.getInstance().onTileHostResult(false, null);

                                    break;
                            }

                            if (ArgcxTileConfig.DEBUG) Log.i("瓦片图", "iTileServiceProvider["+ iTileServiceProvider +"]host["+ JSON.toJSONString(resource) +"]");
                        });
            } else {
                // For any other provider, two requests run and are zipped: the first, with an
                // empty name, returns the tianmap host, and the second returns the selected
                // provider's host. The default checkSource makes either null result an ERROR.
                ZipHttpResource.zipResource(updateMapTileHostByTileServiceProvider(""), updateMapTileHostByTileServiceProvider(iTileServiceProvider), new BiFunction<String, String, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(String s, String s2) {
                        return Pair.create(s, s2);
                    }
                }).observeForever(new Observer<Resource<Pair<String, String>>>() {
                    @Override
                    public void onChanged(Resource<Pair<String, String>> resource) {
                        switch(resource.status) {
                            case SUCCESS:
                                final Pair<String, String> data = resource.data;
                                if (null != data) {
                                    // Both hosts are stored and both latches are released before
                                    // any check, so a blank second host is still saved. Only the
                                    // second host's "http" test decides the result passed to
                                    // onTileHostResult. For example, provider "arcgis" with second
                                    // "" stores "" as the arcgis host and reports false.
                                    updateHost("tianmap", data.first).updateHost(iTileServiceProvider, data.second);
                                    final String second = data.second;
                                    if (!StringUtils.isTrimEmpty(second) && second.startsWith(TEXT_HTTP)) {
                                        ArgcxTileConfig.getInstance().onTileHostResult(true, data.second);
                                    } else {
                                        ArgcxTileConfig.getInstance().onTileHostResult(false, null);
                                    }
                                } else {
                                    // Both latches are released so readers of either host do not
                                    // wait forever; for a provider name other than "arcgis" or
                                    // "zkxt", releaseHostLatch counts down the tianmap latch a
                                    // second time, which is harmless.
                                    iTianmapCountDownLatch.countDown();
                                    releaseHostLatch(iTileServiceProvider);
                                    ArgcxTileConfig.getInstance().onTileHostResult(false, null);
                                }
                                break;
                            case ERROR:
                                iTianmapCountDownLatch.countDown();
                                releaseHostLatch(iTileServiceProvider);
                                ArgcxTileConfig.getInstance().onTileHostResult(false, null);

                                break;
                        }

                        if (ArgcxTileConfig.DEBUG) Log.i("瓦片图", "iTileServiceProvider["+ iTileServiceProvider +"]host["+ JSON.toJSONString(resource) +"]");
                    }
                });
            }
        });
    }

    /**
     * Sets the user id that is appended to the provider key; call this before
     * obtainTileServiceProvider and saveTileServiceProvider so they use the user's key.
     */
    public TileServiceJob init(String userId) {
        this.userId = userId;

        return this;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setITileCacheManagerFactory(ArgcTileCacheManagerFactory iITileCacheManagerFactory) {
        this.iITileCacheManagerFactory = iITileCacheManagerFactory;
    }

    /**
     * Affects only later calls to updateMapTileHostByTileServiceProvider, because the flag is read
     * when the service is fetched.
     */
    public TileServiceJob setupAaccept(boolean accept) {
        this.accept = accept;

        return this;
    }


}
