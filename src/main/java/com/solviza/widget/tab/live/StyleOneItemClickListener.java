/*
 * Routes a tap on a style-one policy row through SingleClickAspect. onClick builds a JoinPoint
 * from the static part prepared at class load, then wraps this listener, the view and that join
 * point in a StyleOneItemClickClosure. It gives the closure and the cached SingleClick annotation
 * to aroundJoinPoint. When the aspect proceeds, onClickBody logs the click and opens the news
 * detail for the bound item.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StyleOneItemClickListener implements View.OnClickListener {


    final AgriculturalResp                         item;
    final StyleOneAdapter adapter;

    StyleOneItemClickListener(StyleOneAdapter adapter, AgriculturalResp item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // 点击逻辑交给 SingleClickAspect 执行
            ProceedingJoinPoint proceedingJoinPoint = new StyleOneItemClickClosure(state).linkClosureAndJoinPoint(69648);
            // Reflection runs only on the first click; its result is kept in the static field, and
            // a race between first clicks only repeats the same lookup.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null)
            {
                annotation = StyleOneItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        }
        catch (Throwable throwable)
        {
            // Rethrows whatever the aspect or the reflection throws, checked exceptions included,
            // without wrapping; the declared return type exists only so the call can follow throw.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Assigned once in the static block and shared by all instances; every click makes its own
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation singleClickAnnotation;
    /**
     * Reached only when the aspect proceeds. It logs btn_nyzc_content_click, then opens the detail
     * with the item's id as text, its name and the nyzc tag.
     */
    static final void onClickBody(StyleOneItemClickListener listener, View view, JoinPoint joinPoint)
    {
        String action = "btn_nyzc_content_click";
        UMEvent.evButtonClick(action);
        VipJumpSdk.launchNewsDetail( listener.item.id + "",
                listener.item.getName(),
                "nyzc");
    }

    /**
     * Creates the static join-point description for onClick's execution that makeJP needs; the
     * static block calls it before any click can happen.
     */
    private  static void initJoinPoint()
    {
        Factory factory = new Factory("MapLifeNyzcItem.java",
                StyleOneItemClickListener.class
        );
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.solviza.widget.tab.live.MapLifeNyzcItem$2$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                110);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    static {
        initJoinPoint();
    }
}
