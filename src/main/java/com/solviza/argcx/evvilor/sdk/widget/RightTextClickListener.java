/*
 * Handles taps on the title bar's right text, which initView attaches to mWidgetRightTv, by
 * routing each click through SingleClickAspect's around advice. A static initializer sets the join
 * point's static part once. Each onClick builds a join point and packs this listener, the view and
 * that join point into a RightTextClickListenerClosure. It then links them and hands the result,
 * with the cached @SingleClick annotation, to aroundJoinPoint. Any Throwable is rethrown
 * unchanged.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightTextClickListener implements View.OnClickListener {

    final EvvilorAppCommTitleBar titleBar;

    RightTextClickListener(EvvilorAppCommTitleBar titleBar) {
        this.titleBar = titleBar;
    }


    /**
     * Shared by every click and set when the class loads, before any onClick can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("EvvilorAppCommTitleBar.java",
                RightTextClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.evvilor.sdk.widget.EvvilorAppCommTitleBar$2", "android.view.View", "v", "", "void"), 87);
    }


    static final void onClickBody(RightTextClickListener listener, View v,
                                  JoinPoint joinPoint) {
    }


    static {
        ajc$preClinit();
    }

    /**
     * Null until the first click; afterwards the annotation is reused without reflection.
     */
    private static Annotation ajc$anno$0;

    @Override
    @SingleClick
    public void onClick(View v) {
        /*** 这些都是编译器自动完成的，所以会在编译生成的class文件中找到这些静态变量**/
        try {
            // Built anew per click, with this listener as both this and target and v as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            //③、调用 aspectOf() 方法，获取 切面类的 唯一实例
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

            //生成 闭包类
            RightTextClickListenerClosure rightTextClickListener_Closure = new RightTextClickListenerClosure(new Object[]{
                    this,
                    v,
                    joinPoint,
            }
            );

            //关联闭包与连接点
            ProceedingJoinPoint proceedingJoinPoint = rightTextClickListener_Closure.linkClosureAndJoinPoint(69648);

            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                //获取 SingleClick 注解，并且赋值给 annotation
                annotation = RightTextClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                // A NoSuchMethodException from the lookup goes to the catch below like any other
                // Throwable.
                ajc$anno$0 = annotation;
            }

            //调用 aroundJoinPoint 方法，处理 切入点
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sneaky rethrow: the cast to erased T lets checked exceptions leave onClick undeclared, and
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
