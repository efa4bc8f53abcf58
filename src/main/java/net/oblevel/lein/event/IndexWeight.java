/*
 * Pairs an int index with a double weight, both public and mutable.
 */
package net.oblevel.lein.event;

public final class IndexWeight {
    public int index;
    public double weight;

    public IndexWeight(int index, double weight) {
        this.index = index;
        this.weight = weight;
    }
}
