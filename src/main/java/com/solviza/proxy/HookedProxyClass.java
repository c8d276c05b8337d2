/*
 * A click listener wrapper that sends each tap through SingleClickAspect's around advice instead
 * of calling the wrapped listener directly. onClick packs this proxy, the view and a join point
 * into a HookedProxyOnClickClosure. The aspect may proceed on that closure, which runs onClickBody
 * and so the original listener, or it may skip it. The static join point part is built once when
 * the class loads. The SingleClick annotation is read once and then cached.
 */
package com.solviza.proxy;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HookedProxyClass implements View.OnClickListener {

    public HookedProxyClass(View.OnClickListener origin) {
        this.origin = origin;
    }

    public View.OnClickListener origin;

    @Override
    @SingleClick
    public void onClick(View v) {
        /**
         * 防抖拦截处理
         */
        try {
            HookedProxyClass proxyClass = this;
            final JoinPoint point = Factory.makeJP(onClickStaticPart, proxyClass, proxyClass, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = new HookedProxyOnClickClosure(new Object[]{proxyClass, v, point}).linkClosureAndJoinPoint(69648);
            // 注解只反射读取一次并缓存
            Annotation singleClick = annotation;
            if (singleClick == null) {
                // The annotation is read from this class's own onClick method. If two threads race
                // here, both read the same annotation, so the cache only saves the repeated
                // reflection.
                singleClick = HookedProxyClass.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotation = singleClick;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) singleClick);
        } catch (Throwable throwable) {
            // The unchecked rethrow lets a checked exception from the aspect or the original
            // listener leave onClick, which cannot declare one.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(HookedProxyClass hookedProxyClass, View v, JoinPoint joinPoint) {
        View.OnClickListener origin = hookedProxyClass.origin;
        // A null original, for example when the hooked view had no listener, turns the tap into a
        // no-op after the aspect has run.
        if (origin != null) {
            origin.onClick(v);
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart;
    private static Annotation annotation;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("HookedProxyClass.java", HookedProxyClass.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.proxy.HookedProxyClass", "android.view.View", "v", "", "void"), 23);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
