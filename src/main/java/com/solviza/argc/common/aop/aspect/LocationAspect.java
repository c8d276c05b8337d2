/*
 * AspectJ around advice for void methods that carry RequestLocation and take (Task, int, Object).
 * The advice does not run such a method directly. It builds a location task from the annotation's
 * values and submits it, then runs the method once per location callback with that callback's
 * task, code and data. The aspect is one instance made in a static block, which woven code gets
 * through aspectOf.
 */
package com.solviza.argc.common.aop.aspect;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.locate.option.Option;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
@Keep
public class LocationAspect {
    private static Throwable initFailureCause;
    public static LocationAspect perSingletonInstance;

    /*初始化单例切面*/
    static {
        try {
            perSingletonInstance = new LocationAspect();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    /**
     * If the static block failed, this throws NoAspectBoundException with the stored failure as
     * its cause, so woven code never receives a null aspect.
     */
    public static LocationAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.solviza.argc.common.aop.aspect.LocationAspect", initFailureCause);
        }
        return perSingletonInstance;
    }

    /**
     * Matches void methods in any package whose parameters are exactly Task, int, Object and that
     * carry RequestLocation. It binds the annotation so the advice can read its values.
     */
    @Pointcut(value = "execution(@com.solviza.argc.common.aop.annotation.RequestLocation void *..*.*(com.solviza.map.locate.interfaces.Task,int,java.lang.Object)) && @annotation(ann)", argNames = "ann")
    public void requestLocation(RequestLocation ann) {
    }

    /**
     * The caller's own arguments are dropped and proceed is never called here, so the annotated
     * method runs only from the listener below.
     */
    @Around(value = "requestLocation(ann)", argNames = "joinPoint,ann")
    public void request(ProceedingJoinPoint point, RequestLocation ann) {
        Option option = Locate.with(Utils.getApp())
                .retryTimes(ann.retryTimes())
                .timeout(ann.timeout())
                .listener((task, code, data) -> {
                    // 每次定位回调时，以回调参数执行被注解的方法
                    Object[] args = new Object[3];
                    // The order and types here must match the pointcut's (Task, int, Object)
                    // signature for proceed to accept them.
                    args[0] = task;
                    args[1] = code;
                    args[2] = data;
                    try {
                        point.proceed(args);
                    } catch (Throwable throwable) {
                        // Exceptions from the annotated method are printed and swallowed, so none
                        // escapes the listener.
                        throwable.printStackTrace();
                    }
                });
        BaseLocateOption baseLocateOption = null;
        // Continuous mode also sets the first and later intervals. Once mode sets neither of them.
        if (ann.action() == RequestLocation.ACTION_LOCATE_CONTINUOUS) {
            baseLocateOption = option.toLocate()
                    .useContinuous()
                    .firstInterval(ann.firstInterval())
                    .interval(ann.interval());
        } else if (ann.action() == RequestLocation.ACTION_LOCATE_ONCE) {
            baseLocateOption = option.toLocate()
                    .useOnce();
        }
        // Client options, setup and submit run only when action matched one of the branches.
        // Otherwise nothing is submitted and the annotated method never runs.
        if (baseLocateOption != null) {
            baseLocateOption
                    .purpose(ann.purpose())
                    .scanWifi(ann.scanWifi())
                    .sensorEnable(ann.sensorEnable())
                    .httpTimeout(ann.httpTimeout())
                    .gpsFirst(ann.gpsFirst(), ann.gpsTimeout())
                    .accuracy(ann.accuracy())
                    .mode(ann.mode())
                    .addressNecessary(ann.addressNecessary())
                    .types(ann.types())
                    .setup()
                    .submit();
        }
    }
}
