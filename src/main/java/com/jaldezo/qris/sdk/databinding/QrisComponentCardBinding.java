/*
 * Wraps the inflated card layout and exposes each required child as a public final field, so
 * callers reach them without further lookups. Every instance comes from bind. The inflate
 * overloads inflate R.layout.qris_component_card, optionally add the result to a parent, then hand
 * the root to bind. bind resolves the child ids in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not resolve. The binding
 * keeps no state beyond these references, and getRoot returns the same root view that bind
 * received.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import com.jaldezo.qris.sdk.internal.shared.component.ApRadioButton;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose getRoot is overridden below; all fields are final and set once in the
 * constructor, so a binding stays tied to the one view tree it was bound to.
 */
public final class QrisComponentCardBinding implements ViewBinding {
    /**
     * Resolved from R.id.ap_card_background, the first id bind checks, so a layout lacking it
     * fails before any other child is looked up or the root is cast.
     */
    public final ConstraintLayout apCardBackground;
    /**
     * Not looked up by id: bind passes the root ConstraintLayout into this slot, so apCardStroke
     * and getRoot() are the same object, and anything set through it applies to the whole card
     * root.
     */
    public final ConstraintLayout apCardStroke;
    /**
     * Every child field from here on is non-null once construction succeeds, because bind throws
     * before reaching the constructor if any of its lookups returns null.
     */
    public final ApBadge badge;
    public final LinearLayout cardClickPlaceholder;
    public final LinearLayout cardCustomize;
    public final TextView contentAdditional;
    public final TextView contentDescription;
    public final LinearLayout contentLeading;
    public final LinearLayout contentList;
    public final ImageView contentShimmer;
    public final TextView contentTitle;
    public final ConstraintLayout contentTrailing;
    public final LinearLayout customViewContainer;
    public final TextView errorMessage;
    public final LinearLayout footer;
    public final ApButton footerButton;
    public final ImageView footerIcon;
    public final ImageView footerIconShimmer;
    public final TextView footerText;
    public final ImageView leadingIconShimmer;
    public final ImageView leadingIllustration;
    /**
     * The three ShimmerFrameLayout fields are resolved separately from the ImageView shimmer
     * placeholders such as titleShimmer and contentShimmer; bind requires all of them, so removing
     * any of them from the layout makes bind throw.
     */
    public final ShimmerFrameLayout shimmerLayoutFooterIcon;
    public final ShimmerFrameLayout shimmerLayoutLeading;
    public final ShimmerFrameLayout shimmerLayoutTrailing;
    public final ImageView titleShimmer;
    public final ApButton trailingButton;
    public final ApCheckbox trailingCheckbox;
    public final TextView trailingDescription;
    public final ImageView trailingIconShimmer;
    public final ImageView trailingIllustration;
    public final ApRadioButton trailingRadioButton;
    public final TextView trailingTitle;
    public final CircularProgressIndicator waitCircular;
    /**
     * Kept private and reachable only through getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of another type fails there with ClassCastException instead of
     * producing a binding.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that instances only come from bind; arguments are stored without checks because
     * bind has already rejected nulls. The parameter order must match the single call in bind
     * exactly, since many neighbouring parameters share a type and a swapped pair would still
     * compile.
     */
    private QrisComponentCardBinding(ConstraintLayout rootView, ConstraintLayout apCardBackground, ConstraintLayout apCardStroke, ApBadge badge, LinearLayout cardClickPlaceholder, LinearLayout cardCustomize, TextView contentAdditional, TextView contentDescription, LinearLayout contentLeading, LinearLayout contentList, ImageView contentShimmer, TextView contentTitle, ConstraintLayout contentTrailing, LinearLayout customViewContainer, TextView errorMessage, LinearLayout footer, ApButton footerButton, ImageView footerIcon, ImageView footerIconShimmer, TextView footerText, ImageView leadingIconShimmer, ImageView leadingIllustration, ShimmerFrameLayout shimmerLayoutFooterIcon, ShimmerFrameLayout shimmerLayoutLeading, ShimmerFrameLayout shimmerLayoutTrailing, ImageView titleShimmer, ApButton trailingButton, ApCheckbox trailingCheckbox, TextView trailingDescription, ImageView trailingIconShimmer, ImageView trailingIllustration, ApRadioButton trailingRadioButton, TextView trailingTitle, CircularProgressIndicator waitCircular) {
        this.rootView = rootView;
        this.apCardBackground = apCardBackground;
        this.apCardStroke = apCardStroke;
        this.badge = badge;
        this.cardClickPlaceholder = cardClickPlaceholder;
        this.cardCustomize = cardCustomize;
        this.contentAdditional = contentAdditional;
        this.contentDescription = contentDescription;
        this.contentLeading = contentLeading;
        this.contentList = contentList;
        this.contentShimmer = contentShimmer;
        this.contentTitle = contentTitle;
        this.contentTrailing = contentTrailing;
        this.customViewContainer = customViewContainer;
        this.errorMessage = errorMessage;
        this.footer = footer;
        this.footerButton = footerButton;
        this.footerIcon = footerIcon;
        this.footerIconShimmer = footerIconShimmer;
        this.footerText = footerText;
        this.leadingIconShimmer = leadingIconShimmer;
        this.leadingIllustration = leadingIllustration;
        this.shimmerLayoutFooterIcon = shimmerLayoutFooterIcon;
        this.shimmerLayoutLeading = shimmerLayoutLeading;
        this.shimmerLayoutTrailing = shimmerLayoutTrailing;
        this.titleShimmer = titleShimmer;
        this.trailingButton = trailingButton;
        this.trailingCheckbox = trailingCheckbox;
        this.trailingDescription = trailingDescription;
        this.trailingIconShimmer = trailingIconShimmer;
        this.trailingIllustration = trailingIllustration;
        this.trailingRadioButton = trailingRadioButton;
        this.trailingTitle = trailingTitle;
        this.waitCircular = waitCircular;
    }

