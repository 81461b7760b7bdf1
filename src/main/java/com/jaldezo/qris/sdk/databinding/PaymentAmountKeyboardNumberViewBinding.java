/*
 * Holds typed references to a number keypad layout: its root, four ConstraintLayout containers and
 * twelve key views (pad0 to pad9, pad000 and padBackspace). The inflate overloads build the view
 * tree from R.layout.payment_amount_keyboard_number_view and pass it to bind. bind hands each
 * child's R.id value, together with the root, to findChildViewById and checks each result for null. It stops
 * at the first null result and throws; otherwise it builds the object through the private
 * constructor. Every reference is final, so a binding always points at the tree it was bound to.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompKeyboardNumberItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. getRoot is the ViewBinding method
 * this type overrides, and it returns the same root that bind received.
 */
public final class PaymentAmountKeyboardNumberViewBinding implements ViewBinding {
    /**
     * Unlike the child fields, the root is private, so callers reach it only through getRoot,
     * which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    /**
     * Each of the twelve key fields below is non-null after construction, because bind refuses to
     * build the object if any of them comes back null.
     */
    public final JaldezoSdkCompKeyboardNumberItemView pad0;
    public final JaldezoSdkCompKeyboardNumberItemView pad000;
    public final JaldezoSdkCompKeyboardNumberItemView pad1;
    public final JaldezoSdkCompKeyboardNumberItemView pad2;
    public final JaldezoSdkCompKeyboardNumberItemView pad3;
    public final JaldezoSdkCompKeyboardNumberItemView pad4;
    public final JaldezoSdkCompKeyboardNumberItemView pad5;
    public final JaldezoSdkCompKeyboardNumberItemView pad6;
    public final JaldezoSdkCompKeyboardNumberItemView pad7;
    public final JaldezoSdkCompKeyboardNumberItemView pad8;
    public final JaldezoSdkCompKeyboardNumberItemView pad9;
    public final JaldezoSdkCompKeyboardNumberItemView padBackspace;

    /**
     * Does no checks of its own. It relies on bind having already null-checked every argument and
     * cast the root.
     */
    private PaymentAmountKeyboardNumberViewBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            JaldezoSdkCompKeyboardNumberItemView pad0, JaldezoSdkCompKeyboardNumberItemView pad000,
            JaldezoSdkCompKeyboardNumberItemView pad1, JaldezoSdkCompKeyboardNumberItemView pad2,
            JaldezoSdkCompKeyboardNumberItemView pad3, JaldezoSdkCompKeyboardNumberItemView pad4,
            JaldezoSdkCompKeyboardNumberItemView pad5, JaldezoSdkCompKeyboardNumberItemView pad6,
            JaldezoSdkCompKeyboardNumberItemView pad7, JaldezoSdkCompKeyboardNumberItemView pad8,
            JaldezoSdkCompKeyboardNumberItemView pad9,
            JaldezoSdkCompKeyboardNumberItemView padBackspace) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.pad0 = pad0;
        this.pad000 = pad000;
        this.pad1 = pad1;
        this.pad2 = pad2;
        this.pad3 = pad3;
        this.pad4 = pad4;
        this.pad5 = pad5;
        this.pad6 = pad6;
        this.pad7 = pad7;
        this.pad8 = pad8;
        this.pad9 = pad9;
        this.padBackspace = padBackspace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout parameters from a parent and is not
     * attached anywhere. The caller must add getRoot() to a container itself.
     */
    public static PaymentAmountKeyboardNumberViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws a NullPointerException.
     */
    public static PaymentAmountKeyboardNumberViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. The parent
        // is then used only to build the root's layout parameters, and inflate returns the
        // layout's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.payment_amount_keyboard_number_view, parent, false);
        // The root is added before bind runs, so if a required child is missing the root is
        // already in parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes an already inflated tree and must be given the root of this layout. That root is cast
     * to ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static PaymentAmountKeyboardNumberViewBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed check jump to the single error path below. id is
        // assigned before each lookup, so after a break it still holds the id whose result was
        // null.
        missingId: {
            id = R.id.constraintLayout;
            // Each result is cast to its expected type before the null test. A view of the wrong
            // class therefore throws ClassCastException here instead of reaching the error path.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(
                    rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.pad0;
            JaldezoSdkCompKeyboardNumberItemView pad0 = ViewBindings.findChildViewById(rootView, id);
            if (pad0 == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first null. For example, if pad000 is
            // absent, pad1 through padBackspace are never looked up, and the message names pad000
            // even if others are also absent.
            id = R.id.pad000;
            JaldezoSdkCompKeyboardNumberItemView pad000 = ViewBindings.findChildViewById(rootView, id);
            if (pad000 == null) {
                break missingId;
            }

            id = R.id.pad1;
            JaldezoSdkCompKeyboardNumberItemView pad1 = ViewBindings.findChildViewById(rootView, id);
            if (pad1 == null) {
                break missingId;
            }

            id = R.id.pad2;
            JaldezoSdkCompKeyboardNumberItemView pad2 = ViewBindings.findChildViewById(rootView, id);
            if (pad2 == null) {
                break missingId;
            }

            id = R.id.pad3;
            JaldezoSdkCompKeyboardNumberItemView pad3 = ViewBindings.findChildViewById(rootView, id);
            if (pad3 == null) {
                break missingId;
            }

            id = R.id.pad4;
            JaldezoSdkCompKeyboardNumberItemView pad4 = ViewBindings.findChildViewById(rootView, id);
            if (pad4 == null) {
                break missingId;
            }

            id = R.id.pad5;
            JaldezoSdkCompKeyboardNumberItemView pad5 = ViewBindings.findChildViewById(rootView, id);
            if (pad5 == null) {
                break missingId;
            }

            id = R.id.pad6;
            JaldezoSdkCompKeyboardNumberItemView pad6 = ViewBindings.findChildViewById(rootView, id);
            if (pad6 == null) {
                break missingId;
            }

            id = R.id.pad7;
            JaldezoSdkCompKeyboardNumberItemView pad7 = ViewBindings.findChildViewById(rootView, id);
            if (pad7 == null) {
                break missingId;
            }

            id = R.id.pad8;
            JaldezoSdkCompKeyboardNumberItemView pad8 = ViewBindings.findChildViewById(rootView, id);
            if (pad8 == null) {
                break missingId;
            }

            id = R.id.pad9;
            JaldezoSdkCompKeyboardNumberItemView pad9 = ViewBindings.findChildViewById(rootView, id);
            if (pad9 == null) {
                break missingId;
            }

            id = R.id.padBackspace;
            JaldezoSdkCompKeyboardNumberItemView padBackspace = ViewBindings.findChildViewById(rootView, id);
            if (padBackspace == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. The arguments must follow
            // the constructor's parameter order: four share the ConstraintLayout type and twelve
            // share the key type, so a swap would still compile and wire the wrong views.
            return new PaymentAmountKeyboardNumberViewBinding((ConstraintLayout) rootView, constraintLayout,
                    constraintLayout2, constraintLayout3, constraintLayout4, pad0, pad000, pad1, pad2, pad3, pad4, pad5,
                    pad6, pad7, pad8, pad9, padBackspace);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message names the missing view. The local missingId does not clash with the block
        // label, because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying this message, so a caller
        // that catches only other exception types will not stop it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
