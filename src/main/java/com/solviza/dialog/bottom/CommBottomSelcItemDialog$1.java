/*
 * Click listener for the sure button. Its body, which dismisses the owning dialog, is not run
 * directly. It is handed to SingleClickAspect as a proceeding join point, along with the method's
 * SingleClick annotation. Static setup builds the join point's static part once per class, and the
 * annotation is looked up by reflection on the first click and then cached.
 */
package com.solviza.dialog.bottom;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommBottomSelcItemDialog$1
implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CommBottomSelcItemDialog dialog;

    static {
        CommBottomSelcItemDialog$1.ajc$preClinit();
    }

    CommBottomSelcItemDialog$1(CommBottomSelcItemDialog commBottomSelcItemDialog) {
        this.dialog = commBottomSelcItemDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommBottomSelcItemDialog.java", CommBottomSelcItemDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.dialog.bottom.CommBottomSelcItemDialog$1", "android.view.View", "v", "", "void"), 61);
    }

    /**
     * The real click body; it runs only if the closure built in onClick is proceeded.
     */
    static final void onClick_aroundBody0(CommBottomSelcItemDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, (Object)view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CommBottomSelcItemDialog$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Reflection runs on the first click; later clicks reuse the static field.
            if (annotation == null) {
                annotation = CommBottomSelcItemDialog$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            singleClickAspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the reflection leaves unchanged, checked ones
            // included, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so this always throws the original object and the caller's throw is
        // never reached.
        throw (T) thrown;
    }
}
