/*
 * Loads a goods list through FarmRepository and exposes it in one SingleResourceLiveData that the
 * page observes.
 */
package com.solviza.argc.farming.vm;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.farming.bean.Goods;
import com.solviza.argc.farming.bean.QueryReq;
import com.solviza.argc.farming.bean.livedata.SingleResourceLiveData;
import com.solviza.argc.farming.data.FarmRepository;

import java.util.List;
import java.util.Map;

/**
 * Fetches evvilor materiel for the farm pages.
 */
public class HnCommVM extends BaseViewModel {
    public final FarmRepository mHnRepository = new FarmRepository();

    public final SingleResourceLiveData<List<Goods>> mEvvilorMaterielLiveData = new SingleResourceLiveData<>();

    public void obtainEvvilorMateriel(QueryReq queryReq) {
        String jsonString = JSON.toJSONString(queryReq);
        // Round-tripping QueryReq through JSON turns its fields into a plain map of request
        // parameters.
        Map<String, Object> params = JSON.parseObject(jsonString).getInnerMap();
        // Each call passes the new repository result to setResourceSource.
        mEvvilorMaterielLiveData.setResourceSource(mHnRepository.getEvvilorMateriel(params));
    }
}
