/*
 * Wraps one row of the confirmation_detail_item layout. bind takes a view, requires labelTitle,
 * labelValue and separatorLine under it in that order, and throws naming the first id whose findChildViewById
 * result was null. The inflate overloads inflate the layout and hand its root to bind, and the
 * root, cast to ConstraintLayout, is exposed only through getRoot.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationDetailItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView labelTitle;

    public final TextView labelValue;

    public final View separatorLine;

    private ConfirmationDetailItemBinding(
            ConstraintLayout rootView,
            TextView labelTitle,
            TextView labelValue,
            View separatorLine
    ) {
        this.rootView = rootView;
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
        this.separatorLine = separatorLine;
    }

    public static ConfirmationDetailItemBinding bind(View view) {
        int id = R.id.labelTitle;
        TextView labelTitle = ViewBindings.findChildViewById(view, id);
        if (labelTitle != null) {
            id = R.id.labelValue;
            TextView labelValue = ViewBindings.findChildViewById(view, id);
            if (labelValue != null) {
                id = R.id.separatorLine;
                // separatorLine is kept as a plain View, so no cast is applied to it.
                View separatorLine = ViewBindings.findChildViewById(view, id);
                if (separatorLine != null) {
                    // The root is cast only here, after all three children are found, so a root
                    // that is not a ConstraintLayout fails with ClassCastException only after
                    // every child check has passed.
                    return new ConfirmationDetailItemBinding((ConstraintLayout) view, labelTitle, labelValue, separatorLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConfirmationDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true; the root is added before bind runs,
     * so a bind failure still leaves it attached.
     */
    public static ConfirmationDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.confirmation_detail_item, viewGroup, false);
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
