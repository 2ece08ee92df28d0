/*
 * Holds typed references to the live TV screen's views so callers need not look them up by id
 * again. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each required view by id, casts it to its widget type and hands all of them
 * to the private constructor. If any lookup returns null, bind throws NullPointerException naming
 * that id, so a binding only exists when every field is non-null.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

/**
 * Binding for layout {@code res/layout/activity_live_tv.xml}.
 */
public final class ActivityLiveTvBinding  {
    /**
     * The layout root, cast to FrameLayout in bind; it is reached through getRoot rather than
     * through a public field.
     */
    private final FrameLayout rootView;

    public final ProgressBar epgProgress;

    public final ImageView ivAppBackground;

    public final ImageView ivCurrentChannelLogo;

    public final PlayerView miniPlayerView;

    public final LinearLayout panelChannels;

    public final LinearLayout panelPlayer;

    public final RecyclerView rvCategories;

    public final RecyclerView rvChannels;

    public final TextView tvCurrentChannel;

    public final TextView tvEpgTitle;

    public final TextView tvPanelTitle;
    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityLiveTvBinding(
            FrameLayout rootView,
            ProgressBar epgProgress,
            ImageView ivAppBackground,
            ImageView ivCurrentChannelLogo,
            PlayerView miniPlayerView,
            LinearLayout panelChannels,
            LinearLayout panelPlayer,
            RecyclerView rvCategories,
            RecyclerView rvChannels,
            TextView tvCurrentChannel,
            TextView tvEpgTitle,
            TextView tvPanelTitle) {
        this.rootView = rootView;
        this.epgProgress = epgProgress;
        this.ivAppBackground = ivAppBackground;
        this.ivCurrentChannelLogo = ivCurrentChannelLogo;
        this.miniPlayerView = miniPlayerView;
        this.panelChannels = panelChannels;
        this.panelPlayer = panelPlayer;
        this.rvCategories = rvCategories;
        this.rvChannels = rvChannels;
        this.tvCurrentChannel = tvCurrentChannel;
        this.tvEpgTitle = tvEpgTitle;
        this.tvPanelTitle = tvPanelTitle;
    }

    /**
     * Returns the root view, which the caller must place on screen itself when inflate was called
     * with attachToParent false.
     */
    public FrameLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent, so parent-dependent layout parameters of the root are not resolved
     * and nothing is attached.
     */
    public static ActivityLiveTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ActivityLiveTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached so the returned View is the layout root itself,
        // and attaching is done explicitly below. parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.activity_live_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityLiveTvBinding bind( View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path below, with id still holding the lookup that failed. All lookups share that
        // one error path.
        missingId: {
            id = R.id.epgProgress;
            // A view that has this id but a different class throws ClassCastException here rather
            // than being reported as missing.
            ProgressBar epgProgress = (ProgressBar) StreamUtils.findViewById(rootView, id);
            if (epgProgress == null) {
                break missingId;
            }

            id = R.id.ivAppBackground;
            ImageView ivAppBackground = (ImageView) StreamUtils.findViewById(rootView, id);
            if (ivAppBackground == null) {
                break missingId;
            }

            id = R.id.ivCurrentChannelLogo;
            ImageView ivCurrentChannelLogo = (ImageView) StreamUtils.findViewById(rootView, id);
            if (ivCurrentChannelLogo == null) {
                break missingId;
            }

            id = R.id.miniPlayerView;
            PlayerView miniPlayerView = (PlayerView) StreamUtils.findViewById(rootView, id);
            if (miniPlayerView == null) {
                break missingId;
            }

            id = R.id.panelChannels;
            LinearLayout panelChannels = (LinearLayout) StreamUtils.findViewById(rootView, id);
            if (panelChannels == null) {
                break missingId;
            }

            id = R.id.panelPlayer;
            LinearLayout panelPlayer = (LinearLayout) StreamUtils.findViewById(rootView, id);
            if (panelPlayer == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) StreamUtils.findViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rvChannels;
            RecyclerView rvChannels = (RecyclerView) StreamUtils.findViewById(rootView, id);
            if (rvChannels == null) {
                break missingId;
            }

            id = R.id.tvCurrentChannel;
            TextView tvCurrentChannel = (TextView) StreamUtils.findViewById(rootView, id);
            if (tvCurrentChannel == null) {
                break missingId;
            }

            id = R.id.tvEpgTitle;
            TextView tvEpgTitle = (TextView) StreamUtils.findViewById(rootView, id);
            if (tvEpgTitle == null) {
                break missingId;
            }

            id = R.id.tvPanelTitle;
            TextView tvPanelTitle = (TextView) StreamUtils.findViewById(rootView, id);
            if (tvPanelTitle == null) {
                break missingId;
            }

            // If the supplied root is not a FrameLayout, this cast throws ClassCastException even
            // though every child view was found.
            return new ActivityLiveTvBinding((FrameLayout) rootView, epgProgress, ivAppBackground,
                    ivCurrentChannelLogo, miniPlayerView, panelChannels,
                    panelPlayer, rvCategories, rvChannels, tvCurrentChannel,
                    tvEpgTitle, tvPanelTitle);
        }
        // Turns the failed id into its full resource name, so the message names the layout entry
        // instead of a raw integer. getResourceName throws Resources.NotFoundException if the id
        // has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
