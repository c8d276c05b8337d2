/*
 * Closure that SingleClickAspect runs to proceed with a hot-course "more" tap; it forwards the
 * listener, view and join point captured in state to onClick_aroundBody0.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreClickListenerAjcClosure1 extends AroundClosure {
  public MoreClickListenerAjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    MoreClickListener.onClick_aroundBody0((MoreClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
    return null;
  }
}
