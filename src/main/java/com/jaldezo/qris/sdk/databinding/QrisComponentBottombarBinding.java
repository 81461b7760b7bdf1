/*
 * Binds the bottom-bar layout, whose LinearLayout root holds three CardViews named vertical,
 * horizontal and singleAndDetail plus thirty-two other child views, most grouped by a Horizontal
 * or SingleAndDetail name suffix. Creation takes one path: inflate builds the layout and calls
 * bind, and bind resolves all thirty-five IDs one at a time and throws at the first absent one.
 * Only a complete set reaches the private constructor. Because the binding holds every variant's
 * views at once, the layout must contain all of them even when a screen uses only one, and this
 * class sets no visibility on any of them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;

public final class QrisComponentBottombarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the alphabetical order of their IDs, not the layout's nesting, so a field's
   * position here says nothing about which card contains it.
   */
  @NonNull
  public final ImageView additionalIconSingleAndDetail;

  @NonNull
  public final LinearLayout additionalSingleAndDetail;

  @NonNull
  public final TextView additionalTextSingleAndDetail;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final LinearLayout bottomContentHorizontal;

  @NonNull
  public final LinearLayout bottomContentSingleAndDetail;

  @NonNull
  public final TextView bottomDescription;

  @NonNull
  public final TextView bottomDescriptionHorizontal;

  @NonNull
  public final ImageView bottomDescriptionIcon;

  @NonNull
  public final ImageView bottomDescriptionIconHorizontal;

  @NonNull
  public final TextView bottomDescriptionSingleAndDetail;

  @NonNull
  public final ImageView bottomIconSingleAndDetail;

  /**
   * Unsuffixed, like topCheckbox, topDescription, bottomContent, bottomDescription and
   * bottomDescriptionIcon; its ID is simply description, so it is bound the same way as the
   * suffixed fields.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionAboveContentSingleAndDetail;

  @NonNull
  public final TextView descriptionContentSingleAndDetail;

  @NonNull
  public final TextView descriptionHorizontal;

  @NonNull
  public final TextView descriptionSingleAndDetail;

  /**
   * One of the three CardView variants, with vertical and singleAndDetail; bind requires all
   * three, so removing any one from the layout makes every binding attempt throw.
   */
  @NonNull
  public final CardView horizontal;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  /**
   * Five ApButton fields exist: left and right for the Horizontal group, top and bottom for the
   * Vertical group, and only a right one for SingleAndDetail.
   */
  @NonNull
  public final ApButton labelButtonHorizontalLeft;

  @NonNull
  public final ApButton labelButtonHorizontalRight;

  @NonNull
  public final ApButton labelButtonSingleAndDetailRight;

  @NonNull
  public final ApButton labelButtonVerticalBottom;

  @NonNull
  public final ApButton labelButtonVerticalTop;

  @NonNull
  public final CardView singleAndDetail;

  @NonNull
  public final LinearLayout singleAndDetailDoubleButton;

  @NonNull
  public final TextView titleContentSingleAndDetail;

  /**
   * Each of the three ApCheckbox fields must be declared in the layout as ApCheckbox or a
   * subclass; any other checkbox class under the ID throws ClassCastException during bind.
   */
  @NonNull
  public final ApCheckbox topCheckbox;

  @NonNull
  public final ApCheckbox topCheckboxHorizontal;

  @NonNull
  public final ApCheckbox topCheckboxSingleAndDetail;

  @NonNull
  public final LinearLayout topDescription;

  @NonNull
  public final LinearLayout topDescriptionHorizontal;

  @NonNull
  public final LinearLayout topDescriptionSingleAndDetail;

  @NonNull
  public final CardView vertical;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  /**
   * The thirty-six parameters are positional, and many share a type, so swapping two TextView or
   * LinearLayout arguments still compiles; the parameter order must match both the call in bind
   * and the assignments below.
   */
  private QrisComponentBottombarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView additionalIconSingleAndDetail,
      @NonNull LinearLayout additionalSingleAndDetail,
      @NonNull TextView additionalTextSingleAndDetail, @NonNull LinearLayout bottomContent,
      @NonNull LinearLayout bottomContentHorizontal,
      @NonNull LinearLayout bottomContentSingleAndDetail, @NonNull TextView bottomDescription,
      @NonNull TextView bottomDescriptionHorizontal, @NonNull ImageView bottomDescriptionIcon,
      @NonNull ImageView bottomDescriptionIconHorizontal,
      @NonNull TextView bottomDescriptionSingleAndDetail,
      @NonNull ImageView bottomIconSingleAndDetail, @NonNull TextView description,
      @NonNull TextView descriptionAboveContentSingleAndDetail,
      @NonNull TextView descriptionContentSingleAndDetail,
      @NonNull TextView descriptionHorizontal, @NonNull TextView descriptionSingleAndDetail,
      @NonNull CardView horizontal, @NonNull LinearLayout horizontalDoubleButton,
      @NonNull ApButton labelButtonHorizontalLeft, @NonNull ApButton labelButtonHorizontalRight,
      @NonNull ApButton labelButtonSingleAndDetailRight,
      @NonNull ApButton labelButtonVerticalBottom, @NonNull ApButton labelButtonVerticalTop,
      @NonNull CardView singleAndDetail, @NonNull LinearLayout singleAndDetailDoubleButton,
      @NonNull TextView titleContentSingleAndDetail, @NonNull ApCheckbox topCheckbox,
      @NonNull ApCheckbox topCheckboxHorizontal,
      @NonNull ApCheckbox topCheckboxSingleAndDetail, @NonNull LinearLayout topDescription,
      @NonNull LinearLayout topDescriptionHorizontal,
      @NonNull LinearLayout topDescriptionSingleAndDetail, @NonNull CardView vertical,
      @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
    this.additionalSingleAndDetail = additionalSingleAndDetail;
    this.additionalTextSingleAndDetail = additionalTextSingleAndDetail;
    this.bottomContent = bottomContent;
    this.bottomContentHorizontal = bottomContentHorizontal;
    this.bottomContentSingleAndDetail = bottomContentSingleAndDetail;
    this.bottomDescription = bottomDescription;
    this.bottomDescriptionHorizontal = bottomDescriptionHorizontal;
    this.bottomDescriptionIcon = bottomDescriptionIcon;
    this.bottomDescriptionIconHorizontal = bottomDescriptionIconHorizontal;
    this.bottomDescriptionSingleAndDetail = bottomDescriptionSingleAndDetail;
    this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
    this.description = description;
    this.descriptionAboveContentSingleAndDetail = descriptionAboveContentSingleAndDetail;
    this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
    this.descriptionHorizontal = descriptionHorizontal;
    this.descriptionSingleAndDetail = descriptionSingleAndDetail;
    this.horizontal = horizontal;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.labelButtonHorizontalLeft = labelButtonHorizontalLeft;
    this.labelButtonHorizontalRight = labelButtonHorizontalRight;
    this.labelButtonSingleAndDetailRight = labelButtonSingleAndDetailRight;
    this.labelButtonVerticalBottom = labelButtonVerticalBottom;
    this.labelButtonVerticalTop = labelButtonVerticalTop;
    this.singleAndDetail = singleAndDetail;
    this.singleAndDetailDoubleButton = singleAndDetailDoubleButton;
    this.titleContentSingleAndDetail = titleContentSingleAndDetail;
    this.topCheckbox = topCheckbox;
    this.topCheckboxHorizontal = topCheckboxHorizontal;
    this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
    this.topDescription = topDescription;
    this.topDescriptionHorizontal = topDescriptionHorizontal;
    this.topDescriptionSingleAndDetail = topDescriptionSingleAndDetail;
    this.vertical = vertical;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  /**
   * Returns the root LinearLayout holding all three card variants, so attaching it attaches every
   * bound view at once.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static QrisComponentBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, since parent is dereferenced only on that branch.
   */
  @NonNull
  public static QrisComponentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is always the layout's own root
    // and can be passed straight to bind.
    View root = inflater.inflate(R.layout.qris_component_bottombar, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, after inflation has finished.
      parent.addView(root);
    }
    // Failure to find any of the thirty-five views throws from here, so a caller of inflate sees
    // the same exception as a direct caller of bind.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but it must be a LinearLayout whose descendants carry all
   * thirty-five IDs, or this method throws.
   */
  @NonNull
  public static QrisComponentBottombarBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and id is overwritten before
      // each one, so the report names only the first gap. For example, if every ID through
      // bottom_description_icon_horizontal is present and both
      // bottom_description_single_and_detail and vertical are absent, id holds
      // R.id.bottom_description_single_and_detail when the break fires, and that name is the one
      // reported.
      id = R.id.additional_icon_single_and_detail;
      ImageView additionalIconSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalIconSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.additional_single_and_detail;
      LinearLayout additionalSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.additional_text_single_and_detail;
      TextView additionalTextSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_content_horizontal;
      LinearLayout bottomContentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_content_single_and_detail;
      LinearLayout bottomContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_description;
      TextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.bottom_description_horizontal;
      TextView bottomDescriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_description_icon;
      ImageView bottomDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.bottom_description_icon_horizontal;
      ImageView bottomDescriptionIconHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionIconHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_description_single_and_detail;
      TextView bottomDescriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_icon_single_and_detail;
      ImageView bottomIconSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconSingleAndDetail == null) {
        break missingId;
      }

      // The search covers only views beneath the root, so this ID must sit on a child or deeper,
      // never on the root LinearLayout.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_above_content_single_and_detail;
      TextView descriptionAboveContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAboveContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.description_content_single_and_detail;
      TextView descriptionContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.description_horizontal;
      TextView descriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.description_single_and_detail;
      TextView descriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSingleAndDetail == null) {
        break missingId;
      }

      // A view found under horizontal that is not a CardView fails the implicit cast in this
      // assignment with ClassCastException, which escapes bind without the missing-ID message.
      id = R.id.horizontal;
      CardView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      // The four ApButton lookups from here down need the layout to declare that class at each ID;
      // a plain button under the same ID is found but fails the cast.
      id = R.id.label_button_horizontal_left;
      ApButton labelButtonHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalLeft == null) {
        break missingId;
      }

      id = R.id.label_button_horizontal_right;
      ApButton labelButtonHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalRight == null) {
        break missingId;
      }

      id = R.id.label_button_single_and_detail_right;
      ApButton labelButtonSingleAndDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonSingleAndDetailRight == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_bottom;
      ApButton labelButtonVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalBottom == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_top;
      ApButton labelButtonVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalTop == null) {
        break missingId;
      }

      id = R.id.single_and_detail;
      CardView singleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (singleAndDetail == null) {
        break missingId;
      }

      id = R.id.single_and_detail_double_button;
      LinearLayout singleAndDetailDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleAndDetailDoubleButton == null) {
        break missingId;
      }

      id = R.id.title_content_single_and_detail;
      TextView titleContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleContentSingleAndDetail == null) {
        break missingId;
      }

      // The three checkbox lookups come after the buttons, so a layout missing both a button and a
      // checkbox reports the button.
      id = R.id.top_checkbox;
      ApCheckbox topCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (topCheckbox == null) {
        break missingId;
      }

      id = R.id.top_checkbox_horizontal;
      ApCheckbox topCheckboxHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (topCheckboxHorizontal == null) {
        break missingId;
      }

      id = R.id.top_checkbox_single_and_detail;
      ApCheckbox topCheckboxSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (topCheckboxSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.top_description;
      LinearLayout topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.top_description_horizontal;
      LinearLayout topDescriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.top_description_single_and_detail;
      LinearLayout topDescriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionSingleAndDetail == null) {
        break missingId;
      }

      // vertical is looked up next to last, so a layout missing every variant card reports
      // horizontal first, because that lookup comes earlier.
      id = R.id.vertical;
      CardView vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups returned non-null; the root cast here is the
      // final check and throws ClassCastException if the root is not a LinearLayout.
      return new QrisComponentBottombarBinding((LinearLayout) rootView,
          additionalIconSingleAndDetail, additionalSingleAndDetail, additionalTextSingleAndDetail,
          bottomContent, bottomContentHorizontal, bottomContentSingleAndDetail, bottomDescription,
          bottomDescriptionHorizontal, bottomDescriptionIcon, bottomDescriptionIconHorizontal,
          bottomDescriptionSingleAndDetail, bottomIconSingleAndDetail, description,
          descriptionAboveContentSingleAndDetail, descriptionContentSingleAndDetail,
          descriptionHorizontal, descriptionSingleAndDetail, horizontal, horizontalDoubleButton,
          labelButtonHorizontalLeft, labelButtonHorizontalRight, labelButtonSingleAndDetailRight,
          labelButtonVerticalBottom, labelButtonVerticalTop, singleAndDetail,
          singleAndDetailDoubleButton, titleContentSingleAndDetail, topCheckbox,
          topCheckboxHorizontal, topCheckboxSingleAndDetail, topDescription,
          topDescriptionHorizontal, topDescriptionSingleAndDetail, vertical,
          verticalDoubleButton);
    }
    // Turns the last assigned id into its package:type/entry name; an ID without a resource name
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception ends bind with no binding returned, so callers never hold an
    // instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
