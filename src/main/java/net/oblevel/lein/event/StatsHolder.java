package net.oblevel.lein.event;

import java.util.List;
import java.util.Set;

/**
 * The set and the list are stored as passed, not copied, so the caller's later edits show through
 * here.
 */
public final class StatsHolder {
    public int total;
    public double ratio;
    public Set<Integer> ids;
    public List<double[]> samples;

    public StatsHolder(int total, double ratio, Set<Integer> ids, List<double[]> samples) {
        this.total = total;
        this.ratio = ratio;
        this.ids = ids;
        this.samples = samples;
    }
}
