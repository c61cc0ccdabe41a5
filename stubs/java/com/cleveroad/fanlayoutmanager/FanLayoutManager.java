// Stand-in for the unavailable com.cleveroad:fan-layout-manager library: a small working replacement with only the members this project calls.
package com.cleveroad.fanlayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out as a horizontal fan of overlapping cards, each measured to exactly the
 * settings' width x height. Item i sits half a card width after item i-1 along the fan; the scroll
 * offset says which point of that line is at the horizontal centre (offset i * step centres item
 * i, offset 0 centres item 0). With fan radius the cards lie on an arc of radius
 * R = max(view width, 2 * card height) around a point below the centre card: a card at arc
 * distance d from the centre is turned by d / R radians, moved sideways by R sin and down by
 * R (1 - cos) of that angle. Without it the cards form a flat row. Later items are drawn over
 * earlier ones, the selected item over all and lifted by a fifth of the card height (that band is
 * kept free above the row). Only cards overlapping the view are attached. Scrolls horizontally
 * between the first and the last item centred.
 */
public class FanLayoutManager extends RecyclerView.LayoutManager {
    private final FanLayoutManagerSettings settings;
    private final int cardWidth, cardHeight, step, lift;
    private int scrollOffset;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public FanLayoutManager(Context context, FanLayoutManagerSettings settings) {
        this.settings = settings != null ? settings : FanLayoutManagerSettings.newBuilder(context).build();
        cardWidth = Math.max(1, Math.round(this.settings.viewWidthPx));
        cardHeight = Math.max(1, Math.round(this.settings.viewHeightPx));
        step = Math.max(1, cardWidth / 2);
        lift = cardHeight / 5;
    }

    /**
     * Selects {@code position} (drawn on top, lifted) and smooth-scrolls {@code recyclerView} so
     * that item ends up centred. Before the first layout it is centred on the next layout instead.
     */
    public void switchItem(RecyclerView recyclerView, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        selectedPosition = position;
        int dx = position * step - scrollOffset;
        if (recyclerView != null && getWidth() > 0 && getChildCount() > 0 && dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            pendingPosition = position;
        }
        requestLayout();
    }

    /** Drops the selection: the selected card goes back into line. Scrolling is left as it is. */
    public void deselectItem() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            selectedPosition = RecyclerView.NO_POSITION;
            requestLayout();
        }
    }

    /** Centres {@code position} on the next layout. */
    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Wrap_content sizes: one card wide; the card plus the lift band and a quarter card for the arc high. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int w = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight() + cardWidth, getMinimumWidth());
        int h = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom() + lift + cardHeight * 5 / 4, getMinimumHeight());
        setMeasuredDimension(w, h);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Binding may call scrollToPosition mid-layout, when RecyclerView drops requestLayout;
        // a second pass applies it at once.
        for (int pass = 0; pass < 2; pass++) {
            if (pendingPosition != RecyclerView.NO_POSITION) {
                scrollOffset = pendingPosition * step;
                pendingPosition = RecyclerView.NO_POSITION;
            }
            fill(recycler, state.getItemCount());
            if (pendingPosition == RecyclerView.NO_POSITION) {
                break;
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int n = state.getItemCount();
        if (n == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + dx, maxOffset(n)));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, n);
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return maxOffset(state.getItemCount()) + getWidth();
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, itemCount - 1) * step;
    }

    private void fill(RecyclerView.Recycler recycler, int n) {
        detachAndScrapAttachedViews(recycler);
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset(n)));
        if (selectedPosition >= n) {
            selectedPosition = RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < n; i++) {
            if (i != selectedPosition) {
                place(recycler, i);
            }
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            place(recycler, selectedPosition);
        }
    }

    /** Computes card i's centre and tilt, and attaches it if it overlaps the view. */
    private void place(RecyclerView.Recycler recycler, int i) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + lift + cardHeight / 2f;
        float d = i * step - scrollOffset;
        float x, y, angle;
        if (settings.fanRadius) {
            float radius = Math.max(getWidth(), 2 * cardHeight);
            double theta = d / radius;
            if (Math.abs(theta) > Math.PI / 2) {
                return;
            }
            x = cx + (float) (radius * Math.sin(theta));
            y = cy + (float) (radius * (1 - Math.cos(theta)));
            angle = (float) Math.toDegrees(theta);
        } else {
            x = cx + d;
            y = cy;
            angle = 0;
        }
        angle += settings.angleItemBounce * bounce(i);
        if (i == selectedPosition) {
            y -= lift;
        }
        float halfDiagonal = (float) Math.hypot(cardWidth, cardHeight) / 2f;
        if (x + halfDiagonal < 0 || x - halfDiagonal > getWidth()) {
            return;
        }
        View child = recycler.getViewForPosition(i);
        addView(child);
        child.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY));
        int left = Math.round(x - cardWidth / 2f), top = Math.round(y - cardHeight / 2f);
        layoutDecorated(child, left, top, left + cardWidth, top + cardHeight);
        child.setPivotX(cardWidth / 2f);
        child.setPivotY(cardHeight / 2f);
        child.setRotation(angle);
    }

    /** A fixed value in [-1, 1] for each position, so a card keeps its extra tilt while scrolling. */
    private static float bounce(int position) {
        long h = (position + 1) * 2654435761L;
        return ((h >>> 8) & 0xffff) / 32767.5f - 1f;
    }
}
