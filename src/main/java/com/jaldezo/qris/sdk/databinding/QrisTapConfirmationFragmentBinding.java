/*
 * Binds the qris_tap_confirmation_fragment layout: a card background, a ComponentPaymentMethod
 * view, a LottieAnimationView with its label, a payment-method title and the toolbar component.
 * bind resolves these six children by ID, in the order the fields are declared, and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException carrying the
 * first missing resource name. inflate supplies the view tree and the optional attachment before
 * delegating to bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisTapConfirmationFragmentBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final MaterialCardView backgroundImage;

  public final ComponentPaymentMethod balancePaymentMethod;

  public final LottieAnimationView illustration;

  public final TextView illustrationLabel;

  public final TextView titlePaymentMethod;

  public final JaldezoSdkCompToolbarQr toolbar;

  private QrisTapConfirmationFragmentBinding(ConstraintLayout rootView,
      MaterialCardView backgroundImage, ComponentPaymentMethod balancePaymentMethod,
      LottieAnimationView illustration, TextView illustrationLabel, TextView titlePaymentMethod,
      JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.balancePaymentMethod = balancePaymentMethod;
    this.illustration = illustration;
    this.illustrationLabel = illustrationLabel;
    this.titlePaymentMethod = titlePaymentMethod;
    this.toolbar = toolbar;
  }

  public static QrisTapConfirmationFragmentBinding bind(View view) {
    int id;
    missingId: {
      // This ID is background_image in snake_case while the others are camelCase, so the field
      // name differs from the resource name.
      id = R.id.background_image;
      MaterialCardView backgroundImage = ViewBindings.findChildViewById(view, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.balancePaymentMethod;
      ComponentPaymentMethod balancePaymentMethod = ViewBindings.findChildViewById(view, id);
      if (balancePaymentMethod == null) {
        break missingId;
      }

      id = R.id.illustration;
      LottieAnimationView illustration = ViewBindings.findChildViewById(view, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustrationLabel;
      TextView illustrationLabel = ViewBindings.findChildViewById(view, id);
      if (illustrationLabel == null) {
        break missingId;
      }

      id = R.id.titlePaymentMethod;
      TextView titlePaymentMethod = ViewBindings.findChildViewById(view, id);
      if (titlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      return new QrisTapConfirmationFragmentBinding((ConstraintLayout) view, backgroundImage,
          balancePaymentMethod, illustration, illustrationLabel, titlePaymentMethod, toolbar);
    }
    // Example: with illustration absent, id was last set to R.id.illustration, so the message
    // names it and the label, title and toolbar checks never run.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrisTapConfirmationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrisTapConfirmationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. With attachToParent true, parent
    // must not be null for the addView below.
    View root = inflater.inflate(R.layout.qris_tap_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Covariant override of the ViewBinding method, returning the same root that bind was given.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
