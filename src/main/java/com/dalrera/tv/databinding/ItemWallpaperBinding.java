/*
 * Binds the item_wallpaper layout, whose root is a CardView, to a preview image, a selection
 * overlay and a name text. inflate builds the tree and hands the root to bind. bind finds the
 * three views in order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

public final class ItemWallpaperBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWallpaperPreview;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final TextView tvWallpaperName;

  private ItemWallpaperBinding(@NonNull CardView rootView, @NonNull ImageView ivWallpaperPreview,
      @NonNull View selectionOverlay, @NonNull TextView tvWallpaperName) {
    this.rootView = rootView;
    this.ivWallpaperPreview = ivWallpaperPreview;
    this.selectionOverlay = selectionOverlay;
    this.tvWallpaperName = tvWallpaperName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root for bind, and the parent only shapes its
    // layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivWallpaperPreview;
      ImageView ivWallpaperPreview = StreamUtils.findChildViewById(rootView, id);
      if (ivWallpaperPreview == null) {
        break missingId;
      }

      id = R.id.selectionOverlay;
      View selectionOverlay = StreamUtils.findChildViewById(rootView, id);
      if (selectionOverlay == null) {
        break missingId;
      }

      id = R.id.tvWallpaperName;
      TextView tvWallpaperName = StreamUtils.findChildViewById(rootView, id);
      if (tvWallpaperName == null) {
        break missingId;
      }

      // The cast needs a CardView root, and getRoot later returns that same object.
      return new ItemWallpaperBinding((CardView) rootView, ivWallpaperPreview, selectionOverlay,
          tvWallpaperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
