package com.lib.libviewpagerlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out along one axis like the pages of a view pager. Item i (its layout index) sits
 * i * mInterval from the start, or -i * mInterval with reverse layout, and the whole row is shifted
 * by mOffset, so scrolling only changes mOffset. The item whose offset is nearest mOffset is the
 * current one and is centred. Without infinite scrolling mOffset stays between
 * {@link #getMinOffset()} and {@link #getMaxOffset()}; with it, layout indices run past both ends
 * and wrap around the adapter positions. All items are taken to have the size of the first.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    /** Either {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}. */
    final int mOrientation;

    /** The scroll state: how far the row has moved, in offset units (see getDistanceRatio). */
    float mOffset;

    /** Distance between two neighbouring items; 0 until the first layout. */
    float mInterval;

    protected OrientationHelper mOrientationHelper;

    /** Decorated size of an item (with margins) along the axis. */
    protected int mItemSize;

    /** Space before the current item along the axis and across it, which centres it. */
    private int mSpaceMain;
    private int mSpaceInOther;

    private final boolean mReverseLayout;
    private boolean mInfinite = false;
    private int mPendingPosition = RecyclerView.NO_POSITION;

    /** Adapter position of the item last bound as the current one (see layoutItems). */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    protected ViewPagerLayoutManager(int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    /** Returns the distance between two neighbouring items, given mItemSize. */
    protected abstract float computeInterval();

    /** Styles an item (scale and the like) from its distance to the centre, in pixels. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lets a wrap_content RecyclerView take its size from the laid out items. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public boolean getInfinite() {
        return mInfinite;
    }

    /** Used by AutoPlaySnapHelper, which plays round and round. */
    void setInfinite(boolean infinite) {
        mInfinite = infinite;
        requestLayout();
    }

    /** Pixels scrolled per unit of mOffset; the row moves with the finger. */
    float getDistanceRatio() {
        return 1f;
    }

    float getMaxOffset() {
        return mReverseLayout ? 0 : getProperty(Math.max(0, getItemCount() - 1));
    }

    float getMinOffset() {
        return mReverseLayout ? getProperty(Math.max(0, getItemCount() - 1)) : 0;
    }

    /**
     * Returns round(mOffset / mInterval): the layout index of the current item, negated with
     * reverse layout (index 3 gives -3), and not wrapped in infinite mode.
     */
    int getCurrentPositionOffset() {
        if (mInterval <= 0) return 0;
        return Math.round(mOffset / mInterval);
    }

    /** Returns the adapter position of the current (centred) item, 0 when there are no items. */
    public int getCurrentPosition() {
        int itemCount = getItemCount();
        if (itemCount == 0) return 0;
        return Math.floorMod(currentIndex(), itemCount);
    }

    /**
     * Returns the scroll distance, in pixels along the axis, that brings the item at this layout
     * index (as counted by getCurrentPositionOffset, but always positive in reverse layout) to the
     * centre. Without infinite scrolling the index is kept within the items.
     */
    public int getOffsetToPosition(int position) {
        if (!mInfinite) {
            position = Math.max(0, Math.min(position, getItemCount() - 1));
        }
        return Math.round((getProperty(position) - mOffset) * getDistanceRatio());
    }

    /** Returns the layout index a child view was laid out at, read back from where it sits. */
    int getLayoutPositionOfView(View view) {
        float start = mOrientationHelper.getDecoratedStart(view)
                - mOrientationHelper.getStartAfterPadding() - mSpaceMain;
        int index = Math.round((start + mOffset) / mInterval);
        return mReverseLayout ? -index : index;
    }

    /** Jumps to an adapter position at the next layout. */
    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    /**
     * Scrolls smoothly to an adapter position. In infinite mode the row moves by the difference
     * to the current adapter position, so current + 1 is always the next page.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int index = mInfinite ? currentIndex() + position - getCurrentPosition() : position;
        ScrollHelper.smoothScrollToPosition(recyclerView, this, index);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        mOffset = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mOrientationHelper == null) {
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, mOrientation);
        }
        if (state.didStructureChange()) {
            // The items were bound afresh, so the current one is bound again after them.
            mSelectedPosition = RecyclerView.NO_POSITION;
        }

        // Measure the first item; it goes back to the scrap for layoutItems to pick up.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemSize = mOrientationHelper.getDecoratedMeasurement(first);
        int itemSizeInOther = mOrientationHelper.getDecoratedMeasurementInOther(first);
        detachAndScrapView(first, recycler);

        int totalSpaceInOther = mOrientation == RecyclerView.HORIZONTAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        mSpaceMain = (mOrientationHelper.getTotalSpace() - mItemSize) / 2;
        mSpaceInOther = (totalSpaceInOther - itemSizeInOther) / 2;

        float oldInterval = mInterval;
        mInterval = Math.max(1f, computeInterval());
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mOffset = getProperty(mPendingPosition);
            mPendingPosition = RecyclerView.NO_POSITION;
        } else if (oldInterval > 0 && oldInterval != mInterval) {
            // Items changed size: stay on the same item.
            mOffset = mOffset / oldInterval * mInterval;
        }
        if (!mInfinite) {
            mOffset = Math.max(getMinOffset(), Math.min(mOffset, getMaxOffset()));
        }
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    /** Moves mOffset by delta (clamped without infinite scrolling) and returns the pixels used. */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) return 0;
        float ratio = getDistanceRatio();
        float target = mOffset + delta / ratio;
        if (!mInfinite) {
            target = Math.max(getMinOffset(), Math.min(target, getMaxOffset()));
        }
        int consumed = Math.round((target - mOffset) * ratio);
        mOffset = target;
        layoutItems(recycler);
        // Items that left the screen are still in the scrap after a scroll.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    /**
     * Lays out the current item and, going outwards, its neighbours on each side until one falls
     * off the screen (in infinite mode at most one view per adapter position). The farthest are
     * added first so the current item is drawn on top and bound last. When another item becomes
     * the current one it is bound again, so an adapter that treats a bind as "this item is shown"
     * sees it last.
     */
    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int current = currentIndex();

        List<Integer> indices = new ArrayList<>();
        indices.add(current);
        boolean before = true;
        boolean after = true;
        for (int distance = 1; (before || after) && indices.size() < itemCount; distance++) {
            if (before) {
                before = isShown(current - distance);
                if (before) indices.add(current - distance);
            }
            if (after && indices.size() < itemCount) {
                after = isShown(current + distance);
                if (after) indices.add(current + distance);
            }
        }

        View currentView = null;
        for (int i = indices.size() - 1; i >= 0; i--) {
            int index = indices.get(i);
            currentView = recycler.getViewForPosition(Math.floorMod(index, itemCount));
            addView(currentView);
            layoutItem(currentView, index);
        }

        int position = getPosition(currentView);
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            recycler.bindViewToPosition(currentView, position);
        }
    }

    private void layoutItem(View view, int index) {
        measureChildWithMargins(view, 0, 0);
        float targetOffset = getProperty(index) - mOffset;
        int start = mOrientationHelper.getStartAfterPadding() + mSpaceMain + Math.round(targetOffset);
        int end = start + mOrientationHelper.getDecoratedMeasurement(view);
        if (mOrientation == RecyclerView.HORIZONTAL) {
            int top = getPaddingTop() + mSpaceInOther;
            layoutDecoratedWithMargins(view, start, top, end,
                    top + mOrientationHelper.getDecoratedMeasurementInOther(view));
        } else {
            int left = getPaddingLeft() + mSpaceInOther;
            layoutDecoratedWithMargins(view, left, start,
                    left + mOrientationHelper.getDecoratedMeasurementInOther(view), end);
        }
        setItemViewProperty(view, targetOffset);
    }

    /** Whether the item at this layout index exists and reaches into the RecyclerView. */
    private boolean isShown(int index) {
        if (!mInfinite && (index < 0 || index >= getItemCount())) return false;
        int start = mOrientationHelper.getStartAfterPadding() + mSpaceMain
                + Math.round(getProperty(index) - mOffset);
        return start + mItemSize > 0 && start < mOrientationHelper.getEnd();
    }

    /** Layout index of the current item, kept within the items without infinite scrolling. */
    private int currentIndex() {
        int index = mReverseLayout ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        return mInfinite ? index : Math.max(0, Math.min(index, getItemCount() - 1));
    }

    /** The mOffset at which the item at this layout index is centred. */
    private float getProperty(int index) {
        return mReverseLayout ? index * -mInterval : index * mInterval;
    }
}
