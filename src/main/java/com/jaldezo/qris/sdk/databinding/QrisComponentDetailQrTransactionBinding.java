/*
 * Binds a single transaction detail row: bind resolves labelName, labelValue and rvClipboard in
 * that order and builds the binding only if all three exist, casting the root to
 * LinearLayoutCompat. The inflate overloads inflate R.layout.qris_component_detail_qr_transaction,
 * optionally add it to a parent and then call bind, so both entry points share the same checks.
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

public final class QrisComponentDetailQrTransactionBinding implements ViewBinding {
    public final TextView labelName;
    public final TextView labelValue;
    public final ImageView rvClipboard;
    private final LinearLayoutCompat rootView;

    private QrisComponentDetailQrTransactionBinding(LinearLayoutCompat rootView, TextView labelName,
                                                    TextView labelValue, ImageView rvClipboard) {
        this.rootView = rootView;
        this.labelName = labelName;
        this.labelValue = labelValue;
        this.rvClipboard = rvClipboard;
    }

    /**
     * Each lookup is nested inside the previous null check, so the first absent view stops the
     * chain; for example, if labelValue is absent, rvClipboard is never looked up and the error
     * names labelValue.
     */
    public static QrisComponentDetailQrTransactionBinding bind(View rootView) {
        int id = R.id.labelName;
        TextView labelName = ViewBindings.findChildViewById(rootView, id);
        if (labelName != null) {
            id = R.id.labelValue;
            TextView labelValue = ViewBindings.findChildViewById(rootView, id);
            if (labelValue != null) {
                id = R.id.rvClipboard;
                ImageView rvClipboard = ViewBindings.findChildViewById(rootView, id);
                if (rvClipboard != null) {
                    return new QrisComponentDetailQrTransactionBinding(
                            (LinearLayoutCompat) rootView, labelName, labelValue, rvClipboard);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static QrisComponentDetailQrTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrisComponentDetailQrTransactionBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_detail_qr_transaction, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly. The inflater itself is always told not to attach, so the view passed to bind
        // is the row root, not the parent.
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
