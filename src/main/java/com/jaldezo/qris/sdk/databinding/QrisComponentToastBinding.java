/*
 * Holds typed references to the views of the qris_component_toast layout, so callers reach the
 * title, description, icons and button without repeated lookups. Either inflate method builds that
 * layout and passes its root to bind. bind resolves each required child by ID, throws at the first
 * one missing, and otherwise builds the instance through the private constructor. All fields are
 * final and set once.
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
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentToastBinding implements ViewBinding {

  /**
   * The top-level view given to bind, cast to LinearLayout; reachable from outside only through
   * getRoot.
   */
  private final LinearLayout rootView;

  public final TextView description;

  public final ImageView leftIcon;

  public final ConstraintLayout rightIcon;

  public final ApButton rightIconBtnToast;

  public final TextView title;

  public final LinearLayout toastLayout;

  public final LinearLayout wordingLayout;

  private QrisComponentToastBinding(LinearLayout rootView, TextView description, ImageView leftIcon,
      ConstraintLayout rightIcon, ApButton rightIconBtnToast, TextView title,
      LinearLayout toastLayout, LinearLayout wordingLayout) {
    this.rootView = rootView;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightIconBtnToast = rightIconBtnToast;
    this.title = title;
    this.toastLayout = toastLayout;
    this.wordingLayout = wordingLayout;
  }

  /**
   * The local id always holds the ID of the latest lookup, so a null result that breaks out of the
   * labelled block leaves the first missing child's ID in place, and later lookups never run. A
   * root that is not a LinearLayout, or a child of another class, fails with ClassCastException
   * instead.
   */
  public static QrisComponentToastBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(view, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ConstraintLayout rightIcon = ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIconBtnToast;
      ApButton rightIconBtnToast = ViewBindings.findChildViewById(view, id);
      if (rightIconBtnToast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      LinearLayout toastLayout = ViewBindings.findChildViewById(view, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.wordingLayout;
      LinearLayout wordingLayout = ViewBindings.findChildViewById(view, id);
      if (wordingLayout == null) {
        break missingId;
      }

      return new QrisComponentToastBinding((LinearLayout) view, description, leftIcon, rightIcon,
          rightIconBtnToast, title, toastLayout, wordingLayout);
    }
    // Reached only through a break; e.g. if leftIcon is absent, id still equals R.id.leftIcon and
    // the message carries that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrisComponentToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static QrisComponentToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind receives the
    // layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.qris_component_toast, parent, false);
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
