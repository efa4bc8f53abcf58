package net.oblevel.lein.event;

/**
 * One action of a seat: its code (-1 blind, 1 fold, 2 check, 3 bet, 4 raise, 6 call, 7 all-in) and
 * the seat's total on the street.
 */
public final class ChipSetEvent {
    public double action;
    public double amount;
    public int seat;

    public ChipSetEvent(double action, double amount, int seat) {
        this.action = action;
        this.amount = amount;
        this.seat = seat;
    }
}
