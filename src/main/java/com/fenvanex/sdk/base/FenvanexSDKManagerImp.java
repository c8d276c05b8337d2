/*
 * Wraps a set of native calls in a singleton that runs them on one dedicated looper thread and
 * makes each public call wait for its result. The one exception is the init call, which runs on
 * the caller's thread. Each public method posts a message to NativeHandler and blocks on that
 * operation's own NativeFlag monitor; the handler runs the matching JNICall method, stores the
 * code in the flag's rescode and notifies. Until sdkInit has created the handler, and again after
 * a successful sdkFinal, the other calls return -12. While TICKFLAG is set, a TickThread posts
 * tick messages every 80 ms.
 */
package com.fenvanex.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.fenvanex.sdk.conf.SdkConf;
import com.fenvanex.sdk.utils.LogUtils;

public class FenvanexSDKManagerImp implements IFenvanexSDKManager {

    private static final String TAG = FenvanexSDKManagerImp.class.getSimpleName();

    private static final int MSG_INIT = 0x00;
    private static final int MSG_START = 0x01;
    private static final int MSG_STOP = 0x02;
    private static final int MSG_FINAL = 0x03;
    private static final int MSG_GGA_STR = 0x04;
    private static final int MSG_GGA = 0x05;
    private static final int MSG_TICK = 0x06;
    private static final int MSG_GEO = 0x07;

    /**
     * 本地线程controller
     */
    private HandlerThread mHandlerThread;

    /**
     * 本地Hander
     */
    private NativeHandler mNativeHandler;

    /**
     * 初始化状态
     */
    private final NativeFlag initFlag = new NativeFlag("c");

    /**
     * 启动状态
     */
    private final NativeFlag startFlag = new NativeFlag("b");

    /**
     * 停止状态
     */
    private final NativeFlag stopFlag = new NativeFlag("e");

    /**
     * 摧毁的状态
     */
    private final NativeFlag finalFlag = new NativeFlag("x");

    /**
     * 发送GGA字符串状态
     */
    private final NativeFlag ggaStrFlag = new NativeFlag("r");

    /**
     * GGA位置信息的状态
     */
    private final NativeFlag ggaFlag = new NativeFlag("f");

    /**
     * TICKFLAG用于定义TICK线程是否结束
     */
    private TickThread tickThread;

    /**
     * Controls the TickThread loop: the thread keeps posting ticks while this is true and ends
     * after its current sleep once it is false. Caller threads write it and the tick thread reads
     * it.
     */
    private boolean TICKFLAG = false;

    /**
     * 发送TICK的状态
     */
    private final NativeFlag tickFlag = new NativeFlag("k");

    /**
     * GEO位置信息的状态
     */
    private final NativeFlag geoFlag = new NativeFlag("g");

