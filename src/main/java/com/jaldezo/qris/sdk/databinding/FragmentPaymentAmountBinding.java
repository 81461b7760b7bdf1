/*
 * Holds typed references to the payment-amount layout's twelve named child views and its
 * ConstraintLayout root. Both inflate overloads lead into bind, which finds each child by id in a
 * fixed order. The object is built only after every child is found; if one is missing, bind throws
 * before any instance exists. The private constructor assigns every field once, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentHeaderConfirmation;
import com.jaldezo.qris.sdk.internal.shared.component.PaymentAmountKeyboardNumberView;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentAmountBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat botComponent;

  @NonNull
  public final View breakGray;

  @NonNull
  public final ApButton btnContinue;

  @NonNull
  public final ComponentHeaderConfirmation header;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final View labelAmountLine;

  @NonNull
  public final TextView lblRpTip;

  @NonNull
  public final TextView lblTip;

  @NonNull
  public final TextView lblTipTitle;

  @NonNull
  public final PaymentAmountKeyboardNumberView padView;

  @NonNull
  public final LinearLayout tipArea;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat botComponent, @NonNull View breakGray,
      @NonNull ApButton btnContinue, @NonNull ComponentHeaderConfirmation header,
      @NonNull TextView labelAmount, @NonNull View labelAmountLine, @NonNull TextView lblRpTip,
      @NonNull TextView lblTip, @NonNull TextView lblTipTitle,
      @NonNull PaymentAmountKeyboardNumberView padView, @NonNull LinearLayout tipArea,
      @NonNull JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.botComponent = botComponent;
    this.breakGray = breakGray;
    this.btnContinue = btnContinue;
    this.header = header;
    this.labelAmount = labelAmount;
    this.labelAmountLine = labelAmountLine;
    this.lblRpTip = lblRpTip;
    this.lblTip = lblTip;
    this.lblTipTitle = lblTipTitle;
    this.padView = padView;
    this.tipArea = tipArea;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater take layout params from parent
    // without attaching, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAmountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw; reaching the return means all twelve views were found.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed; if
      // breakGray and toolbar were both absent, the break happens at breakGray and only that name
      // is reported.
      id = R.id.botComponent;
      // Each cast assumes the layout declares that class; a view with this id but a different type
      // raises ClassCastException instead of the missing-view error.
      LinearLayoutCompat botComponent = ViewBindings.findChildViewById(rootView, id);
      if (botComponent == null) {
        break missingId;
      }

      id = R.id.breakGray;
      // Kept as a plain View, so any widget with this id is accepted.
      View breakGray = ViewBindings.findChildViewById(rootView, id);
      if (breakGray == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ApButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header;
      ComponentHeaderConfirmation header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelAmountLine;
      View labelAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountLine == null) {
        break missingId;
      }

      id = R.id.lbl_rp_tip;
      TextView lblRpTip = ViewBindings.findChildViewById(rootView, id);
      if (lblRpTip == null) {
        break missingId;
      }

      id = R.id.lbl_tip;
      TextView lblTip = ViewBindings.findChildViewById(rootView, id);
      if (lblTip == null) {
        break missingId;
      }

      id = R.id.lbl_tip_title;
      TextView lblTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTipTitle == null) {
        break missingId;
      }

      id = R.id.padView;
      PaymentAmountKeyboardNumberView padView = ViewBindings.findChildViewById(rootView, id);
      if (padView == null) {
        break missingId;
      }

      id = R.id.tipArea;
      LinearLayout tipArea = ViewBindings.findChildViewById(rootView, id);
      if (tipArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout's top-level element to be a ConstraintLayout.
      return new FragmentPaymentAmountBinding((ConstraintLayout) rootView, botComponent, breakGray,
          btnContinue, header, labelAmount, labelAmountLine, lblRpTip, lblTip, lblTipTitle, padView,
          tipArea, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
