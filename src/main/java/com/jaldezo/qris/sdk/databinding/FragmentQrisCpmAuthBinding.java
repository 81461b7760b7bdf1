/*
 * Binds the auth screen's layout, which holds a bottom bar, a Lottie animation view and two text
 * views, to typed fields under a ConstraintLayout root. inflate builds the view tree and passes it
 * to bind, which checks the four children in order and builds the holder only when all of them
 * exist.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQrisCpmAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApBottomBar componentBottomBar;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentQrisCpmAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApBottomBar componentBottomBar, @NonNull LottieAnimationView lottieIcon,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.componentBottomBar = componentBottomBar;
    this.lottieIcon = lottieIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrisCpmAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor takes parent layout params; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrisCpmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the addView below is the only attach; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qris_cpm_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrisCpmAuthBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks to the throw below with id still naming that view; if tv_message is the
    // first absent view, the message names tv_message, even when tv_title is also missing.
    missingId: {
      id = R.id.componentBottomBar;
      ApBottomBar componentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (componentBottomBar == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      // The cast needs the layout to declare a LottieAnimationView under this id; any other type
      // gives ClassCastException.
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentQrisCpmAuthBinding((ConstraintLayout) rootView, componentBottomBar,
          lottieIcon, tvMessage, tvTitle);
    }
    // Turns the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
