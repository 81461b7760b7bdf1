/*
 * Gives typed access to the views of the dlg_sheet_lopro_input_reedem_code layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and builds the instance through the private constructor, or throws with the name of the
 * first id it could not resolve. The root must be a LinearLayout, and it is exposed both through
 * getRoot and as llInputRedeemCode.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgSheetLoproInputReedemCodeBinding implements ViewBinding {
  /**
   * The same object is also stored in llInputRedeemCode, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApButton btnRedeemDisable;

  @NonNull
  public final ApButton btnUseVoucher;

  @NonNull
  public final EditText etInputPromoCode;

  @NonNull
  public final LinearLayout llInputRedeemCode;

  @NonNull
  public final TextView tvErrorMessageRedeemCode;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view;
   * that is what keeps the NonNull fields true.
   */
  private DlgSheetLoproInputReedemCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ApButton btnRedeemDisable, @NonNull ApButton btnUseVoucher,
      @NonNull EditText etInputPromoCode, @NonNull LinearLayout llInputRedeemCode,
      @NonNull TextView tvErrorMessageRedeemCode) {
    this.rootView = rootView;
    this.btnRedeemDisable = btnRedeemDisable;
    this.btnUseVoucher = btnUseVoucher;
    this.etInputPromoCode = etInputPromoCode;
    this.llInputRedeemCode = llInputRedeemCode;
    this.tvErrorMessageRedeemCode = tvErrorMessageRedeemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSheetLoproInputReedemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSheetLoproInputReedemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the view. If attachToParent is true, parent must be non-null or addView below
    // throws.
    View root = inflater.inflate(R.layout.dlg_sheet_lopro_input_reedem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSheetLoproInputReedemCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.btn_redeem_disable;
      ApButton btnRedeemDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemDisable == null) {
        break missingId;
      }

      id = R.id.btn_use_voucher;
      ApButton btnUseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnUseVoucher == null) {
        break missingId;
      }

      id = R.id.et_input_promo_code;
      EditText etInputPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputPromoCode == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      LinearLayout llInputRedeemCode = (LinearLayout) rootView;

      id = R.id.tv_error_message_redeem_code;
      TextView tvErrorMessageRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageRedeemCode == null) {
        break missingId;
      }

      return new DlgSheetLoproInputReedemCodeBinding((LinearLayout) rootView, btnRedeemDisable,
          btnUseVoucher, etInputPromoCode, llInputRedeemCode, tvErrorMessageRedeemCode);
    }
    // Reached only by a break. For example, a null at et_input_promo_code leaves that id in id, so
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
