/*
 * Binds the dlg_bottom_sheet_otp_confirm layout: a ConstraintLayout root holding a
 * LinearLayoutCompat, an icon ImageView, a plain line view and five TextViews. bind checks the
 * eight child ids in a fixed order and builds the binding only when every one is non-null;
 * otherwise it throws with the name of the first id that failed. The inflate overloads inflate the
 * layout and pass its root to bind, and getRoot returns that root.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgBottomSheetOtpConfirmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Held as a LinearLayoutCompat rather than a button class; bind's cast accepts only that class
     * or a subclass under this id.
     */
    public final LinearLayoutCompat btnSendWhatsapp;

    public final ImageView imgIcon;

    public final TextView labelTopTitle;

    public final View line;

    public final TextView tvNotConnectedYet;

    public final TextView tvOtpCodeWillBeSent;

    public final TextView tvPhoneNumber;

    public final TextView tvSendSms;

    private DlgBottomSheetOtpConfirmBinding(
            ConstraintLayout rootView,
            LinearLayoutCompat btnSendWhatsapp,
            ImageView imgIcon,
            TextView labelTopTitle,
            View line,
            TextView tvNotConnectedYet,
            TextView tvOtpCodeWillBeSent,
            TextView tvPhoneNumber,
            TextView tvSendSms
    ) {
        this.rootView = rootView;
        this.btnSendWhatsapp = btnSendWhatsapp;
        this.imgIcon = imgIcon;
        this.labelTopTitle = labelTopTitle;
        this.line = line;
        this.tvNotConnectedYet = tvNotConnectedYet;
        this.tvOtpCodeWillBeSent = tvOtpCodeWillBeSent;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSendSms = tvSendSms;
    }

    /**
     * The ids are checked in field order, btnSendWhatsapp through tvSendSms, and id is reassigned
     * just before each call. So if tvPhoneNumber comes back null after the first six succeed, the
     * throw names tvPhoneNumber and tvSendSms is never checked.
     */
    public static DlgBottomSheetOtpConfirmBinding bind(View view) {
        int id = R.id.btnSendWhatsapp;
        LinearLayoutCompat btnSendWhatsapp = ViewBindings.findChildViewById(view, id);
        if (btnSendWhatsapp != null) {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(view, id);
            if (imgIcon != null) {
                id = R.id.labelTopTitle;
                TextView labelTopTitle = ViewBindings.findChildViewById(view, id);
                if (labelTopTitle != null) {
                    id = R.id.line;
                    // line is kept as a plain View with no cast; it sits between labelTopTitle and
                    // tvNotConnectedYet in the check order.
                    View line = ViewBindings.findChildViewById(view, id);
                    if (line != null) {
                        id = R.id.tvNotConnectedYet;
                        TextView tvNotConnectedYet = ViewBindings.findChildViewById(view, id);
                        if (tvNotConnectedYet != null) {
                            id = R.id.tvOtpCodeWillBeSent;
                            TextView tvOtpCodeWillBeSent = ViewBindings.findChildViewById(view, id);
                            if (tvOtpCodeWillBeSent != null) {
                                id = R.id.tvPhoneNumber;
                                TextView tvPhoneNumber = ViewBindings.findChildViewById(view, id);
                                if (tvPhoneNumber != null) {
                                    id = R.id.tvSendSms;
                                    TextView tvSendSms = ViewBindings.findChildViewById(view, id);
                                    if (tvSendSms != null) {
                                        // Five of these arguments are TextViews of the same type,
                                        // so their order must follow the constructor exactly;
                                        // swapping any two would compile yet put the wrong view in
                                        // a field.
                                        return new DlgBottomSheetOtpConfirmBinding((ConstraintLayout) view, btnSendWhatsapp, imgIcon, labelTopTitle, line, tvNotConnectedYet, tvOtpCodeWillBeSent, tvPhoneNumber, tvSendSms);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null result; the message carries the package:type/entry name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DlgBottomSheetOtpConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null if attachToParent is true. The root is added before bind, so a
     * bind failure leaves it attached to viewGroup.
     */
    public static DlgBottomSheetOtpConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dlg_bottom_sheet_otp_confirm, viewGroup, false);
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
