/*
 * Around-advice closure for requestLocation(Task, int, Object). Its state array must hold the
 * handler, task, boxed type, result object and join point in that order. run unboxes the type with
 * Conversions.intValue, calls requestLocation_aroundBody2, and returns null because that method is
 * void.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import com.solviza.map.locate.interfaces.Task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EvvilorGetLocationHandler$AjcClosure3 extends AroundClosure {

    public EvvilorGetLocationHandler$AjcClosure3(
            // 初始化传递给原始方法的参数
            Object[] args
    ) {
        super(args);
    }

    @Override
    public Object run(
            // args是原始切点方法的参数
            Object[] args
    ) {
        Object[] state = this.state;
        // 执行原始切点方法
        EvvilorGetLocationHandler.requestLocation_aroundBody2((EvvilorGetLocationHandler) state[0], (Task) state[1], Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        return null;
    }
}
