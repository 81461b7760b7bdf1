/*
 * Binds the component_alert layout to typed fields. inflate creates the tree and hands its root to
 * bind. bind resolves seven required children in a fixed order and either builds the binding or
 * throws, naming the first absent ID. The instance never changes after construction. getRoot
 * returns the LinearLayoutCompat root, which callers place in their own hierarchy.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout alertLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ConstraintLayout rightIcon;

    @NonNull
    public final ApButton rightIconBtnAlert;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout wordingLayout;

    private ComponentAlertBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout alertLayout, @NonNull TextView description,
            @NonNull ImageView leftIcon, @NonNull ConstraintLayout rightIcon,
            @NonNull ApButton rightIconBtnAlert, @NonNull TextView title,
            @NonNull LinearLayout wordingLayout) {
        this.rootView = rootView;
        this.alertLayout = alertLayout;
        this.description = description;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightIconBtnAlert = rightIconBtnAlert;
        this.title = title;
        this.wordingLayout = wordingLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build matching layout params for the
        // root, but attachment waits until inflation is done. With attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.component_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentAlertBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so id always names the view
            // that failed. For example, if alertLayout exists but description does not, the
            // exception names description and the five later views are never searched.
            id = R.id.alertLayout;
            LinearLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
            if (alertLayout == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ConstraintLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.rightIconBtnAlert;
            ApButton rightIconBtnAlert = ViewBindings.findChildViewById(rootView, id);
            if (rightIconBtnAlert == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wordingLayout;
            LinearLayout wordingLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordingLayout == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a LinearLayoutCompat; another
            // root type throws ClassCastException before any binding exists.
            return new ComponentAlertBinding((LinearLayoutCompat) rootView, alertLayout, description,
                    leftIcon, rightIcon, rightIconBtnAlert, title, wordingLayout);
        }
        // The message carries the resource name rather than the raw integer, such as a name ending
        // in :id/rightIconBtnAlert when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
