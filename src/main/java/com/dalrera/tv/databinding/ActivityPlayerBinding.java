/*
 * Wraps the activity_player layout's view tree in one object that holds typed, final references to
 * its named views, so callers work with fields instead of repeated id lookups. inflate builds the
 * tree from R.layout.activity_player, optionally adds it to a parent, and passes it to bind. bind
 * fetches 32 children through StreamUtils.findView in a fixed order, casting each one and throwing
 * a NullPointerException that names the first id whose lookup returned null. The root view is not
 * looked up; it is cast to FrameLayout and stored twice, as the private rootView and as the public
 * playerRootLayout. Only a tree in which every lookup succeeded reaches the private constructor.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

/**
 * All fields are final and set once in the private constructor, so the binding keeps referring to
 * the views it was built from. If a view in the tree is replaced later, only a new bind call will
 * see the replacement.
 */
public final class ActivityPlayerBinding {
    /**
     * Same object as playerRootLayout: bind passes its root as both the first and the tenth
     * constructor argument. getRoot and playerRootLayout therefore return one instance, and code
     * may use either.
     */
    private final FrameLayout rootView;

    /**
     * Each field's declared type matches the cast bind uses for that id. If an element's class
     * changes in the layout, both places must change together; otherwise bind throws
     * ClassCastException at that lookup.
     */
    public final FrameLayout announcementContainer;
    public final ProgressBar bufferingProgress;
    public final LinearLayout errorLayout;
    public final ImageView ivChannelLogo;
    public final LinearLayout miniInfoLayout;
    public final LinearLayout osdLayout;
    public final LinearLayout playerArchiveSidebar;
    public final LinearLayout playerChannelSidebar;
    /**
     * Not a child view: bind never looks it up by id but assigns the bound root itself. Any layout
     * change that makes the root something other than a FrameLayout breaks this field as well as
     * getRoot.
     */
    public final FrameLayout playerRootLayout;
    public final LinearLayout playerTracksSidebar;
    /**
     * Typed as the media3 PlayerView. The layout element under this id must be that class or a
     * subclass, or the cast in bind fails.
     */
    public final PlayerView playerView;
    /**
     * The four RecyclerView fields are only references; bind attaches no adapter or layout manager
     * to them.
     */
    public final RecyclerView rvArchive;
    public final RecyclerView rvPlayerCategories;
    public final RecyclerView rvPlayerChannels;
    public final RecyclerView rvTracks;
    public final TextView tvAnnouncement;
    public final TextView tvArchiveTitle;
    public final TextView tvAspectRatioStatus;
    public final TextView tvChannelName;
    public final TextView tvCurrentPosition;
    public final TextView tvEpgInfo;
    public final TextView tvErrorSubtitle;
    public final TextView tvErrorTitle;
    public final TextView tvNumericInput;
    public final TextView tvQuality;
    public final TextView tvQualityCorner;
    public final TextView tvTotalDuration;
    public final TextView tvTracksTitle;
    public final TextView tvVolumePercent;
    public final LinearLayout vodProgressLayout;
    /**
     * Typed as SeekBar, so the layout element must be a SeekBar or a subclass. A plain ProgressBar
     * under this id would fail the cast in bind even though SeekBar extends ProgressBar.
     */
    public final SeekBar vodSeekBar;
    public final LinearLayout volumeLayout;
    public final ProgressBar volumeProgress;

