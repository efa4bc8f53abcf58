/*
 * Bundles tableType, smallBlind, an Integer set of seats and a list of double arrays; both
 * collections are kept by reference, not copied.
 */
package net.oblevel.lein.event;

import java.util.List;
import java.util.Set;

public final class StatsHolder {
    public int tableType;
    public double smallBlind;
    public Set<Integer> seats;
    public List<double[]> stacks;

    public StatsHolder(int tableType, double smallBlind, Set<Integer> seats, List<double[]> stacks) {
        this.tableType = tableType;
        this.smallBlind = smallBlind;
        this.seats = seats;
        this.stacks = stacks;
    }
}
