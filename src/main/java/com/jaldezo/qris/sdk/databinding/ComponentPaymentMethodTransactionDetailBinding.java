/*
 * Binds the component_payment_method_transaction_detail layout. Its two required children are the
 * iv_payment_method_logo image and the tv_payment_method text. inflate creates the tree and hands
 * the root to bind. bind looks up the image first, then the text, and returns a binding only when
 * both are present.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPaymentMethodTransactionDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivPaymentMethodLogo;

    @NonNull
    public final TextView tvPaymentMethod;

    /**
     * Private, so the only path to an instance is bind after both lookups succeed.
     */
    private ComponentPaymentMethodTransactionDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivPaymentMethodLogo, @NonNull TextView tvPaymentMethod) {
        this.rootView = rootView;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentPaymentMethodTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root's layout_ attributes apply only once a caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPaymentMethodTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens after inflation, so bind always gets the layout root; a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.component_payment_method_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentPaymentMethodTransactionDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // Order matters only for the message. If both views are missing, only
            // iv_payment_method_logo is reported, because the block exits before tv_payment_method
            // is searched.
            id = R.id.iv_payment_method_logo;
            ImageView ivPaymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMethodLogo == null) {
                break missingId;
            }

            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a LinearLayoutCompat.
            return new ComponentPaymentMethodTransactionDetailBinding((LinearLayoutCompat) rootView,
                    ivPaymentMethodLogo, tvPaymentMethod);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
