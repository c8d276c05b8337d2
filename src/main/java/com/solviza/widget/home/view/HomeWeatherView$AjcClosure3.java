package com.solviza.widget.home.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeWeatherView$AjcClosure3 extends AroundClosure {
    public HomeWeatherView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeWeatherView.toAiScanner_aroundBody2((HomeWeatherView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
