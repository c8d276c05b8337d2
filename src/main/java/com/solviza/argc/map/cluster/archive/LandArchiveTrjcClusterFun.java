/*
 * Configures a map layer limited to QUTUJIANCE archive records. The constructor decodes its four
 * marker bitmaps into fields inherited from LandArchiveClusterFunCompat and sets the inherited
 * type, while getDataSource points the base class at the view model's iArchiveTrjzLiveData.
 */
package com.solviza.argc.map.cluster.archive;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLngBounds;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

/**
 * 档案服务
 */

public class LandArchiveTrjcClusterFun extends LandArchiveClusterFunCompat<LandArchiveClusterItem> {

    public LatLngBounds.Builder builder;

    public LandArchiveTrjcClusterFun(MapViewModel viewModel, LifecycleOwner owner) {
        super(viewModel, owner);
        Resources resources = Utils.getApp().getResources();
        // No exception icons are decoded here, unlike the Xtjl layer.
        mDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_defx);
        mSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_select);
        mClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_cluster_defx);
        mClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_cluster_select);

        // This string equals the QUTUJIANCE case that the combined layer maps to the same Trjc
        // icon set.
        type = "QUTUJIANCE";
    }

    @Override
    public int offsetX() {
        return 177;
    }

    @Override
    public int offsetY() {
        return 245;
    }

    @Override
    public int getClusterType() {
        // 1 << 7 = 128, the lowest of bits 7 to 10 used by the four archive layers.
        return 0x0001 << 7;
    }

    @Override
    public String getName() {
        return "土壤检测";
    }

    @NonNull
    @Override
    protected MutableLiveData<Resource<List<LandArchiveClusterItem>>> getDataSource() {
        return viewModel.iArchiveTrjzLiveData;
    }

}
