/*
 * Binds the dlg_bottom_sheet_back_qris layout: a ConstraintLayout root holding two
 * MaterialButtons, an icon ImageView, title and description TextViews and a plain line view. bind
 * checks the six ids in a fixed order and throws, naming the first one whose findChildViewById result was
 * null. inflate inflates the layout, optionally adds it to a parent, then calls bind, and getRoot
 * returns the root.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgBottomSheetBackQrisBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnPrimary;

    public final MaterialButton btnSecondary;

    public final ImageView imgIcon;

    public final TextView labelDescription;

    public final TextView labelTitle;

    /**
     * line is a plain View, so bind applies no cast to it.
     */
    public final View line;

    private DlgBottomSheetBackQrisBinding(
            ConstraintLayout rootView,
            MaterialButton btnPrimary,
            MaterialButton btnSecondary,
            ImageView imgIcon,
            TextView labelDescription,
            TextView labelTitle, View line
    ) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.imgIcon = imgIcon;
        this.labelDescription = labelDescription;
        this.labelTitle = labelTitle;
        this.line = line;
    }

    /**
     * btnPrimary is checked first and line last. Because each check is nested in the one before, a
     * null result for imgIcon, for example, leaves id at imgIcon and stops before labelDescription
     * is tried.
     */
    public static DlgBottomSheetBackQrisBinding bind(View view) {
        int id = R.id.btnPrimary;
        MaterialButton btnPrimary = ViewBindings.findChildViewById(view, id);
        if (btnPrimary != null) {
            id = R.id.btnSecondary;
            MaterialButton btnSecondary = ViewBindings.findChildViewById(view, id);
            if (btnSecondary != null) {
                id = R.id.imgIcon;
                ImageView imgIcon = ViewBindings.findChildViewById(view, id);
                if (imgIcon != null) {
                    id = R.id.labelDescription;
                    TextView labelDescription = ViewBindings.findChildViewById(view, id);
                    if (labelDescription != null) {
                        id = R.id.labelTitle;
                        TextView labelTitle = ViewBindings.findChildViewById(view, id);
                        if (labelTitle != null) {
                            id = R.id.line;
                            View line = ViewBindings.findChildViewById(view, id);
                            if (line != null) {
                                // The root is cast only here, after all six children are found.
                                // labelDescription is passed before labelTitle to match the
                                // constructor, and since both are TextViews, swapping them would
                                // compile but bind the wrong label.
                                return new DlgBottomSheetBackQrisBinding((ConstraintLayout) view, btnPrimary, btnSecondary, imgIcon, labelDescription, labelTitle, line);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DlgBottomSheetBackQrisBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. The parent passed to the inflater
     * supplies layout params, but the attaching is done by the addView below, before bind runs, so
     * a bind failure leaves the view attached.
     */
    public static DlgBottomSheetBackQrisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dlg_bottom_sheet_back_qris, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
