/*
 * Gives typed access to the six child views of the qrissdk_dialog_sheet_info layout, whose root
 * must be a LinearLayout. The inflate overloads inflate the layout without attaching it, attach it
 * by hand when asked, and pass the root to bind. bind checks each required child in a fixed order
 * and throws naming the first one missing; otherwise it builds the binding.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrissdkDialogSheetInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton btnConfirm;

    public final MaterialButton btnSecondary;

    public final ImageView imgIcon;

    public final TextView labelMsg;

    public final LinearLayout llPaymentPassword;

    public final TextView title;

    /**
     * Private, so every instance comes from bind with all six views non-null. btnConfirm and
     * btnSecondary share a type, so swapping them in bind's call would compile and wire the
     * buttons the wrong way round.
     */
    private QrissdkDialogSheetInfoBinding(LinearLayout rootView, MaterialButton btnConfirm,
            MaterialButton btnSecondary, ImageView imgIcon, TextView labelMsg,
            LinearLayout llPaymentPassword, TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSecondary = btnSecondary;
        this.imgIcon = imgIcon;
        this.labelMsg = labelMsg;
        this.llPaymentPassword = llPaymentPassword;
        this.title = title;
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving the block by break skips the return and carries id, which holds the failed
        // lookup's ID, to the error path below. If btnConfirm is null, for example, no other
        // lookup runs and the message names btnConfirm.
        missingId: {
        id = R.id.btnConfirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = R.id.btnSecondary;
        MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
        if (btnSecondary == null) {
            break missingId;
        }

        id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            break missingId;
        }

        id = R.id.labelMsg;
        TextView labelMsg = ViewBindings.findChildViewById(rootView, id);
        if (labelMsg == null) {
            break missingId;
        }

        // The resource ID uses the snake_case name ll_payment_password while the field is
        // llPaymentPassword. Renaming the ID in the layout means changing this line, not the
        // field.
        id = R.id.ll_payment_password;
        LinearLayout llPaymentPassword = ViewBindings.findChildViewById(rootView, id);
        if (llPaymentPassword == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // The root cast requires the layout's top element to be a LinearLayout. Any other root
        // class throws ClassCastException even though all six children were found.
        return new QrissdkDialogSheetInfoBinding((LinearLayout) rootView, btnConfirm, btnSecondary,
                imgIcon, labelMsg, llPaymentPassword, title);
        }
        // Converts the last assigned id into its resource name for the message. This runs only
        // after a break, never after the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // rather than the parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.qrissdk_dialog_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
