/*
 * Builds AMap marker icons for cluster items by inflating a small layout, filling in the bitmap
 * and a count, and turning the view into a BitmapDescriptor. The count is always children plus one
 * (the host), capped at 99. checkRunOnUithread tests once, on an IO thread, whether icon building
 * works off the main thread. It stores the answer in SharedPreferences under
 * key_argclib_map_runonuithread and sets BaseClusterFun.RUN_ON_UI_THREAD from it.
 */
package com.solviza.argc.map.utils;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.ClusterPoint;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.databinding.ArgclibMapArchiveItemClusterxBinding;
import com.solviza.argc.map.databinding.ArgclibMapArchiveItemClusteryBinding;
import com.solviza.argc.map.databinding.ClusterItemView;

import java.util.HashSet;
import java.util.Locale;

public class ClusterUtils {

    /**
     * 生成显示聚合数量的图标,数量最多显示99
     */
    @MainThread
    public static BitmapDescriptor createIconWithClusterCount(
            ClusterItem<?> clusterItem,
            Bitmap bitmap) {

        // The app context is used for inflation, so the view is not tied to any activity.
        ClusterItemView binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()),
                R.layout.argclib_map_item_cluster, null, false);
        binding.ivImage.setImageBitmap(bitmap);
        // A cluster with no children hides the number with INVISIBLE, which keeps its space in the
        // layout.
        if (ObjectUtils.isEmpty(clusterItem.children)) {
            binding.tvNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNum.setVisibility(View.VISIBLE);
            // Example: 3 children show "4"; 150 children show "99".
            binding.tvNum.setText(String.format(
                    Locale.getDefault()
                    , "%d"
                    , Math.min(clusterItem.children.size() + 1, 99)));
        }
        return BitmapDescriptorFactory.fromView(binding.getRoot());
    }

    /**
     * 生成聚合点图标.
     * 聚合点未选中时大小50*56,选中时64*66
     * 数字最多显示99次
     */
    public static <T extends ClusterPoint> BitmapDescriptor createIconWithCluster(
            ClusterItem<T> clusterItem,
            Bitmap bitmap) {

        LayoutInflater layoutInflater = LayoutInflater.from(Utils.getApp());

        // A single point uses the other layout, with the number hidden, and returns early with no
        // resizing or styling.
        if (ObjectUtils.isEmpty(clusterItem.children)) {
            ArgclibMapArchiveItemClusteryBinding binding = ArgclibMapArchiveItemClusteryBinding.inflate(layoutInflater);
            binding.ivCluster.setImageBitmap(bitmap);
            binding.tvNum.setVisibility(View.INVISIBLE);
            return BitmapDescriptorFactory.fromView(binding.getRoot());
        }

        ArgclibMapArchiveItemClusterxBinding binding = ArgclibMapArchiveItemClusterxBinding.inflate(layoutInflater);
        if (ObjectUtils.isEmpty(clusterItem.children)) {
            binding.tvNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNum.setVisibility(View.VISIBLE);
        }
        int clusterType = clusterItem.clusterType;
        ViewGroup.LayoutParams layoutParams = binding.ivCluster.getLayoutParams();
        // The starting values equal the selected sizes and are overwritten in both branches below.
        // Sizes are in sp, because setFontSize is called with true.
        int number_text_big_28dp = 16;
        int number_text_small_16dp = 12;

        // Selected: the image is 64x66 dp and the text is 16/12 sp. Unselected: 50x56 dp and 12/8
        // sp.
        if (clusterItem.host.isSelect()) {
            layoutParams.width = SizeUtils.dp2px(64);
            layoutParams.height = SizeUtils.dp2px(66);

            number_text_big_28dp = 16;
            number_text_small_16dp = 12;
        } else {

            number_text_big_28dp = 12;
            number_text_small_16dp = 8;
            layoutParams.width = SizeUtils.dp2px(50);
            layoutParams.height = SizeUtils.dp2px(56);
        }

        binding.ivCluster.setLayoutParams(layoutParams);
        binding.ivCluster.setImageBitmap(bitmap);


        // Only types 128, 256 and 512 get a top padding and a colour pair. Any other type keeps
        // the padding and colour from the layout. Example: an unselected type-128 item gets a 16
        // dp top padding and the trjc default colour.
        switch (clusterType) {
            default:
                break;
            case 128:
                if (clusterItem.host.isSelect()) {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(19), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_trjc_select_color));
                } else {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_trjc_defx_color));
                }
                break;
            case 256:

                if (clusterItem.host.isSelect()) {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(19), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_zzjc_select_color));
                } else {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_zzjc_defx_color));
                }

                break;
            case 512:

                if (clusterItem.host.isSelect()) {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(16), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_xtjl_select_color));
                } else {
                    binding.tvNum.setPadding(0, SizeUtils.dp2px(12), 0, 0);
                    binding.tvNum.setTextColor(ColorUtils.getColor(R.color.argclib_map_cluster_xtjl_defx_color));
                }
                break;
        }


        // The text is the count at the large size followed by "次" at the small size. Example: an
        // unselected cluster with 5 children shows "6" at 12 sp and "次" at 8 sp.
        SpanUtils.with(binding.tvNum)
                .append(Math.min(clusterItem.children.size() + 1, 99) + "")
                .setFontSize(number_text_big_28dp, true)
                .append("次")
                .setFontSize(number_text_small_16dp, true)
                .create();

        return BitmapDescriptorFactory.fromView(binding.getRoot());
    }

    /*
     * 首次调用时在后台线程试生成聚合图标,
     * 失败则聚合需在主线程运行,结果缓存到SP.
     */
    public static void checkRunOnUithread() {
        int runOnUiThread = SPUtils.getInstance()
                .getInt("key_argclib_map_runonuithread", -1);
        // -1 means no result is stored yet, so the test runs. The flag keeps its current value
        // until the task reports back.
        if (runOnUiThread == -1) {

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // Any exception from building the icon off the main thread makes clustering
                    // run on the UI thread, and the value 1 is stored so the test is not repeated.
                    BaseClusterFun.RUN_ON_UI_THREAD = true;
                    SPUtils.getInstance()
                            .put("key_argclib_map_runonuithread", 1);
                }

                @Override
                public String doInBackground() {
                    LandArchiveClusterItem landArchiveClusterItem = new LandArchiveClusterItem();
                    // The test cluster uses type 128 with one child, so it takes the full styled
                    // path, including the span. The bitmap is null.
                    ClusterItem<LandArchiveClusterItem> clusterItem = new ClusterItem<>(
                            landArchiveClusterItem, null, 128);
                    clusterItem.children = new HashSet<>();
                    clusterItem.children.add(new LandArchiveClusterItem());
                    createIconWithCluster(clusterItem, null);
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    // The value 0 is stored, so later calls read it and skip the test.
                    BaseClusterFun.RUN_ON_UI_THREAD = false;
                    SPUtils.getInstance()
                            .put("key_argclib_map_runonuithread", 0);
                }
            });


        } else {
            // Stored 1 gives true and any other stored value gives false.
            BaseClusterFun.RUN_ON_UI_THREAD = (runOnUiThread == 1);
        }


    }


}
