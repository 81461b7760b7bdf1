/*
 * Wraps the QR scanner layout: a CameraX PreviewView and a CameraFocus view on a FrameLayout root.
 * inflate creates the views and passes the root to bind. bind fetches both children by id through
 * findChildViewById, checking cameraOverlay before viewFinder. It returns an instance only when both exist, so
 * callers can use both fields without null checks.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.camera.CameraFocus;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentQrScannerCompViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved with a plain cast to CameraFocus. A view with this id but another class fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CameraFocus cameraOverlay;

  @NonNull
  public final PreviewView viewFinder;

  private QrisComponentQrScannerCompViewBinding(@NonNull FrameLayout rootView,
      @NonNull CameraFocus cameraOverlay, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If both children are absent, only cameraOverlay is reported, because it is checked first and
   * the break skips the viewFinder lookup.
   */
  @NonNull
  public static QrisComponentQrScannerCompViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraOverlay;
      CameraFocus cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new QrisComponentQrScannerCompViewBinding((FrameLayout) rootView, cameraOverlay,
          viewFinder);
    }
    // id holds whichever of cameraOverlay or viewFinder failed, turned into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentQrScannerCompViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentQrScannerCompViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.qris_component_qr_scanner_comp_view, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
