/*
 * Wraps the empty-state layout: an illustration, a shimmer container with its own image, a title
 * and description, and two pairs of buttons, one pair arranged horizontally and one vertically.
 * inflate builds the views and hands the root to bind. bind resolves thirteen children by id
 * through findChildViewById and treats the root itself as apEmptyState. Both button pairs and both
 * illustrations are required, so the layout must contain every one of them even if a caller shows
 * only some. Any absent child makes bind throw NullPointerException instead of returning a partly
 * filled instance.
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
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentEmptyStateBinding implements ViewBinding {
  /**
   * The root view bind received, cast to LinearLayout; getRoot returns it, and apEmptyState holds
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root here, so this is always identical to rootView and
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout apEmptyState;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * The four ApButton fields are resolved with plain casts. A view with a matching id but another
   * class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ApButton horizontalButtonPrimary;

  @NonNull
  public final ApButton horizontalButtonSecondary;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  @NonNull
  public final ImageView illustrationEmpty;

  @NonNull
  public final ImageView illustrationShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout textEmpty;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final ApButton verticalButtonPrimary;

  @NonNull
  public final ApButton verticalButtonSecondary;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  private QrisComponentEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apEmptyState, @NonNull TextView description,
      @NonNull LinearLayout emptyState, @NonNull ApButton horizontalButtonPrimary,
      @NonNull ApButton horizontalButtonSecondary, @NonNull LinearLayout horizontalDoubleButton,
      @NonNull ImageView illustrationEmpty, @NonNull ImageView illustrationShimmer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout textEmpty,
      @NonNull TextView titleEmpty, @NonNull ApButton verticalButtonPrimary,
      @NonNull ApButton verticalButtonSecondary, @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.apEmptyState = apEmptyState;
    this.description = description;
    this.emptyState = emptyState;
    this.horizontalButtonPrimary = horizontalButtonPrimary;
    this.horizontalButtonSecondary = horizontalButtonSecondary;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.illustrationEmpty = illustrationEmpty;
    this.illustrationShimmer = illustrationShimmer;
    this.shimmerLayout = shimmerLayout;
    this.textEmpty = textEmpty;
    this.titleEmpty = titleEmpty;
    this.verticalButtonPrimary = verticalButtonPrimary;
    this.verticalButtonSecondary = verticalButtonSecondary;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the thirteen ids in a fixed order, from description through vertical_double_button, and
   * breaks at the first null. If several are absent, only the earliest in that order is named. For
   * example, with both shimmer_layout and title_empty missing, only shimmer_layout is reported.
   */
  @NonNull
  public static QrisComponentEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any id is checked.
      LinearLayout apEmptyState = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.horizontal_button_primary;
      ApButton horizontalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.horizontal_button_secondary;
      ApButton horizontalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.illustration_empty;
      ImageView illustrationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (illustrationEmpty == null) {
        break missingId;
      }

      // This id is camel case while its neighbours use underscores. The layout must use exactly
      // this name, or the lookup returns null and bind reports it as missing.
      id = R.id.illustrationShimmer;
      ImageView illustrationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationShimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.text_empty;
      LinearLayout textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.vertical_button_primary;
      ApButton verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.vertical_button_secondary;
      ApButton verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed twice, as rootView
      // and as apEmptyState, which makes both fields refer to the same object.
      return new QrisComponentEmptyStateBinding((LinearLayout) rootView, apEmptyState, description,
          emptyState, horizontalButtonPrimary, horizontalButtonSecondary, horizontalDoubleButton,
          illustrationEmpty, illustrationShimmer, shimmerLayout, textEmpty, titleEmpty,
          verticalButtonPrimary, verticalButtonSecondary, verticalDoubleButton);
    }
    // id still holds the failed id because each step assigns id before its lookup. The String
    // local shares its name with the block label, which Java allows since labels and variables use
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrisComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root receives no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new view, which bind needs, while parent, when
    // given, still shapes root's layout params.
    View root = inflater.inflate(R.layout.qris_component_empty_state, parent, false);
    // When this is true, parent must be non-null. The view is added before bind, so a missing
    // child throws after root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
