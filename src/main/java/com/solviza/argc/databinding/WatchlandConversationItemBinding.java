/*
 * Holds typed references to every id-bearing view in the watchland_conversation_item layout:
 * matching left and right sets of avatar, message text, image, recorder length and recorder time
 * views, plus a nested video preview binding on each side. inflate builds the view tree and passes
 * it to bind, which looks up each child by id in a fixed order and stops at the first one missing,
 * throwing with that id's resource name. Two children are stored only through their own nested
 * bindings, not as raw views. Once built, the object never changes, and its root is the layout's
 * top-level ConstraintLayout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.imageview.RoundRectImageView;

public final class WatchlandConversationItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the public rootview field holds this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idRecorderAnimLeft;

  @NonNull
  public final View idRecorderAnimRight;

  @NonNull
  public final LinearLayout idRecorderLengthLeft;

  @NonNull
  public final LinearLayout idRecorderLengthRight;

  @NonNull
  public final TextView idRecorderTimeLeft;

  @NonNull
  public final TextView idRecorderTimeRight;

  @NonNull
  public final RoundRectImageView leftAvatarImg;

  @NonNull
  public final RoundRectImageView leftIvImg;

  @NonNull
  public final LinearLayout leftIvImgLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftMsg;

  /**
   * Not a view but the binding built from the view found under left_video_loading; that included
   * layout's children are reached through this object.
   */
  @NonNull
  public final VideoPreviewBinding leftVideoLoading;

  @NonNull
  public final ImageView msgResend;

  @NonNull
  public final RoundRectImageView rightAvatarImg;

  @NonNull
  public final RoundRectImageView rightIvImg;

  @NonNull
  public final LinearLayout rightIvImgLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView rightMsg;

  /**
   * Binding built from the view found under right_video_loading, the right-hand counterpart of
   * leftVideoLoading.
   */
  @NonNull
  public final VideoPreviewRightBinding rightVideoLoading;

  /**
   * Same instance as rootView, cast from the view passed to bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private WatchlandConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View idRecorderAnimLeft, @NonNull View idRecorderAnimRight,
      @NonNull LinearLayout idRecorderLengthLeft, @NonNull LinearLayout idRecorderLengthRight,
      @NonNull TextView idRecorderTimeLeft, @NonNull TextView idRecorderTimeRight,
      @NonNull RoundRectImageView leftAvatarImg, @NonNull RoundRectImageView leftIvImg,
      @NonNull LinearLayout leftIvImgLayout, @NonNull RelativeLayout leftLayout,
      @NonNull TextView leftMsg, @NonNull VideoPreviewBinding leftVideoLoading,
      @NonNull ImageView msgResend, @NonNull RoundRectImageView rightAvatarImg,
      @NonNull RoundRectImageView rightIvImg, @NonNull LinearLayout rightIvImgLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView rightMsg,
      @NonNull VideoPreviewRightBinding rightVideoLoading, @NonNull ConstraintLayout rootview,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.idRecorderAnimLeft = idRecorderAnimLeft;
    this.idRecorderAnimRight = idRecorderAnimRight;
    this.idRecorderLengthLeft = idRecorderLengthLeft;
    this.idRecorderLengthRight = idRecorderLengthRight;
    this.idRecorderTimeLeft = idRecorderTimeLeft;
    this.idRecorderTimeRight = idRecorderTimeRight;
    this.leftAvatarImg = leftAvatarImg;
    this.leftIvImg = leftIvImg;
    this.leftIvImgLayout = leftIvImgLayout;
    this.leftLayout = leftLayout;
    this.leftMsg = leftMsg;
    this.leftVideoLoading = leftVideoLoading;
    this.msgResend = msgResend;
    this.rightAvatarImg = rightAvatarImg;
    this.rightIvImg = rightIvImg;
    this.rightIvImgLayout = rightIvImgLayout;
    this.rightLayout = rightLayout;
    this.rightMsg = rightMsg;
    this.rightVideoLoading = rightVideoLoading;
    this.rootview = rootview;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlandConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlandConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout params and the
    // view is added below only on request. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.watchland_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout that lacks any required id fails here, at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static WatchlandConversationItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id always holds the id of the lookup being tried, so after a break it names the missing
    // view. Example: if every view up to left_layout is found but left_msg is not, id is
    // R.id.left_msg and the exception message ends with that view's full resource name.
    missingId: {
      id = R.id.id_recorder_anim_left;
      View idRecorderAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderAnimLeft == null) {
        break missingId;
      }

      id = R.id.id_recorder_anim_right;
      View idRecorderAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderAnimRight == null) {
        break missingId;
      }

      id = R.id.id_recorder_length_left;
      LinearLayout idRecorderLengthLeft = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderLengthLeft == null) {
        break missingId;
      }

      id = R.id.id_recorder_length_right;
      LinearLayout idRecorderLengthRight = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderLengthRight == null) {
        break missingId;
      }

      id = R.id.id_recorder_time_left;
      TextView idRecorderTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderTimeLeft == null) {
        break missingId;
      }

      id = R.id.id_recorder_time_right;
      TextView idRecorderTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderTimeRight == null) {
        break missingId;
      }

      id = R.id.left_avatar_img;
      RoundRectImageView leftAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarImg == null) {
        break missingId;
      }

      id = R.id.left_iv_img;
      RoundRectImageView leftIvImg = ViewBindings.findChildViewById(rootView, id);
      if (leftIvImg == null) {
        break missingId;
      }

      id = R.id.left_iv_img_layout;
      LinearLayout leftIvImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftIvImgLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_msg;
      TextView leftMsg = ViewBindings.findChildViewById(rootView, id);
      if (leftMsg == null) {
        break missingId;
      }

      id = R.id.left_video_loading;
      View leftVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoLoading == null) {
        break missingId;
      }
      // The found view is handed to VideoPreviewBinding.bind, which builds the nested binding
      // before the remaining lookups run.
      VideoPreviewBinding binding_leftVideoLoading = VideoPreviewBinding.bind(leftVideoLoading);

      id = R.id.msg_resend;
      ImageView msgResend = ViewBindings.findChildViewById(rootView, id);
      if (msgResend == null) {
        break missingId;
      }

      id = R.id.right_avatar_img;
      RoundRectImageView rightAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarImg == null) {
        break missingId;
      }

      id = R.id.right_iv_img;
      RoundRectImageView rightIvImg = ViewBindings.findChildViewById(rootView, id);
      if (rightIvImg == null) {
        break missingId;
      }

      id = R.id.right_iv_img_layout;
      LinearLayout rightIvImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIvImgLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_msg;
      TextView rightMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightMsg == null) {
        break missingId;
      }

      id = R.id.right_video_loading;
      View rightVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoLoading == null) {
        break missingId;
      }
      // Builds the right-side nested binding the same way, from the view found under
      // right_video_loading.
      VideoPreviewRightBinding binding_rightVideoLoading = VideoPreviewRightBinding.bind(rightVideoLoading);

      // No lookup: the root itself is used, so this cast throws ClassCastException when bind gets
      // a view that is not a ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their view; rootView is passed twice, as the
      // private root and as the public rootview field.
      return new WatchlandConversationItemBinding((ConstraintLayout) rootView, idRecorderAnimLeft,
          idRecorderAnimRight, idRecorderLengthLeft, idRecorderLengthRight, idRecorderTimeLeft,
          idRecorderTimeRight, leftAvatarImg, leftIvImg, leftIvImgLayout, leftLayout, leftMsg,
          binding_leftVideoLoading, msgResend, rightAvatarImg, rightIvImg, rightIvImgLayout,
          rightLayout, rightMsg, binding_rightVideoLoading, rootview, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Throwing here means a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
