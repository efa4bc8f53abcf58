/*
 * Checks that CheckStateTable.build gives four rows of six cells, each mapping options 1 to 7 to
 * false except option 3, and that no two cells or builds share a map.
 */
package net.oblevel.lein.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CheckStateTableTest {
    @Test
    public void everyCellOffersOnlyBetAndOwnsItsFlags() {
        Map<Integer, List<Map<Integer, Boolean>>> table = CheckStateTable.build();
        assertEquals(4, table.size());
        for (List<Map<Integer, Boolean>> row : table.values()) {
            assertEquals(6, row.size());
            for (Map<Integer, Boolean> cell : row) {
                for (int option = 1; option <= 7; option++) {
                    assertEquals(option == 3, cell.get(option));
                }
            }
        }
        // Sets one flag in cell 0 of row 0; the next cell, row 3's first cell and a fresh build
        // must all stay false, which fails if cells alias one map.
        table.get(0).get(0).put(6, true);
        assertTrue(table.get(0).get(0).get(6));
        assertFalse(table.get(0).get(1).get(6));
        assertFalse(table.get(3).get(0).get(6));
        assertFalse(CheckStateTable.build().get(0).get(0).get(6));
    }
}