    /**
     * Private, so instances come only from bind, which has already null-checked each looked-up
     * argument. The parameter order must match bind's final call exactly. The 14 consecutive
     * TextView parameters and the four consecutive RecyclerViews mean that a reordering would
     * still compile and silently route views to the wrong fields.
     */
    private ActivityPlayerBinding(
            FrameLayout frameLayout,
            FrameLayout announcementContainer,
            ProgressBar bufferingProgress,
            LinearLayout errorLayout,
            ImageView ivChannelLogo,
            LinearLayout miniInfoLayout,
            LinearLayout osdLayout,
            LinearLayout playerArchiveSidebar,
            LinearLayout playerChannelSidebar,
            FrameLayout playerRootLayout,
            LinearLayout playerTracksSidebar,
            PlayerView playerView,
            RecyclerView rvArchive,
            RecyclerView rvPlayerCategories,
            RecyclerView rvPlayerChannels,
            RecyclerView rvTracks,
            TextView tvAnnouncement,
            TextView tvArchiveTitle,
            TextView tvAspectRatioStatus,
            TextView tvChannelName,
            TextView tvCurrentPosition,
            TextView tvEpgInfo,
            TextView tvErrorSubtitle,
            TextView tvErrorTitle,
            TextView tvNumericInput,
            TextView tvQuality,
            TextView tvQualityCorner,
            TextView tvTotalDuration,
            TextView tvTracksTitle,
            TextView tvVolumePercent,
            LinearLayout vodProgressLayout,
            SeekBar vodSeekBar,
            LinearLayout volumeLayout,
            ProgressBar volumeProgress) {
        // frameLayout becomes rootView. bind passes the same object again later as
        // playerRootLayout, so the two assignments alias one view.
        this.rootView = frameLayout;
        this.announcementContainer = announcementContainer;
        this.bufferingProgress = bufferingProgress;
        this.errorLayout = errorLayout;
        this.ivChannelLogo = ivChannelLogo;
        this.miniInfoLayout = miniInfoLayout;
        this.osdLayout = osdLayout;
        this.playerArchiveSidebar = playerArchiveSidebar;
        this.playerChannelSidebar = playerChannelSidebar;
        // Same reference as rootView, not a separate view.
        this.playerRootLayout = playerRootLayout;
        this.playerTracksSidebar = playerTracksSidebar;
        this.playerView = playerView;
        this.rvArchive = rvArchive;
        this.rvPlayerCategories = rvPlayerCategories;
        this.rvPlayerChannels = rvPlayerChannels;
        this.rvTracks = rvTracks;
        this.tvAnnouncement = tvAnnouncement;
        this.tvArchiveTitle = tvArchiveTitle;
        this.tvAspectRatioStatus = tvAspectRatioStatus;
        this.tvChannelName = tvChannelName;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvEpgInfo = tvEpgInfo;
        this.tvErrorSubtitle = tvErrorSubtitle;
        this.tvErrorTitle = tvErrorTitle;
        this.tvNumericInput = tvNumericInput;
        this.tvQuality = tvQuality;
        this.tvQualityCorner = tvQualityCorner;
        this.tvTotalDuration = tvTotalDuration;
        this.tvTracksTitle = tvTracksTitle;
        this.tvVolumePercent = tvVolumePercent;
        this.vodProgressLayout = vodProgressLayout;
        this.vodSeekBar = vodSeekBar;
        this.volumeLayout = volumeLayout;
        this.volumeProgress = volumeProgress;
    }

    /**
     * Returns the exact view bind received. After inflate, this is the newly inflated tree, never
     * the parent it may have been added to.
     */
    public FrameLayout getRoot() { return rootView; }

