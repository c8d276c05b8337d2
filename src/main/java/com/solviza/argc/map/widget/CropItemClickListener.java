/*
 * Handles a tap on one crop row in the popup, routed through the SingleClick aspect the same way
 * as the arrow listener. onClick packs itself, the view and a join point into a
 * CropItemClickClosure and hands it to SingleClickAspect.aroundJoinPoint. When the aspect
 * proceeds, handleItemClick compares the row's crop with the label text. It updates NewFramLayout
 * and the label only when the two differ, and it dismisses the popup in either case.
 */
package com.solviza.argc.map.widget;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CropItemClickListener implements View.OnClickListener {

    /**
     * AOP 切面代码
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
    /**
     * The SingleClick annotation, found by reflection on the first click and then shared by every
     * instance.
     */
    private static Annotation cachedAnnotation;
    /**
     * adapter
     */
    final ProductionForecastCropAdapter adapter;
    /**
     * 指定的作物
     */
    final DictCropBean item;

    CropItemClickListener(ProductionForecastCropAdapter adapter, DictCropBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    static {
        Factory factory = new Factory("ProductionForecastPanelLayout.java", CropItemClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argc.map.widget.ProductionForecastPanelLayout$1$1", "android.view.View", "v", "", "void"), 120);
    }


    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Must match the order CropItemClickClosure.run casts: listener, view, join point.
            Object[] args = new Object[]{this, v, point};
            ProceedingJoinPoint proceedingJoinPoint = (new CropItemClickClosure(args)).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (cachedAnnotation == null) {
                annotation = CropItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked throwables from the aspect leave onClick unwrapped, since T is inferred as an
     * unchecked type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static final void handleItemClick(CropItemClickListener cropItemClickListener, View view, JoinPoint joinPoint) {
        // Without a popup there is no list to pick from, so the tap does nothing.
        if (cropItemClickListener.adapter.panelLayout.iPopupWindow != null) {
            final String s = cropItemClickListener.adapter.panelLayout.iBinding.iCropTv.getText().toString();
            // Matching is by content string, the same key the panel uses to deduplicate crops. For
            // example, a label showing A and a tapped row A skip resetProductUI and the text
            // update.
            if (cropItemClickListener.item.getContent().equals(s)) {
                //不处理
                cropItemClickListener.adapter.panelLayout.iPopupWindow.dismiss();
                return;
            }
            if (cropItemClickListener.adapter.panelLayout.iNewFramLayout != null) {
                // Runs before the label changes, so NewFramLayout is reset while the old crop name
                // is still shown.
                cropItemClickListener.adapter.panelLayout.iNewFramLayout.resetProductUI(cropItemClickListener.item.getContent());
            }
            cropItemClickListener.adapter.panelLayout.iBinding.iCropTv.setText(cropItemClickListener.item.getContent());
            // Dismissing fires the panel's dismiss listener, which turns the arrow back down.
            cropItemClickListener.adapter.panelLayout.iPopupWindow.dismiss();
        }
    }

}
