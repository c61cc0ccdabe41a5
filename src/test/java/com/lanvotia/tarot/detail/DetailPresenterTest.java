/*
 * Tests DetailPresenter through a DetailView built with java.lang.reflect.Proxy, which records
 * every call in calls as the method name followed by its arguments, so the assertions pick calls
 * by order and arguments by index. The input cards are Gson JSON of a slice of Utils.getArrayCard
 * starting at index 12, and the expected texts come from the raw ssmd JSON keyed by card id. Other
 * tests check the daily-meanings file, the order of the deck with its assets, and the date and
 * seven-day rules of Utils that rest on BasePreferences.
 */
package com.lanvotia.tarot.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.detail.presenter.DetailPresenter;
import com.lanvotia.tarot.detail.view.DetailView;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** DetailPresenter's text per reading type, the daily-meaning blocks, and Utils' deck and date rules. */
@RunWith(RobolectricTestRunner.class)
public class DetailPresenterTest {
    /**
     * The presenter joins its HTML text with this break tag.
     */
    private static final String BR = "<br/>";
    /** Each view call: its method name, then its arguments. */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * Each proxied call appends [name, arg1, arg2, ...] and returns null, which suits view methods
     * that return void.
     */
    private final DetailPresenter presenter = new DetailPresenter(RuntimeEnvironment.getApplication(), (DetailView) Proxy.newProxyInstance(
            DetailView.class.getClassLoader(), new Class<?>[]{DetailView.class}, (proxy, method, args) -> {
                List<Object> call = new ArrayList<>(Arrays.asList(args));
                call.add(0, method.getName());
                calls.add(call);
                return null;
            }));
    /**
     * Index 12 of this list is the first card the helpers use; cards() and card() both count from
     * there.
     */
    private final List<CardTarotObject> deck = Utils.getArrayCard();
    private final JSONObject ssmd = new JSONObject(Utils.getStringFromJson(RuntimeEnvironment.getApplication(), R.raw.ssmd));

    /** Declared for the JSONException that parsing ssmd may throw. */
    public DetailPresenterTest() throws Exception {
    }

    @Test
    public void threeCardPositionsNeedThreeCardsAndEachCardSendsItsKeyMeanings() throws Exception {
        presenter.threeCardSpreed(cards(3));
        String[] positions = {"Past", "Present", "Future"};
        // Each card produces two calls in turn: one with the image URL, name and body, and one
        // with its key meanings.
        assertEquals(6, calls.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("file:///android_asset/card/" + deck.get(12 + i).getNameImage() + ".jpg", calls.get(2 * i).get(1));
            assertEquals(text(card(i).getJSONArray("name")), calls.get(2 * i).get(2));
            assertTrue(((String) calls.get(2 * i).get(3)).startsWith(positions[i] + BR + BR));
            // The second call carries a JSON string whose "values" array equals the card's
            // key_meanings.
            assertEquals(card(i).getJSONObject("cardinfo").getJSONArray("key_meanings").toString(),
                    new JSONObject((String) calls.get(2 * i + 1).get(1)).getJSONArray("values").toString());
        }
        calls.clear();
        presenter.moneyCareer(cards(2));
        // With two cards, the body begins with bare breaks and no position label, since positions
        // need all three cards.
        assertTrue(((String) calls.get(0).get(3)).startsWith(BR + BR));
    }

    @Test
    public void relationshipGivesThreeCardsOneSectionEachAndOtherCountsAllThree() throws Exception {
        presenter.relationship(cards(3));
        String[] sections = {"together", "apart", "work"};
        for (int i = 0; i < 3; i++) {
            assertEquals(sections[i], ((String) calls.get(2 * i).get(1)).toLowerCase());
            assertEquals(section(i, sections[i]), calls.get(2 * i).get(4));
        }
        calls.clear();
        presenter.relationship(cards(1));
        // A single card still makes two calls; its header is null and its body joins all three
        // sections in order.
        assertEquals(2, calls.size());
        assertNull(calls.get(0).get(1));
        assertEquals(section(0, "together") + section(0, "apart") + section(0, "work"), calls.get(0).get(4));
    }

    @Test
    public void yesNoPutsTheAnswerFirstInBoldWithWideningBreaks() throws Exception {
        presenter.yesNo(cards(1));
        JSONArray yesno = card(0).getJSONArray("yesno");
        // The answer comes first and in bold, followed by one break and then two before the second
        // yesno text.
        assertEquals("The answer to your question" + BR + "<strong>" + text(yesno) + "</strong>" + BR + BR
                + yesno.getJSONObject(1).getString("text"), calls.get(0).get(3));
    }

