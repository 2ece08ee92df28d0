package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAnimationHelper {
    public final RecyclerView recyclerView;

    public RecyclerViewAnimationHelper(RecyclerView view) {
        recyclerView = view;
    }

    /**
     * The holder stays non-recyclable while it animates. If the pre-layout and post-layout
     * positions differ, this records a move. Otherwise, including when preLayoutInfo is null, the
     * view starts fully transparent and is queued as an addition. postLayoutInfo must be non-null
     * whenever preLayoutInfo is.
     */
    public void animateAppearance(RecyclerView.ViewHolder viewHolder, HolderInfo preLayoutInfo, HolderInfo postLayoutInfo) {
        viewHolder.setIsRecyclable(false);
        RecyclerView recyclerView = this.recyclerView;
        // The RecyclerView's item animator must be a ListItemAnimator, or this cast throws.
        ListItemAnimator animator = (ListItemAnimator) recyclerView.L;
        boolean runPending;
        if (preLayoutInfo != null
                && (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top)) {
            runPending = animator.animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
            runPending = true;
        }
        // Pending animations are scheduled only when there is work. A move for which animateMove
        // returns false skips the call.
        if (runPending) {
            recyclerView.R();
        }
    }

    /**
     * preInfo must not be null. A null postInfo falls back to the view's current left and top.
     * Removed holders, and holders whose position is unchanged, are queued as removals instead of
     * being moved.
     */
    public void animatePersistence(RecyclerView.ViewHolder viewHolder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.c.l(viewHolder);
        recyclerView.g(viewHolder);
        viewHolder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.L;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = viewHolder.itemView;
        int toLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int toTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean runPending;
        if (!viewHolder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            // The view is placed at its target bounds, keeping its current width and height,
            // before the move is recorded.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            runPending = animator.animateMove(viewHolder, fromLeft, fromTop, toLeft, toTop);
        } else {
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            runPending = true;
        }
        if (runPending) {
            recyclerView.R();
        }
    }

    /**
     * The detach callback fires only when the child, its holder and an adapter all exist.
     * removeViewAt runs even when there is no child at that index.
     */
    public void removeItemAt(int position) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(position);
        if (childAt != null) {
            RecyclerView.ViewHolder childViewHolderInt = RecyclerView.I(childAt);
            RecyclerView.Adapter adapter = recyclerView.m;
            if (adapter != null && childViewHolderInt != null) {
                adapter.onViewDetachedFromWindow(childViewHolderInt);
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(position);
    }
}
