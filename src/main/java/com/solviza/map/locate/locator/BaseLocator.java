/*
 * Runs one locate task at a time on top of the AMap location client, passing each fix through a
 * dedicated filter thread and handing accepted fixes to the task through a synchronous channel.
 * submit() gives the task executor a callable whose onPreExecute starts the filter thread and
 * then, on the main executor, the client; call() blocks on the channel; onPostExecute destroys the
 * client and the filter thread. Client callbacks are posted to a FilterHandler that runs the
 * option's filters, optionally converts GCJ-02 coordinates to WGS-84 and reverse-geocodes them,
 * then routes the result to onLocationAvailable or onLocationUnavailable. Subclasses decide
 * cancellation on failure and the coordinate-only callback.
 */
package com.solviza.map.locate.locator;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gxsn.convertlib.ConvertLatLngBean;
import com.gxsn.convertlib.MapCoordinateConverter;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateExecutors;
import com.solviza.map.locate.TaskExecutor;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.interfaces.ExecuteCallable;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.interfaces.ILocator;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.locate.utils.TianMapLocationServ;
import com.solviza.report.location.LocationEventListener;
import com.solviza.report.location.LocationHttpTag;
import com.solviza.report.location.SentryLocationEventListener;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeoutException;

/**
 * O is the option type, cloned for callers and read on every fix; T is the task type returned by
 * submit().
 */
