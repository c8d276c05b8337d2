/*
 * Replaces the plot view with an anonymous subclass that handles batch land creation for the AI
 * identification flow. On a successful result it opens the farm's land list through IntentManager
 * and then tells the listener to save, which closes this screen. Nothing happens outside the AI
 * flow or for statuses other than SUCCESS.
 */
package com.solviza.argc.land.creator.ui;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.manager.IntentManager;

import java.util.List;

/**
 * 回调方法的处理
 */
public class    EditLandPolygonActivityCompat extends EditLandPolygonActivity {

    @Override
    protected void createContentView() {
        mPlotView = new ArgcPlotLandView(this) {
            @Override
            public void onBatchLandCreate(Resource<List<Land>> resource, Farm farm, boolean isUserSelected) {
               // The field is read when the callback fires, not when the view is built, so the
               // value that onCreate sets after createContentView applies here.
               if (isAiIdentification){
                   switch (resource.status) {
                       case SUCCESS:
                           // Without mFarmLandFun the success result is dropped: no navigation and
                           // no listener call.
                           if (mFarmLandFun == null) {
                               return;
                           }
                           if (Debug.debug()) {
                               Log.e("批量地块", "-->>" + JSON.toJSONString(farm));
                           }
                           // Opens the land list before the listener call, which finishes the edit
                           // screen through onSave().
                           IntentManager.goMyLandList(getContext(), farm);
                           if (listener != null) {
                               listener.onSave();
                           }
                           break;
                       default:
                           break;
                   }
               }
            }
        };
    }
}
