/*
 * Binds the qrissdk_fragment_otp layout, giving typed fields for its nineteen child views: a
 * PIN-entry field, a toolbar, a nested ConstraintLayout, several LinearLayoutCompat groups and
 * many text views. Callers go through an inflate overload, which inflates without attaching,
 * optionally adds the root to a parent, then calls bind. bind checks each child ID in a fixed
 * order and throws naming the first that comes back null. Only when every child is present does
 * the private constructor store them with the root, which getRoot returns.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrissdkFragmentOtpBinding implements ViewBinding {
    /**
     * The root that bind received, narrowed to ConstraintLayout. It is distinct from layoutOtp,
     * which is a child found by its own ID.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as PinEntryEditText, so the cast in bind throws ClassCastException if the layout puts
     * a view of an unrelated class under et_otp_input.
     */
    public final PinEntryEditText etOtpInput;

    public final ImageView ivIlustrationOtp;

    /**
     * A ConstraintLayout looked up by its own ID, so it is a different object from getRoot's
     * result even though both have the same type.
     */
    public final ConstraintLayout layoutOtp;

    public final LinearLayoutCompat llErrorRuleOtpReached;

    public final LinearLayoutCompat llHaveNotReceivedTheCode;

    public final LinearLayoutCompat llResendWhatsapp;

    public final LinearLayoutCompat llSms;

    public final LinearLayoutCompat llWhatsapp;

    public final JaldezoSdkCompToolbarQr toolbar;

    public final TextView tvErrorOtpText;

    public final TextView tvHaveNotReceivedTheCodeSms;

    public final TextView tvHaveNotReceivedTheCodeWhatsapp;

    public final TextView tvOr;

    public final TextView tvOtpInputDesc;

    public final TextView tvOtpInputTitle;

    public final TextView tvResendOtpCountdownText;

    public final TextView tvResendOtpTextSms;

    public final TextView tvResendOtpTextWhatsapp;

    public final TextView tvTryAnotherWay;

    /**
     * Private, so instances only come from bind after all nineteen checks pass. Ten TextView
     * parameters sit next to each other here, so an argument swapped in bind's call would compile
     * and silently bind texts to the wrong fields.
     */
    private QrissdkFragmentOtpBinding(ConstraintLayout rootView, PinEntryEditText etOtpInput,
            ImageView ivIlustrationOtp, ConstraintLayout layoutOtp,
            LinearLayoutCompat llErrorRuleOtpReached, LinearLayoutCompat llHaveNotReceivedTheCode,
            LinearLayoutCompat llResendWhatsapp, LinearLayoutCompat llSms,
            LinearLayoutCompat llWhatsapp, JaldezoSdkCompToolbarQr toolbar,
            TextView tvErrorOtpText, TextView tvHaveNotReceivedTheCodeSms,
            TextView tvHaveNotReceivedTheCodeWhatsapp, TextView tvOr, TextView tvOtpInputDesc,
            TextView tvOtpInputTitle, TextView tvResendOtpCountdownText,
            TextView tvResendOtpTextSms, TextView tvResendOtpTextWhatsapp,
            TextView tvTryAnotherWay) {
        this.rootView = rootView;
        this.etOtpInput = etOtpInput;
        this.ivIlustrationOtp = ivIlustrationOtp;
        this.layoutOtp = layoutOtp;
        this.llErrorRuleOtpReached = llErrorRuleOtpReached;
        this.llHaveNotReceivedTheCode = llHaveNotReceivedTheCode;
        this.llResendWhatsapp = llResendWhatsapp;
        this.llSms = llSms;
        this.llWhatsapp = llWhatsapp;
        this.toolbar = toolbar;
        this.tvErrorOtpText = tvErrorOtpText;
        this.tvHaveNotReceivedTheCodeSms = tvHaveNotReceivedTheCodeSms;
        this.tvHaveNotReceivedTheCodeWhatsapp = tvHaveNotReceivedTheCodeWhatsapp;
        this.tvOr = tvOr;
        this.tvOtpInputDesc = tvOtpInputDesc;
        this.tvOtpInputTitle = tvOtpInputTitle;
        this.tvResendOtpCountdownText = tvResendOtpCountdownText;
        this.tvResendOtpTextSms = tvResendOtpTextSms;
        this.tvResendOtpTextWhatsapp = tvResendOtpTextWhatsapp;
        this.tvTryAnotherWay = tvTryAnotherWay;
    }

    @NonNull
    public static QrissdkFragmentOtpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block exits at the first null lookup with id still set to that lookup's ID.
        // For example, if et_otp_input and iv_ilustration_otp are found but layoutOtp is null, id
        // stays R.id.layoutOtp and the sixteen later lookups are skipped.
        missingId: {
        // Resource IDs here are snake_case, like et_otp_input, while fields are camelCase. A
        // renamed ID must be changed in these lines, and the field names need not follow.
        id = R.id.et_otp_input;
        PinEntryEditText etOtpInput = ViewBindings.findChildViewById(rootView, id);
        if (etOtpInput == null) {
            break missingId;
        }

        id = R.id.iv_ilustration_otp;
        ImageView ivIlustrationOtp = ViewBindings.findChildViewById(rootView, id);
        if (ivIlustrationOtp == null) {
            break missingId;
        }

        id = R.id.layoutOtp;
        ConstraintLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
        if (layoutOtp == null) {
            break missingId;
        }

        id = R.id.ll_error_rule_otp_reached;
        LinearLayoutCompat llErrorRuleOtpReached = ViewBindings.findChildViewById(rootView, id);
        if (llErrorRuleOtpReached == null) {
            break missingId;
        }

        id = R.id.ll_have_not_received_the_code;
        LinearLayoutCompat llHaveNotReceivedTheCode = ViewBindings.findChildViewById(rootView, id);
        if (llHaveNotReceivedTheCode == null) {
            break missingId;
        }

        id = R.id.ll_resend_whatsapp;
        LinearLayoutCompat llResendWhatsapp = ViewBindings.findChildViewById(rootView, id);
        if (llResendWhatsapp == null) {
            break missingId;
        }

        id = R.id.ll_sms;
        LinearLayoutCompat llSms = ViewBindings.findChildViewById(rootView, id);
        if (llSms == null) {
            break missingId;
        }

        id = R.id.ll_whatsapp;
        LinearLayoutCompat llWhatsapp = ViewBindings.findChildViewById(rootView, id);
        if (llWhatsapp == null) {
            break missingId;
        }

        id = R.id.toolbar;
        JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.tv_error_otp_text;
        TextView tvErrorOtpText = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorOtpText == null) {
            break missingId;
        }

        // The SMS and WhatsApp variants of each text are separate views with separate IDs, and
        // each is required. A layout carrying only one channel fails bind.
        id = R.id.tv_have_not_received_the_code_sms;
        TextView tvHaveNotReceivedTheCodeSms = ViewBindings.findChildViewById(rootView, id);
        if (tvHaveNotReceivedTheCodeSms == null) {
            break missingId;
        }

        id = R.id.tv_have_not_received_the_code_whatsapp;
        TextView tvHaveNotReceivedTheCodeWhatsapp = ViewBindings.findChildViewById(rootView, id);
        if (tvHaveNotReceivedTheCodeWhatsapp == null) {
            break missingId;
        }

        id = R.id.tv_or;
        TextView tvOr = ViewBindings.findChildViewById(rootView, id);
        if (tvOr == null) {
            break missingId;
        }

        id = R.id.tv_otp_input_desc;
        TextView tvOtpInputDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvOtpInputDesc == null) {
            break missingId;
        }

        id = R.id.tv_otp_input_title;
        TextView tvOtpInputTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvOtpInputTitle == null) {
            break missingId;
        }

        id = R.id.tv_resend_otp_countdown_text;
        TextView tvResendOtpCountdownText = ViewBindings.findChildViewById(rootView, id);
        if (tvResendOtpCountdownText == null) {
            break missingId;
        }

        id = R.id.tv_resend_otp_text_sms;
        TextView tvResendOtpTextSms = ViewBindings.findChildViewById(rootView, id);
        if (tvResendOtpTextSms == null) {
            break missingId;
        }

        id = R.id.tv_resend_otp_text_whatsapp;
        TextView tvResendOtpTextWhatsapp = ViewBindings.findChildViewById(rootView, id);
        if (tvResendOtpTextWhatsapp == null) {
            break missingId;
        }

        id = R.id.tv_try_another_way;
        TextView tvTryAnotherWay = ViewBindings.findChildViewById(rootView, id);
        if (tvTryAnotherWay == null) {
            break missingId;
        }

        // Reached only if no break was taken, so every argument is non-null. The root cast assumes
        // a ConstraintLayout top element and throws ClassCastException otherwise.
        return new QrissdkFragmentOtpBinding((ConstraintLayout) rootView, etOtpInput,
                ivIlustrationOtp, layoutOtp, llErrorRuleOtpReached, llHaveNotReceivedTheCode,
                llResendWhatsapp, llSms, llWhatsapp, toolbar, tvErrorOtpText,
                tvHaveNotReceivedTheCodeSms, tvHaveNotReceivedTheCodeWhatsapp, tvOr,
                tvOtpInputDesc, tvOtpInputTitle, tvResendOtpCountdownText, tvResendOtpTextSms,
                tvResendOtpTextWhatsapp, tvTryAnotherWay);
        }
        // Runs only after a break. getResourceName gives the full package:type/entry name of the
        // failed ID and throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException on the first bind call, with the view
        // named, rather than later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QrissdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout parameters that depend on a parent
        // are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below so the inflater returns the layout root itself.
        // With true it would return the parent, and bind's root cast would then apply to the
        // parent instead.
        View root = inflater.inflate(R.layout.qrissdk_fragment_otp, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly. The root is attached before bind runs, so it stays attached even if bind
            // then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same object bind was given.
        return rootView;
    }
}
