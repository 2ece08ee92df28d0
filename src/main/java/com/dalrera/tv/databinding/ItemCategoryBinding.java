/*
 * Binds the item_category layout. inflate creates the tree and hands its LinearLayout root to
 * bind, which requires the category name and channel count text views before building an instance
 * that holds both along with the root. A missing id makes bind throw a NullPointerException
 * carrying that id's resource name.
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

public final class ItemCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChannelCount;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategoryName,
      @NonNull TextView tvChannelCount) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvChannelCount = tvChannelCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false makes the returned view the
    // item root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tvCategoryName is looked up first, so when neither view exists only its name appears in the
    // exception.
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = StreamUtils.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvChannelCount;
      TextView tvChannelCount = StreamUtils.findChildViewById(rootView, id);
      if (tvChannelCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails here with ClassCastException.
      return new ItemCategoryBinding((LinearLayout) rootView, tvCategoryName, tvChannelCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