public abstract class BaseLocator<O extends BaseLocateOption, T extends Task>
      implements ILocator<O, T>, AMapLocationListener
{
   /**
    * Zero-capacity handoff: the filter thread's put() blocks until receiveLocateResult() takes the
    * fix, so the filter thread processes nothing else while a fix waits for its consumer.
    */
   protected final SynchronousQueue<AMapLocation> mChannel = new SynchronousQueue<>();

   /**
    * Holds the current task; acquireMyTask() is used both to refuse a second submit() and to bind
    * the FilterHandler to the running task.
    */
   protected final TaskExecutor<O>                mTaskExecutor;

   /**
    * Guards creation and shutdown of the filter thread; the client is guarded separately by the
    * instance monitor of the synchronized methods.
    */
   private final Object                           mLock    = new Object();

   /**
    * Recreated by init() on each start and set to null by destroyClient(), so it is null after a
    * failed init or after stopLocate().
    */
   protected AMapLocationClient                   mLocationClient;

   /**
    * Its looper runs FilterHandler, keeping filtering, geocoding and the blocking channel put off
    * the client callback.
    */
   protected HandlerThread                        mFilterThread;

   protected Handler                              mFilterHandler;

   protected O                                    option;

   private LocationEventListener locationEventListener;
   /**
    * Time of the last client callback or start; it feeds only the debug log of the delay between
    * callbacks and is reset to 0 by stopLocate().
    */
   Long                                           currentTime;
   public BaseLocator( O option )
   {
      super();

      currentTime = 0l;

      this.option = option;

      mTaskExecutor = new TaskExecutor<>( option );

      locationEventListener = new SentryLocationEventListener( Utils.getApp() );
   }

   /**
    * A new filter thread is created and started on every run; if the calling thread is
    * interrupted, InterruptedException aborts startLocate() before any client is created.
    */
   private void startFilter() throws InterruptedException
   {
      synchronized( mLock )
      {
         if( Thread.currentThread().isAlive() && !Thread.currentThread().isInterrupted() )
         {

            mFilterThread = new HandlerThread( "Filter Task" );
            mFilterThread.start();
         }
         else
         {
            throw new InterruptedException( "can not start filter, locate thread interrupted or destroyed!" );
         }
      }
   }

   /**
    * Drops pending fixes, then quits the looper and interrupts the thread, so a handler blocked in
    * the channel put or the geocoding get() wakes with InterruptedException, and the interrupt
    * check after filtering ends processing.
    */
   protected void cancelFilter()
   {
      synchronized( mLock )
      {
         if( mFilterHandler != null )
         {
            mFilterHandler.removeCallbacksAndMessages( null );
         }

         if( mFilterThread != null && mFilterThread.isAlive() && !mFilterThread.isInterrupted() )
         {
            mFilterThread.quit();
            mFilterThread.interrupt();
         }
      }
   }

   /**
    * Synchronized on the instance, so it cannot interleave with init(); clearing the field lets
    * startLocate() detect a client that failed to initialise.
    */
   protected synchronized void destroyClient()
   {
      if( mLocationClient != null )
      {
         mLocationClient.stopLocation();
         mLocationClient.onDestroy();
         mLocationClient = null;
      }
   }

   @Override
   public O getOption()
   {
      if( Locate.DEBUG )
      {
         Log.d( "bug", "copy前:" + JSON.toJSONString(option) );
      }

      // Returns a clone, so changes callers make to the result do not reach this locator; apply()
      // is the way to change the live option.
      return (O) option.clone();
   }

   /**
    * The old client is destroyed first so that only one client ever calls this listener.
    * Exceptions are swallowed: if creating or configuring the client throws, mLocationClient is
    * left null and startLocate() cancels the task and reports code 4.
    */
   protected synchronized void init( O option )
   {
      destroyClient();
      try
      {
         mLocationClient = new AMapLocationClient( option.getContext() );


         AMapLocationClientOption clientOption = new AMapLocationClientOption();
         clientOption.setHttpTimeOut( option.getHttpTimeout() );
         clientOption.setGpsFirst( option.isGpsFirst() );
         clientOption.setGpsFirstTimeout( option.getGpsFirstTimeout() );
         clientOption.setInterval( option.getInterval() );
         clientOption.setLocationCacheEnable( option.isAllowCache() );
         // Address lookup is only ever switched on here; when it is not necessary the client
         // option keeps its default.
         if( option.isAddressNecessary() )
         {
            clientOption.setNeedAddress( true );
         }
         clientOption.setLocationMode( option.getLocateMode() );
         clientOption.setLocationPurpose( option.getLocatePurpose() );
         clientOption.setSensorEnable( option.isSensorEnable() );
         clientOption.setWifiScan( option.isScanWifi() );

         mLocationClient.setLocationOption( clientOption );
         // Registering this locator routes every client fix into onLocationChanged().
         mLocationClient.setLocationListener( this );
      }
      catch( Exception e )
      {
         e.printStackTrace();
         destroyClient();
      }
   }

   /**
    * Decides whether a failed fix ends the task, with code 4 reported to the listener, instead of
    * waiting for the next fix.
    */
   protected abstract boolean shouldCancelOnLocationUnavailable( AMapLocation location );

   /**
    * Asked once per successful converted fix; true makes the handler deliver a coordinate-only
    * copy through onLocationOnlyLatlng() before geocoding.
    */
   protected abstract boolean needOnlyGpsCallExcute();

   /**
    * Called on the filter thread; put() blocks until the task thread calls receiveLocateResult().
    * If the filter thread is interrupted first, the fix is dropped and only logged.
    */
   protected void onLocationAvailable( Task task, AMapLocation location )
   {
      try
      {
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "transfer location on location available..." );
         }

         mChannel.put( location );

      }
      catch( InterruptedException e )
      {
         e.printStackTrace();
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "transfer location interrupted :" + e );
         }
      }
   }

   /**
    * Receives the WGS-84 copy carrying LocatorConfig.ERROR_CODE_ONLY_LATLNG, before reverse
    * geocoding replaces the fix.
    */
   protected abstract void onLocationOnlyLatlng( Task task, AMapLocation location );

   /**
    * Keeps only the newest unprocessed fix by removing pending MSG_LOCATION_CHANGED messages
    * before posting; for example, if three fixes arrive while the handler is blocked in geocoding,
    * only the third is filtered next. Fixes are skipped once the filter thread is dead or
    * interrupted.
    */
   @Override
   @RestrictTo( RestrictTo.Scope.LIBRARY )
   public void onLocationChanged( AMapLocation location )
   {locationEventListener.onLocationChanged(location);
      if( Locate.DEBUG )
      {
         Log.d( Locate.TAG, "高德定位,回调耗时[" + (System.currentTimeMillis() - currentTime) + "]毫秒， onLocationChanged: " + location + " 当前线程名称["
               + Thread.currentThread().getName() + "]" );
         currentTime = System.currentTimeMillis();
      }
      if( mFilterHandler != null && mFilterThread.isAlive() && !mFilterThread.isInterrupted() )
      {
         mFilterHandler.removeMessages( FilterHandler.MSG_LOCATION_CHANGED );
         Message message = mFilterHandler.obtainMessage();
         message.what = FilterHandler.MSG_LOCATION_CHANGED;
         message.obj = location;
         mFilterHandler.sendMessage( message );
      }
      else
      {
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "onLocationChanged: skip filter, filter thread is not alive or interrupted!" );
         }
      }
   }

   /**
    * The listener callback is posted to the main executor with code 4, and without a listener the
    * task is still cancelled. When the subclass declines, nothing happens and the client keeps
    * locating.
    */
   protected void onLocationUnavailable( Task task, AMapLocation location )
   {
      if( shouldCancelOnLocationUnavailable( location ) )
      {
         task.cancel();

         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "onLocationUnavailable: cancel locate when the location is unavailable!" );
         }

         final OnLocateListener listener = option.getOnLocateListener();
         if( listener == null )
            return;
         LocateExecutors.getMainExecutor()
                        .execute( () -> listener.onLocate( task, 4, new InterruptedException( "SignIn 模式或设置 fastFail 在定位一次失败后结束定位" ) ) );
      }
   }

   /**
    * Runs on the task thread as the callable's call() and blocks until the filter thread hands
    * over a fix; an interruption is logged and rethrown to the caller.
    */
   protected AMapLocation receiveLocateResult() throws Exception
   {
      try
      {
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "wait for receive locate result..." );
         }

         AMapLocation location = mChannel.take();
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "locate result received!" );
         }
         return location;
      }
      catch( InterruptedException e )
      {
         if( Locate.DEBUG )
         {
            Log.d( Locate.TAG, "wait for receive locate result interrupted: " + e );
         }
         throw e;
      }
   }

   /**
    * The filter thread and its handler must exist before the client starts, or the first
    * onLocationChanged would find no handler and be skipped. getLooper() waits until the new
    * thread has prepared its looper and returns null if the thread is not alive.
    */
   protected void startLocate() throws InterruptedException, ExecutionException, TimeoutException
   {
      startFilter();
      Looper looper = mFilterThread.getLooper();
      if( looper != null )
      {
         // Binds the handler to this task, so filter results cancel or report on it.
         final Task task = mTaskExecutor.acquireMyTask();
         mFilterHandler = new FilterHandler( looper, task );
         // The client is created and started on the main executor; if the task has already
         // finished or been cancelled by then, nothing starts.
         LocateExecutors.getMainExecutor().execute( () -> {
            if( task.isDone() || task.isCancelled() )
               return;

            currentTime = System.currentTimeMillis();
            try
            {
               BaseLocator.this.init( BaseLocator.this.option );
               if( mLocationClient != null )
               {
                  mLocationClient.startLocation();
                  locationEventListener.startLocation();
               }
               else
               {
                  // A failed init leaves the client null; the task then ends at once with code 4
                  // instead of running with no source of fixes.
                  task.cancel();
                  final OnLocateListener listener = option.getOnLocateListener();
                  if( listener != null )
                     listener.onLocate( task, 4, new IllegalStateException( "location client init failed" ) );
               }
            }
            catch( Exception e )
            {
               e.printStackTrace();
               if( Locate.DEBUG )
               {
                  Log.d( Locate.TAG, "locator start locate!" + e );
               }
            }

            if( Locate.DEBUG )
            {
               Log.d( Locate.TAG, "locator start locate!" );
            }
         } );
      }
      else
      {throw new InterruptedException( "can not start locate, locate thread interrupted or destroyed!" );}
   }

   /**
    * The client is destroyed before the filter is cancelled, so no new callbacks are posted while
    * the filter thread shuts down.
    */
   protected void stopLocate()
   {
      destroyClient();
      cancelFilter();

      if( Locate.DEBUG )
      {
         Log.d( Locate.TAG, "locator stop locate!" );
      }


         currentTime = 0l;
         locationEventListener.stopLocation();
   }

   /**
    * Each message carries one raw client fix and ends in one call to onLocationAvailable or
    * onLocationUnavailable, unless processing is interrupted first.
    */
   protected class FilterHandler extends Handler
   {
      public static final int MSG_LOCATION_CHANGED = 1;

      private final Task task;

      public FilterHandler( Looper looper, Task task )
      {
         super( looper );
         this.task = task;
      }

      @Override
      public void handleMessage( Message msg )
      {
         switch( msg.what )
         {
            case MSG_LOCATION_CHANGED:
               final List<ILocateFilter> filters = BaseLocator.this.option.getFilters();
               boolean                   shouldSkipDisposal;
               AMapLocation              originLocation      = (AMapLocation) msg.obj;

               locationEventListener.onReceiverLocationHandlerMessage(originLocation);
               shouldSkipDisposal = false;

               // Filters are skipped entirely when the option asks for the native AMap result.
               // Each filter receives the previous filter's output, and a terminal filter ends the
               // chain.
               if( !BaseLocator.this.option.isGaodeNativeReq() && filters != null )
               {
                  for( ILocateFilter filter : filters )
                  {
                     if( Locate.DEBUG )
                     {
                        Log.d( Locate.TAG, "before filter " + filter.getClass().getName() + ", location = " + originLocation );
                     }

                     AMapLocation resultLocation;
                     try
                     {
                        resultLocation = filter.filter( originLocation, BaseLocator.this.option );
                     }
                     catch( Exception e )
                     {
                        // A throwing filter is replaced by an empty location with error -1, which
                        // still flows to the next filter and ends as unavailable unless a later
                        // filter repairs it.
                        resultLocation = new AMapLocation( "" );
                        resultLocation.setErrorCode( -1 );

                     }

                     if( resultLocation == null )
                     {
                        // 已经被拦截了.
                        shouldSkipDisposal = true;
                        break;
                     }
                     originLocation = resultLocation;
                     if( filter.isTerminal() )
                        break;
                  }
               }

               // Set by cancelFilter(); processing stops here and nothing is reported.
               if( Thread.currentThread().isInterrupted() ) // task had been canceled.
                  return;

               // Conversion runs only for successful fixes when the TianMap service option is set;
               // failed fixes keep their coordinates and error code.
               if( BaseLocator.this.option.isTianMapServ() && originLocation != null && originLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS )
               {
                  //高德坐标转换
                  ConvertLatLngBean convertLatLngBean = MapCoordinateConverter.gcj02_To_Gps84( originLocation.getLongitude(), originLocation.getLatitude() );
                  locationEventListener.onLocationTransform(originLocation, convertLatLngBean.lat, convertLatLngBean.lon);
                  originLocation.setLongitude( convertLatLngBean.lon );//84经度
                  originLocation.setLatitude( convertLatLngBean.lat );//84纬度


                  // The copy carries the converted coordinates, address fields, altitude and time,
                  // but its error code marks it as coordinate-only, so it is reported separately
                  // from the final geocoded fix.
                  if( needOnlyGpsCallExcute() )//先回调只含84经纬度的结果
                  {
                     AMapLocation gpsLocation = new AMapLocation( "" );
                     gpsLocation.setLatitude( originLocation.getLatitude() );
                     gpsLocation.setLongitude( originLocation.getLongitude() );
                     gpsLocation.setAddress( originLocation.getAddress() );
                     gpsLocation.setProvince( originLocation.getProvince() );
                     gpsLocation.setCity( originLocation.getCity() );
                     gpsLocation.setCountry( originLocation.getCountry() );
                     gpsLocation.setDistrict( originLocation.getDistrict() );
                     gpsLocation.setAltitude( originLocation.getAltitude() );
                     gpsLocation.setErrorCode( LocatorConfig.ERROR_CODE_ONLY_LATLNG );
                     gpsLocation.setTime( originLocation.getTime() );
                     onLocationOnlyLatlng( task, gpsLocation );
                     locationEventListener.onGdLocationCall( gpsLocation );
                  }

                  // Reverse geocoding is queried with the converted WGS-84 coordinates, not the
                  // client's original ones.
                  LatLng netLatLng = new LatLng( convertLatLngBean.lat, convertLatLngBean.lon );
                  // get() blocks the filter thread until geocoding finishes. The geocoded location
                  // replaces the fix, so altitude, time and accuracy are copied back from it. Any failure
                  // leaves null.
                  try
                  {
                     double altitude  = originLocation.getAltitude();
                     long   timestamp = originLocation.getTime();
                     float  accuracy  = originLocation.getAccuracy();

                     // 逆地理编码，保留原高度、时间和精度
                     originLocation = Locate.with( BaseLocator.this.getOption().getContext() )
                                            .toSearch()
                                            .useGeo()
                                            .setup()
                                            .submit( netLatLng , new LocationHttpTag(originLocation,locationEventListener))
                                            .get();
                     if( originLocation != null )
                     {
                        originLocation.setAltitude( altitude );
                        originLocation.setTime( timestamp );
                        originLocation.setAccuracy( accuracy );
                     }

                  }
                  catch( Exception exception )
                  {
                     // Restores the interrupt flag and stops without reporting, the same way the
                     // check after filtering does; any other failure falls through as a null fix.
                     if( exception instanceof InterruptedException )
                     {
                        Thread.currentThread().interrupt();
                        return;
                     }
                     originLocation = null;
                  }
               }
               // A fix counts as unavailable when a filter intercepted it, geocoding produced
               // nothing, its error code is non-zero or its latitude is exactly 0.
               if( shouldSkipDisposal || originLocation == null || originLocation.getErrorCode() != 0 || originLocation.getLatitude() == 0 )
               {

                  // A null fix, such as one left by failed geocoding, is replaced by an error -1
                  // location so onLocationUnavailable receives a value.
                  if( originLocation == null && BaseLocator.this.option.isTianMapServ() )
                  {
                     originLocation = new AMapLocation( "" );
                     originLocation.setErrorCode( -1 );
                  }

                  if( Locate.DEBUG && originLocation != null )
                  {
                     Log.d( Locate.TAG, "filter: location unavailable: error code = " + originLocation.getErrorCode() );
                  }

                  BaseLocator.this.onLocationUnavailable( task, originLocation );
               }
               else
               {
                  BaseLocator.this.onLocationAvailable( task, originLocation );
               }
               break;
         }
      }
   }

   @Override
   public T submit()
   {
      return submit( null );
   }

   /**
    * Returns null without starting when GPS checking is on and system location is off, showing a
    * toast. It also returns null when location is off and a listener is set, and the listener gets
    * code 6. With location off and no listener the run proceeds. Throws if the current task is not
    * done.
    */
   @Override
   public T submit( Object mark )
   {
      locationEventListener.checkPermission();
      if (Locate.GPS_CHECK) {
         if (!TianMapLocationServ.isOPenGPS(Utils.getApp())) {
            ToastUtils.showShort("请您打开系统定位开关");
            return null;
         }
      }
      Task task = mTaskExecutor.acquireMyTask();
      if (option != null && !TianMapLocationServ.isOPenGPS(Utils.getApp())) {
         final OnLocateListener listener = option.getOnLocateListener();
         if (listener != null ) {
            listener.onLocate( task, 6, null );
            return null;
         }
      }
      if( task != null && !task.isDone() ) {
         throw new IllegalStateException( "already in locating!" );}
      // The callable starts locating in onPreExecute, waits for a fix in call() and stops the
      // client and filter thread in onPostExecute.
      return (T) mTaskExecutor.submit( new ExecuteCallable<AMapLocation>() {
         @Override
         public AMapLocation call() throws Exception {
            return BaseLocator.this.receiveLocateResult();
         }
         @Override
         public void onPostExecute() {
            BaseLocator.this.stopLocate();
         }
         @Override
         public void onPreExecute() throws Exception {
            BaseLocator.this.startLocate();
         }
      }, mark );
   }

   /**
    * Copies values into the existing option instead of replacing it, so the running locator and
    * later clones see them; ContinuousLocator re-reads the interval from it on each fix.
    */
   @Override
   public void apply( O option )
   {
      this.option.copyValues( option );
   }

}
