/*
 * Smooth-scrolls a RecyclerView driven by ViewPagerLayoutManager to a position. It asks the layout
 * manager for the pixel offset to that position and scrolls along the layout's orientation.
 */
package com.lib.libviewpagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager viewPagerLayoutManager, int position) {
        int offset = viewPagerLayoutManager.getOffsetToPosition(position);
        int orientation = viewPagerLayoutManager.getOrientation();
        // Vertical layouts scroll on Y only, and every other orientation scrolls on X.
        if (orientation == OrientationHelper.VERTICAL) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the view is left unscrolled.
        if (!(layoutManager instanceof ViewPagerLayoutManager)) {
            return;
        }
        ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) layoutManager;
        int pos = viewPagerLayoutManager.getLayoutPositionOfView(targetView);
        smoothScrollToPosition(recyclerView, viewPagerLayoutManager, pos);
    }

}
