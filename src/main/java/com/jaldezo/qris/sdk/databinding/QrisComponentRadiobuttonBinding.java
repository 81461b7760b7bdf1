/*
 * Wraps the radio button layout: a RadioButton and a label inside a LinearLayout root. inflate
 * builds the views and passes the root to bind. bind looks up the button and the label by id
 * through findChildViewById, then stores the root itself as radioButtonLayout. As a result, radioButtonLayout
 * and rootView always point to the same object.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id radio_button, not radioButton. The layout must use that underscored id.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioButtonLabel;

  /**
   * Identical to rootView, because bind assigns the root here without any id lookup.
   */
  @NonNull
  public final LinearLayout radioButtonLayout;

  private QrisComponentRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView radioButtonLabel,
      @NonNull LinearLayout radioButtonLayout) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonLabel = radioButtonLabel;
    this.radioButtonLayout = radioButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks radio_button, then radioButtonLabel, and breaks at the first null. radioButtonLayout is
   * never looked up, so it can never be the id in the exception.
   */
  @NonNull
  public static QrisComponentRadiobuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonLabel;
      TextView radioButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabel == null) {
        break missingId;
      }

      // Assigned after the lookups. A root that is not a LinearLayout is therefore reported as a
      // missing child first, if one is absent, and only otherwise fails with ClassCastException.
      LinearLayout radioButtonLayout = (LinearLayout) rootView;

      return new QrisComponentRadiobuttonBinding((LinearLayout) rootView, radioButton,
          radioButtonLabel, radioButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the row itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.qris_component_radiobutton, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
