/*
 * Wraps the contract-reading screen's inflated view tree so callers reach its PDF viewer, toolbar,
 * title, progress text and action buttons as typed final fields instead of repeated lookups. The
 * inflate overloads build the tree from the act_contract_read layout and pass its root to bind.
 * bind resolves every required child by id and constructs the holder only when all of them are
 * found. Once built, the instance holds fixed references and carries no other state.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.solviza.argc.R;

public final class ActContractReadBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every child has been checked non-null.
   */
  private ActContractReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDownload, @NonNull Button btnRetry, @NonNull TextView btnSign,
      @NonNull PDFView pdfView, @NonNull RelativeLayout toolbar, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnRetry = btnRetry;
    this.btnSign = btnSign;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContractReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the returned view is
    // the layout's own root rather than the parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.act_contract_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContractReadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the block can name
    // whichever view was missing.
    int id;
    // Labeled block: the first lookup that returns null breaks out past the return, and any later
    // lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActContractReadBinding((ConstraintLayout) rootView, btnBack, btnDownload, btnRetry,
          btnSign, pdfView, toolbar, tvProgress, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example the name of R.id.tvTitle, so
    // the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
