/*
 * Holds typed references to the views of the qris_tap_onboarding layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload inflates the layout without
 * attaching it, adds the result to a parent if asked, and hands the root to bind. bind checks
 * nineteen child IDs in a fixed order. It stops at the first null result and throws with that
 * view's resource name; otherwise it passes every view to the private constructor. The root,
 * expected to be a ConstraintLayout, is kept privately and returned by getRoot.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisTapOnboardingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same View object given to bind,
     * narrowed to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and assigned once by the private constructor. bind never builds
     * an instance while any of them is null, so callers can use them without null checks.
     */
    public final ApBottomBar bottomBar;

    public final TextView descriptionfirstsubtitle;

    public final TextView descriptionfirsttext;

    public final TextView descriptionsecondsubtitle;

    public final TextView descriptionsecondtext;

    public final TextView descriptiontitle;

    /**
     * Declared as plain View, like firstprogressbar and secondprogressbar, so bind applies no cast
     * and any view class under this ID is accepted. The typed fields instead fail with
     * ClassCastException if the layout uses an unrelated class.
     */
    public final View divider;

    public final ImageView firstdescriptionicon;

    public final View firstprogressbar;

    public final ImageView seconddescriptionicon;

    public final View secondprogressbar;

    public final ImageView step1icon;

    public final TextView step1text;

    public final ImageView step2icon;

    public final TextView step2text;

    public final ImageView step3icon;

    public final TextView step3text;

    public final TextView title;

    public final JaldezoSdkCompToolbarQr toolbar;

    /**
     * Private, so bind, and through it the inflate overloads, is the only way to create an
     * instance. The parameter order must match the argument order in bind's constructor call:
     * neighbouring parameters share the types TextView or ImageView, so a swap would still
     * compile.
     */
    private QrisTapOnboardingBinding(ConstraintLayout rootView, ApBottomBar bottomBar,
            TextView descriptionfirstsubtitle, TextView descriptionfirsttext,
            TextView descriptionsecondsubtitle, TextView descriptionsecondtext,
            TextView descriptiontitle, View divider, ImageView firstdescriptionicon,
            View firstprogressbar, ImageView seconddescriptionicon, View secondprogressbar,
            ImageView step1icon, TextView step1text, ImageView step2icon, TextView step2text,
            ImageView step3icon, TextView step3text, TextView title,
            JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.descriptionfirstsubtitle = descriptionfirstsubtitle;
        this.descriptionfirsttext = descriptionfirsttext;
        this.descriptionsecondsubtitle = descriptionsecondsubtitle;
        this.descriptionsecondtext = descriptionsecondtext;
        this.descriptiontitle = descriptiontitle;
        this.divider = divider;
        this.firstdescriptionicon = firstdescriptionicon;
        this.firstprogressbar = firstprogressbar;
        this.seconddescriptionicon = seconddescriptionicon;
        this.secondprogressbar = secondprogressbar;
        this.step1icon = step1icon;
        this.step1text = step1text;
        this.step2icon = step2icon;
        this.step2text = step2text;
        this.step3icon = step3icon;
        this.step3text = step3text;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static QrisTapOnboardingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break leaves this block at the first missing view, skipping the remaining lookups
        // and the return. For example, if bottomBar is found but descriptionfirstsubtitle is null,
        // id is left at R.id.descriptionfirstsubtitle and the seventeen later lookups never run.
        missingId: {
        id = R.id.bottomBar;
        // The cast runs before the null check. A null result casts without error, while a non-null
        // view of an unrelated class throws ClassCastException here instead of reaching the
        // missing-ID path.
        ApBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            break missingId;
        }

        id = R.id.descriptionfirstsubtitle;
        TextView descriptionfirstsubtitle = ViewBindings.findChildViewById(rootView, id);
        if (descriptionfirstsubtitle == null) {
            break missingId;
        }

        id = R.id.descriptionfirsttext;
        TextView descriptionfirsttext = ViewBindings.findChildViewById(rootView, id);
        if (descriptionfirsttext == null) {
            break missingId;
        }

        id = R.id.descriptionsecondsubtitle;
        TextView descriptionsecondsubtitle = ViewBindings.findChildViewById(rootView, id);
        if (descriptionsecondsubtitle == null) {
            break missingId;
        }

        id = R.id.descriptionsecondtext;
        TextView descriptionsecondtext = ViewBindings.findChildViewById(rootView, id);
        if (descriptionsecondtext == null) {
            break missingId;
        }

        id = R.id.descriptiontitle;
        TextView descriptiontitle = ViewBindings.findChildViewById(rootView, id);
        if (descriptiontitle == null) {
            break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            break missingId;
        }

        id = R.id.firstdescriptionicon;
        ImageView firstdescriptionicon = ViewBindings.findChildViewById(rootView, id);
        if (firstdescriptionicon == null) {
            break missingId;
        }

        id = R.id.firstprogressbar;
        View firstprogressbar = ViewBindings.findChildViewById(rootView, id);
        if (firstprogressbar == null) {
            break missingId;
        }

        id = R.id.seconddescriptionicon;
        ImageView seconddescriptionicon = ViewBindings.findChildViewById(rootView, id);
        if (seconddescriptionicon == null) {
            break missingId;
        }

        id = R.id.secondprogressbar;
        View secondprogressbar = ViewBindings.findChildViewById(rootView, id);
        if (secondprogressbar == null) {
            break missingId;
        }

        id = R.id.step1icon;
        ImageView step1icon = ViewBindings.findChildViewById(rootView, id);
        if (step1icon == null) {
            break missingId;
        }

        id = R.id.step1text;
        TextView step1text = ViewBindings.findChildViewById(rootView, id);
        if (step1text == null) {
            break missingId;
        }

        id = R.id.step2icon;
        ImageView step2icon = ViewBindings.findChildViewById(rootView, id);
        if (step2icon == null) {
            break missingId;
        }

        id = R.id.step2text;
        TextView step2text = ViewBindings.findChildViewById(rootView, id);
        if (step2text == null) {
            break missingId;
        }

        id = R.id.step3icon;
        ImageView step3icon = ViewBindings.findChildViewById(rootView, id);
        if (step3icon == null) {
            break missingId;
        }

        id = R.id.step3text;
        TextView step3text = ViewBindings.findChildViewById(rootView, id);
        if (step3text == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.toolbar;
        JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        // Reached only when all nineteen results were non-null. The cast assumes the layout root
        // is a ConstraintLayout and throws ClassCastException for any other root type.
        return new QrisTapOnboardingBinding((ConstraintLayout) rootView, bottomBar,
                descriptionfirstsubtitle, descriptionfirsttext, descriptionsecondsubtitle,
                descriptionsecondtext, descriptiontitle, divider, firstdescriptionicon,
                firstprogressbar, seconddescriptionicon, secondprogressbar, step1icon, step1text,
                step2icon, step2text, step3icon, step3text, title, toolbar);
        }
        // getResourceName turns the failing ID into its full package:type/entry name. It throws
        // Resources.NotFoundException if the ID is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing a required view fails on the first bind call with NullPointerException,
        // and the message carries the view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QrisTapOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to derive layout parameters, so
        // root layout attributes that depend on a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisTapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but false for attachment, so the parent only supplies layout
        // parameters. Attaching is done by hand below so that bind always receives the inflated
        // root itself rather than the parent.
        View root = inflater.inflate(R.layout.qris_tap_onboarding, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly. The view is attached before bind runs, so a missing child still
            // leaves the root added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, not a fresh inflation.
        return rootView;
    }
}
