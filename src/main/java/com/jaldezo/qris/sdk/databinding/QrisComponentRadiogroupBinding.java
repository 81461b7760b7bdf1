/*
 * Wraps the radio group layout, whose root LinearLayout is the only view tracked. Because there
 * are no children to find, bind makes no id lookups and cannot report a missing view. rootView and
 * radioGroupLayout always hold the same object.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioGroupLayout;

  private QrisComponentRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout radioGroupLayout) {
    this.rootView = rootView;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message rootView on a null argument. A root that is not a
   * LinearLayout fails with ClassCastException instead.
   */
  @NonNull
  public static QrisComponentRadiogroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout radioGroupLayout = (LinearLayout) rootView;

    return new QrisComponentRadiogroupBinding((LinearLayout) rootView, radioGroupLayout);
  }

  @NonNull
  public static QrisComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.qris_component_radiogroup, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
