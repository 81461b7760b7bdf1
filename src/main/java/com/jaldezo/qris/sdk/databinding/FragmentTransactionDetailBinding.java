/*
 * Inflates or wraps the fragment_transaction_detail layout and exposes its LinearLayoutCompat root
 * and 22 child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind fetches each child by its R.id id in a fixed order, stops at the
 * first one that comes back null, and throws a NullPointerException naming that id's resource. A
 * successful bind passes every found view to the private constructor, which is the only way an
 * instance is created. Instances never change after construction.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding through getRoot; every field is assigned exactly once, in the constructor, and
 * never reassigned.
 */
public final class FragmentTransactionDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its type is LinearLayoutCompat because bind
   * casts the supplied root to that type before constructing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @Nullable
  public final TextView companyInfoAddress;

  @Nullable
  public final TextView companyInfoName;

  @Nullable
  public final TextView companyInfoNpwp;

  @NonNull
  public final FrameLayout flLoading;

  @Nullable
  public final ImageView ivLogoHeader;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final ApBadge labelStatus;

  @NonNull
  public final TextView labelTitle;

  @Nullable
  public final LinearLayout llCompanyInfo;

  @Nullable
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTransactionDetail;

  @NonNull
  public final LinearLayoutCompat llTransactionDetailContainer;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDetailPrice;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final LinearLayoutCompat toast;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  @Nullable
  public final TextView tvPaymentMethodLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Held as a plain View, so bind applies no cast to it and accepts whatever view class sits under
   * that id.
   */
  @Nullable
  public final View viewCompanyInfo;

  /**
   * Only stores references. bind must pass arguments in exactly this order, because many
   * neighbouring parameters share a type, such as the several TextViews and RecyclerViews, and a
   * swapped pair would still compile.
   */
  private FragmentTransactionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable TextView companyInfoAddress, @Nullable TextView companyInfoName,
      @Nullable TextView companyInfoNpwp, @NonNull FrameLayout flLoading,
      @Nullable ImageView ivLogoHeader, @NonNull TextView labelAmount, @NonNull TextView labelDate,
      @NonNull ApBadge labelStatus, @NonNull TextView labelTitle,
      @Nullable LinearLayout llCompanyInfo, @Nullable LinearLayout llHistory,
      @NonNull LinearLayout llTransactionDetail,
      @NonNull LinearLayoutCompat llTransactionDetailContainer, @NonNull NestedScrollView nsvContent,
      @Nullable RecyclerView rvDetailPrice, @NonNull RecyclerView rvDetails,
      @Nullable RecyclerView rvPaymentMethod, @NonNull LinearLayoutCompat toast,
      @Nullable JaldezoSdkCompToolbarQr toolbar, @Nullable TextView tvPaymentMethodLabel,
      @Nullable TextView tvTotalPrice, @Nullable View viewCompanyInfo) {
    this.rootView = rootView;
    this.companyInfoAddress = companyInfoAddress;
    this.companyInfoName = companyInfoName;
    this.companyInfoNpwp = companyInfoNpwp;
    this.flLoading = flLoading;
    this.ivLogoHeader = ivLogoHeader;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.labelTitle = labelTitle;
    this.llCompanyInfo = llCompanyInfo;
    this.llHistory = llHistory;
    this.llTransactionDetail = llTransactionDetail;
    this.llTransactionDetailContainer = llTransactionDetailContainer;
    this.nsvContent = nsvContent;
    this.rvDetailPrice = rvDetailPrice;
    this.rvDetails = rvDetails;
    this.rvPaymentMethod = rvPaymentMethod;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.viewCompanyInfo = viewCompanyInfo;
  }

  /**
   * Overrides the ViewBinding method and returns the same object that was given to bind, not a copy or a
   * re-inflated view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets the inflater use parent only for layout
    // params, and the explicit addView below does the attaching. This way bind always receives the
    // layout's own root rather than parent. If attachToParent is true, parent must be non-null, or
    // addView is called on null and throws.
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy that is already inflated. rootView must be a LinearLayoutCompat, but
   * that cast happens only at the return, so a wrong root type throws ClassCastException only
   * after all 22 lookups have succeeded.
   */
  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every break jumps past the return to the error path, with id still holding the failing
    // lookup's id. Example: if companyInfoAddress and companyInfoName are found but
    // companyInfoNpwp is null, then id is R.id.companyInfoNpwp, the nineteen later lookups never
    // run, and the message names that resource.
    missingId: {
      id = R.id.companyInfoAddress;
      // The cast is checked only at runtime: a view found under this id but of another class
      // throws ClassCastException instead of the missing-view error.
      TextView companyInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoAddress == null) {
        break missingId;
      }

      id = R.id.companyInfoName;
      TextView companyInfoName = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoName == null) {
        break missingId;
      }

      id = R.id.companyInfoNpwp;
      TextView companyInfoNpwp = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoNpwp == null) {
        break missingId;
      }

      // Lookup order matches the constructor's parameter order, and only the first missing id is
      // ever reported, even when several are absent.
      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivLogoHeader;
      ImageView ivLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHeader == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      ApBadge labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_companyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_transaction_detail;
      LinearLayout llTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetail == null) {
        break missingId;
      }

      id = R.id.ll_transaction_detail_container;
      LinearLayoutCompat llTransactionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetailContainer == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvDetailPrice;
      RecyclerView rvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailPrice == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayoutCompat toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewCompanyInfo;
      // No cast is applied here, matching the plain View field.
      View viewCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyInfo == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new FragmentTransactionDetailBinding((LinearLayoutCompat) rootView,
          companyInfoAddress, companyInfoName, companyInfoNpwp, flLoading, ivLogoHeader,
          labelAmount, labelDate, labelStatus, labelTitle, llCompanyInfo, llHistory,
          llTransactionDetail, llTransactionDetailContainer, nsvContent, rvDetailPrice, rvDetails,
          rvPaymentMethod, toast, toolbar, tvPaymentMethodLabel, tvTotalPrice, viewCompanyInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is not known to these resources, and that exception
    // would then replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure bind raises for a missing view; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
