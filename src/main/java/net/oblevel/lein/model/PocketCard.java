/*
 * Holds the two pocket cards as PokerModel references. Both start null and are set independently,
 * with no check that they differ.
 */
package net.oblevel.lein.model;

public class PocketCard {

    private PokerModel card1;
    private PokerModel card2;

    public PokerModel getCard1() {
        return card1;
    }

    public PokerModel getCard2() {
        return card2;
    }

    public void setCard1(PokerModel card1) {
        this.card1 = card1;
    }

    public void setCard2(PokerModel card2) {
        this.card2 = card2;
    }
}
