/*
 * Base FrameLayout for widgets: each constructor runs init, which inflates the subclass's resid()
 * layout into this view and calls initView, or calls doTsk when resid() is not positive. init then
 * logs how long construction took. Clicks on views wired through doSetOnClicks are forwarded to an
 * ICallback, which is dropped on detach. When isUseEventBus() is true the view registers with the
 * default EventBus in init and on attach, and unregisters on detach; onEventBus logs each event
 * and hands it to doOnEventBus.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.solviza.base.manager.LogUtils;
import com.solviza.event.hn.IMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WidgetAbsFrameLayout<T extends IMessageEvent> extends FrameLayout implements View.OnClickListener, WidgetLayout {

    public boolean isUseEventBus = false;

    /**
     * The attrs field is still null at this point, so init receives null, just as super did.
     */
    public WidgetAbsFrameLayout(Context context) {
        super(context, null);
        init(context, attrs);
    }


    /**
     * Override point for events; the default only logs. onEventBus calls it on the main thread.
     */
    public void doOnEventBus(T event) {


        LogUtils.e(TAG, TAG + "::消息::" + event);

    }


    /**
     * Walks the tree depth first, so a group's children get the listener before the group itself;
     * setOnClickListener also makes every visited view clickable.
     */
    public void doSetOnClicks(ViewGroup viewGroup) {

        if (viewGroup == null) return;
        int count = viewGroup.getChildCount();
        if (count == 0) return;

        for (int i = 0; i < count; i++) {

            View v = viewGroup.getChildAt(i);
            if ((v instanceof ViewGroup)) doSetOnClicks((ViewGroup) v);
            v.setOnClickListener(this);
        }

    }

    public void doTsk() {

    }


    public WidgetAbsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public WidgetAbsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    public ICallback getICallback() {
        return mICallback;
    }

    public void setICallback(ICallback<View> _ICallback) {
        this.mICallback = _ICallback;
    }

    public ICallback<View> mICallback;
    public AttributeSet attrs;
    public String TAG = this.getClass().getSimpleName();
    public String nameSpace = "http://schemas.android.com/apk/res-auto";

    /**
     * Called from each constructor, before any subclass field initializer has run, so resid() and
     * initView() must not rely on fields a subclass initializes in their declarations.
     */
    public void init(Context context, AttributeSet attrs) {
        long time = System.currentTimeMillis();
        boolean f = context instanceof FragmentActivity;
        this.attrs = attrs;

        int resid = resid();

        // A non-positive resid skips inflation; doTsk then runs here and, for views built from
        // XML, runs again from onFinishInflate.
        if (resid > 0) {
            inflate(context, resid, this);
            initView();
        } else {
            doTsk();
        }

        // isUseEventBus is still false here unless a subclass overrides isUseEventBus(), because
        // setUseEventBus can only be called after construction; such views register later in
        // onAttachedToWindow.
        if (isUseEventBus()) regEventBus();

        long time2 = System.currentTimeMillis();
        Long result = time2 - time;
        Log.e(TAG, "|" + this.getClass().getName() + "程序运行时间： " + result + "毫秒");
    }

    @Override
    public void onClick(View v) {


        if (mICallback != null) {

            mICallback.doAction(v);
        }

    }

    /**
     * The isRegistered check makes the repeated calls from init and onAttachedToWindow harmless,
     * since EventBus rejects a second registration of the same subscriber.
     */
    public void regEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            LogUtils.e(TAG, TAG + ":注册" + "================" + this);
        }
    }


    public void unRegEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            LogUtils.e(TAG, TAG + ":反注册" + "==========================" + this);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isUseEventBus()) regEventBus();
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtils.e(TAG, TAG + ":onDetachedFromWindow");
        if (isUseEventBus()) unRegEventBus();
        super.onDetachedFromWindow();

        // After a detach and reattach, clicks reach no callback until setICallback is called
        // again.
        if (mICallback != null) mICallback = null;

    }

    public boolean isUseEventBus() {
        return isUseEventBus;
    }

    public void setUseEventBus(boolean useEventBus) {
        isUseEventBus = useEventBus;
    }

    /**
     * T erases to IMessageEvent, so EventBus delivers every posted IMessageEvent here, whatever T
     * a subclass declares.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(T event) {

        LogUtils.e(TAG, TAG + ":消息:" + event.getType() + event.getMsg() + event.getData());

        event.getType();

        doOnEventBus(event);


    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        doTsk();
    }

    public ISafeAddProcess mISafeAddProcess;

    public ISafeAddProcess getISafeAddProcess() {
        return mISafeAddProcess;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public WidgetLayout setISafeAddProcess(ISafeAddProcess ISafeAddProcess) {
        this.mISafeAddProcess = ISafeAddProcess;
        return this;
    }
}
