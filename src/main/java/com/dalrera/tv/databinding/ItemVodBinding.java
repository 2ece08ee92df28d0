/*
 * Binds the item_vod layout to two image views and a name text, in the same shape as
 * ItemChannelBinding. inflate builds the tree and passes its LinearLayout root to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first missing one;
 * otherwise it returns an instance holding all three views and the root.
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

public final class ItemVodBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChannelName;

  private ItemVodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivLogo = ivLogo;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated item root as the return value, so bind looks inside it
    // rather than inside the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The favourite image is checked first, then the logo, then the name, so with several views
    // missing the exception names the earliest in this order.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = StreamUtils.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = StreamUtils.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = StreamUtils.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemVodBinding((LinearLayout) rootView, ivFavorite, ivLogo, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
