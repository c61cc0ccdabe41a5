/*
 * Wraps a single CardTarotObject passed to the constructor. With the no-argument constructor the
 * getter returns null, since no setter exists.
 */
package com.lanvotia.tarot.object;

public class DataCardObject {

    private CardTarotObject cardTarotObject;

    public DataCardObject() {

    }

    public DataCardObject(CardTarotObject cardTarotObject) {
        this.cardTarotObject = cardTarotObject;
    }

    public CardTarotObject getCardTarotObject() {
        return cardTarotObject;
    }
}
