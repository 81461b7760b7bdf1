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
            ConstraintLayout constraintLayout,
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
        this.rootView = constraintLayout;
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
        // Each cast runs on the value e17.a returns before the null check, so a view of the wrong
        // class under an id ends in ClassCastException rather than the missing-view message.
        ApAlert apAlert = (ApAlert) ViewBindings.findChildViewById(view, id);
        if (apAlert != null) {
            id = R.id.balancePaymentMethod;
            ComponentPaymentMethod componentPaymentMethod = (ComponentPaymentMethod) ViewBindings.findChildViewById(view, id);
            if (componentPaymentMethod != null) {
                id = R.id.bottomBar;
                ApBottomBar apBottomBar = (ApBottomBar) ViewBindings.findChildViewById(view, id);
                if (apBottomBar != null) {
                    id = R.id.comp_voucher;
                    VoucherSelectionComponent voucherSelectionComponent = (VoucherSelectionComponent) ViewBindings.findChildViewById(
                            view,
                            id);
                    if (voucherSelectionComponent != null) {
                        id = R.id.detail_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.header;
                            ComponentHeaderConfirmation componentHeaderConfirmation = (ComponentHeaderConfirmation) ViewBindings.findChildViewById(
                                    view,
                                    id);
                            if (componentHeaderConfirmation != null) {
                                id = R.id.paymentMethod;
                                PaymentMethodComponent paymentMethodComponent = (PaymentMethodComponent) ViewBindings.findChildViewById(view, id);
                                if (paymentMethodComponent != null) {
                                    id = R.id.titleDetail;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.titlePaymentMethod;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.toolbar;
                                            JaldezoSdkCompToolbarQr jaldezoSdkCompToolbarQr = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                            if (jaldezoSdkCompToolbarQr != null) {
                                                // The root is cast only after all ten checks pass.
                                                // titleDetail and titlePaymentMethod share the
                                                // TextView type, so swapping textView and textView2
                                                // here would compile but give each label the other's
                                                // field.
                                                return new ConfirmationFragmentBinding((ConstraintLayout) view, apAlert, componentPaymentMethod, apBottomBar, voucherSelectionComponent, recyclerView, componentHeaderConfirmation, paymentMethodComponent, textView, textView2, jaldezoSdkCompToolbarQr);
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
        View inflate = layoutInflater.inflate(R.layout.confirmation_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.indaam.secretconfig.d17
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
