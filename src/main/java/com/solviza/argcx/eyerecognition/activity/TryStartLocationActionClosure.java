/*
 * Carries the activity and join point as closure state and, when run, calls
 * BaseEyeRecognitionActivity.tryStartLocationActionBody with them, ignoring the args passed in.
 */
package com.solviza.argcx.eyerecognition.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TryStartLocationActionClosure extends AroundClosure {
    public TryStartLocationActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseEyeRecognitionActivity baseEyeRecognitionActivity = (BaseEyeRecognitionActivity) this.state[0];
        BaseEyeRecognitionActivity.tryStartLocationActionBody(baseEyeRecognitionActivity, (JoinPoint) this.state[1]);
        // Returns null because the body is void.
        return null;
    }
}
