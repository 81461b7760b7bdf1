/*
 * Wraps the qris_placeholder_voucher layout, whose LinearLayout root must contain an ImageView
 * with ID iv_voucher; bind fails with a NullPointerException naming that ID when it is absent, and
 * inflate builds the layout and delegates to bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisPlaceholderVoucherBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivVoucher;

  private QrisPlaceholderVoucherBinding(LinearLayout rootView, ImageView ivVoucher) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
  }

  public static QrisPlaceholderVoucherBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(view, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new QrisPlaceholderVoucherBinding((LinearLayout) view, ivVoucher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrisPlaceholderVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrisPlaceholderVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.qris_placeholder_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
