/*
 * Turns a location update into a nearby order banner, exposed both as a Resource and as a yes/no
 * flag. observeLocate attaches the location source; on a usable fix it starts the shop-info query
 * and writes the hasAgronomist flag of the first item to a tag LiveData. The banner query starts
 * only once that tag holds a value. Every intermediate source is attached to orderAdLiveData and
 * detaches itself after a terminal result, and hasOrderLiveData mirrors the outcome of the banner
 * query.
 */
package com.solviza.argc.order.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.ArgcMediatorLiveData;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;

public class OrderViewModel extends ViewModel {
    private final OrderRepository orderRepository;
    /**
     * Final output of the chain, and also the mediator that every intermediate source (location,
     * shop info, tag, banner) is attached to.
     */
    private final ResourceLiveData<OrgOrderAd> orderAdLiveData;
    //附件农事订单
    private final ArgcMediatorLiveData<Boolean> hasOrderLiveData;
    /**
     * Written from the shop-info response; the banner request waits until this holds a non-null
     * value.
     */
    private MutableLiveData<Boolean> userPlantingTagLiveData = new MutableLiveData<>();

    public OrderViewModel() {
        orderRepository = new OrderRepository();
        orderAdLiveData = new ResourceLiveData<>();
        hasOrderLiveData = new ArgcMediatorLiveData<>();
        // ERROR maps to false and SUCCESS maps to whether data is present; LOADING leaves the
        // previous flag unchanged.
        hasOrderLiveData.addSource(orderAdLiveData, resource -> {
            if (resource.status == Status.ERROR) {
                hasOrderLiveData.setValue(false);
            } else if (resource.status == Status.SUCCESS) {
                hasOrderLiveData.setValue(resource.data != null);
            }
        });
    }


    /**
     * Schedules the banner request to run after the tag arrives. Only the arrival of a tag
     * matters, not its value: true and false both start the request.
     */
    private void getOrderAdLiveData(String resource, String clientFarmerId, double lat, double lon) {
        //监听种植户是否有资质的
        orderAdLiveData.removeSource(userPlantingTagLiveData);
        orderAdLiveData.addSource(userPlantingTagLiveData, aBoolean -> {
            if (aBoolean != null) {
                // Detaches after the first non-null tag, so each fix issues at most one banner
                // request, and later tag changes issue none.
                orderAdLiveData.removeSource(userPlantingTagLiveData);
                LiveData<Resource<OrgOrderAd>> observeOrderAd = orderRepository.findNearbyOrderAd(resource, clientFarmerId, lat, lon);
                orderAdLiveData.addSource(observeOrderAd, orgOrderAdResource -> {
                    // SUCCESS or ERROR ends the request and detaches it; LOADING values are still
                    // forwarded below.
                    boolean isSend = orgOrderAdResource != null && (orgOrderAdResource.status == Status.SUCCESS || orgOrderAdResource.status == Status.ERROR);
                    if (isSend) {
                        orderAdLiveData.removeSource(observeOrderAd);
                    }
                    orderAdLiveData.setValue(orgOrderAdResource);
                });
            }
        });
    }


    /**
     * 获取用户是否有签约的种植户
     */
    private void getUserPlantingTagData(String resource, String clientFarmerId, double lat, double lon) {
        // The shop-info result is used only to set the tag; it never sets a value on
        // orderAdLiveData itself.
        LiveData<Resource<JSONArray>> liveData = orderRepository.shopInfo(resource, clientFarmerId, lat, lon);
        orderAdLiveData.removeSource(liveData);
        orderAdLiveData.addSource(liveData, arrayResource -> {
            boolean isSend = arrayResource != null && (arrayResource.status == Status.SUCCESS || arrayResource.status == Status.ERROR);
            if (isSend) {
                orderAdLiveData.removeSource(liveData);
            }
            if (arrayResource != null && arrayResource.status == Status.SUCCESS) {
                if (arrayResource.data != null && !arrayResource.data.isEmpty()) {
                    // Only the first array element is read. A missing hasAgronomist key yields a
                    // null Boolean, which the tag listener ignores, so no banner request follows.
                    if (arrayResource.data.getJSONObject(0) == null) {
                        userPlantingTagLiveData.setValue(false);
                    } else {
                        userPlantingTagLiveData.setValue(arrayResource.data.getJSONObject(0).getBoolean("hasAgronomist"));
                    }
                } else {
                    userPlantingTagLiveData.setValue(false);
                }
            } else if (arrayResource != null && arrayResource.status == Status.ERROR) {
                userPlantingTagLiveData.setValue(false);
            }
        });
    }

    /**
     * 获取种植户签约公司的shopId
     *
     * @return 如果有返回签约的shopid，否则返回-1
     */
    public int getOrgOrderShopId() {
        // Any state other than a successful load with data, for example LOADING or ERROR, yields
        // -1.
        if (orderAdLiveData.getValue() != null && orderAdLiveData.getValue().status == Status.SUCCESS && orderAdLiveData.getData() != null) {
            return orderAdLiveData.getData().id;
        }
        return -1;
    }

    public void observeLocate(String clientFarmerId, LocateLiveData locateLiveData) {
        // Clears the sources of any earlier call so that old requests stop updating this LiveData.
        orderAdLiveData.removeAllSource();
        orderAdLiveData.addSource(locateLiveData, mapLocateResult -> {
            // Status 5 with a payload starts the queries. Status 4, or status 5 without a payload,
            // publishes an error. Any other status is ignored.
            if (mapLocateResult.status == 5) {
                if (mapLocateResult.obj != null) {
                    AMapLocation aMapLocation = null;
                    if (mapLocateResult.obj instanceof AMapLocation) {
                        aMapLocation = ((AMapLocation) mapLocateResult.obj);
                    }
                    OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
                    // Without a config, the resource header falls back to "0".
                    String resource = config != null ? config.resource : "0";
                    // If the payload is not an AMapLocation, the coordinates fall back to 0, 0 and
                    // both queries still run.
                    double lat = aMapLocation != null ? aMapLocation.getLatitude() : 0;
                    double lon = aMapLocation != null ? aMapLocation.getLongitude() : 0;
                    //监听种植户是否有资质的
                    getUserPlantingTagData(resource, clientFarmerId, lat, lon);
                    //监听广告
                    getOrderAdLiveData(resource, clientFarmerId, lat, lon);
                } else {
                    orderAdLiveData.setValue(Resource.error("未获取到定位信息", null));
                }
            } else if (mapLocateResult.status == 4) {
                orderAdLiveData.setValue(Resource.error("未获取到定位信息", null));
            }
        });
    }

    public LiveData<Boolean> getHasOrderLiveData() {
        return hasOrderLiveData;
    }

    public LiveData<Resource<OrgOrderAd>> getOrderLivaData() {
        return orderAdLiveData;
    }

    /**
     * Null until a shop-info response or error has set the tag; after that, it keeps the value
     * from the latest fix.
     */
    public Boolean getUserPlantingTag() {
        return userPlantingTagLiveData.getValue();
    }
}
