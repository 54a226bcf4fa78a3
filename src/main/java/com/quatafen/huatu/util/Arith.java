/*
 * Subtracts doubles through BigDecimal so the result keeps decimal precision.
 */
package com.quatafen.huatu.util;

import java.math.BigDecimal;

/**
 * 金额运算：经 BigDecimal 计算，避免 double 直接相减的精度误差（如 0.3 - 0.1）
 */
public class Arith {

    private Arith() {
    }

    public static double sub(double v1, double v2) {
        // valueOf reads each operand through Double.toString, so the digits as printed are what is
        // subtracted.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
