/*
 * Around-advice closure that lets the permission aspect resume the permission-checked
 * requestLocation(). Its state array must hold the handler and then the join point. run ignores
 * its own args, calls requestLocation_aroundBody0 with those two values, and returns null because
 * that method is void.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 定义一个类继承自 AroundClosure
public class EvvilorGetLocationHandler$AjcClosure1 extends AroundClosure {

    public EvvilorGetLocationHandler$AjcClosure1(
            // 初始化传递给原始方法的参数
            Object[] args
    ) {
        super(args);
    }

    @Override
    // 该方法会在切点被执行到的时候执行
    public Object run(
            // args是原始切点方法的参数
            Object[] args
    ) {
        Object[] state = this.state;
        // 执行原始切点方法
        EvvilorGetLocationHandler.requestLocation_aroundBody0((EvvilorGetLocationHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
