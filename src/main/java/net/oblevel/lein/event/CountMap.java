/*
 * Event pairing a count with an Integer-to-Integer map, stored by reference as passed.
 */
package net.oblevel.lein.event;

import java.util.Map;

public final class CountMap {
    public int count;
    public Map<Integer, Integer> valueMap;

    public CountMap(int count, Map<Integer, Integer> valueMap) {
        this.count = count;
        this.valueMap = valueMap;
    }
}
