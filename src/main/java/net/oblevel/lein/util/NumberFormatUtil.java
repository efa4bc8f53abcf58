/*
 * Shortens numbers for display. Values under 1000 get at most two decimals. Larger ones are
 * divided by the largest SUFFIX_MAP key not above them and given that key's suffix, so 1500
 * becomes "1.5k".
 */
package net.oblevel.lein.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class NumberFormatUtil {
    private final static NavigableMap<Double, String> SUFFIX_MAP;
    static {
        SUFFIX_MAP = new TreeMap<Double, String>();
        SUFFIX_MAP.put(1_000D, "k");
        SUFFIX_MAP.put(1_000_000D, "M");
        SUFFIX_MAP.put(1_000_000_000D, "G");
        SUFFIX_MAP.put(1_000_000_000_000D, "T");
        SUFFIX_MAP.put(1_000_000_000_000_000D, "P");
        SUFFIX_MAP.put(1_000_000_000_000_000_000D, "E");
    }

    /**
     * 格式化数字
     * @param value 数字
     * @return 符号化的数字
     */
    public static String formatNumber(double value) {
        //Double.MIN_VALUE == 4.9E-324
        if(value == Double.MIN_VALUE) value = 1d;
        // Negatives are formatted as their magnitude with a leading minus, so -2500 gives "-2.5k".
        if(value == 0) return "0";
        if (value < 0) return "-" + formatNumber(-value);
        if (value < 1000) return formatDecimal(value); //deal with easy case

        Map.Entry<Double, String> e = SUFFIX_MAP.floorEntry(value * 1D);
        // Move up one suffix when two-decimal rounding would reach 1000 of the current one.
        Map.Entry<Double, String> next = SUFFIX_MAP.higherEntry(e.getKey());
        // Example: 999999 falls under k, but 999.999 rounds to 1000.00, so M is used and the
        // result is "1M". The last entry, E, has no next entry and never moves.
        if (next != null && new BigDecimal(value / (e.getKey() / 10) / 10D)
                .setScale(2, RoundingMode.HALF_EVEN).compareTo(BigDecimal.valueOf(1000)) >= 0) e = next;
        Double divideBy = e.getKey();
        String suffix = e.getValue();
        double truncated = value / (divideBy / 10);
        boolean hasDecimal = truncated < 100 && (truncated / 10d != (truncated / 10));
        return hasDecimal ? formatDecimal(truncated/10D ) + suffix : formatDecimal(truncated / 10D) + suffix;
    }
    /**
     * 格式化成小数点后两位
     */
    private static String formatDecimal(double number){
        // The pattern rounds half-even, drops trailing zeros and prints no grouping, so 12.5 gives
        // "12.5" and 3.0 gives "3".
        DecimalFormat df=new DecimalFormat("#.##");
        return df.format(number);
    }

}
