/*
 * Card state: id and image name are fixed at construction, while number, click flag and typeCard
 * can change. A new card starts with number 0, isClick false and typeCard 0.
 */
package com.lanvotia.tarot.object;

public class CardTarotObject {
    private String id;
    private String nameImage;
    private int number;
    private boolean isClick;
    /**
     * Explicit 0, the same value Java would give by default.
     */
    private int typeCard = 0;

    public CardTarotObject(String id, String nameImage) {
        this.id = id;
        this.nameImage = nameImage;
    }

    public String getId() {
        return id;
    }

    public String getNameImage() {
        return nameImage;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getTypeCard() {
        return typeCard;
    }

    public void setTypeCard(int typeCard) {
        this.typeCard = typeCard;
    }
}
