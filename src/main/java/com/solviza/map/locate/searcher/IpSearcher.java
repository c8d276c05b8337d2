/*
 * Gets an approximate location for an IP address from the AMap web IP endpoint over
 * HttpURLConnection. It can then turn that point into a full address with a reverse geocode.
 * submit wraps the ip in an IpSearchTask. The static runIpSearch is the blocking entry point: it
 * calls runTask, which calls getLocationByIp and, when the option asks for an address, waits on a
 * second search. Failures surface as InterruptedException or ExecutionException and are rethrown
 * unchecked.
 */
package com.solviza.map.locate.searcher;

import android.net.Uri;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.option.IpSearchOption;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ip定位
 *
 */
public class IpSearcher extends BaseSearcher<IpSearchOption, AMapLocation> {

    /**
     * ip定位
     *
     * @param option Option
     * @return AMapLocation
     */
    public AMapLocation getLocationByIp(IpSearchOption option, String ip) throws ExecutionException, InterruptedException {
        HttpURLConnection conn = null;
        try {
            // The option chooses plain HTTP or HTTPS. The web API key, IP type and IP address are
            // appended as query parameters.
            String httpProtocol = option.isUseInsecureProtocol() ? "http://" : "https://";
            String domain = httpProtocol + "restapi.amap.com/v5/ip";
            Uri uri = new Uri.Builder().path(domain)
                .appendQueryParameter("key", option.getWebApiKey())
                .appendQueryParameter("type", option.getIpType())
                .appendQueryParameter("ip", ip)
                .build();
            // URLDecoder.decode turns percent-escapes produced by the Uri builder back into
            // literal characters before the URL is opened.
            URL url = new URL(URLDecoder.decode(uri.toString(), "utf-8"));
            conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each time out after 5000 ms. A SocketTimeoutException is an
            // InterruptedIOException, so a timeout reaches the caller as InterruptedException.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.connect();
            int respCode = conn.getResponseCode();
            // Any 2xx status is parsed as JSON. Other statuses throw IOException, which the catch
            // below turns into ExecutionException.
            if (respCode >= 200 && respCode < 300) {
                byte[] respBytes = LocateUtils.toByteArray(conn.getInputStream());
                String resp = new String(respBytes, "utf-8");
                JSONObject jsonObject = new JSONObject(resp);
                // A status of 1 means success; any other value throws IOException and ends as
                // ExecutionException. A missing status field throws JSONException, which is also
                // wrapped in ExecutionException.
                int status = jsonObject.getInt("status");
                if (status == 1) {
                    if (Locate.DEBUG) {
                        Log.i(Locate.TAG, "Get address by ip, resp = " + jsonObject);
                    }
                    // location is "longitude,latitude", so "116.4,39.9" gives longitude 116.4 and
                    // latitude 39.9. A missing location yields one empty element, and reading
                    // index 1 then throws ArrayIndexOutOfBoundsException, which none of the catch
                    // clauses here handle.
                    String[] locationAry = jsonObject.optString("location").split(",");
                    AMapLocation aMapLocation = new AMapLocation("");
                    aMapLocation.setLatitude(Double.parseDouble(locationAry[1]));
                    aMapLocation.setLongitude(Double.parseDouble(locationAry[0]));
                    aMapLocation.setCountry(jsonObject.optString("country"));
                    aMapLocation.setProvince(jsonObject.optString("province"));
                    aMapLocation.setCity(jsonObject.optString("city"));
                    aMapLocation.setDistrict(jsonObject.optString("district"));
                    return aMapLocation;
                } else {
                    if (Locate.DEBUG) {
                        Log.i(Locate.TAG, "Get address by ip failure, resp = " + jsonObject);
                    }
                    throw new IOException("Get address by ip failure, resp = " + jsonObject);
                }
            } else {
                if (Locate.DEBUG) {
                    Log.i(Locate.TAG, "Get address by ip failure, respCode = " + respCode);
                }
                throw new IOException("Get address by ip failure, respCode = " + respCode);
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            // JSON and encoding errors are wrapped directly. They skip the interruption check
            // because they are not IOExceptions.
            throw new ExecutionException(e);
        } catch (IOException e) {
            e.printStackTrace();
            // InterruptedIOException, including timeouts, becomes InterruptedException with the
            // same message. Every other IOException, such as the non-success ones thrown above, is
            // wrapped in ExecutionException.
            if (e instanceof InterruptedIOException) {
                throw new InterruptedException(e.getMessage());
            }
            throw new ExecutionException(e);
        } finally {
            if (conn != null) {
                // The finally block disconnects on every exit path, whether the method returns or
                // throws.
                conn.disconnect();
            }
        }
    }

    public IpSearcher(IpSearchOption option) {
        super(option);
    }

    /**
     * ip定位，耗时操作，运行在工作线程中
     *
     * @param searcher searcher
     * @return AMapLocation
     */
    public static AMapLocation runIpSearch(IpSearcher searcher, String ip) {
        try {
            return searcher.runTask(ip);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private AMapLocation runTask(String ip) throws Exception {
        // The held option is passed explicitly, so settings applied before the task runs are used.
        AMapLocation location = getLocationByIp(option, ip);
        if (option.isAddressNecessary()) {
            // When an address is required, the IP coordinates go through a reverse geocode built
            // from the option chain. get() blocks this worker until that lookup finishes, and its
            // result replaces the IP location entirely, so only the reverse geocode's fields are
            // returned.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            location = option.listener(null)
                .toSearch()
                .useGeo()
                .setup()
                .submit(latLng)
                .get();
        }
        return location;
    }

    @Override
    public FutureTask<AMapLocation> submit(String ip, Object tag) {
        // The ip string is handed to the task, and the tag goes to the executor.
        return mTaskExecutor.submit(new IpSearchTask(this, ip), tag);
    }

    /**
     * 不声明受检异常，原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
