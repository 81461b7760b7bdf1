/*
 * Binds the fragment_transaction_result layout, whose root is a ConstraintLayout, to eight child
 * views held as non-null final fields. inflate builds the hierarchy and hands its root to bind.
 * bind looks up each child by id in a fixed order, and either builds the instance or throws a
 * NullPointerException naming the first id that yielded null.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding through getRoot. Instances come only from bind, so every field refers to a view
 * that was found.
 */
public final class FragmentTransactionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApBottomBar componentBottomBar;

  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * The argument order must match what bind passes. Five parameters are TextViews, so swapping two
   * of them would compile yet wire the wrong views.
   */
  private FragmentTransactionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApBottomBar componentBottomBar, @NonNull LinearLayout llMerchantInfo,
      @NonNull LottieAnimationView lottieIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvMerchantName, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.componentBottomBar = componentBottomBar;
    this.llMerchantInfo = llMerchantInfo;
    this.lottieIcon = lottieIcon;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvMerchantName = tvMerchantName;
    this.tvTitle = tvTitle;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params and never attaches here, so bind gets the
    // layout root itself. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_transaction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That cast happens at the return, so a wrong root type
   * fails only after all eight lookups succeed.
   */
  @NonNull
  public static FragmentTransactionResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break skips the return with id left on the failing lookup. Example: if lottieIcon is null,
    // id is R.id.lottieIcon, the lookups from tvAmount onward never run, and the message names
    // that resource.
    missingId: {
      id = R.id.componentBottomBar;
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view error.
      ApBottomBar componentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (componentBottomBar == null) {
        break missingId;
      }

      id = R.id.llMerchantInfo;
      LinearLayout llMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantInfo == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      return new FragmentTransactionResultBinding((ConstraintLayout) rootView, componentBottomBar,
          llMerchantInfo, lottieIcon, tvAmount, tvDescription, tvMerchantName, tvTitle,
          tvTransactionDate);
    }
    // Converts the id to its full resource name for the message. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
