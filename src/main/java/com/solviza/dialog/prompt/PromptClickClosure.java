/*
 * Lets an around advice carry on with a PromptDialog click: the constructor stores the dialog, the
 * clicked view and the join point, and run passes them to handleOkClick.
 */
package com.solviza.dialog.prompt;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PromptClickClosure extends AroundClosure {
    public PromptClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PromptDialog.handleOkClick((PromptDialog) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
