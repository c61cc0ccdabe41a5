/*
 * Checks the carousel layout managers. A stored three-card spread in OldCardFragment opens centred
 * on its middle card, and the big image follows scrolling. AutoPlayRecyclerView moves one page per
 * interval and pauses while a finger is down. PageSnapHelper limits a fling to one page and
 * refuses one at either end. Time is driven by advancing the paused main looper by exact amounts,
 * so positions are checked at millisecond edges, and the Pages adapter gives fixed 100 px items so
 * offsets are predictable.
 */
package com.lib.libviewpagerlayoutmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.TestSupport;
import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The carousel of a stored spread, auto-play and page snapping. */
@RunWith(RobolectricTestRunner.class)
public class LayoutManagerTest {

    @Test
    public void storedThreeCardSpreadShowsMiddleCardAndFollowsTheCarousel() {
        List<CardTarotObject> deck = Utils.getArrayCard();
        List<CardTarotObject> spread = new ArrayList<>();
        for (int i : new int[]{1, 3, 7}) {
            // Type 2 marks a card face up; the spread is stored before the activity starts, so the
            // three-card tile opens OLD.
            deck.get(i).setTypeCard(2);
            spread.add(deck.get(i));
        }
        TestSupport.server();
        BasePreferences.putString("event_three_card", new Gson().toJson(spread));
        MainActivity activity = TestSupport.startMain().get();
        activity.findViewById(R.id.ll_reading).performClick();
        TestSupport.idle();
        activity.findViewById(R.id.mrv_three_card).performClick();
        TestSupport.idle();

        View old = activity.getSupportFragmentManager().findFragmentByTag("OldCardFragment").getView();
        RecyclerView rv = old.findViewById(R.id.rv_list_card);
        ImageView ivCard = old.findViewById(R.id.iv_card);
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) rv.getLayoutManager();
        assertTrue(rv.isShown());
        assertEquals(3, rv.getAdapter().getItemCount());
        // The carousel opens on position 1, the middle card, centred within 1 px of the list's
        // centre.
        assertEquals(1, manager.getCurrentPosition());
        View middle = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(rv.getWidth() / 2f, (middle.getLeft() + middle.getRight()) / 2f, 1f);
        assertShows(activity, ivCard, "death");

        // Scrolling by one mInterval moves the carousel one page, and the big image loads the new
        // card.
        rv.scrollBy(Math.round(manager.mInterval), 0);
        TestSupport.idle();
        assertEquals(2, manager.getCurrentPosition());
        assertShows(activity, ivCard, "the_star");
    }

    @Test
    public void autoPlayAdvancesOnePagePerIntervalAndPausesWhileTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoPlayRecyclerView rv = new AutoPlayRecyclerView(activity);
        CarouselLayoutManager manager = new CarouselLayoutManager(activity, 0);
        // Taken before attaching, so the idleTo targets count from the start of auto-play.
        long start = SystemClock.uptimeMillis();
        rv.setLayoutManager(manager);
        rv.setAdapter(new Pages(5));
        activity.setContentView(rv);
        TestSupport.idle();
        // Attaching to AutoPlayRecyclerView switches the manager to infinite mode.
        assertTrue(manager.getInfinite());

        // The first advance happens after 1999 ms and by 3000 ms; once it snaps, the offset is
        // exactly one interval.
        idleTo(start + 1999);
        assertEquals(0, manager.getCurrentPosition());
        idleTo(start + 3000);
        assertEquals(1, manager.getCurrentPosition());
        assertEquals(manager.mInterval, manager.mOffset, 0.5f);

        // While the touch is down, 6000 ms pass with no advance; after the up event the wait
        // starts again, with none at 1999 ms and one page by 2999 ms.
        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        idleFor(6000);
        assertEquals(1, manager.getCurrentPosition());
        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        idleFor(1999);
        assertEquals(1, manager.getCurrentPosition());
        idleFor(1000);
        assertEquals(2, manager.getCurrentPosition());

        // A new layout manager gets the snap helper again and plays round as well.
        CarouselLayoutManager next = new CarouselLayoutManager(activity, 0);
        // Swapping managers must keep both infinite play and auto-play.
        rv.setLayoutManager(next);
        assertTrue(next.getInfinite());
        TestSupport.idle();
        idleFor(3000);
        assertEquals(1, next.getCurrentPosition());
    }

    @Test
    public void pageSnapFlingMovesAtMostOnePageAndNothingAtTheEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        CarouselLayoutManager manager = new CarouselLayoutManager(activity, 0);
        rv.setLayoutManager(manager);
        rv.setAdapter(new Pages(5));
        PageSnapHelper helper = new PageSnapHelper();
        helper.attachToRecyclerView(rv);
        activity.setContentView(rv);
        rv.scrollToPosition(2);
        TestSupport.idle();
        // A plain RecyclerView leaves the manager finite.
        assertFalse(manager.getInfinite());
        assertEquals(2, manager.getCurrentPosition());

        // Even at maximum velocity, a fling moves a single page, from 2 to 3.
        assertTrue(rv.fling(rv.getMaxFlingVelocity(), 0));
        idleFor(3000);
        assertEquals(3, manager.getCurrentPosition());
        assertEquals(3 * manager.mInterval, manager.mOffset, 0.5f);

        rv.scrollToPosition(4);
        TestSupport.idle();
        // At position 4 a fling with negative velocity, and at position 0 one with positive
        // velocity, both return false and leave the list idle.
        assertFalse(helper.onFling(-rv.getMaxFlingVelocity(), 0));
        rv.scrollToPosition(0);
        TestSupport.idle();
        assertFalse(helper.onFling(rv.getMaxFlingVelocity(), 0));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
    }

    /** Waits until the big image has loaded the asset of this card. */
    private static void assertShows(Activity activity, ImageView view, String name) {
        ImageView probe = new ImageView(activity);
        // A throwaway view builds the request expected for the asset with the same centerInside
        // option, to compare with the real view's request.
        Glide.with(activity).load("file:///android_asset/card/" + name + ".jpg").centerInside().into(probe);
        Request expected = (Request) probe.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide loads off the main thread, so this polls until the view's request is equivalent
        // and complete and a drawable is set.
        TestSupport.idleUntil(() -> {
            Request shown = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return shown.isEquivalentTo(expected) && shown.isComplete() && view.getDrawable() != null;
        });
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void idleTo(long uptime) {
        // Converts an absolute uptime into the duration left, measured from the clock now.
        idleFor(uptime - SystemClock.uptimeMillis());
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at (150, 50), inside the list.
        return MotionEvent.obtain(now, now, action, 150, 50, 0);
    }

    /** Pages of 100 x 100 px. */
    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // A fixed 100 × 100 px size makes each page's width, and hence mInterval, the same.
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
