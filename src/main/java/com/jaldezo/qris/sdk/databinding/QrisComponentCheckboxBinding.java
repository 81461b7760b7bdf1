/*
 * Binds the checkbox layout: bind looks up the checkbox and then its label and, if both exist,
 * wraps the root LinearLayout, which is exposed twice, as getRoot() and as checkboxLayout. The
 * inflate overloads inflate R.layout.qris_component_checkbox, optionally attach it, and delegate
 * to bind, which throws naming the first id it could not resolve.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentCheckboxBinding implements ViewBinding {
    public final MaterialCheckBox checkbox;
    public final TextView checkboxLabel;
    public final LinearLayout checkboxLayout;
    private final LinearLayout rootView;

    private QrisComponentCheckboxBinding(LinearLayout rootView, MaterialCheckBox checkbox,
                                         TextView checkboxLabel, LinearLayout checkboxLayout) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxLabel = checkboxLabel;
        this.checkboxLayout = checkboxLayout;
    }

    public static QrisComponentCheckboxBinding bind(View rootView) {
        int id = R.id.checkbox;
        MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.checkboxLabel;
            TextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLabel != null) {
                // The root is cast only after both children are found, and it is passed as both
                // the root and checkboxLayout, so those two references are always the same view.
                LinearLayout checkboxLayout = (LinearLayout) rootView;
                return new QrisComponentCheckboxBinding(checkboxLayout, checkbox, checkboxLabel,
                        checkboxLayout);
            }
        }
        // id still holds the id whose lookup failed, for example R.id.checkboxLabel when the
        // checkbox exists but the label does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static QrisComponentCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrisComponentCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
