/*
 * Base LinearLayout for widgets with the same life cycle as the frame variant. Each constructor
 * runs init, which inflates resid() into this view and calls initView, or calls doTsk for a
 * non-positive resid, then logs the elapsed time. Clicks wired by doSetOnClicks go to the
 * ICallback until detach clears it. EventBus registration follows isUseEventBus() across init,
 * attach and detach, with events routed through onEventBus to doOnEventBus. It adds orientation
 * shortcuts and resetH for changing a child's height.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solviza.base.manager.LogUtils;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.util.DimensUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WidgetAbsLinearlayout<T extends IMessageEvent> extends LinearLayout implements View.OnClickListener, WidgetLayout {

    public boolean isUseEventBus = false;

    /**
     * The attrs field has not been assigned yet, so init gets null here.
     */
    public WidgetAbsLinearlayout(Context context) {
        super(context, null);
        init(context, attrs);
    }

    public void doOnEventBus(T event) {


        LogUtils.e(TAG, TAG + "::消息::" + event);

    }


    /**
     * Recurses into nested groups before setting the listener on the group, so every descendant,
     * containers included, ends up clickable and reports to onClick.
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


    public WidgetAbsLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public WidgetAbsLinearlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Shortcuts for setOrientation, typically called from initView.
     */
    public void vertical() {setOrientation(LinearLayout.VERTICAL);}

    public void horizontal() {setOrientation(LinearLayout.HORIZONTAL);}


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
     * Runs inside the constructor, so subclass field initializers have not yet executed when
     * resid() and initView() are called.
     */
    public void init(Context context, AttributeSet attrs) {
        long time = System.currentTimeMillis();
        boolean f = context instanceof FragmentActivity;
        this.attrs = attrs;

        int resid = resid();

        // With no layout to inflate, doTsk runs here, and onFinishInflate calls it again when the
        // view comes from XML.
        if (resid > 0) {
            inflate(context, resid, this);
            initView();
        } else {
            doTsk();
        }

        // Only a subclass override of isUseEventBus() can make this true during construction;
        // setUseEventBus takes effect at the next attach.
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
     * Guarded so that init and onAttachedToWindow can both call it without a
     * duplicate-registration error from EventBus.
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

    /**
     * Unregisters before the superclass detach, and afterwards drops the callback, so a reattached
     * view needs setICallback again.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogUtils.e(TAG, TAG + ":onDetachedFromWindow");
        if (isUseEventBus()) unRegEventBus();
        super.onDetachedFromWindow();

        if (mICallback != null) mICallback = null;

    }

    public boolean isUseEventBus() {
        return isUseEventBus;
    }

    public void setUseEventBus(boolean useEventBus) {
        isUseEventBus = useEventBus;
    }

    /**
     * The parameter erases to IMessageEvent, so any posted IMessageEvent reaches this method on
     * the main thread.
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

    public WidgetLayout setISafeAddProcess(ISafeAddProcess ISafeAddProcess) {
        this.mISafeAddProcess = ISafeAddProcess;
        return this;
    }


    /**
     * The height is passed through DimensUtils.dipToPx with this view's context before being set,
     * so a value of 48 becomes 48 converted to pixels for this screen.
     */
    public void resetH(View targetView, int height) {
        try {
            ViewGroup.LayoutParams mLayoutParams = targetView.getLayoutParams();
            mLayoutParams.height = DimensUtils.dipToPx(getContext(), height);

            targetView.setLayoutParams(mLayoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
