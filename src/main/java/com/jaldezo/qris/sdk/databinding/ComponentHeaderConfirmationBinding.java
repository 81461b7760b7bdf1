/*
 * Binds the component_header_confirmation layout. Its children are three labels (lblAcquirerMpan,
 * lblMerchantName, lblMerhantInformation), a logo FrameLayout with a logoBackground image, and a
 * tvInitial text. inflate creates the tree, and bind resolves the six children in a fixed order. A
 * binding is returned only when all six are found; otherwise the first missing ID is reported.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentHeaderConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lblAcquirerMpan;

    @NonNull
    public final TextView lblMerchantName;

    @NonNull
    public final TextView lblMerhantInformation;

    @NonNull
    public final FrameLayout logo;

    @NonNull
    public final ImageView logoBackground;

    @NonNull
    public final TextView tvInitial;

    /**
     * Receives only views that bind has already checked for null; every field is final and is
     * never reassigned.
     */
    private ComponentHeaderConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView lblAcquirerMpan, @NonNull TextView lblMerchantName,
            @NonNull TextView lblMerhantInformation, @NonNull FrameLayout logo,
            @NonNull ImageView logoBackground, @NonNull TextView tvInitial) {
        this.rootView = rootView;
        this.lblAcquirerMpan = lblAcquirerMpan;
        this.lblMerchantName = lblMerchantName;
        this.lblMerhantInformation = lblMerhantInformation;
        this.logo = logo;
        this.logoBackground = logoBackground;
        this.tvInitial = tvInitial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentHeaderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the returned getRoot() still has to be added
        // to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentHeaderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflate call so the layout root, not the parent, is what
        // bind receives; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.component_header_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentHeaderConfirmationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported below.
        int id;
        missingId: {
            // The six lookups keep this order. If lblAcquirerMpan and lblMerchantName are present
            // but lblMerhantInformation is absent, id holds R.id.lblMerhantInformation when the
            // block exits, so that name reaches the message.
            id = R.id.lblAcquirerMpan;
            TextView lblAcquirerMpan = ViewBindings.findChildViewById(rootView, id);
            if (lblAcquirerMpan == null) {
                break missingId;
            }

            id = R.id.lblMerchantName;
            TextView lblMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (lblMerchantName == null) {
                break missingId;
            }

            id = R.id.lblMerhantInformation;
            TextView lblMerhantInformation = ViewBindings.findChildViewById(rootView, id);
            if (lblMerhantInformation == null) {
                break missingId;
            }

            id = R.id.logo;
            FrameLayout logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logoBackground;
            ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
            if (logoBackground == null) {
                break missingId;
            }

            id = R.id.tvInitial;
            TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
            if (tvInitial == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a ConstraintLayout.
            return new ComponentHeaderConfirmationBinding((ConstraintLayout) rootView, lblAcquirerMpan,
                    lblMerchantName, lblMerhantInformation, logo, logoBackground, tvInitial);
        }
        // getResourceName turns the numeric ID into its package:type/entry name; an ID missing
        // from the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
