/*
 * Formats a numeric string with thousands grouping and no fraction digits, and null input gives an
 * empty string.
 */
package com.solviza.util

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatUtils {
    fun transferMoney3(number: String?): String {
        var amountText = ""
        if(number != null) {
            try {
                val amount = BigDecimal(number)
                // "1234567.89" is rounded half-even and grouped as "1,234,568" where the default
                // locale groups with commas.
                val df = DecimalFormat(",###,###")
                amountText = df.format(amount)
            } catch (ex: Throwable) {
                // unparsable input yields an empty string
                amountText = ""
            }
        }
        return amountText
    }
}
