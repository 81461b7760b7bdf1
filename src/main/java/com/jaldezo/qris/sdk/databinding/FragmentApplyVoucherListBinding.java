/*
 * Gives typed access to the ten child views of the fragment_apply_voucher_list layout: a promo
 * input card, two voucher lists, an empty state, a shimmer, a scroll view, a toolbar and a bottom
 * bar. inflate builds the tree without attaching it, attaches it on request, and hands it to bind.
 * bind resolves the children by id in field order and either constructs the binding or throws a
 * NullPointerException naming the first id that came back null. Each instance holds references
 * into one inflated tree, which getRoot returns as a ConstraintLayout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCard;
import com.jaldezo.qris.sdk.internal.shared.component.ApEmptyState;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.ApplyVoucherListComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplyVoucherListBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up by id; it is cast from the view given to bind
   * and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApCard acInputPromoCode;

  @NonNull
  public final ApBottomBar btnUsePromo;

  @NonNull
  public final ApEmptyState emptyStateVoucher;

  /**
   * listEligible and listNotEligible share a type and differ only in the id they are bound from,
   * so exchanging their ids in bind would swap them with no error.
   */
  @NonNull
  public final ApplyVoucherListComponent listEligible;

  @NonNull
  public final ApplyVoucherListComponent listNotEligible;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llRedeemCode;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final NestedScrollView svApplyVoucher;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  private FragmentApplyVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApCard acInputPromoCode, @NonNull ApBottomBar btnUsePromo,
      @NonNull ApEmptyState emptyStateVoucher, @NonNull ApplyVoucherListComponent listEligible,
      @NonNull ApplyVoucherListComponent listNotEligible, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llRedeemCode, @NonNull ShimmerFrameLayout shimmer,
      @NonNull NestedScrollView svApplyVoucher, @NonNull JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.acInputPromoCode = acInputPromoCode;
    this.btnUsePromo = btnUsePromo;
    this.emptyStateVoucher = emptyStateVoucher;
    this.listEligible = listEligible;
    this.listNotEligible = listNotEligible;
    this.llEmptyView = llEmptyView;
    this.llRedeemCode = llRedeemCode;
    this.shimmer = shimmer;
    this.svApplyVoucher = svApplyVoucher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyVoucherListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and going
    // straight to the shared error path below. When all ten lookups succeed, the method returns
    // from inside the block.
    missingId: {
      id = R.id.ac_input_promo_code;
      ApCard acInputPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (acInputPromoCode == null) {
        break missingId;
      }

      id = R.id.btn_use_promo;
      ApBottomBar btnUsePromo = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePromo == null) {
        break missingId;
      }

      id = R.id.empty_state_voucher;
      ApEmptyState emptyStateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateVoucher == null) {
        break missingId;
      }

      id = R.id.list_eligible;
      ApplyVoucherListComponent listEligible = ViewBindings.findChildViewById(rootView, id);
      if (listEligible == null) {
        break missingId;
      }

      id = R.id.list_not_eligible;
      ApplyVoucherListComponent listNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (listNotEligible == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_redeem_code;
      LinearLayout llRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemCode == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv_apply_voucher;
      NestedScrollView svApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (svApplyVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets through every lookup and only fails here with
      // ClassCastException.
      return new FragmentApplyVoucherListBinding((ConstraintLayout) rootView, acInputPromoCode,
          btnUsePromo, emptyStateVoucher, listEligible, listNotEligible, llEmptyView, llRedeemCode,
          shimmer, svApplyVoucher, toolbar);
    }
    // The order of lookups decides which id is reported. If both ll_empty_view and shimmer are
    // missing, the first null breaks out with id still at ll_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
