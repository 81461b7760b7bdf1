/*
 * Binds the layout that shows a QR image with its badge, payment method, timeout texts and renew
 * button. The fields are typed and sit under a ConstraintLayout root. inflate creates the view
 * tree and hands it to bind, which resolves eleven children in a fixed order and only then calls
 * the private constructor. The first missing child stops the process with an exception naming it,
 * so a successful instance always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQrisCpmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApBadge badge;

  @NonNull
  public final ComponentPaymentMethod balancePaymentMethod;

  @NonNull
  public final ApButton btnRenew;

  /**
   * A nested ConstraintLayout distinct from rootView; both share the type, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The ImageView slot that displays the QR image.
   */
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  @NonNull
  public final TextView tvMessageTimeout;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitleTimeout;

  private FragmentQrisCpmBinding(@NonNull ConstraintLayout rootView, @NonNull ApBadge badge,
      @NonNull ComponentPaymentMethod balancePaymentMethod, @NonNull ApButton btnRenew,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivQr,
      @NonNull LinearLayout llDivider, @NonNull JaldezoSdkCompToolbarQr toolbar,
      @NonNull TextView tvMessageTimeout, @NonNull TextView tvMethodTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitleTimeout) {
    this.rootView = rootView;
    this.badge = badge;
    this.balancePaymentMethod = balancePaymentMethod;
    this.btnRenew = btnRenew;
    this.clContent = clContent;
    this.ivQr = ivQr;
    this.llDivider = llDivider;
    this.toolbar = toolbar;
    this.tvMessageTimeout = tvMessageTimeout;
    this.tvMethodTitle = tvMethodTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitleTimeout = tvTitleTimeout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrisCpmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrisCpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only borrows parent for layout params; the addView
    // below then attaches once when asked.
    View root = inflater.inflate(R.layout.fragment_qris_cpm, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQrisCpmBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each lookup either succeeds or breaks to the throw; id always holds the id of the last
    // lookup, so the error names the first failure in this order.
    missingId: {
      id = R.id.badge;
      ApBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.balancePaymentMethod;
      // A ComponentPaymentMethod is expected under this id; a different class with the same id
      // fails the cast rather than the null check.
      ComponentPaymentMethod balancePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (balancePaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      ApButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      // The search is scoped to rootView, so this nested layout must be a descendant of the root
      // view passed in.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      // Layouts may reuse the same toolbar id, but the search is limited to rootView, so only this
      // tree's toolbar is found.
      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message_timeout;
      TextView tvMessageTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTimeout == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_timeout;
      TextView tvTitleTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentQrisCpmBinding((ConstraintLayout) rootView, badge, balancePaymentMethod,
          btnRenew, clContent, ivQr, llDivider, toolbar, tvMessageTimeout, tvMethodTitle,
          tvTimeTitle, tvTitleTimeout);
    }
    // Reached only by a break; the resource name gives a readable id in place of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
