/*
 * Draws markers for a map layer that mixes the three archive record types from one data source, so
 * unlike the single-type layers it picks the icon per item rather than per layer. The constructor
 * decodes fourteen bitmaps once from the application resources. createItemBackground then returns
 * one of these cached objects, chosen by the item's type string, its selection flag and whether it
 * stands alone or groups others. getDataSource points the base class at the view model's combined
 * archive LiveData, and getClusterType gives this layer bit 10, apart from bits 7 to 9 used by the
 * per-type layers.
 */
package com.solviza.argc.map.cluster.archive;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLngBounds;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.List;

/**
 * 档案服务
 */

public class LandArchiveClusterFun extends LandArchiveClusterFunCompat<LandArchiveClusterItem> {

    public LatLngBounds.Builder builder;

    /**
     * Each of the three record types has four icons: single or cluster, each in default or
     * selected form. The type whose records can be flagged as exceptions has two more, used for
     * single markers only.
     */
    protected Bitmap mTrjcDefIcon;
    protected Bitmap mTrjcSelectIcon;
    protected Bitmap mTrjcClusterDefIcon;
    protected Bitmap mTrjcClusterSelectIcon;

    protected Bitmap mZzjcDefIcon;
    protected Bitmap mZzjcSelectIcon;
    protected Bitmap mZzjcClusterDefIcon;
    protected Bitmap mZzjcClusterSelectIcon;

    protected Bitmap mXtjlDefIcon;
    protected Bitmap mXtjlSelectIcon;
    protected Bitmap mXtjlClusterDefIcon;
    protected Bitmap mXtjlClusterSelectIcon;
    protected Bitmap mXtjlExceptionDefIconIcon;
    protected Bitmap mXtjlExceptionSelectIcon;

    public LandArchiveClusterFun(MapViewModel viewModel, LifecycleOwner owner) {
        super(viewModel, owner);

        // Decoding happens once here, so later calls to createItemBackground hand back the same
        // Bitmap instances instead of decoding again.
        Resources resources = Utils.getApp().getResources();
        mTrjcDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_defx);
        mTrjcSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_select);
        mTrjcClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_cluster_defx);
        mTrjcClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_trjc_cluster_select);

        mZzjcDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_defx);
        mZzjcSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_select);
        mZzjcClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_cluster_defx);
        mZzjcClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_zzjc_cluster_select);

        mXtjlDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_defx);
        mXtjlSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_select);
        mXtjlClusterDefIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_cluster_defx);
        mXtjlClusterSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_cluster_select);
        mXtjlExceptionDefIconIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_except_defx);
        mXtjlExceptionSelectIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_cluster_xtjl_except_select);
    }
    
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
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
        // 1 << 10 = 1024, a single bit distinct from the 128, 256 and 512 returned by the Trjc,
        // Zzjc and Xtjl layers.
        return 0x0001 << 10;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public Bitmap createItemBackground(ClusterItem<LandArchiveClusterItem> item) {
        if (ApiCenter.debug)
            Log.i("type", getClass().getSimpleName() + "|" + item.host.getType());
        // An item is drawn as a single marker only when it has no real children and
        // hasFakeChildren is null; any non-null hasFakeChildren, even false, sends it to the
        // cluster icons.
        if (ObjectUtils.isEmpty(item.children) && item.hasFakeChildren == null) {
            // The type string must be non-null, since a switch on a null String throws
            // NullPointerException; a type matching none of the cases falls through to the final
            // return null.
            switch (item.host.getType()) {
                case "SHENGZHANGDIAOCHAZHIBIAO":
                    // isException is a Boolean, so null is treated like false and the item gets
                    // the ordinary Xtjl icons; for example, an unselected item with exception true
                    // gets mXtjlExceptionDefIconIcon.
                    Boolean exception = item.host.isException();
                    if (exception != null && exception) {
                        if (item.host.isSelect()) {
                            return mXtjlExceptionSelectIcon;
                        }
                        return mXtjlExceptionDefIconIcon;
                    }
                    if (item.host.isSelect()) {
                        return mXtjlSelectIcon;
                    }
                    return mXtjlDefIcon;
                case "YEBINGJIANCE":
                    if (item.host.isSelect()) {
                        return mZzjcSelectIcon;
                    }
                    return mZzjcDefIcon;
                case "QUTUJIANCE":
                    if (item.host.isSelect()) {
                        return mTrjcSelectIcon;
                    }
                    return mTrjcDefIcon;
            }
        } else {
            // Cluster icons ignore the exception flag, so a grouped SHENGZHANGDIAOCHAZHIBIAO item
            // with exception true still gets mXtjlClusterSelectIcon or mXtjlClusterDefIcon.
            switch (item.host.getType()) {
                case "SHENGZHANGDIAOCHAZHIBIAO":
                    if (item.host.isSelect()) {
                        return mXtjlClusterSelectIcon;
                    }
                    return mXtjlClusterDefIcon;
                case "YEBINGJIANCE":
                    if (item.host.isSelect()) {
                        return mZzjcClusterSelectIcon;
                    }
                    return mZzjcClusterDefIcon;
                case "QUTUJIANCE":
                    if (item.host.isSelect()) {
                        return mTrjcClusterSelectIcon;
                    }
                    return mTrjcClusterDefIcon;
            }
        }
        return null;
    }

    @NonNull
    @Override
    protected MutableLiveData<Resource<List<LandArchiveClusterItem>>> getDataSource() {
        return viewModel.iArchiveLiveData;
    }

}
