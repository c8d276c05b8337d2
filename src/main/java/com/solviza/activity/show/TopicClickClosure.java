/*
 * Wraps the saved listener, view and join point so that, when the click aspect proceeds, run
 * unpacks them in that order and calls TopicClickListener.onClickBody.
 */
package com.solviza.activity.show;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

 public class TopicClickClosure extends AroundClosure {
   public TopicClickClosure(Object[] args) {
     super(args); 
   } 
   
   @Override
   public Object run(Object[] args){ 
       Object[] state = (Object[]) this.state;
        TopicClickListener.onClickBody((TopicClickListener) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;   
   }}
