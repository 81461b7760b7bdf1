/*
 * Holds typed references to the views of the component_pin_keyboard layout: eleven
 * AppCompatButtons, five ConstraintLayouts found by id, one plain View and the ConstraintLayout
 * root. Instances come only from bind, which both inflate overloads reach after inflating the
 * layout. bind passes each required id to e17.a, casts the result and throws if any result is
 * null, so a returned binding never has a null field. All fields are final and set once, so a
 * binding keeps pointing at the views of that one inflation.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root stays private behind getRoot, while every child is a public final field that callers
 * read directly, for example binding.btnOne.
 */
public final class ComponentPinKeyboardBinding implements ViewBinding {
    /**
     * Holds the same object as clParent, because bind passes its own view argument for both
     * constructor slots.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnDelete;

    public final AppCompatButton btnEight;

    public final AppCompatButton btnFive;

    public final AppCompatButton btnFour;

    public final AppCompatButton btnNine;

    public final AppCompatButton btnOne;

    public final AppCompatButton btnSeven;

    public final AppCompatButton btnSix;

    public final AppCompatButton btnThree;

    public final AppCompatButton btnTwo;

    public final AppCompatButton btnZero;

    /**
     * Each of these containers is required: a null result for any of their ids makes bind throw
     * rather than leave the field null.
     */
    public final ConstraintLayout clDelete;

    public final ConstraintLayout clFirst;

    public final ConstraintLayout clFourth;

    /**
     * Not resolved by id; bind fills it with the cast root view, so it is the same reference that
     * getRoot returns.
     */
    public final ConstraintLayout clParent;

    public final ConstraintLayout clSecond;

    public final ConstraintLayout clThird;

    /**
     * Typed as plain View, so bind applies no cast to it and accepts any view class under
     * view_empty.
     */
    public final View viewEmpty;

    /**
     * Private, so bind is the only way to build a binding; it stores its arguments without checks
     * because bind has already rejected every null.
     */
    private ComponentPinKeyboardBinding(
            ConstraintLayout constraintLayout,
            AppCompatButton btnDelete,
            AppCompatButton btnEight,
            AppCompatButton btnFive,
            AppCompatButton btnFour,
            AppCompatButton btnNine,
            AppCompatButton btnOne,
            AppCompatButton btnSeven,
            AppCompatButton btnSix,
            AppCompatButton btnThree,
            AppCompatButton btnTwo,
            AppCompatButton btnZero, ConstraintLayout clDelete,
            ConstraintLayout clFirst,
            ConstraintLayout clFourth,
            ConstraintLayout clParent,
            ConstraintLayout clSecond,
            ConstraintLayout clThird,
            View viewEmpty
    ) {
        this.rootView = constraintLayout;
        this.btnDelete = btnDelete;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.clDelete = clDelete;
        this.clFirst = clFirst;
        this.clFourth = clFourth;
        this.clParent = clParent;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Checks the ids one at a time in a fixed order, btn_delete first and view_empty last, with
     * each step nested inside the previous null check so the first null result ends the search. id
     * is overwritten just before each call, so when control falls through to the throw it still
     * holds the id that failed. For example, if btn_delete and btn_eight resolve but btn_five does
     * not, id is btn_five, the message names that resource and no later id is tried.
     */
    public static ComponentPinKeyboardBinding bind(View view) {
        int id = R.id.btn_delete;
        // The cast runs before the null check, so a view of another class under this id throws
        // ClassCastException here instead of reaching the missing-view message.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.btn_eight;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (appCompatButton2 != null) {
                id = R.id.btn_five;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (appCompatButton3 != null) {
                    id = R.id.btn_four;
                    AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (appCompatButton4 != null) {
                        id = R.id.btn_nine;
                        AppCompatButton appCompatButton5 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (appCompatButton5 != null) {
                            id = R.id.btn_one;
                            AppCompatButton appCompatButton6 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatButton6 != null) {
                                id = R.id.btn_seven;
                                AppCompatButton appCompatButton7 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                if (appCompatButton7 != null) {
                                    id = R.id.btn_six;
                                    AppCompatButton appCompatButton8 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                    if (appCompatButton8 != null) {
                                        id = R.id.btn_three;
                                        AppCompatButton appCompatButton9 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                        if (appCompatButton9 != null) {
                                            id = R.id.btn_two;
                                            AppCompatButton appCompatButton10 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                            if (appCompatButton10 != null) {
                                                id = R.id.btn_zero;
                                                AppCompatButton appCompatButton11 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                                if (appCompatButton11 != null) {
                                                    id = R.id.cl_delete;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout != null) {
                                                        id = R.id.cl_first;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout2 != null) {
                                                            id = R.id.cl_fourth;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout3 != null) {
                                                                // The root itself is cast to ConstraintLayout with
                                                                // no e17.a call and no change to id, so it never
                                                                // appears in the error message; a root of any other
                                                                // class fails here with ClassCastException.
                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                                id = R.id.cl_second;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (constraintLayout5 != null) {
                                                                    id = R.id.cl_third;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(
                                                                            view,
                                                                            id);
                                                                    if (constraintLayout6 != null) {
                                                                        id = R.id.view_empty;
                                                                        View viewEmpty = ViewBindings.findChildViewById(view, id);
                                                                        if (viewEmpty != null) {
                                                                            // The arguments must follow the constructor's
                                                                            // parameter order exactly. Eleven neighbours share
                                                                            // the AppCompatButton type, so a swap would compile
                                                                            // but bind the wrong button. constraintLayout4
                                                                            // appears twice, once as the root and once as
                                                                            // clParent.
                                                                            return new ComponentPinKeyboardBinding(
                                                                                    constraintLayout4,
                                                                                    appCompatButton,
                                                                                    appCompatButton2,
                                                                                    appCompatButton3,
                                                                                    appCompatButton4,
                                                                                    appCompatButton5,
                                                                                    appCompatButton6,
                                                                                    appCompatButton7,
                                                                                    appCompatButton8,
                                                                                    appCompatButton9,
                                                                                    appCompatButton10,
                                                                                    appCompatButton11,
                                                                                    constraintLayout,
                                                                                    constraintLayout2,
                                                                                    constraintLayout3,
                                                                                    constraintLayout4,
                                                                                    constraintLayout5,
                                                                                    constraintLayout6,
                                                                                    viewEmpty
                                                                            );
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
        // Reached only after some result was null; the view's resources turn the int id into its
        // full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach the root, so it gets no layout params from a
     * parent until a caller adds it somewhere.
     */
    public static ComponentPinKeyboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup to the inflater with attachToRoot false lets the parent supply the root's
     * layout params without adding it; the root is then added by hand only when attachToParent is
     * true. viewGroup must be non-null in that case, since addView is called on it.
     */
    public static ComponentPinKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_pin_keyboard, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the inflated view is still
            // left in viewGroup.
            viewGroup.addView(inflate);
        }
        // Running bind on the freshly inflated tree means a layout that lacks any required id
        // fails at inflation time, not later on first use of a field.
        return bind(inflate);
    }

    @Override // com.indaam.secretconfig.d17
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
