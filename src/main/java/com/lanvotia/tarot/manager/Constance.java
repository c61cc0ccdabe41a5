/*
 * Shared constants: a preferences file name and key names, event-type strings, integer
 * reading-type codes, list and card keys, and a path prefix for card images in the app's assets.
 */
package com.lanvotia.tarot.manager;

public class Constance {
    public static final String SHARED_PREFERENCES_NAME = "db_tarot";
    /**
     * Preference keys that hold timestamps. Utils.isWeekly reads the weekly key as a long of
     * seconds and treats a stored 0 as unset.
     */
    public static final String TIME_EVENT_CARD_DAILY = "time_card_daily";
    public static final String TIME_EVENT_CARD_WEEKLY = "time_ard_weekly";
    public static final String TIME_EVENT_CELTIC_CROSS = "time_celtic_cross";
    public static final String TIME_EVENT_YES_NO = "time_yes_no";

    public static final String TYPE_EVENT_CARD_DAILY = "event_card_daily";
    public static final String TYPE_EVENT_CARD_WEEKLY = "event_card_weekly";
    public static final String TYPE_EVENT_CELTIC_CROSS = "event_celtic_cross";
    public static final String TYPE_EVENT_YES_NO = "event_yes_no";
    public static final String TYPE_EVENT_THREE_CARD_SPREED = "event_three_card";

    /**
     * Integer reading-type codes take distinct values 1 through 8, with 9 kept apart. Two of these
     * constants must never share a value.
     */
    public static final int TYPE_CARD_DAILY = 1;
    public static final int TYPE_CARD_WEEKLY = 2;
    public static final int TYPE_CELTIC_CROSS = 3;
    public static final int TYPE_YES_NO = 4;
    public static final int TYPE_THREE_CARD_SPREED = 5;
    public static final int TYPE_ROMANCE = 6;
    public static final int TYPE_MONEY_CAREER = 7;
    public static final int TYPE_RELATIONSHIP = 8;

    public static final int TYPE_DETAILS_TAROT = 9;

    public static final String KEY_LIST_CARD = "key_list_card";
    public static final String KEY_TYPE_CARD = "key_type_card";
    public static final String DB_CELTIC_CROSS = "db_celtic_cross";

    /**
     * Base URI of the card folder inside the packaged Android assets. Appending an image file name
     * to it gives a loadable URL.
     */
    public static final String ASSETS_IMAGE = "file:///android_asset/card/";
    public static final String LIST = "list";

    public static final String TYPE_EVENT_ROMANCE = "type_event_romance";
    public static final String TYPE_EVENT_MONEY_CAREER = "type_event_money_career";
    public static final String TYPE_EVENT_RELATIONSHIP = "type_event_relationship";
    public static final String TYPE_EVENT_RETRY_CARD = "type_event_retry_card";
}
