/*
 * Permission handler that navToCamera builds for the camera flow. onStart and onNext each wrap
 * their base-class behavior in an AspectJ closure and pass it, with the @CheckPermission
 * annotation read from the method, to PermissionAspect.check, so the base behavior runs only when
 * that closure is run. onDone continues into the activity's navToCameraII with the stored crop
 * flag, and onDenied cancels the activity's pending selection. Annotations and join point static
 * parts live in static fields shared by every instance.
 */
package com.solviza.webcompat;

import android.Manifest;
import android.util.Log;

import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.permission.PermissionSeriesHandleImpl;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageSelectActivityCompat$2 extends PermissionSeriesHandleImpl {
    private static Annotation cameraPermissionAnnotation;
    private static Annotation writePermissionAnnotation;
    final ImageSelectActivityCompat activity;
    final boolean enableCrop;

    @Override
    @CheckPermission(value = {Manifest.permission.CAMERA})
    public void onStart() {
        try {
            JoinPoint makeJP = Factory.makeJP(onStartJoinPoint, this, this);
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            // Proceeding on this join point runs OnStartClosure, which reaches super.onStart
            // through onStartBody and callSuperOnStart.
            ProceedingJoinPoint proceedingJoinPoint = new OnStartClosure(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = cameraPermissionAnnotation;
            if (annotation == null) {
                annotation = ImageSelectActivityCompat$2.class.getDeclaredMethod("onStart").getAnnotation(CheckPermission.class);
                cameraPermissionAnnotation = annotation;
            }
            aspectOf.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends, and
            // checked exceptions such as a failed method lookup leave onStart without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @CheckPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNext() {
        // Same route as onStart, but the annotation names the write storage permission and the
        // closure ends in super.onNext through OnNextClosure.
        try {
            JoinPoint makeJP = Factory.makeJP(onNextJoinPoint, this, this);
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            ProceedingJoinPoint proceedingJoinPoint = new OnNextClosure(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = writePermissionAnnotation;
            if (annotation == null) {
                annotation = ImageSelectActivityCompat$2.class.getDeclaredMethod("onNext").getAnnotation(CheckPermission.class);
                writePermissionAnnotation = annotation;
            }

            aspectOf.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDenied() {
        super.onDenied();
        if (Debug.debug()) {
            Log.e("权限", "[权限被拒绝][有参数]");
        }
        // Cancelling clears the activity's static listeners and finishes it, so the camera is
        // never opened.
        activity.callCancel();
    }

    @Override
    public void onDone() {
        super.onDone();
        // The crop flag is the one navToCamera passed in, kept since construction.
        activity.navToCameraII(enableCrop);
    }

    ImageSelectActivityCompat$2(ImageSelectActivityCompat activity, String permission, boolean enableCrop) {
        super(permission);
        this.activity = activity;
        this.enableCrop = enableCrop;
    }

    private static JoinPoint.StaticPart onStartJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Static entry point for OnStartClosure; callSuperOnStart is needed because a static method
     * cannot call super on the handler.
     */
    static final void onStartBody(ImageSelectActivityCompat$2 handler, JoinPoint joinPoint) {
        handler.callSuperOnStart();
    }

    static final void onNextBody(ImageSelectActivityCompat$2 handler, JoinPoint joinPoint) {
        handler.callSuperOnNext();
    }

    private void callSuperOnStart() {
        super.onStart();
    }

    private void callSuperOnNext() {
        super.onNext();
    }

    private static void initJoinPoints() {
        // Runs once from the static block, so both static parts exist before any instance builds a
        // join point; the signature strings name onStart and onNext and must follow any rename.
        Factory factory = new Factory("ImageSelectActivityCompat.java", ImageSelectActivityCompat$2.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.solviza.webcompat.ImageSelectActivityCompat$2", "", "", "", "void"), 149);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.solviza.webcompat.ImageSelectActivityCompat$2", "", "", "", "void"), 156);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
