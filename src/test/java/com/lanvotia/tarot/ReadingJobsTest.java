/*
 * Drives the app's reading flows end to end under Robolectric. Each test starts MainActivity
 * through TestSupport, taps its views, draws cards from the fan and taps Read, then checks the
 * Intent sent to ViewCardActivity. It then builds that activity from the Intent and compares the
 * rendered text with the raw ssmd and daily-meaning JSON. The fields carry state between the
 * helpers in a fixed order: start sets main and ssmd, read sets picked and open sets reading, and
 * card, item and text rely on all of these. Spreads stored in BasePreferences are checked across
 * restarts of MainActivity, and retry confirms that they are cleared.
 */
package com.lanvotia.tarot;

import static com.lanvotia.tarot.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.detail.ViewCardActivity;
import com.lanvotia.tarot.fragment.DailyFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.network.sdk.user.Run;
import com.network.sdk.user.manager.SharedPre;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The readings: from MainActivity's own views to the text on ViewCardActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
    /**
     * Fragment tags passed to v(): NEW holds the face-down fan and the Read button, OLD shows a
     * stored spread with its retry button, and MENU lists the spreads; they must match the tags
     * the app gives its fragments.
     */
    private static final String NEW = "NewDailyFragment", OLD = "OldCardFragment", MENU = "ReadingFragment";
    /**
     * Labels in pick order; the body of each card in the three-card and money spreads starts with
     * its label.
     */
    private static final String[] TIMES = {"Past", "Present", "Future"};
    /**
     * Set by start and replaced whenever a test restarts the activity; every v() and header()
     * lookup goes through it.
     */
    private MainActivity main;
    /**
     * Card array parsed from the last Read intent; card(i) looks up its i-th id in ssmd.
     */
    private JSONArray picked;
    /**
     * Built by open; item and text read the children of its ll_body.
     */
    private ViewCardActivity reading;
    /**
     * Full card data keyed by card id, parsed in start from the raw resource.
     */
    private JSONObject ssmd;

    @Test
    public void dailyDrawOpensTheReadingOfThePickedCard() throws Exception {
        start();
        List<Integer> tapped = draw(1);
        // A tapped fan card hides itself; its holder is found by the adapter position that draw
        // recorded.
        assertEquals(View.INVISIBLE, ((RecyclerView) v(NEW, R.id.rv_fan)).findViewHolderForAdapterPosition(tapped.get(0)).itemView.getVisibility());
        Intent intent = read(1, tapped);
        assertEquals(2, picked.getJSONObject(0).getInt("typeCard")); // the slot turned face up
        // The exact JSON string sent is what gets stored, so a later restart can resend it
        // unchanged.
        assertEquals(intent.getStringExtra(Constance.KEY_LIST_CARD), BasePreferences.getString("event_card_daily"));
        // The stored day comes from Utils.getDate, so a stored daily is reused only while that
        // string matches.
        assertEquals(Utils.getDate(), BasePreferences.getString("time_card_daily"));
        open(intent, "Daily", 1);
        assertEquals(card(0).getJSONObject("cardinfo").getString("img_name"), text(0, R.id.tv_name_card));
        // The short weekday name in the default locale; the app replaces each "*" in a daily
        // meaning with it.
        String body = text(0, R.id.tv_body_card), day = new SimpleDateFormat("EEE").format(new Date());
        JSONArray daily = new JSONArray(Utils.getStringFromJson(main, R.raw.src_data_dailymeanings));
        // The daily file holds several entries per card, so the loop counts entries that match
        // both the picked id and the body prefix rather than expecting exactly one.
        int found = 0;
        for (int i = 0; i < daily.length(); i++) {
            JSONObject entry = daily.getJSONObject(i);
            if (entry.getString("card").equals(picked.getJSONObject(0).getString("id"))
                    && body.startsWith(entry.getString("meaning").replace("*", day) + "\n\n\nKey interpretations\n\n * ")) {
                found++;
            }
        }
        assertTrue(found > 0);
        // The reading shows one key-meaning row for each entry in the card's key_meanings array.
        assertEquals(card(0).getJSONObject("cardinfo").getJSONArray("key_meanings").length(), items(item(0).findViewById(R.id.rv_view_item)));
    }

    @Test
    public void storedDailyShowsTheSameDayRetryDealsAgainAnotherDateDropsIt() throws Exception {
        start();
        String data = read(1, draw(1)).getStringExtra(Constance.KEY_LIST_CARD);
        // Restarting with today's daily stored shows OLD instead of the fan.
        main = TestSupport.startMain().get();
        assertTrue(main.isShowFragment(OLD) && !main.isShowFragment(NEW));
        // A one-card spread hides its carousel list.
        assertEquals(View.GONE, v(OLD, R.id.rv_list_card).getVisibility());
        tap(v(OLD, R.id.btn_read_card));
        // Read on OLD resends the stored JSON rather than a new draw.
        assertEquals(data, shadowOf(main).getNextStartedActivity().getStringExtra(Constance.KEY_LIST_CARD));
        retry("event_card_daily", 1);
        // After a retry, Read stays hidden until a card is drawn again.
        assertEquals(View.INVISIBLE, v(NEW, R.id.btn_read_card).getVisibility());

        // The same spread is stored again, but under a past day string, so on restart both keys
        // are removed and the fan shows.
        BasePreferences.putString("event_card_daily", data);
        BasePreferences.putString("time_card_daily", "01011999");
        main = TestSupport.startMain().get();
        assertTrue(main.isShowFragment(NEW));
        assertNull(BasePreferences.getString("event_card_daily"));
        assertNull(BasePreferences.getString("time_card_daily"));
    }

    @Test
    public void readingMenuListsSevenSpreadsAndTheBackButtonReturnsToIt() throws Exception {
        start();
        tap(main.findViewById(R.id.ll_reading));
        // Opening the reading tab sets the header to "Details".
        assertEquals("Details", header());
        // Each of the seven spread tiles must be visible and have its image loaded, while the
        // details tile stays hidden.
        for (int id : new int[]{R.id.mrv_weekly, R.id.mrv_celtic, R.id.mrv_yes_no, R.id.mrv_three_card, R.id.mrv_romance, R.id.mrv_money, R.id.mrv_relationship}) {
            assertEquals(View.VISIBLE, v(MENU, id).getVisibility());
            assertNotNull(((ImageView) v(MENU, id).findViewById(R.id.riv_image)).getDrawable());
        }
        assertEquals(View.GONE, v(MENU, R.id.mrv_details_card).getVisibility());
        tap(v(MENU, R.id.mrv_celtic));
        assertEquals("Celtic Cross", header());
        // The Celtic Cross fan offers ten slots.
        assertEquals(10, items(v(NEW, R.id.rv_view)));
        // The header's back button shows only inside a spread and hides again on the return to the
        // menu.
        View back = v("HeaderMainFragment", R.id.ib_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        tap(back);
        assertTrue(main.isShowFragment(MENU));
        assertEquals("Details", header());
        assertEquals(View.GONE, back.getVisibility());
    }

    @Test
    public void weeklyIsKeptForSevenDays() throws Exception {
        // Seconds since the epoch, the unit the weekly time is stored in; the 60-second window
        // allows for the time the test takes to run.
        long now = System.currentTimeMillis() / 1000;
        spread(R.id.mrv_weekly, 2, 2, "event_card_weekly", "Weekly");
        long stored = BasePreferences.getLong(Constance.TIME_EVENT_CARD_WEEKLY);
        assertTrue(stored >= now && stored <= now + 60);
        for (int i = 0; i < 2; i++) {
            assertEquals(card(i).getJSONObject("cardinfo").getString("img_name"), text(i, R.id.tv_name_card));
            assertEquals(first(card(i).getJSONObject("root").getJSONArray("present")), text(i, R.id.tv_body_card));
        }
        // Moving the stored time back by 604800 s, which is seven days, expires it, so reopening
        // the tile shows the fan and drops the stored spread.
        BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, now - 604800);
        reopen(R.id.mrv_weekly);
        assertTrue(main.isShowFragment(NEW));
        assertNull(BasePreferences.getString("event_card_weekly"));
    }

    @Test
    public void celticCrossReadsTenPositions() throws Exception {
        spread(R.id.mrv_celtic, 3, 10, "event_celtic_cross", "Celtic Cross");
        for (int i = 0; i < 10; i++) {
            String body = text(i, R.id.tv_body_card);
            // Body layout: the first summary text, then the key interpretations heading and a
            // bullet.
            assertTrue(body.startsWith(first(card(i).getJSONArray("summary")) + "\n\nKey interpretations\n\n* "));
            // The position section holds the text under one of the keys "1" to "10" of the card's
            // cc object.
            assertTrue(body.contains("\n\nIn this position\n\n") && oneOf(card(i).getJSONObject("cc"), 10, body));
        }
        retry("event_celtic_cross", 10);
    }

    @Test
    public void yesNoReadsTheAnswer() throws Exception {
        spread(R.id.mrv_yes_no, 4, 1, "event_yes_no", "Yes or No");
        JSONArray yesno = card(0).getJSONArray("yesno");
        // The answer line uses newlines where the presenter's HTML uses break tags.
        assertEquals("The answer to your question\n" + first(yesno) + "\n\n" + yesno.getJSONObject(1).getString("text"),
                text(0, R.id.tv_body_card));
        retry("event_yes_no", 1);
    }

    @Test
    public void threeCardReadsPastPresentFuture() throws Exception {
        spread(R.id.mrv_three_card, 5, 3, "event_three_card", "Three Card");
        for (int i = 0; i < 3; i++) {
            // The title is the card's first "name" text, not its image name.
            assertEquals(first(card(i).getJSONArray("name")), text(i, R.id.tv_name_card));
            assertTrue(text(i, R.id.tv_body_card).startsWith(TIMES[i] + "\n\n"));
            assertTrue(oneOf(card(i).getJSONObject("generic"), 3, text(i, R.id.tv_body_card)));
        }
        retry("event_three_card", 3);
    }

    @Test
    public void romanceReadsLoveAndTiming() throws Exception {
        spread(R.id.mrv_romance, 6, 3, "type_event_romance", "Romance");
        for (int i = 0; i < 3; i++) {
            String body = text(i, R.id.tv_body_card);
            JSONArray timing = card(i).getJSONArray("timing");
            assertTrue(body.startsWith(first(card(i).getJSONArray("summary"))) && body.contains("This card reveals"));
            assertTrue(oneOf(card(i).getJSONObject("love"), 3, body));
            // The timing section closes the body with the first and second timing texts.
            assertTrue(body.endsWith("Astrological timing\n\n" + first(timing) + "\n\n" + timing.getJSONObject(1).getString("text")));
        }
        retry("type_event_romance", 3);
    }

    @Test
    public void moneyCareerReadsMoneyText() throws Exception {
        spread(R.id.mrv_money, 7, 3, "type_event_money_career", "Money & Career");
        for (int i = 0; i < 3; i++) {
            assertTrue(text(i, R.id.tv_body_card).startsWith(TIMES[i] + "\n\n"));
            assertTrue(oneOf(card(i).getJSONObject("money"), 3, text(i, R.id.tv_body_card)));
        }
        retry("type_event_money_career", 3);
    }

    @Test
    public void relationshipReadsTogetherApartWork() throws Exception {
        spread(R.id.mrv_relationship, 8, 3, "type_event_relationship", "Relationship");
        String[] sections = {"together", "apart", "work"};
        for (int i = 0; i < 3; i++) {
            // Cards take the sections together, apart and work in pick order, one each.
            assertEquals(sections[i], text(i, R.id.tv_header).toLowerCase());
            // trim removes the blank lines that follow the section text.
            assertEquals("* " + sections[i] + "\n" + first(card(i).getJSONObject("relationship").getJSONArray(sections[i])),
                    text(i, R.id.tv_body_card).trim());
        }
        retry("type_event_relationship", 3);
    }

    @Test
    public void meaningGridFiltersBySuitAndOpensTheCardReading() throws Exception {
        start();
        tap(main.findViewById(R.id.ll_meaning));
        assertEquals("Meaning", header());
        String grid = "DetailsCardFragment";
        RecyclerView list = (RecyclerView) v(grid, R.id.rv_list_card);
        // The meaning grid uses three columns and starts with 22 cells before any suit filter is
        // applied.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(22, items(list));
        assertEquals("The Fool", cell(list, R.id.tv_title));
        assertEquals(first(ssmd.getJSONObject("00").getJSONArray("summary")), cell(list, R.id.tv_content));
        int[] icons = {R.id.iv_cups, R.id.iv_wands, R.id.iv_pentacles, R.id.iv_swords};
        String[] suits = {"Cups", "Wands", "Pentacles", "Swords"};
        // Each suit icon narrows the grid to 14 cells headed by that suit's Ten.
        for (int i = 0; i < 4; i++) {
            tap(v(grid, icons[i]));
            assertEquals(14, items(list));
            assertEquals("Ten of " + suits[i], cell(list, R.id.tv_title));
        }
        // After the last filter (Swords), the cell at position 1 is the card with id S1, which
        // opens with reading type 9.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(9, intent.getIntExtra(Constance.KEY_TYPE_CARD, 0));
        assertEquals("S1", new JSONObject(intent.getStringExtra(Constance.KEY_LIST_CARD)).getString("id"));
        JSONObject card = ssmd.getJSONObject("S1");
        open(intent, card.getJSONObject("cardinfo").getString("img_name"), 1);
        // A single-card meaning body is the summary followed by the Key meanings heading.
        assertEquals(first(card.getJSONArray("summary")) + "\n\n\nKey meanings", text(0, R.id.tv_body_card));
        assertEquals(View.GONE, item(0).findViewById(R.id.rl_list_card).getVisibility());
        assertEquals(card.getJSONObject("cardinfo").getJSONArray("key_meanings").length(), items(item(0).findViewById(R.id.rv_list_key)));
    }

    @Test
    public void dailyGridDealsTheWholeDeckForEachReadingInItsOwnPopup() throws Exception {
        start();
        // A container in the activity under the id the card popup names stays untouched.
        FrameLayout container = new FrameLayout(main);
        container.setId(R.id.rl_content);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(container);
        ViewGroup rows = (ViewGroup) v("DailyFragment", R.id.ll_view_card_tarot);
        // Taps all 78 cells over rows of 13: i / 13 picks the row and i % 13 the column, so i = 40
        // taps row 3, column 1.
        for (int i = 0; i < 78; i++) {
            tap(((ViewGroup) rows.getChildAt(i / 13)).getChildAt(i % 13));
        }
        assertEquals(0, container.getChildCount());
        // Each reading is shown in a popup window instead of being put into the container.
        assertTrue(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        // The next reading draws from the whole deck again.
        ((DailyFragment) main.getSupportFragmentManager().findFragmentByTag("DailyFragment")).onFunctionItemView(1, 1);
        tap(((ViewGroup) rows.getChildAt(0)).getChildAt(0));
    }

    /** Starts the app, lets its sign-up finish (it sets the ads switch), then turns ads off. */
    private void start() throws Exception {
        main = TestSupport.startMain().get();
        // Sign-up runs on real background threads, so the looper is polled until SharedPre holds
        // sp_app_info.
        TestSupport.idleUntil(() -> SharedPre.getInstance().getString("sp_app_info") != null);
        // Ads are turned off only after sign-up has finished, so the switch that sign-up sets does
        // not replace this value.
        Run.getInstance().isSetHideAds(true);
        // Parsing needs main for resource access, so this comes after the activity starts.
        ssmd = new JSONObject(Utils.getStringFromJson(main, R.raw.ssmd));
    }

    /** Draws and reads a spread from the reading menu; it is stored and shown again on return. */
    private void spread(int menuId, int type, int count, String key, String title) throws Exception {
        start();
        tap(main.findViewById(R.id.ll_reading));
        tap(v(MENU, menuId));
        assertEquals(title, header());
        // read checks the reading type and that the cards arrive in tap order.
        Intent intent = read(type, draw(count));
        assertEquals(intent.getStringExtra(Constance.KEY_LIST_CARD), BasePreferences.getString(key));
        open(intent, title, count);
        // reopen goes back to the menu and taps the same tile, so the stored spread is shown.
        reopen(menuId);
        assertTrue(main.isShowFragment(OLD));
        assertEquals(count, items(v(OLD, R.id.rv_list_card)));
        // The carousel list is shown only when the spread has more than one card.
        assertEquals(count > 1 ? View.VISIBLE : View.GONE, v(OLD, R.id.rv_list_card).getVisibility());
    }

    private void reopen(int menuId) {
        // Back returns to the menu; tapping the tile again makes the app look up the stored
        // spread.
        tap(v("HeaderMainFragment", R.id.ib_back));
        tap(v(MENU, menuId));
    }

    private void retry(String key, int count) {
        // Retry must clear the stored spread and show a fresh fan with the same number of slots.
        tap(v(OLD, R.id.btn_retry));
        assertTrue(main.isShowFragment(NEW));
        assertNull(BasePreferences.getString(key));
        assertEquals(count, items(v(NEW, R.id.rv_view)));
    }

    /** Taps count face-down fan cards, each once the slot before has turned; returns their positions. */
    private List<Integer> draw(int count) {
        RecyclerView fan = (RecyclerView) v(NEW, R.id.rv_fan);
        List<Integer> tapped = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            int i = 0;
            // Children already tapped are hidden, so the first visible child is the next face-down
            // card; the child index is turned into an adapter position below.
            while (fan.getChildAt(i).getVisibility() != View.VISIBLE) {
                i++;
            }
            tapped.add(fan.getChildAdapterPosition(fan.getChildAt(i)));
            fan.getChildAt(i).performClick();
            // Advances the looper clock by 1100 ms so that delayed work posted by the tap runs
            // before the next card is chosen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        return tapped;
    }

    /** Taps Read; the cards sent are the tapped ones in pick order (fan position p holds number 77 - p). */
    private Intent read(int type, List<Integer> tapped) throws Exception {
        assertEquals(View.VISIBLE, v(NEW, R.id.btn_read_card).getVisibility());
        tap(v(NEW, R.id.btn_read_card));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewCardActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra reads as 0, which no reading type checked here uses, so its absence
        // fails the test.
        assertEquals(type, intent.getIntExtra(Constance.KEY_TYPE_CARD, 0));
        picked = new JSONArray(intent.getStringExtra(Constance.KEY_LIST_CARD));
        assertEquals(tapped.size(), picked.length());
        for (int k = 0; k < tapped.size(); k++) {
            // Fan position p carries number 77 - p; for example, tapping position 3 sends card
            // number 74.
            assertEquals(77 - tapped.get(k), picked.getJSONObject(k).getInt("number"));
        }
        return intent;
    }

    private void open(Intent intent, String title, int cards) {
        // setup runs the activity through create, start and resume; idle then runs any work it
        // posted.
        reading = Robolectric.buildActivity(ViewCardActivity.class, intent).setup().get();
        idle();
        View header = reading.getSupportFragmentManager().findFragmentByTag("HeaderViewCardFragment").getView();
        assertEquals(title, ((TextView) header.findViewById(R.id.tv_header)).getText().toString());
        // The body holds one child view per card.
        assertEquals(cards, ((ViewGroup) reading.findViewById(R.id.ll_body)).getChildCount());
    }

    private View v(String fragment, int id) {
        // findFragmentByTag returns null for an unknown tag, so a missing fragment ends the test
        // with an exception here.
        return main.getSupportFragmentManager().findFragmentByTag(fragment).getView().findViewById(id);
    }

    private static void tap(View view) {
        // Idling after the click lets posted fragment transactions finish before the next lookup.
        view.performClick();
        idle();
    }

    private static int items(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private String header() {
        return ((TextView) v("HeaderMainFragment", R.id.tv_header)).getText().toString();
    }

    private JSONObject card(int i) throws Exception {
        // Maps the i-th picked card to its full entry in ssmd by id.
        return ssmd.getJSONObject(picked.getJSONObject(i).getString("id"));
    }

    private View item(int i) {
        return ((ViewGroup) reading.findViewById(R.id.ll_body)).getChildAt(i);
    }

    private String text(int i, int id) {
        return ((TextView) item(i).findViewById(id)).getText().toString();
    }

    private static String cell(RecyclerView list, int id) {
        // Reads a text from the first grid cell, the one at adapter position 0.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static String first(JSONArray texts) throws Exception {
        return texts.getJSONObject(0).getString("text");
    }

    /** True when the body holds the text under one of the keys "1".."n". */
    private static boolean oneOf(JSONObject byKey, int n, String body) throws Exception {
        for (int k = 1; k <= n; k++) {
            // Keys are built as the strings "1" to "n", and the loop stops at the first key whose
            // first text appears in the body.
            if (body.contains(first(byKey.getJSONArray("" + k)))) {
                return true;
            }
        }
        return false;
    }
}
