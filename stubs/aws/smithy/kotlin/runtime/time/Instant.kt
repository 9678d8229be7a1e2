// Stand-in for the runtime's time type.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val value: java.time.Instant) {
    override fun toString() = value.toString()

    companion object {
        // Epoch seconds as an integer, a decimal or with an exponent; fractions are kept.
        fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