    private FenvanexSDKManagerImp() {

    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    private static class FenvanexSDKManagerImpHolder {
        private static FenvanexSDKManagerImp INSTANCE = new FenvanexSDKManagerImp();
    }

    public static FenvanexSDKManagerImp getInstance() {

        return FenvanexSDKManagerImpHolder.INSTANCE;
    }

    /**
     * The message is posted while holding nativeFlag's monitor, and the handler must take the same
     * monitor before it can notify, so the notify cannot fire before wait releases the lock. If no
     * notify arrives within 500 ms, or the wait is interrupted, this returns whatever rescode the
     * flag last held.
     */
    private int sdkSendMessageSync(Message msg, NativeFlag nativeFlag) {

        synchronized (nativeFlag) {

            mNativeHandler.sendMessage(msg);

            try {
                nativeFlag.wait(500);// 这里要求同步等待native线程
            } catch (InterruptedException e) {
                LogUtils.e("Error on wait init :" + e);
            }

            return nativeFlag.rescode;
        }
    }

    /**
     * 初始化SDK，加载基础参数，传参由SdkConf管理
     *
     * @param sdkConf
     * @return
     */
    @Override
    public int sdkInit(SdkConf sdkConf) {
        if (sdkConf == null)
            throw new RuntimeException("SDK config can not be null!");

        int res;

        // A non-null handler marks the SDK as initialized, so a second sdkInit returns -11 without
        // calling native code again.
        if (mNativeHandler == null) {

            // The native init runs on the caller's thread, and its code is stored before posting.
            // The MSG_INIT case therefore only notifies, and sdkInit returns this same value.
            res = JNICall.c(sdkConf);

            this.initFlag.rescode = res;

            // The handler thread is created whatever res is, so after any first sdkInit
            // mNativeHandler is set and later calls are posted rather than answered with -12.
            mHandlerThread = new HandlerThread("native_handler");

            mHandlerThread.start();

            mNativeHandler = new NativeHandler(mHandlerThread.getLooper());

            final Message msg = mNativeHandler.obtainMessage(MSG_INIT, res);

            return sdkSendMessageSync(msg, initFlag);
        }

        return -11;// 返回已经初始化
    }

    /**
     * 启动SDK
     *
     * @return
     */
    @Override
    public int sdkStart() {

        if (mNativeHandler == null)
            return -12;

        // There are three cases when ticking is off. With no thread yet, one is started. If the
        // old thread is still alive (in its last sleep after a stop), setting the flag again keeps
        // its do-while running. If it has finished, a fresh one replaces it, because a Thread
        // cannot be started twice.
        if (!TICKFLAG) {
            if (tickThread == null) {
                tickThread = new TickThread("tickThread");
                tickThread.start();
                TICKFLAG = true;
            } else if (tickThread.isAlive()) {//已经启动，则tick开关为开启状态
                TICKFLAG = true;
            } else if (tickThread.getState() == Thread.State.TERMINATED) {//tick线程已经消亡，重新启动
                tickThread = null;
                tickThread = new TickThread("tickThread");
                tickThread.start();
                TICKFLAG = true;
            }
        }

        final Message msg = mNativeHandler.obtainMessage(MSG_START);

        return sdkSendMessageSync(msg, startFlag);
    }

    /**
     * 停止SDK
     *
     * @return
     */
    @Override
    public int sdkStop() {
        if (mNativeHandler == null)
            return -12;

        // This only clears the flag; the tick thread ends by itself after its current 80 ms sleep,
        // while the native stop below runs synchronously.
        if (TICKFLAG)
            TICKFLAG = false;

        Message msg = mNativeHandler.obtainMessage(MSG_STOP);

        return sdkSendMessageSync(msg, stopFlag);
    }

    /**
     * Sends one synchronous tick and returns its native code. Like sdkStart, it also makes sure
     * the periodic tick thread is running.
     */
    public int sdktick() {
        if (mNativeHandler == null)
            return -12;

        if (!TICKFLAG) {
            if (tickThread == null || tickThread.getState() == Thread.State.TERMINATED) {
                tickThread = new TickThread("tickThread");
                tickThread.start();
            }
            TICKFLAG = true;
        }

        Message msg = mNativeHandler.obtainMessage(MSG_TICK);

        return sdkSendMessageSync(msg, tickFlag);
    }

    /**
     * 摧毁SDK
     *
     * @return
     */
    @Override
    public int sdkFinal() {

        if (mNativeHandler == null)
            return -12;

        // The loop flag is cleared before interrupt, so the thread, woken from sleep into its
        // catch block, fails the while check and ends instead of looping again.
        if (tickThread != null) {
            if (tickThread.isAlive()) {
                if (TICKFLAG) {
                    TICKFLAG = false;
                }
                tickThread.interrupt();
                tickThread = null;
            } else {
                tickThread = null;
            }
        }

        Message msg = mNativeHandler.obtainMessage(MSG_FINAL);

        int res = sdkSendMessageSync(msg, finalFlag);
        if (res == 0) {//如果摧毁成功，则清空本地信息
            // Queued messages, including pending ticks, are dropped before the looper quits. On a
            // nonzero result the handler thread is kept, so sdkFinal can be called again.
            mNativeHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quit();
            mNativeHandler = null;
            mHandlerThread = null;
        }

        return res;
    }

    /**
     * 发送GGA字符串
     *
     * @param gga_str
     * @return
     */
    @Override
    public int sdkSendGGAStr(String gga_str) {
        if (mNativeHandler == null)
            return -12;

        Message msg = mNativeHandler.obtainMessage(MSG_GGA_STR, gga_str);

        return sdkSendMessageSync(msg, ggaStrFlag);
    }

    /**
     * 发送位置信息，经纬度和高程
     *
     * @param lat
     * @param lon
     * @param ghgt
     * @return
     */
    @Override
    public int sdkSendGGA(double lat, double lon, double ghgt) {
        if (mNativeHandler == null)
            return -12;

        // The order lat, lon, ghgt must match the indices 0, 1, 2 read in the MSG_GGA case.
        double[] value = new double[]{lat, lon, ghgt};

        Message msg = mNativeHandler.obtainMessage(MSG_GGA, value);

        return sdkSendMessageSync(msg, ggaFlag);
    }

    /**
     * 发送基站经纬度信息
     * @param lat
     * @param lon
     * @param stationTag
     * @return
     */
    @Override
    public int sdkSendGeo(double lat, double lon, int stationTag) {
        if (mNativeHandler == null)
            return -12;

        // Only the coordinates go in the array; the int tag travels separately in arg1.
        double[] value = new double[]{lat, lon};
        Message msg = mNativeHandler.obtainMessage(MSG_GEO);
        msg.arg1 = stationTag;//msg携带stationTag，在handleMessage方法中取出
        msg.obj = value;
        return sdkSendMessageSync(msg, geoFlag);
    }

    /**
     * 获取SDK版本号
     *
     * @return
     */
    @Override
    public String sdkGetVer() {
        return "1.1.3";
    }

    /**
     * Runs on the native_handler thread, so native calls posted by the public methods and the tick
     * thread execute one at a time, in posting order.
     */
    private class NativeHandler extends Handler {

        public NativeHandler(Looper looper) {

            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_INIT:
                    // Nothing native runs here, because sdkInit already stored the result in
                    // initFlag; this only wakes the caller.
                    synchronized (initFlag) {
                        initFlag.notify();
                    }
                    break;
                case MSG_START:
                    synchronized (startFlag) {
                        // The native call runs while holding startFlag, so rescode is written
                        // before the waiting caller can take the monitor back and read it. The
                        // other cases follow the same pattern.
                        int rescode = JNICall.b();
                        startFlag.rescode = rescode;
                        startFlag.notify();
                    }
                    break;
                case MSG_STOP:
                    synchronized (stopFlag) {
                        int rescode = JNICall.e();
                        stopFlag.rescode = rescode;
                        stopFlag.notify();
                    }
                    break;
                case MSG_FINAL:
                    synchronized (finalFlag) {
                        int rescode = JNICall.x();
                        finalFlag.rescode = rescode;
                        finalFlag.notify();
                    }
                    break;
                case MSG_GGA_STR: {
                    String gga = (String) msg.obj;
                    synchronized (ggaStrFlag) {
                        int rescode = JNICall.r(gga);
                        ggaStrFlag.rescode = rescode;
                        ggaStrFlag.notify();
                    }
                }
                break;
                case MSG_GGA: {
                    double[] location = (double[]) msg.obj;
                    synchronized (ggaFlag) {
                        int rescode = JNICall.f(location[0], location[1], location[2]);
                        ggaFlag.rescode = rescode;
                        ggaFlag.notify();
                    }
                }
                break;
                // The tick result is stored in tickFlag for sdktick to return. Ticks from
                // TickThread notify with no waiter, which has no effect.
                case MSG_TICK: {
                    synchronized (tickFlag) {
                        int rescode = JNICall.k();
                        tickFlag.rescode = rescode;
                        tickFlag.notify();
                    }
                    break;
                }
                case MSG_GEO:
                    double[] geo = (double[]) msg.obj;
                    synchronized (geoFlag) {
                        // arg1 carries the int tag set by sdkSendGeo, so it needs no boxing into
                        // the obj array.
                        int rescode = JNICall.g(geo[0], geo[1], msg.arg1);//取出stationTag
                        geoFlag.rescode = rescode;
                        geoFlag.notify();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @Description 通过tickThread线程不断发送tick信息
     */
    public class TickThread extends Thread {
        TickThread(String name) {
            super(name);
        }

        @Override
        public void run() {

            // The do-while sends at least one tick even if TICKFLAG is already false. The null
            // check skips posting once sdkFinal has cleared the handler.
            do {
                try {
                    if (mNativeHandler != null) {
                        Message msg = mNativeHandler.obtainMessage(MSG_TICK);
                        mNativeHandler.sendMessage(msg);
                    }
                    // The 80 ms sleep sets the period, roughly 12.5 ticks per second (1000 / 80).
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the sleep short; whether the loop goes on still
                    // depends on TICKFLAG.
                    LogUtils.ii(TAG, "tickThread is interrupt");
                }
            } while (TICKFLAG);
        }
    }
}
