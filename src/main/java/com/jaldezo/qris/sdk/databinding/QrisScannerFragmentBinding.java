/*
 * Binds the qris_scanner_fragment layout, exposing the camera view, the two ApButtons, the flash
 * and gallery icons, the guide image, the label and the toolbar component as typed fields. bind
 * resolves the nine children by ID in a fixed order, casting each to its declared class, and
 * throws a NullPointerException naming the first ID that returns null. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then calls bind. Every binding therefore
 * comes from one fully resolved layout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.QrisCameraBase;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisScannerFragmentBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ApButton btnQrCodeCpm;

  public final ApButton btnQrCodeTap;

  /**
   * Typed as QrisCameraBase, so the view with ID cameraOverlay must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  public final QrisCameraBase cameraOverlay;

  public final ImageView layoutFlash;

  public final ImageView layoutGallery;

  public final LinearLayout layoutLabelJaldezo;

  public final TextView lblJaldezo;

  public final ImageView qrisGuide;

  public final JaldezoSdkCompToolbarQr toolbar;

  private QrisScannerFragmentBinding(ConstraintLayout rootView, ApButton btnQrCodeCpm,
      ApButton btnQrCodeTap, QrisCameraBase cameraOverlay, ImageView layoutFlash,
      ImageView layoutGallery, LinearLayout layoutLabelJaldezo, TextView lblJaldezo,
      ImageView qrisGuide, JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.btnQrCodeCpm = btnQrCodeCpm;
    this.btnQrCodeTap = btnQrCodeTap;
    this.cameraOverlay = cameraOverlay;
    this.layoutFlash = layoutFlash;
    this.layoutGallery = layoutGallery;
    this.layoutLabelJaldezo = layoutLabelJaldezo;
    this.lblJaldezo = lblJaldezo;
    this.qrisGuide = qrisGuide;
    this.toolbar = toolbar;
  }

  /**
   * Each cast runs before its null check. A child with the right ID but the wrong class fails on
   * its cast, while a null passes the cast and is caught by the check.
   */
  public static QrisScannerFragmentBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnQrCodeCpm;
      ApButton btnQrCodeCpm = ViewBindings.findChildViewById(view, id);
      if (btnQrCodeCpm == null) {
        break missingId;
      }

      id = R.id.btnQrCodeTap;
      ApButton btnQrCodeTap = ViewBindings.findChildViewById(view, id);
      if (btnQrCodeTap == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      QrisCameraBase cameraOverlay = ViewBindings.findChildViewById(view, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.layoutFlash;
      ImageView layoutFlash = ViewBindings.findChildViewById(view, id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.layoutGallery;
      ImageView layoutGallery = ViewBindings.findChildViewById(view, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layoutLabelJaldezo;
      LinearLayout layoutLabelJaldezo = ViewBindings.findChildViewById(view, id);
      if (layoutLabelJaldezo == null) {
        break missingId;
      }

      id = R.id.lblJaldezo;
      TextView lblJaldezo = ViewBindings.findChildViewById(view, id);
      if (lblJaldezo == null) {
        break missingId;
      }

      id = R.id.qrisGuide;
      ImageView qrisGuide = ViewBindings.findChildViewById(view, id);
      if (qrisGuide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup. If only the toolbar is missing, all eight earlier children are found and the
      // message names R.id.toolbar.
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new QrisScannerFragmentBinding((ConstraintLayout) view, btnQrCodeCpm, btnQrCodeTap,
          cameraOverlay, layoutFlash, layoutGallery, layoutLabelJaldezo, lblJaldezo, qrisGuide,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Returns a detached root; the caller must add getRoot() to a hierarchy itself.
   */
  public static QrisScannerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent, since addView is called on it.
   */
  public static QrisScannerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.qris_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
