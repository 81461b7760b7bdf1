/*
 * Wraps the qrissdk_dlg_wait layout, which exposes no child views. Binding only checks the root
 * and keeps it, narrowed to ConstraintLayout, for getRoot.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrissdkDlgWaitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private QrissdkDlgWaitBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static QrissdkDlgWaitBinding bind(@NonNull View rootView) {
        // The only check bind makes, since there are no child IDs to look up. The message is the
        // parameter name, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new QrissdkDlgWaitBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static QrissdkDlgWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkDlgWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qrissdk_dlg_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
