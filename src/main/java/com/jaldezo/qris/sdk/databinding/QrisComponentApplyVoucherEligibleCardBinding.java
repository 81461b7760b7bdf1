/*
 * Binds a voucher card layout, R.layout.qris_component_apply_voucher_eligible_card. Under a
 * LinearLayout root it holds three CardViews, an ApCheckbox, three ImageViews, a nested
 * LinearLayout and six TextViews. inflate creates the tree and hands it to bind. bind checks
 * fourteen children in order, then either builds the binding through the private constructor or
 * throws, naming the first missing id. Callers then set text, images and the checkbox through the
 * public final fields; the binding holds no state beyond these references.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding by overriding getRoot. The root is typed as LinearLayout, so if the layout's top
 * element changed type, the cast in bind would fail.
 */
public final class QrisComponentApplyVoucherEligibleCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CardView cardAp;
    public final CardView cardContent;
    public final CardView cardPl;
    public final ApCheckbox cbSelectVoucher;
    public final ImageView imageView;
    public final ImageView imgAp;
    public final ImageView ivLogo;
    /**
     * layoutContent is a LinearLayout child distinct from rootView, even though both have the same
     * type. Code that adds or hides views must use the right one.
     */
    public final LinearLayout layoutContent;
    public final TextView textView;
    public final TextView tvAp;
    public final TextView tvInfo;
    public final TextView tvMaxCashbackInfo;
    public final TextView tvMinTrxInfo;
    public final TextView tvTitleVoucher;

    private QrisComponentApplyVoucherEligibleCardBinding(LinearLayout rootView, CardView cardAp,
            CardView cardContent, CardView cardPl, ApCheckbox cbSelectVoucher, ImageView imageView,
            ImageView imgAp, ImageView ivLogo, LinearLayout layoutContent, TextView textView,
            TextView tvAp, TextView tvInfo, TextView tvMaxCashbackInfo, TextView tvMinTrxInfo,
            TextView tvTitleVoucher) {
        this.rootView = rootView;
        this.cardAp = cardAp;
        this.cardContent = cardContent;
        this.cardPl = cardPl;
        this.cbSelectVoucher = cbSelectVoucher;
        this.imageView = imageView;
        this.imgAp = imgAp;
        this.ivLogo = ivLogo;
        this.layoutContent = layoutContent;
        this.textView = textView;
        this.tvAp = tvAp;
        this.tvInfo = tvInfo;
        this.tvMaxCashbackInfo = tvMaxCashbackInfo;
        this.tvMinTrxInfo = tvMinTrxInfo;
        this.tvTitleVoucher = tvTitleVoucher;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached tree with no layout parameters from a parent. The caller must add
     * getRoot() to a container.
     */
    public static QrisComponentApplyVoucherEligibleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    public static QrisComponentApplyVoucherEligibleCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the card's own LinearLayout, which
        // bind casts. parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.qris_component_apply_voucher_eligible_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already in parent.
        return bind(root);
    }

    public static QrisComponentApplyVoucherEligibleCardBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so after a break id names the failed child. For example, with
        // iv_logo missing, the checks stop after img_ap succeeds and the error names iv_logo.
        missingId: {
            id = R.id.card_ap;
            CardView cardAp = ViewBindings.findChildViewById(rootView, id);
            if (cardAp == null) {
                break missingId;
            }

            id = R.id.card_content;
            CardView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.card_pl;
            CardView cardPl = ViewBindings.findChildViewById(rootView, id);
            if (cardPl == null) {
                break missingId;
            }

            id = R.id.cb_select_voucher;
            // The cast is to ApCheckbox, so a view with this id that is not an ApCheckbox throws
            // ClassCastException instead of reaching the error path.
            ApCheckbox cbSelectVoucher = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectVoucher == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_ap;
            ImageView imgAp = ViewBindings.findChildViewById(rootView, id);
            if (imgAp == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_ap;
            TextView tvAp = ViewBindings.findChildViewById(rootView, id);
            if (tvAp == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_max_cashback_info;
            TextView tvMaxCashbackInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCashbackInfo == null) {
                break missingId;
            }

            id = R.id.tv_min_trx_info;
            TextView tvMinTrxInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMinTrxInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_voucher;
            TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVoucher == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. The three CardViews, three ImageViews
            // and six TextViews each share a type, so a misordering compiles without complaint and
            // wires the wrong views.
            return new QrisComponentApplyVoucherEligibleCardBinding((LinearLayout) rootView, cardAp,
                    cardContent, cardPl, cbSelectVoucher, imageView, imgAp, ivLogo, layoutContent,
                    textView, tvAp, tvInfo, tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
        }
        // Reached only through a break. getResourceName turns the recorded id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
