/*
 * Wraps the QR logo layout: a FrameLayout root holding one TextView for an initial. inflate builds
 * the views and hands the root to bind. bind looks up that text view by id through findChildViewById and
 * throws NullPointerException when it is absent.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentLogoQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInitial;

  private QrisComponentLogoQrBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * tvInitial is the only lookup, so it is the only id that can appear in the exception. The
   * FrameLayout cast runs only after the lookup succeeds.
   */
  @NonNull
  public static QrisComponentLogoQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      return new QrisComponentLogoQrBinding((FrameLayout) rootView, tvInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentLogoQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentLogoQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the new FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.qris_component_logo_qr, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
