/*
 * Binds the component_pin_dialog layout. Its five children are an jaldezo_icon image, the
 * containerInputPin group, a PinKeyboard, an ApInputPin and an JaldezoSdkCompToolbarQr toolbar.
 * inflate produces the tree, and bind checks the five children in a fixed order. The binding is
 * built only when every child is found; getRoot then gives the ConstraintLayout root.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.pin.ApInputPin;
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinKeyboard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPinDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView jaldezoIcon;

    @NonNull
    public final ConstraintLayout containerInputPin;

    @NonNull
    public final PinKeyboard keyboard;

    @NonNull
    public final ApInputPin pinInput;

    @NonNull
    public final JaldezoSdkCompToolbarQr toolbar;

    /**
     * Receives only views that bind has already checked for null, so every public field is final
     * and non-null for the binding's lifetime.
     */
    private ComponentPinDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView jaldezoIcon, @NonNull ConstraintLayout containerInputPin,
            @NonNull PinKeyboard keyboard, @NonNull ApInputPin pinInput,
            @NonNull JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.jaldezoIcon = jaldezoIcon;
        this.containerInputPin = containerInputPin;
        this.keyboard = keyboard;
        this.pinInput = pinInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the layout root; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.component_pin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentPinDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // Lookups run jaldezo_icon, containerInputPin, keyboard, pinInput, toolbar. For
            // example, if keyboard is absent, the first two succeed and id holds R.id.keyboard
            // when the block exits, so pinInput and toolbar are never looked up.
            id = R.id.jaldezo_icon;
            ImageView jaldezoIcon = ViewBindings.findChildViewById(rootView, id);
            if (jaldezoIcon == null) {
                break missingId;
            }

            id = R.id.containerInputPin;
            ConstraintLayout containerInputPin = ViewBindings.findChildViewById(rootView, id);
            if (containerInputPin == null) {
                break missingId;
            }

            id = R.id.keyboard;
            PinKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.pinInput;
            ApInputPin pinInput = ViewBindings.findChildViewById(rootView, id);
            if (pinInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a ConstraintLayout; another
            // root type throws ClassCastException.
            return new ComponentPinDialogBinding((ConstraintLayout) rootView, jaldezoIcon,
                    containerInputPin, keyboard, pinInput, toolbar);
        }
        // The exception names the first missing child by its package:type/entry resource name,
        // such as one ending in :id/keyboard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
