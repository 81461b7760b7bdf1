/*
 * Gives typed access to the twenty child views of the fragment_kredivo_tenor layout: a
 * RecyclerView of tenors, label and amount text views for admin, interest, fee and total, a
 * toolbar and a bottom bar. inflate builds the view tree without attaching it, attaches it on
 * request, and passes it to bind. bind looks up each child by id in the order of its fields and
 * stops at the first null. On success the private constructor stores all references; on failure
 * the resource name of that id is put into a NullPointerException. The root must be a
 * ConstraintLayout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentKredivoTenorBinding implements ViewBinding {
  /**
   * The root is cast from the view given to bind, and getRoot returns it with this type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApBottomBar bottomBar;

  /**
   * A ConstraintLayout nested under the root; unlike the root, it is found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout clLoanDetail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView rvTenor;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  @NonNull
  public final TextView tvAdminAmount;

  @NonNull
  public final TextView tvAdminLabel;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvInterestLabel;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanFee;

  @NonNull
  public final TextView tvLoanFeeLabel;

  @NonNull
  public final TextView tvLoanTotal;

  /**
   * Declared as a plain View, so any view class with the view2 id is accepted.
   */
  @NonNull
  public final View view2;

  /**
   * Called only from bind after all twenty lookups succeed. The argument order must match the
   * fields, because many parameters share the TextView type and a swapped pair would still
   * compile.
   */
  private FragmentKredivoTenorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApBottomBar bottomBar, @NonNull ConstraintLayout clLoanDetail,
      @NonNull ImageView imageView2, @NonNull RecyclerView rvTenor,
      @NonNull ScrollView scrollView2, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull JaldezoSdkCompToolbarQr toolbar, @NonNull TextView tvAdminAmount,
      @NonNull TextView tvAdminLabel, @NonNull TextView tvInterestAmount,
      @NonNull TextView tvInterestLabel, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvLoanFee, @NonNull TextView tvLoanFeeLabel, @NonNull TextView tvLoanTotal,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clLoanDetail = clLoanDetail;
    this.imageView2 = imageView2;
    this.rvTenor = rvTenor;
    this.scrollView2 = scrollView2;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvAdminAmount = tvAdminAmount;
    this.tvAdminLabel = tvAdminLabel;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestLabel = tvInterestLabel;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanFee = tvLoanFee;
    this.tvLoanFeeLabel = tvLoanFeeLabel;
    this.tvLoanTotal = tvLoanTotal;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKredivoTenorBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKredivoTenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view. The explicit addView attaches it only
    // when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_kredivo_tenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKredivoTenorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    // Once a lookup breaks out, no later lookup runs. So at most one missing id is reported, even
    // when several views are absent.
    missingId: {
      id = R.id.bottomBar;
      ApBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_loan_detail;
      ConstraintLayout clLoanDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLoanDetail == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rv_tenor;
      RecyclerView rvTenor = ViewBindings.findChildViewById(rootView, id);
      if (rvTenor == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admin_amount;
      TextView tvAdminAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAmount == null) {
        break missingId;
      }

      id = R.id.tv_admin_label;
      TextView tvAdminLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLabel == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount;
      TextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_label;
      TextView tvInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestLabel == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_fee;
      TextView tvLoanFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanFee == null) {
        break missingId;
      }

      id = R.id.tv_loan_fee_label;
      TextView tvLoanFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_loan_total;
      TextView tvLoanTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTotal == null) {
        break missingId;
      }

      // This is the last lookup. If view2 alone is absent, the other nineteen succeed and the
      // message still names view2's id.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets past all lookups and fails at this cast with
      // ClassCastException, not with the missing-view message.
      return new FragmentKredivoTenorBinding((ConstraintLayout) rootView, bottomBar, clLoanDetail,
          imageView2, rvTenor, scrollView2, textView10, textView2, textView3, textView4, textView8,
          toolbar, tvAdminAmount, tvAdminLabel, tvInterestAmount, tvInterestLabel, tvLoanAmount,
          tvLoanFee, tvLoanFeeLabel, tvLoanTotal, view2);
    }
    // Example: if tv_loan_fee resolved to null, id was set to R.id.tv_loan_fee just before the
    // lookup. getResourceName then yields that id's name, and the message is "Missing required
    // view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
