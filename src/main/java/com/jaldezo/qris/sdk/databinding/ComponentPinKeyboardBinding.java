/*
 * Holds typed references to the views of the component_pin_keyboard layout: eleven
 * AppCompatButtons, five ConstraintLayouts found by id, one plain View and the ConstraintLayout
 * root. Instances come only from bind, which both inflate overloads reach after inflating the
 * layout. bind passes each required id to findChildViewById, casts the result and throws if any result is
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
            ConstraintLayout rootView,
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
        this.rootView = rootView;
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
        AppCompatButton btnDelete = ViewBindings.findChildViewById(view, id);
        if (btnDelete != null) {
            id = R.id.btn_eight;
            AppCompatButton btnEight = ViewBindings.findChildViewById(view, id);
            if (btnEight != null) {
                id = R.id.btn_five;
                AppCompatButton btnFive = ViewBindings.findChildViewById(view, id);
                if (btnFive != null) {
                    id = R.id.btn_four;
                    AppCompatButton btnFour = ViewBindings.findChildViewById(view, id);
                    if (btnFour != null) {
                        id = R.id.btn_nine;
                        AppCompatButton btnNine = ViewBindings.findChildViewById(view, id);
                        if (btnNine != null) {
                            id = R.id.btn_one;
                            AppCompatButton btnOne = ViewBindings.findChildViewById(view, id);
                            if (btnOne != null) {
                                id = R.id.btn_seven;
                                AppCompatButton btnSeven = ViewBindings.findChildViewById(view, id);
                                if (btnSeven != null) {
                                    id = R.id.btn_six;
                                    AppCompatButton btnSix = ViewBindings.findChildViewById(view, id);
                                    if (btnSix != null) {
                                        id = R.id.btn_three;
                                        AppCompatButton btnThree = ViewBindings.findChildViewById(view, id);
                                        if (btnThree != null) {
                                            id = R.id.btn_two;
                                            AppCompatButton btnTwo = ViewBindings.findChildViewById(view, id);
                                            if (btnTwo != null) {
                                                id = R.id.btn_zero;
                                                AppCompatButton btnZero = ViewBindings.findChildViewById(view, id);
                                                if (btnZero != null) {
                                                    id = R.id.cl_delete;
                                                    ConstraintLayout clDelete = ViewBindings.findChildViewById(view, id);
                                                    if (clDelete != null) {
                                                        id = R.id.cl_first;
                                                        ConstraintLayout clFirst = ViewBindings.findChildViewById(view, id);
                                                        if (clFirst != null) {
                                                            id = R.id.cl_fourth;
                                                            ConstraintLayout clFourth = ViewBindings.findChildViewById(view, id);
                                                            if (clFourth != null) {
                                                                // The root itself is cast to ConstraintLayout with
                                                                // no findChildViewById call and no change to id, so it never
                                                                // appears in the error message; a root of any other
                                                                // class fails here with ClassCastException.
                                                                ConstraintLayout clParent = (ConstraintLayout) view;
                                                                id = R.id.cl_second;
                                                                ConstraintLayout clSecond = ViewBindings.findChildViewById(view, id);
                                                                if (clSecond != null) {
                                                                    id = R.id.cl_third;
                                                                    ConstraintLayout clThird = ViewBindings.findChildViewById(
                                                                            view,
                                                                            id);
                                                                    if (clThird != null) {
                                                                        id = R.id.view_empty;
                                                                        View viewEmpty = ViewBindings.findChildViewById(view, id);
                                                                        if (viewEmpty != null) {
                                                                            // The arguments must follow the constructor's
                                                                            // parameter order exactly. Eleven neighbours share
                                                                            // the AppCompatButton type, so a swap would compile
                                                                            // but bind the wrong button. clParent
                                                                            // appears twice, once as the root and once as
                                                                            // clParent.
                                                                            return new ComponentPinKeyboardBinding(
                                                                                    clParent,
                                                                                    btnDelete,
                                                                                    btnEight,
                                                                                    btnFive,
                                                                                    btnFour,
                                                                                    btnNine,
                                                                                    btnOne,
                                                                                    btnSeven,
                                                                                    btnSix,
                                                                                    btnThree,
                                                                                    btnTwo,
                                                                                    btnZero,
                                                                                    clDelete,
                                                                                    clFirst,
                                                                                    clFourth,
                                                                                    clParent,
                                                                                    clSecond,
                                                                                    clThird,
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
        View root = layoutInflater.inflate(R.layout.component_pin_keyboard, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the inflated view is still
            // left in viewGroup.
            viewGroup.addView(root);
        }
        // Running bind on the freshly inflated tree means a layout that lacks any required id
        // fails at inflation time, not later on first use of a field.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
