/*
 * Replaces a view's click listener with a HookedProxyClass that wraps the original listener, so
 * each tap goes through the single-click aspect before the original runs. The listener is read
 * through reflection from the framework's private listener holder. hookOnClickListener only
 * forwards to hookOnClickListener2, which reads the listener, wraps it and writes the wrapper
 * back. Any failure is caught and logged, and the view is left as it was. The wrapper keeps
 * whatever listener is present at the moment of the call, including null.
 */
package com.solviza.proxy;

import android.util.Log;
import android.view.View;

import com.solviza.Debug;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Hook {

    /**
     * Hook监听方法
     */
    public static void hookOnClickListener(View view) {
        hookOnClickListener2(view);
    }

    public static void hookOnClickListener2(View view) {
        long currentTime = System.currentTimeMillis();
        try {
            // getListenerInfo and the ListenerInfo field are not public, so both are looked up by
            // name and made accessible. If a platform lacks either name, the code ends in a catch
            // block and the listener is not replaced.
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(view);
            // 得到原始的 OnClickListener 对象
            Class<?> listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
            Field mOnClickListener1 = listenerInfoClz.getDeclaredField("mOnClickListener");
            mOnClickListener1.setAccessible(true);
            // This is null when no click listener is set. The proxy is still installed, and
            // onClickBody then skips the call. Calling the hook twice on one view wraps the first
            // proxy in a second one.
            View.OnClickListener mOnClickListener = (View.OnClickListener) mOnClickListener1.get(listenerInfo);
            // 用 HookedProxyClass 包装原始的 OnClickListener
            View.OnClickListener mOnClickListenerProxy = new HookedProxyClass(mOnClickListener);
            // 把包装后的监听设置进去
            mOnClickListener1.set(listenerInfo, mOnClickListenerProxy);
        } catch (NoSuchMethodException e) {
            // Each catch branch handles the error the same way. It always prints the stack trace,
            // and in debug builds it also logs the milliseconds spent before the failure. The
            // final Throwable branch also catches runtime failures, such as a ClassCastException
            // if the field holds some other type.
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("耗时", "hookOnClickListener2 反射替换onClick[" + (System.currentTimeMillis() - currentTime) + "]毫秒" + e.getMessage());
            }
        }
        // This runs on success and on failure, so in debug builds a failed hook writes two log
        // lines.
        if (Debug.debug()) {
            Log.e("耗时", "hookOnClickListener2 代理mOnClickListener==>程序运行时间：" + (System.currentTimeMillis() - currentTime) + "毫秒");
        }
    }


}
