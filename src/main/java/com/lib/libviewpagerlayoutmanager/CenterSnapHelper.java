package com.lib.libviewpagerlayoutmanager;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the centre of a RecyclerView laid out by a {@link ViewPagerLayoutManager}
 * into the centre when scrolling stops, and turns a fling into a scroll to a whole item.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    RecyclerView mRecyclerView;

    /** Only projects how far a fling would go; it never scrolls anything itself. */
    Scroller mGravityScroller;

    /** The layout manager the callbacks were set up for, so that a new one is noticed. */
    private RecyclerView.LayoutManager mLayoutManager;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToCenter();
            }
        }
    };

    /**
     * Scrolls by as many whole items as the fling would travel, counted from the current one.
     * Example: a projected 250 px with mInterval 100 moves two items.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof ViewPagerLayoutManager) || mRecyclerView.getAdapter() == null) {
            return false;
        }
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) manager;
        if (layoutManager.mInterval <= 0) return false;

        mGravityScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        int distance = layoutManager.mOrientation == RecyclerView.VERTICAL
                ? mGravityScroller.getFinalY() : mGravityScroller.getFinalX();
        int change = (int) (distance / layoutManager.getDistanceRatio() / layoutManager.mInterval);
        int current = layoutManager.getCurrentPositionOffset();
        // With reverse layout the offset counts down, as in PageSnapHelper.
        int target = layoutManager.getReverseLayout() ? -current - change : current + change;
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, target);
        return true;
    }

    /**
     * Attaches to a RecyclerView whose layout manager is a ViewPagerLayoutManager (set it first),
     * or detaches with null. Calling it again after the RecyclerView got another layout manager
     * attaches anew; with the same RecyclerView and layout manager it does nothing.
     *
     * @throws IllegalStateException if the RecyclerView already has another OnFlingListener
     */
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager =
                recyclerView == null ? null : recyclerView.getLayoutManager();
        if (mRecyclerView == recyclerView && mLayoutManager == layoutManager) return;
        if (mRecyclerView != null) {
            destroyCallbacks();
        }
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
        if (layoutManager instanceof ViewPagerLayoutManager) {
            mGravityScroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
            setupCallbacks();
            snapToCenter();
        }
    }

    /** Smoothly centres the current item; nothing moves when it is centred already. */
    void snapToCenter() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) manager;
        int current = layoutManager.getCurrentPositionOffset();
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager,
                layoutManager.getReverseLayout() ? -current : current);
    }

    void setupCallbacks() {
        if (mRecyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        mRecyclerView.addOnScrollListener(mScrollListener);
        mRecyclerView.setOnFlingListener(this);
    }

    void destroyCallbacks() {
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (mRecyclerView.getOnFlingListener() == this) {
            mRecyclerView.setOnFlingListener(null);
        }
    }
}
