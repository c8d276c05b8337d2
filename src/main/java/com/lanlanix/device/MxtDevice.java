/*
 * Device variant whose rate changes go to the native MXT setter, and which seeds the native layer
 * with ephemeris data as soon as it is constructed. Construction reads the context held by
 * DeviceManager, which connectDevice sets, so building one before a context is stored fails. The
 * ephemeris fetch is asynchronous: an enabled provider's last known fix is captured first, then
 * the server's text reply is passed to native code with that position and the current time.
 */
package com.lanlanix.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.lanlanix.device.bdp.BDPJni;
import com.lanlanix.device.bean.DeviceInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class MxtDevice extends BaseDevice {

    public MxtDevice(DeviceInfo deviceInfo, int rate) {
        super(deviceInfo, rate);
        fetchEphemeris();
    }

    @Override
    public void setRate(int rate) {
        // Only the native layer is told; the rate is not stored on this object.
        BDPJni.setMXTRate(rate);
    }

    public final void fetchEphemeris() {
        LocationManager locationManager = (LocationManager) DeviceManager.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
        String locationProvider;
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists enabled providers only, and GPS is preferred over network. With
        // neither provider, or no cached fix, no request is made and nothing is reported.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationProvider = null;
        }
        Location location;
        if (locationProvider == null || (location = locationManager.getLastKnownLocation(locationProvider)) == null) {
            return;
        }
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url("https://device-api.example/api/index/getEphemeris")
                .post(new FormBody.Builder().build())
                .build();
        Call call = httpClient.newCall(request);
        // Both callbacks run on an OkHttp thread, so the native call below is made from that
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (errorListener != null) {
                    errorListener.onError(2002, "网络异常");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // A non-2xx reply is closed and dropped silently; errorListener hears only
                // transport failures, with code 2002.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    return;
                }
                String ephemeris = body.string();
                if (TextUtils.isEmpty(ephemeris)) {
                    return;
                }
                // The time is whole Unix seconds by integer division, for example 12,345 ms gives
                // 12 s. The position is the fix captured before the request, and its altitude is
                // 0.0 when the fix has none.
                BDPJni.setMXTEphemeris(ephemeris.getBytes(StandardCharsets.UTF_8),
                        System.currentTimeMillis() / 1000,
                        location.getLatitude(), location.getLongitude(),
                        location.getAltitude());
            }
        });
    }
}
