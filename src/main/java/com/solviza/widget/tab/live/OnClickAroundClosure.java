/*
 * Around-closure that lets SingleClickAspect proceed with the click. run unpacks the stored state
 * (listener, view, join point) into performClick and returns null because onClick is void.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickAroundClosure extends AroundClosure {

    public OnClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapLifeMarkerSituationItemClickListener.performClick((MapLifeMarkerSituationItemClickListener) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
