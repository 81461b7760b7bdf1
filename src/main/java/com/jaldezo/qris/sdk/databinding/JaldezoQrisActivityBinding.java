/*
 * Holds a typed reference to the single required child of the jaldezo_qris_activity layout, the
 * main_nav_host_fragment container. inflate builds the view tree and passes its root to bind. bind
 * either returns a binding or throws, naming the missing ID.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JaldezoQrisActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView mainNavHostFragment;

    private JaldezoQrisActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mainNavHostFragment) {
        this.rootView = rootView;
        this.mainNavHostFragment = mainNavHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JaldezoQrisActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until a caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JaldezoQrisActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself and
        // attachment happens separately; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.jaldezo_qris_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JaldezoQrisActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            id = R.id.main_nav_host_fragment;
            FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (mainNavHostFragment == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new JaldezoQrisActivityBinding((ConstraintLayout) rootView, mainNavHostFragment);
        }
        // getResourceName yields a package:type/entry string, so the message ends with something
        // like :id/main_nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
