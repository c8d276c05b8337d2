/*
 * Compound map control bar that inflates a data-bound layout holding zoom in, zoom out, global and
 * locate buttons into itself. Every constructor calls init, so the binding exists before any
 * setter runs. The setters show or remove individual buttons, using GONE so hidden buttons take no
 * space, and click listeners are routed to the binding.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.MapControlView;

public class ArgcMapControlView extends FrameLayout {

    private MapControlView mView;

    public ArgcMapControlView(Context context) {
        super(context);
        init();
    }

    public ArgcMapControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArgcMapControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_common_layout_map_controls, this, true);
    }

    public void setZoomEnabled(boolean zoomEnabled){
        // One flag controls both zoom buttons together.
        mView.btnZoomIn.setVisibility(zoomEnabled? VISIBLE:GONE);
        mView.btnZoomOut.setVisibility(zoomEnabled? VISIBLE:GONE);
    }

    public void setGlobalEnabled(boolean globalEnabled){
        mView.btnGlobal.setVisibility(globalEnabled? VISIBLE:GONE);
    }

    public void setLocateEnabled(boolean locateEnabled){
        mView.btnLocate.setVisibility(locateEnabled? VISIBLE:GONE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Hands the listener to the binding instead of calling super, so the frame itself gets no
        // listener.
        mView.setOnClickListener(listener);
    }
}
