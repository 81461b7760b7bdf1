/*
 * Binds a voucher list section under a ConstraintLayout root: a RecyclerView, a title TextView, a
 * view-more ApButton and a CircularProgressIndicator, inflated from
 * R.layout.qris_component_apply_voucher_list. bind checks the four children in order and throws,
 * naming the first one that is null, so all four must exist in the layout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentApplyVoucherListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApButton btnViewMore;
    public final RecyclerView recyclerView;
    public final TextView tvEligibilityTitle;
    public final CircularProgressIndicator waitMore;

    private QrisComponentApplyVoucherListBinding(ConstraintLayout rootView, ApButton btnViewMore,
            RecyclerView recyclerView, TextView tvEligibilityTitle,
            CircularProgressIndicator waitMore) {
        this.rootView = rootView;
        this.btnViewMore = btnViewMore;
        this.recyclerView = recyclerView;
        this.tvEligibilityTitle = tvEligibilityTitle;
        this.waitMore = waitMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QrisComponentApplyVoucherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true. Inflation itself never attaches, so the
     * returned root is this layout's ConstraintLayout and not the parent.
     */
    public static QrisComponentApplyVoucherListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_apply_voucher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only at the end, after all four children pass. A wrong
     * root type therefore fails only once every child has been found.
     */
    public static QrisComponentApplyVoucherListBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_view_more;
            ApButton btnViewMore = ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_eligibility_title;
            TextView tvEligibilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEligibilityTitle == null) {
                break missingId;
            }

            id = R.id.waitMore;
            // waitMore is checked last. If it alone is absent, the other three have already been
            // found and the error names waitMore.
            CircularProgressIndicator waitMore = ViewBindings.findChildViewById(
                    rootView, id);
            if (waitMore == null) {
                break missingId;
            }

            return new QrisComponentApplyVoucherListBinding((ConstraintLayout) rootView, btnViewMore,
                    recyclerView, tvEligibilityTitle, waitMore);
        }
        // id still holds the id of the lookup that returned null, and getResourceName expands it
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
