/*
 * Binds the component_input_pin layout. Its children are a pinTitle text, six EditText fields
 * numbered 1 to 6, a pinLayout group and an errorMessage text. inflate creates the tree, and bind
 * collects the nine required children in a fixed order. A binding is returned only when every
 * child is present; otherwise the exception names the first one missing.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentInputPinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errorMessage;

    /**
     * The six pin fields are separate public references rather than an array, so code that walks
     * them in order must name inputPin1 through inputPin6 explicitly.
     */
    @NonNull
    public final EditText inputPin1;

    @NonNull
    public final EditText inputPin2;

    @NonNull
    public final EditText inputPin3;

    @NonNull
    public final EditText inputPin4;

    @NonNull
    public final EditText inputPin5;

    @NonNull
    public final EditText inputPin6;

    @NonNull
    public final ConstraintLayout pinLayout;

    @NonNull
    public final TextView pinTitle;

    /**
     * Private, so a binding exists only after all nine lookups in bind succeed; the fields are
     * then final for the binding's lifetime.
     */
    private ComponentInputPinBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView errorMessage, @NonNull EditText inputPin1, @NonNull EditText inputPin2,
            @NonNull EditText inputPin3, @NonNull EditText inputPin4, @NonNull EditText inputPin5,
            @NonNull EditText inputPin6, @NonNull ConstraintLayout pinLayout,
            @NonNull TextView pinTitle) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.inputPin1 = inputPin1;
        this.inputPin2 = inputPin2;
        this.inputPin3 = inputPin3;
        this.inputPin4 = inputPin4;
        this.inputPin5 = inputPin5;
        this.inputPin6 = inputPin6;
        this.pinLayout = pinLayout;
        this.pinTitle = pinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentInputPinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout_ attributes are ignored until a caller
        // places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentInputPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout root; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.component_input_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentInputPinBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // The order is error_message, input_pin_1 through input_pin_6, pin_layout and then
            // pin_Title. For example, if input_pin_4 is absent, the message names input_pin_4, and
            // pin_layout and pin_Title are never looked up.
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.input_pin_1;
            EditText inputPin1 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin1 == null) {
                break missingId;
            }

            id = R.id.input_pin_2;
            EditText inputPin2 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin2 == null) {
                break missingId;
            }

            id = R.id.input_pin_3;
            EditText inputPin3 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin3 == null) {
                break missingId;
            }

            id = R.id.input_pin_4;
            EditText inputPin4 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin4 == null) {
                break missingId;
            }

            id = R.id.input_pin_5;
            EditText inputPin5 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin5 == null) {
                break missingId;
            }

            id = R.id.input_pin_6;
            EditText inputPin6 = ViewBindings.findChildViewById(rootView, id);
            if (inputPin6 == null) {
                break missingId;
            }

            id = R.id.pin_layout;
            ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinLayout == null) {
                break missingId;
            }

            // The resource entry is pin_Title with a capital T, while the field keeps the
            // camel-case name pinTitle.
            id = R.id.pin_Title;
            TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
            if (pinTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a ConstraintLayout; another
            // type throws ClassCastException.
            return new ComponentInputPinBinding((ConstraintLayout) rootView, errorMessage, inputPin1,
                    inputPin2, inputPin3, inputPin4, inputPin5, inputPin6, pinLayout, pinTitle);
        }
        // The message uses the resource name of whichever ID was assigned last before the break,
        // not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
