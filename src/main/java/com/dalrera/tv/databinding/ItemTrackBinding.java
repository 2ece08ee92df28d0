/*
 * Binds the item_track layout. inflate builds it and passes the LinearLayout root to bind, which
 * requires a check image and a track name text view and wraps them with the root in an instance
 * whose fields are final. A missing view ends binding with a NullPointerException that names its
 * id.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

public final class ItemTrackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTrackName;

  private ItemTrackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTrackName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTrackName = tvTrackName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root for bind. The optional
    // addView then attaches that root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivCheck is tried before tvTrackName, which fixes which id is reported when both are missing.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = StreamUtils.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvTrackName;
      TextView tvTrackName = StreamUtils.findChildViewById(rootView, id);
      if (tvTrackName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemTrackBinding((LinearLayout) rootView, ivCheck, tvTrackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
