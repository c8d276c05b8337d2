/*
 * Runs continuous location updates through an AMapLocationClient and reports them to an
 * OnLocateListener as integer type codes. submit first tears down any earlier client. It then
 * builds a high-accuracy, GPS-first option with a 2000 ms interval, lets the optional function and
 * then the setupLocationClientOption hook adjust it, reports code 1, and starts the client. A fix
 * with error code 0 is converted from GCJ-02 to WGS-84 in place and sent as code 5. Any other fix
 * is sent as code 4, and so is any exception during setup. If the context is a LifecycleOwner, the
 * client is destroyed on that owner's ON_DESTROY.
 */
package com.solviza.map.locate;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.annimon.stream.function.Function;
import com.gxsn.convertlib.ConvertLatLngBean;
import com.gxsn.convertlib.MapCoordinateConverter;
import com.solviza.map.locate.interfaces.OnLocateListener;

public class Location implements LifecycleObserver {
    public AMapLocationClientOption mLocationOption = null;

    //声明mLocationClient对象
    public AMapLocationClient mLocationClient;
    
    /**
     * Optional hook applied to the option before the subclass hook. Its return value is ignored,
     * so it must change the option passed in.
     */
    public Function<AMapLocationClientOption, AMapLocationClientOption> mFunction;

    public Location(Context context,
                    Function<AMapLocationClientOption,
                            AMapLocationClientOption>
                            f) {
        mFunction = f;
        // Only a LifecycleOwner context gets automatic teardown; with any other context, the
        // caller must call onDestroy itself.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public Location() {
    }

    /**
     * Detaches the listener before stopping, so the old listener receives no further fixes. It
     * then nulls the field, so later calls do nothing.
     */
    protected synchronized void destroyClient() {
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(null);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroyClient();
    }

    /**
     * 子类可重写，在设置到定位客户端之前调整定位参数
     */
    public void setupLocationClientOption(AMapLocationClientOption mLocationOption) {
    }

    public void submit(final Context mContext, final OnLocateListener mOnLocateListener) {
        try {
            // Ensures that calling submit again on this instance does not leave an earlier client
            // running.
            destroyClient();
            //初始化client
            mLocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocationValid) {
                    long start = System.currentTimeMillis();
                    if(null != mOnLocateListener){
                        if(aMapLocationValid.getErrorCode() == 0){
                            //转换为 WGS-84 坐标
                            ConvertLatLngBean gps84ConvertLatLngBean = MapCoordinateConverter.gcj02_To_Gps84(aMapLocationValid.getLongitude(), aMapLocationValid.getLatitude());
                            // Overwrites the coordinates of the AMapLocation itself, so the
                            // listener receives WGS-84 values in the same object.
                            aMapLocationValid.setLongitude(gps84ConvertLatLngBean.lon);
                            aMapLocationValid.setLatitude(gps84ConvertLatLngBean.lat);

                            if(Locate.DEBUG) Log.e("持续定位","坐标转换耗时:"+( (System.currentTimeMillis()- start))+"毫秒,版本[3.0.0]");

                            mOnLocateListener.onLocate(null,5,aMapLocationValid);

                            if(Locate.DEBUG) Log.e("持续定位","持续定位:[成功]版本[3.0.0]");

                        }else{
                            if(Locate.DEBUG) Log.e("持续定位","持续定位:[定位失败]版本[3.0.0]");
                            mOnLocateListener.onLocate(null,4,aMapLocationValid);
                        }
                    }
                    if(Locate.DEBUG) Log.e("持续定位","当前耗时:"+( (System.currentTimeMillis()- start))+"毫秒,版本[3.0.0]");
                }
            });

            //设置定位模式，可选高精度、低功耗、设备传感器
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            mLocationOption.setLocationCacheEnable(false);
            mLocationOption.setGpsFirst(true);
            mLocationOption.setGpsFirstTimeout(10000);
            // Continuous mode: the client keeps reporting at the set interval until destroyClient
            // runs.
            mLocationOption.setOnceLocation(false);

            //设置其它参数
            if (mFunction != null) {
                mFunction.apply(mLocationOption);
            }

            setupLocationClientOption(mLocationOption);

            mLocationClient.setLocationOption(mLocationOption);

            if(null != mOnLocateListener) {

                if(Locate.DEBUG) Log.e("持续定位","持续定位:[定位开始]版本[3.0.0]");

                // Code 1 is sent before startLocation, so the listener always receives it ahead of
                // any fix.
                mOnLocateListener.onLocate(null, 1, null);
            }

            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();

            if(Locate.DEBUG) Log.e("持续定位","持续定位:["+e.getMessage()+"]版本[3.0.0]");

            // A setup failure reaches the listener as code 4 with a null location, whereas a
            // failed fix carries its AMapLocation.
            if(null != mOnLocateListener) mOnLocateListener.onLocate(null, 4, null);
        }
    }
}
