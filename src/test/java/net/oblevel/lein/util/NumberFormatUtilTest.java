/*
 * Checks formatNumber: values under 1000 keep up to two rounded decimals, larger ones are divided
 * by 1000 per step and get k, M or G with the sign kept, and trailing zeros are dropped (1000
 * gives "1k", -1500 gives "-1.5k").
 */
package net.oblevel.lein.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilTest {
    @Test
    public void shortensWithSuffixAndTwoDecimals() {
        assertEquals("0", NumberFormatUtil.formatNumber(0));
        assertEquals("999.46", NumberFormatUtil.formatNumber(999.456));
        assertEquals("1k", NumberFormatUtil.formatNumber(1000));
        assertEquals("2.35M", NumberFormatUtil.formatNumber(2345678));
        assertEquals("-1.5k", NumberFormatUtil.formatNumber(-1500));
        // rounding up to 1000 of a suffix moves on to the next one
        assertEquals("1M", NumberFormatUtil.formatNumber(999999));
        assertEquals("1G", NumberFormatUtil.formatNumber(999999999));
    }
}
