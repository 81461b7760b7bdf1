/*
 * Binds one payment method row under a ConstraintLayout root: a top-up ApButton, a
 * MaterialCardView, three TextViews, a LinearLayoutCompat and two ImageViews. inflate builds the
 * tree from R.layout.payment_method_item and passes it to bind. bind checks the eight children in
 * a fixed order, then either constructs the binding or throws, naming the first id whose result
 * was null.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApButton btnTopUp;
    public final MaterialCardView container;
    public final TextView labelInfo;
    public final TextView labelValue;
    public final TextView labeltitle;
    public final LinearLayoutCompat layoutText;
    public final ImageView logo;
    public final ImageView radiobutton;

    private PaymentMethodItemBinding(ConstraintLayout rootView, ApButton btnTopUp,
            MaterialCardView container, TextView labelInfo, TextView labelValue,
            TextView labeltitle, LinearLayoutCompat layoutText, ImageView logo,
            ImageView radiobutton) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.container = container;
        this.labelInfo = labelInfo;
        this.labelValue = labelValue;
        this.labeltitle = labeltitle;
        this.layoutText = layoutText;
        this.logo = logo;
        this.radiobutton = radiobutton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentMethodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws. The root is added
     * before bind runs, so a bind failure leaves it attached.
     */
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the row's own root, which bind
        // must receive, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.payment_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout because it is cast at the end. btnTopUp, radiobutton and
     * every other child are required; none is optional.
     */
    public static PaymentMethodItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it naming the child that came back
        // null. For example, if logo is absent, id equals R.id.logo and radiobutton is never
        // looked up.
        missingId: {
            id = R.id.btn_top_up;
            ApButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }

            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.labelInfo;
            TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
            if (labelInfo == null) {
                break missingId;
            }

            id = R.id.labelValue;
            TextView labelValue = ViewBindings.findChildViewById(rootView, id);
            if (labelValue == null) {
                break missingId;
            }

            id = R.id.labeltitle;
            TextView labeltitle = ViewBindings.findChildViewById(rootView, id);
            if (labeltitle == null) {
                break missingId;
            }

            id = R.id.layoutText;
            LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.radiobutton;
            ImageView radiobutton = ViewBindings.findChildViewById(rootView, id);
            if (radiobutton == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. labelInfo, labelValue and labeltitle share
            // the TextView type, so swapping them would compile and bind the wrong views.
            return new PaymentMethodItemBinding((ConstraintLayout) rootView, btnTopUp, container,
                    labelInfo, labelValue, labeltitle, layoutText, logo, radiobutton);
        }
        // Reached only through a break after a null result. getResourceName expands id into its
        // full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
