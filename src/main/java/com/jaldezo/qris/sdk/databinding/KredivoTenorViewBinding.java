/*
 * Binds the kredivo_tenor_view layout and exposes its root twice: privately as rootView for
 * getRoot, and publicly as cardTenorView, both holding the same ConstraintLayout object. inflate
 * builds the hierarchy and hands it to bind. bind looks up five children by id, and a null result
 * for any of them aborts with a NullPointerException naming that id's resource.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KredivoTenorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView and never taken from an id lookup, so it can be null only if bind
   * were given null.
   */
  @NonNull
  public final ConstraintLayout cardTenorView;

  @Nullable
  public final TextView contentDescription;

  @Nullable
  public final LinearLayout contentLeading;

  @Nullable
  public final LinearLayout contentList;

  @Nullable
  public final TextView contentTitle;

  @Nullable
  public final CircularProgressIndicator waitCircular;

  /**
   * The argument order must match bind. Both the ConstraintLayout pair and the TextView and
   * LinearLayout pairs would still compile if swapped.
   */
  private KredivoTenorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardTenorView, @Nullable TextView contentDescription,
      @Nullable LinearLayout contentLeading, @Nullable LinearLayout contentList,
      @Nullable TextView contentTitle, @Nullable CircularProgressIndicator waitCircular) {
    this.rootView = rootView;
    this.cardTenorView = cardTenorView;
    this.contentDescription = contentDescription;
    this.contentLeading = contentLeading;
    this.contentList = contentList;
    this.contentTitle = contentTitle;
    this.waitCircular = waitCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KredivoTenorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KredivoTenorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only on request, and it needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.kredivo_tenor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KredivoTenorViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Here the root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child id is checked, and id is never set for the root itself.
    missingId: {
      // The root view itself is the tenor card container.
      ConstraintLayout cardTenorView = (ConstraintLayout) rootView;

      // Example: if content_description is null, id is R.id.content_description and the four
      // later lookups never run.
      id = R.id.content_description;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_leading;
      LinearLayout contentLeading = ViewBindings.findChildViewById(rootView, id);
      if (contentLeading == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.waitCircular;
      // Checked last, so if only waitCircular is missing, the four earlier views are found and
      // then discarded when bind throws.
      CircularProgressIndicator waitCircular = ViewBindings.findChildViewById(rootView, id);
      if (waitCircular == null) {
        break missingId;
      }

      // Casting the root again cannot fail at this point, because the same cast already succeeded
      // at the start of the block.
      return new KredivoTenorViewBinding((ConstraintLayout) rootView, cardTenorView,
          contentDescription, contentLeading, contentList, contentTitle, waitCircular);
    }
    // Names the first missing id by resource name. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
