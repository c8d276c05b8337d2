/*
 * Converts between coordinates and addresses in both directions. On each call,
 * option.isTianMapServ() picks either the Tian map web service or the AMap SDK. The submit
 * overloads wrap the work in task objects for the executor. The static runReverseSearch and
 * runGeoSearch are the blocking entry points that reach search and searchGeo. Failures leave those
 * methods as InterruptedException or ExecutionException and are rethrown unchecked by sneakyThrow.
 * A tag that is a LocationHttpTag receives a report for each Tian map reverse request.
 */
package com.solviza.map.locate.searcher;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.option.GeoSearchOption;
import com.solviza.map.locate.tianmap.TianMapService;
import com.solviza.map.locate.tianmap.httpjson.TianMapBaseReq;
import com.solviza.map.locate.tianmap.httpjson.TianMapGeoAddrHttpJson;
import com.solviza.map.locate.tianmap.httpjson.TianMapGeoLatLonHttpJson;
import com.solviza.map.locate.tianmap.httpjson.TianMapHttpParams;
import com.solviza.map.locate.tianmap.result.TianMapAddressResult;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.report.location.LocationHttpTag;

import java.io.InterruptedIOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 地理位置，正地理位置编码与反地理位置编码, 包使用
 */
@SuppressWarnings("unused")
public class GeoSearcher extends BaseSearcher<GeoSearchOption, List<GeocodeAddress>> {

