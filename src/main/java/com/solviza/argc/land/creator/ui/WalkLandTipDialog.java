/*
 * Shows a title-less tip dialog whose single confirm button closes it. When created from a
 * lifecycle owner, it observes that owner and dismisses itself on the destroy event if still
 * showing, so it closes together with its screen.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.R;

public class WalkLandTipDialog extends AppCompatDialog implements View.OnClickListener, LifecycleObserver {

    /**
     * Protected, so only subclasses or classes in this package can create it. The theme comes from
     * the common module's R, while the layout and button id come from this module's R, hence the
     * fully qualified names.
     */
    protected WalkLandTipDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        // Requested before setContentView, since window features have to be set before content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(com.solviza.argc.land.creator.R.layout.argclib_landcreator_dialog_walk_land_tip, null);
        setContentView(view);
        View v = view.findViewById(com.solviza.argc.land.creator.R.id.btn_confirm);
        v.setOnClickListener(this);


        // Contexts that are not lifecycle owners get no observer, and the dialog must then be
        // dismissed by its user.
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on any other view are ignored.
        if (id == com.solviza.argc.land.creator.R.id.btn_confirm) {
            dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        if (isShowing()) {
            dismiss();
        }

    }
}
