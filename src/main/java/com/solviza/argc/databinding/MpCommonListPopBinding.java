/*
 * Wraps a bubble-shaped pop-up that holds a RecyclerView list. The root view is a BubbleLayout,
 * and bubbleView refers to that same root object. inflate builds the layout detached, optionally
 * adds it to the parent and then calls bind. bind looks up only the RecyclerView and throws a
 * NullPointerException naming recyclerview_list if it is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.pop.BubbleLayout;

public final class MpCommonListPopBinding implements ViewBinding {
    /**
     * The view that this binding wraps.
     */
    @NonNull
    private final BubbleLayout rootView;

    /**
     * 气泡图 {@link BubbleLayout}
     */
    @NonNull
    public final BubbleLayout bubbleView;
    /**
     * 列表 {@link RecyclerView}
     */
    @NonNull
    public final RecyclerView recyclerviewList;

    private MpCommonListPopBinding(@NonNull BubbleLayout rootView,
            @NonNull BubbleLayout bubbleView, @NonNull RecyclerView recyclerviewList) {
        this.rootView = rootView;
        this.bubbleView = bubbleView;
        this.recyclerviewList = recyclerviewList;
    }

    @NonNull
    @Override
    public BubbleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MpCommonListPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MpCommonListPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation, as in the item pop-up. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.mp_common_list_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MpCommonListPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as bubbleView; a root that is not a BubbleLayout throws
            // ClassCastException here.
            BubbleLayout bubbleView = (BubbleLayout) rootView;

            id = R.id.recyclerview_list;
            RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewList == null) {
                break missingId;
            }

            // rootView and bubbleView end up as the same object.
            return new MpCommonListPopBinding((BubbleLayout) rootView, bubbleView,
                    recyclerviewList);
        }
        // Only recyclerview_list can be missing at this point, since it is the only id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
