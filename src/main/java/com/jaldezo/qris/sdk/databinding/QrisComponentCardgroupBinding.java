/*
 * Binds the card group layout, whose root LinearLayout is itself the only exposed view: bind
 * performs no child lookups and passes the root as both rootView and cardGroupLayout. The inflate
 * overloads inflate R.layout.qris_component_cardgroup, optionally add it to a parent, and delegate
 * to bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentCardgroupBinding implements ViewBinding {
    public final LinearLayout cardGroupLayout;
    private final LinearLayout rootView;

    private QrisComponentCardgroupBinding(LinearLayout rootView, LinearLayout cardGroupLayout) {
        this.rootView = rootView;
        this.cardGroupLayout = cardGroupLayout;
    }

    public static QrisComponentCardgroupBinding bind(View rootView) {
        // The only check is for a null root, since no child lookup can fail here; a root that is
        // not a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout cardGroupLayout = (LinearLayout) rootView;
        return new QrisComponentCardgroupBinding(cardGroupLayout, cardGroupLayout);
    }

    public static QrisComponentCardgroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrisComponentCardgroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_cardgroup, parent, false);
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
