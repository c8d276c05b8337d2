/*
 * Shows each equipment item as a map marker whose icon is drawn from one inflated layout, swapping
 * the item's image in before each snapshot.
 */
package com.solviza.fertilizer.control.utils.func;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.EquipmentBean;
import com.solviza.fertilizer.control.utils.BitmapDescriptorFactory;

import java.util.List;

public class DeviceMapFun extends BaseMarkerFun<EquipmentBean> {

    public DeviceMapFun(Context context) {
        super(context);
    }

    @Override
    public void setData(List<EquipmentBean> results , boolean useless) {
        clear();
        LayoutInflater inflater = LayoutInflater.from(this.context);

        int width = SizeUtils.dp2px(35);
        int height = SizeUtils.dp2px(40);

        FrameLayout m = (FrameLayout) inflater.inflate(R.layout.control_item_device_marker, null, false);
        // Measuring and laying out at exactly 35 by 40 dp gives the detached view a size, which
        // the drawing-cache snapshot needs.
        m.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        m.layout(0, 0, m.getMeasuredWidth(), m.getMeasuredHeight());

        Marker marker;
        MarkerOptions markerOptions;
        ImageView itemImageView = m.findViewById(R.id.img);
        BitmapDescriptor deviceMarker;

        for (EquipmentBean bean : results) {
            itemImageView.setImageResource(bean.getMipMapId());
            // The same view is reused for every item, so each icon comes from a fresh bitmap copy
            // taken after that item's image is set.
            deviceMarker = BitmapDescriptorFactory.fromView(m);

            markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).zIndex(5000f).position(bean.getLatLng()).icon(deviceMarker);
            markerOptions.infoWindowEnable(true);
            markerOptions.setInfoWindowOffset(108,50);
            marker = map.addMarker(markerOptions);
            // Storing the bean lets BaseMarkerFun.onMarkerClick hand it to the click listener.
            marker.setObject(bean);
            mMarkers.add(marker);
        }
    }
}
