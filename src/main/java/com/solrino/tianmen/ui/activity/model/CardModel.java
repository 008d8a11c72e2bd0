/*
 * Holds one card entry for display: a picture resource id, a card name and a deadline count in
 * days, each with a getter and setter.
 */
package com.solrino.tianmen.ui.activity.model;

public class CardModel {
    private int cardPicId;
    private int deadLineDays;

    public int getDeadLineDays() {
        return deadLineDays;
    }

    public void setDeadLineDays(int deadLineDays) {
        this.deadLineDays = deadLineDays;
    }
    private String cardName;

    /**
     * deadLineDays is not taken here, so it is 0 until setDeadLineDays runs.
     */
    public CardModel(int cardPicResId, String cardName) {
        this.cardPicId = cardPicResId;
        this.cardName = cardName;
    }

    public int getCardPicId() {
        return cardPicId;
    }

    public void setCardPicId(int cardPicId) {
        this.cardPicId = cardPicId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
