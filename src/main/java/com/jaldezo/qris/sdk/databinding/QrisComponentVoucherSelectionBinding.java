/*
 * Binds the qris_component_voucher_selection layout, giving typed access to its voucher row,
 * icons, info texts and two dividers. bind checks nine children by ID in declaration order and
 * throws a NullPointerException for the first one that is absent. inflate only builds the tree and
 * delegates to bind. layoutApplyVoucher is not a child but the root itself, so it and rootView are
 * one object.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentVoucherSelectionBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat applyVoucherJaldezo;

  public final ImageView imgArrow;

  public final ImageView ivVoucher;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  public final LinearLayoutCompat layoutApplyVoucher;

  public final LinearLayoutCompat lcInfo;

  public final TextView tvCashbackInfo;

  public final TextView tvInfoVoucherDisabled;

  public final TextView tvTotalVoucherUsed;

  /**
   * Kept as a plain View; bind applies no cast, so a view of any class with this ID is accepted.
   */
  public final View viewDividerBottom;

  public final View viewDividerTop;

  private QrisComponentVoucherSelectionBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat applyVoucherJaldezo, ImageView imgArrow, ImageView ivVoucher,
      LinearLayoutCompat layoutApplyVoucher, LinearLayoutCompat lcInfo, TextView tvCashbackInfo,
      TextView tvInfoVoucherDisabled, TextView tvTotalVoucherUsed, View viewDividerBottom,
      View viewDividerTop) {
    this.rootView = rootView;
    this.applyVoucherJaldezo = applyVoucherJaldezo;
    this.imgArrow = imgArrow;
    this.ivVoucher = ivVoucher;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.lcInfo = lcInfo;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvInfoVoucherDisabled = tvInfoVoucherDisabled;
    this.tvTotalVoucherUsed = tvTotalVoucherUsed;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  public static QrisComponentVoucherSelectionBinding bind(View view) {
    int id;
    missingId: {
      // Lookups use snake_case resource IDs while the fields use camelCase. The order of the
      // lookups decides which ID is reported when several are absent.
      id = R.id.apply_voucher_jaldezo;
      LinearLayoutCompat applyVoucherJaldezo = ViewBindings.findChildViewById(view, id);
      if (applyVoucherJaldezo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(view, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(view, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never takes the missing path. This cast runs
      // before lc_info is checked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even if later children are missing.
      LinearLayoutCompat layoutApplyVoucher = (LinearLayoutCompat) view;

      id = R.id.lc_info;
      LinearLayoutCompat lcInfo = ViewBindings.findChildViewById(view, id);
      if (lcInfo == null) {
        break missingId;
      }

      id = R.id.tv_cashback_info;
      TextView tvCashbackInfo = ViewBindings.findChildViewById(view, id);
      if (tvCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_voucher_disabled;
      TextView tvInfoVoucherDisabled = ViewBindings.findChildViewById(view, id);
      if (tvInfoVoucherDisabled == null) {
        break missingId;
      }

      id = R.id.tv_total_voucher_used;
      TextView tvTotalVoucherUsed = ViewBindings.findChildViewById(view, id);
      if (tvTotalVoucherUsed == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(view, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(view, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      return new QrisComponentVoucherSelectionBinding((LinearLayoutCompat) view,
          applyVoucherJaldezo, imgArrow, ivVoucher, layoutApplyVoucher, lcInfo, tvCashbackInfo,
          tvInfoVoucherDisabled, tvTotalVoucherUsed, viewDividerBottom, viewDividerTop);
    }
    // Example: if both tv_cashback_info and view_divider_top are missing, the break happens at
    // tv_cashback_info, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static QrisComponentVoucherSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrisComponentVoucherSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the layout root that bind
    // casts; it is attached afterwards if asked.
    View root = inflater.inflate(R.layout.qris_component_voucher_selection, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
