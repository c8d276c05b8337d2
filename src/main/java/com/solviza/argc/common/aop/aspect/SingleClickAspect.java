/*
 * Throttles methods annotated with SingleClick: the last call time of each method signature is
 * kept in an eight-entry LRU cache, and a call is skipped unless more than the annotation's
 * interval has passed since the previous one. A singleton built in the static initializer is
 * returned by aspectOf.
 */
package com.solviza.argc.common.aop.aspect;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.Keep;

import com.solviza.argc.common.aop.annotation.SingleClick;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect 切面类
 */
@Aspect
@Keep
public class SingleClickAspect {
    private static final String TAG = "SingleClickAspect";

    @Pointcut(value = "execution(@com.solviza.argc.common.aop.annotation.SingleClick * *(..)) && @annotation(ann)", argNames = "ann")
    public void methodAnnotated(SingleClick ann) {
    }

    /*切片*/
    @Around(value = "methodAnnotated(ann)", argNames = "joinPoint,ann")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick ann) throws Throwable {
        // Recorded even when the call is skipped, so rapid repeats keep extending the block. With
        // interval 500: calls at 0, 400 and 800 run, skip (400 ≤ 500) and skip (800 − 400 = 400 ≤
        // 500).
        long curMills = System.currentTimeMillis();
        long methodInterval = ann.interval();

        // The key is the method signature, so every instance of a class shares one throttle. Once
        // more than eight keys exist, the least recently used is evicted and its next call runs as
        // a first call.
        String methodTag = joinPoint.getSignature().toString();
        Log.d(TAG, "[" + methodTag + "]");
        //取到上一次调用
        Long preClick = CLICK_RECORD.get(methodTag);
        if (preClick != null) {
            //通过上次调用和当前 时间差 判断时否快速调用   true:正常调用
            boolean isNormalClick = (curMills - preClick) > methodInterval;
            // The difference must be strictly greater than the interval. If proceed() throws, the
            // put below is skipped and the previous time stays recorded.
            if (isNormalClick) {
                //方法执行
                joinPoint.proceed();
            } else {
                Log.d(TAG, "ignored method { " + joinPoint.toShortString() + " } quick call");
            }
        } else {
            //如果是第一次调用（么有缓存） ， 方法正常执行
            joinPoint.proceed();
        }
        //本次调用记录保存
        CLICK_RECORD.put(methodTag, curMills);
    }

    /**
     * 最近的点击记录
     */
    private static final LruCache<String, Long> CLICK_RECORD = new LruCache<>(8);

    /**
     * 切面单例
     */
    public static SingleClickAspect perSingletonInstance;

    /*切面单例初始化失败的异常*/
    private static Throwable initFailureCause;

    /*初始化单例切面*/
    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void postClinit() {
        SingleClickAspect.perSingletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (SingleClickAspect.perSingletonInstance == null) {
            throw new NoAspectBoundException("com.solviza.argc.common.aop.aspect.SingleClickAspect",
              initFailureCause);
        }
        return SingleClickAspect.perSingletonInstance;
    }

    public static boolean hasAspect() {
        return SingleClickAspect.perSingletonInstance != null;
    }


}
