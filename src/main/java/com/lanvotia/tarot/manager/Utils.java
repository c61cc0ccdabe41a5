/*
 * Static helpers used across the app. They read a raw resource into one string, build fixed lists
 * of tarot card codes and names, return random integers, build repeated line breaks, convert dp to
 * pixels, make a day stamp, check a weekly cooldown, and start intents to share text or open a
 * link. Every card-list method builds a new ArrayList on each call, so a caller may shuffle or
 * edit its list without affecting other callers. isWeekly is the one method that reads saved
 * preferences, through BasePreferences under Constance.TIME_EVENT_CARD_WEEKLY.
 */
package com.lanvotia.tarot.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.object.CardTarotObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {

    /**
     * Reads the raw resource line by line with the platform default charset and appends the lines
     * with no separator, so line breaks are dropped from the result. Any exception, including a
     * missing resource id, is caught and printed, and the method returns whatever was read before
     * the failure. A missing resource therefore yields an empty string rather than an exception.
     */
    public static String getStringFromJson(Context mContext, int rawResId) {
        StringBuilder builder = new StringBuilder();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(mContext.getResources().openRawResource(rawResId)));
            String str;
            while ((str = in.readLine()) != null) {
                builder.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    /**
     * Builds the full deck of 78 entries: 22 numbered cards and four suits of 14. Each entry pairs
     * a two-character code with a name. Names keep their exact case, for example wheel_of_Fortune
     * and two_of_Cups, so any lookup by name must match that case.
     */
    public static ArrayList<CardTarotObject> getArrayCard() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();

        // Codes 10 to 21 come first, followed by 00 to 09, so a card's list position does not
        // equal its number. Look cards up by code, not by index.
        arrayTarCardList.add(new CardTarotObject("10", "wheel_of_Fortune"));
        arrayTarCardList.add(new CardTarotObject("11", "justice"));
        arrayTarCardList.add(new CardTarotObject("12", "the_hanged_man"));
        arrayTarCardList.add(new CardTarotObject("13", "death"));
        arrayTarCardList.add(new CardTarotObject("14", "temperance"));
        arrayTarCardList.add(new CardTarotObject("15", "the_devil"));
        arrayTarCardList.add(new CardTarotObject("16", "the_tower"));
        arrayTarCardList.add(new CardTarotObject("17", "the_star"));
        arrayTarCardList.add(new CardTarotObject("18", "the_moon"));
        arrayTarCardList.add(new CardTarotObject("19", "the_sun"));
        arrayTarCardList.add(new CardTarotObject("20", "judgement"));
        arrayTarCardList.add(new CardTarotObject("21", "the_world"));
        arrayTarCardList.add(new CardTarotObject("00", "the_fool"));
        arrayTarCardList.add(new CardTarotObject("01", "the_magician"));
        arrayTarCardList.add(new CardTarotObject("02", "the_high_priestess"));
        arrayTarCardList.add(new CardTarotObject("03", "the_empress"));
        arrayTarCardList.add(new CardTarotObject("04", "the_emperor"));
        arrayTarCardList.add(new CardTarotObject("05", "the_hierophant"));
        arrayTarCardList.add(new CardTarotObject("06", "the_lovers"));
        arrayTarCardList.add(new CardTarotObject("07", "the_chariot"));
        arrayTarCardList.add(new CardTarotObject("08", "strength"));
        arrayTarCardList.add(new CardTarotObject("09", "the_hermit"));
        // In each suit block the code digit 0 (the ten) comes before 1 (the ace), and the court
        // cards use K, N, P and Q. The cups, pentacles, swords and wands blocks repeat exactly the
        // lists returned by the four suit methods below, so a change to any card must be made in
        // both places.
        arrayTarCardList.add(new CardTarotObject("C0", "ten_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C1", "ace_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C2", "two_of_Cups"));
        arrayTarCardList.add(new CardTarotObject("C3", "three_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C4", "four_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C5", "five_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C6", "six_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C7", "seven_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C8", "eight_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C9", "nine_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CK", "king_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CN", "knight_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CP", "page_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CQ", "queen_of_cups"));
        arrayTarCardList.add(new CardTarotObject("P0", "ten_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P1", "ace_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P2", "two_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P3", "Three_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P4", "four_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P5", "five_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P6", "six_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P7", "seven_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P8", "eight_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P9", "nine_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PK", "king_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PN", "knight_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PP", "page_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PQ", "queen_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("S0", "ten_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S1", "ace_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S2", "two_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S3", "three_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S4", "four_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S5", "five_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S6", "six_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S7", "seven_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S8", "eight_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S9", "nine_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SK", "king_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SN", "knight_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SP", "page_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SQ", "queen_of_swords"));
        arrayTarCardList.add(new CardTarotObject("W0", "ten_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W1", "ace_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W2", "two_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W3", "three_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W4", "four_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W5", "five_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W6", "six_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W7", "seven_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W8", "eight_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W9", "nine_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WK", "king_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WN", "knight_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WP", "page_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WQ", "queen_of_wands"));
        return arrayTarCardList;
    }

    /**
     * Returns only the 22 numbered cards, in code order 00 to 21. The pairs match getArrayCard,
     * but getArrayCard starts its list at 10.
     */
    public static ArrayList<CardTarotObject> getArrayCardDetails() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();
        arrayTarCardList.add(new CardTarotObject("00", "the_fool"));
        arrayTarCardList.add(new CardTarotObject("01", "the_magician"));
        arrayTarCardList.add(new CardTarotObject("02", "the_high_priestess"));
        arrayTarCardList.add(new CardTarotObject("03", "the_empress"));
        arrayTarCardList.add(new CardTarotObject("04", "the_emperor"));
        arrayTarCardList.add(new CardTarotObject("05", "the_hierophant"));
        arrayTarCardList.add(new CardTarotObject("06", "the_lovers"));
        arrayTarCardList.add(new CardTarotObject("07", "the_chariot"));
        arrayTarCardList.add(new CardTarotObject("08", "strength"));
        arrayTarCardList.add(new CardTarotObject("09", "the_hermit"));
        arrayTarCardList.add(new CardTarotObject("10", "wheel_of_Fortune"));
        arrayTarCardList.add(new CardTarotObject("11", "justice"));
        arrayTarCardList.add(new CardTarotObject("12", "the_hanged_man"));
        arrayTarCardList.add(new CardTarotObject("13", "death"));
        arrayTarCardList.add(new CardTarotObject("14", "temperance"));
        arrayTarCardList.add(new CardTarotObject("15", "the_devil"));
        arrayTarCardList.add(new CardTarotObject("16", "the_tower"));
        arrayTarCardList.add(new CardTarotObject("17", "the_star"));
        arrayTarCardList.add(new CardTarotObject("18", "the_moon"));
        arrayTarCardList.add(new CardTarotObject("19", "the_sun"));
        arrayTarCardList.add(new CardTarotObject("20", "judgement"));
        arrayTarCardList.add(new CardTarotObject("21", "the_world"));
        return arrayTarCardList;
    }

    /**
     * Returns the 14 cups entries in the same order as the cups block of getArrayCard, with the
     * ten (C0) first.
     */
    public static ArrayList<CardTarotObject> getArrayCardCups() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();
        arrayTarCardList.add(new CardTarotObject("C0", "ten_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C1", "ace_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C2", "two_of_Cups"));
        arrayTarCardList.add(new CardTarotObject("C3", "three_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C4", "four_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C5", "five_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C6", "six_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C7", "seven_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C8", "eight_of_cups"));
        arrayTarCardList.add(new CardTarotObject("C9", "nine_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CK", "king_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CN", "knight_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CP", "page_of_cups"));
        arrayTarCardList.add(new CardTarotObject("CQ", "queen_of_cups"));
        return arrayTarCardList;
    }

    /**
     * Returns the 14 pentacles entries, prefixed P, in the same order as the pentacles block of
     * getArrayCard.
     */
    public static ArrayList<CardTarotObject> getArrayCardPentacles() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();
        arrayTarCardList.add(new CardTarotObject("P0", "ten_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P1", "ace_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P2", "two_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P3", "Three_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P4", "four_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P5", "five_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P6", "six_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P7", "seven_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P8", "eight_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("P9", "nine_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PK", "king_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PN", "knight_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PP", "page_of_pentacles"));
        arrayTarCardList.add(new CardTarotObject("PQ", "queen_of_pentacles"));
        return arrayTarCardList;
    }

    /**
     * Returns the 14 swords entries, prefixed S, in the same order as the swords block of
     * getArrayCard.
     */
    public static ArrayList<CardTarotObject> getArrayCardSwords() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();
        arrayTarCardList.add(new CardTarotObject("S0", "ten_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S1", "ace_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S2", "two_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S3", "three_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S4", "four_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S5", "five_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S6", "six_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S7", "seven_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S8", "eight_of_swords"));
        arrayTarCardList.add(new CardTarotObject("S9", "nine_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SK", "king_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SN", "knight_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SP", "page_of_swords"));
        arrayTarCardList.add(new CardTarotObject("SQ", "queen_of_swords"));
        return arrayTarCardList;
    }

    /**
     * Returns the 14 wands entries, prefixed W, in the same order as the wands block of
     * getArrayCard.
     */
    public static ArrayList<CardTarotObject> getArrayCardWands() {
        ArrayList<CardTarotObject> arrayTarCardList = new ArrayList<>();
        arrayTarCardList.add(new CardTarotObject("W0", "ten_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W1", "ace_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W2", "two_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W3", "three_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W4", "four_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W5", "five_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W6", "six_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W7", "seven_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W8", "eight_of_wands"));
        arrayTarCardList.add(new CardTarotObject("W9", "nine_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WK", "king_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WN", "knight_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WP", "page_of_wands"));
        arrayTarCardList.add(new CardTarotObject("WQ", "queen_of_wands"));
        return arrayTarCardList;
    }

    /**
     * Returns a value in the inclusive range min to max. nextInt(max - min + 1) yields 0 to max -
     * min, and min is then added. For example, getRandom(77, 0) can return any index of the full
     * deck. The arguments run max first, then min. If max is less than min, the bound is zero or
     * negative and nextInt throws IllegalArgumentException. Each call creates a new Random.
     */
    public static Integer getRandom(int max, int min) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Returns the given number of newline characters, so 3 gives three of them. A zero or negative
     * count gives an empty string because the loop never runs.
     */
    public static String addDownTheLine(int line) {
        StringBuilder builder = new StringBuilder();
        if (line > 0) {
            for (int i = 0; i < line; i++) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Works like addDownTheLine but appends one HTML line-break tag per count, for text rendered
     * as HTML. A count of 0 or less returns an empty string.
     */
    public static String addDownTheLineHtml(int line) {
        StringBuilder builder = new StringBuilder();
        if (line > 0) {
            for (int i = 0; i < line; i++) {
                builder.append("<br/>");
            }
        }
        return builder.toString();
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds
     * non-negative results to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, so 28 px. Without the 0.5 the cast would truncate 27.5 to 27.
     */
    public static int Dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Formats the current date in the default time zone as day, month and four-digit year with no
     * separators. For example, day 5 of month 3 gives 0503 followed by the year. Because the
     * string changes at local midnight, it can serve as a per-day key.
     */
    public static String getDate() {
        return new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * Returns true when the stored weekly timestamp is 0, which counts as unset, or when at least
     * 604800 seconds (7 × 24 × 3600) have passed since it. The comparison is in seconds, so
     * whatever writes TIME_EVENT_CARD_WEEKLY must store seconds, not milliseconds. For example, a
     * stored 1000000 returns false until the clock reaches 1604800.
     */
    public static boolean isWeekly() {
        long timeCheckWeekly = BasePreferences.getLong(Constance.TIME_EVENT_CARD_WEEKLY);
        if (timeCheckWeekly == 0) {
            return true;
        }
        // getTimeInMillis gives epoch milliseconds whatever the locale, and the integer division
        // by 1000 turns them into whole seconds.
        long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000;
        return currentTime >= (timeCheckWeekly + 604800);
    }

    /**
     * Starts an implicit ACTION_SEND intent with the text in EXTRA_TEXT and the text/plain MIME
     * type, so the system picks or offers an app that accepts shared text. There is no try block
     * here, so if no app handles the intent, startActivity's ActivityNotFoundException reaches the
     * caller, unlike in openWebView.
     */
    public static void shareData(Context mContext, String content) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("text/plain");
        mContext.startActivity(sendIntent);
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it. The whole body sits inside the
     * try, so a null url (failing at startsWith) or a device with no matching app ends in the
     * catch. The catch only prints the stack trace, and the call returns normally.
     */
    public static void openWebView(Context context, String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
