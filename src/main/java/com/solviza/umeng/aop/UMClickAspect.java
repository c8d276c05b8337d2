/*
 * Reports annotated clicks. After any void method carrying UMClick runs, each of its event ids
 * goes to UMClickTracker. The value sent with each id is the annotation's button code, or the id
 * of the method's first View argument when no button code is set. One aspect instance is created
 * when the class initializes, and aspectOf hands it out.
 */
package com.solviza.umeng.aop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.annimon.stream.Stream;
import com.solviza.umeng.UMClickTracker;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Keep
@Aspect
public class UMClickAspect {
    private static Throwable ajc$initFailureCause;
    public static UMClickAspect ajc$perSingletonInstance;

    static {
        // A failure while creating the instance is stored, not thrown, so aspectOf can give it as
        // the cause of NoAspectBoundException.
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new UMClickAspect();
    }

    public static UMClickAspect aspectOf() {
        UMClickAspect uMClickAspect = ajc$perSingletonInstance;
        if (uMClickAspect != null) {
            return uMClickAspect;
        }
        throw new NoAspectBoundException("com.solviza.umeng.aop.UMClickAspect", ajc$initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Matches execution of void methods in any package that carry UMClick, and binds the
     * annotation to ann; non-void methods never match.
     */
    @Pointcut(argNames = "ann", value = "execution(@com.solviza.umeng.aop.UMClick void *..*.*(..)) && @annotation(ann)")
    public void umClick(UMClick ann) {
    }

    @After(argNames = "joinPoint,ann", value = "umClick(ann)")
    public void afterClick(final JoinPoint joinPoint, UMClick ann) {
        final List<String> eventIds = Arrays.asList(ann.eventId());

        // An empty eventId array records nothing.
        if (eventIds.isEmpty()) {
            return;
        }

        String button = ann.button();
        if (TextUtils.isEmpty(button)) {
            // 拿不到button，尝试获取View的id
            Object[] values = joinPoint.getArgs();
            // With no button code, only a View in the first parameter supplies a value. For
            // example, onClick(View v) records v.getId() for each event id, while a method with no
            // View first argument records nothing.
            if (values.length > 0 && values[0] instanceof View) {
                final View id = (View) values[0];
                Stream.ofNullable(eventIds).forEach(event -> UMClickTracker.getInstance().onPageClick(event, id.getId()));
            }
        } else {
            Stream.ofNullable(eventIds).forEach(event -> UMClickTracker.getInstance().onPageClick(event, button));
        }
    }
}
