// Stand-in for the content (DP) SDK: counts written short, in units of 10 000 (万) and 100 000 000 (亿).
package dpsdk.content.core.impl.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CountFormatter {

    public static String format(long count, int decimals) {
        if (count < 10_000L) {
            return String.valueOf(count);
        }
        String unit = count < 100_000_000L ? "\u4e07" : "\u4ebf";
        long base = count < 100_000_000L ? 10_000L : 100_000_000L;
        BigDecimal value = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(base), decimals, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + unit;
    }
}
