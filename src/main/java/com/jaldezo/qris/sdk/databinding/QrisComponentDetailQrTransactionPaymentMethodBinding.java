/*
 * Binds a payment method row holding an icon, a title and a total: bind resolves iv_icon, tv_title
 * and tv_total in that order and constructs the binding only when all three are present, with the
 * root cast to LinearLayoutCompat. The inflate overloads inflate
 * R.layout.qris_component_detail_qr_transaction_payment_method and route through bind, so the same
 * checks apply however the binding is made.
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

public final class QrisComponentDetailQrTransactionPaymentMethodBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvTotal;
    private final LinearLayoutCompat rootView;

    private QrisComponentDetailQrTransactionPaymentMethodBinding(LinearLayoutCompat rootView,
                                                                 ImageView ivIcon, TextView tvTitle,
                                                                 TextView tvTotal) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    public static QrisComponentDetailQrTransactionPaymentMethodBinding bind(View rootView) {
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                id = R.id.tv_total;
                TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
                if (tvTotal != null) {
                    // The root cast happens only at this point, after all three children are
                    // found; a root of another type throws ClassCastException rather than the
                    // missing-view error.
                    return new QrisComponentDetailQrTransactionPaymentMethodBinding((LinearLayoutCompat)
                            rootView, ivIcon, tvTitle, tvTotal);
                }
            }
        }
        // Since id is reassigned before every lookup, the message names the first absent view, for
        // example tv_title when the icon exists but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static QrisComponentDetailQrTransactionPaymentMethodBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrisComponentDetailQrTransactionPaymentMethodBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_detail_qr_transaction_payment_method,
                parent, false);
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
