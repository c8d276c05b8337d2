/*
 * Holds typed references to the views of the popwindow_choose_avatar layout: a RelativeLayout
 * root, four TextViews and a LinearLayout. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id in a fixed order and either returns a complete binding
 * or throws, naming the first id it could not find. The fields are final and set once by the
 * private constructor, so instances come only from inflate or bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class PopwindowChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final TextView chooseCamera;

  @NonNull
  public final TextView chooseCancel;

  @NonNull
  public final TextView chooseWay;

  /**
   * Same object as the root view; bind takes it from the root rather than searching the children
   * for it.
   */
  @NonNull
  public final RelativeLayout clickToDismissPop;

  @NonNull
  public final LinearLayout popwindowAnima;

  private PopwindowChooseAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseAlbum, @NonNull TextView chooseCamera,
      @NonNull TextView chooseCancel, @NonNull TextView chooseWay,
      @NonNull RelativeLayout clickToDismissPop, @NonNull LinearLayout popwindowAnima) {
    this.rootView = rootView;
    this.chooseAlbum = chooseAlbum;
    this.chooseCamera = chooseCamera;
    this.chooseCancel = chooseCancel;
    this.chooseWay = chooseWay;
    this.clickToDismissPop = clickToDismissPop;
    this.popwindowAnima = popwindowAnima;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build params from, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, and attaching is left
    // false so the inflater returns the root itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.popwindow_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChooseAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block reports exactly the absent view.
    missingId: {
      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.choose_camera;
      TextView chooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (chooseCamera == null) {
        break missingId;
      }

      id = R.id.choose_cancel;
      TextView chooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCancel == null) {
        break missingId;
      }

      id = R.id.choose_way;
      TextView chooseWay = ViewBindings.findChildViewById(rootView, id);
      if (chooseWay == null) {
        break missingId;
      }

      RelativeLayout clickToDismissPop = (RelativeLayout) rootView;

      id = R.id.popwindow_anima;
      LinearLayout popwindowAnima = ViewBindings.findChildViewById(rootView, id);
      if (popwindowAnima == null) {
        break missingId;
      }

      return new PopwindowChooseAvatarBinding((RelativeLayout) rootView, chooseAlbum, chooseCamera,
          chooseCancel, chooseWay, clickToDismissPop, popwindowAnima);
    }
    // getResourceName gives the full package:type/entry name, such as the one for choose_camera if
    // that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
