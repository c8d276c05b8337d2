/*
 * Shows a positioning receiver's fix state as a coloured icon and label, and hides itself when
 * there is no location. When Locate.DEBUG is set, it also shows raw NMEA text and a block of
 * position figures. Every constructor inflates the same data-binding layout into the view.
 */
package com.solviza.argc.land.creator.beidou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.BeidouSinalBinding;
import com.solviza.map.locate.Locate;
import com.lanlanix.device.bean.WLocation;

import java.util.Locale;

public class BeidouSignalView extends FrameLayout {
    public BeidouSinalBinding mView;

    public BeidouSignalView(@NonNull Context context) {
        super(context);
        init();
    }

    public BeidouSignalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BeidouSignalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * attachToParent is true, so the layout root becomes a child of this FrameLayout, and mView is
     * ready as soon as any constructor returns.
     */
    protected void init() {
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_landcreator_beidou_device_signal_info_layout, this, true);
    }

    /**
     * Outside Locate.DEBUG nothing is written, and the view keeps the visibility the layout gives
     * it.
     */
    public void setupPrint(String nmea) {
        if (Locate.DEBUG) {
            mView.signal.setVisibility(VISIBLE);
            mView.signal.setText("" + nmea);
        }
    }

    public void setupUIBySignal(WLocation location) {
        if (location != null) {
            Drawable drawable = null;
            // Each of the four handled statuses sets a label and an icon. Any other status leaves
            // drawable null, so the icon is removed while the label from the previous call stays.
            switch (location.getFixStatus()) {
                case 0:
                    drawable = ResourceUtils.getDrawable(R.drawable.argclib_landcreator_signal_red);
                    mView.signalTv.setText("无法定位");
                    break;
                case 1:
                    drawable = ResourceUtils.getDrawable(R.drawable.argclib_landcreator_signal_orange);
                    mView.signalTv.setText("单点定位");
                    break;
                case 4:
                    mView.signalTv.setText("固定定位");
                    drawable = ResourceUtils.getDrawable(R.drawable.argclib_landcreator_signal_green);
                    break;
                case 5:
                    mView.signalTv.setText("浮点定位");
                    drawable = ResourceUtils.getDrawable(R.drawable.argclib_landcreator_signal_green);
                    break;
            }
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so without this line
                // the icon would have no size; here it becomes 20 by 12 dp.
                drawable.setBounds(0, 0, SizeUtils.dp2px(20), SizeUtils.dp2px(12));
            }

            mView.signalTv.setCompoundDrawables(drawable, null, null, null);

            setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout.
            setVisibility(INVISIBLE);
        }
        if (Locate.DEBUG && location != null) {
            mView.print.setVisibility(VISIBLE);
            // Locale.CHINA fixes the decimal point. Alt is altitude plus its correction, and %.8f
            // turns a latitude of 30.123456789 into 30.12345679.
            mView.print.setText(String.format(Locale.CHINA, "status：%d\nLat：%.8f\nLon：%.8f\nAlt：%.3f\nDxy：%.3f\nDz ：%.3f\nDiffAge ：%.3f",
                    location.getFixStatus(), location.getLatitude(), location.getLongitude(),
                    location.getAltitude() + location.getAltitudeCorr(), location.getAccuracy(),
                    location.getmVerticalAccuracy(), location.diffAge));
        }
    }
}
