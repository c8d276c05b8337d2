/*
 * Wraps the two shop queries of OrderService in BaseRemoteResource so that each result reaches
 * callers as LiveData of Resource. The constructor builds the service once through ApiCenter,
 * using the order host from the OrderComponent config. Both query methods share that single
 * service instance and differ only in the endpoint and the payload type.
 */
package com.solviza.argc.order.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONArray;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;

public class OrderRepository {
    private OrderService orderService;

    public OrderRepository() {
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        // The config must already be an OrderConfig with orderHost set before this constructor
        // runs, because the cast and the field read happen here.
        orderService = ApiCenter.getInstance().getService(OrderService.class, config.orderHost);
    }

    /**
     * The userId argument is sent as the clientFarmerId query parameter, and resource is sent as a
     * request header.
     */
    public LiveData<Resource<OrgOrderAd>> findNearbyOrderAd(String resource, String userId, double lat, double lon) {
        return new BaseRemoteResource<OrgOrderAd>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<OrgOrderAd>> createCall() {
                return orderService.findNearbyOrderAd(resource, userId, lat, lon);
            }
        }.asLiveData();
    }

    public LiveData<Resource<JSONArray>> shopInfo(String resource, String userId, double lat, double lon) {
        return new BaseRemoteResource<JSONArray>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JSONArray>> createCall() {
                return orderService.shopInfo(resource, userId, lat, lon);
            }
        }.asLiveData();
    }
}
