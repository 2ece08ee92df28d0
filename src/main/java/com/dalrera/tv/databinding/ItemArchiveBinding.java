/*
 * Binds the item_archive layout. inflate builds the tree and passes its LinearLayout root to bind,
 * which requires the program time and title text views and stores them with the root in a new
 * instance. If either id is absent, bind throws a NullPointerException with that id's resource
 * name.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

public final class ItemArchiveBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  private ItemArchiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgramTime,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent, so bind searches the
    // right view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The time view is checked first, so if both views are missing the error names tvProgramTime.
    missingId: {
      id = R.id.tvProgramTime;
      TextView tvProgramTime = StreamUtils.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = StreamUtils.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemArchiveBinding((LinearLayout) rootView, tvProgramTime, tvProgramTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
