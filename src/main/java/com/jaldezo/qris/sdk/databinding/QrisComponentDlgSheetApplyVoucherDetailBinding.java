/*
 * Wraps the voucher detail sheet layout and keeps references to its scroll view and its title,
 * description and terms text views. inflate creates the views and passes the root to bind, which
 * resolves each child by id through findChildViewById. The root is stored twice, as rootView and as
 * llParentLayout, so the two fields always point to the same ConstraintLayout. bind either returns
 * a fully filled instance or throws NullPointerException naming the first absent view.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentDlgSheetApplyVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here instead of looking up a
   * child. Changing the layout of one changes the other.
   */
  @NonNull
  public final ConstraintLayout llParentLayout;

  @NonNull
  public final NestedScrollView scrollViewVoucherDetail;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvVoucherTnc;

  private QrisComponentDlgSheetApplyVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParentLayout, @NonNull NestedScrollView scrollViewVoucherDetail,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherTitle,
      @NonNull TextView tvVoucherTnc) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.scrollViewVoucherDetail = scrollViewVoucherDetail;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherTnc = tvVoucherTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only four ids are checked, in the order scrollView_voucher_detail, tv_voucher_description,
   * tv_voucher_title, tv_voucher_tnc. llParentLayout needs no lookup because it is the root, so it
   * can never be reported missing.
   */
  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // before any missing-view check can report an id.
      ConstraintLayout llParentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView_voucher_detail;
      NestedScrollView scrollViewVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVoucherDetail == null) {
        break missingId;
      }

      id = R.id.tv_voucher_description;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tnc;
      TextView tvVoucherTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTnc == null) {
        break missingId;
      }

      return new QrisComponentDlgSheetApplyVoucherDetailBinding((ConstraintLayout) rootView,
          llParentLayout, scrollViewVoucherDetail, tvVoucherDescription, tvVoucherTitle,
          tvVoucherTnc);
    }
    // id holds the first failed lookup. For example, if tv_voucher_title is absent, the message
    // names that id and tv_voucher_tnc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new view rather than the parent, while parent still
    // supplies layout params when it is given.
    View root = inflater.inflate(R.layout.qris_component_dlg_sheet_apply_voucher_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
