/*
 * Binds the qris_component_toolbar_qr layout. inflate creates the view tree and hands its root to
 * bind, which resolves six children by ID in a fixed order and wraps them, with the root, in a new
 * instance. Any missing child aborts the whole bind with a NullPointerException naming that
 * child's resource. The root ConstraintLayout is also exposed as toolbarBackground, so both fields
 * always refer to the same object.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentToolbarQrBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageFilterView jaldezoLogo;

  public final ImageFilterView jaldezoPattern;

  public final ImageFilterView btnBack;

  public final ImageFilterView iconShareDetailTransactionImg;

  public final LinearLayoutCompat iconShareDetailTransactionLayout;

  public final TextView labelToolbarTitle;

  /**
   * Same object as rootView; bind never looks it up by ID.
   */
  public final ConstraintLayout toolbarBackground;

  private QrisComponentToolbarQrBinding(ConstraintLayout rootView, ImageFilterView jaldezoLogo,
      ImageFilterView jaldezoPattern, ImageFilterView btnBack,
      ImageFilterView iconShareDetailTransactionImg,
      LinearLayoutCompat iconShareDetailTransactionLayout, TextView labelToolbarTitle,
      ConstraintLayout toolbarBackground) {
    this.rootView = rootView;
    this.jaldezoLogo = jaldezoLogo;
    this.jaldezoPattern = jaldezoPattern;
    this.btnBack = btnBack;
    this.iconShareDetailTransactionImg = iconShareDetailTransactionImg;
    this.iconShareDetailTransactionLayout = iconShareDetailTransactionLayout;
    this.labelToolbarTitle = labelToolbarTitle;
    this.toolbarBackground = toolbarBackground;
  }

  public static QrisComponentToolbarQrBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.jaldezoLogo;
      ImageFilterView jaldezoLogo = ViewBindings.findChildViewById(view, id);
      if (jaldezoLogo == null) {
        break missingId;
      }

      id = R.id.jaldezoPattern;
      ImageFilterView jaldezoPattern = ViewBindings.findChildViewById(view, id);
      if (jaldezoPattern == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageFilterView btnBack = ViewBindings.findChildViewById(view, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iconShareDetailTransactionImg;
      ImageFilterView iconShareDetailTransactionImg = ViewBindings.findChildViewById(view, id);
      if (iconShareDetailTransactionImg == null) {
        break missingId;
      }

      id = R.id.iconShareDetailTransactionLayout;
      LinearLayoutCompat iconShareDetailTransactionLayout = ViewBindings.findChildViewById(view, id);
      if (iconShareDetailTransactionLayout == null) {
        break missingId;
      }

      id = R.id.labelToolbarTitle;
      TextView labelToolbarTitle = ViewBindings.findChildViewById(view, id);
      if (labelToolbarTitle == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot trigger the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout toolbarBackground = (ConstraintLayout) view;

      return new QrisComponentToolbarQrBinding((ConstraintLayout) view, jaldezoLogo, jaldezoPattern,
          btnBack, iconShareDetailTransactionImg, iconShareDetailTransactionLayout, labelToolbarTitle,
          toolbarBackground);
    }
    // id holds whichever lookup failed; e.g. a missing btnBack leaves id at R.id.btnBack, and the
    // lookups for the share icon and title are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * No parent is given, so nothing is attached and the caller decides where the root goes.
   */
  public static QrisComponentToolbarQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView dereferences it.
   */
  public static QrisComponentToolbarQrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs for its casts;
    // the optional attach happens after.
    View root = inflater.inflate(R.layout.qris_component_toolbar_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
