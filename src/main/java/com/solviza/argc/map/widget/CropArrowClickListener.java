/*
 * Handles taps on the panel's crop label by routing them through the SingleClick aspect. onClick
 * builds a join point, packs itself, the view and that point into an ArrowClickClosure, and passes
 * the linked proceeding join point to SingleClickAspect.aroundJoinPoint. When the aspect proceeds,
 * the closure calls handleArrowClick. That method either starts a crop fetch or turns the arrow up
 * and opens the panel's popup below the label.
 */
package com.solviza.argc.map.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.map.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CropArrowClickListener implements View.OnClickListener {

    /**
     * AOP 切面代码
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
    /**
     * The SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * after that. It is static, so every instance shares it.
     */
    private static Annotation cachedAnnotation;
    /**
     * 面板
     */
    final ProductionForecastPanelLayout panelLayout;

    CropArrowClickListener(ProductionForecastPanelLayout panelLayout) {
        this.panelLayout = panelLayout;
    }

    static {
        // Builds the static join-point description once, when the class loads; onClick reuses it
        // through makeJP on every click.
        Factory factory = new Factory("ProductionForecastPanelLayout.java", CropArrowClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argc.map.widget.ProductionForecastPanelLayout$3", "android.view.View", "v", "", "void"), 148);

    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The listener is both the this-object and the target, and v is the only argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Must keep the order ArrowClickClosure.run casts back: listener, view, join point.
            Object[] args = new Object[]{this, v, point};
            // Linking lets proceed() on the returned join point call ArrowClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = (new ArrowClickClosure(args)).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (cachedAnnotation == null) {
                annotation = CropArrowClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or handler threw, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable can leave onClick
     * undeclared. The return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static final void handleArrowClick(CropArrowClickListener cropArrowClickListener, View view, JoinPoint joinPoint) {
        try {
            Drawable[] drawables = cropArrowClickListener.panelLayout.iBinding.iCropTv.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom, so RIGHT_INDEX 2 is the
            // arrow. The panel clears all drawables when its crop list is empty, so this also
            // covers the no-crops case.
            if (drawables[cropArrowClickListener.panelLayout.RIGHT_INDEX] == null) {
                //去掉小箭头就不要去点击
                return;
            }
            // A null adapter counts as an empty list. With no crops loaded yet, a tap starts a
            // fetch instead of opening an empty popup.
            if (ObjectUtils.isEmpty(cropArrowClickListener.panelLayout.iBaseQuickAdapter == null ? new ArrayList<>() : cropArrowClickListener.panelLayout.iBaseQuickAdapter.getData())) {
                cropArrowClickListener.panelLayout.tryFetchCrop();
                return;
            }
            // The arrow turns up before the popup shows; the dismiss listener set in initLogic
            // turns it back down.
            cropArrowClickListener.panelLayout.updateArrow(R.drawable.argclib_landcreator_production_forecast_up_arrow);
            if (cropArrowClickListener.panelLayout.iPopupWindow != null) {
                // Drops the popup 6dp below the label, converted to pixels for the screen density.
                cropArrowClickListener.panelLayout.iPopupWindow.showAsDropDown(view, 0, SizeUtils.dp2px(6f));
            }
        } catch (Exception e) {
            // Exceptions inside the handler are printed and not rethrown, so steps done before the
            // failure stay in effect.
            e.printStackTrace();
        }
    }

}
