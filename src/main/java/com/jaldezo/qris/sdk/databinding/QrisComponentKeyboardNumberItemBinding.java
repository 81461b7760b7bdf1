/*
 * Wraps one key of a number keyboard layout: a card, an icon and a title label. inflate creates
 * the views and hands the root to bind. bind fetches the three children by id through findChildViewById in a
 * fixed order and returns an instance only when all are present.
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
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentKeyboardNumberItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that bind received; getRoot returns it. cardPad, imgIcon and
   * labelPadTitle are separate objects found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPad;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelPadTitle;

  private QrisComponentKeyboardNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPad, @NonNull ImageView imgIcon,
      @NonNull TextView labelPadTitle) {
    this.rootView = rootView;
    this.cardPad = cardPad;
    this.imgIcon = imgIcon;
    this.labelPadTitle = labelPadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks cardPad, then imgIcon, then labelPadTitle, and stops at the first null. For example, if
   * both the icon and the title are missing, only imgIcon appears in the exception. The root is
   * cast to ConstraintLayout only after all three lookups succeed.
   */
  @NonNull
  public static QrisComponentKeyboardNumberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardPad;
      MaterialCardView cardPad = ViewBindings.findChildViewById(rootView, id);
      if (cardPad == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelPadTitle;
      TextView labelPadTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelPadTitle == null) {
        break missingId;
      }

      return new QrisComponentKeyboardNumberItemBinding((ConstraintLayout) rootView, cardPad,
          imgIcon, labelPadTitle);
    }
    // id holds the failed lookup, and getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentKeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentKeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the key view itself rather than the parent.
    View root = inflater.inflate(R.layout.qris_component_keyboard_number_item, parent, false);
    // A non-null parent is required when true, because addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
