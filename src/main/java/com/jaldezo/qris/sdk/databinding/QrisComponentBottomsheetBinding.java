/*
 * Turns the qris_component_bottomsheet layout into one object that holds typed references to its
 * root and to the views inside it. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up each child id in a fixed order and stops at the first one that comes back
 * null, reporting that id's resource name in a NullPointerException. Only when every lookup
 * succeeds is the private constructor called, so every public field of a returned instance is
 * non-null. designBottomSheet is never looked up: it is the root itself, cast to ConstraintLayout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the method marked as overriding ViewBinding. All fields are final, so an instance keeps the
 * same view references for its whole life.
 */
public final class QrisComponentBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout BottomSheetAlert;
    @NonNull
    public final LinearLayout apBottomSheet;
    @NonNull
    public final ApBottomBar bottomBar;
    @NonNull
    public final LinearLayout bottomSheetContent;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout customViewContainer;
    /**
     * Same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout designBottomSheet;
    @NonNull
    public final ApButton horizontalButtonPrimary;
    @NonNull
    public final ApButton horizontalButtonSecondary;
    @NonNull
    public final LinearLayout horizontalDoubleButton;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final FrameLayout layoutBottomBar;
    @NonNull
    public final NestedScrollView nscBottomSheetContent;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout topDialog;
    @NonNull
    public final View topHandle;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final ApButton verticalButtonPrimary;
    @NonNull
    public final ApButton verticalButtonSecondary;
    @NonNull
    public final LinearLayout verticalDoubleButton;

    /**
     * Returned by getRoot; designBottomSheet refers to this same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only non-null views;
     * the constructor itself stores each argument without checking it.
     */
    private QrisComponentBottomsheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout BottomSheetAlert,
            @NonNull LinearLayout apBottomSheet,
            @NonNull ApBottomBar bottomBar,
            @NonNull LinearLayout bottomSheetContent,
            @NonNull ImageView closeButton,
            @NonNull LinearLayout customViewContainer,
            @NonNull ConstraintLayout designBottomSheet,
            @NonNull ApButton horizontalButtonPrimary,
            @NonNull ApButton horizontalButtonSecondary,
            @NonNull LinearLayout horizontalDoubleButton,
            @NonNull ImageView illustration,
            @NonNull FrameLayout layoutBottomBar,
            @NonNull NestedScrollView nscBottomSheetContent,
            @NonNull TextView subTitle,
            @NonNull TextView title,
            @NonNull FrameLayout topDialog,
            @NonNull View topHandle,
            @NonNull TextView topTitle,
            @NonNull ApButton verticalButtonPrimary,
            @NonNull ApButton verticalButtonSecondary,
            @NonNull LinearLayout verticalDoubleButton
    ) {
        this.rootView = rootView;
        this.BottomSheetAlert = BottomSheetAlert;
        this.apBottomSheet = apBottomSheet;
        this.bottomBar = bottomBar;
        this.bottomSheetContent = bottomSheetContent;
        this.closeButton = closeButton;
        this.customViewContainer = customViewContainer;
        this.designBottomSheet = designBottomSheet;
        this.horizontalButtonPrimary = horizontalButtonPrimary;
        this.horizontalButtonSecondary = horizontalButtonSecondary;
        this.horizontalDoubleButton = horizontalDoubleButton;
        this.illustration = illustration;
        this.layoutBottomBar = layoutBottomBar;
        this.nscBottomSheetContent = nscBottomSheetContent;
        this.subTitle = subTitle;
        this.title = title;
        this.topDialog = topDialog;
        this.topHandle = topHandle;
        this.topTitle = topTitle;
        this.verticalButtonPrimary = verticalButtonPrimary;
        this.verticalButtonSecondary = verticalButtonSecondary;
        this.verticalDoubleButton = verticalDoubleButton;
    }

    /**
     * Returns the same ConstraintLayout that was handed to bind, whether it came from inflate or
     * from the caller.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static QrisComponentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static QrisComponentBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout parameters for the root from it,
        // but attaching is always refused here and done by hand below. That way bind receives the
        // inflated root rather than the parent, which is what the inflater would return if it
        // attached the view itself.
        View root = inflater.inflate(R.layout.qris_component_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view of this layout; rootView must be a ConstraintLayout,
     * otherwise the casts throw ClassCastException.
     */
    @NonNull
    public static QrisComponentBottomsheetBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each null lookup breaks out of this labelled block straight to the error code after it;
        // the block can only end normally through its return.
        missingId:
        {
            id = R.id.BottomSheet_Alert;
            LinearLayout BottomSheetAlert = ViewBindings.findChildViewById(rootView, id);
            // The checks run in the order shown, so when several views are absent only the first
            // one in this sequence is reported.
            if (BottomSheetAlert == null) break missingId;

            id = R.id.ap_bottom_sheet;
            LinearLayout apBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (apBottomSheet == null) break missingId;

            id = R.id.bottom_bar;
            ApBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) break missingId;

            id = R.id.bottomSheet_content;
            LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContent == null) break missingId;

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;

            id = R.id.custom_view_container;
            LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (customViewContainer == null) break missingId;

            // No lookup happens here: the root itself is this view. The cast throws
            // ClassCastException if the root is some other type, and it does so before any later
            // id is checked.
            ConstraintLayout designBottomSheet = (ConstraintLayout) rootView;

            id = R.id.horizontal_button_primary;
            ApButton horizontalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (horizontalButtonPrimary == null) break missingId;

            id = R.id.horizontal_button_secondary;
            ApButton horizontalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (horizontalButtonSecondary == null) break missingId;

            id = R.id.horizontal_double_button;
            LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDoubleButton == null) break missingId;

            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) break missingId;

            id = R.id.layout_bottom_bar;
            FrameLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomBar == null) break missingId;

            id = R.id.nsc_bottom_sheet_content;
            NestedScrollView nscBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
            if (nscBottomSheetContent == null) break missingId;

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            id = R.id.top_dialog;
            FrameLayout topDialog = ViewBindings.findChildViewById(rootView, id);
            if (topDialog == null) break missingId;

            id = R.id.top_handle;
            View topHandle = ViewBindings.findChildViewById(rootView, id);
            if (topHandle == null) break missingId;

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) break missingId;

            id = R.id.vertical_button_primary;
            ApButton verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (verticalButtonPrimary == null) break missingId;

            id = R.id.vertical_button_secondary;
            ApButton verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (verticalButtonSecondary == null) break missingId;

            id = R.id.vertical_double_button;
            LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
            if (verticalDoubleButton == null) break missingId;

            // Reached only after all twenty checks have passed; the root is cast again for the
            // rootView argument, giving the same object as designBottomSheet.
            return new QrisComponentBottomsheetBinding(
                    (ConstraintLayout) rootView,
                    BottomSheetAlert,
                    apBottomSheet,
                    bottomBar,
                    bottomSheetContent,
                    closeButton,
                    customViewContainer,
                    designBottomSheet,
                    horizontalButtonPrimary,
                    horizontalButtonSecondary,
                    horizontalDoubleButton,
                    illustration,
                    layoutBottomBar,
                    nscBottomSheetContent,
                    subTitle,
                    title,
                    topDialog,
                    topHandle,
                    topTitle,
                    verticalButtonPrimary,
                    verticalButtonSecondary,
                    verticalDoubleButton
            );
        }
        // Example: if top_handle is absent, every check before it passes, id is R.id.top_handle at
        // the break, and getResourceName turns it into that id's full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind and inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
