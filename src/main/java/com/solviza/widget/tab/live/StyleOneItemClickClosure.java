/*
 * Packs the listener, view and join point as state so that SingleClickAspect can proceed into
 * StyleOneItemClickListener.onClickBody through AspectJ's around-closure protocol; run ignores its
 * arguments and always returns null.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StyleOneItemClickClosure extends AroundClosure {

    public StyleOneItemClickClosure(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        StyleOneItemClickListener.onClickBody((StyleOneItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
