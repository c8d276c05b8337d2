/*
 * Wraps a data-bound layout in a FrameLayout and hands it a MapClusterManager. Every constructor
 * inflates the same layout, and setClusterManager binds the manager, then calls notifyChange so
 * all bindings re-evaluate.
 */
package com.solviza.argc.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solviza.argc.map.R;
import com.solviza.argc.map.cluster.MapClusterManager;

public class ClusterEnableControlView extends FrameLayout{
    private com.solviza.argc.map.databinding.ClusterEnableControlView mView;

    public ClusterEnableControlView(Context context) {
        super(context);
        init();
    }

    public ClusterEnableControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClusterEnableControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflates the layout and attaches it to this view as its child.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_view_cluster_enable_control, this, true);
    }

    public void setClusterManager(MapClusterManager clusterManager){
        mView.setClusterManager(clusterManager);
        mView.notifyChange();
    }

}
