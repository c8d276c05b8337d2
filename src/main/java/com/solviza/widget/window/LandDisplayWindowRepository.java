/*
 * Supplies the land display window's data: header info from the ZN service, the farm's lands for
 * the map, and the farm's prepared remote image list from the gateway service. The constructor
 * builds one LandDisplayWindowService proxy per base URL. The first two calls return LiveData of
 * Resource, while the image list comes back as a Retrofit Call that has not been executed.
 */
package com.solviza.widget.window;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.data.SampleFarmRepository;
import com.solviza.argc.land.creator.data.api.LandRepository;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.imagedate.LandRemoteImageReq;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.manager.UserManager;

import java.util.List;

import retrofit2.Call;

/**
 * Data of the land display window: its header info, the farm's lands (from the sample-farm
 * service when the current farm is a sample farm) and the farm's remote-sensing image list.
 */
public class LandDisplayWindowRepository {

    private final LandDisplayWindowService mZnService;
    private final LandDisplayWindowService mGatewayService;
    private final LandRepository mLandRepository = new LandRepository();
    private final SampleFarmRepository mSampleFarmRepository = new SampleFarmRepository();

    public LandDisplayWindowRepository() {
        // Both proxies implement the same interface and differ only in the base URL key, so each
        // method must go through the proxy whose host serves it.
        mZnService = ApiCenter.getInstance().getService(LandDisplayWindowService.class, HttpURL.ZN);
        mGatewayService = ApiCenter.getInstance().getService(LandDisplayWindowService.class, HttpURL.GATEWAY);
    }

    public LiveData<Resource<HtmlHttpJson>> getInfo(String sourceChannel) {
        return RequestUtil.getResourceLiveData(() -> mZnService.getInfo(sourceChannel));
    }

    public LiveData<Resource<List<Land>>> listLandInMap(String farmId) {
        // The token is read from the config on each call, not cached, so a changed token is picked
        // up.
        String token = AppConfigHolder.getInstance().getConfig().znToken;
        // The check is made at call time: a sample farm's lands come from SampleFarmRepository and
        // any other farm's come from LandRepository, with the same id and token.
        return UserManager.getInstance().farmIsSample()
                ? mSampleFarmRepository.listLandInMap(farmId, token)
                : mLandRepository.listLandInMap(farmId, token);
    }

    /** Not yet executed: the caller runs (and may cancel) it. */
    public Call<ApiResponse<List<RemoteDetailImageBean>>> connPreparedImageList(String farmId) {
        LandRemoteImageReq req = new LandRemoteImageReq();
        req.farmId = farmId;
        return mGatewayService.farmPreparedImageList(req);
    }
}
