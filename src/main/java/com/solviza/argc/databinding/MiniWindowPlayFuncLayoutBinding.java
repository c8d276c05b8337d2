/*
 * Holds typed references to the child views of a mini-window playback layout, which is inflated
 * straight into a group the caller supplies. inflate adds the layout's views to that parent and
 * hands the parent to bind, so the parent becomes the binding's root. bind looks up eight child
 * ids in a fixed order. At the first id that is not found it throws a NullPointerException
 * carrying that id's resource name, so a binding is never built with a missing view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.widget.hn.CourseVideoView;

import java.util.Objects;

public final class MiniWindowPlayFuncLayoutBinding implements ViewBinding {
    /**
     * The view that this binding wraps.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout btContinuePlay;
    @NonNull
    public final LinearLayout deleteContinuePlay;
    /**
     *  {@link ShapeableImageView} 图片视图
     */
    @NonNull
    public final ShapeableImageView ivContinuePlay;
    @NonNull
    public final AppCompatImageView ivVideo;
    @NonNull
    public final TextView nameContinuePlay;
    @NonNull
    public final TextView timeContinuePlay;
    @NonNull
    public final TextView titleContinuePlay;
    /**
     * 视频播放控件 {@link CourseVideoView}
     */
    @NonNull
    public final CourseVideoView videoCourse;

    private MiniWindowPlayFuncLayoutBinding(@NonNull View rootView,
            @NonNull LinearLayout btContinuePlay, @NonNull LinearLayout deleteContinuePlay,
            @NonNull ShapeableImageView ivContinuePlay, @NonNull AppCompatImageView ivVideo,
            @NonNull TextView nameContinuePlay, @NonNull TextView timeContinuePlay,
            @NonNull TextView titleContinuePlay, @NonNull CourseVideoView videoCourse) {
        this.rootView = rootView;
        this.btContinuePlay = btContinuePlay;
        this.deleteContinuePlay = deleteContinuePlay;
        this.ivContinuePlay = ivContinuePlay;
        this.ivVideo = ivVideo;
        this.nameContinuePlay = nameContinuePlay;
        this.timeContinuePlay = timeContinuePlay;
        this.titleContinuePlay = titleContinuePlay;
        this.videoCourse = videoCourse;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniWindowPlayFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with a NullPointerException labelled "parent", because the layout must be
        // added to an existing group and has no detached form.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, which is why parent
        // itself is passed to bind as the root.
        inflater.inflate(R.layout.mini_window_play_func_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static MiniWindowPlayFuncLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below; reaching the
        // return means all eight views exist.
        missingId: {
            id = R.id.bt_continuePlay;
            LinearLayout btContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (btContinuePlay == null) {
                break missingId;
            }

            id = R.id.delete_continuePlay;
            LinearLayout deleteContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (deleteContinuePlay == null) {
                break missingId;
            }

            id = R.id.iv_continuePlay;
            ShapeableImageView ivContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivContinuePlay == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.name_continuePlay;
            TextView nameContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (nameContinuePlay == null) {
                break missingId;
            }

            id = R.id.time_continuePlay;
            TextView timeContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (timeContinuePlay == null) {
                break missingId;
            }

            id = R.id.title_continuePlay;
            TextView titleContinuePlay = ViewBindings.findChildViewById(rootView, id);
            if (titleContinuePlay == null) {
                break missingId;
            }

            id = R.id.video_course;
            CourseVideoView videoCourse = ViewBindings.findChildViewById(rootView, id);
            if (videoCourse == null) {
                break missingId;
            }

            // The constructor receives the views in the same order in which they were looked up.
            return new MiniWindowPlayFuncLayoutBinding(rootView, btContinuePlay,
                    deleteContinuePlay, ivContinuePlay, ivVideo, nameContinuePlay, timeContinuePlay,
                    titleContinuePlay, videoCourse);
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
