/*
 * Holds a community list of integers and a pocket list of int arrays; getters return the stored
 * lists themselves, with no size checks.
 */
package net.oblevel.lein.bean;

import java.util.List;

public class Poker {
    private List<Integer> community;
    private List<int[]> pocket;

    public List<Integer> getCommunity() {
        return community;
    }

    public List<int[]> getPocket() {
        return pocket;
    }

    public void setCommunity(List<Integer> community) {
        this.community = community;
    }

    public void setPocket(List<int[]> pocket) {
        this.pocket = pocket;
    }
}