  /**
   * 根据经纬度搜索地址
   *
   * @param point   用来表示经纬度
   * @param coordType 高德地图的坐标系
   * @return AMapLocation
   */
  private AMapLocation search(LatLng point, String coordType, Object tag)
      throws ExecutionException, InterruptedException, AMapException {

    /*是否使用天地图服务查询*/
    if (option.isTianMapServ()) {
      // The tag is optional. Only a LocationHttpTag receives reports; null or any other type means
      // nothing is reported.
      LocationHttpTag httpTag = null;
      if (tag instanceof LocationHttpTag) {
        httpTag = ((LocationHttpTag) tag);
      }
      /*查询天地图*/
      TianMapService mapService = ApiCenter.getInstance()
          .getService(TianMapService.class, LocatorConfig.TDT_BASEURL);
      // The coordinates go into the request as their decimal string form, so 39.9 becomes "39.9".
      String lat = point.latitude + "";
      String lon = point.longitude + "";

      TianMapBaseReq req = new TianMapGeoLatLonHttpJson(
          new TianMapHttpParams.GeoLatLonHttpParams(lat, lon));
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req.postStr);

      // These start empty or null so the catch block can still report if execute throws before
      // they are set, for example with an empty url and an empty response string.
      String url = "";
      AMapLocation aMapLocation = null;
      ApiResponse<TianMapGeoResult> apiResponse = null;
      Response<ApiResponse<TianMapGeoResult>> execute;
      try {
        execute = mapService.geocoder(LocatorConfig.getSubToken(), body).execute();
        url = execute.raw().request().url().toString();
        apiResponse = execute.body();
        // Success takes two checks: an HTTP success status with a body, then the service's own
        // success flag. If the HTTP call succeeds but the flag is false, aMapLocation stays null
        // and no report is sent, and the call ends in the "no address found" error below.
        if (execute.isSuccessful() && apiResponse != null) {
          if (apiResponse.isSuccessful()) {
            aMapLocation = new AMapLocation("");
            // The coordinate type is always "gps" on this branch. The coordType argument is used
            // only by the AMap branch.
            aMapLocation.setCoordType("gps");
            aMapLocation.setAddress(apiResponse.data.getFormatted_address());
            aMapLocation.setLatitude(point.latitude);
            aMapLocation.setLongitude(point.longitude);

            // If the response has no address component, the NullPointerException from these
            // getters is caught below, reported with code -100 and rethrown as ExecutionException.
            TianMapGeoResult.AddressBean addressBean = apiResponse.data.getAddressComponent();
            aMapLocation.setCity(addressBean.getCity());
            aMapLocation.setCityCode(addressBean.getCity_code());

            aMapLocation.setProvince(addressBean.getProvince());

            // County maps to district, nation to country, road to street, and county code to
            // adCode.
            aMapLocation.setDistrict(addressBean.getCounty());
            aMapLocation.setCountry(addressBean.getNation());

            aMapLocation.setPoiName(addressBean.getPoi());
            aMapLocation.setStreet(addressBean.getRoad());
            // Values with no AMapLocation setter go into the extras bundle: the detail address,
            // the province code and the whole address component serialized to JSON.
            Bundle bundle = new Bundle();
            bundle.putString("detailAddress", addressBean.getAddress());
            bundle.putString("provinceCode", addressBean.getProvince_code());
            bundle.putString("mapLocationExtendJson", JSON.toJSONString(addressBean));
            aMapLocation.setExtras(bundle);
            aMapLocation.setAdCode(addressBean.getCounty_code());

            // The success report carries the request URL, the sub token, the serialized response,
            // an empty error text, the HTTP status and true.
            if (httpTag != null) {
              httpTag.report(url, LocatorConfig.getSubToken(), JSON.toJSONString(apiResponse), "", execute.code(), true);
            }
          }
        } else {
          // When the status equals LocatorConfig.API_401, the registered sub-token expiry listener
          // is notified first, if one is set. Both branches then report a failure with the HTTP
          // status, using an empty string when there is no body.
          if (execute.code() == LocatorConfig.API_401) {
            if (LocatorConfig.getInstance().onSubTokenExpireListener != null) {
              LocatorConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
            }
            if (httpTag != null) {
              httpTag.report(url, LocatorConfig.getSubToken(), apiResponse == null ? "" : JSON.toJSONString(apiResponse), "", execute.code(), false);
            }
          } else if (httpTag != null) {
            httpTag.report(url, LocatorConfig.getSubToken(), apiResponse == null ? "" : JSON.toJSONString(apiResponse), "", execute.code(), false);
          }
        }
      } catch (Exception e) {
        // Any exception in the request or in reading the result is reported with status -100 and
        // the exception message, then rethrown as ExecutionException with that message and cause.
        e.printStackTrace();
        if (httpTag != null) {
          httpTag.report(url, LocatorConfig.getSubToken(), apiResponse == null ? "" : JSON.toJSONString(apiResponse), e.getMessage(), -100, false);
        }
        throw new ExecutionException(e.getMessage(), e);
      }
      // Reached after a non-success HTTP status or a false service flag. Both cases end as
      // ExecutionException with a null cause.
      if (aMapLocation == null) {
        throw new ExecutionException("no address found", null);
      }
      return aMapLocation;
    } else {
      /*查询高德*/
      GeoSearchOption geoSearchOption = mTaskExecutor.getOption();
      GeocodeSearch search = new GeocodeSearch(geoSearchOption.getContext());
      LatLonPoint latLonPoint = new LatLonPoint(point.latitude, point.longitude);
      // coordType tells the SDK which coordinate system the point uses. The two-argument submit
      // passes "autonavi".
      RegeocodeQuery query = new RegeocodeQuery(latLonPoint, geoSearchOption.getAccuracy(), coordType);
      try {
        RegeocodeAddress result = search.getFromLocation(query);
        String address = result.getFormatAddress();
        // An empty formatted address counts as no result. This ExecutionException is not caught by
        // the AMapException handler below, so it reaches the caller as it is.
        if (TextUtils.isEmpty(address)) {
          throw new ExecutionException("no address found", null);
        }
        AMapLocation aMapLocation = new AMapLocation("");
        aMapLocation.setAddress(address);
        aMapLocation.setCoordType(coordType);
        aMapLocation.setLatitude(point.latitude);
        aMapLocation.setLongitude(point.longitude);
        aMapLocation.setAdCode(result.getAdCode());
        aMapLocation.setCity(result.getCity());
        aMapLocation.setCityCode(result.getCityCode());
        aMapLocation.setProvince(result.getProvince());
        aMapLocation.setDistrict(result.getDistrict());
        aMapLocation.setCountry(result.getCountry());
        return aMapLocation;
      } catch (AMapException e) {
        e.printStackTrace();
        // Same interruption mapping as the district search: interruption causes become
        // InterruptedException, and everything else is wrapped in ExecutionException.
        if (e.getCause() instanceof InterruptedException
            || e.getCause() instanceof InterruptedIOException
            || e.getCause() instanceof ClosedByInterruptException) {
          throw new InterruptedException(e.getErrorMessage());
        }
        throw new ExecutionException(e);
      }
    }
  }

  /**
   * Forward geocoding: returns the coordinates found for an address name. The Tian map branch
   * yields at most one entry, and the AMap branch returns the SDK's list.
   */
  private List<GeocodeAddress> searchGeo(String geoName)
      throws ExecutionException, InterruptedException, AMapException {

    if (option.isTianMapServ()) {
      /*天地图查询*/
      TianMapService mapService = ApiCenter.getInstance()
          .getService(TianMapService.class, LocatorConfig.TDT_BASEURL);
      TianMapGeoAddrHttpJson geoAddr = new TianMapGeoAddrHttpJson(
          new TianMapHttpParams.GeoAddrHttpParams(geoName));
      // The body for this request comes from the ds field of the request object, whereas the
      // reverse lookup uses postStr.
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), geoAddr.ds);
      String url = "";
      List<GeocodeAddress> list = new ArrayList<>();
      ApiResponse<TianMapAddressResult> apiResponse = null;
      Response<ApiResponse<TianMapAddressResult>> execute = null;
      try {
        execute = mapService.address(LocatorConfig.getSubToken(), body).execute();
        url = execute.raw().request().url().toString();
        apiResponse = execute.body();
        // One GeocodeAddress is added only when the HTTP status, the body and the service flag all
        // succeed. Otherwise an empty list is returned without an error, whereas the reverse
        // lookup throws in that case. No status report is sent on this branch.
        if (execute.isSuccessful() && apiResponse != null && apiResponse.isSuccessful()) {
          TianMapAddressResult.LocationBean location = apiResponse.data.getLocation();
          GeocodeAddress geocodeAddress = new GeocodeAddress();
          // The formatted address is the query text itself, because only the location is read from
          // the response.
          geocodeAddress.setFormatAddress(geoName);
          LatLonPoint latLonPoint = new LatLonPoint(location.getLat(), location.getLon());
          geocodeAddress.setLatLonPoint(latLonPoint);
          list.add(geocodeAddress);
        }
        return list;
      } catch (Exception e) {
        e.printStackTrace();
        // Every exception on this branch, network or parsing, leaves as ExecutionException
        // carrying the message and the cause.
        throw new ExecutionException(e.getMessage(), e);
      }
    } else {
      /*高德地图查询*/
      //name表示地址信息，city表示查询城市
      GeocodeQuery query = new GeocodeQuery(geoName, option.getCity());
      GeocodeSearch search = new GeocodeSearch(option.getContext());
      try {
        return search.getFromLocationName(query);
      } catch (AMapException e) {
        e.printStackTrace();
        if (e.getCause() instanceof InterruptedException
            || e.getCause() instanceof InterruptedIOException
            || e.getCause() instanceof ClosedByInterruptException) {
          throw new InterruptedException(e.getErrorMessage());
        }
        throw new ExecutionException(e);
      }
    }
  }

  /**
   * 根据地址信息获取经纬度
   *
   * @param geoName  地址信息
   * @return FutureTask<List<GeocodeAddress>>
   */
  @Override
  public FutureTask<List<GeocodeAddress>> submit(String geoName, Object tag) {
    // The string overload is the forward lookup. Its result is a list of GeocodeAddress, not an
    // AMapLocation.
    return mTaskExecutor.submit(new GeoAddressTask(this, geoName), tag);
  }

  /**
   * 使用高德地图坐标系获取详址
   *
   * @param point  点对应的经纬度，默认为高德地图经纬度坐标系
   * @return FutureTask
   */
  public FutureTask<AMapLocation> submit(LatLng point, Object tag) {
    // submit(point, tag) becomes submit(point, "autonavi", tag). submit(point) goes through
    // submit(point, null) to the same call with a null tag.
    return submit(point, "autonavi", tag);
  }

  public FutureTask<AMapLocation> submit(LatLng point, String coordType, Object tag) {
    // The tag is given both to the task, so the Tian map branch can report to it, and to the
    // executor.
    return mTaskExecutor.submit(new GeoLatLonTask(this, point, coordType, tag), tag);
  }

  public FutureTask<AMapLocation> submit(LatLng point) {
    return submit(point, null);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public GeoSearcher(GeoSearchOption option) {
    super(option);
  }

  /**
   * 根据经纬度搜索地址，耗时操作，运行在工作线程中
   *
   * @param searcher searcher
   * @param point  经纬度
   * @return AMapLocation
   */
  public static AMapLocation runReverseSearch(GeoSearcher searcher, LatLng point, String coordType, Object tag) {
    try {
      // Checked exceptions from search pass through unchanged by way of sneakyThrow, even though
      // this method declares none.
      return searcher.reverseSearchTask(point, coordType, tag);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * 根据地址信息获取经纬度，耗时操作，运行在工作线程中
   *
   * @param searcher searcher
   * @param geoName 地址信息
   * @return List<GeocodeAddress>
   */
  public static List<GeocodeAddress> runGeoSearch(GeoSearcher searcher, String geoName) {
    try {
      // Same unchecked rethrow as runReverseSearch, here for searchGeo's failures.
      return searcher.geoSearchTask(geoName);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private List<GeocodeAddress> geoSearchTask(String geoName) throws Exception {
    return this.searchGeo(geoName);
  }

  private AMapLocation reverseSearchTask(LatLng point, String coordType, Object tag) throws Exception {
    return this.search(point, coordType, tag);
  }

  /**
   * 不声明受检异常，原样抛出
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged; the return type only
    // allows "throw sneakyThrow(e)" at call sites.
    throw (T) thrown;
  }

}