    /**
     * Inflates detached with no parent. LayoutInflater then does not turn the root element's
     * layout_* attributes into LayoutParams, and the caller must add getRoot() to a window or
     * container itself.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z selects whether the new tree is added to viewGroup. When z is true, viewGroup must be
     * non-null, or addView throws NullPointerException.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot=false so that the returned view is the new root. With
        // true, LayoutInflater returns the parent instead, and bind would search and cast the
        // wrong view. viewGroup is still passed so that LayoutParams are built from the parent's
        // type.
        View inflate = layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
        // The tree is added before bind runs, so if bind throws, the inflated views stay inside
        // viewGroup.
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * Accepts any view, whether made by inflate or by the caller. Lookups run in a fixed order,
     * each nested inside the previous null check, so the first null result stops the search and
     * skips the remaining lookups. bind sets no listeners, text or visibility on any view it
     * finds.
     */
    public static ActivityPlayerBinding bind(View view) {
        // id tracks the lookup being attempted, so the final throw names the view that came back
        // null. For example, if the first eight lookups succeed and playerTracksSidebar returns
        // null, id equals R.id.playerTracksSidebar when the exception is built.
        int id;
        // Setting id before each lookup is what keeps the error message pointing at the failed
        // step. Without it, a failure would report the previous id.
        id = R.id.announcementContainer;
        // The cast runs before the null check. A view of another class under this id throws
        // ClassCastException here instead of the missing-view message, while a null passes the
        // cast and is handled below.
        FrameLayout announcementContainer = (FrameLayout) StreamUtils.findView(view, R.id.announcementContainer);
        if (announcementContainer != null) {
            id = R.id.bufferingProgress;
            ProgressBar bufferingProgress = (ProgressBar) StreamUtils.findView(view, R.id.bufferingProgress);
            if (bufferingProgress != null) {
                id = R.id.errorLayout;
                LinearLayout errorLayout = (LinearLayout) StreamUtils.findView(view, R.id.errorLayout);
                if (errorLayout != null) {
                    id = R.id.ivChannelLogo;
                    ImageView ivChannelLogo = (ImageView) StreamUtils.findView(view, R.id.ivChannelLogo);
                    if (ivChannelLogo != null) {
                        id = R.id.miniInfoLayout;
                        LinearLayout miniInfoLayout = (LinearLayout) StreamUtils.findView(view, R.id.miniInfoLayout);
                        if (miniInfoLayout != null) {
                            id = R.id.osdLayout;
                            LinearLayout osdLayout = (LinearLayout) StreamUtils.findView(view, R.id.osdLayout);
                            if (osdLayout != null) {
                                id = R.id.playerArchiveSidebar;
                                LinearLayout playerArchiveSidebar = (LinearLayout) StreamUtils.findView(view, R.id.playerArchiveSidebar);
                                if (playerArchiveSidebar != null) {
                                    id = R.id.playerChannelSidebar;
                                    LinearLayout playerChannelSidebar = (LinearLayout) StreamUtils.findView(view, R.id.playerChannelSidebar);
                                    if (playerChannelSidebar != null) {
                                        // The root is cast here, mid-chain, after eight successful
                                        // lookups. A root that is not a FrameLayout fails at this
                                        // line with ClassCastException even though no id lookup
                                        // failed. If an earlier lookup returned null, the
                                        // NullPointerException is thrown first and this cast never
                                        // runs. id is not updated for this step because nothing is
                                        // looked up.
                                        FrameLayout playerRootLayout = (FrameLayout) view;
                                        id = R.id.playerTracksSidebar;
                                        LinearLayout playerTracksSidebar = (LinearLayout) StreamUtils.findView(view, R.id.playerTracksSidebar);
                                        if (playerTracksSidebar != null) {
                                            id = R.id.playerView;
                                            PlayerView playerView = (PlayerView) StreamUtils.findView(view, R.id.playerView);
                                            if (playerView != null) {
                                                id = R.id.rvArchive;
                                                RecyclerView rvArchive = (RecyclerView) StreamUtils.findView(view, R.id.rvArchive);
                                                if (rvArchive != null) {
                                                    id = R.id.rvPlayerCategories;
                                                    RecyclerView rvPlayerCategories = (RecyclerView) StreamUtils.findView(view, R.id.rvPlayerCategories);
                                                    if (rvPlayerCategories != null) {
                                                        id = R.id.rvPlayerChannels;
                                                        RecyclerView rvPlayerChannels = (RecyclerView) StreamUtils.findView(view, R.id.rvPlayerChannels);
                                                        if (rvPlayerChannels != null) {
                                                            id = R.id.rvTracks;
                                                            RecyclerView rvTracks = (RecyclerView) StreamUtils.findView(view, R.id.rvTracks);
                                                            if (rvTracks != null) {
                                                                id = R.id.tvAnnouncement;
                                                                TextView tvAnnouncement = (TextView) StreamUtils.findView(view, R.id.tvAnnouncement);
                                                                if (tvAnnouncement != null) {
                                                                    id = R.id.tvArchiveTitle;
                                                                    TextView tvArchiveTitle = (TextView) StreamUtils.findView(view, R.id.tvArchiveTitle);
                                                                    if (tvArchiveTitle != null) {
                                                                        id = R.id.tvAspectRatioStatus;
                                                                        TextView tvAspectRatioStatus = (TextView) StreamUtils.findView(view, R.id.tvAspectRatioStatus);
                                                                        if (tvAspectRatioStatus != null) {
                                                                            id = R.id.tvChannelName;
                                                                            TextView tvChannelName = (TextView) StreamUtils.findView(view, R.id.tvChannelName);
                                                                            if (tvChannelName != null) {
                                                                                id = R.id.tvCurrentPosition;
                                                                                TextView tvCurrentPosition = (TextView) StreamUtils.findView(view, R.id.tvCurrentPosition);
                                                                                if (tvCurrentPosition != null) {
                                                                                    id = R.id.tvEpgInfo;
                                                                                    TextView tvEpgInfo = (TextView) StreamUtils.findView(view, R.id.tvEpgInfo);
                                                                                    if (tvEpgInfo != null) {
                                                                                        id = R.id.tvErrorSubtitle;
                                                                                        TextView tvErrorSubtitle = (TextView) StreamUtils.findView(view, R.id.tvErrorSubtitle);
                                                                                        if (tvErrorSubtitle != null) {
                                                                                            id = R.id.tvErrorTitle;
                                                                                            TextView tvErrorTitle = (TextView) StreamUtils.findView(view, R.id.tvErrorTitle);
                                                                                            if (tvErrorTitle != null) {
                                                                                                id = R.id.tvNumericInput;
                                                                                                TextView tvNumericInput = (TextView) StreamUtils.findView(view, R.id.tvNumericInput);
                                                                                                if (tvNumericInput != null) {
                                                                                                    id = R.id.tvQuality;
                                                                                                    TextView tvQuality = (TextView) StreamUtils.findView(view, R.id.tvQuality);
                                                                                                    if (tvQuality != null) {
                                                                                                        id = R.id.tvQualityCorner;
                                                                                                        TextView tvQualityCorner = (TextView) StreamUtils.findView(view, R.id.tvQualityCorner);
                                                                                                        if (tvQualityCorner != null) {
                                                                                                            id = R.id.tvTotalDuration;
                                                                                                            TextView tvTotalDuration = (TextView) StreamUtils.findView(view, R.id.tvTotalDuration);
                                                                                                            if (tvTotalDuration != null) {
                                                                                                                id = R.id.tvTracksTitle;
                                                                                                                TextView tvTracksTitle = (TextView) StreamUtils.findView(view, R.id.tvTracksTitle);
                                                                                                                if (tvTracksTitle != null) {
                                                                                                                    id = R.id.tvVolumePercent;
                                                                                                                    TextView tvVolumePercent = (TextView) StreamUtils.findView(view, R.id.tvVolumePercent);
                                                                                                                    if (tvVolumePercent != null) {
                                                                                                                        id = R.id.vodProgressLayout;
                                                                                                                        LinearLayout vodProgressLayout = (LinearLayout) StreamUtils.findView(view, R.id.vodProgressLayout);
                                                                                                                        if (vodProgressLayout != null) {
                                                                                                                            id = R.id.vodSeekBar;
                                                                                                                            SeekBar vodSeekBar = (SeekBar) StreamUtils.findView(view, R.id.vodSeekBar);
                                                                                                                            if (vodSeekBar != null) {
                                                                                                                                id = R.id.volumeLayout;
                                                                                                                                LinearLayout volumeLayout = (LinearLayout) StreamUtils.findView(view, R.id.volumeLayout);
                                                                                                                                if (volumeLayout != null) {
                                                                                                                                    id = R.id.volumeProgress;
                                                                                                                                    ProgressBar volumeProgress = (ProgressBar) StreamUtils.findView(view, R.id.volumeProgress);
                                                                                                                                    if (volumeProgress != null) {
                                                                                                                                        // Reached only after all 32 lookups returned
                                                                                                                                        // non-null. playerRootLayout appears twice in the
                                                                                                                                        // argument list, once as the root and once as its
                                                                                                                                        // own field.
                                                                                                                                        return new ActivityPlayerBinding(playerRootLayout, announcementContainer, bufferingProgress, errorLayout, ivChannelLogo, miniInfoLayout, osdLayout, playerArchiveSidebar, playerChannelSidebar, playerRootLayout, playerTracksSidebar, playerView, rvArchive, rvPlayerCategories, rvPlayerChannels, rvTracks, tvAnnouncement, tvArchiveTitle, tvAspectRatioStatus, tvChannelName, tvCurrentPosition, tvEpgInfo, tvErrorSubtitle, tvErrorTitle, tvNumericInput, tvQuality, tvQualityCorner, tvTotalDuration, tvTracksTitle, tvVolumePercent, vodProgressLayout, vodSeekBar, volumeLayout, volumeProgress);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any null check fails, with id naming the failed lookup. getResourceName
        // gives the "package:type/entry" form, so a missing vodSeekBar yields a message ending in
        // ":id/vodSeekBar". The exception type is NullPointerException, which matters to callers
        // that catch by type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