    /**
     * Resolves 32 child views, nesting each lookup inside the null check of the one before. The
     * first absent view therefore ends the chain, and control falls through to the error code
     * after the nested blocks. The lookups follow the alphabetical order of the field names, with
     * apCardStroke skipped because it is the root itself.
     */
    public static QrisComponentCardBinding bind(View rootView) {
        // id is reassigned immediately before every lookup, so at the failure point it always
        // holds the id that was just tried and came back null.
        int id = R.id.ap_card_background;
        // Casting a null result is legal in Java, so the null check below still sees it; a view of
        // the wrong class under a matching id instead throws ClassCastException here, not the
        // missing-view error.
        ConstraintLayout apCardBackground = ViewBindings.findChildViewById(rootView, id);
        if (apCardBackground != null) {
            // The root is cast only after the first child is found, so a missing
            // ap_card_background is reported even when the root is not a ConstraintLayout; the
            // single cast result is reused as both rootView and apCardStroke in the constructor
            // call.
            ConstraintLayout apCardStroke = (ConstraintLayout) rootView;
            id = R.id.badge;
            ApBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.cardClickPlaceholder;
                LinearLayout cardClickPlaceholder = ViewBindings.findChildViewById(rootView, id);
                if (cardClickPlaceholder != null) {
                    // Worked example: if ap_card_background, badge and cardClickPlaceholder are
                    // found but card_customize is not, id equals R.id.card_customize when this
                    // branch fails. None of the later 28 lookups run, and the thrown message names
                    // card_customize.
                    id = R.id.card_customize;
                    LinearLayout cardCustomize = ViewBindings.findChildViewById(rootView, id);
                    if (cardCustomize != null) {
                        id = R.id.content_additional;
                        TextView contentAdditional = ViewBindings.findChildViewById(rootView, id);
                        if (contentAdditional != null) {
                            id = R.id.content_description;
                            TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
                            if (contentDescription != null) {
                                id = R.id.content_leading;
                                LinearLayout contentLeading = ViewBindings.findChildViewById(rootView, id);
                                if (contentLeading != null) {
                                    id = R.id.content_list;
                                    LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
                                    if (contentList != null) {
                                        id = R.id.contentShimmer;
                                        ImageView contentShimmer = ViewBindings.findChildViewById(rootView, id);
                                        if (contentShimmer != null) {
                                            id = R.id.content_title;
                                            TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (contentTitle != null) {
                                                id = R.id.content_trailing;
                                                ConstraintLayout contentTrailing = ViewBindings.findChildViewById(rootView, id);
                                                if (contentTrailing != null) {
                                                    id = R.id.custom_view_container;
                                                    LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (customViewContainer != null) {
                                                        id = R.id.error_message;
                                                        TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
                                                        if (errorMessage != null) {
                                                            id = R.id.footer;
                                                            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                                                            if (footer != null) {
                                                                id = R.id.footer_button;
                                                                ApButton footerButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (footerButton != null) {
                                                                    id = R.id.footer_icon;
                                                                    ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerIcon != null) {
                                                                        id = R.id.footerIconShimmer;
                                                                        ImageView footerIconShimmer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerIconShimmer != null) {
                                                                            id = R.id.footer_text;
                                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerText != null) {
                                                                                id = R.id.leadingIconShimmer;
                                                                                ImageView leadingIconShimmer = ViewBindings.findChildViewById(rootView, id);
                                                                                if (leadingIconShimmer != null) {
                                                                                    id = R.id.leading_illustration;
                                                                                    ImageView leadingIllustration = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (leadingIllustration != null) {
                                                                                        // Only one missing id is ever reported: if
                                                                                        // leading_illustration and
                                                                                        // shimmer_layout_footer_icon were both absent, the
                                                                                        // error would name leading_illustration, and the
                                                                                        // shimmer container would never be looked up.
                                                                                        id = R.id.shimmer_layout_footer_icon;
                                                                                        ShimmerFrameLayout shimmerLayoutFooterIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (shimmerLayoutFooterIcon != null) {
                                                                                            id = R.id.shimmer_layout_leading;
                                                                                            ShimmerFrameLayout shimmerLayoutLeading = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (shimmerLayoutLeading != null) {
                                                                                                id = R.id.shimmer_layout_trailing;
                                                                                                ShimmerFrameLayout shimmerLayoutTrailing = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shimmerLayoutTrailing != null) {
                                                                                                    id = R.id.titleShimmer;
                                                                                                    ImageView titleShimmer = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (titleShimmer != null) {
                                                                                                        id = R.id.trailing_button;
                                                                                                        ApButton trailingButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (trailingButton != null) {
                                                                                                            id = R.id.trailing_checkbox;
                                                                                                            // Component types such as ApCheckbox, ApRadioButton
                                                                                                            // and ApButton are cast directly, so the layout must
                                                                                                            // declare these classes, or subclasses of them,
                                                                                                            // under these ids.
                                                                                                            ApCheckbox trailingCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (trailingCheckbox != null) {
                                                                                                                id = R.id.trailing_description;
                                                                                                                TextView trailingDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (trailingDescription != null) {
                                                                                                                    id = R.id.trailingIconShimmer;
                                                                                                                    ImageView trailingIconShimmer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (trailingIconShimmer != null) {
                                                                                                                        id = R.id.trailing_illustration;
                                                                                                                        ImageView trailingIllustration = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (trailingIllustration != null) {
                                                                                                                            id = R.id.trailing_radio_button;
                                                                                                                            ApRadioButton trailingRadioButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (trailingRadioButton != null) {
                                                                                                                                id = R.id.trailing_title;
                                                                                                                                TextView trailingTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (trailingTitle != null) {
                                                                                                                                    id = R.id.waitCircular;
                                                                                                                                    // waitCircular is the last lookup, so a message
                                                                                                                                    // naming waitCircular means every other required
                                                                                                                                    // child was found.
                                                                                                                                    CircularProgressIndicator waitCircular = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (waitCircular != null) {
                                                                                                                                        // Reached only when all 32 lookups succeeded. The
                                                                                                                                        // argument order mirrors the constructor's parameter
                                                                                                                                        // list, with apCardStroke passed first as
                                                                                                                                        // rootView and third as apCardStroke, so a change to
                                                                                                                                        // the fields must be made here and in the
                                                                                                                                        // constructor together.
                                                                                                                                        return new QrisComponentCardBinding(apCardStroke, apCardBackground, apCardStroke, badge, cardClickPlaceholder, cardCustomize, contentAdditional, contentDescription, contentLeading, contentList, contentShimmer, contentTitle, contentTrailing, customViewContainer, errorMessage, footer, footerButton, footerIcon, footerIconShimmer, footerText, leadingIconShimmer, leadingIllustration, shimmerLayoutFooterIcon, shimmerLayoutLeading, shimmerLayoutTrailing, titleShimmer, trailingButton, trailingCheckbox, trailingDescription, trailingIconShimmer, trailingIllustration, trailingRadioButton, trailingTitle, waitCircular);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, because every success path returns from
        // inside the nested blocks. getResourceName returns the full package:type/entry name, so a
        // missing R.id.footer_text yields a message ending in id/footer_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The method always ends by throwing on this path, so callers never receive a partially
        // bound instance with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing no parent means nothing is attached, and the inflater has no container against which
     * to resolve the root's layout_* attributes.
     */
    public static QrisComponentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. Attaching is done separately
     * with addView so that bind always receives the card root, whereas inflating with attachToRoot
     * true would return the parent instead.
     */
    public static QrisComponentCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_component_card, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the view is added before bind runs, so if bind throws, the card root has already been
        // added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout resource lacking a required id fails
        // here at inflate time rather than later when a field is used.
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout captured in bind, the same object held in apCardStroke; the
     * narrowed return type spares callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
