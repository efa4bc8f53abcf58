/*
 * Builds a fresh table of boolean check states as nested collections: four outer keys, each
 * holding a list of six named maps, each map keyed 1 to 7. Every leaf map starts with key 3 true
 * and all other keys false. Each map is its own object, so toggling one entry never changes
 * another. build returns new objects on every call, so callers own the result and may mutate it
 * freely.
 */
package net.oblevel.lein.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CheckStateTable {
    /**
     * Outer keys: 0 lastThree, 1 lastTwo, 2 lastOne, 3 allPos. List indexes in each: 0 bb, 1
     * callover, 2 betover, 3 ante, 4 btn, 5 sb. For example, table.get(1).get(4).get(3) reads key
     * 3 of btnTwo, which starts true.
     */
    public static Map<Integer, List<Map<Integer, Boolean>>> build() {
        Map<Integer, List<Map<Integer, Boolean>>> checkStateTable = new HashMap<>();

        List<Map<Integer, Boolean>> lastThree = new ArrayList<>();
        List<Map<Integer, Boolean>> lastTwo = new ArrayList<>();
        List<Map<Integer, Boolean>> lastOne = new ArrayList<>();
        List<Map<Integer, Boolean>> allPos = new ArrayList<>();

        Map<Integer, Boolean> bbLast = new HashMap<>();
        fillDefaultStates(bbLast);

        Map<Integer, Boolean> calloverLast = new HashMap<>();
        fillDefaultStates(calloverLast);

        Map<Integer, Boolean> betoverLast = new HashMap<>();
        fillDefaultStates(betoverLast);

        Map<Integer, Boolean> anteLast = new HashMap<>();
        fillDefaultStates(anteLast);

        Map<Integer, Boolean> btnLast = new HashMap<>();
        fillDefaultStates(btnLast);

        Map<Integer, Boolean> sbLast = new HashMap<>();
        fillDefaultStates(sbLast);

        Map<Integer, Boolean> bbTwo = new HashMap<>();
        fillDefaultStates(bbTwo);

        Map<Integer, Boolean> calloverTwo = new HashMap<>();
        fillDefaultStates(calloverTwo);

        Map<Integer, Boolean> betoverTwo = new HashMap<>();
        fillDefaultStates(betoverTwo);

        Map<Integer, Boolean> anteTwo = new HashMap<>();
        fillDefaultStates(anteTwo);

        Map<Integer, Boolean> btnTwo = new HashMap<>();
        fillDefaultStates(btnTwo);

        Map<Integer, Boolean> sbTwo = new HashMap<>();
        fillDefaultStates(sbTwo);

        Map<Integer, Boolean> bbOne = new HashMap<>();
        fillDefaultStates(bbOne);

        Map<Integer, Boolean> calloverOne = new HashMap<>();
        fillDefaultStates(calloverOne);

        Map<Integer, Boolean> betoverOne = new HashMap<>();
        fillDefaultStates(betoverOne);

        Map<Integer, Boolean> anteOne = new HashMap<>();
        fillDefaultStates(anteOne);

        Map<Integer, Boolean> btnOne = new HashMap<>();
        fillDefaultStates(btnOne);

        Map<Integer, Boolean> sbOne = new HashMap<>();
        fillDefaultStates(sbOne);

        Map<Integer, Boolean> bbAll = new HashMap<>();
        fillDefaultStates(bbAll);

        Map<Integer, Boolean> calloverAll = new HashMap<>();
        fillDefaultStates(calloverAll);

        Map<Integer, Boolean> betoverAll = new HashMap<>();
        fillDefaultStates(betoverAll);

        Map<Integer, Boolean> anteAll = new HashMap<>();
        fillDefaultStates(anteAll);

        Map<Integer, Boolean> btnAll = new HashMap<>();
        fillDefaultStates(btnAll);

        Map<Integer, Boolean> sbAll = new HashMap<>();
        fillDefaultStates(sbAll);

        // add(index, element) with indexes 0 to 5 in ascending order just appends, so each
        // position equals the index given; adding in another order would shift earlier entries.
        lastThree.add(0, bbLast);
        lastThree.add(1, calloverLast);
        lastThree.add(2, betoverLast);
        lastThree.add(3, anteLast);
        lastThree.add(4, btnLast);
        lastThree.add(5, sbLast);

        lastTwo.add(0, bbTwo);
        lastTwo.add(1, calloverTwo);
        lastTwo.add(2, betoverTwo);
        lastTwo.add(3, anteTwo);
        lastTwo.add(4, btnTwo);
        lastTwo.add(5, sbTwo);

        lastOne.add(0, bbOne);
        lastOne.add(1, calloverOne);
        lastOne.add(2, betoverOne);
        lastOne.add(3, anteOne);
        lastOne.add(4, btnOne);
        lastOne.add(5, sbOne);

        allPos.add(0, bbAll);
        allPos.add(1, calloverAll);
        allPos.add(2, betoverAll);
        allPos.add(3, anteAll);
        allPos.add(4, btnAll);
        allPos.add(5, sbAll);

        // get with a key outside 0 to 3 returns null.
        checkStateTable.put(0, lastThree);
        checkStateTable.put(1, lastTwo);
        checkStateTable.put(2, lastOne);
        checkStateTable.put(3, allPos);

        return checkStateTable;
    }

    /**
     * Only key 3 starts true; all of keys 1 to 7 are present, so get on any of them never returns
     * null.
     */
    private static void fillDefaultStates(Map<Integer, Boolean> map) {
        map.put(3, true);
        map.put(4, false);
        map.put(6, false);
        map.put(2, false);
        map.put(1, false);
        map.put(5, false);
        map.put(7, false);
    }
}
