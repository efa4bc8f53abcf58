/*
 * Holds the five board cards as PokerModel references: three flop cards, the turn and the river.
 * Each starts null and is set on its own. Nothing checks order, duplicates, or that earlier cards
 * exist before later ones are set.
 */
package net.oblevel.lein.model;

public class CommunityCard {

    private PokerModel flop1;
    private PokerModel flop2;
    private PokerModel flop3;
    private PokerModel river;
    private PokerModel turn;

    public PokerModel getFlop1() {
        return flop1;
    }

    public PokerModel getFlop2() {
        return flop2;
    }

    public PokerModel getFlop3() {
        return flop3;
    }

    public PokerModel getRiver() {
        return river;
    }

    public PokerModel getTurn() {
        return turn;
    }

    public void setFlop1(PokerModel flop1) {
        this.flop1 = flop1;
    }

    public void setFlop2(PokerModel flop2) {
        this.flop2 = flop2;
    }

    public void setFlop3(PokerModel flop3) {
        this.flop3 = flop3;
    }

    public void setRiver(PokerModel river) {
        this.river = river;
    }

    public void setTurn(PokerModel turn) {
        this.turn = turn;
    }
}
