/*
 * The closure the aspect runs when it proceeds: run unpacks the listener, view and join point from
 * state, in the order onClick packed them, and calls onClickBody. Its args parameter is ignored.
 */
package com.solviza.widget.cropandland;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
    //*** ajc as an around advice
    class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CropAndLandLayoutClickListener listener = (CropAndLandLayoutClickListener) state[0];
            View view = (View) state[1];
            JoinPoint joinPoint = (JoinPoint) state[2];
            CropAndLandLayoutClickListener.onClickBody(listener, view, joinPoint);
            return null;
        }
    }
