/*
 * Builds a typed handle on the not-eligible voucher card layout, so callers reach its thirteen
 * child views through fields instead of repeated ID lookups. Both inflate methods end in bind, and
 * bind also accepts a view inflated elsewhere. bind resolves every child in a fixed order and
 * calls the private constructor only after all of them are found. Because bind throws before
 * construction when a view is absent, no instance exists with a missing view, and callers can read
 * every public field without a null check.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;

public final class QrisComponentApplyVoucherNotEligibleCardBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the constructor and never changed, so a binding stays
   * tied to the views found when bind ran; a new inflation needs a new binding.
   */
  @NonNull
  public final CardView cardApNotEli;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardPlNotEli;

  @NonNull
  public final ApCheckbox cbSelectVoucher;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoproVoucherCard;

  @NonNull
  public final LinearLayout llLoproVoucherFooter;

  @NonNull
  public final ImageView llLoproVoucherFooterIcon;

  @NonNull
  public final TextView llLoproVoucherFooterInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxCashbackInfo;

  @NonNull
  public final TextView tvMinTrxInfo;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by the time it arrives here.
   */
  private QrisComponentApplyVoucherNotEligibleCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardApNotEli, @NonNull CardView cardContent, @NonNull CardView cardPlNotEli,
      @NonNull ApCheckbox cbSelectVoucher, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llLoproVoucherCard, @NonNull LinearLayout llLoproVoucherFooter,
      @NonNull ImageView llLoproVoucherFooterIcon, @NonNull TextView llLoproVoucherFooterInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvMaxCashbackInfo, @NonNull TextView tvMinTrxInfo,
      @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.cardApNotEli = cardApNotEli;
    this.cardContent = cardContent;
    this.cardPlNotEli = cardPlNotEli;
    this.cbSelectVoucher = cbSelectVoucher;
    this.ivLogo = ivLogo;
    this.llLoproVoucherCard = llLoproVoucherCard;
    this.llLoproVoucherFooter = llLoproVoucherFooter;
    this.llLoproVoucherFooterIcon = llLoproVoucherFooterIcon;
    this.llLoproVoucherFooterInfo = llLoproVoucherFooterInfo;
    this.tvInfo = tvInfo;
    this.tvMaxCashbackInfo = tvMaxCashbackInfo;
    this.tvMinTrxInfo = tvMinTrxInfo;
    this.tvTitleVoucher = tvTitleVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's XML layout parameters
   * are not resolved against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView;
   * with a null parent the flag must be false.
   */
  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops the
    // inflater from attaching it, so the value returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.qris_component_apply_voucher_not_eligible_card, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, appends the root as the parent's last child and still
      // leaves the layout root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view may come from anywhere, but it must be a LinearLayout, or the cast at construction
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so only the first missing view in this order is
      // reported. For example, if card_ap_not_eli is found and card_content is not, id holds
      // R.id.card_content when the break fires, and the message names it even if later IDs are
      // missing too. findChildViewById searches the root's descendants, not the root itself. A
      // view found under the ID but not of the expected class throws ClassCastException at the
      // assignment instead of reaching the report.
      id = R.id.card_ap_not_eli;
      CardView cardApNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardApNotEli == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_pl_not_eli;
      CardView cardPlNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardPlNotEli == null) {
        break missingId;
      }

      id = R.id.cb_select_voucher;
      ApCheckbox cbSelectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectVoucher == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_card;
      LinearLayout llLoproVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherCard == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer;
      LinearLayout llLoproVoucherFooter = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooter == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer_icon;
      ImageView llLoproVoucherFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooterIcon == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer_info;
      TextView llLoproVoucherFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooterInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_cashback_info;
      TextView tvMaxCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_min_trx_info;
      TextView tvMinTrxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTrxInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_voucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of the root is the last
      // check.
      return new QrisComponentApplyVoucherNotEligibleCardBinding((LinearLayout) rootView,
          cardApNotEli, cardContent, cardPlNotEli, cbSelectVoucher, ivLogo, llLoproVoucherCard,
          llLoproVoucherFooter, llLoproVoucherFooterIcon, llLoproVoucherFooterInfo, tvInfo,
          tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; an ID with no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked exception rather than a null result, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
