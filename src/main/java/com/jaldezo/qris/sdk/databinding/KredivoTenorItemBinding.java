/*
 * Binds the kredivo_tenor_item layout to its ConstraintLayout root and three children: an ApCard,
 * an ImageView and a ShimmerFrameLayout. inflate follows the same path as the other bindings,
 * building the hierarchy and then calling bind. bind requires all three ids to resolve to non-null
 * views, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCard;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KredivoTenorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApCard cardTenor;

  @Nullable
  public final ImageView iconLeftShimmer;

  @NonNull
  public final ShimmerFrameLayout tenorShimmer;

  private KredivoTenorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ApCard cardTenor,
      @Nullable ImageView iconLeftShimmer, @NonNull ShimmerFrameLayout tenorShimmer) {
    this.rootView = rootView;
    this.cardTenor = cardTenor;
    this.iconLeftShimmer = iconLeftShimmer;
    this.tenorShimmer = tenorShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KredivoTenorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KredivoTenorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked. A null parent with
    // attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.kredivo_tenor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KredivoTenorItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Example: if card_tenor yields null, id stays R.id.card_tenor, the icon and shimmer lookups
    // are skipped, and the message names card_tenor.
    missingId: {
      id = R.id.card_tenor;
      ApCard cardTenor = ViewBindings.findChildViewById(rootView, id);
      if (cardTenor == null) {
        break missingId;
      }

      id = R.id.iconLeftShimmer;
      ImageView iconLeftShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftShimmer == null) {
        break missingId;
      }

      id = R.id.tenor_shimmer;
      ShimmerFrameLayout tenorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tenorShimmer == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new KredivoTenorItemBinding((ConstraintLayout) rootView, cardTenor, iconLeftShimmer,
          tenorShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
