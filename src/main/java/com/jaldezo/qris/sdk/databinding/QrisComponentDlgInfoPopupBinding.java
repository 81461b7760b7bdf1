/*
 * Inflates or wraps the info popup layout and keeps direct references to its button, image and two
 * labels. inflate builds the view tree from the layout resource and passes the root to bind. bind
 * looks up each child by id through findChildViewById and stores the results in final fields. An instance
 * therefore exists only when every child was found, so callers can use the fields without null
 * checks.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentDlgInfoPopupBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to ConstraintLayout, and the object getRoot returns; it is
   * never replaced after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivCustomImage;

  @NonNull
  public final TextView lblDescDialogCustom;

  @NonNull
  public final TextView lblTitleDialogCustom;

  private QrisComponentDlgInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivCustomImage,
      @NonNull TextView lblDescDialogCustom, @NonNull TextView lblTitleDialogCustom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCustomImage = ivCustomImage;
    this.lblDescDialogCustom = lblDescDialogCustom;
    this.lblTitleDialogCustom = lblTitleDialogCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up btnOk, ivCustomImage, lblDescDialogCustom and lblTitleDialogCustom in that order and
   * stops at the first null. For example, if ivCustomImage is absent, the two labels are never
   * looked up and only ivCustomImage is reported. The cast of rootView to ConstraintLayout happens
   * only once all four lookups succeed.
   */
  @NonNull
  public static QrisComponentDlgInfoPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCustomImage;
      ImageView ivCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.lblDescDialogCustom;
      TextView lblDescDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblDescDialogCustom == null) {
        break missingId;
      }

      id = R.id.lblTitleDialogCustom;
      TextView lblTitleDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleDialogCustom == null) {
        break missingId;
      }

      return new QrisComponentDlgInfoPopupBinding((ConstraintLayout) rootView, btnOk,
          ivCustomImage, lblDescDialogCustom, lblTitleDialogCustom);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentDlgInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentDlgInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater returns the parent instead of the new view
    // when it attaches itself, and bind needs the new view. Passing parent still lets the inflater
    // give root layout params that suit that container.
    View root = inflater.inflate(R.layout.qris_component_dlg_info_popup, parent, false);
    // parent must be non-null here, since addView is called on it. Because the view is added
    // before bind runs, a missing child throws after root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
