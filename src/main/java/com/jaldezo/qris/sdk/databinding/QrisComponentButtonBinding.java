/*
 * Turns the qris_component_button layout into one object with typed references to its LinearLayout
 * root and to the label, icons, progress bar, shimmer layouts and inner layouts inside it. inflate
 * inflates the layout and passes the root to bind. bind looks up each child id in turn and throws
 * a NullPointerException naming the first missing one. Only a complete set reaches the private
 * constructor, so every public field is non-null. linearLayoutFitDevice is the root itself, not a
 * looked-up child.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the method marked as overriding ViewBinding; all fields are final and set once by the
 * constructor.
 */
public final class QrisComponentButtonBinding implements ViewBinding {
    @NonNull
    public final ImageView iconLeftShimmer;
    @NonNull
    public final ImageView iconRightShimmer;
    @NonNull
    public final TextView labelBtn;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout leftLinearLayout;
    @NonNull
    public final LinearLayout linearLayoutBtn;
    /**
     * Same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final LinearLayout linearLayoutFitDevice;
    @NonNull
    public final ProgressBar progressBarBtn;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout rightLinearLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutLeft;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutRight;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the views without checking them; only bind calls it, and only after all eleven
     * lookups succeed.
     */
    private QrisComponentButtonBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconLeftShimmer,
            @NonNull ImageView iconRightShimmer,
            @NonNull TextView labelBtn,
            @NonNull ImageView leftIcon,
            @NonNull LinearLayout leftLinearLayout,
            @NonNull LinearLayout linearLayoutBtn,
            @NonNull LinearLayout linearLayoutFitDevice,
            @NonNull ProgressBar progressBarBtn,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout rightLinearLayout,
            @NonNull ShimmerFrameLayout shimmerLayoutLeft,
            @NonNull ShimmerFrameLayout shimmerLayoutRight
    ) {
        this.rootView = rootView;
        this.iconLeftShimmer = iconLeftShimmer;
        this.iconRightShimmer = iconRightShimmer;
        this.labelBtn = labelBtn;
        this.leftIcon = leftIcon;
        this.leftLinearLayout = leftLinearLayout;
        this.linearLayoutBtn = linearLayoutBtn;
        this.linearLayoutFitDevice = linearLayoutFitDevice;
        this.progressBarBtn = progressBarBtn;
        this.rightIcon = rightIcon;
        this.rightLinearLayout = rightLinearLayout;
        this.shimmerLayoutLeft = shimmerLayoutLeft;
        this.shimmerLayoutRight = shimmerLayoutRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is never requested from the inflater, so the returned view is the layout root.
        // When attachToParent is true, the root is added to parent by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.qris_component_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose hierarchy holds all eleven ids; the order of the
     * checks decides which id is reported when several are absent.
     */
    @NonNull
    public static QrisComponentButtonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // failed.
        int id;
        missingId:
        {
            id = R.id.iconLeftShimmer;
            ImageView iconLeftShimmer = ViewBindings.findChildViewById(rootView, id);
            if (iconLeftShimmer == null) break missingId;

            id = R.id.iconRightShimmer;
            ImageView iconRightShimmer = ViewBindings.findChildViewById(rootView, id);
            if (iconRightShimmer == null) break missingId;

            id = R.id.labelBtn;
            TextView labelBtn = ViewBindings.findChildViewById(rootView, id);
            if (labelBtn == null) break missingId;

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) break missingId;

            id = R.id.leftLinearLayout;
            LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLinearLayout == null) break missingId;

            id = R.id.linearLayoutBtn;
            LinearLayout linearLayoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBtn == null) break missingId;

            // The cast throws ClassCastException for a root that is not a LinearLayout, and it
            // does so before progressBarBtn and the later ids are checked.
            LinearLayout linearLayoutFitDevice = (LinearLayout) rootView;

            id = R.id.progressBarBtn;
            ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
            if (progressBarBtn == null) break missingId;

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) break missingId;

            id = R.id.rightLinearLayout;
            LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLinearLayout == null) break missingId;

            id = R.id.shimmer_layout_left;
            ShimmerFrameLayout shimmerLayoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutLeft == null) break missingId;

            id = R.id.shimmer_layout_right;
            ShimmerFrameLayout shimmerLayoutRight = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutRight == null) break missingId;

            return new QrisComponentButtonBinding(
                    (LinearLayout) rootView,
                    iconLeftShimmer,
                    iconRightShimmer,
                    labelBtn,
                    leftIcon,
                    leftLinearLayout,
                    linearLayoutBtn,
                    linearLayoutFitDevice,
                    progressBarBtn,
                    rightIcon,
                    rightLinearLayout,
                    shimmerLayoutLeft,
                    shimmerLayoutRight
            );
        }
        // Example: if the layout lacks shimmer_layout_right, the ten earlier checks pass, id still
        // holds R.id.shimmer_layout_right at the break, and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
