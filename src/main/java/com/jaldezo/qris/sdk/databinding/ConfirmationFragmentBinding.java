/*
 * Binds the confirmation_fragment layout, which holds a toolbar, a header component, a detail
 * RecyclerView, two payment method components, a voucher component, an alert, two title labels and
 * a bottom bar under one ConstraintLayout root. bind checks the ten child ids in a fixed order and
 * builds the binding only when every result is non-null. Otherwise it throws, naming the first id
 * that came back null. The inflate overloads inflate the layout and delegate to bind, and getRoot
 * exposes the root cast from bind's argument.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApAlert;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentHeaderConfirmation;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.VoucherSelectionComponent;
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.PaymentMethodComponent;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ApAlert alertInfoTip;

    /**
     * This field and paymentMethod are distinct: this one is a ComponentPaymentMethod under
     * balancePaymentMethod, the other a PaymentMethodComponent under paymentMethod, so neither
     * cast accepts the other's view.
     */
    public final ComponentPaymentMethod balancePaymentMethod;

    public final ApBottomBar bottomBar;

    public final VoucherSelectionComponent compVoucher;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView detailRecyclerView;

    public final ComponentHeaderConfirmation header;

    public final PaymentMethodComponent paymentMethod;

    public final TextView titleDetail;

    public final TextView titlePaymentMethod;

    public final JaldezoSdkCompToolbarQr toolbar;

    /**
     * Stores the arguments as given; bind has already ensured that none of them is null.
     */
    private ConfirmationFragmentBinding(
            ConstraintLayout rootView,
            ApAlert alertInfoTip,
            ComponentPaymentMethod balancePaymentMethod,
            ApBottomBar bottomBar,
            VoucherSelectionComponent compVoucher,
            RecyclerView detailRecyclerView,
            ComponentHeaderConfirmation header,
            PaymentMethodComponent paymentMethod,
            TextView titleDetail,
            TextView titlePaymentMethod,
            JaldezoSdkCompToolbarQr toolbar
    ) {
        this.rootView = rootView;
        this.alertInfoTip = alertInfoTip;
        this.balancePaymentMethod = balancePaymentMethod;
        this.bottomBar = bottomBar;
        this.compVoucher = compVoucher;
        this.detailRecyclerView = detailRecyclerView;
        this.header = header;
        this.paymentMethod = paymentMethod;
        this.titleDetail = titleDetail;
        this.titlePaymentMethod = titlePaymentMethod;
        this.toolbar = toolbar;
    }

    /**
     * id always holds the id being checked, so the throw at the end reports exactly the one whose
     * result was null. For example, with alert_info_tip, balancePaymentMethod and bottomBar
     * present but comp_voucher absent, the method stops at the fourth check, the message names
     * comp_voucher, and detail_recycler_view is never tried.
     */
    public static ConfirmationFragmentBinding bind(View view) {
        int id = R.id.alert_info_tip;
        // Each cast runs on the value findChildViewById returns before the null check, so a view of the wrong
        // class under an id ends in ClassCastException rather than the missing-view message.
        ApAlert alertInfoTip = ViewBindings.findChildViewById(view, id);
        if (alertInfoTip != null) {
            id = R.id.balancePaymentMethod;
            ComponentPaymentMethod balancePaymentMethod = ViewBindings.findChildViewById(view, id);
            if (balancePaymentMethod != null) {
                id = R.id.bottomBar;
                ApBottomBar bottomBar = ViewBindings.findChildViewById(view, id);
                if (bottomBar != null) {
                    id = R.id.comp_voucher;
                    VoucherSelectionComponent compVoucher = ViewBindings.findChildViewById(
                            view,
                            id);
                    if (compVoucher != null) {
                        id = R.id.detail_recycler_view;
                        RecyclerView detailRecyclerView = ViewBindings.findChildViewById(view, id);
                        if (detailRecyclerView != null) {
                            id = R.id.header;
                            ComponentHeaderConfirmation header = ViewBindings.findChildViewById(
                                    view,
                                    id);
                            if (header != null) {
                                id = R.id.paymentMethod;
                                PaymentMethodComponent paymentMethod = ViewBindings.findChildViewById(view, id);
                                if (paymentMethod != null) {
                                    id = R.id.titleDetail;
                                    TextView titleDetail = ViewBindings.findChildViewById(view, id);
                                    if (titleDetail != null) {
                                        id = R.id.titlePaymentMethod;
                                        TextView titlePaymentMethod = ViewBindings.findChildViewById(view, id);
                                        if (titlePaymentMethod != null) {
                                            id = R.id.toolbar;
                                            JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                // The root is cast only after all ten checks pass.
                                                // titleDetail and titlePaymentMethod share the
                                                // TextView type, so swapping titleDetail and titlePaymentMethod
                                                // here would compile but give each label the other's
                                                // field.
                                                return new ConfirmationFragmentBinding((ConstraintLayout) view, alertInfoTip, balancePaymentMethod, bottomBar, compVoucher, detailRecyclerView, header, paymentMethod, titleDetail, titlePaymentMethod, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some result was null; the view's resources turn id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConfirmationFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false gives the root layout params from the
     * parent. The explicit addView then attaches it when asked, which requires viewGroup to be
     * non-null in that case.
     */
    public static ConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.confirmation_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
