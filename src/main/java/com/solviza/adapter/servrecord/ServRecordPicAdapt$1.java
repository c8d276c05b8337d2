/*
 * Opens the full-screen image and video viewer when a thumbnail is tapped, after SingleClickAspect
 * lets the click through. Each listener holds its adapter and the layout position captured at bind
 * time. onClick packages these with the view and a join point into
 * ServRecordPicAdapt$1$AjcClosure1, and aroundJoinPoint decides whether onClick_aroundBody0 runs.
 * ajc$tjp_0 is created during static initialization, and the SingleClick annotation is read once
 * and then cached.
 */
package com.solviza.adapter.servrecord;

import android.view.View;

import com.annimon.stream.Stream;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServRecordPicAdapt$1 implements View.OnClickListener {
    final ServRecordPicAdapt adapter;

    final int layoutPosition;

    ServRecordPicAdapt$1(ServRecordPicAdapt adapter, int layoutPosition) {
        this.adapter = adapter;
        this.layoutPosition = layoutPosition;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            ProceedingJoinPoint around = new ServRecordPicAdapt$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);

            Annotation annotation = (Annotation)ajc$anno$0;

            if (annotation == null) {
                annotation = ServRecordPicAdapt$1.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);

                ajc$anno$0 = annotation;
            }

            aspectOf.aroundJoinPoint(around, (SingleClick)annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClick_aroundBody0(ServRecordPicAdapt$1 adapt$1, View v, JoinPoint joinPoint) {
        // Copies the adapter's whole url list, not just the four cells shown, so the viewer gets
        // every item. A null list gives an empty array.
        String[] ss = Stream.ofNullable(adapt$1.adapter.getData())
                .toArray(String[]::new);
        // The captured position becomes the viewer's starting index. For example, with six urls,
        // tapping the fourth cell (position 3, which shows +2) opens the viewer at the fourth url.
        ShowImgVideoActivity.start(true,adapt$1.layoutPosition, ss);
    }

    private static Annotation ajc$anno$0;

    static {
        ajc$preClinit();
    }


    private static void ajc$preClinit() {
        Factory factory = new Factory("ServRecordPicAdapt.java", ServRecordPicAdapt$1.class);

        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.servrecord.ServRecordPicAdapt$1", "android.view.View", "v", "", "void"), 84);

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
