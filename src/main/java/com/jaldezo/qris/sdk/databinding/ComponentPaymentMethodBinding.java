/*
 * Binds the component_payment_method layout, whose only required child is cardGroup, an
 * ApCardGroup. inflate creates the tree, and bind either wraps it or throws, naming the missing
 * ID.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCardGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Public and final, so callers use it directly; it is set once in the constructor and never
     * replaced.
     */
    @NonNull
    public final ApCardGroup cardGroup;

    private ComponentPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ApCardGroup cardGroup) {
        this.rootView = rootView;
        this.cardGroup = cardGroup;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the layout root is what reaches bind; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.component_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentPaymentMethodBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // With a single lookup, any failure always reports cardGroup.
            id = R.id.cardGroup;
            ApCardGroup cardGroup = ViewBindings.findChildViewById(rootView, id);
            if (cardGroup == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a LinearLayoutCompat; any
            // other type throws ClassCastException.
            return new ComponentPaymentMethodBinding((LinearLayoutCompat) rootView, cardGroup);
        }
        // For a missing cardGroup, the message ends with the resource name in package:type/entry
        // form, such as :id/cardGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
