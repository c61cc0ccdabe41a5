/*
 * Turns a fling on a ViewPagerLayoutManager into a page-by-page smooth scroll. The fling velocity
 * is projected into a distance and compared with one page interval, and the resulting position
 * offset goes to ScrollHelper, which converts it to pixels and scrolls.
 */
package com.lib.libviewpagerlayoutmanager;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PageSnapHelper extends CenterSnapHelper {

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();

        if (layoutManager == null) return false;

        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // There is no snap when there is no adapter, or when a finite layout already sits exactly
        // at its minimum or maximum offset; returning false leaves the fling to the default
        // handling.
        if (adapter == null || !layoutManager.getInfinite() && (layoutManager.mOffset == layoutManager.getMaxOffset()
                || layoutManager.mOffset == layoutManager.getMinOffset())) {
            return false;
        }

        int minFlingVelocity = mRecyclerView.getMinFlingVelocity();
        // Starting from zero with unbounded limits, the scroller's final X or Y is the distance
        // the fling would travel.
        mGravityScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (layoutManager.mOrientation == OrientationHelper.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int current = layoutManager.getCurrentPositionOffset();
            float dis = mGravityScroller.getFinalY() * layoutManager.getDistanceRatio();
            int offsetPositionChange = 0;
            // Only a scaled distance above one interval moves a page. For example, final 600,
            // ratio 1 and interval 500 give 1, so from current 3 the target is 4, or -4 in reverse
            // layout.
            if (dis > layoutManager.mInterval) {
                offsetPositionChange = 1;
            }
            if (layoutManager.getReverseLayout()) {
                offsetPositionChange = -offsetPositionChange - current;
            } else {
                offsetPositionChange += current;
            }
            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, offsetPositionChange);
        } else if (layoutManager.mOrientation == OrientationHelper.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
            int current = layoutManager.getCurrentPositionOffset();
            float dis = mGravityScroller.getFinalX() * layoutManager.getDistanceRatio();
            int offsetPositionChange = 0;
            if (dis > layoutManager.mInterval) {
                offsetPositionChange = 1;
            }
            if (layoutManager.getReverseLayout()) {
                offsetPositionChange = -offsetPositionChange - current;
            } else {
                offsetPositionChange += current;
            }
            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, offsetPositionChange);
        }
        // A fling below the minimum velocity is still reported as handled, with no scroll.
        return true;
    }
}
