package com.lanvotia.tarot.detail.view;

/**
 * Callbacks for a detail screen. Each onChange method takes a title, content and card image; only
 * onChangeRelationship also takes a data string.
 */
public interface DetailView {

    void onUpdateChangeListKeyMeanings(String key);

    void onUpdateChangeListKeyButton(String key);

    void onChangeYesNo(String title, String content, String imageCard);

    void onChangeThreeCardSpread(String title, String content, String imageCard);

    void onChangeCelticCross(String title, String content, String imageCard);

    void onChangeMoneyCareer(String title, String content, String imageCard);

    void onChangeRomance(String title, String content, String imageCard);

    void onChangeRelationship(String title, String content, String imageCard, String arrayData);

    void onChangeDetailsCard(String title, String content, String imageCard);

    void onChangeWeeklyTarot(String title, String content, String imageCard);

    void onChangeDailyTarot(String title, String content, String imageCard);
}
