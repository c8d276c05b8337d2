/*
 * Configures a map layer limited to SHENGZHANGDIAOCHAZHIBIAO archive records, fed from the view
 * model's iArchiveXtjlLiveData. Besides the four default, selected and cluster bitmaps, it also
 * decodes the two exception icons into inherited fields, which no other single-type layer does.
 * Its offsets, 356 and 217, differ from the 177 and 245 returned by the Trjc and combined layers.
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

public class LandArchiveXtjlClusterFun extends LandArchiveClusterFunCompat<LandArchiveClusterItem> {

    public LatLngBounds.Builder builder;

    public LandArchiveXtjlClusterFun(MapViewModel viewModel, LifecycleOwner owner) {
        super(viewModel, owner);
        Resources resources = Utils.getApp().getResources();
        mDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_defx);
        mSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_select);
        mClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_cluster_defx);
        mClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_cluster_select);
        // Exception icons exist only for this record type; the combined layer likewise uses them
        // only for unclustered items of this type.
        mExceptionDefIconIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_except_defx);
        mExceptionSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_except_select);

        type = "SHENGZHANGDIAOCHAZHIBIAO";
    }

    @Override
    public int offsetX() {
        return 356;
    }

    @Override
    public int offsetY() {
        return 217;
    }

    @Override
    public int getClusterType() {
        // 1 << 9 = 512, sitting between the Zzjc layer's 256 and the combined layer's 1024.
        return 0x0001 << 9;
    }

    @Override
    public String getName() {
        return "巡田记录";
    }

    @NonNull
    @Override
    protected MutableLiveData<Resource<List<LandArchiveClusterItem>>> getDataSource() {
        return viewModel.iArchiveXtjlLiveData;
    }

}
