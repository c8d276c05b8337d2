/*
 * Configures a map layer limited to YEBINGJIANCE archive records. The constructor decodes four
 * marker bitmaps into inherited fields and sets the inherited type, and getDataSource supplies the
 * view model's iArchiveZzjcLiveData. Unlike its sibling layers it overrides neither offsetX nor
 * offsetY, so it keeps whatever offsets LandArchiveClusterFunCompat provides.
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

public class LandArchiveZzjcClusterFun extends LandArchiveClusterFunCompat<LandArchiveClusterItem> {

    public LatLngBounds.Builder builder;

    public LandArchiveZzjcClusterFun(MapViewModel viewModel, LifecycleOwner owner) {
        super(viewModel, owner);
        Resources resources = Utils.getApp().getResources();
        mDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_defx);
        mSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_select);
        mClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_cluster_defx);
        mClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_cluster_select);

        // Matches the YEBINGJIANCE case the combined layer uses for the same Zzjc icons.
        type = "YEBINGJIANCE";
    }

    @Override
    public int getClusterType() {
        // 1 << 8 = 256, one bit above the Trjc layer's 128.
        return 0x0001 << 8;
    }

    @Override
    public String getName() {
        return "植株检测";
    }

    @NonNull
    @Override
    protected MutableLiveData<Resource<List<LandArchiveClusterItem>>> getDataSource() {
        return viewModel.iArchiveZzjcLiveData;
    }

}
