package com.lib.libviewpagerlayoutmanager;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The snap helper of {@link AutoPlayRecyclerView}: besides centring, it moves one page every
 * timeInterval ms in its direction, round and round (it makes the layout manager infinite).
 */
public class AutoPlaySnapHelper extends CenterSnapHelper {
    /** Direction values, as the direction attribute's left and right. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int timeInterval;
    private final int direction;
    /** Whether autoPlayRunnable is posted. */
    private boolean playing;

    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
            if (manager instanceof ViewPagerLayoutManager) {
                int current = ((ViewPagerLayoutManager) manager).getCurrentPosition();
                // RIGHT shows the next adapter position, LEFT the previous one.
                mRecyclerView.smoothScrollToPosition(direction == RIGHT ? current + 1 : current - 1);
            }
            handler.postDelayed(this, timeInterval);
        }
    };

    /**
     * @param timeInterval ms between two pages, above 0
     * @param direction    {@link #LEFT} or {@link #RIGHT}
     */
    public AutoPlaySnapHelper(int timeInterval, int direction) {
        if (timeInterval <= 0) {
            throw new IllegalArgumentException("time interval should be greater than 0");
        }
        if (direction != LEFT && direction != RIGHT) {
            throw new IllegalArgumentException("direction should be LEFT (1) or RIGHT (2)");
        }
        this.timeInterval = timeInterval;
        this.direction = direction;
    }

    /** Starts playing: the first page moves one timeInterval later. */
    @Override
    void setupCallbacks() {
        super.setupCallbacks();
        ((ViewPagerLayoutManager) mRecyclerView.getLayoutManager()).setInfinite(true);
        start();
    }

    @Override
    void destroyCallbacks() {
        pause();
        super.destroyCallbacks();
    }

    /** Stops moving pages until {@link #start()}. */
    public void pause() {
        if (playing) {
            handler.removeCallbacks(autoPlayRunnable);
            playing = false;
        }
    }

    /**
     * Moves the next page one timeInterval from now, and so on. Does nothing while playing or
     * while not attached to a RecyclerView with a ViewPagerLayoutManager.
     */
    public void start() {
        if (!playing && mRecyclerView != null
                && mRecyclerView.getLayoutManager() instanceof ViewPagerLayoutManager) {
            handler.postDelayed(autoPlayRunnable, timeInterval);
            playing = true;
        }
    }
}
