package com.solviza.widget.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeWeatherView$AjcClosure1 extends AroundClosure {
    public HomeWeatherView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeWeatherView.onClick_aroundBody0((HomeWeatherView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
