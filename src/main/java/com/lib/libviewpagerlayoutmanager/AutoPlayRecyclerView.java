package com.lib.libviewpagerlayoutmanager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPlayRecyclerView extends RecyclerView {
    private AutoPlaySnapHelper autoPlaySnapHelper;

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads timeInterval (default 2000) and direction (default RIGHT) from XML, then builds the
     * snap helper so setLayoutManager can attach it.
     */
    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoPlayRecyclerView);
        int interval = typedArray.getInt(R.styleable.AutoPlayRecyclerView_timeInterval, 2000);
        int direction = typedArray.getInt(R.styleable.AutoPlayRecyclerView_direction, AutoPlaySnapHelper.RIGHT);
        typedArray.recycle();
        autoPlaySnapHelper = new AutoPlaySnapHelper(interval, direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched first so the return value reflects normal handling. A down
        // pauses auto-play and an up or a cancel resumes it; other actions leave it as is.
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoPlaySnapHelper != null) autoPlaySnapHelper.pause();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (autoPlaySnapHelper != null) autoPlaySnapHelper.start();
                break;
            default:
                break;
        }
        return handled;
    }

    public void start() {
        autoPlaySnapHelper.start();
    }

    public void pause() {
        autoPlaySnapHelper.pause();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The snap helper is attached again each time a layout manager is set.
        autoPlaySnapHelper.attachToRecyclerView(this);
    }
}
