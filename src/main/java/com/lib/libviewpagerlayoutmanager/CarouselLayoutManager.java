package com.lib.libviewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel: the current item is centred at full size, and each neighbour overlaps
 * the next one by itemSpace pixels and shrinks with its distance from the centre, down to
 * {@link #MIN_SCALE} at half the RecyclerView's width.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {
    static final float MIN_SCALE = 0.5f;

    private final int itemSpace;

    /**
     * @param context   unused; kept for the library's signature
     * @param itemSpace overlap between neighbouring items, in pixels
     */
    public CarouselLayoutManager(Context context, int itemSpace) {
        super(RecyclerView.HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    /** Example: 120 px wide items with itemSpace 50 are 70 px apart. */
    @Override
    protected float computeInterval() {
        return mItemSize - itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float halfSpace = mOrientationHelper.getTotalSpace() / 2f;
        float scale = halfSpace <= 0 ? 1f : 1f - (1f - MIN_SCALE) * Math.abs(targetOffset) / halfSpace;
        scale = Math.max(MIN_SCALE, scale);
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
