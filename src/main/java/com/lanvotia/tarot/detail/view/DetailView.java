package com.lanvotia.tarot.detail.view;

/**
 * Callbacks for a detail screen. Each onChange method takes the card image, the card name and the
 * body; onChangeRelationship takes a header first, and onChangeDetailsCard a header title, the
 * image and the body.
 */
public interface DetailView {

    void onUpdateChangeListKeyMeanings(String listMeanings);

    void onUpdateChangeListKeyButton(String button);

    void onChangeYesNo(String imageCard, String nameCard, String bodyCard);

    void onChangeThreeCardSpread(String imageCard, String nameCard, String bodyCard);

    void onChangeCelticCross(String imageCard, String nameCard, String bodyCard);

    void onChangeMoneyCareer(String imageCard, String nameCard, String bodyCard);

    void onChangeRomance(String imageCard, String nameCard, String bodyCard);

    void onChangeRelationship(String header, String imageCard, String nameCard, String bodyCard);

    void onChangeDetailsCard(String titleHeader, String imageCard, String bodyCard);

    void onChangeWeeklyTarot(String imageCard, String nameCard, String bodyCard);

    void onChangeDailyTarot(String imageCard, String nameCard, String bodyCard);
}
