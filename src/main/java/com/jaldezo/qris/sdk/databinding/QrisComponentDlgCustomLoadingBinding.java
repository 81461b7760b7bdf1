/*
 * Binds the custom loading dialog layout, which exposes no child views, only its ConstraintLayout
 * root through getRoot. inflate inflates R.layout.qris_component_dlg_custom_loading, optionally
 * adds it to a parent, and passes it to bind, which only rejects a null root before casting.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentDlgCustomLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private QrisComponentDlgCustomLoadingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static QrisComponentDlgCustomLoadingBinding bind(View rootView) {
        // No child lookups occur, so a null root is the only case that throws
        // NullPointerException; a root that is not a ConstraintLayout throws ClassCastException at
        // the cast.
        if (rootView != null) {
            return new QrisComponentDlgCustomLoadingBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static QrisComponentDlgCustomLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrisComponentDlgCustomLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_dlg_custom_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
