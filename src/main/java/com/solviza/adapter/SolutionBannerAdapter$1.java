package com.solviza.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.SchemePackageBean;
import com.solviza.report.ReportTools;
import com.solviza.util.SchemePackageDetail;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionBannerAdapter$1 implements View.OnClickListener {
    final SolutionBannerAdapter adapter;
    final SchemePackageBean data;

    SolutionBannerAdapter$1(SolutionBannerAdapter adapter, SchemePackageBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    // The click is routed through SingleClickAspect, which decides whether onClickBody runs.
    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // Links the closure to the join point, so proceeding on the ProceedingJoinPoint calls
            // AjcClosure1.run with the state array packed above.
            ProceedingJoinPoint proceedingJoinPoint = (new SolutionBannerAdapter$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection only while the static cache is empty; after
            // that, clicks reuse the cached value.
            if (annotation == null) {
                annotation = SolutionBannerAdapter$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or by onClickBody, checked or not, leaves onClick
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(SolutionBannerAdapter$1 o, View view, JoinPoint joinPoint) {
        // The detail screen needs a FragmentActivity, so other context types open nothing and only
        // send a report message.
        if (o.adapter.mContext instanceof FragmentActivity) {
            SchemePackageDetail.jump((FragmentActivity)o.adapter.mContext, o.data, o.adapter.location);
        } else {
            ReportTools.reportMessage("context not instanceof FragmentActivity");
        }

    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SolutionBannerAdapter.java", SolutionBannerAdapter$1.class);
        // Describes onClick's execution signature once for the class; makeJP in onClick pairs it
        // with the per-click target and view.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.SolutionBannerAdapter$1", "android.view.View", "v", "", "void"), 78);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;


    static {
        ajc$preClinit();
    }
}