    @Test
    public void dailyMeaningsHoldEveryCardOncePerBlockAndAnUnknownCardIsSkipped() throws Exception {
        JSONArray daily = new JSONArray(Utils.getStringFromJson(RuntimeEnvironment.getApplication(), R.raw.src_data_dailymeanings));
        // Thirteen blocks, each of 78 entries, must each contain every deck id exactly once as a
        // set, and every meaning has a "*" for the weekday.
        assertEquals(13 * 78, daily.length());
        Set<String> ids = new HashSet<>();
        for (CardTarotObject card : deck) {
            ids.add(card.getId());
        }
        for (int block = 0; block < 13; block++) {
            Set<String> found = new HashSet<>();
            for (int i = 78 * block; i < 78 * block + 78; i++) {
                found.add(daily.getJSONObject(i).getString("card"));
                assertTrue(daily.getJSONObject(i).getString("meaning").contains("*"));
            }
            assertEquals(ids, found);
        }
        // substring(1) drops the "[" of the one-card JSON so that an unknown id "ZZ" comes first;
        // it is skipped, leaving the two calls of The Fool.
        presenter.dailyTarot("[{\"id\":\"ZZ\"}," + cards(1).substring(1));
        assertEquals(2, calls.size());
        assertEquals("The Fool", calls.get(0).get(2));
        assertTrue(((String) calls.get(0).get(3)).endsWith("Key interpretations\n\n * New beginnings and a leap of faith\n * Curiosity and trust\n * Beware of rushing in without looking"));
    }

    @Test
    public void deckIsTheMajorsAndFourSuitsOnceEachWithArtAndData() throws Exception {
        List<String> names = names(deck), majors = names(Utils.getArrayCardDetails());
        assertEquals(78, new HashSet<>(names).size());
        assertTrue(majors.get(0).startsWith("00/") && majors.get(21).startsWith("21/"));
        // The deck holds the 22 majors in any order, then cups, pentacles, swords and wands, 14
        // each in their own order: 22 + 4 × 14 = 78.
        assertEquals(new HashSet<>(majors), new HashSet<>(names.subList(0, 22)));
        assertEquals(names(Utils.getArrayCardCups()), names.subList(22, 36));
        assertEquals(names(Utils.getArrayCardPentacles()), names.subList(36, 50));
        assertEquals(names(Utils.getArrayCardSwords()), names.subList(50, 64));
        assertEquals(names(Utils.getArrayCardWands()), names.subList(64, 78));
        for (CardTarotObject card : deck) {
            // Opening each asset throws if its image is missing; closing it releases the stream.
            RuntimeEnvironment.getApplication().getAssets().open("card/" + card.getNameImage() + ".jpg").close();
            assertTrue(card.getId(), ssmd.has(card.getId()));
        }
    }

    @Test
    public void dateIsDayMonthYearAndTheWeeklyDrawLastsSevenDays() {
        assertEquals(new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date()), Utils.getDate());
        assertTrue(Utils.isWeekly());
        long now = System.currentTimeMillis() / 1000;
        // Ten seconds short of seven days keeps the weekly draw; exactly 604800 s makes isWeekly
        // true again.
        BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, now - 604790);
        assertFalse(Utils.isWeekly());
        BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, now - 604800);
        assertTrue(Utils.isWeekly());
    }

    /** The first count cards from "00" (The Fool) on, as the draw sends them. */
    private String cards(int count) {
        // Gson serialises the cards in the form that the app's Intent carries.
        return new Gson().toJson(deck.subList(12, 12 + count));
    }

    private JSONObject card(int i) throws Exception {
        return ssmd.getJSONObject(deck.get(12 + i).getId());
    }

    private String section(int i, String name) throws Exception {
        // Expected HTML of one relationship section: a bold heading, the first text, then two
        // breaks.
        return "<strong>* " + name + "</strong>" + BR + text(card(i).getJSONObject("relationship").getJSONArray(name)) + BR + BR;
    }

    private static String text(JSONArray texts) throws Exception {
        return texts.getJSONObject(0).getString("text");
    }

    private static List<String> names(List<CardTarotObject> cards) {
        List<String> names = new ArrayList<>();
        for (CardTarotObject card : cards) {
            names.add(card.getId() + "/" + card.getNameImage());
        }
        return names;
    }
}
