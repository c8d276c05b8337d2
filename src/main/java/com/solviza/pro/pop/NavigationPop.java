/*
 * Offers two map-app navigation choices and a cancel entry in a popup that grows vertically on
 * show and shrinks on dismiss. The constructor stores the destination name and coordinates as
 * strings. A tap on either app entry passes them to MapUtils, and every entry then dismisses the
 * popup.
 */
package com.solviza.pro.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.solviza.argc.R;
import com.solviza.util.MapUtils;

import razerdp.basepopup.BasePopupWindow;

public class NavigationPop extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_gaode,tv_baidu,tv_cancle;
    private Context context;
    private String address,lat,lon;

    public NavigationPop(Context context,String address,String lat,String lon) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.address=address;
        this.lat=lat;
        this.lon=lon;
        // The views are looked up after setContentView so they resolve inside the inflated layout.
        tv_gaode=findViewById(R.id.tv_gaode);
        tv_baidu=findViewById(R.id.tv_baidu);
        tv_cancle=findViewById(R.id.tv_cancle);
        tv_gaode.setOnClickListener(this);
        tv_baidu.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Height scales from 0 to full over 500 ms while width stays fixed. The vertical pivot, at
        // 1.5 times the view's height, lies below its bottom edge.
        Animation alphaAnimation = new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.5f);
        alphaAnimation.setDuration(500);
        return alphaAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: height shrinks to 0 over 500 ms toward the bottom
        // edge (pivot 1.0), with width unchanged.
        Animation alphaAnimation = new ScaleAnimation(1, 1, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        alphaAnimation.setDuration(500);
        return alphaAnimation;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_navigation_pop);
    }


    /**
     * 地图导航
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gaode:
                MapUtils.call_amap_nav(context,address,lat,lon);
                dismiss();
                break;
            case R.id.tv_baidu:
                MapUtils.call_baidumap_nav(context,address,lat,lon);
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

}
